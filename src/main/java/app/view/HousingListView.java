package app.view;

import java.util.List;
import mimedex.chengfangtong.model.HousingInfo;

/**
 * House pickers.
 */
public interface HousingListView extends BaseView {
    void showHousingList(List<HousingInfo> housingList);
}
