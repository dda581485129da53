/*
 * Exercises the gallery grid, the photo viewer and the video player against real files in the
 * app's DCIM folder, which is emptied before each test. media writes a file whose content is its
 * own name and sets its modified time, so tests fix the order in which files appear. gallery
 * builds the gallery and idles the main looper, item idles again before it reads a row, names
 * lists file names from the adapter, and confirm presses the positive button of the latest dialog.
 * Intents the gallery starts are taken from its shadow and used to build viewers, so data can be
 * followed from one screen to the next.
 */
package com.app.starsage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.starsage.entity.PicFile;
import com.app.starsage.entity.Picture;
import com.app.starsage.ui.activity.PhotoViewActivity;
import com.app.starsage.ui.activity.PictureActivity;
import com.app.starsage.ui.activity.VideoActivity;
import com.app.starsage.ui.fragment.PhotoViewFragment;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.MediaSaveUtils;

/** The gallery, photo viewer, video player. */
public class GalleryTest extends AppTestBase {

    private File dcim;

    @Before
    public void emptyDcim() {
        dcim = MediaSaveUtils.getDcimDirectory();
        // Runs before each test so counts and order depend only on the files that test writes.
        FileUtils.deleteAllInDir(dcim);
    }

    /** A file in DCIM last modified at the given second; a later second is newer. */
    private File media(String name, long modified) {
        File file = new File(dcim, name);
        // The content equals the name, which lets the album test compare the copied bytes with the
        // file name.
        FileIOUtils.writeFileFromBytesByStream(file, name.getBytes());
        // setLastModified takes milliseconds, so 2000 here becomes 2,000,000 ms.
        file.setLastModified(modified * 1000);
        return file;
    }

    private static PictureActivity gallery() {
        PictureActivity activity = Robolectric.buildActivity(PictureActivity.class).setup().get();
        // The idle lets the file list load into the adapter before any check.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View item(PictureActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> names(PictureActivity activity) {
        List<String> names = new ArrayList<>();
        for (PicFile picFile : activity.adapter.getData()) names.add(picFile.getFile().getName());
        return names;
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void galleryListsMediaNewestFirstAndOpensViewer() {
        media("old.jpg", 1000);
        media("new.mp4", 3000);
        media("mid.jpg", 2000);
        media("note.txt", 4000);
        PictureActivity activity = gallery();
        // Only .jpg and .mp4 files are listed, newest first: note.txt is the newest file at 4000 s
        // but is left out, and the rest go 3000, 2000, 1000.
        assertEquals(List.of("new.mp4", "mid.jpg", "old.jpg"), names(activity));
        assertEquals(View.GONE, activity.binding.emptyText.getVisibility());

        item(activity, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), intent.getComponent().getClassName());
        // The tapped position and the full picture list are passed on, and item 1 is mid.jpg.
        assertEquals(1, intent.getIntExtra("position", -1));
        List<Picture> pictures = (List<Picture>) intent.getSerializableExtra("pictureList");
        assertEquals(new File(dcim, "mid.jpg").getAbsolutePath(), pictures.get(1).getOriginalUrl());

        // A page taken out of the viewer's list is no longer shown, and the one after it moves up.
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        // Removing index 0 and telling the adapter detaches that page, and the page now at index 1
        // stays attached.
        Fragment removed = viewer.fragments.remove(0);
        viewer.adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(removed.isDetached());
        assertFalse(viewer.fragments.get(1).isDetached());
    }

    @Test
    public void emptyGalleryShowsEmptyText() {
        media("note.txt", 1000);
        PictureActivity activity = gallery();
        // With only a text file present the adapter is empty and the empty text shows.
        assertEquals(0, activity.adapter.getData().size());
        assertEquals(View.VISIBLE, activity.binding.emptyText.getVisibility());
    }

