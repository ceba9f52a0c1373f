/*
 * Base for the app's fragments: onCreate builds a per-fragment Dagger component, injects App and
 * keeps the host activity as mContext. It also offers a lazy-load hook driven by three flags:
 * lazyLoad runs once, and only when the fragment is visible, not yet loaded and marked prepared.
 * Visibility is tracked only through onHiddenChanged, so a subclass sets isPrepared and calls
 * onVisiable itself when its views are ready. The loading, toast and navigation helpers mirror
 * BaseActivity.
 */
package mimedex.chengfangtong.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.view.BaseView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.di.component.DaggerFragmentComponent;
import mimedex.chengfangtong.di.component.FragmentComponent;
import mimedex.chengfangtong.di.module.FragmentModule;
import mimedex.chengfangtong.util.CommonUtil;

public abstract class BaseFragment extends Fragment implements BaseView {
    protected Context mContext;
    protected View mContentView;
    /**
     * Starts false and changes only in onHiddenChanged, which fires when a transaction shows or
     * hides this fragment.
     */
    protected boolean isVisiable;//fragment是否可见

    /**
     * Cleared just before lazyLoad runs, so lazyLoad runs at most once per instance.
     */
    protected boolean isFirstIn = true;//是否第一次加载

    /**
     * Never set in this class; unless a subclass sets it, lazyLoad never runs.
     */
    protected boolean isPrepared;//是否准备完毕

    protected String TAG = getClass().getSimpleName();

    @Inject
    protected App app;
    FragmentComponent fragmentComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(App.getInstance().getComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        // Fills the injected app field used by the loading helpers.
        fragmentComponent.inject(this);

        // Set from the host activity here and cleared in onDestroy. The helpers that use it
        // only work between those two points.
        mContext = getActivity();
    }

    public FragmentComponent getFragmentComponent() {
        return fragmentComponent;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isVisiable = true;
            onVisiable();
        } else {
            // Hiding only clears the flag; onInVisiable is not called from here.
            isVisiable = false;
        }
    }

    protected void onVisiable() {
        // Example: if the fragment is shown before isPrepared is true, nothing happens and
        // isFirstIn stays true; a later call made once isPrepared is true loads.
        if (isVisiable && isFirstIn && isPrepared) {
            isFirstIn = false;
            lazyLoad();
        }
    }

    protected void lazyLoad() {
    }

    protected void onInVisiable() {
    }

    protected void registerBus() {
        EventBus.getDefault().register(this);
    }

    protected void unRegisterBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    protected <T extends android.view.View> T getView(int id, View view) {
        return (T) view.findViewById(id);
    }

    protected <T extends View> T getView(int id) {
        // Looks inside mContentView, which a subclass must assign before calling this.
        return (T) mContentView.findViewById(id);
    }

    //从布局文件中获取View
    protected <T extends View> T getViewFromLayout(@LayoutRes int layoutId) {
        return (T) LayoutInflater.from(mContext).inflate(layoutId, null, false);
    }

    //从布局文件中获取View
    protected <T extends View> T getViewFromLayout(@LayoutRes int layoutId, ViewGroup parent, boolean attachParent) {
        return (T) LayoutInflater.from(mContext).inflate(layoutId, parent, attachParent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext = null;
    }

    public void showActivity(Intent intent) {
        startActivity(intent);
    }


    protected void showLoading() {
        // Passes getActivity, which is null once the fragment is detached.
        app.loadingDialogHelper.showLoading(getActivity(), "加载中...");
    }

    protected void showLoading(String msg) {
        app.loadingDialogHelper.showLoading(getActivity(), msg);
    }

    protected void dissMissLoading() {
        app.loadingDialogHelper.dissMiss();
    }

    @Override
    public void showLoadingView(String message) {
        showLoading(message);
    }

    @Override
    public void disMissLoadingView() {
        dissMissLoading();
    }

    public void showActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(extras);
        startActivity(intent);
    }

    public void showActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void showActivity(Class<?> cls, String title) {
        Intent intent = new Intent(mContext, cls);
        // The key "title" matches ListSelectActivity.TITLE, so that screen reads it as its title.
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public void showToast(String message) {
        CommonUtil.showToast(message);
    }

    @Override
    public void showToast(int resId) {
        CommonUtil.showToast(resId);
    }
}
