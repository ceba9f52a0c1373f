/*
 * Shows a feedback form whose text is capped at maxLength characters, with a live "typed/max"
 * counter underneath. onCreate injects the presenter, binds the views and attaches the page to the
 * presenter, in that order, before initView wires the listeners. Pressing submit sends the current
 * user's number and the trimmed text through the presenter, and onFeedBackSuccess closes the page.
 * onDestroy detaches the presenter again.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;

import app.presenter.FeedBackPresenter;

import app.view.FeedBackView;

import java.util.Locale;

import javax.inject.Inject;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.view.widget.TopBar;

/**
 * 意见反馈页面
 */

public class OpinionFeedBackActivity extends AutoLayoutActivity implements TextWatcher, View.OnClickListener,FeedBackView,TopBar.onTopBarClickListener {

    @BindView(R.id.topbar)
    TopBar topbar;

    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.sumbit)
    TextView sumbit;

    /**
     * A single limit shared by the input filter and both counter updates, so one change here moves
     * the cap and the displayed maximum together.
     */
    private int maxLength = 300;

    @Inject
    FeedBackPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion_feedback);
        // -1 as an ARGB int is 0xFFFFFFFF, which is opaque white.
        StatusBarCompat.setStatusBarColor(this,-1);
        // Injection has to come before attachView two lines below, because presenter is null until
        // the component fills it.
        getComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        initView();
    }

    private void initView(){
        topbar.setTitleText("意见反馈")
                .setBackBtnEnable(true)
                .addViewToTopbar(topbar.getTvTitleRight(),topbar.getLayoutParamsImgRight())
                .setBackBtnClick()
                .setTopBarClickListener(this);
        sumbit.setOnClickListener(this);
        etContent.addTextChangedListener(this);
        // LengthFilter drops any characters typed or pasted past 300, so the counter can show at
        // most "300/300".
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Starts the counter at "0/300" before the user types anything, because afterTextChanged
        // only runs on edits.
        tvCount.setText(String.format(Locale.getDefault(),"%d/%d",0,maxLength));
    }



    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()){
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onFeedBackSuccess() {
        finish();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit with the full current text. For example, typing "abc" shows
        // "3/300". The count includes spaces that onClick later trims.
        tvCount.setText(String.format(Locale.getDefault(),"%d/%d",s.length(),maxLength));
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.sumbit) {
            String userNumber = App.getInstance().getUserInfo().getUserNum();
            // trim() makes input made only of spaces count as empty, so "   " is rejected by the
            // check below and nothing is sent.
            String content = etContent.getText().toString().trim();

            if(TextUtils.isEmpty(content)){
                showToast("请填写反馈内容");
                return;
            }
            presenter.submitFeedBack(userNumber,content);


        }
    }

    @Override
    public Context getContext() {
        return null;
    }
}
