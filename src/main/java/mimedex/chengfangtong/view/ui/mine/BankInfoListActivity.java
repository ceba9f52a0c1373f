/*
 * Lists the issuing banks stored locally under the CARD_TYPE code, lets the user mark one, and
 * returns it when the top bar's save text is pressed. The list is loaded once in onCreate,
 * reversed, and shared with the adapter; item clicks change the selected flags and keep
 * selectedBank pointing at the marked entry. On save, the choice is sent both as an activity
 * result with code 1001 and as an "event_bank_selected" event, and then the screen closes. Without
 * a choice, a toast is shown instead.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.githang.statusbar.StatusBarCompat;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adapter.BankListAdapter;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.uimodel.BankInfoUiModel;
import mimedex.chengfangtong.util.DbHelper;
import mimedex.chengfangtong.view.widget.TopBar;

public class BankInfoListActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.lv_bank_info)
    ListView lvBankInfo;
    /**
     * Given bankList at construction and again through setBanks on every change.
     */
    BankListAdapter<BankInfoUiModel> adapter;
    List<BankInfoUiModel> bankList = new ArrayList<>();
    /**
     * Stays null until a row is clicked, and saving is refused while it is null.
     */
    BankInfoUiModel selectedBank = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_info_list);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        initTopBar();
        loadBankList();
        refreshAdapter();
    }

    private void initTopBar() {
        topbar.setTitleText(R.string.title_select_bank)
                .setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this)
                .enableRightText().setRightText(R.string.btn_save).onRightTextClick();
        // The adapter is built before loadBankList runs, so it starts with the empty list;
        // refreshAdapter then passes the filled one.
        adapter = new BankListAdapter<BankInfoUiModel>(mContext, R.layout.item_list_bank_info, bankList);
        lvBankInfo.setAdapter(adapter);
    }

    private void loadBankList() {
        bankList.addAll(DbHelper.getInstance().getParentCodeList("CARD_TYPE"));
        // Reverses the order the database returned; for example, rows A, B, C are shown as C, B,
        // A.
        Collections.reverse(bankList);
    }

    private void refreshAdapter() {
        adapter.setBanks(bankList);
    }

    @Override
    public void onTopBarViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_left:
                this.finish();
                break;
            case R.id.tv_title_right:
                if (selectedBank != null) {  //传值到银行卡添加界面
                    Intent intent = new Intent();
                    // The key is spelled "reslut"; BindCardActivity reads the same spelling with
                    // result code 1001, so both must change together.
                    intent.putExtra("reslut", selectedBank);
                    this.setResult(1001, intent);
                    // BankCardAddActivity waits for the choice on the bus, not for this result.
                    EventBus.getDefault().post(new Event("event_bank_selected", selectedBank));
                    this.finish();

                } else showToast(R.string.toast_bank_choose);
                break;
            default:
                break;
        }
    }

    @OnItemClick(R.id.lv_bank_info)
    public void onItemClick(int position) {
        // Clicking the row that is already marked does nothing. Otherwise every flag is cleared
        // first so only one row stays marked; for example, marking row 2 after row 0 unmarks row
        // 0.
        if (!bankList.get(position).isSelected()) {
            for (BankInfoUiModel item : bankList) {
                item.setSelected(false);
            }
            bankList.get(position).setSelected(true);
            selectedBank = bankList.get(position);
            refreshAdapter();
        }
    }
}
