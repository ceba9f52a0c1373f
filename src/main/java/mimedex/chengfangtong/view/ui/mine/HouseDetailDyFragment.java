/*
 * Reads the notice list from the "dongtai" argument and shows it through NoticeListAdapter in the
 * shared list page, with a placeholder when there are no notices.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.adapter.NoticeListAdapter;
import mimedex.chengfangtong.base.BaseFragment;
import mimedex.chengfangtong.model.ListTNoticeInfos;

/**
 * 楼盘动态 tab: the project's notices ("dongtai").
 */
public class HouseDetailDyFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // A missing argument bundle and a missing key both end as an empty list, so the adapter
        // always gets a list and the empty text shows.
        List<ListTNoticeInfos> notices = arguments == null ? null : arguments.<ListTNoticeInfos>getParcelableArrayList("dongtai");
        if (notices == null) {
            notices = new ArrayList<>();
        }
        mContentView = HouseDetailFragment.listPage(getActivity(), new NoticeListAdapter(getActivity(), notices), "暂无动态");
        return mContentView;
    }
}
