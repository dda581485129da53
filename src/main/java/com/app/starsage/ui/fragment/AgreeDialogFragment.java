/*
 * Shows an agreement dialog that the back key and outside taps cannot close. Tapping the first or
 * second text closes it and passes the tapped view to the callback. The third and fourth texts
 * open web pages in WebActivity and leave the dialog open.
 */
package com.app.starsage.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.starsage.databinding.DialogFragmentAgreeBinding;
import com.app.starsage.ui.activity.WebActivity;

import app.view.ItemClickListener;

public class AgreeDialogFragment extends BaseDialogFragment {
    public DialogFragmentAgreeBinding binding;
    public ItemClickListener callback;

    public void setCallback(ItemClickListener callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentAgreeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These calls run after super.onViewCreated, which has already set cancelable and
        // touch-outside from the base hooks (both true). They must stay after it, or the base
        // would switch both back on.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        binding.firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, the tap does nothing and the dialog stays open, since back
                // and outside taps are disabled too.
                if (callback != null) {
                    dismiss();
                    // The first text reports through onItemLongClick and the second through
                    // onItemClick, so the receiver tells them apart by method.
                    callback.onItemLongClick(v);
                }

            }
        });
        binding.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    dismiss();
                    callback.onItemClick(v);

                }
            }
        });
        binding.fourthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page opens over the dialog without dismissing it, so the user returns to the
                // same choice.
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("url", "http://static.app.example/static/about/user.html");
                startActivity(intent);
            }
        });
        binding.thirdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("url", "http://static.app.example/static/agreement/private.html");
                startActivity(intent);
            }
        });
    }
}
