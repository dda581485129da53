/*
 * Binds PicFile items to square thumbnail cells: each cell is sized to thumbSize, shows a checkbox
 * overlay only in edit mode, marks .mp4 files with a play icon and loads the file itself as the
 * image.
 */
package com.app.starsage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.app.starsage.R;
import com.app.starsage.entity.PicFile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util.ImageLoadUtils;
import app.util.ViewUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class PhotoListAdapter extends BaseQuickAdapter<PicFile, BaseViewHolder> {

    public int thumbSize;

    public boolean editMode;

    public PhotoListAdapter() {
        super(R.layout.item_photo);
        // Four thumbnails per row: screen width split in four, less SizeUtils.dp2px(5.0F); a width
        // of 1080 gives 270 before the gap.
        thumbSize = ScreenUtils.getScreenWidth() / 4 - SizeUtils.dp2px(5.0F);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PicFile item) {
        ImageView icon = helper.getView(R.id.icon);
        ViewUtils.setSquareSize(icon,thumbSize);
        View selView = helper.getView(R.id.view_select);
        // In edit mode the checkbox shows the item's chosen state; outside edit mode the overlay
        // is hidden, but its background is still set.
        selView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        selView.setBackgroundResource(item.isChoose() ? R.drawable.ic_checkbox_sel : R.drawable.ic_checkbox);
        // The check is case-sensitive, so a name ending in ".MP4" gets no play icon.
        if (item.getFile().getName().endsWith(".mp4")) {
            helper.setGone(R.id.ic_play,false);
        } else {
            helper.setGone(R.id.ic_play,true);
        }

        ImageLoadUtils.loadObject(item.getFile(), icon);
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        // Only sets the flag; cells show or hide the checkbox the next time they are bound.
        this.editMode = editMode;
    }
}
