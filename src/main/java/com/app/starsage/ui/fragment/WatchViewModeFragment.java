/*
 * Two checkboxes control vertical and horizontal mirroring. Each change is stored in its shared
 * WatchModeStates flag and posted on LiveEventBus under mirror_vertical or mirror_horizontal.
 * Unlike the watch-mode switches, the two options are independent, and both can be on at once.
 */
package com.app.starsage.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.starsage.databinding.LayoutWatchModeViewBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.WatchModeStates;

public class WatchViewModeFragment extends BaseFragment {

    public LayoutWatchModeViewBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutWatchModeViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The boxes are set from the stored flags before the listeners are attached, so restoring
        // the state posts no events. Setting them afterwards would fire a change for every box
        // that starts checked.
        binding.firstCheckBox.setChecked(WatchModeStates.verticalMirror);
        binding.secondCheckBox.setChecked(WatchModeStates.horizontalMirror);
        binding.firstCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The shared flag is updated before the post, so subscribers that read
                // WatchModeStates see the new value.
                WatchModeStates.verticalMirror = isChecked;
                LiveEventBus.get("mirror_vertical", Boolean.class).post(isChecked);
            }
        });
        binding.secondCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                WatchModeStates.horizontalMirror = isChecked;
                LiveEventBus.get("mirror_horizontal", Boolean.class).post(isChecked);
            }
        });
    }

    @Override
    public void initData() {

    }
}
