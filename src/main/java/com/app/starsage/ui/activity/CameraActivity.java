/*
 * Runs a full-screen viewer for a USB camera, with live preview, zoom, image controls, photo,
 * burst and video capture, observing-mode presets and a location readout. The camera event
 * listener drives the session: attach selects the device, device-open opens the camera, and
 * camera-open starts the preview, fetches the UVC control and reapplies mirror, zoom and the
 * active mode. Many handlers depend on `uvcControl`, which is non-null only between camera-open
 * and device-close, and on the zoom factor `value`, which pinch, the zoom buttons and the mode
 * presets all change. Mode and mirror switches arrive as LiveEventBus events and read their flags
 * from WatchModeStates. A Handler message queue paces burst shots and the recording timer.
 */
package com.app.starsage.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import com.app.starsage.R;
import com.app.starsage.databinding.ActivityCameraBinding;
import com.app.starsage.ui.fragment.CameraSettingFragment;
import com.app.starsage.ui.fragment.WatchDeepSpaceModelFragment;
import com.app.starsage.ui.fragment.WatchModeFragment;
import com.app.starsage.ui.fragment.WatchMoonModelFragment;
import com.app.starsage.ui.fragment.WatchPlanetModelFragment;
import com.app.starsage.ui.fragment.WatchViewModeFragment;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaygoo.widget.RangeSeekBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.serenegiant.usb.Size;
import com.serenegiant.usb.UVCControl;

import sdk.app.core.LocationHelper;
import sdk.app.core.camera.CameraManager;
import sdk.app.core.camera.ImageCapture;
import sdk.app.core.camera.ImageCaptureConfig;
import sdk.app.core.camera.PreviewConfig;
import sdk.app.core.camera.UsbCameraController;
import sdk.app.core.camera.VideoRecord;
import app.util.MediaSaveUtils;
import app.util.OrientationSensor;
import sdk.app.core.util.TimeUtils;
import app.util.WatchModeStates;
import app.util.ViewUtils;
import sdk.widget.range.RangeChangeListener;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

/**
 * Screen that owns one camera session, its preview surface and every control around it; `initData`
 * must run after the layout is inflated because it reads `binding` throughout.
 */
public class CameraActivity extends BaseActivity {

    private ActivityCameraBinding binding;
    /**
     * Created in `initCameraListeners`, which `initData` calls before any event observer or click
     * handler that uses it is registered.
     */
    private UsbCameraController camera;
	/**
	 * Non-null only while a camera is open: set in `onCameraOpen` and cleared in `onDeviceClose`,
	 * so checking it for null is how handlers tell whether the hardware can be changed.
	 */
	private UVCControl uvcControl;

    private UsbCameraController.CameraEventListener cameraListener;

    /**
     * Titles for the five pager pages, in page order; the mode-tab listener copies `titles[i]`
     * into the header for the tab at child position i.
     */
    private String[] titles = new String[]{"行星模式", "深空模式", "观月模式", "观景模式", "设置"};

    private LocationHelper mLocClient;
    private ScaleGestureDetector scaleGestureDetector;

    /**
     * True means the shutter takes photos and false means it records video; the mode button flips
     * it.
     */
    private boolean showButton = true;
    /**
     * Current zoom factor shared by pinch, the zoom buttons and the mode presets; each writer
     * clamps it to 1 to 4 before applying it, and only a one-decimal rounded copy reaches the
     * camera.
     */
    private float value = 1.0f;

    // 形态模式界面是否加载
    private boolean isViewModeLoad = false;
    // 是否录制中
    private boolean isRecording = false;
    // 时间
    int time = 0;

    /**
     * Both window changes happen before the binding is inflated and returned, because Android only
     * accepts `requestWindowFeature` before the content view is set.
     */
    @Override
    public View createContentView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityCameraBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Setup runs in a fixed order: decorations, then `initCameraListeners` (which creates
     * `camera`), then event observers that use `camera`, then the pager, the location permission
     * request and finally the saved mode.
     */
    @Override
    public void initData() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        binding.rangeSeekBar.setIndicatorTextDecimalFormat("0");
        ViewUtils.setCornerRadius(binding.secondButton, SizeUtils.dp2px(4));
        ViewUtils.setCornerRadius(binding.secondLongClickImage, SizeUtils.dp2px(6));
        ViewUtils.setCornerRadius(binding.firstLongClickImage, SizeUtils.dp2px(6));
        ViewUtils.setCornerRadius(binding.backButton, SizeUtils.dp2px(6));
        addTickMarks(binding.firstLinearLayout);
        addTickMarks(binding.secondLinearLayout);

        // Must run before the LiveEventBus observers below, whose handlers call
        // `camera.getPreviewConfig()` and would otherwise meet a null camera.
        initCameraListeners();
		setupIconDrawables();

