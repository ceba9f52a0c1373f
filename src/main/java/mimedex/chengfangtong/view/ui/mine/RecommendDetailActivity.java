/*
 * Shows one recommendation's customer name, phone number and status timeline, and lets the user
 * move it to a new status with a comment. onCreate reads the recommendation number from the intent
 * and asks RecommendPresenter for details, which return in showRecommendDetails. Choosing a status
 * stores it in pendingIndex and opens a comment dialog. The comment comes back over EventBus keyed
 * "comment_input_dialog_content" and is sent with that status. A successful update reloads the
 * details and posts "refresh_recommend_list".
 */
package mimedex.chengfangtong.view.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.adapter.StatusTimelineAdapter;
import app.presenter.RecommendPresenter;

import app.view.RecommendDetailView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.PromotionLogInfo;
import mimedex.chengfangtong.model.RecommendInfo;
import mimedex.chengfangtong.util.NoDoubleClicksListener;
import mimedex.chengfangtong.view.widget.CommentInputDialogFragment;
import mimedex.chengfangtong.view.widget.TopBar;
import mimedex.chengfangtong.view.widget.TranslucentListView;

public class RecommendDetailActivity extends AutoLayoutActivity implements RecommendDetailView,
        TopBar.onTopBarClickListener, TranslucentListView.TranslucentListener {

    @BindView(R.id.topbar)
    TopBar topbar;

    /**
     * Found by hand in initViews, because the header holding them is inflated after
     * ButterKnife.bind has run.
     */
    TextView nameText;
    TextView phoneText;


    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.list)
    TranslucentListView list;
    View headerView;

    @Inject
    RecommendPresenter presenter;
    RecommendInfo recommendInfo;

    StatusTimelineAdapter<PromotionLogInfo> adapter;
    CommentInputDialogFragment commentDialog;
    private String activityTitle = "";
    private String recommendNum = "";
    /**
     * The status picked before the comment dialog opens (1 to 4, as MyRecommendActivity's tabs);
     * updates send it with the comment.
     */
    int pendingIndex;

    /**
     * Starts empty so the adapter has a list before data arrives; showRecommendDetails replaces it
     * with the loaded list.
     */
    List<PromotionLogInfo> promotionLogs = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_detail);
        ButterKnife.bind(this);
        registerBus();
        getComponent().inject(this);
        presenter.attachView(this);

        // initViews must run first because it reads recommendNum, which loadDetail sends.
        initViews();
        loadDetail();
    }

        @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        unRegisterBus();
    }
    private void loadDetail() {
        presenter.loadRecommendDetails(recommendNum);
    }


    private void initViews() {
        activityTitle = getIntent().getStringExtra("intent_activity_title");
        // getStringExtra returns null for a missing extra, replacing the empty default.
        recommendNum = getIntent().getStringExtra("recommend_num");
        topbar.setTitleText(activityTitle).setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        // The top bar starts fully transparent; later alpha values come from the list through the
        // TranslucentListener.
        onTranslucent(0);
        adapter = new StatusTimelineAdapter<>(mContext, R.layout.item_list_recommend_detail, promotionLogs);
        headerView = LayoutInflater.from(mContext).inflate(R.layout.head_list_recommend_detail, null);
        nameText = (TextView) headerView.findViewById(R.id.tv_name);
        phoneText = (TextView) headerView.findViewById(R.id.tv_phone);
        list.addHeaderView(headerView);
        list.setAdapter(adapter);
        list.setTranslucentListener(this);
        list.setRatio(1.5);
        commentDialog = CommentInputDialogFragment.newInstance();
        // Back presses and outside touches do not dismiss the comment dialog.
        commentDialog.setCancelable(false);
        tvAffirm.setOnClickListener(new NoDoubleClicksListener() {
            @Override
            public void noDoubleClick(View view) {
                new AlertDialog.Builder(mContext).setItems(new String[]{"推荐", "确认", "成交", "关闭"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The picked index is added to TAB_RECOMMEND. For example, the third item
                        // "成交" (which = 2) stores TAB_RECOMMEND + 2.
                        pendingIndex = MyRecommendActivity.TAB_RECOMMEND + which;
                        commentDialog.show(getFragmentManager(), "CommentInputDialogFragment");
                    }
                }).show();
            }
        });

    }


    @Subscribe
    public void updateBankInfo(Event<String> event) {
        // The comment is sent with the status stored when the dialog was opened; events with other
        // keys are ignored.
        if ("comment_input_dialog_content".equals(event.key)) {
            presenter.updateRecommendInfo(recommendNum, pendingIndex, event.value);
        }
    }

    @Override
    public void onTopBarViewClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.img_btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTranslucent(int alpha) {
        // The background drawable is mutated first, so other views that use the same drawable
        // keep their alpha.
        topbar.getBackground().mutate().setAlpha(alpha);
        topbar.invalidate();
    }


    @Override
    public void showRecommendDetails(RecommendInfo recommendInfo) {
        this.recommendInfo = recommendInfo;

        // A null result leaves the header and timeline as they were.
        if (recommendInfo != null) {
            nameText.setText(recommendInfo.customerName);
            phoneText.setText(recommendInfo.linkTel);
            promotionLogs = recommendInfo.promotionLogs;
            // The adapter gets the new list, since it was built around the old one.
            adapter.setStatusList(promotionLogs);
        }
    }

    @Override
    public void onUpdateSuccess() {
        // Reloading shows the new status in the timeline.
        loadDetail();
        EventBus.getDefault().post(new Event("refresh_recommend_list", ""));
    }
}
