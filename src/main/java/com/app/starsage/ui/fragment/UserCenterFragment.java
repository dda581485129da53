/*
 * Shows the current user's name and avatar and routes taps on five rows to a web page, the
 * feedback screen or the settings screen. setupListeners runs from onViewCreated, after
 * onCreateView has inflated the binding it uses. Profile text and image come from UserSession and
 * are loaded once at start, then again whenever a true update_user_info event arrives on
 * LiveEventBus.
 */
package com.app.starsage.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.app.starsage.databinding.FragmentUserCenterBinding;
import com.app.starsage.ui.activity.FeedbackActivity;
import com.app.starsage.ui.activity.SettingActivity;
import com.app.starsage.ui.activity.WebActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.UserSession;
import app.util.ImageLoadUtils;
import com.blankj.utilcode.util.SPUtils;

public class UserCenterFragment extends BaseFragment {

    public FragmentUserCenterBinding binding;


    /**
     * Registers the event observer with this fragment as lifecycle owner, fills in the user info
     * once, then wires the row clicks. It must run after the binding is inflated.
     */
    public final void setupListeners() {
        // 添加对更新用户信息事件的监听器
        LiveEventBus.get("update_user_info", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value triggers a reload; false is ignored.
                if(aBoolean){
                    refreshUserInfo();
                }
            }
        });
        refreshUserInfo();
        binding.layoutTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // URLs are read from SPUtils on every tap, so a value stored after the view was
                // built is still used. Rows one, two and four differ only in the preference key.
                String url = SPUtils.getInstance().getString("contact_url");
                openWebPage(url);
            }
        });
        binding.layoutThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Feedback and settings open as plain activity intents with no extras.
                Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                getContext().startActivity(intent);
            }
        });
        binding.layoutFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = SPUtils.getInstance().getString("private_agreement_url");
                openWebPage(url);
            }
        });
        binding.layoutOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = SPUtils.getInstance().getString("about_url");
                openWebPage(url);
            }
        });
        binding.layoutFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Reads the name and avatar URL from the UserSession singleton on each call, so it shows
     * whatever the session holds at that moment.
     */
    public final void refreshUserInfo() {
        binding.titleText.setText(UserSession.getInstance().getUserName());
        ImageLoadUtils.loadImage(binding.imageView, UserSession.getInstance().getAvatarUrl());
    }

    /**
     * A null or empty URL, such as an unset preference key, opens nothing. Otherwise WebActivity
     * receives the URL under the extra "url".
     */
    public final void openWebPage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUserCenterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
    }

    @Override
    public void initData() {

    }

}
