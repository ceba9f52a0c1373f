/*
 * Screen that lets the user pick one item from a tree of choices. It builds its layout in code, a
 * top bar over a ListView, and reads the title, the item list and the left icon id from the
 * launching intent. Tapping an item with children opens another instance for that subtree; tapping
 * a leaf returns it under SELECTED_INFO. A successful result from a nested level is passed
 * straight up, so every level closes once a leaf is chosen.
 */
package mimedex.chengfangtong.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.adapter.SelectListAdapter;

import com.mimedex.imagepicker.Util;
import com.mimedex.imagepicker.bean.SelectListImpl;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;

public class ListSelectActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {


    public static final String SELECTED_INFO = "selected_info";

    public static final String SELECT_LIST = "select_list";

    public static final String TITLE = "title";

    public static final String DRAWABLES_LEFT_ID = "drawables_left_id";


    public static final int REQUEST_CODE = 1001;
    private List<SelectListImpl> itemList;
    private SelectListAdapter adapter;
    private TopBar topbar;
    private ListView list;

    private String title;
    int drawablesLeftId;

    private AutoLinearLayout llParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_top_bar, null, false);
        topbar = (TopBar) view.findViewById(R.id.topbar);
        list = new ListView(mContext);
        llParent = new AutoLinearLayout(mContext);
        llParent.setOrientation(LinearLayout.VERTICAL);

        // The top bar is fixed at 52dp converted to pixels, and the list is added below it.
        llParent.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, Util.dp2px(mContext, 52));
        llParent.addView(list);

        setContentView(llParent);
        // Runs after topbar and list exist, since it configures both.
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled nested level leaves this level open so the user can pick again.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            setResult(RESULT_OK, data);
            finish();
        }
    }


    private void initView() {
        title = getIntent().getStringExtra(TITLE);
        itemList = getIntent().getParcelableArrayListExtra(SELECT_LIST);
        // Holds -1 when the caller passes no icon id; the value goes to the adapter unchanged.
        drawablesLeftId = getIntent().getIntExtra(DRAWABLES_LEFT_ID,-1);

        // A missing list shows an empty screen instead of failing.
        if (itemList == null) {
            itemList = new ArrayList<>();
        }


        topbar.setTitleText(title).setBackBtnEnable(true).setBackBtnClick()
                .setTopBarClickListener(this);

        adapter = new SelectListAdapter(mContext, R.layout.item_list_select, itemList,drawablesLeftId);
        list.setAdapter(adapter);
        list.setDividerHeight(1);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SelectListImpl info = itemList.get(position);
                List<SelectListImpl> childList = info.getChild();
                // Example: an item named A with three children opens a new level titled A that
                // lists those three, with the same icon id.
                if (childList != null && childList.size() > 0) {
                    Intent intent = new Intent(mContext, ListSelectActivity.class);
                    intent.putExtra(TITLE, info.getName());
                    intent.putExtra(DRAWABLES_LEFT_ID,drawablesLeftId);
                    // The cast requires getChild to return an ArrayList; otherwise it throws
                    // ClassCastException.
                    intent.putParcelableArrayListExtra(SELECT_LIST, (ArrayList<? extends Parcelable>) childList);
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    // Reuses the launching intent, so the caller's own extras come back beside
                    // SELECTED_INFO.
                    Intent intent = getIntent();
                    intent.putExtra(SELECTED_INFO, info);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });

    }


    @Override
    public void onTopBarViewClick(View view) {
        if (view.getId() == R.id.img_btn_left) {
            // Finishes without setResult, so the caller sees RESULT_CANCELED.
            finish();
        }
    }
}
