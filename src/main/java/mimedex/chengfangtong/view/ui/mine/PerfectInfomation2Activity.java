/*
 * Shows the second "完善信息" step: a top bar with a back button, and a single recommend button. The
 * back button only closes this page. The recommend button posts a finish_perfect_info event on the
 * default EventBus and then closes this page. PerfectInfomationActivity listens for that key and
 * closes itself when it arrives, so both steps leave the back stack together.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;

import de.greenrobot.event.EventBus;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.view.widget.TopBar;

/**
 * 完善信息
 */

public class PerfectInfomation2Activity extends AutoLayoutActivity implements View.OnClickListener,TopBar.onTopBarClickListener {

    @BindView(R.id.topbar)
    TopBar topbar;

    @BindView(R.id.btn_recommend)
    Button btnRecommend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_perfect_information_2_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        topbar.setTitleText("完善信息")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        // The activity is its own listener, and onClick tells sources apart by view id.
        btnRecommend.setOnClickListener(this);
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_recommend:
                //通知关闭其余界面
                EventBus.getDefault().post(new Event<>("finish_perfect_info",""));
                finish();
                break;

            default:
                break;
        }
    }
}