        // The payload is ignored; the mirror mode is rebuilt from both stored flags, so either
        // event gives the same result, e.g. horizontal on and vertical off gives 1 | 0 = 1, both
        // on give 3.
        LiveEventBus.get("mirror_horizontal", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                PreviewConfig config = camera.getPreviewConfig();
                config.setMirrorMode((WatchModeStates.horizontalMirror ? 1 : 0) | (WatchModeStates.verticalMirror ? 2 : 0));
                camera.updatePreviewConfig(config);

                binding.eighthButton.setBackgroundResource(WatchModeStates.horizontalMirror || WatchModeStates.verticalMirror ? R.drawable.ic_mirror_on : R.drawable.ic_mirror_off);
            }
        });
        LiveEventBus.get("mirror_vertical", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                PreviewConfig config = camera.getPreviewConfig();
                config.setMirrorMode((WatchModeStates.horizontalMirror ? 1 : 0) | (WatchModeStates.verticalMirror ? 2 : 0));
                camera.updatePreviewConfig(config);

                binding.eighthButton.setBackgroundResource(WatchModeStates.horizontalMirror || WatchModeStates.verticalMirror ? R.drawable.ic_mirror_on : R.drawable.ic_mirror_off);
            }
        });
        // The three mode events pass `showRange` as true, so a user switch also opens the
        // image-control panel on the exposure slider.
        LiveEventBus.get("switch_watch_mode_planet_changed", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean checked) {
                        applyWatchMode("switch_watch_mode_planet_changed", checked, true);
                    }
                });
        LiveEventBus.get("switch_watch_mode_deep_space_changed", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean checked) {
                        applyWatchMode("switch_watch_mode_deep_space_changed", checked, true);
                    }
                });
        LiveEventBus.get("switch_watch_mode_moon_changed", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean checked) {
                        applyWatchMode("switch_watch_mode_moon_changed", checked, true);
                    }
                });

        // Each orientation-sensor reading is passed on to the ruler view through
        // `showExposureValue`.
        OrientationSensor.getInstance().setCallback(exposureValue -> showExposureValue(exposureValue));

        // 观景模式，默认进入行星模式界面
        setupWatchModes(0);

        // The location client is created only when the permission is granted; on denial
        // `mLocClient` stays null, which is why `onDestroy` checks it.
        PermissionUtils request = PermissionUtils.permission("LOCATION");
        request.callback(new PermissionUtils.FullCallback() {

            @Override
            public void onGranted(@NonNull List<String> permissions) {
                mLocClient = new LocationHelper();
                mLocClient.register(getApplicationContext(), new LocationReceiver());
                mLocClient.start();
            }

            @Override
            public void onDenied(@NonNull List<String> deniedPermissions, @NonNull List<String> grantedPermissions) {
            }
        });
        request.request();

        // Restores the saved mirror and mode state on entry; at this point `uvcControl` is still
        // null, so `applyWatchMode` only updates icons and the zoom label, and `onCameraOpen`
        // repeats the same chain to reach the hardware.
        binding.eighthButton.setBackgroundResource(WatchModeStates.horizontalMirror || WatchModeStates.verticalMirror ? R.drawable.ic_mirror_on : R.drawable.ic_mirror_off);
        // Planet takes priority over deep space, and deep space over moon, if more than one flag
        // is set.
        if (WatchModeStates.planetEnabled) {
            applyWatchMode("switch_watch_mode_planet_changed", true, false);
        } else if (WatchModeStates.deepSpaceEnabled) {
            applyWatchMode("switch_watch_mode_deep_space_changed", true, false);
        } else if (WatchModeStates.moonEnabled) {
            applyWatchMode("switch_watch_mode_moon_changed", true, false);
        }
    }

    @Override
    public void initListeners() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到图库
                Intent intent = new Intent(CameraActivity.this, PictureActivity.class);
                startActivity(intent);
            }
        });
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capture mode is locked while recording, so the shutter cannot switch to
                // photo in the middle of a video.
                if (isRecording) return;
                //切换模式
                showButton = !showButton;
                binding.thirdButton.setBackgroundResource(showButton ? R.drawable.ic_shutter_photo : R.drawable.ic_shutter_video);
            }
        });
        binding.thirdTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				// Without a camera the reset only puts the slider back to a 0 to 100 range at 0.
				if (uvcControl == null) {
                    applySeekBarRange(true, new int[]{0, 100}, 0);
                    return;
                }
                //重置滑块
				uvcControl.resetHue();
                uvcControl.resetSaturation();
                uvcControl.resetContrast();
                uvcControl.resetExposureTimeAbsolute();
                uvcControl.resetBrightness();
				if (binding.ninthRadioButton.isChecked()) {
                    applySeekBarRange(uvcControl.isHueEnable(), uvcControl.updateHueLimit(), uvcControl.getHue());
				} else if (binding.tenthRadioButton.isChecked()) {
                    applySeekBarRange(uvcControl.isSaturationEnable(), uvcControl.updateSaturationLimit(), uvcControl.getSaturation());
				} else if (binding.seventhRadioButton.isChecked()) {
                    applySeekBarRange(uvcControl.isContrastEnable(), uvcControl.updateContrastLimit(), uvcControl.getContrast());
				} else if (binding.eighthRadioButton.isChecked()) {
                    applySeekBarRange(uvcControl.isExposureTimeAbsoluteEnable(), uvcControl.updateExposureTimeAbsoluteLimit(), uvcControl.getExposureTimeAbsolute());
				} else if (binding.sixthRadioButton.isChecked()) {
                    applySeekBarRange(uvcControl.isBrightnessEnable(), uvcControl.updateBrightnessLimit(), uvcControl.getBrightness());
                }
            }
        });
        binding.firstRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The slider panel is shown before the null check, so picking a control opens it
                // even with no camera connected.
                binding.secondConstraintLayout.setVisibility(View.VISIBLE);
				if (uvcControl == null) return;

				// Each case loads that control's enabled flag, limits and current value into the
				// slider through `applySeekBarRange`.
				switch (checkedId) {
				case R.id.sixthRadioButton:
                    applySeekBarRange(uvcControl.isBrightnessEnable(), uvcControl.updateBrightnessLimit(), uvcControl.getBrightness());
					break;
				case R.id.seventhRadioButton:
                    applySeekBarRange(uvcControl.isContrastEnable(), uvcControl.updateContrastLimit(), uvcControl.getContrast());
					break;
				case R.id.eighthRadioButton:
                    applySeekBarRange(uvcControl.isExposureTimeAbsoluteEnable(), uvcControl.updateExposureTimeAbsoluteLimit(), uvcControl.getExposureTimeAbsolute());
					break;
				case R.id.ninthRadioButton:
                    applySeekBarRange(uvcControl.isHueEnable(), uvcControl.updateHueLimit(), uvcControl.getHue());
					break;
				case R.id.tenthRadioButton:
                    applySeekBarRange(uvcControl.isSaturationEnable(), uvcControl.updateSaturationLimit(), uvcControl.getSaturation());
					break;
                }
            }
        });
        binding.rangeSeekBar.setOnRangeChangedListener(new RangeChangeListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only drags by the user write to the camera; programmatic `setProgress` calls
                // from `applySeekBarRange` would otherwise loop the value back into the hardware.
                if (isFromUser) {
                    int checkId = binding.firstRadioGroup.getCheckedRadioButtonId();
					if (uvcControl == null) return;

					if (checkId == R.id.ninthRadioButton) {
                        // The left thumb carries the value and is truncated to an int, e.g. 42.8
                        // becomes 42.
                        uvcControl.setHue((int) leftValue);
					} else if (checkId == R.id.tenthRadioButton) {
                        uvcControl.setSaturation((int) leftValue);
					} else if (checkId == R.id.seventhRadioButton) {
                        uvcControl.setContrast((int) leftValue);
					} else if (checkId == R.id.eighthRadioButton) {
                        uvcControl.setExposureTimeAbsolute((int) leftValue);
					} else if (checkId == R.id.sixthRadioButton) {
                        uvcControl.setBrightness((int) leftValue);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
        binding.thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both photo and video need an open camera, detected through the UVC control.
                if (uvcControl == null) return;

                if (showButton) {
                    // 拍照模式
                    int interval = WatchModeStates.burstIntervalMs;
                    // Burst queues ten capture messages at multiples of the interval; with an
                    // interval of 500 ms they fire at 0, 500, …, 4500 ms.
                    if (WatchModeStates.burstShooting) {
                        //连拍开始
                        ToastUtils.showLong("连拍中，请勿退出界面");
                        for (int i = 0; i < 10; i++) {
                            Message message = new Message();
                            message.what = 1;
                            // Only the tenth message carries true, so only the last shot shows the
                            // completion toast.
                            message.obj = (i == 9);
                            uiHandler.sendMessageDelayed(message, i * interval);
                        }
                    } else {
                        // 拍照
                        capturePhoto("照片已保存");
                    }
                } else {
                    // 录像模式
                    if (isRecording) {
                        stopRecording(false);
                    } else {
                        startRecording();
                    }
                }
            }
        });

        // Pinch scales the zoom multiplicatively, e.g. value 2.0 with a scale factor of 1.1
        // becomes 2.2.
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                //detector.getScaleFactor()检测到的缩放因子
                value *= detector.getScaleFactor();
                // The factor accumulates even while no camera is open; clamping and applying
                // happen only once it is, and `onCameraOpen` clamps again on open.
                if (!isCameraReady()) {
                    return true;
                }
                //焦距调整
                if (value > 4) {
                    value = 4f;
                }
                if (value < 1) {
                    value = 1f;
                }
                BigDecimal b = new BigDecimal(value);
                // Pinch rounds up to one decimal, so 1.23 becomes 1.3, while the zoom buttons
                // round half up and give 1.2.
                float v = b.setScale(1, BigDecimal.ROUND_UP).floatValue();
                PreviewConfig pc = camera.getPreviewConfig();
                pc.setZoom(v);
                camera.updatePreviewConfig(pc);
                //显示缩放倍数
                binding.sixthTextView.setText(v + "X");
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        });
        binding.secondLongClickImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap steps the zoom by 0.1 with a ceiling of 4; only the rounded copy is
                // applied, so float drift in `value` never reaches the camera.
                if (!isCameraReady()) {
                    return;
                }
                //焦距调整
                value += 0.1f;
                if (value > 4) {
                    value = 4f;
                }
                BigDecimal b = new BigDecimal(value);
                float zoom = b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                PreviewConfig pc = camera.getPreviewConfig();
                pc.setZoom(zoom);
                camera.updatePreviewConfig(pc);
                binding.sixthTextView.setText(zoom + "X");
            }
        });
        binding.firstLongClickImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isCameraReady()) {
                    return;
                }
                //焦距调整
                value -= 0.1f;
                if (value < 1) {
                    value = 1f;
                }
                BigDecimal b = new BigDecimal(value);
                float zoom = b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                PreviewConfig pc = camera.getPreviewConfig();
                pc.setZoom(zoom);
                camera.updatePreviewConfig(pc);
                binding.sixthTextView.setText(zoom + "X");
            }
        });
        // Returning false leaves the event unconsumed, so the tap listener below still runs
        // alongside pinch detection.
        binding.aspectRatioSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaleGestureDetector.onTouchEvent(event);
                return false;
            }
        });
        // A tap on the preview closes the image-control panel, which the checkbox listener hides.
        binding.aspectRatioSurfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.checkBox.isChecked()) {
                    binding.checkBox.setChecked(false);
                }
            }
        });
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.firstConstraintLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.thirdConstraintLayout.setVisibility(View.GONE);
            }
        });
        // The five mode buttons open the pager on pages 0 to 4: planet, deep space, moon, view
        // mode and settings.
        binding.sixthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupWatchModes(0);
                binding.thirdConstraintLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupWatchModes(1);
                binding.thirdConstraintLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.fifthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupWatchModes(2);
                binding.thirdConstraintLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.eighthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupWatchModes(3);
                binding.thirdConstraintLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.seventhButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupWatchModes(4);
                binding.thirdConstraintLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.thirdConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.thirdConstraintLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows longitude and latitude as soon as a valid fix arrives, but stops the client only after
     * a fix that also carries an altitude.
     */
    private class LocationReceiver extends BDAbstractLocationListener {
        /**
         * Rounds half up to two decimals, e.g. 116.40739 becomes 116.41.
         */
        private double round(double value) {
            BigDecimal bigDecimal = new BigDecimal(value);
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.doubleValue();
        }
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Double.MIN_VALUE is the value the location SDK leaves in fields it has not filled,
            // so such fixes are dropped.
            if (location == null || location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE)
                return;
            binding.fifthTextView.setText("E：" + round(location.getLongitude()) + "°");
            binding.fourthTextView.setText("N：" + round(location.getLatitude()) + "°");
            if (location.getAltitude() != Double.MIN_VALUE) {
                binding.firstTextView.setText("ALT：" + round(location.getAltitude()) + "m");
                mLocClient.stop();
            }
        }
    }

    /**
     * Adds nine short horizontal ticks to a ruler; the first tick has a 4 dp top margin and the
     * rest have 6 dp gaps.
     */
    private void addTickMarks(ViewGroup parentView) {
        for (int i = 0; i < 9; i++) {
            View view = new View(this);
            //设置刻度线长度和粗细
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(7), SizeUtils.dp2px(0.67f));
            //设置每条刻度线间距
            layoutParams.topMargin = (i == 0) ? SizeUtils.dp2px(4) : SizeUtils.dp2px(6);
            view.setLayoutParams(layoutParams);
            // Ticks at positions 3 and 8 use the major colour, and all others use the minor
            // colour.
            if ((i == 3) || (i == 8)) {
                view.setBackgroundColor(getResources().getColor(R.color.ruler_tick_major));
            } else {
                view.setBackgroundColor(getResources().getColor(R.color.ruler_tick_minor));
            }
            parentView.addView(view);
        }
    }

    private boolean isCameraReady() {
        return camera.isCameraOpened();
    }

    /**
     * Maps the stored level to a limit in seconds: levels 1 to 3 give 60, 120 or 180, and any
     * other level falls back to 2, i.e. 120.
     */
    private int computeRecordLimit() {
        int maxRecordTime = WatchModeStates.recordLimitLevel;
        if (maxRecordTime <= 0 || maxRecordTime > 3) {
            maxRecordTime = 2;
        }
        return 60 * maxRecordTime;
    }

	/**
	 * Builds the camera event listener, registers the preview surface callback, and only then
	 * creates `camera` and attaches the listener.
	 */
	private void initCameraListeners() {
        this.cameraListener = new UsbCameraController.CameraEventListener() {

            @Override
            public void onAttach(UsbDevice device) {
                // Selecting a device leads to `onDeviceOpen`, which opens the camera and leads to
                // `onCameraOpen`.
                camera.selectDevice(device);
            }

            @Override
            public void onDeviceOpen(UsbDevice device, boolean createNew) {
                // Also flips the status text to connected and hides the disconnected overlay.
                camera.openCamera();

                binding.secondTextView.setText("已连接");
                binding.secondTextView.setTextColor(Color.GREEN);
                binding.fourthConstraintLayout.setVisibility(View.GONE);
            }

            @Override
            public void onCameraOpen(UsbDevice device) {
                // Preview starts before the surface is added; the view's aspect ratio follows the
                // preview size when one is reported.
                camera.startPreview();
                Size size = camera.getPreviewSize();
                if (size != null) {
                    binding.aspectRatioSurfaceView.setAspectRatio(size.width, size.height);
                }
                camera.addSurface(binding.aspectRatioSurfaceView.getHolder().getSurface(), false);

				// From here on the handlers that check `uvcControl` can touch the hardware.
				uvcControl = camera.getUVCControl();

                boolean mirrorVertical = WatchModeStates.verticalMirror;
                boolean mirrorHorizontal = WatchModeStates.horizontalMirror;
                // Mirror flags are reapplied on every open: both give mode 3, vertical alone gives
                // 2, horizontal alone gives 1.
                if (mirrorVertical && mirrorHorizontal) {
                    PreviewConfig config = camera.getPreviewConfig();
                    config.setMirrorMode(3);
                    camera.updatePreviewConfig(config);
                } else if (mirrorVertical) {
                    PreviewConfig config = camera.getPreviewConfig();
                    config.setMirrorMode(2);
                    camera.updatePreviewConfig(config);
                } else if (mirrorHorizontal) {
                    PreviewConfig config = camera.getPreviewConfig();
                    config.setMirrorMode(1);
                    camera.updatePreviewConfig(config);
                }
                binding.eighthButton.setBackgroundResource(mirrorVertical || mirrorHorizontal ? R.drawable.ic_mirror_on : R.drawable.ic_mirror_off);
                //设置自动曝光
                uvcControl.setAutoExposureMode(1);

                // Every control button is unchecked and the group cleared so no slider is bound to
                // a stale control; the group listener can fire during this and make the panel
                // visible, so hiding it has to come afterwards.
                int count = binding.firstRadioGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    ((RadioButton) binding.firstRadioGroup.getChildAt(i)).setChecked(false);
                }
                binding.firstRadioGroup.clearCheck();
                binding.secondConstraintLayout.setVisibility(View.GONE);

                //设置缩放倍数
                if (value > 4) {
                    value = 4f;
                }
                if (value < 1) {
                    value = 1f;
                }
                // Reapplies the zoom kept from before the camera opened, clamped to 1 to 4 and
                // rounded half up to one decimal.
                BigDecimal b = new BigDecimal(value);
                float v = b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                PreviewConfig config = camera.getPreviewConfig();
                config.setZoom(v);
                camera.updatePreviewConfig(config);
                //显示缩放倍数
                binding.sixthTextView.setText(v + "X");

                // Repeats the startup mode chain now that `uvcControl` exists, so the preset
                // exposure and zoom reach the hardware; `showRange` is false, so the panel is not
                // forced open.
                if (WatchModeStates.planetEnabled) {
                    applyWatchMode("switch_watch_mode_planet_changed", true, false);
                } else if (WatchModeStates.deepSpaceEnabled) {
                    applyWatchMode("switch_watch_mode_deep_space_changed", true, false);
                } else if (WatchModeStates.moonEnabled) {
                    applyWatchMode("switch_watch_mode_moon_changed", true, false);
                }
            }

            // Marks the screen disconnected and drops the control handle so handlers stop touching
            // the hardware.
            @Override
            public void onDeviceClose(UsbDevice device) {
                binding.secondTextView.setText("未连接！");
                binding.secondTextView.setTextColor(Color.RED);
                binding.fourthConstraintLayout.setVisibility(View.VISIBLE);

                uvcControl = null;
                // Passes true so the recorder itself is not asked to stop on a device that is
                // already gone; only the UI and timer are reset.
                if (isRecording) stopRecording(true);
            }

            // Detaches the preview surface from the closed camera.
            @Override
            public void onCameraClose(UsbDevice device) {
                if (camera != null) {
                    camera.removeSurface(binding.aspectRatioSurfaceView.getHolder().getSurface());
                }
            }

            @Override
            public void onDetach(UsbDevice device) {
            }

            @Override
            public void onCancel(UsbDevice device) {
            }
        };
        // The null checks are needed because this callback is registered before `camera` is
        // assigned below.
        binding.aspectRatioSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                if (camera != null) {
                    camera.addSurface(holder.getSurface(), false);
                }
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                if (camera != null) {
                    camera.removeSurface(holder.getSurface());
                }
            }
        });
        // Created last, after the listener and surface callback it relies on are ready.
        camera = new CameraManager();
        camera.setListener(cameraListener);
    }

	/**
	 * Sizes the compound drawables in code: 24 dp for control icons and the reset label, 26 dp for
	 * the panel checkbox and 32 dp for the mode tabs.
	 */
	private void setupIconDrawables() {
        int[] icons = new int[]{
                R.drawable.ic_control_brightness,
                R.drawable.ic_control_exposure,
                R.drawable.ic_control_contrast,
                R.drawable.ic_control_saturation,
                R.drawable.ic_control_hue
        };
        // Pairs with `icons` by position, so the two arrays must keep the same length and order.
        RadioButton[] buttons = new RadioButton[]{
                binding.sixthRadioButton,
                binding.eighthRadioButton,
                binding.seventhRadioButton,
                binding.tenthRadioButton,
                binding.ninthRadioButton
        };
        for (int i = 0; i < icons.length; i++) {
            Drawable drawable = getResources().getDrawable(icons[i]);
            drawable.setBounds(0, 0, SizeUtils.dp2px(24), SizeUtils.dp2px(24));
            buttons[i].setCompoundDrawables(null, drawable, null, null);
        }

        Drawable drawable = getResources().getDrawable(R.drawable.ic_image_controls);
        drawable.setBounds(0, 0, SizeUtils.dp2px(26), SizeUtils.dp2px(26));
        binding.checkBox.setCompoundDrawables(drawable, null, null, null);

        drawable = getResources().getDrawable(R.drawable.ic_control_reset);
        drawable.setBounds(0, 0, SizeUtils.dp2px(24), SizeUtils.dp2px(24));
        binding.thirdTextView.setCompoundDrawables(null, drawable, null, null);

        int[] watchIcons = new int[]{
                R.drawable.ic_tab_planet,
                R.drawable.ic_tab_moon,
                R.drawable.ic_tab_deep_space,
                R.drawable.ic_tab_setting,
                R.drawable.ic_tab_view
        };
        // Pairs with `watchIcons` by position, so the two arrays must keep the same length and
        // order.
        RadioButton[] mWatchButtons = new RadioButton[]{
                binding.firstRadioButton,
                binding.thirdRadioButton,
                binding.secondRadioButton,
                binding.fifthRadioButton,
                binding.fourthRadioButton
        };
        for (int i = 0; i < watchIcons.length; i++) {
            Drawable mDrawable = getResources().getDrawable(watchIcons[i]);
            mDrawable.setBounds(0, 0, SizeUtils.dp2px(32), SizeUtils.dp2px(32));
            mWatchButtons[i].setCompoundDrawables(null, mDrawable, null, null);
        }
	}

    /**
     * Queued burst shots and timer ticks are removed before the camera is released so none run
     * against a released camera.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        OrientationSensor.getInstance().stop();

        uiHandler.removeMessages(1);
        uiHandler.removeMessages(2);
        uiHandler.removeCallbacks(null);
        camera.release();

        if (mLocClient != null) {
            mLocClient.stop();
        }
    }

	/**
	 * The orientation sensor runs only while the screen is in the foreground; it is stopped again
	 * in `onStop` and `onDestroy`.
	 */
	@Override
    public void onResume() {
        super.onResume();
        OrientationSensor.getInstance().start();
    }

	@Override
    public void onStop() {
        super.onStop();
        OrientationSensor.getInstance().stop();
    }

    /**
     * `range` holds the minimum at index 0 and the maximum at index 1; with a null range, a
     * disabled control or max not above min, the slider keeps its previous range and progress.
     */
    private void applySeekBarRange(boolean enable, @Nullable int[] range, int value) {
        if (range == null) return;
        if (range[1] > range[0] && enable) {
            binding.rangeSeekBar.setRange(range[0], range[1]);
            binding.rangeSeekBar.setProgress(value);
        }
    }

    /**
     * The first call builds the pager and its tab listener; later calls only check tab `index`,
     * which must be a valid child position of the tab group (0 to 4 here), and the listener moves
     * the pager.
     */
    private void setupWatchModes(int index) {
        if (isViewModeLoad) {
            ((RadioButton) binding.secondRadioGroup.getChildAt(index)).setChecked(true);
            return;
        }

        // Each call of this block builds fresh fragments, which is why `isViewModeLoad` guards it
        // to a single run.
        WatchModeFragment watchPlanetModelFragment = new WatchPlanetModelFragment();
        watchPlanetModelFragment.setTitles("是否开启", "开启行星模式，系统自动将曝光、亮度、对比度等调整为合适的参数值。");
        WatchModeFragment watchDeepSpaceModelFragment = new WatchDeepSpaceModelFragment();
        watchDeepSpaceModelFragment.setTitles("是否开启", "开启深空模式，系统自动将曝光、亮度、对比度等调整为合适的参数值。");
        WatchModeFragment watchMoonModelFragment = new WatchMoonModelFragment();
        watchMoonModelFragment.setTitles("是否开启", "开启观月模式，系统自动将曝光、亮度、对比度等调整为合适的参数值。");
        Fragment[] fragments = new Fragment[]{ watchPlanetModelFragment,
        		watchDeepSpaceModelFragment,
        		watchMoonModelFragment,
        		new WatchViewModeFragment(),
        		new CameraSettingFragment() };

        // A limit of 5 keeps all five pages alive, so switching tabs never recreates a fragment.
        binding.viewPager.setOffscreenPageLimit(5);
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }
        };
        binding.viewPager.setAdapter(adapter);
        final int length = binding.secondRadioGroup.getChildCount();
        // The tab's child position is used as the page index and as the index into `titles`, so
        // tab order, page order and `titles` must match.
        binding.secondRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < length; i++) {
                    if (binding.secondRadioGroup.getChildAt(i).getId() == checkedId) {
                        binding.viewPager.setCurrentItem(i, false);
                        binding.eighthTextView.setText(titles[i]);
                        break;
                    }
                }
            }
        });
        ((RadioButton) binding.secondRadioGroup.getChildAt(index)).setChecked(true);
        // Set after the first check so that first check fires the listener that was just
        // registered.
        isViewModeLoad = true;
    }

    /**
     * What 1 takes one burst shot, with `obj` telling whether it is the last; what 2 is a
     * one-second tick of the recording timer that reschedules itself.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Shots still queued when the screen is finishing are skipped.
                    if (isFinishing()) return;
                    boolean last = (Boolean) msg.obj;
                    capturePhoto(last ? "拍摄完毕" : null);
                    break;
                case 2:
                    // Shows the elapsed seconds, then counts up; with a 120 s limit the tick
                    // showing 120 raises `time` to 121 and stops recording, about 120 s after the
                    // start.
                    binding.seventhTextView.setText(TimeUtils.formatSeconds(time));
                    time++;
                    if (time <= computeRecordLimit()) {
                        uiHandler.sendEmptyMessageDelayed(2, 1000L);
                    } else {
                        stopRecording(false);
                    }
                    break;
            }
        }
    };

    /**
     * Recording state changes only once microphone permission is granted; on denial only a toast
     * appears.
     */
    private void startRecording() {
        PermissionUtils request = PermissionUtils.permission("MICROPHONE");
        request.callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                isRecording = true;
                binding.thirdButton.setBackgroundResource(R.drawable.ic_shutter_recording);
                // Each recording goes to a new file, and the result is reported by toast from the
                // recorder's callback.
                File file = MediaSaveUtils.createVideoFile();
                VideoRecord.Request request = new VideoRecord.Request.Builder(file).build();
                camera.startVideoRecording(request, new VideoRecord.Callback() {
                    @Override
                    public void onStart() {}

                    @Override
                    public void onSuccess(@NonNull VideoRecord.Result result) {
                        ToastUtils.showLong("视频已保存");
                    }

                    @Override
                    public void onError(int errorCode, @NonNull String message, @Nullable Throwable cause) {
                        ToastUtils.showLong("视频保存失败");
                    }
                });
                // The first timer tick is sent without delay so 0 shows at once.
                time = 0;
                binding.thirdLinearLayout.setVisibility(View.VISIBLE);
                uiHandler.sendEmptyMessage(2);
            }

            @Override
            public void onDenied(@NonNull List<String> deniedPermissions, @NonNull List<String> grantedPermissions) {
                ToastUtils.showLong("请检查麦克风权限是否正常开启");
            }
        });
        request.request();
    }

    /**
     * `closed` is true when the device has already gone and the recorder must not be called; in
     * both cases the state, the shutter icon and the timer are reset.
     */
    private void stopRecording(boolean closed) {
        if (!closed) {
            camera.stopRecording();
        }
        isRecording = false;
        binding.thirdButton.setBackgroundResource(R.drawable.ic_shutter_video);
        uiHandler.removeMessages(2);
        time = 0;
        binding.thirdLinearLayout.setVisibility(View.GONE);
    }


    /**
     * Sets capture mode 0 before every shot, then saves to a new image file; a null or empty
     * `message` gives no success toast, which is how burst silences all but its last shot, while
     * failures always toast.
     */
    private void capturePhoto(String message) {
        //设置拍照模式
        ImageCaptureConfig config = camera.getImageCaptureConfig();
        config.setCaptureMode(0);
        camera.updateImageCaptureConfig(config);

        File file = MediaSaveUtils.createImageFile();
        ImageCapture.Request request = new ImageCapture.Request.Builder(file)
                .build();
        camera.takePicture(request, new ImageCapture.Callback() {
            @Override
            public void onSuccess(@NonNull ImageCapture.Result result) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showLong(message);
                }
            }

            @Override
            public void onError(int errorCode, @NonNull String message, @Nullable Throwable cause) {
                ToastUtils.showLong("照片保存失败");
            }
        });
    }

    /**
     * Switching a mode on sets its exposure and zoom: planet uses exposure 3330 with zoom 4, deep
     * space 3330 with zoom 1, and moon 50 with zoom 1; an unknown key leaves exposure at -1, so
     * only the zoom changes.
     */
    private void applyWatchMode(String eventKey, Boolean checked, boolean showRange) {
        if (checked) {
            int exposureTime = -1;
            if ("switch_watch_mode_planet_changed".equals(eventKey)) {
                exposureTime = 3330;
                value = 4;
                binding.sixthButton.setBackgroundResource(R.drawable.ic_mode_planet_on);
                binding.fourthButton.setBackgroundResource(R.drawable.ic_mode_deep_space_off);
                binding.fifthButton.setBackgroundResource(R.drawable.ic_mode_moon_off);
            } else if ("switch_watch_mode_deep_space_changed".equals(eventKey)) {
                exposureTime = 3330;
                value = 1;
                binding.fourthButton.setBackgroundResource(R.drawable.ic_mode_deep_space_on);
                binding.sixthButton.setBackgroundResource(R.drawable.ic_mode_planet_off);
                binding.fifthButton.setBackgroundResource(R.drawable.ic_mode_moon_off);
            } else if ("switch_watch_mode_moon_changed".equals(eventKey)) {
                exposureTime = 50;
                value = 1;
                binding.fifthButton.setBackgroundResource(R.drawable.ic_mode_moon_on);
                binding.sixthButton.setBackgroundResource(R.drawable.ic_mode_planet_off);
                binding.fourthButton.setBackgroundResource(R.drawable.ic_mode_deep_space_off);
            }
            // Without a control handle only the label changes, and `onCameraOpen` applies the zoom
            // later.
            if (uvcControl != null) {
                PreviewConfig config = camera.getPreviewConfig();
                config.setZoom(value);
                camera.updatePreviewConfig(config);
            }
            binding.sixthTextView.setText(value + "X");
            if (exposureTime == -1 || uvcControl == null) return;

            uvcControl.setExposureTimeAbsolute(exposureTime);
            // A user switch opens the panel and checks the exposure tab, which through the group
            // listener binds the slider to exposure; a restore only refreshes the slider if
            // exposure is already shown.
            if (showRange) {
                applySeekBarRange(uvcControl.isExposureTimeAbsoluteEnable(), uvcControl.updateExposureTimeAbsoluteLimit(), uvcControl.getExposureTimeAbsolute());
                binding.rangeSeekBar.setVisibility(View.VISIBLE);
                binding.checkBox.setChecked(true);
                binding.eighthRadioButton.setChecked(true);
            } else if (binding.eighthRadioButton.isChecked()) {
                applySeekBarRange(uvcControl.isExposureTimeAbsoluteEnable(), uvcControl.updateExposureTimeAbsoluteLimit(), uvcControl.getExposureTimeAbsolute());
            }
        } else {
            // Switching a mode off returns zoom to 1 and exposure to its default, and dims only
            // that mode's icon.
            value = 1;
            binding.sixthTextView.setText(value + "X");
            if (uvcControl != null) {
                PreviewConfig config = camera.getPreviewConfig();
                config.setZoom(value);
                camera.updatePreviewConfig(config);

                uvcControl.resetExposureTimeAbsolute();
                if (binding.eighthRadioButton.isChecked()) {
                    applySeekBarRange(uvcControl.isExposureTimeAbsoluteEnable(), uvcControl.updateExposureTimeAbsoluteLimit(), uvcControl.getExposureTimeAbsolute());
                }
            }
            if ("switch_watch_mode_planet_changed".equals(eventKey)) {
                binding.sixthButton.setBackgroundResource(R.drawable.ic_mode_planet_off);
            } else if ("switch_watch_mode_deep_space_changed".equals(eventKey)) {
                binding.fourthButton.setBackgroundResource(R.drawable.ic_mode_deep_space_off);
            } else if ("switch_watch_mode_moon_changed".equals(eventKey)) {
                binding.fifthButton.setBackgroundResource(R.drawable.ic_mode_moon_off);
            }
        }
    }

    /**
     * Forwards the orientation reading to the ruler view; the other three arguments are fixed.
     */
    private void showExposureValue(int exposureValue) {
        binding.rulerView.setValue(exposureValue, 0, 460, 1);
    }

    @Override
    public void initPresenter() {
    }
}
