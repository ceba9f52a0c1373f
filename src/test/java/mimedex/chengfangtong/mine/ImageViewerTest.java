/*
 * Checks the two full-screen picture pagers. One is the house-type viewer, fed with the house
 * types a backend call returns. The other is the image pager, reached through the helper that
 * parses a JSON list of picture URLs. The test also makes sure the take-photo screen starts.
 */
package mimedex.chengfangtong.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import mimedex.chengfangtong.AppTestCase;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.base.ShowImagesActivity;
import mimedex.chengfangtong.model.ListTHouseHuXingInfos;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.view.ui.mine.PhotoViewActivity;
import mimedex.chengfangtong.view.ui.mine.SelfTakePhotoActivity;

public class ImageViewerTest extends AppTestCase {

    /** The house-type pictures open at the given one, count the page shown and load from the image server. */
    @Test
    public void houseTypePicturesSwipe() {
        // The blocking call waits for the first response, so the list is complete before it goes
        // into the intent. The assertions below expect two entries.
        ArrayList<ListTHouseHuXingInfos> types = new ArrayList<>(ApiManger.getApiService().getHouseDetail("H0001")
                .toBlocking().first().obj.getListTHouseHuXingInfos());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putParcelableArrayListExtra("paths", types).putExtra("position", "1");
        PhotoViewActivity viewer = open(PhotoViewActivity.class, intent);
        ViewPager pager = viewer.findViewById(R.id.big_img_vp);
        assertEquals(1, pager.getCurrentItem());
        // The counter shows the page number (index plus one) over the total, so index 1 of 2 reads
        // "2/2".
        assertEquals("2/2", text(viewer.getWindow().getDecorView(), R.id.size));
        pager.setCurrentItem(0);
        assertEquals("1/2", text(viewer.getWindow().getDecorView(), R.id.size));
        // ViewPager keeps neighbouring pages alive, so both pages have views here. A set is used
        // because the order of the children is not fixed.
        Set<Object> loaded = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++)
            loaded.add(ReflectionHelpers.getField(pager.getChildAt(i).findViewById(R.id.flaw_img).getTag(), "model"));
        assertEquals(new HashSet<>(Arrays.asList(ApiManger.IMG_URL + "upload/hx0001.jpg", ApiManger.IMG_URL + "upload/hx0002.jpg")), loaded);
        tap(viewer.findViewById(R.id.back));
        assertTrue(viewer.isFinishing());
    }

    /** A list of pictures opens in the image pager at the tapped one; the take-photo screen starts. */
    @Test
    public void bigImagesOpenAtTheTappedOne() {
        CommonUtil.showBigImagesWithStringList(Robolectric.buildActivity(Activity.class).setup().get(),
                "{\"imgList\":\"" + ApiManger.IMG_URL + "a.jpg," + ApiManger.IMG_URL + "b.jpg\",\"filePath\":\"" + ApiManger.IMG_URL + "b.jpg\"}");
        ShowImagesActivity images = next(ShowImagesActivity.class);
        // The image pager is the first child of the content view.
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) images.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(open(SelfTakePhotoActivity.class, new Intent(RuntimeEnvironment.getApplication(), SelfTakePhotoActivity.class)).getTakePhoto() != null);
    }
}
