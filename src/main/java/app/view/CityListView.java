package app.view;

import java.util.List;
import mimedex.chengfangtong.model.CityInfo;

/**
 * City picker.
 */
public interface CityListView extends BaseView {
    void showCityList(List<CityInfo> cities);
}
