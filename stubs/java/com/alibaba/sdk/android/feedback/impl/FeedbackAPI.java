// Stands in for the feedback service SDK (com.alibaba.sdk.android.feedback.impl.FeedbackAPI). Its
// fragment is a plain form, a text box and a send button; with no feedback server here, each sent
// message is appended to feedback/outbox.txt in the app's files, one line each, and the box is
// cleared.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

public class FeedbackAPI {
    /**
     * The activity hosting the form, set and cleared by the host.
     */
    public static Activity activity;

    private static Fragment feedbackFragment;

    public static Fragment getFeedbackFragment() {
        if (feedbackFragment == null) {
            feedbackFragment = new FeedbackFragment();
        }
        return feedbackFragment;
    }

    /**
     * The form needs nothing loaded first, so it is ready at once and onReady is called now. The
     * error callback is for a form that could not be made, which does not happen here.
     */
    public static void setFeedbackFragment(Callable<Fragment> onReady, Callable<Fragment> onError) {
        try {
            onReady.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void cleanFeedbackFragment() {
        feedbackFragment = null;
    }

    public static void cleanActivity() {
        activity = null;
    }

    public static class FeedbackFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            LinearLayout form = new LinearLayout(getContext());
            form.setOrientation(LinearLayout.VERTICAL);
            EditText content = new EditText(getContext());
            content.setHint("请输入反馈内容");
            content.setMinLines(5);
            Button send = new Button(getContext());
            send.setText("提交");
            send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = content.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) return;
                    File outbox = new File(requireContext().getFilesDir(), "feedback/outbox.txt");
                    outbox.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(outbox, true)) {
                        // One message a line, its own line breaks folded into spaces.
                        out.write((System.currentTimeMillis() + "\t" + text.replace('\n', ' ') + "\n")
                                .getBytes(StandardCharsets.UTF_8));
                    } catch (IOException e) {
                        Toast.makeText(getContext(), "提交失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    content.setText("");
                    Toast.makeText(getContext(), "提交成功", Toast.LENGTH_SHORT).show();
                }
            });
            form.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            form.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return form;
        }
    }
}
