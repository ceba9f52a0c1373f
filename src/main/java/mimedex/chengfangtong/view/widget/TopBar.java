/*
 * Builds a title bar in code. The constructor reads the title from the topbar styleable
 * attributes. initView then creates a centred title, two image buttons and two text views, gives
 * each an id and layout rules, and attaches only the title. The other children appear only when a
 * caller adds them through setBackBtnEnable or the enable methods, which return this so calls can
 * be chained. The left image and left text share one LayoutParams, as do the right image and right
 * text, so enabling both on one side places them in the same spot.
 */
package mimedex.chengfangtong.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mimedex.imagepicker.Util;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.util.NoDoubleClicksListener;

public class TopBar extends AutoRelativeLayout { //自定义的TopBar,包括左,中,右图片,文字
    public static final int MACTCH_PARENT = LayoutParams.MATCH_PARENT;
    public static final int WRAP_CONTENT = LayoutParams.WRAP_CONTENT;

    private static final int defaultBackGroudColor = Color.WHITE;
    private static final int defaultTextColor = 0xff343434;

    private ImageButton imgTitleRight;
    private ImageButton imgTitleLeft;
    private TextView tvTitle;

    private TextView tvTitleRight;
    private TextView tvTitleLeft;

    private LayoutParams layoutParamsImgRight;
    private LayoutParams layoutParamsImgLeft;
    private LayoutParams layoutParamsTitle;

    private String titleStr = "";
    private int titleTextSize = 17;