    @Test
    public void choiceModeDeletesChosenFiles() {
        File a = media("a.jpg", 3000);
        File b = media("b.mp4", 2000);
        File c = media("c.jpg", 1000);
        // Modified times 3000, 2000, 1000 put a, b and c at positions 0, 1 and 2.
        PictureActivity activity = gallery();
        // The grid's list is changed on the main thread only, where the adapter is told of it.
        AtomicBoolean changedOffMainThread = new AtomicBoolean();
        // The adapter's data and the activity's list are set to one shared list that records any
        // removal made off the main looper.
        activity.adapter.setNewData(activity.picFiles = new ArrayList<PicFile>(activity.picFiles) {
            @Override
            public PicFile remove(int index) {
                if (Looper.myLooper() != Looper.getMainLooper()) changedOffMainThread.set(true);
                return super.remove(index);
            }
        });
        // A long press starts choice mode and chooses a, and a tap then adds b.
        item(activity, 0).performLongClick();
        item(activity, 1).performClick();
        assertTrue(activity.adapter.isEditMode());
        assertEquals(View.VISIBLE, activity.binding.title.rightView.getVisibility());

        activity.binding.title.rightView.performClick();
        confirm();
        // Deleting can finish after the confirm returns, so the test waits until a single item is
        // left.
        waitFor(() -> activity.adapter.getData().size() == 1);
        assertFalse(a.exists());
        assertFalse(b.exists());
        assertTrue(c.exists());
        assertEquals(List.of("c.jpg"), names(activity));
        assertFalse(changedOffMainThread.get());

        // The viewer's list follows the grid after a delete.
        activity.binding.title.backView.performClick();
        item(activity, 0).performClick();
        List<Picture> pictures = (List<Picture>) shadowOf(activity).getNextStartedActivity().getSerializableExtra("pictureList");
        assertEquals(1, pictures.size());
        assertEquals(c.getAbsolutePath(), pictures.get(0).getOriginalUrl());
    }

    @Test
    public void choiceModeMovesChosenVideoToAlbum() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The video is newer than the photo, so it sits at position 0 and is the one chosen.
        File video = media("v.mp4", 2000);
        media("p.jpg", 1000);
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        // The captured stream is registered for video id 1, the row the shadow resolver gives the
        // insert once its id counter is set to 0.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), album);
        PictureActivity activity = gallery();
        item(activity, 0).performLongClick();

