/*
 * Bundles three result sets: a news list, one page of housing entries, and an advert list.
 */
package mimedex.chengfangtong.model;

import java.util.List;

import mimedex.chengfangtong.base.PageInfoBase;

public class HomeInfo {
    public List<TodayBigNewsInfo> newsInfos;
    public PageInfoBase<HousingInfo> houseInfos;
    public List<AdverInfo> adverInfos;
}
