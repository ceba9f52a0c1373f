/*
 * Pages a fixed list of fragments in a ViewPager. Each fragment is added to the FragmentManager
 * the first time it is shown, and its view is placed straight into the pager. The constructor
 * makes this object both the pager's adapter and its page-change listener. It tracks the selected
 * index so that a page switch can pause the old fragment, resume the new one, and forward the
 * events to an optional PageChangeListener.
 */
package app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class FragmentPageAdapter extends PagerAdapter implements  ViewPager.OnPageChangeListener {
    private int currentPosition = 0;
    private PageChangeListener pageChangeListener;
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    private ViewPager viewPager;
    /**
     * A class with empty methods, so a caller can override only the events it needs.
     */
    public static class PageChangeListener{
        public void onPageScrolled2(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected2(int position) {
        }

        public void onPageScrollStateChanged2(int state) {
        }
    }
    public FragmentPageAdapter(FragmentManager fm, ViewPager viewPager, List<Fragment> fas) {
        this.fragments = fas;
        this.fragmentManager=fm;
        this.viewPager=viewPager;
        this.viewPager.setAdapter(this);
        this.viewPager.setOnPageChangeListener(this);
    }
    @Override
    public int getCount() {
        return fragments.size();
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view. The fragment stays added, so returning to this page reuses it.
        container.removeView(fragments.get(position).getView());
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Fragment fg=fragments.get(position);
        if (!fg.isAdded()) { // 如果fragment还没有added
            // The fragment is added without a container, so the manager never places its view.
            // Executing the pending transactions at once makes the fragment build its view now,
            // which the next lines read.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(fg, fg.getClass().getSimpleName());
            ft.commit();
            fragmentManager.executePendingTransactions();
        }
        // Adds the view only when it has no parent, so a page instantiated again after destroyItem
        // is not added twice.
        if (fg.getView().getParent() == null) {
            container.addView(fg.getView());
        }
        // The fragment's view serves as the page key, matched by identity in isViewFromObject.
        return fragments.get(position).getView();
    }
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0==arg1;
    }
    public int getCurrentPosition() {
        return currentPosition;
    }
    public PageChangeListener getPageChangeListener() {
        return pageChangeListener;
    }
    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }


    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        if (pageChangeListener != null) pageChangeListener.onPageScrolled2(arg0, arg1, arg2);
    }
    @Override
    public void onPageSelected(int arg0) {
        fragments.get(currentPosition).onPause();    // 调用切换前Fargment的onPause()
        if (fragments.get(arg0).isAdded()) {
            fragments.get(arg0).onResume();    // 调用切换后Fargment的onResume()
        }
        currentPosition = arg0;
        if (pageChangeListener != null) pageChangeListener.onPageSelected2(arg0);
    }
    @Override
    public void onPageScrollStateChanged(int arg0) {
        if (pageChangeListener != null) pageChangeListener.onPageScrollStateChanged2(arg0);
    }
}
