/*
 * Shows the first-launch guide as a swipeable pager of images. initViews builds one center-cropped
 * ImageView per drawable in guidePageImages, in array order, and hands that list to
 * GuidePagerAdapter, which the ViewPager then uses. The activity registers itself as the page
 * listener but does nothing on page events.
 */
package mimedex.chengfangtong.view.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.adapter.GuidePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import mimedex.chengfangtong.R;

/**
 * 引导页
 */

public class GuideActivity extends Activity implements ViewPager.OnPageChangeListener{

    /** 引导页视图集合 */
    private List<View> pageViews;

    /**
     * Page order of the guide; the loop reads the array length, so adding or removing an entry
     * changes the page count with no other edit.
     */
    private static final int[] guidePageImages = {R.drawable.guide_page1,
            R.drawable.guide_page2, R.drawable.guide_page3, R.drawable.guide_page4};
    private ViewPager viewPager;
    /**
     * 引导页Adapter
     */
    private GuidePagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initViews();
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this);

        // 使用引导图片初始化引导页视图集合
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        pageViews = new ArrayList<>();
        for (int i = 0; i < guidePageImages.length; i++) {
            ImageView view = new ImageView(this);
            view.setLayoutParams(params);
            view.setImageResource(guidePageImages[i]);
            // CENTER_CROP keeps the aspect ratio, fills the page, and trims whichever edge
            // overflows.
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            pageViews.add(view);
        }

        // The adapter receives the activity as well as the views. The pager lookup must come after
        // setContentView in onCreate, or findViewById returns null.
        adapter = new GuidePagerAdapter(pageViews, this);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        // 设置ViewPager滑动监听
        viewPager.setOnPageChangeListener(this);
    }
}
