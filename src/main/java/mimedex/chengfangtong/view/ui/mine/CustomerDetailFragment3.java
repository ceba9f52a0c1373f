/*
 * Lists a customer's commission records. onCreateView inflates the layout and reads the
 * "commission" list from the arguments that CustomerDetailActivity sets. onActivityCreated, which
 * runs afterwards, shows the list through a CommissionListAdapter2 or shows an empty layout.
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

import app.adapter.CommissionListAdapter2;

import java.util.ArrayList;
import java.util.List;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.BaseFragment;
import mimedex.chengfangtong.model.CommissionInfoModelListInfo;

public class CustomerDetailFragment3 extends BaseFragment {
    List<CommissionInfoModelListInfo> commissionList = new ArrayList<>();
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.empty) LinearLayout empty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.layout_customer_detail_fragment3, container, false);
        ButterKnife.bind(this, mContentView);

        // The arguments bundle must be present; a missing "commission" key gives null, which the
        // check below handles.
        Bundle agent = getArguments();
        commissionList = agent.getParcelableArrayList("commission");

        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // A null or empty list hides the ListView and shows the empty layout instead, so only one
        // of the two is visible.
        if (commissionList != null && commissionList.size() > 0) {
            CommissionListAdapter2 adapter = new CommissionListAdapter2(getActivity(), commissionList);
            listView.setAdapter(adapter);
            listView.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }
}
