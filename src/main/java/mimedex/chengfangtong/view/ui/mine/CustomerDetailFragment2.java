/*
 * Lists a customer's deal records. onCreateView inflates the layout and reads the "deal" list from
 * the arguments that CustomerDetailActivity sets. onActivityCreated, which runs afterwards, shows
 * the list through a DealListAdapter or shows an empty layout.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.adapter.DealListAdapter;

import java.util.ArrayList;
import java.util.List;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.BaseFragment;
import mimedex.chengfangtong.model.DealInfoModelListInfo;

public class CustomerDetailFragment2 extends BaseFragment {
    List<DealInfoModelListInfo> dealList = new ArrayList<>();
    @BindView(R.id.list_view) ListView listView;
    @BindView(R.id.empty) LinearLayout empty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.layout_customer_detail_fragment2, container, false);
        ButterKnife.bind(this, mContentView);

        // The arguments bundle must be present; a missing "deal" key gives null, which the check
        // below handles.
        Bundle agent = getArguments();
        dealList = agent.getParcelableArrayList("deal");

        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A null or empty list hides the ListView and shows the empty layout instead, so only one
        // of the two is visible.
        if (dealList != null && dealList.size() > 0) {
            DealListAdapter adapter = new DealListAdapter(getActivity(), dealList);
            listView.setAdapter(adapter);
            listView.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }
}
