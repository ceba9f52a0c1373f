/*
 * Checks three list adapters from the image-selection and take-photo libraries, each built
 * directly against a bare host activity. Album and image rows come from getView with a GridView as
 * parent, while the photo adapter is laid out in a real RecyclerView so that clicks on its cells
 * can be followed. Pictures are checked by what the image loader was asked to load, not by pixels.
 * JUnit makes a new instance for each test, so every test gets its own host activity and grid.
 */
package mimedex.chengfangtong.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.darsh.multipleimageselect.R;
import com.darsh.multipleimageselect.models.Album;
import com.darsh.multipleimageselect.models.Image;
import com.evrevex.takephoto.AdapterCallback;
import com.evrevex.takephoto.PhotoAdapter;
import com.evrevex.takephoto.PhotoInfo;
import com.evrevex.takephoto.PhotoResultListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import imageselect.adapter.AlbumAdapter;
import imageselect.adapter.ImageAdapter;
import mimedex.chengfangtong.AppTestCase;
import mimedex.chengfangtong.base.ShowImagesActivity;

public class AdaptersTest extends AppTestCase {
    /**
     * Serves as the Context for every adapter, and as the activity whose started intents the photo
     * test reads back.
     */
    final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Used only as the parent passed to getView, so rows are inflated as they would be for a grid.
     */
    final GridView grid = new GridView(host);

    /**
     * The image loader keeps a request object in the view's tag; its "model" field is the path it
     * was asked to load, which lets tests compare paths instead of decoded images.
     */
    static Object loaded(View image) {
        return ReflectionHelpers.getField(image.getTag(), "model");
    }

    /** Each album shows its name and its cover, at the image size set. */
    @Test
    public void albumsShowNameAndCover() {
        // Two albums, so position 1 below must pick the second name and cover rather than the
        // first.
        AlbumAdapter albums = new AlbumAdapter(host, new ArrayList<>(Arrays.asList(new Album("相机", "/sd/a.jpg"), new Album("下载", "/sd/b.jpg"))));
        // The size set here should show up as the cover's layout width, which is checked against
        // the same 120.
        albums.setImageSize(120);
        assertEquals(2, albums.getCount());
        // A null convertView makes the adapter inflate a fresh row.
        View row = albums.getView(1, null, grid);
        assertEquals("下载", ((TextView) row.findViewById(R.id.text_view_album_name)).getText().toString());
        assertEquals("/sd/b.jpg", loaded(row.findViewById(R.id.image_view_album_image)));
        assertEquals(120, row.findViewById(R.id.image_view_album_image).getLayoutParams().width);
    }

    /** A selected image is dimmed and ticked; a recycled row shows the next image's own state. */
    @Test
    public void imagesShowPictureAndSelection() {
        // The first image is selected and the second is not, so reusing one row for both shows
        // whether the adapter resets state.
        ImageAdapter images = new ImageAdapter(host, new ArrayList<>(Arrays.asList(new Image(1, "a", "/sd/a.jpg", true), new Image(2, "b", "/sd/b.jpg", false))));
        FrameLayout row = (FrameLayout) images.getView(0, null, grid);
        // A selected image gets an alpha overlay of 0.5 and a foreground tick.
        assertEquals(0.5f, row.findViewById(R.id.view_alpha).getAlpha(), 0);
        assertNotNull(row.getForeground());
        assertEquals("/sd/a.jpg", loaded(row.findViewById(R.id.image_view_image_select)));
        // Handing the row back as convertView must return the same FrameLayout. Its overlay and
        // foreground then have to be reset for the unselected image, or the first image's tick
        // would leak into the second.
        assertSame(row, images.getView(1, row, grid));
        assertEquals(0f, row.findViewById(R.id.view_alpha).getAlpha(), 0);
        assertNull(row.getForeground());
        assertEquals("/sd/b.jpg", loaded(row.findViewById(R.id.image_view_image_select)));
    }

    /** The photo grid shows the photos and an add cell; a photo opens full-screen; delete removes it and tells the host. */
    @Test
    public void photosShowOpenAndDelete() {
        PhotoInfo photo = new PhotoInfo();
        photo.setOriginalPath("/sd/p.jpg");
        List<String> removed = new ArrayList<>();
        // Only removePhoto records anything, because the test never asks for more photos or for
        // the picker.
        PhotoAdapter photos = new PhotoAdapter(host, new ArrayList<>(Arrays.asList(photo)), new AdapterCallback() {
            public void requestPhotos(int position) { }
            public void showPicker(PhotoResultListener listener) { }
            public void removePhoto(String tag) { removed.add(tag); }
        }, 0);
        // RecyclerView creates no children until it is measured and laid out, so it is given an
        // exact 800 by 800 box with four columns.
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new GridLayoutManager(host, 4));
        list.setAdapter(photos);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        // One photo plus the add cell gives two children.
        assertEquals(2, list.getChildCount());
        assertNotNull(list.getChildAt(1).findViewById(com.evrevex.takephoto.R.id.imageviewadd));
        View cell = list.getChildAt(0);
        assertEquals("/sd/p.jpg", loaded(cell.findViewById(com.evrevex.takephoto.R.id.iv_photo)));
        // Clicking the photo should start the full-screen viewer with a one-path list and position
        // 0.
        cell.findViewById(com.evrevex.takephoto.R.id.iv_photo).performClick();
        Intent viewer = shadowOf(host).getNextStartedActivity();
        assertEquals(ShowImagesActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Arrays.asList("/sd/p.jpg"), viewer.getStringArrayListExtra("image_urls"));
        assertEquals(0, viewer.getIntExtra("show_images_select_postion", -1));
        // Delete reports the photo's path to the callback. The item count, which includes the add
        // cell, drops from 2 to 1.
        cell.findViewById(com.evrevex.takephoto.R.id.iv_delete).performClick();
        assertEquals(Arrays.asList("/sd/p.jpg"), removed);
        assertEquals(1, photos.getItemCount());
    }
}
