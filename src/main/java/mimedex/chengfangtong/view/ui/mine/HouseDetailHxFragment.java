/*
 * Reads the floor plans from the "HuXing" argument and shows them through HouseTypeAdapter in the
 * shared list page, with a placeholder when there are none.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.adapter.HouseTypeAdapter;
import mimedex.chengfangtong.base.BaseFragment;
import mimedex.chengfangtong.model.ListTHouseHuXingInfos;

/**
 * 户型 tab: the floor plans ("HuXing"), each with its picture and title.
 */
public class HouseDetailHxFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // A missing argument bundle and a missing key both end as an empty list, so the adapter
        // always gets a list and the "暂无户型" text shows.
        List<ListTHouseHuXingInfos> houseTypes = arguments == null ? null : arguments.<ListTHouseHuXingInfos>getParcelableArrayList("HuXing");
        if (houseTypes == null) {
            houseTypes = new ArrayList<>();
        }
        mContentView = HouseDetailFragment.listPage(getActivity(), new HouseTypeAdapter(getActivity(), houseTypes), "暂无户型");
        return mContentView;
    }
}
