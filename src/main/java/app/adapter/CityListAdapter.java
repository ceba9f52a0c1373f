/*
 * Displays a city list that mixes classification header rows (itemType 1) and city rows (itemType
 * 2), each drawn by its own delegate, and implements SectionIndexer for fast scrolling.
 * getSections walks the current items, collects classification names in order of appearance and
 * fills two maps, one from position to section and one from section to position.
 * getPositionForSection and getSectionForPosition only read those maps, so they show the items as
 * of the last getSections call and return 0 before the first one.
 */
package app.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.widget.SectionIndexer;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseMultiItemAdapter;
import app.base.BaseViewHolder;
import app.base.ItemViewDelegate;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.CityInfo;

public class CityListAdapter extends BaseMultiItemAdapter<CityInfo> implements SectionIndexer {
    // 存储所有分类名称
    List<String> sectionNames = new ArrayList<>();
    // 存储分类名对应位置的hash表
    private SparseIntArray sectionToPosition = new SparseIntArray();
    // 存储各位置名对应分类的hash表
    private SparseIntArray positionToSection = new SparseIntArray();

    public CityListAdapter(Context context, List<CityInfo> data) {
        super(context, data);
        addItemViewDelegate(new ItemViewDelegate<CityInfo>() {
            @Override
            public boolean isForViewType(CityInfo cityInfo, int position) {
                return cityInfo.itemType == 1;
            }

            @Override
            public void convert(BaseViewHolder holder, CityInfo cityInfo, int position) {
                holder.setText(R.id.tv_city_classify, cityInfo.cityName);
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_list_city_classify;
            }
        });

        addItemViewDelegate(new ItemViewDelegate<CityInfo>() {
            @Override
            public boolean isForViewType(CityInfo cityInfo, int position) {
                return cityInfo.itemType == 2;
            }

            @Override
            public void convert(BaseViewHolder holder, CityInfo cityInfo, int position) {
                holder.setText(R.id.tv_city_content, cityInfo.cityName);
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_list_city_content;
            }
        });
    }

    /**
     * Only the data reference changes here, so the section maps stay as they were until
     * getSections runs again.
     */
    public void setCities(List<CityInfo> cityList) {
        datas = cityList;
        notifyDataSetChanged();
    }

    @Override
    public Object[] getSections() {
        sectionToPosition.clear();
        positionToSection.clear();
        int size = getCount();
        sectionNames.clear();
        // 分类名index从1开始，为方便将第0位置为空字符串，与显示分类名的位置相对应
        sectionNames.add("");
        // Scanning starts at item 1, so item 0 never gets a positionToSection entry and reads as
        // section 0 through SparseIntArray's default. Example: classify values A, A, B, B at
        // positions 0 to 3 give sections "", "A", "B", sectionToPosition {1→1, 2→2} and
        // positionToSection {1→1, 2→2, 3→2}.
        for (int i = 1; i < size; i++) {
            String category = ((CityInfo) getItem(i)).classify;
            int index = sectionNames.size() - 1;
            // 如果分类名不相同，记录
            if (sectionNames.get(index) != null && !sectionNames.get(index).equals(category)) {
                sectionNames.add(category);
                index++;
                // 在分类名对应位置的SparseIntArray中存入分类名对应的位置
                sectionToPosition.put(index, i);
            }
            // 在当前位置的SparseIntArray中存入当前位置对应的分类名
            positionToSection.put(i, index);
        }
        return sectionNames.toArray(new String[sectionNames.size()]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // An index with no recorded section returns 0, the top of the list.
        return sectionToPosition.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return positionToSection.get(position);
    }
}
