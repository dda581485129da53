/*
 * Base class for the watch-mode switch fragments. It inflates a title, a subtitle and a switch
 * button, draws the button from the subclass's isModeEnabled, and forwards clicks to
 * onModeClicked. For this fragment's lifecycle it observes the planet, deep-space and moon change
 * keys and passes each value, with its key, to onModeChanged. Subclasses override onModeChanged to
 * clear their own flag when a different mode turns on.
 */
package com.app.starsage.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.starsage.R;
import com.app.starsage.databinding.LayoutWatchModeBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

public abstract class WatchModeFragment extends BaseFragment {

    public LayoutWatchModeBinding binding;
    public String title;
    public String subtitle;

    /**
     * Must be called before the view is created, because the texts are copied into the views only
     * in onViewCreated.
     */
    public void setTitles(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutWatchModeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.firstText.setText(title);
        binding.secondText.setText(subtitle);
        // The starting switch image follows the shared flag, so a recreated view shows the mode's
        // current state.
        binding.button.setBackgroundResource(isModeEnabled() ? R.drawable.resource_switch_open : R.drawable.resource_switch_close);
        binding.button.setOnClickListener(v -> onModeClicked(v));
        // Every instance listens to all three keys, including the one it posts itself; subclasses
        // tell them apart by the key argument.
        LiveEventBus.get("switch_watch_mode_planet_changed", Boolean.class).
                observe(this, aBoolean -> onModeChanged("switch_watch_mode_planet_changed", aBoolean));
        LiveEventBus.get("switch_watch_mode_deep_space_changed", Boolean.class).
                observe(this, aBoolean -> onModeChanged("switch_watch_mode_deep_space_changed", aBoolean));
        LiveEventBus.get("switch_watch_mode_moon_changed", Boolean.class).
                observe(this, aBoolean -> onModeChanged("switch_watch_mode_moon_changed", aBoolean));
    }

    public abstract void onModeClicked(View view);

    public abstract boolean isModeEnabled();

    public void onModeChanged(String key, Boolean value) {

    }

    @Override
    public void initData() {

    }
}
