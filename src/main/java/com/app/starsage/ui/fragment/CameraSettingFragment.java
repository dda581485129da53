/*
 * Edits camera settings held in static fields of WatchModeStates. A text field sets the
 * record-limit level, a checkbox sets burst shooting, and a popup list sets the burst interval
 * from 1 to 1000 ms. Each control writes its field as soon as it changes, with no separate save
 * step. The interval popup, its label list and its adapter are built on the first open and reused
 * after that.
 */
package com.app.starsage.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.starsage.R;
import com.app.starsage.adapter.IntervalAdapter;
import com.app.starsage.databinding.FragmentCameraSettingBinding;

import app.util.WatchModeStates;
import app.view.PositionClickListener;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

// 相机设置
public class CameraSettingFragment extends BaseFragment {

    public FragmentCameraSettingBinding binding;
    public IntervalAdapter intervalAdapter;
    public PopupWindow popupWindow;

    /**
     * Labels "1 毫秒" to "1000 毫秒", filled on the first popup open. Index i holds the value i + 1.
     */
    public List<String> intervals = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCameraSettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For a recordLimitLevel outside 1..3, only the field shows "2".
        // WatchModeStates.recordLimitLevel keeps its value until the text is edited.
        if (WatchModeStates.recordLimitLevel <= 0 || WatchModeStates.recordLimitLevel > 3) {
            binding.editText.setText("2");
        } else {
            binding.editText.setText(WatchModeStates.recordLimitLevel + "");
        }
        // The initial values are set before any listener is attached, so showing them writes
        // nothing back to WatchModeStates.
        binding.checkBox.setChecked(WatchModeStates.burstShooting);
        binding.textView.setText(WatchModeStates.burstIntervalMs + " 毫秒");

        // Attached after the initial setText, so only user edits reach onTextChanged.
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Only 1 to 3 are stored. Other numbers, such as "5", leave recordLimitLevel
                    // unchanged. Empty or non-numeric text fails to parse and sets recordLimitLevel
                    // to 0, so clearing the field gives 0.
                    int level = Integer.parseInt(s.toString());
                    if (level > 0 && level <= 3) {
                        WatchModeStates.recordLimitLevel = level;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    WatchModeStates.recordLimitLevel = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                WatchModeStates.burstShooting = isChecked;
            }
        });

        binding.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIntervalPopup();
            }
        });

    }

    public final void showIntervalPopup() {
        // Reuse path: the list, adapter and size from the first open are kept. A later width
        // change of the anchor row does not resize the popup.
        if (popupWindow != null) {
            // 已经创建弹窗，直接显示即可
            popupWindow.showAsDropDown(binding.constraintLayout);
        } else {
            // Clearing first keeps the list at exactly 1000 entries.
            intervals.clear();
            for (int i = 1; i <= 1000; i++) {
                intervals.add(i + " 毫秒");
            }
            // 创建弹窗
            // 创建并显示弹窗
            View popupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_select_interval, null);
            // The popup is as wide as the anchor row and three and a half times
            // SizeUtils.dp2px(24.0F) high, truncated to an int.
            popupWindow = new PopupWindow(popupView, binding.constraintLayout.getWidth(), (int) (SizeUtils.dp2px(24.0F) * 3.5));

            intervalAdapter = new IntervalAdapter();
            intervalAdapter.setData(intervals);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            RecyclerView recyclerView = popupView.findViewById(R.id.rvAlbum);
            recyclerView.setLayoutManager(linearLayoutManager);
            intervalAdapter.setListener(new PositionClickListener() {
                @Override
                public void onPositionClick(View view, int position) {
                    // The popup closes before the label and the stored value change, so the chosen
                    // text shows at once in the row.
                    popupWindow.dismiss();
                    binding.textView.setText(intervals.get(position));
                    // Positions are 0-based and labels start at 1, so position 0 ("1 毫秒") stores
                    // burstIntervalMs 1 and position 999 stores 1000.
                    WatchModeStates.burstIntervalMs = position+1;
                }
            });
            recyclerView.setAdapter(intervalAdapter);
            // Focus and outside touch are set before showAsDropDown, since PopupWindow picks up
            // these settings when it is shown.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAsDropDown(binding.constraintLayout);

        }


    }

    @Override
    public void initData() {

    }
}
