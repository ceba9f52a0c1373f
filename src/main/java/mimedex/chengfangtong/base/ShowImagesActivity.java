package mimedex.chengfangtong.base;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

import app.adapter.ImagePagerAdapter;

/**
 * Full-screen pager of pictures. Extras: "image_urls" (ArrayList of picture addresses, the only
 * kind of data sent, "show_images_datas_types" = 321) and "show_images_select_postion" (the page
 * shown first).
 */
public class ShowImagesActivity extends AutoLayoutActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        setContentView(viewPager);

        ArrayList<String> imageUrls = getIntent().getStringArrayListExtra("image_urls");
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        viewPager.setAdapter(new ImagePagerAdapter(this, imageUrls));
        viewPager.setCurrentItem(Math.max(getIntent().getIntExtra("show_images_select_postion", 0), 0));
    }
}