        activity.binding.title.rightView1.performClick();
        confirm();
        waitFor(() -> activity.adapter.getData().size() == 1);
        assertFalse(video.exists());
        // The album gets the file's bytes, which are its own name, and the file leaves DCIM.
        assertArrayEquals("v.mp4".getBytes(), album.toByteArray());
        assertEquals(List.of("p.jpg"), names(activity));
    }

    @Test
    public void moveWithoutStoragePermissionToasts() {
        // No storage permission is granted here, so confirming the move starts the permission
        // request instead.
        File video = media("v.mp4", 2000);
        PictureActivity activity = gallery();
        item(activity, 0).performLongClick();
        activity.binding.title.rightView1.performClick();
        confirm();

        denyPermissions(shadowOf(activity).getNextStartedActivity());
        assertEquals("请检查存储权限是否正常开启", toastText());
        // After the refusal only a toast appears, and the video stays where it was.
        assertTrue(video.exists());
    }

    @Test
    public void backLeavesChoiceModeBeforeClosing() {
        media("a.jpg", 2000);
        media("b.jpg", 1000);
        PictureActivity activity = gallery();
        item(activity, 0).performLongClick();
        assertTrue(activity.adapter.getData().get(0).isChoose());

        // The first back press only leaves choice mode, clears what was chosen and hides the right
        // view; the activity keeps running.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.adapter.isEditMode());
        assertFalse(activity.adapter.getData().get(0).isChoose());
        assertEquals(View.GONE, activity.binding.title.rightView.getVisibility());
        assertFalse(activity.isFinishing());

        // Outside choice mode a tap opens the viewer instead of choosing.
        item(activity, 1).performClick();
        assertFalse(activity.adapter.getData().get(1).isChoose());
        activity.binding.title.backView.performClick();
        // With choice mode already off, the title's back view closes the gallery.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewerDeletesCurrentPictureAndGalleryDropsIt() {
        media("a.jpg", 2000);
        File b = media("b.jpg", 1000);
        PictureActivity gallery = gallery();
        // Item 1 is b.jpg, the older of the two files.
        item(gallery, 1).performClick();
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        // The title reads position plus one over the list size, so b.jpg shows 2/2 and the first
        // page shows 1/2.
        assertEquals("2/2", viewer.binding.titleBar.titleView.getText().toString());
        viewer.binding.viewPager.setCurrentItem(0);
        assertEquals("1/2", viewer.binding.titleBar.titleView.getText().toString());
        viewer.binding.viewPager.setCurrentItem(1);

        // The image view deletes the current page after confirmation, then the viewer closes and
        // the gallery drops the file.
        viewer.binding.imageView.performClick();
        confirm();
        assertFalse(b.exists());
        assertTrue(viewer.isFinishing());
        assertEquals(List.of("a.jpg"), names(gallery));

        // Deleting the last one leaves the gallery showing its empty text.
        item(gallery, 0).performClick();
        viewer = Robolectric.buildActivity(PhotoViewActivity.class, shadowOf(gallery).getNextStartedActivity()).setup().get();
        viewer.binding.imageView.performClick();
        confirm();
        // The gallery now has nothing left to list, so its empty text is shown.
        assertTrue(gallery.binding.emptyText.isShown());
    }

    @Test
    public void viewerVideoPageOpensPlayerAndMissingListCloses() {
        File video = media("v.mp4", 1000);
        Picture picture = new Picture();
        picture.setOriginalUrl(video.getAbsolutePath());
        ArrayList<Picture> list = new ArrayList<>(List.of(picture));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putExtra("pictureList", (Serializable) list);
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        ((PhotoViewFragment) viewer.fragments.get(0)).binding.photoView.performClick();
        Intent play = shadowOf(viewer).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), play.getStringExtra("picturePath"));

        Intent missing = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putExtra("position", 0);
        // Without a picture list the viewer toasts and finishes at once.
        PhotoViewActivity closed = Robolectric.buildActivity(PhotoViewActivity.class, missing).setup().get();
        assertTrue(closed.isFinishing());
        assertEquals("无法查看大图", toastText());
    }

    private static MediaPlayer player(VideoActivity activity) throws Exception {
        // The player field is declared on the player's base class, so it is looked up there rather
        // than on the view's own class.
        Field field = GSYBaseVideoPlayer.class.getDeclaredField("mMediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(activity.binding.videoPlayer);
    }

    @Test
    public void videoPlaysFileAndIsReleasedOnDestroy() throws Exception {
        File video = media("v.mp4", 1000);
        DataSource source = DataSource.toDataSource("file://" + video.getAbsolutePath());
        // A 5000 ms duration, which the total label shows as 00:05.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(5000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("picturePath", video.getAbsolutePath());
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        VideoActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer mediaPlayer = player(activity);
        assertEquals(source, shadowOf(mediaPlayer).getDataSource());
        assertTrue(mediaPlayer.isPlaying());
        assertEquals("00:05", ((TextView) activity.findViewById(R.id.total)).getText().toString());

        activity.binding.videoPlayer.getBackButton().performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // Destroying the screen releases the player to its end state and clears the field.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
        assertNull(player(activity));
    }

    @Test
    public void videoUrlIsPlayedBeforePath() throws Exception {
        String url = server.baseUrl() + "static/guide.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("picturePath", "/nowhere.mp4")
                .putExtra("video_url", url);
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource(url), shadowOf(player(activity)).getDataSource());
        assertTrue(player(activity).isPlaying());
    }
}
