/*
 * Hosts the feedback fragment provided by FeedbackAPI. initData stores this activity in
 * FeedbackAPI and registers a callable that replaces the content container with the library's
 * fragment and commits. onDestroy clears both the stored fragment and the stored activity.
 */
package com.app.starsage.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.logger.R;
import com.app.starsage.databinding.ActivityFeedbackBinding;

import java.util.concurrent.Callable;

public class FeedbackActivity extends BaseActivity {
    public ActivityFeedbackBinding binding;

    @Override
    public View createContentView() {
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {
        // This static reference is cleared in onDestroy, so it never outlives this activity.
        FeedbackAPI.activity = this;
        // The transaction is begun now but is committed only when the callable below runs.
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // The fragment is read before setFeedbackFragment is called, and this reference is the one
        // the callable places on screen.
        final Fragment feedbackFragment = FeedbackAPI.getFeedbackFragment();
        FeedbackAPI.setFeedbackFragment(new Callable<Fragment>() {
            @Override
            public Fragment call() throws Exception {
                // R here comes from the feedback library's package, so content is that library's
                // container id.
                transaction.replace(
                        R.id.content,
                        feedbackFragment);
                transaction.commit();
                // Returns null, so nothing inspects the callable's return value for the fragment.
                return null;
            }
        }, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FeedbackAPI.cleanFeedbackFragment();
        FeedbackAPI.cleanActivity();
    }

    @Override
    public void initListeners() {

    }
}
