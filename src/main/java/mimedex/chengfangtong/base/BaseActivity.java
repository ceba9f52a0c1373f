/*
 * Common base for the app's activities: onCreate builds a per-activity Dagger component from the
 * application component, injects the App field and registers the activity with App, while
 * onDestroy unregisters it and clears mContext. The other members are helpers subclasses call
 * between those two points: typed view lookup and inflation, the loading dialog held by App,
 * EventBus registration and activity navigation. The BaseView callbacks forward toasts to
 * CommonUtil and loading requests to the same dialog helpers.
 */
package mimedex.chengfangtong.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.view.BaseView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.di.component.ActivityComponent;
import mimedex.chengfangtong.di.component.DaggerActivityComponent;
import mimedex.chengfangtong.di.module.ActivityModule;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.StatusBarUtils;

public class BaseActivity extends AppCompatActivity  implements BaseView {

    protected Context mContext;

    /**
     * Runtime simple class name, so a subclass instance reports its own name, for example
     * ListSelectActivity.
     */
    protected String TAG = getClass().getSimpleName();
    @Inject
    protected App app;
    private ActivityComponent activityComponent;

    /******************************************生命周期模块***************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before app.addActivity, because app is only assigned by the injection this
        // performs.
        initInjector();
        mContext = this;
        // Paired with removeActivity in onDestroy.
        app.addActivity(this);

    }

    /**
     * Null until initInjector has run in onCreate.
     */
    protected ActivityComponent getComponent(){
        return activityComponent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        app.removeActivity(this);
        // After this, helpers that build intents or inflate from mContext no longer have a context
        // to use.
        mContext = null;
    }


    protected void statusbarTint(View view) {
        StatusBarUtils.from(this)
                .setLightStatusBar(true)
                .setTransparentStatusbar(true)
                .setTransparentNavigationbar(true) //导航栏透明并且全显示
                .setActionbarView(view)
                .process();
    }

    /**
     * Unchecked cast: the check happens at the caller's assignment, so asking for the wrong view
     * type throws ClassCastException there.
     */
    protected <T extends android.view.View> T getView(@IdRes int id) {
        return (T) findViewById(id);
    }


    //从布局文件中获取View
    protected  <T extends View> T getViewFromLayout(@LayoutRes int layoutId, ViewGroup parent, boolean attachParent) {
        // When parent is given and attachParent is true, inflate returns parent rather than the
        // inflated root, so T must match the parent's type.
        return (T) LayoutInflater.from(mContext).inflate(layoutId,parent,attachParent);
    }

    //从布局文件中获取View
    protected  <T extends View> T getViewFromLayout(@LayoutRes int layoutId) {
        return (T) getViewFromLayout(layoutId,null,false);
    }


    //从布局文件中获取View
    protected  <T extends View> T getViewFromLayout(@LayoutRes int layoutId, @IdRes int viewId) {
        // Inflates the whole layout without a parent and returns only the descendant with viewId,
        // or null when the layout has no such id.
        View view = LayoutInflater.from(mContext).inflate(layoutId,null,false);
        return (T) view.findViewById(viewId);
    }



    /*******************************************DI模块***********************************************************/

    protected void initInjector() {
        // One component per activity instance, wired to the application-wide component and to a
        // module holding this activity.
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(App.getInstance().getComponent())
                .activityModule(new ActivityModule(this))
                .build();
        activityComponent.inject(this);
    }



    protected void showLoading() {
        app.loadingDialogHelper.showLoading(this, "加载中...");
    }

    protected void showLoading(String msg) {
        app.loadingDialogHelper.showLoading(this, msg);
    }

    protected void showIgnoreStatu(String msg){
        app.loadingDialogHelper.showIgnoreStatu(this,msg);
    }

    protected void disMissLoading() {
        app.loadingDialogHelper.dissMiss();
    }


    /****************************************event bus注册*******************************************************/

    protected void registerBus() {
        // Each registerBus call should be matched by unRegisterBus so the default bus stops
        // holding this activity.
        EventBus.getDefault().register(this);
    }

    protected void unRegisterBus() {
        EventBus.getDefault().unregister(this);
    }



    /****************************************Activity跳转相关*******************************************************/

    public void showActivity(Intent intent) {
        startActivity(intent);
    }


    public void showActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(extras);
        startActivity(intent);
    }

    public void showActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    /**
     * Starts the target and then finishes this activity, so back navigation skips it.
     */
    public void skipActivity(Class<?> cls){
        showActivity(cls);
        finish();
    }

    public void showActivity(String pac, String cls) {
        Intent intent = new Intent();
        intent.setClassName(pac, cls);
        startActivity(intent);
    }

    public void showActivity(String cls){
        Intent intent = new Intent();
        // Resolves cls inside this app's package, taken from mContext.
        intent.setClassName(mContext, cls);
        startActivity(intent);
    }

    /****************************************BaseView需实现的逻辑***************************************************************/
    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showToast(String message) {
        CommonUtil.showToast(message);
    }

    @Override
    public void showToast(int resId) {
        CommonUtil.showToast(resId);
    }

    @Override
    public void showLoadingView(String message) {
        showLoading(message);
    }

    @Override
    public void disMissLoadingView() {
        disMissLoading();
    }
}
