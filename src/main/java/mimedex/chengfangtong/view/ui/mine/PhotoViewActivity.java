/*
 * Shows a swipeable, zoomable gallery of images passed in the intent, starting at a given index
 * with a counter such as 3/5. onCreate reads the list and the start index. initViewPager then
 * builds an adapter that inflates one PhotoView page per item and loads its image from the API
 * image host. A page listener keeps the counter in step, and the back text closes the screen.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.ListTHouseHuXingInfos;

/**查看图片*/
public class PhotoViewActivity extends AutoLayoutActivity  implements View.OnClickListener{
    @BindView(R.id.big_img_vp)ViewPager viewPager;
    @BindView(R.id.back)TextView back;
    @BindView(R.id.size)TextView size;
    int position;
    /**
     * Replaced in onCreate by the paths extra; both the adapter and the counter read it.
     */
    List<ListTHouseHuXingInfos> imageList = new ArrayList<>();
    private ArrayList<String> pathList;
    private String positionText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_photo_view);
        ButterKnife.bind(this);
        Intent local_intent = getIntent();
        // paths holds the items, and position is a decimal string; Integer.parseInt throws
        // NumberFormatException for null or non-numeric text.
        imageList = local_intent.getParcelableArrayListExtra("paths");
        positionText = local_intent.getStringExtra("position");
        position = Integer.parseInt(positionText);
        Log.d("PhotoViewActivity",""+imageList.size()  );
        size.setText("1"+"/"+imageList.size());
        initViewPager();
    }

    public void initViewPager() {
        back.setOnClickListener(this);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList == null ? 0 : imageList.size();
            }
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page is inflated without a parent and added to the container by hand below,
                // as instantiateItem must do before returning.
                View view = LayoutInflater.from(PhotoViewActivity.this).inflate(R.layout.layout_item_img,null);
                PhotoView imageView = (PhotoView) view.findViewById(R.id.flaw_img);
                // The URL is ApiManger.IMG_URL followed by the item's relative imgUrl. Nothing is
                // written to the disk cache, and default_img shows while loading and on failure.
                Glide.with(PhotoViewActivity.this)
                        .load(ApiManger.IMG_URL+imageList.get(position).imgUrl)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.default_img)
                        .placeholder(R.drawable.default_img)
                        .into(imageView);
                container.addView(view);
                Log.d("PhotoViewActivity",""+imageList.get(position).imgUrl);
                // The view itself is the page key, so isViewFromObject compares by identity and
                // destroyItem casts it back to a View to remove it.
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
            @Override
            public boolean isViewFromObject(View arg0, @NonNull Object arg1) {
                return arg0 == arg1;
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Pages are zero-based, so index 2 of 5 shows 3/5.
                size.setText(i + 1 + "/" + imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Scrolls to the requested page with animation; ViewPager clamps an index past the end to
        // the last page.
        viewPager.setCurrentItem(position,true);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
}
