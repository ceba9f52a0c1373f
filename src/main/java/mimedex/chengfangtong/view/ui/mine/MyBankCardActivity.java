/*
 * Shows the user's saved bank card with all but the last four digits masked, and opens
 * AddBankCardActivity prefilled with the stored card details when the card row is tapped. The edit
 * screen's reply is matched by request code and a result code of 1001. It carries the new card
 * number and bank name, which are shown in the same masked form without rereading the user info.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.util.StringUtil;
import mimedex.chengfangtong.view.widget.TopBar;

public class MyBankCardActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.bank_info)
    RelativeLayout bank_info;
    @BindView(R.id.bank_name)
    TextView bank_name;
    @BindView(R.id.bank_num)
    TextView bank_num;
    /**
     * Request code for the edit screen; onActivityResult checks it together with result code 1001.
     */
    public final static int bankCardRequestCode=1008;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_my_bank_card_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);//设置状态栏颜色
        ButterKnife.bind(this);
        initViews();
    }

    public void initViews(){
        topbar.setTitleText("我的银行卡").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        // Nothing is filled in when no account is stored, leaving the layout's default text.
        if(StringUtil.isNotEmpty(app.getUserInfo().bankAccount)){
            bank_name.setText(app.getUserInfo().cardType);
            String bankNum=app.getUserInfo().bankAccount;
            // Numbers of four or fewer characters are shown whole; for "6222001234" only "1234" is
            // kept.
            if(bankNum.length()>4){
                bankNum=bankNum.substring(bankNum.length()-4,bankNum.length());
            }
            bank_num.setText("****      ****      ****      "+ bankNum);
        }
        // Every stored card field goes to the edit screen as an extra so it can open prefilled.
        bank_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MyBankCardActivity.this,AddBankCardActivity.class);
                intent.putExtra("userName",app.getUserInfo().userName);
                intent.putExtra("bankAccount",app.getUserInfo().bankAccount);
                intent.putExtra("bankProvince",app.getUserInfo().bankProvince);
                intent.putExtra("cardType",app.getUserInfo().cardType);
                intent.putExtra("bankBranch",app.getUserInfo().bankBranch);
                intent.putExtra("bankPositive",app.getUserInfo().bankPositive);
                intent.putExtra("cardTypeNum",app.getUserInfo().cardTypeNum);
                startActivityForResult(intent,bankCardRequestCode);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        CacheHelper.getInstance().getUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1001 is handled; RESULT_OK or a cancelled edit leaves the display
        // unchanged.
        if(resultCode==1001&&requestCode==bankCardRequestCode){
            String bankNum=data.getStringExtra("bankCard");
            String bankName=data.getStringExtra("bankOpen");
            // An empty card number in the reply keeps the current display, bank name included.
            if(StringUtil.isNotEmpty(bankNum)){
                bank_name.setText(bankName);
                if(bankNum.length()>4){
                    bankNum=bankNum.substring(bankNum.length()-4,bankNum.length());
                }
                bank_num.setText("****      ****      ****      "+ bankNum);
            }
        }
    }

    @Override
    public void onTopBarViewClick(View clickView) {
        switch (clickView.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }
}