    private Context mContext;
    /**
     * Read at click time, not when a hook is installed, so it may be set before or after the click
     * methods; while it is null, clicks on hooked views do nothing.
     */
    onTopBarClickListener topBarClickListener;

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Index 1 of the topbar styleable holds the title; a missing attribute gives null, and
        // initView then shows the app name instead.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.topbar, 0, 0);
        if (ta != null) {
            titleStr = ta.getString(1);
        }
        ta.recycle();
        initView();
    }

    private void initView() {//初始化子view
        setBackgroundDrawable(new ColorDrawable(getColor(R.color.white)));
        setGravity(Gravity.CENTER_VERTICAL);
        // Must run before the addRule calls below, because those rules go into the params objects
        // created here.
        initLayoutParams();
        imgTitleRight = new ImageButton(mContext);
        imgTitleLeft = new ImageButton(mContext);
        AutoUtils.auto(imgTitleRight);
        AutoUtils.auto(imgTitleLeft);
        tvTitle = new TextView(mContext);
        tvTitleRight = new TextView(mContext);//覆盖布局
        tvTitleLeft = new TextView(mContext);//覆盖布局
        imgTitleRight.setId(R.id.img_btn_right);
        imgTitleLeft.setId(R.id.img_btn_left);
        tvTitle.setId(R.id.tv_topbar_title);
        tvTitleRight.setId(R.id.tv_title_right);
        tvTitleLeft.setId(R.id.tv_title_left);

        layoutParamsTitle.addRule(CENTER_IN_PARENT);
        layoutParamsImgLeft.addRule(ALIGN_PARENT_LEFT);
        layoutParamsImgLeft.addRule(CENTER_VERTICAL);
        layoutParamsImgRight.addRule(ALIGN_PARENT_RIGHT);
        layoutParamsImgRight.addRule(CENTER_VERTICAL);

        //设置默认属性
        tvTitle.setText(checkNoneString(titleStr, getText(R.string.app_name)));
        tvTitle.setTextColor(defaultTextColor);
        // The one-argument setTextSize reads 17 as sp.
        tvTitle.setTextSize(titleTextSize);

        // Pixel paddings from Util.dp2px; each image and text view on the right gets a wider right
        // padding than its other three sides.
        int dp7 = Util.dp2px(mContext, 7);
        int dp8_53 = Util.dp2px(mContext, 10.53f);
        int dp15_79 = Util.dp2px(mContext, 15.79f);

        tvTitleRight.setTextColor(defaultTextColor);
        tvTitleRight.setTextSize(titleTextSize);
        tvTitleRight.setPadding(dp7, dp7, dp8_53, dp7);

        tvTitleLeft.setTextColor(Color.WHITE);
        tvTitleLeft.setPadding(dp7, dp7, dp8_53, dp7);

        // One fully transparent drawable replaces the default background of both image buttons, so
        // only the icon is drawn.
        Drawable d = new BitmapDrawable();
        d.setAlpha(0);
        imgTitleRight.setBackgroundDrawable(d);
        imgTitleRight.setPadding(dp7, dp7, dp8_53, dp7);
        imgTitleLeft.setBackgroundDrawable(d);
        // The left button gets its wider padding on the left side, mirroring the right button.
        imgTitleLeft.setPadding(dp15_79, dp7, dp7, dp7);
        imgTitleLeft.setImageResource(R.drawable.icon_nav_back);
        // Only the title is attached here; the getters can return children that are not yet in the
        // layout.
        addView(tvTitle, layoutParamsTitle);
    }

    public void changeBg() {
        setBackgroundResource(R.drawable.shape_news);
    }

    public void changeBgPic() {
        this.setBackgroundResource(R.drawable.bg3);
        tvTitle.setTextColor(Color.WHITE);
        imgTitleLeft.setImageResource(R.drawable.icon_nav_back_white);

    }

    public void setTvTitleTextColor() {
        tvTitle.setTextColor(Color.WHITE);
    }

    private void initLayoutParams() {
        layoutParamsTitle = getWrapContentLayoutParams();
        layoutParamsImgLeft = getWrapContentLayoutParams();
        layoutParamsImgRight = getWrapContentLayoutParams();
    }

    //-------------------暴露topbar 提供topbar功能修改---------------------------------
    public TopBar setBackBtnEnable(boolean enable) {
        // addView throws if the button already has a parent, so enabling twice without disabling
        // in between fails; removing a button that is not attached leaves the layout unchanged.
        if (enable) {
            addView(imgTitleLeft, layoutParamsImgLeft);
        } else
            removeView(imgTitleLeft);
        return this;
    }

    public TopBar setLeftImgBtnBg(int drableId) {
        imgTitleLeft.setImageResource(drableId);
        return this;
    }

    public TopBar enableRightImageBtn() {
        addViewToTopbar(imgTitleRight, layoutParamsImgRight);  //图片:屏幕右边
        return this;
    }

    public TopBar enableRightText() {
        // Shares the right image's LayoutParams, so this text and the right image button sit in
        // the same place if both are enabled.
        addViewToTopbar(tvTitleRight, layoutParamsImgRight); //文本在屏幕右边
        return this;
    }

    public TopBar enableLeftText() {
        addViewToTopbar(tvTitleLeft, layoutParamsImgLeft); //文本在屏幕左边
        return this;
    }

    public TopBar setRightImgBtnBg(int drableId) {
        imgTitleRight.setImageResource(drableId);
        return this;
    }

    public TopBar setTitleText(String text) { //修改Title
        tvTitle.setText(text);
        return this;
    }

    public TopBar setTitleText(int resId) { //修改Title
        tvTitle.setText(getText(resId));
        return this;
    }

    public TopBar setRightText(String text) {  //要可以隐藏
        tvTitleRight.setText(text);
        return this;
    }

    public TopBar setRightText(int textId) {  //要可以隐藏
        tvTitleRight.setText(getText(textId));
        return this;
    }

    public TopBar setLeftText(String textId) {  //要可以隐藏
        tvTitleLeft.setText(textId);
        return this;
    }

    public TopBar setLeftText(int textId) {  //要可以隐藏
        tvTitleLeft.setText(getText(textId));
        return this;
    }

    /**
     * Only installs the forwarding hook on the back button; nothing happens on click until
     * setTopBarClickListener has supplied a listener.
     */
    public TopBar setBackBtnClick() {  //要可以隐藏
        onTopbarViewClick(imgTitleLeft);
        return this;
    }

    public TopBar onRightImgBtnClick() {
        onTopbarViewClick(imgTitleRight);
        return this;
    }

    public TopBar onRightTextClick() {
        onTopbarViewClick(tvTitleRight);
        return this;
    }

    public TopBar onLeftTextClick() {
        onTopbarViewClick(tvTitleLeft);     //屏幕左边的文字点击事件
        return this;
    }

    /**
     * Replaces any click listener already on the view. The clicked view itself is forwarded, so
     * one listener can tell sources apart by id, such as R.id.img_btn_left or R.id.tv_title_right.
     */
    public TopBar onTopbarViewClick(View view) {
        view.setOnClickListener(new NoDoubleClicksListener() {
            @Override
            public void noDoubleClick(View v) {
                if (topBarClickListener != null) {
                    topBarClickListener.onTopBarViewClick(v);
                }
            }
        });//点击事件
        return this;
    }

    //-------------------Lister & Interface---------------------------------

    public TopBar setTopBarClickListener(TopBar.onTopBarClickListener listener) {
        this.topBarClickListener = listener;
        return this;
    }

    public interface onTopBarClickListener {
        void onTopBarViewClick(View view);
    }
    //-------------------公开功能接口---------------------------------

    public TopBar addViewToTopbar(View v, LayoutParams params) { //添加新的TopBar布局
        addView(v, params);
        return this;
    }

    //暴露子View
    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvTitleRight() {
        return tvTitleRight;
    }

    public ImageButton getImgTitleRight() {
        return imgTitleRight;
    }

    public TextView getTvTitleLeft() {
        return tvTitleLeft;
    }

    /**
     * Only swaps the field: the enable and click methods then act on the new view, and a view
     * added earlier stays in the layout.
     */
    public void setTvTitleLeft(TextView tvTitleLeft) {
        this.tvTitleLeft = tvTitleLeft;
    }

    public void setTvTitleRight(TextView tvTitleRight) {
        this.tvTitleRight = tvTitleRight;
    }

    public ImageButton getImgTitleLeft() {
        return imgTitleLeft;
    }

    //暴露LayoutParams
    public LayoutParams getWrapContentLayoutParams() {
        return new LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
    }

    public LayoutParams getLayoutParams(int width, int height) {
        return new LayoutParams(width, height);
    }

    public LayoutParams getRightLayoutParams() {
        LayoutParams layoutParams = getWrapContentLayoutParams();
        layoutParams.addRule(ALIGN_PARENT_RIGHT);
        // setMargins takes raw pixels, so these 25 and 45 are not scaled by screen density, unlike
        // the paddings in initView.
        layoutParams.setMargins(0, 25, 45, 0);
        return layoutParams;
    }

    /**
     * Returns the same object the title is laid out with, so rules added to it apply to the title.
     */
    public LayoutParams getLayoutParamsTitle() {
        return layoutParamsTitle;
    }

    public LayoutParams getLayoutParamsImgRight() {
        return layoutParamsImgRight;
    }

    public LayoutParams getLayoutParamsImgLeft() {
        return layoutParamsImgLeft;
    }

    private String checkNoneString(String str, String defaultStr) {//空字符串,返回非空字符串
        // isEmpty is true for both null and zero length, so a TopBar declared without a title
        // attribute shows the app name.
        return TextUtils.isEmpty(str) ? defaultStr : str;
    }

    private String getText(int resid) { //根据Rid获取string
        return getResources().getString(resid);
    }

    private int getColor(int colorid) {
        return getResources().getColor(colorid);
    }
}
