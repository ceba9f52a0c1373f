/*
 * Shows one level of a tree of named entries and walks down it by starting a new copy of itself
 * for each level. A tap on an entry that has children starts another copy with those children. A
 * tap on a leaf either returns it as the chosen house, in house-select mode, or asks the presenter
 * for the housing list under that leaf's code. showHousingList then starts a copy in house-select
 * mode. Every copy is started for a result, and onActivityResult passes any RESULT_OK straight
 * back and finishes, so one choice closes the whole chain back to the first caller.
 */
package mimedex.chengfangtong.view.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.presenter.HousingPresenter;

import app.adapter.SelectListAdapter;

import app.view.HousingListView;

import com.mimedex.imagepicker.Util;
import com.mimedex.imagepicker.bean.SelectListImpl;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.HousingInfo;
import mimedex.chengfangtong.view.widget.TopBar;

public class SelectHouseActivity extends AutoLayoutActivity implements HousingListView,TopBar.onTopBarClickListener{

    private ListView listView;
    private TopBar topbar;
    private SelectListAdapter adapter;
    private List<SelectListImpl> selectList;

    /**
     * Used for every nested launch; onActivityResult forwards only results that carry this code.
     */
    public static final int REQUEST_CODE = 1001;
    private String title;
    int drawablesLeftId;
    private AutoLinearLayout rootLayout;
    /**
     * Name of the leaf last tapped outside house-select mode. It is stored before the load starts
     * and later used as the title in showHousingList.
     */
    String currentTitle = "";

    public static final String TITLE_EXTRA = "title";
    public static final String DRAWABLES_LEFT_ID_EXTRA = "drawables_left_id";
    public static final String SELECTED_INFO_EXTRA = "selected_info";
    public static final String SELECT_LIST_EXTRA = "select_list";
    public static final  String IS_HOUSE_SELECT_EXTRA = "is_house_select";
    /**
     * When true, leaves are returned as the selection instead of starting a housing-list load.
     */
    boolean isHouseSelect;

    @Inject
    HousingPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The top bar layout is inflated with no parent and added by hand with a height of 52 dp,
        // because the whole screen is built in code and not from one layout file.
        View topbarView = LayoutInflater.from(mContext).inflate(R.layout.layout_top_bar, null, false);
        topbar = (TopBar) topbarView.findViewById(R.id.topbar);
        listView = new ListView(mContext);
        rootLayout = new AutoLinearLayout(mContext);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.addView(topbarView, ViewGroup.LayoutParams.MATCH_PARENT,
                Util.dp2px(mContext, 52.0F));
        rootLayout.addView(listView);
        setContentView(rootLayout);

        // Injection must happen before attachView, and both before setupList, whose click handler
        // calls the presenter.
        getComponent().inject(this);
        presenter.attachView(this);
        setupList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from a nested copy is forwarded; a cancelled copy leaves this
        // level open.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == REQUEST_CODE){
                setResult(Activity.RESULT_OK, data);
                this.finish();
            }
        }
    }

    private void setupList() {
        this.title = getIntent().getStringExtra(TITLE_EXTRA);
        this.selectList = getIntent().getParcelableArrayListExtra(SELECT_LIST_EXTRA);
        // Defaults to -1 when the caller gives no icon id, and the value is passed on to each
        // nested level.
        this.drawablesLeftId = getIntent().getIntExtra(DRAWABLES_LEFT_ID_EXTRA, -1);
        isHouseSelect = getIntent().getBooleanExtra(IS_HOUSE_SELECT_EXTRA,false);

        // A missing list becomes an empty one, so the adapter and the click handler can index it
        // without null checks.
        if(selectList == null){
            selectList = new ArrayList<SelectListImpl>();
        }

        // Falls back to a fixed default title when none is passed.
        topbar.setTitleText(title != null ? title : "滁州市").setBackBtnEnable(true).setBackBtnClick()
                .setTopBarClickListener(this);
        adapter = new SelectListAdapter(mContext, R.layout.item_list_select, selectList, drawablesLeftId);
        listView.setAdapter(adapter);
        listView.setDividerHeight(1);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has no header, so the position indexes selectList directly.
                SelectListImpl selectItem = selectList.get(position);
                List subList = selectItem.getChild();
                if(subList != null && subList.size() > 0){//如果有下一级,则进入下一级
                    Intent intent = new Intent(mContext, SelectHouseActivity.class);
                    intent.putExtra(TITLE_EXTRA, selectItem.getName());
                    intent.putExtra(DRAWABLES_LEFT_ID_EXTRA, drawablesLeftId);
                    // The cast works only when the child list really is an ArrayList of parcelable
                    // items; any other list type throws ClassCastException.
                    intent.putParcelableArrayListExtra(SELECT_LIST_EXTRA, (ArrayList) subList);
                    startActivityForResult(intent, REQUEST_CODE);
                }else{
                   if(isHouseSelect){ //选中了房源
                       // Reuses the incoming intent as the result, so the caller gets back its own
                       // extras plus the chosen item under SELECTED_INFO_EXTRA.
                       Intent intent = getIntent();
                       intent.putExtra(SELECTED_INFO_EXTRA, selectItem);
                       setResult(Activity.RESULT_OK, intent);
                       finish();
                    }else{//没有下级
                       //页面跳转,加载当前分类的房源列表
                       currentTitle = selectItem.getName();
                       // Nothing opens yet; the next screen appears only if showHousingList
                       // receives a non-empty list.
                       presenter.loadHousingList(selectItem.getCode());
                    }
                }
            }
        });
    }

    @Override
    public void onTopBarViewClick(View topbarView) {
        int topbarViewId = topbarView.getId();
        if(topbarViewId == R.id.img_btn_left){
            finish();
        }
    }

    @Override
    public void showHousingList(List<HousingInfo> housingList) {
        // A null or empty list opens nothing, so the user stays on the current level.
        if(housingList != null && housingList.size() > 0){
            Intent intent = new Intent(mContext, SelectHouseActivity.class);
            intent.putExtra(TITLE_EXTRA, currentTitle);
            intent.putExtra(DRAWABLES_LEFT_ID_EXTRA, drawablesLeftId);
            intent.putExtra(IS_HOUSE_SELECT_EXTRA, true);
            // Housing entries are passed as the next level's list, so at run time housingList must
            // be an ArrayList.
            intent.putParcelableArrayListExtra(SELECT_LIST_EXTRA, (ArrayList<HousingInfo>) housingList);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }
}
