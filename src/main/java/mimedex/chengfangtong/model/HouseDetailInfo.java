/*
 * Gathers a THouseInfoModel with three typed lists, each exposed through a plain getter and setter
 * that store and return the same reference.
 */
package mimedex.chengfangtong.model;

import java.util.List;

/**
 * Nothing here creates the lists, so each stays null until set, and callers must handle that
 * before iterating.
 */
public class HouseDetailInfo {
    public THouseInfoModel tHouseInfoModel;//楼盘数据模型
    public List<ListTAttachInfos> listTAttachInfos; //相册
    public List<ListTHouseHuXingInfos> listTHouseHuXingInfos;//户型
    public List<ListTNoticeInfos> listTNoticeInfos;//公告

    public List<ListTAttachInfos> getListTAttachInfos() {
        return listTAttachInfos;
    }

    public void setListTAttachInfos(List<ListTAttachInfos> listTAttachInfos) {
        this.listTAttachInfos = listTAttachInfos;
    }

    public List<ListTHouseHuXingInfos> getListTHouseHuXingInfos() {
        return listTHouseHuXingInfos;
    }

    public void setListTHouseHuXingInfos(List<ListTHouseHuXingInfos> listTHouseHuXingInfos) {
        this.listTHouseHuXingInfos = listTHouseHuXingInfos;
    }

    public THouseInfoModel gettHouseInfoModel() {
        return tHouseInfoModel;
    }

    /**
     * Setters replace the reference outright, so later changes to the passed-in object show
     * through the getters.
     */
    public void settHouseInfoModel(THouseInfoModel tHouseInfoModel) {
        this.tHouseInfoModel = tHouseInfoModel;
    }

    public List<ListTNoticeInfos> getListTNoticeInfos() {
        return listTNoticeInfos;
    }

    public void setListTNoticeInfos(List<ListTNoticeInfos> listTNoticeInfos) {
        this.listTNoticeInfos = listTNoticeInfos;
    }
}
