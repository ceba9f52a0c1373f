/*
 * Shows a list of housing projects and returns the picked item to the caller. Views are built in
 * code and the presenter is injected and attached. initData then reads the launch extras, wires up
 * the list and asks the presenter for housing data. That data comes back through showHousingList
 * and is appended to the same list the adapter displays. Tapping a row puts that item into the
 * launching intent and finishes with RESULT_OK, while a RESULT_OK from a child started with
 * REQUEST_SELECT_HOUSE is passed up unchanged.
 */
package mimedex.chengfangtong.view.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.presenter.HousingPresenter;

import app.adapter.SelectListAdapter;

import app.view.HousingListView;

import com.githang.statusbar.StatusBarCompat;
import com.mimedex.imagepicker.bean.SelectListImpl;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.HousingInfo;
import mimedex.chengfangtong.view.widget.TopBar;

/**
 * Description:选择楼盘传参
 */

public class NewSelectHouseActivity extends AutoLayoutActivity implements HousingListView, TopBar.onTopBarClickListener {
    public static final String TITLE_KEY = "title";
    public static final String DRAWABLES_LEFT_ID_KEY = "drawables_left_id";
    public static final String SELECTED_INFO_KEY = "selected_info";

    public static final String SELECT_LIST_KEY = "select_list";

    public static final String IS_HOUSE_SELECT_KEY = "is_house_select";

    /**
     * Icon resource handed to the adapter; -1 when the caller supplies none.
     */
    int drawablesLeftId;

    boolean isHouseSelect;

    public static final int REQUEST_SELECT_HOUSE = 1001;

    private TopBar topBar;
    private ListView listView;
    private SelectListAdapter adapter;
    private AutoLinearLayout rootLayout;

    private String title;

    /**
     * Shared with the adapter and the click handler, so a row position indexes this list directly.
     */
    private List<SelectListImpl> selectList;

    @Inject
    HousingPresenter presenter;
    String keyword="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The top bar comes from an inflated layout, while the list and the vertical root are
        // created in code. The list sits below the bar in the root.
        View headerView = View.inflate(mContext, R.layout.layout_topbar_has_line, null);
        topBar = (TopBar) headerView.findViewById(R.id.topbar);

        listView = new ListView(mContext);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(layoutParams);
        listView.setBackgroundColor(getResources().getColor(R.color.white));

        rootLayout = new AutoLinearLayout(mContext);
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        rootLayout.addView(headerView);
        rootLayout.addView(listView);

        rootLayout.setBackgroundColor(getResources().getColor(R.color.bg_white));
        setContentView(rootLayout);
        // Injection has to come before attachView, because presenter stays null until the
        // component fills it. initData runs last because it uses topBar, listView and the
        // presenter.
        getComponent().inject(this);
        presenter.attachView(this);

        StatusBarCompat.setStatusBarColor(this, Color.WHITE);

        initData();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the result code and the request code must match. Any other result is ignored and
        // this screen stays open.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_HOUSE) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    private void initData() {
        title = getIntent().getStringExtra(TITLE_KEY);
        // Items passed in by the caller are shown first, and housing data loaded later is appended
        // after them.
        selectList = getIntent().getParcelableArrayListExtra(SELECT_LIST_KEY);
        drawablesLeftId = getIntent().getIntExtra(DRAWABLES_LEFT_ID_KEY, -1);
        isHouseSelect = getIntent().getBooleanExtra(IS_HOUSE_SELECT_KEY, false);
        // Falls back to an empty list so the adapter and the later addAll have a list to work
        // with.
        if (selectList == null) {
            selectList = new ArrayList<>();

        }


        topBar.setTitleText("选择楼盘").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);

        adapter = new SelectListAdapter(mContext, R.layout.item_list_select, selectList, drawablesLeftId);

        listView.setAdapter(adapter);

        listView.setDividerHeight(1);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                SelectListImpl selectListImpl = selectList.get(position);
                // Reuses the launching intent, so the caller gets back its own extras along with
                // the chosen item under SELECTED_INFO_KEY.
                Intent intent = NewSelectHouseActivity.this.getIntent();
                intent.putExtra(SELECTED_INFO_KEY, selectListImpl);
                setResult(Activity.RESULT_OK, intent);
                NewSelectHouseActivity.this.finish();


            }
        });

        // The results of this load arrive in showHousingList.
        presenter.loadHousingList(null);

    }


    @Override
    public void onTopBarViewClick(View view) {
        if (view.getId() == R.id.img_btn_left) finish();
    }


    @Override
    public void showHousingList(List<HousingInfo> housingInfoList) {

        // A null or empty result leaves the current list untouched.
        if (housingInfoList == null || housingInfoList.size() <= 0) {

            return;
        }

        // Appends rather than replaces, so each load adds to the earlier items, including those
        // passed in. addAll compiles only because HousingInfo is a SelectListImpl.
        selectList.addAll(housingInfoList);

        adapter.setItems(selectList);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate.
        presenter.detachView();
    }
}
