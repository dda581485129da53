/*
 * Switch fragment for the planet watch mode. It toggles WatchModeStates.planetEnabled, redraws its
 * button and posts the new value on the planet change key.
 */
package com.app.starsage.ui.fragment;

import android.view.View;

import com.app.starsage.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.WatchModeStates;

public class WatchPlanetModelFragment extends WatchModeFragment {
    @Override
    public boolean isModeEnabled() {
        return WatchModeStates.planetEnabled;
    }

    @Override
    public void onModeClicked(View view) {
        WatchModeStates.planetEnabled = !WatchModeStates.planetEnabled;
        view.setBackgroundResource(WatchModeStates.planetEnabled ? R.drawable.resource_switch_open : R.drawable.resource_switch_close);
        LiveEventBus.get("switch_watch_mode_planet_changed", Boolean.class).post(WatchModeStates.planetEnabled);
    }

    @Override
    public void onModeChanged(String key, Boolean value) {
        super.onModeChanged(key, value);
        // For example, when the moon switch posts true, the key here differs and the value is
        // true, so planetEnabled becomes false. A posted false leaves this mode unchanged.
        if (value && !"switch_watch_mode_planet_changed".equals(key)) {
            WatchModeStates.planetEnabled = false;
            binding.button.setBackgroundResource(R.drawable.resource_switch_close);
        }
    }
}
