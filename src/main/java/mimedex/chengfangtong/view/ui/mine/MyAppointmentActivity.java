/*
 * Shows the signed-in user's appointments as a paged list, with the total count in the header
 * text. The refresh base activity calls loadData for each page and hands the results to
 * onRefreshSuccess or onLoadMoreSuccess. Cancelling goes through the injected presenter, which
 * reports back through showCancelResult; that reloads the list and posts an event so other screens
 * can update their counts. Adding an appointment opens AddAppointmentActivity for a result, and a
 * RESULT_OK reply triggers a reload.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.adapter.AppointmentListAdapter;
import app.presenter.CancelAppointPresenter;
import app.view.CancelAppointView;
import de.greenrobot.event.EventBus;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.base.PageInfoBase;
import mimedex.chengfangtong.base.RefreshBaseActivity;
import mimedex.chengfangtong.model.AppointmentInfo;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.params.GetAppointmentListParams;
import mimedex.chengfangtong.view.widget.TopBar;

import rx.Observable;

/**
 * 我的预约
 */
public class MyAppointmentActivity extends RefreshBaseActivity implements CancelAppointView , TopBar.onTopBarClickListener{

    /**
     * Shared by onTopBarViewClick and onActivityResult so that the reply is matched to the launch
     * of the add screen.
     */
    public static final int REQUEST_ADD_APPOINTMENT = 1006;
    @BindView(R.id.topbar)
    TopBar topbar;
    View headView;
    @BindView(R.id.tv_appointment_amount)
    TextView tvAppointmentAmount;
    @BindView(R.id.list)
    ListView list;
    AppointmentListAdapter<AppointmentInfo> adapter;
    /**
     * Backing list handed to the adapter; a refresh swaps in the server's page list, and load-more
     * appends to whichever list is current.
     */
    List<AppointmentInfo> appointments = new ArrayList<>();
    /**
     * Reused across requests; loadData overwrites the user number and page on every call.
     */
    GetAppointmentListParams params = new GetAppointmentListParams();

    @Inject
    CancelAppointPresenter presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_appointment);
        // Views must be bound before initViews touches them, and the presenter must be injected
        // before attachView is called on it.
        ButterKnife.bind(this);
        this.getComponent().inject(this);
        presenter.attachView(this);
        initRefreshLayout();
        initViews();
        // Shows loading and starts the first fetch through loadData.
        refreshWithLoading();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled add screen or another request code leaves the list
        // as it is.
        if(resultCode==RESULT_OK&&requestCode==REQUEST_ADD_APPOINTMENT){
            refreshWithLoading();
        }
    }

    private void initViews() {

        topbar.setTitleText(R.string.title_my_appointment)
                .setBackBtnEnable(true).setBackBtnClick()
                .setTopBarClickListener(this).enableRightText().setRightText(R.string.btn_appointment_now).onRightTextClick();

        // Starts at zero until the first page reports totalCount; String.format here yields "0".
        tvAppointmentAmount.setText(formatAmount(String.format("%s", 0)));

        adapter = new AppointmentListAdapter<>(mContext, R.layout.item_list_my_appointment, appointments);
        headView = LayoutInflater.from(mContext).inflate(R.layout.head_list_my_appointment, null);
        list.setAdapter(adapter);
        // Each cancel tap asks for confirmation first; only the positive button calls the
        // presenter, and the negative button just closes the dialog.
        adapter.setOnCancelListener(new AppointmentListAdapter.OnCancelListener() {
            @Override
            public void onCancelClick(final String appointmentId) {
                new AlertDialog.Builder(mContext)
                        .setMessage("确定取消该预约？")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.cancelAppoint(appointmentId);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
            }
        });
    }

    /**
     * Wraps the localized count text and enlarges the number 1.5 times. The span starts at
     * character 6 and runs s.length() characters, so the appointment_count template must place its
     * argument at offset 6. For s = "12" the span covers characters 6 to 8.
     */
    private SpannableString formatAmount(String s) {
        SpannableString span = new SpannableString(getResources().getString(R.string.appointment_count,s));
        span.setSpan(new RelativeSizeSpan(1.5f), 6, 6 + s.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }

    @Override
    public void onTopBarViewClick(View clickView) {
        switch (clickView.getId()){
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.tv_title_right:
                Intent intent=new Intent(mContext,AddAppointmentActivity.class);
                startActivityForResult(intent,REQUEST_ADD_APPOINTMENT);
                break;
        }
    }

    @Override
    public void showEmpty(String msg) {
        // The passed message is ignored in favour of a fixed text, and the count is reset to zero.
        emptyView.showEmpty("当前没有预约");
        tvAppointmentAmount.setText(formatAmount(String.format("%s",0)));
    }

    @Override
    public Observable loadData() {
        // The user number is read from the app's user info on each call, and currentPage is kept
        // by the base class.
        params.setUserNum(app.getUserInfo().userNum);
        params.setPageNum(currentPage);
        return ApiManger.getApiService().getPrecontractList(params);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRefreshSuccess(PageInfoBase data, String resultMsg) {
        // totalCount is the server's overall count, not the size of this page.
        tvAppointmentAmount.setText(formatAmount(String.format("%s", data.totalCount)));
        // Replaces the list reference, so later load-more pages are appended to this result list.
        this.appointments = data.result;
        adapter.replaceAppointments(appointments);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onLoadMoreSuccess(PageInfoBase data, String resultMsg) {
        tvAppointmentAmount.setText(formatAmount(String.format("%s", data.totalCount)));
        // Appends to the current list and passes the same list back, so the adapter shows all
        // pages loaded so far.
        appointments.addAll(data.result);
        adapter.replaceAppointments(appointments);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }

    @Override
    public void showCancelResult(String resultMsg) {
        // Reloads the list so the cancelled item and the count are refreshed, then notifies
        // subscribers of the update_personal_center_count key.
        refreshWithLoading();
        EventBus.getDefault().post(new Event("update_personal_center_count",""));
    }
}
