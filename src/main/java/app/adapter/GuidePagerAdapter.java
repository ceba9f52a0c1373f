/*
 * Serves a fixed list of guide page views to a ViewPager through the View-based callbacks and
 * returns each page view itself as its key. Pages are added to and removed from the pager as the
 * user scrolls. The last page gets a click listener that records in CacheHelper that the first
 * launch is over, then opens MainActivity and finishes the hosting activity.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.view.ui.MainActivity;

public class GuidePagerAdapter extends PagerAdapter {
    private List<View> pages;
    private Activity activity;

    public GuidePagerAdapter(List<View> pages,Activity activity) {
        this.pages = pages;
        this.activity = activity;
    }

    /**
     * Removes by position from the same list instantiateItem adds from, so the list must stay
     * unchanged while pages are shown.
     */
    @Override
    public void destroyItem(View v, int position, Object arg2) {
        ((ViewPager) v).removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        if (pages != null) {
            return pages.size();
        } else {
            return 0;
        }
    }

    @Override
    public void finishUpdate(View arg0) {
    }

    @Override
    public Object instantiateItem(View v, int position) {
        ((ViewPager) v).addView(pages.get(position), 0);

        /**
         * 为最后一个引导页添加跳转
         */
        if (position == pages.size() - 1) {
            // The listener is attached each time the last page is instantiated, replacing any
            // earlier one on the same view.
            pages.get(position).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //置firstInStatus 为false 表示不是第一次进入app* 跳转到main 并finish本activity
                    CacheHelper.getInstance().setFirstInStatus(false);
                    enterMainActivity();
                }
            });
        }
        return pages.get(position);
    }
    /**
     * 进入主页面
     */
    private void enterMainActivity() {
        // Finishing the guide activity after starting MainActivity takes it off the back stack, so
        // Back on the main screen does not return to the guide.
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself, so comparing by identity is enough.
        return arg0 == arg1;
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    @Override
    public Parcelable saveState() {
        // No state is saved, so restoreState gets nothing to restore.
        return null;
    }

    @Override
    public void startUpdate(View arg0) {
    }
}
