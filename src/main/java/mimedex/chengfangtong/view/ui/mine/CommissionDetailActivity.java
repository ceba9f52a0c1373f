/*
 * Shows the commission details of a FirstCommission record passed in the intent under the key
 * "commission", in the same layout as CommissionDetail2Activity. The amounts are formatted to two
 * decimals, and a top-bar action for the "未结佣" status leads either to ApplicationForMaidActivity,
 * when bindStatus is 1, or to PerfectInfomationActivity.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.FirstCommission;
import mimedex.chengfangtong.view.widget.TopBar;

public class CommissionDetailActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener{
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.orign)
    TextView orign;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.change)
    TextView change;
    @BindView(R.id.all_price)
    TextView all_price;
    @BindView(R.id.yongjin)
    TextView yongjin;
    @BindView(R.id.get_money)
    TextView get_money;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.acural)
    TextView acural;
    /**
     * Read from the extras in initView and forwarded unchanged when the settlement action is
     * tapped.
     */
    FirstCommission firstCommission;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_commision_detail_activity);
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, -1);
        ButterKnife.bind(this);
        initView();
    }
    public void initView() {
        topbar.setTitleText("佣金明细").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        Bundle bundle=getIntent().getExtras();
        // Requires extras that hold a parcelable under "commission"; a missing record leaves
        // firstCommission null and the getters below throw.
        firstCommission=bundle.getParcelable("commission");
        // "%.2f" rounds to two decimals in the default locale, so 1234.567 becomes "1234.57".
        String areaStr=String.format("%.2f",firstCommission.getPreSaleArea());
        String priceStr=String.format("%.2f",firstCommission.getStandardPrice());
        String bancleStr=String.format("%.2f",firstCommission.getAccountBancle());
        String moneyStr=String.format("%.2f",firstCommission.getActualCommission());
        name.setText(firstCommission.getCustomerName());
        orign.setText(firstCommission.getHouseName()+"-"+firstCommission.getBanName()+"-"+firstCommission.getRoomNumber());
        area.setText(areaStr+"㎡");
        // Unlike CommissionDetail2Activity, the price and commission amounts are shown without a
        // "元" suffix.
        all_price.setText(""+priceStr);
        yongjin.setText(""+bancleStr);
        get_money.setText(""+moneyStr);
        status.setText(firstCommission.getStatus());
        change.setText("应计佣金（"+ firstCommission.commissionRate+"）：");
        acural.setText("实得佣金（扣除个税"+ firstCommission.taxRate+"）：");
        // getStatus() must not be null, since equals is called on it directly.
        if(firstCommission.getStatus().equals("未结佣")){
            topbar.enableRightText().setRightText("申请结佣").onRightTextClick();
        }
    }
    @Override
    public void onTopBarViewClick(View view) {
        switch (view.getId()){
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.tv_title_right:
                // With bindStatus 1 the record is passed on under the same "commission" key it
                // arrived with and this screen finishes; any other value opens the profile screen
                // and leaves this one open.
                if(app.getUserInfo().bindStatus==1){
                    Intent intent = new Intent(this, ApplicationForMaidActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putParcelable("commission", firstCommission);
                    intent.putExtras(mBundle);
                    startActivity(intent);
                    finish();
                }else {
                    startActivity(new Intent(this, PerfectInfomationActivity.class));
                }
                break;
        }
    }
}
