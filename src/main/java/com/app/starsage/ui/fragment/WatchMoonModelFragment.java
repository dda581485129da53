/*
 * Switch fragment for the moon watch mode. It toggles WatchModeStates.moonEnabled and announces
 * the new value on the moon change key. When a planet or deep-space event carrying true arrives,
 * it clears its flag and shows the closed switch.
 */
package com.app.starsage.ui.fragment;

import android.view.View;

import com.app.starsage.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.WatchModeStates;

public class WatchMoonModelFragment extends WatchModeFragment {


    @Override
    public boolean isModeEnabled() {
        return WatchModeStates.moonEnabled;
    }

    @Override
    public void onModeClicked(View view) {
        // The flag flips before the post, so observers already see WatchModeStates updated.
        WatchModeStates.moonEnabled = !WatchModeStates.moonEnabled;
        view.setBackgroundResource(WatchModeStates.moonEnabled ? R.drawable.resource_switch_open : R.drawable.resource_switch_close);
        LiveEventBus.get("switch_watch_mode_moon_changed", Boolean.class).post(WatchModeStates.moonEnabled);
    }

    @Override
    public void onModeChanged(String key, Boolean value) {
        super.onModeChanged(key, value);
        if (value && !"switch_watch_mode_moon_changed".equals(key)) {
            WatchModeStates.moonEnabled = false;
            binding.button.setBackgroundResource(R.drawable.resource_switch_close);
        }
    }
}
