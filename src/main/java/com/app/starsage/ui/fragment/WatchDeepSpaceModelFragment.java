/*
 * Switch fragment for the deep-space watch mode, backed by the shared
 * WatchModeStates.deepSpaceEnabled flag. Turning it on posts true on its own key, and the sibling
 * mode fragments switch off in response; when another mode posts true, this mode switches off.
 */
package com.app.starsage.ui.fragment;

import android.view.View;

import com.app.starsage.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.WatchModeStates;

public class WatchDeepSpaceModelFragment extends WatchModeFragment {
    @Override
    public boolean isModeEnabled() {
        return WatchModeStates.deepSpaceEnabled;
    }

    @Override
    public void onModeClicked(View view) {
        WatchModeStates.deepSpaceEnabled = !WatchModeStates.deepSpaceEnabled;
        view.setBackgroundResource(WatchModeStates.deepSpaceEnabled ? R.drawable.resource_switch_open : R.drawable.resource_switch_close);
        LiveEventBus.get("switch_watch_mode_deep_space_changed", Boolean.class).post(WatchModeStates.deepSpaceEnabled);
    }

    @Override
    public void onModeChanged(String key, Boolean value) {
        super.onModeChanged(key, value);
        // The event this fragment posts also arrives here, and the key check keeps it from
        // switching itself off.
        if (value && !"switch_watch_mode_deep_space_changed".equals(key)) {
            WatchModeStates.deepSpaceEnabled = false;
            binding.button.setBackgroundResource(R.drawable.resource_switch_close);
        }
    }
}
