/*
 * Shows the commission details of one customer record passed in the intent under the key
 * "commission". initView formats the record's area, price and commission amounts to two decimals
 * with units, shows its rates as they are, and adds a right-side top-bar action when the status is
 * "未结佣". Tapping that action either forwards the record to ApplicationForMaidActivity, when the
 * user's bindStatus is 1, or opens PerfectInfomationActivity so the profile can be completed
 * first.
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
import mimedex.chengfangtong.model.ListCutomerInfo;
import mimedex.chengfangtong.view.widget.TopBar;

public class CommissionDetail2Activity extends AutoLayoutActivity implements TopBar.onTopBarClickListener{
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.orign)
    TextView orign;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.all_price)
    TextView all_price;
    @BindView(R.id.yongjin)
    TextView yongjin;
    @BindView(R.id.get_money)
    TextView get_money;
    @BindView(R.id.change)
    TextView change;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.acural)
    TextView acural;

    /**
     * The record read from the extras in initView; onTopBarViewClick passes this same object on to
     * the next screen.
     */
    ListCutomerInfo listCustomerInfo;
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
        // The extras must exist and hold a parcelable under "commission"; otherwise
        // listCustomerInfo is null and the calls below throw.
        listCustomerInfo=bundle.getParcelable("commission");
        // "%.2f" rounds to two decimals in the default locale, so an area of 89.5 shows as
        // "89.50㎡".
        String areaStr= String.format("%.2f",listCustomerInfo.getPreSaleArea());
        String priceStr=String.format("%.2f",listCustomerInfo.getStandardPrice());
        String bancleStr=String.format("%.2f",listCustomerInfo.getAccountBancle());
        String moneyStr=String.format("%.2f",listCustomerInfo.getActualCommission());
        name.setText(listCustomerInfo.getCustomerName());
        // The house, building and room values are joined with hyphens into a single origin line.
        orign.setText(listCustomerInfo.getHouseName()+"-"+listCustomerInfo.getBanName()+"-"+listCustomerInfo.getRoomNumber());
        area.setText(areaStr+"㎡");
        all_price.setText(priceStr+"元");
        yongjin.setText(bancleStr+"元");
        get_money.setText(moneyStr+"元");
        status.setText(listCustomerInfo.getStatus());
        // The commission and tax rates are concatenated as they are, with no number formatting.
        change.setText("应计佣金（"+listCustomerInfo.commissionRate+"）：");
        acural.setText("实得佣金（扣除个税"+listCustomerInfo.taxRate+"）：");
        //如果状态为未结佣，显示申请按钮
        if(listCustomerInfo.getStatus().equals("未结佣")){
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
                // With bindStatus 1 the record is forwarded under the key "ListCutomerInfo" and
                // this screen finishes, so going back skips it; any other value opens the profile
                // screen and keeps this one open.
                if(app.getUserInfo().bindStatus==1){
                    Intent intent = new Intent(this, ApplicationForMaidActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putParcelable("ListCutomerInfo", listCustomerInfo);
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
