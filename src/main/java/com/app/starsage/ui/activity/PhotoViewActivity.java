/*
 * Full-screen pager over a list of Picture items passed in the pictureList extra, starting at the
 * position extra. It builds one PhotoViewFragment per picture in list order, so pager index and
 * list index match. The title shows the name and index/total, and page changes keep position and
 * the title in step. Tapping the image asks for confirmation, then deletes the current picture's
 * original file, posts its index on delPic and closes.
 */
package com.app.starsage.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.starsage.adapter.PhotoViewAdapter;
import com.app.starsage.databinding.ActPhotoviewBinding;
import com.app.starsage.entity.Picture;
import com.app.starsage.ui.fragment.PhotoViewFragment;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util.AlertUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewActivity extends BaseActivity {

    public ActPhotoviewBinding binding;

    /**
     * 适配器
     */
    public PhotoViewAdapter adapter;
    /**
     * 当前位置
     */
    public int position;
    /**
     * 图片列表
     */
    public List<Picture> pictures;
    /**
     * 图片Fragment列表
     */
    public List<Fragment> fragments;


    @Override
    public View createContentView() {
        binding = ActPhotoviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without this key, pictures stays null and the check below closes the screen.
            if (extras.containsKey("pictureList")) {
                // 获取图片列表
                pictures = (List<Picture>) extras.getSerializable("pictureList");
            }

            //初始位置
            position = extras.getInt("position", 0);

            // A toast is shown and the screen finishes before any fragments are built.
            if (pictures == null) {
                ToastUtils.showShort("无法查看大图");
                finish();
                return;
            }
        }

        // The title is set before the adapter exists, using the starting position.
        updateTitle();

        fragments = createFragments();

        //创建适配器
        adapter = new PhotoViewAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // 设置当前显示的页面为position对应的Fragment
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    public void initListeners() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The parameter hides the field of the same name, so the field is assigned through
                // PhotoViewActivity.this.
                PhotoViewActivity.this.position = position;
                updateTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.imageView.setOnClickListener(v -> showDeleteDialog(v));
    }

    private void deletePicture(DialogInterface dialog, int which) {
        // Uses the last selected page, so the picture deleted is the one on screen.
        Picture picture = pictures.get(position);
        if (picture == null) return;
        String removeURL = picture.getOriginalUrl();
        // An empty URL returns before the dialog is dismissed, so the confirmation stays open.
        if (StringUtils.isEmpty(removeURL)) return;

        dialog.dismiss();

        // The original URL is passed straight to FileUtils.delete as a file path.
        if (FileUtils.delete(removeURL)) {
            // 删除成功
            LiveEventBus
                    .get("delPic", Integer.class)
                    .post(position);

            // 关闭当前页面
            finish();

            ToastUtils.showShort("删除成功");
        } else {
            // On failure the dialog is already closed and the screen stays open.
            ToastUtils.showShort("删除失败，请检查权限是否正常开启");
        }
    }

    private void showDeleteDialog(View v) {
        AlertUtils.showConfirmDialog("是否删除当前图片？",
                (dialog, which) -> {
                    deletePicture(dialog, which);
                });
    }

    /**
     * 创建图片Fragment列表
     */
    public final List<Fragment> createFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Each fragment gets its own picture through the picture argument.
        for (int i = 0; i < pictures.size(); i++) {
            Fragment fragment = new PhotoViewFragment();

            Bundle bundle = new Bundle();
            //这里可以传参数到 Fragment 中
            bundle.putSerializable("picture", pictures.get(i));

            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }

        return fragmentList;
    }

    public final void updateTitle() {
        // For example, at position 2 of 5 pictures the title is 3/5, or a.jpg 3/5 when the name is
        // a.jpg.
        String photoName = pictures.get(position).getPhotoName();
        if (StringUtils.isEmpty(photoName)) {
            binding.titleBar.setTitle((position + 1) + "/" + pictures.size());
        } else {
            binding.titleBar.setTitle(photoName + " " + (position + 1) + "/" + pictures.size());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
