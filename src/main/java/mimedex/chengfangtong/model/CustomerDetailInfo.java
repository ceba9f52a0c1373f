/*
 * Groups a customer's records into six lists, one per kind: commission, contract, preparation,
 * recognition, subscription and deal entries. The class is not itself Parcelable and only holds
 * the lists. Any of the lists may be empty, as the sample deal list is.
 */
package mimedex.chengfangtong.model;

import java.util.List;

public class CustomerDetailInfo {

    /**
     * commissionInfoModelList : [{"userNum":"dec37e90d4ac11e8ba1f38c986431349","contractTotalPrice":0,"commissionRate":0,"accountBancle":0,"taxRate":0,"individualTax":0,"actualCommission":0,"houseNum":"","houseName":"我的房子","banName":"楼宇名","roomNumber":"房间号","promotionNum":"推广号","customerName":"某某先生","status":2,"remark":"佣金备注","commissionRate1":0,"taxRate1":418}]
     * contractInfoModelList : [{"customerName":"","createTime":"2018-09-19 11:40","promotionNuml":"610764","type":""}]
     * preparationInfoModelList : [{"customerName":"","createTime":"2018-09-18 17:43","promotionNuml":"610764","type":"","createNum":""},{"customerName":"","createTime":"2018-09-18 13:31","promotionNuml":"610764","type":"","createNum":""}]
     * recognizeInfoModelList : [{"customerName":"","createTime":"2018-09-17 14:36","promotionNuml":"610764","type":"","createNum":""}]
     * subscriptionInfoModelList : [{"customerName":"","createTime":"2018-09-19 11:43","promotionNuml":"610764","type":"","suppernum":""}]
     * dealInfoModelList : []
     */

    public List<CommissionInfoModelListInfo> commissionInfoModelList;
    /**
     * Contract entries carry only name, time, promotion number and type strings, unlike the
     * commission entries with their numeric amounts.
     */
    public List<ContractInfoModelListInfo> contractInfoModelList;
    public List<PreparationInfoModelListInfo> preparationInfoModelList;
    public List<RecognizeInfoModelListInfo> recognizeInfoModelList;
    public List<SubscriptionInfoModelListInfo> subscriptionInfoModelList;
    public List<DealInfoModelListInfo> dealInfoModelList;


}
