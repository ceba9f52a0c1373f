/*
 * Loads the city list from ApiService and hands it to a CityListView as one flat list, with header
 * entries separating the cities by the first letter derived from each name. loadCityList shows a
 * loading view and subscribes to getCityInfos through addSubscrebe. On success the server list
 * goes through classifyCities, which fills each city's classify field and sorts the cities, then
 * through groupByClassify, which inserts the headers. A server error and a failure both dismiss
 * the loading view and toast the message.
 */
package app.presenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.CityInfo;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;
import mimedex.chengfangtong.util.StringUtil;
import app.view.CityListView;

public class CityListPresenter extends RxPresenter<CityListView> {

    @Inject
    public CityListPresenter(ApiService apiService) {
        super(apiService);
    }

    public void loadCityList() {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getCityInfos().compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<List<CityInfo>>>() {
                    @Override
                    public void onSuccess(ResultBase<List<CityInfo>> base) {
                        // base.obj is changed in place and not copied. A null obj makes the loop
                        // in classifyCities throw.
                        List<CityInfo> cityInfos = classifyCities(base.obj);
                        checkNone().showCityList(cityInfos);
                        checkNone().disMissLoadingView();
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMessage);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorMessage) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMessage);
                    }
                }));
    }

    /**
     * Works on the given list rather than a copy: every CityInfo gets its classify set and the
     * list is reordered. The returned list therefore holds the same city objects as the caller's
     * list.
     */
    public List<CityInfo> classifyCities(List<CityInfo> cities) {
        for (CityInfo city : cities) {
            city.classify = StringUtil.getPinYinFirstLetter(city.cityName);
        }
        // Collections.sort is stable, so cities with the same letter keep the order the server
        // sent them in. If either classify is null, compareTo throws a NullPointerException.
        Collections.sort(cities, new Comparator<CityInfo>() {
            @Override
            public int compare(CityInfo o1, CityInfo o2) {
                return o1.classify.compareTo(o2.classify);
            }
        });
        return groupByClassify(cities);
    }

    /**
     * 根据相同的分类进行分组
     */
    private  List<CityInfo> groupByClassify(List<CityInfo> cityList){
        // For n cities with k distinct names the result holds n + k entries. An empty input gives
        // an empty list.
        List<CityInfo> cityGroupList = new ArrayList<>();
        if(!cityList.isEmpty()){
            int cityInfoSize = cityList.size();
            for(int i = 0;i<cityInfoSize;i++){
                // The first city always opens a group, so a one-element list becomes a header
                // followed by that city.
                if(i == 0){
                    cityGroupList.add(new CityInfo(cityList.get(i).getClassifyName(), 1));
                    cityGroupList.add(cityList.get(i));
                }else if(i > 0 && i < cityInfoSize-1){
                    CityInfo prev = cityList.get(i - 1);
                    CityInfo cityInfo = cityList.get(i);
                    CityInfo next = cityList.get(i+1);
                    boolean nextEqual = cityInfo.getClassifyName().equals(next.getClassifyName());
                    boolean prevEqual = cityInfo.getClassifyName().equals(prev.getClassifyName());
                    // Both branches add the same header, so only the comparison with the previous
                    // entry decides and nextEqual never changes the result. For names A, A, B: i=0
                    // adds header A and city 0; i=1 matches its predecessor and adds only city 1;
                    // i=2 is the last index, differs from A, and adds header B before city 2.
                    if(!prevEqual && !nextEqual){
                        cityGroupList.add(new CityInfo(cityInfo.getClassifyName(),1));
                    }else if(!prevEqual && nextEqual){
                        cityGroupList.add(new CityInfo(cityInfo.getClassifyName(),1));
                    }
                    cityGroupList.add(cityList.get(i));
                }else if(i > 0 && i == cityInfoSize-1){
                    CityInfo prev = cityList.get(i - 1);
                    CityInfo cityInfo = cityList.get(i);
                    boolean prevEqual = cityInfo.getClassifyName().equals(prev.getClassifyName());
                    if(!prevEqual){
                        cityGroupList.add(new CityInfo(cityInfo.getClassifyName(),1));
                    }
                    cityGroupList.add(cityList.get(i));
                }

            }
        }
        return cityGroupList;
    }
}
