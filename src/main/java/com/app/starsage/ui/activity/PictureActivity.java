/*
 * Shows the pictures and videos stored in the DCIM directory as a four-column grid, newest first,
 * and lets the user open one, or long-press into a choice mode to delete the chosen files or move
 * them to the system album. loadPictures fills two lists that must stay aligned by index:
 * picFiles, which the adapter shows and which carries each entry's chosen flag, and pictures,
 * which is handed to PhotoViewActivity. Deleting and moving do their file work on a background
 * thread and then call removeFromLists on the main thread. A "delPic" event from elsewhere removes
 * one position directly.
 */
package com.app.starsage.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.starsage.adapter.PhotoListAdapter;
import com.app.starsage.databinding.UserFragmentPictureBinding;
import com.app.starsage.entity.PicFile;
import com.app.starsage.entity.Picture;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.TitleBarClickListener;
import app.util.AlertUtils;
import app.util.MediaSaveUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class PictureActivity extends BaseActivity {

    public UserFragmentPictureBinding binding;
    public PhotoListAdapter adapter;
    /**
     * Raw result of the directory scan in loadPictures, sorted newest first; both lists below are
     * built from it in that order.
     */
    public List<File> files;
    /**
     * Adapter data; index i here and index i in pictures describe the same file.
     */
    public List<PicFile> picFiles = new ArrayList<>();
    /**
     * Paths handed to the photo viewer, kept parallel to picFiles.
     */
    public List<Picture> pictures = new ArrayList<>();

    @Override
    public View createContentView() {
        binding = UserFragmentPictureBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // A posted position is removed from the adapter and from pictures; the observer is bound
        // to this activity's lifecycle, so events stop once it is destroyed.
        LiveEventBus.get("delPic", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer deletedPosition) {
                adapter.remove(deletedPosition.intValue());
                pictures.remove(deletedPosition.intValue());
                // Shows the empty-state text once the last item is gone; it is never hidden again
                // here.
                if (adapter.getData().size() == 0) {
                    binding.emptyText.setVisibility(View.VISIBLE);
                }
            }
        });

        adapter = new PhotoListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In choice mode a tap flips the chosen flag of that item instead of opening it.
                if (PictureActivity.this.adapter.isEditMode()) {
                    picFiles.get(position).setChoose(!picFiles.get(position).isChoose());
                    PictureActivity.this.adapter.notifyItemChanged(position);
                } else {
                    Intent intent = new Intent(PictureActivity.this, PhotoViewActivity.class);
                    intent.putExtra("position", position);
                    // The whole list and the tapped index go to the viewer, so it can page from
                    // that item onward.
                    intent.putExtra("pictureList", (Serializable) pictures);
                    startActivityForResult(intent, 101);
                }
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Already in choice mode: the long press is consumed and changes nothing.
                if (PictureActivity.this.adapter.isEditMode()) {
                    return true;
                }
                // The pressed item becomes the first chosen one, and the whole grid is redrawn so
                // every item shows its edit state.
                picFiles.get(position).setChoose(!picFiles.get(position).isChoose());
                PictureActivity.this.adapter.setEditMode(true);
                PictureActivity.this.adapter.notifyDataSetChanged();
                binding.title.setRightViewVisibility(View.VISIBLE);
                binding.title.setRightView1Visibility(View.VISIBLE);
                // The title bar's right view starts deletion after a confirmation dialog.
                binding.title.setClickListener(new TitleBarClickListener() {
                    @Override
                    public boolean onClick(View clickedView) {
                        AlertUtils.showConfirmDialog("是否删除所选图片？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The lists back the grid, so they change on the main thread only.
                                        List<PicFile> deleted = new ArrayList<>();
                                        Iterator<PicFile> iterator = picFiles.iterator();
                                        while (iterator.hasNext()) {
                                            PicFile picFile = iterator.next();
                                            if (picFile.isChoose()) {
                                                // Every chosen entry is collected here; the lists
                                                // are not touched on this thread.
                                                picFile.getFile().delete();
                                                deleted.add(picFile);
                                            }
                                        }
                                        // List changes are posted to the main thread because the
                                        // adapter reads these lists while drawing.
                                        ThreadUtils.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                removeFromLists(deleted);
                                            }
                                        });
                                    }
                                }).start();
                            }
                        });
                        return false;
                    }
                });
                // The second right view moves the chosen files to the system album after
                // confirmation and a storage permission request.
                binding.title.setRightView1ClickListener(new TitleBarClickListener() {
                    @Override
                    public boolean onClick(View clickedView) {
                        AlertUtils.showConfirmDialog("是否将所选图片移动到系统相册？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PermissionUtils permissionUtils = PermissionUtils.permission("STORAGE");
                                permissionUtils.callback(new PermissionUtils.FullCallback() {
                                    @Override
                                    public void onGranted(@NonNull List<String> granted) {
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Only moved files leave the lists, and only on the main thread.
                                                List<PicFile> moved = new ArrayList<>();
                                                Iterator<PicFile> iterator = picFiles.iterator();
                                                while (iterator.hasNext()) {
                                                    PicFile picFile = iterator.next();
                                                    if (picFile.isChoose()) {
                                                        File srcFile = picFile.getFile();
                                                        // Names ending in ".mp4" go through
                                                        // MediaSaveUtils.saveVideo; any other file is
                                                        // decoded to a bitmap and saved as JPEG.
                                                        if (srcFile.getName().endsWith(".mp4")) {
                                                            if (MediaSaveUtils.saveVideo(getApplicationContext(), srcFile.getAbsolutePath())) {
                                                                srcFile.delete();
                                                                moved.add(picFile);
                                                            }
                                                        } else {
                                                            // Saved into an album folder named after the app;
                                                            // the final true lets the bitmap be recycled after
                                                            // saving.
                                                            File pictureFile = ImageUtils.save2Album(ImageUtils.getBitmap(srcFile), AppUtils.getAppName(), Bitmap.CompressFormat.JPEG, true);
                                                            // Only when the copy succeeded is the source deleted
                                                            // and the entry removed, so failed items stay chosen
                                                            // in the grid.
                                                            if (pictureFile != null) {
                                                                srcFile.delete();
                                                                moved.add(picFile);
                                                            }
                                                        }
                                                    }
                                                }
                                                ThreadUtils.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        removeFromLists(moved);
                                                    }
                                                });
                                            }
                                        }).start();
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> granted, @NonNull List<String> denied) {
                                        // Nothing is moved when the permission is denied; the user
                                        // only gets a toast.
                                        ToastUtils.showLong("请检查存储权限是否正常开启");
                                    }
                                });
                                permissionUtils.request();
                            }
                        });
                        return false;
                    }
                });
                return true;
            }
        });
        // Four columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        loadPictures();
    }

    /**
     * Drops the given files from both lists, by index so the two stay aligned, then refreshes the
     * grid. The lists back the grid, so this runs on the main thread only.
     */
    private void removeFromLists(List<PicFile> gone) {
        for (PicFile picFile : gone) {
            // The entries in gone come from picFiles, so indexOf finds them; e.g. picFiles [A,B,C]
            // with gone [B] gives index 1, so pictures loses its second item and picFiles becomes
            // [A,C].
            int index = picFiles.indexOf(picFile);
            pictures.remove(index);
            picFiles.remove(index);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListeners() {
        binding.title.setBackClickListener(new TitleBarClickListener() {
            @Override
            public boolean onClick(View v) {
                // The title back button leaves choice mode first and closes the screen only when
                // not in it.
                if (adapter.isEditMode()) {
                    exitChoiceMode();
                } else {
                    finish();
                }
                return true;
            }
        });
    }

    public final void exitChoiceMode() {
        adapter.setEditMode(false);
        // Every chosen flag is cleared so the next choice mode starts with nothing selected.
        for (int i = 0; i < picFiles.size(); i++) {
            picFiles.get(i).setChoose(false);
        }
        adapter.notifyDataSetChanged();
        binding.title.setRightViewVisibility(View.GONE);
        binding.title.setRightView1Visibility(View.GONE);
    }

    public final void loadPictures() {
        File dir = MediaSaveUtils.getDcimDirectory();
        files = FileUtils.listFilesInDirWithFilter(dir, new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                // The match is case-sensitive, so a file ending in ".JPG" or ".MP4" is not listed.
                return pathname.getName().endsWith(".jpg") || pathname.getName().endsWith(".mp4");
            }
        });
        if (CollectionUtils.isNotEmpty(files)) {
            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File file1, File file2) {
                    // newest first
                    return Long.compare(file2.lastModified(), file1.lastModified());
                }
            });
            // pictures is rebuilt from the sorted list so its order matches the picFiles entries
            // added below.
            pictures.clear();
            for (File file : files) {
                Picture picture = new Picture();
                picture.setOriginalUrl(file.getAbsolutePath());
                pictures.add(picture);
            }
        } else {
            binding.emptyText.setVisibility(View.VISIBLE);
        }
        // Each file gets an unchosen wrapper in the same order as pictures.
        for (int i = 0; i < files.size(); i++) {
            picFiles.add(new PicFile(files.get(i), false));
        }
        adapter.setNewData(picFiles);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // The hardware back key behaves like the title back button: in choice mode it only
                // leaves that mode.
                if (adapter.isEditMode()) {
                    exitChoiceMode();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPresenter() {
    }
}
