/*
 * Home screen that shows a list of entries from HomePresenter as ViewPager pages, with one
 * indicator dot per page. The entry on the current page is the selected one. initData, called from
 * onCreate, attaches the presenter. onViewCreated shows the loader and calls getBannerList.
 * onDataLoaded takes the result, and showData then fills the title, banner and dots. The pager,
 * the dots, the title and a dropdown of entries stay in step through onPageSelected. Buttons open
 * the camera after a permission check, or open web pages in WebActivity.
 */
package com.app.starsage.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.starsage.R;
import com.app.starsage.adapter.SelectModelAdapter;
import com.app.starsage.databinding.FragmentHomeBinding;
import com.app.starsage.entity.HomeEntity;
import com.app.starsage.ui.activity.CameraActivity;
import com.app.starsage.ui.activity.WebActivity;
import com.blankj.utilcode.util.ToastUtils;

import app.presenter2.HomePresenter;
import app.util.ImageLoadUtils;
import app.view.PositionClickListener;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {
    public HomePresenter presenter;
    public FragmentHomeBinding binding;

    public List<HomeEntity.DataDTO> dataList = new ArrayList<>();

    public PopupWindow popupWindow;
    public SelectModelAdapter adapter;
    /**
     * Stays null until a non-empty list loads, and the textView2 tap is ignored until then.
     */
    public HomeEntity.DataDTO selectedData;
    public int itemHeight = SizeUtils.dp2px(40);
    /**
     * Caps the dropdown at three and a half rows. With itemHeight 120 px (40 dp at density 3),
     * maxHeight is (int) 420.0 = 420.
     */
    public int maxHeight = (int) (itemHeight * 3.5);


    @Override
    public void initData() {
        presenter = new HomePresenter();
        presenter.attachView(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
        bindListeners();
    }

    /**
     * Updates the field and the title together. Runs on the first load and on every page change.
     */
    public final void setSelectedData(HomeEntity.DataDTO dataDTO) {
        selectedData = dataDTO;
        binding.textView1.setText(selectedData.getTitle());
    }

    public final void loadData() {
        // The loader shown here is dismissed in onDataLoaded or showEmpty.
        showLoading();
        presenter.getBannerList();
    }

    public final void bindListeners() {
        binding.linearLayout1.setOnClickListener(v -> showModelPopup());

        binding.button.setOnClickListener(view -> {
            PermissionUtils request = PermissionUtils.permission("CAMERA");
            // CameraActivity opens only from onGranted. onDenied shows a toast instead.
            request.callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> granted) {
                    startActivity(new Intent(getContext(), CameraActivity.class));
                }

                @Override
                public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                    ToastUtils.showLong("请检查相机权限是否正常开启");
                }
            });
            // The callback is registered before request(), so the result reaches it.
            request.request();

        });

        binding.textView2.setOnClickListener(v -> {
            // No selection yet means data has not loaded or came back empty, so the tap is
            // ignored.
            if (selectedData == null) {
                return;
            }
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("url", selectedData.getConnectUrl());
            startActivity(intent);
        });


        binding.textView4.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebActivity.class);
            // Each agreement URL comes from an SPUtils key, and the fixed fallback is used when
            // nothing is stored.
            intent.putExtra("url", SPUtils.getInstance().getString("URL_USER_AGREEMENT", "http://static.app.example/static/about/user.html"));
            startActivity(intent);
        });
        binding.textView3.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("url", SPUtils.getInstance().getString("private_agreement_url", "http://static.app.example/static/agreement/private.html"));
            startActivity(intent);
        });
    }


    public final void addIndicators() {
        for (int i = 0; i < dataList.size(); i++) {
            ImageView indicator = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(SizeUtils.dp2px(7), SizeUtils.dp2px(7));
            lp.rightMargin = SizeUtils.dp2px(7);
            indicator.setLayoutParams(lp);
            indicator.setBackgroundResource(R.drawable.selector_circle_indicator);
            // Only the first dot starts enabled, matching page 0, which the pager shows first.
            // updateIndicator moves it later.
            indicator.setEnabled(i == 0);
            binding.linearLayout2.addView(indicator);
        }
    }

    public final void showData() {
        // onDataLoaded calls this only when CollectionUtils.isEmpty(list) is false. get(0) throws on
        // an empty list.
        setSelectedData(dataList.get(0));
        setupBanner();
        addIndicators();
        binding.constraintLayout.setVisibility(View.VISIBLE);
    }

    public final void setupBanner() {
        if (dataList == null) {
            return;
        }
        // One ImageView is made per entry up front. The adapter adds and removes these same
        // objects rather than building pages on demand.
        List<ImageView> views = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            ImageView itemView = new ImageView(getContext());
            ImageLoadUtils.loadImage(itemView, dataList.get(i).getImg());
            views.add(itemView);
        }
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so a plain identity
                // check matches them.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(views.get(position));
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both a swipe and a dropdown pick arrive here, keeping the title and dots in step
                // with the visible page.
                HomeFragment.this.setSelectedData(dataList.get(position));
                HomeFragment.this.updateIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    public void showEmpty() {
        dismissLoading();
    }


    public final void showModelPopup() {
        if (popupWindow != null) {
            // On reuse, the highlighted row is synced to the current page before showing, since
            // swipes do not update the adapter.
            adapter.setSelectedPosition(binding.viewPager.getCurrentItem());
            adapter.notifyDataSetChanged();
            popupWindow.showAsDropDown(binding.linearLayout1);
        } else {
            View popupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_select_model, null);
            // For example, 2 entries give 2 × 120 = 240 px, under the 420 cap, so all rows fit. 10
            // entries give 1200 px, capped to 420, and the list scrolls.
            int height = dataList.size() * itemHeight;

            popupWindow = new PopupWindow(popupView, binding.linearLayout1.getWidth(), Math.min(height, maxHeight));

            adapter = new SelectModelAdapter();
            adapter.setData(dataList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            RecyclerView recyclerView = popupView.findViewById(R.id.rvAlbum);
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter.setSelectedPosition(binding.viewPager.getCurrentItem());
            adapter.setListener(new PositionClickListener() {
                @Override
                public void onPositionClick(View view, int position) {
                    // Changing the page fires onPageSelected, which updates selectedData and the
                    // dots, so this listener does not set them itself.
                    binding.viewPager.setCurrentItem(position);
                    popupWindow.dismiss();
                }
            });
            recyclerView.setAdapter(adapter);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setElevation(SizeUtils.dp2px(10));
            popupWindow.showAsDropDown(binding.linearLayout1);

        }
    }


    public void onDataLoaded(List<HomeEntity.DataDTO> list) {
        // A result that arrives after the fragment has lost its activity is dropped before any
        // view is touched.
        if (getActivity() == null) return;
        dismissLoading();
        if (CollectionUtils.isEmpty(list)) {
            showEmpty();
        } else {
            // The list reference is adopted as is, not copied.
            dataList = list;
            showData();
        }
    }

    public final void updateIndicator(int position) {
        // Enables only the dot at position and disables all others, so exactly one dot is active
        // when position is in range.
        for (int i = 0; i < binding.linearLayout2.getChildCount(); i++) {
            binding.linearLayout2.getChildAt(i).setEnabled(position == i);
        }
    }
}
