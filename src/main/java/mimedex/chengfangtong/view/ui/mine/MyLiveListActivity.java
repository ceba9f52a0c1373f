/*
 * Shows live activities in a two-column grid filled from an HTTP endpoint. Pull-to-refresh and
 * load-more both wait one second, call loadLiveList, and end the gesture at once, before the
 * request has answered. loadLiveList runs its request asynchronously. Its callback parses the
 * body's "items" array into ItemsInfo objects, replaces the contents of liveItems with them, and
 * sends message 1 to uiHandler. uiHandler then passes liveItems to the adapter on the handler's
 * thread. The autoRefresh call at the end of setupViews starts the first load.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import app.adapter.LiveListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.ItemsInfo;
import mimedex.chengfangtong.view.widget.TopBar;

public class MyLiveListActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {


    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    LiveListAdapter liveAdapter;

    /**
     * Shared between the network callback, which clears and refills it, and uiHandler, which hands
     * this same instance to the adapter.
     */
    ArrayList<ItemsInfo> liveItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_my_live_list_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        setupViews();
    }

    public void setupViews() {
        topbar.setTitleText("活动直播")
                .setBackBtnEnable(true).setBackBtnClick()
                .setTopBarClickListener(this);
        liveAdapter = new LiveListAdapter(this);

        // A span count of 2 puts two items on each row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Three grid spacing dimensions and the same adapter instance that the RecyclerView uses
        // are given to the decoration.
        recyclerView.addItemDecoration(new LiveListAdapter.SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.live_grid_padding),
                getResources().getDimensionPixelSize(R.dimen.live_grid_padding_sp), getResources().getDimensionPixelSize(R.dimen.live_grid_padding_top), liveAdapter));
        // Tells RecyclerView that changes to the adapter's content do not change the
        // RecyclerView's own size, so it can skip relayout of itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(liveAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout layout) {
                // Posting to the layout's view runs the body on the UI thread after 1000 ms.
                layout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadLiveList();
                        // finishRefresh runs right after the request is queued, so the spinner
                        // stops before data arrives. setNoMoreData(false) lets load-more fire
                        // again after a refresh.
                        layout.finishRefresh();
                        layout.setNoMoreData(false);

                    }
                }, 1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout layout) {
                layout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This calls the same unpaged request as refresh, so the loaded list
                        // replaces the current one rather than extending it.
                        loadLiveList();
                        layout.finishLoadMore();
                    }
                }, 1000);
            }
        });

        // Fires the refresh listener above, which performs the initial load.
        refreshLayout.autoRefresh();

    }
    /**
     * Created in a field initializer, so the handler is tied to the looper of the thread that
     * constructed the activity. Message 1 means liveItems has been refilled.
     */
    Handler uiHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                liveAdapter.setItems(liveItems);
            }
        }
    };
    /**
     * Each call builds a new OkHttpClient and a GET request (the Builder's default method) for
     * non-archived activities. enqueue returns at once and the callback runs on a background
     * thread.
     */
    public void loadLiveList() {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(ApiManger.API_URL_ZHIBO + "/api/activity?isArchived=false")
                .header("Authorization", "Bearer YOUR_API_TOKEN")
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and consumes it, so it can be read only once. The
                // top level must be a JSON object with an "items" array. If "items" is absent, get
                // returns null and the response is skipped.
                if (!response.isSuccessful()) {
                    // Returning here, before the body is read, leaves liveItems and the grid
                    // unchanged. close releases the unread response.
                    response.close();
                    return;
                }
                String responseBody = response.body().string();
                JsonParser jsonParser = new JsonParser();
                JsonArray joArray;
                // Malformed JSON, a top level that is not an object, and a missing or non-array
                // "items" all raise RuntimeExceptions. Each of these returns before liveItems is
                // cleared, so the earlier items stay.
                try {
                    JsonObject json = jsonParser.parse(responseBody).getAsJsonObject();
                    joArray = json.get("items").getAsJsonArray();
                } catch (RuntimeException ex) {
                    Log.d("kkk", "unexpected response", ex);
                    return;
                }
                Gson gson = new Gson();
                // Clearing only after parsing succeeded keeps the old list on bad input. For
                // example, an "items" array of 3 elements leaves liveItems with size 3.
                liveItems.clear();
                for (JsonElement je : joArray) {
                    // Each array element is converted separately. The anonymous TypeToken subclass
                    // supplies the ItemsInfo type.
                    ItemsInfo itemsInfo = gson.fromJson(je, new TypeToken<ItemsInfo>() {
                    }.getType());
                    liveItems.add(itemsInfo);
                }
                Log.d("kkk",liveItems.size()+"-------");
                // The adapter is not touched from this background thread. The message moves that
                // update to uiHandler's thread.
                uiHandler.sendEmptyMessage(1);
            }
        });

    }


    @Override
    public void onTopBarViewClick(View v) {
        // Only the top bar's back button is handled, and it closes the activity.
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }
}
