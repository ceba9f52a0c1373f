/*
 * Shows a customer's progress timeline. onCreateView inflates the layout and reads four record
 * lists from the arguments that CustomerDetailActivity supplies. onActivityCreated, which runs
 * after it, merges them into one TraceInfo list for a TraceListAdapter. Groups come in a fixed
 * order (preparation, recognize, subscription, contract), and records keep their list order within
 * a group. When no group has entries, the list is hidden and the empty layout is shown.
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

import app.adapter.TraceListAdapter;

import java.util.ArrayList;
import java.util.List;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.BaseFragment;
import mimedex.chengfangtong.model.ContractInfoModelListInfo;
import mimedex.chengfangtong.model.PreparationInfoModelListInfo;
import mimedex.chengfangtong.model.RecognizeInfoModelListInfo;
import mimedex.chengfangtong.model.SubscriptionInfoModelListInfo;
import mimedex.chengfangtong.model.TraceInfo;

public class CustomerDetailFragment1 extends BaseFragment {
    List<PreparationInfoModelListInfo> preparationList = new ArrayList<>();
    List<RecognizeInfoModelListInfo> recognizeList = new ArrayList<>();
    List<SubscriptionInfoModelListInfo> subscriptionList = new ArrayList<>();
    List<ContractInfoModelListInfo> contractList = new ArrayList<>();
    @BindView(R.id.list_view) ListView listView;
    @BindView(R.id.empty) LinearLayout empty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.layout_customer_detail_fragment1, container, false);
        ButterKnife.bind(this, mContentView);

        // getArguments must return a bundle here; a missing key only yields a null list, which
        // onActivityCreated skips.
        Bundle agent = getArguments();
        preparationList = agent.getParcelableArrayList("preparation");
        recognizeList = agent.getParcelableArrayList("recognize");
        subscriptionList = agent.getParcelableArrayList("subscription");
        contractList = agent.getParcelableArrayList("contract");

        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        List<TraceInfo> list = new ArrayList<TraceInfo>();
        // Only the first preparation record is shown, using its own title and content rather than
        // its type.
        if (preparationList != null && preparationList.size() > 0) {
            PreparationInfoModelListInfo preparation = preparationList.get(0);
            list.add(new TraceInfo(preparation.createTime,preparation.title, preparation.content));
        }
        if (recognizeList != null && recognizeList.size() > 0) {
            RecognizeInfoModelListInfo recognize = recognizeList.get(0);
            // Only a group's first record carries the group heading; later ones get an empty
            // title. For example, three recognize records give rows titled 认筹, blank, blank, each
            // showing its own type.
            list.add(new TraceInfo(recognize.createTime,"认筹", recognize.type));

            if (recognizeList.size() > 1) {
                for (int i = 1; i < recognizeList.size(); i++) {
                    list.add(new TraceInfo(recognizeList.get(i).createTime,"", recognizeList.get(i).type));
                }
            }
        }
        if (subscriptionList != null && subscriptionList.size() > 0) {
            SubscriptionInfoModelListInfo subscription = subscriptionList.get(0);
            // Subscription records follow the same rule: heading on the first row, blank titles
            // after it.
            list.add(new TraceInfo(subscription.createTime,"认购", subscription.type));

            if (subscriptionList.size() > 1) {
                for (int i = 1; i < subscriptionList.size(); i++) {
                    list.add(new TraceInfo(subscriptionList.get(i).createTime,"", subscriptionList.get(i).type));
                }
            }
        }
        if (contractList != null && contractList.size() > 0) {
            ContractInfoModelListInfo contract = contractList.get(0);
            // Contract records come last and use the same heading rule.
            list.add(new TraceInfo(contract.createTime,"签约", contract.type));

            if (contractList.size() > 1) {
                for (int i = 1; i < contractList.size(); i++) {
                    list.add(new TraceInfo(contractList.get(i).createTime,"", contractList.get(i).type));
                }
            }
        }

        // Shows either the filled list or the empty layout, never both.
        if (list != null && list.size() > 0) {
            TraceListAdapter adapter = new TraceListAdapter(getActivity(), list);
            listView.setAdapter(adapter);
            listView.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }
}
