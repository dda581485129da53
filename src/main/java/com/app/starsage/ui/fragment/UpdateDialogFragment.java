/*
 * Shows a dialog with version notes and, when its button is pressed, downloads the package at
 * versionData's update URL into the cache directory while a horizontal ProgressDialog tracks
 * progress. Download callbacks become Handler messages. The handler moves the bar, then either
 * dismisses it and passes the saved file's path to AppUtils.installApp, or shows a toast on
 * failure. versionData must be set through setVersionData before the dialog is shown, because the
 * cancel rules, the view setup and the Back-key listener all read it without a null check. An
 * updateType of 2 makes the dialog uncancellable and turns Back into an app exit.
 */
package com.app.starsage.ui.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.starsage.databinding.DialogFragmentUpdateBinding;
import com.app.starsage.entity.CheckVersionEntity;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util.FileDownloader;
import app.util.MediaSaveUtils;

import java.io.File;

public class UpdateDialogFragment extends BaseDialogFragment {

    public DialogFragmentUpdateBinding binding;
    public CheckVersionEntity.DataBean versionData;
    public ProgressDialog progressDialog;
    /**
     * The same file name is passed to every download call.
     */
    public String apkFileName = "update_app.apk";
    /**
     * Message codes for the handler; each download callback sends exactly one of these.
     */
    public static int MSG_PROGRESS = 0x02;
    public static int MSG_FINISH = 0x03;
    public static int MSG_ERROR = -1;

    /**
     * The no-argument Handler constructor binds it to the looper of the thread that creates the
     * fragment, so the download callbacks post messages here instead of touching the
     * ProgressDialog themselves.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_PROGRESS) {
                // msg.obj holds the boxed float from onProgress, scaled for the dialog's default
                // 0–100 range: 0.42f shows as 42.
                float value = (float) msg.obj;
                if (progressDialog != null) {
                    progressDialog.setProgress((int) (value * 100));
                }
            } else if (msg.what == MSG_FINISH) {
                if (progressDialog != null) {
                    // The bar is forced to 100 before closing, since the last progress message may
                    // have been below it.
                    progressDialog.setProgress(100);
                    progressDialog.dismiss();
                }
                // msg.obj here is the absolute path of the downloaded file, set in onComplete.
                AppUtils.installApp((String) msg.obj);
            } else if (msg.what == MSG_ERROR) {
                ToastUtils.showLong("下载失败,请重试");
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }
    };

    /**
     * The dialog is cancellable unless updateType is 2; outside touches follow the same rule
     * below.
     */
    @Override
    public boolean isCancelableByDefault() {
        return versionData.getUpdateType() != 2;
    }

    @Override
    public boolean isCanceledOnTouchOutsideEnabled() {
        return versionData.getUpdateType() != 2;
    }

    /**
     * Three quarters of the screen width, e.g. 1080 px gives 810.
     */
    @Override
    public int getDialogWidth() {
        return (int) (ScreenUtils.getScreenWidth() * 0.75f);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentUpdateBinding.inflate(inflater, container, false);
        binding.textView.setText(versionData.getUpdateDesc());
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no update URL the button does nothing: no progress dialog and no download.
                if (TextUtils.isEmpty(versionData.getUpdateUrl())) {
                    return;
                }
                // A new ProgressDialog is built on each press, replacing the instance held in the
                // field.
                createProgressDialog();
                progressDialog.show();
                // The file goes into MediaSaveUtils' cache directory under apkFileName; the three
                // callbacks only forward to the handler.
                FileDownloader.download(versionData.getUpdateUrl(), MediaSaveUtils.getCacheDirectory(), apkFileName, new FileDownloader.DownloadListener() {
                    @Override
                    public void onProgress(float progress) {
                        Message msg = new Message();
                        msg.what = MSG_PROGRESS;
                        msg.obj = progress;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onComplete(File file) {
                        Message msg = new Message();
                        // Only the path string is passed on, and the MSG_FINISH branch hands it to
                        // the installer.
                        msg.obj = file.getAbsolutePath();
                        msg.what = MSG_FINISH;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onFailure() {
                        handler.sendEmptyMessage(MSG_ERROR);
                    }
                });
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // For updateType 2, a Back key-down exits the app and is consumed. Any other key
                // or update type returns false, so the dialog handles it normally.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                        && versionData.getUpdateType() == 2) {
                    AppUtils.exitApp();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Configures the dialog but does not show it; the caller shows it. It is non-cancelable, so
     * Back can't close it while the download runs.
     */
    public final void createProgressDialog() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("软件更新");
        progressDialog.setMessage("正在下载新版本，请稍候…");
        progressDialog.setCancelable(false);
    }

    public void setVersionData(CheckVersionEntity.DataBean versionData) {
        this.versionData = versionData;
    }
}
