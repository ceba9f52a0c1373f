/*
 * Declares the app's HTTP endpoints for Retrofit, with each call returned as an RxJava 1
 * Observable of a ResultBase wrapper around the parsed payload. Every method carries a url_name
 * header of either "user" or "hongbao". MoreBaseUrlInterceptor reads that header, removes it, and
 * sends the request to the matching host. Methods that return a bare ResultBase expect no typed
 * payload. Paged lists use request bodies built on PageParamsBase, and their replies come back as
 * PageInfoBase.
 */
package mimedex.chengfangtong.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import mimedex.chengfangtong.base.PageInfoBase;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.model.AdverInfo;
import mimedex.chengfangtong.model.AppointmentInfo;
import mimedex.chengfangtong.model.BankCardInfo;
import mimedex.chengfangtong.model.CityInfo;
import mimedex.chengfangtong.model.CollectBrowseHouseInfo;
import mimedex.chengfangtong.model.CustomerDetailInfo;
import mimedex.chengfangtong.model.ExchangeInfo;
import mimedex.chengfangtong.model.HomeInfo;
import mimedex.chengfangtong.model.HouseDetailInfo;
import mimedex.chengfangtong.model.HousingInfo;
import mimedex.chengfangtong.model.IntegralInfo;
import mimedex.chengfangtong.model.MyCustomerInfo;
import mimedex.chengfangtong.model.MyInvitationInfo;
import mimedex.chengfangtong.model.MyRewardFristCommission;
import mimedex.chengfangtong.model.MyRewardNewCommission;
import mimedex.chengfangtong.model.MyRewardSecondCommission;
import mimedex.chengfangtong.model.OrderInfo;
import mimedex.chengfangtong.model.ParentCodeInfo;
import mimedex.chengfangtong.model.PersonalCenterInfo;
import mimedex.chengfangtong.model.RecommendInfo;
import mimedex.chengfangtong.model.RedPacketListInfo;
import mimedex.chengfangtong.model.RenChouInfo;
import mimedex.chengfangtong.model.RewardInfo;
import mimedex.chengfangtong.model.StaticdataVersionInfo;
import mimedex.chengfangtong.model.TodayBigNewsInfo;
import mimedex.chengfangtong.model.User;
import mimedex.chengfangtong.model.VersionUpdataInfo;
import mimedex.chengfangtong.model.WeiXinOrderInfo;
import mimedex.chengfangtong.model.WithdrawalsInfo;
import mimedex.chengfangtong.model.params.AddBankInfoParams;
import mimedex.chengfangtong.model.params.AddCollectionParams;
import mimedex.chengfangtong.model.params.AddFeedBackParams;
import mimedex.chengfangtong.model.params.AddPrecontractParams;
import mimedex.chengfangtong.model.params.AddPromorionParams;
import mimedex.chengfangtong.model.params.AlterPasswordParams;
import mimedex.chengfangtong.model.params.CollectionParams;
import mimedex.chengfangtong.model.params.GetAppointmentListParams;
import mimedex.chengfangtong.model.params.GetPromotionListParams;
import mimedex.chengfangtong.model.params.IntegralListParems;
import mimedex.chengfangtong.model.params.LockParams;
import mimedex.chengfangtong.model.params.PageParamsBase;
import mimedex.chengfangtong.model.params.RecommendHouseParams;
import mimedex.chengfangtong.model.params.RecordListParams;
import mimedex.chengfangtong.model.params.RegisterParams;
import mimedex.chengfangtong.model.params.RenChouOrderParams;
import mimedex.chengfangtong.model.params.RenChouParams;
import mimedex.chengfangtong.model.params.SetPasswordParams;
import mimedex.chengfangtong.model.params.UpdateRecommendParams;
import mimedex.chengfangtong.model.params.WithdrawalsParams;

import rx.Observable;

public interface ApiService {

    /**
     * 获取版本信息
     */
    @Headers({"url_name:user"})
    @POST("app/appUpdate/checkUpdate")
    Observable<ResultBase<VersionUpdataInfo>> getVersionUpdataInfo(@Query("type") int type);

    /**
     * 首页列表
     */
    @Headers({"url_name:user"})
    @POST("app/common/list")
    Observable<ResultBase<HomeInfo>> getHomeList(@Body PageParamsBase pageParamsBase);

    /**
     * 首页广告列表
     */
    @Headers({"url_name:user"})
    @POST("app/common/exchangeList")
    Observable<ResultBase<List<AdverInfo>>> getAdverInfos();

    /**
     * 城市列表
     */
    @Headers({"url_name:user"})
    @POST("app/city/list")
    Observable<ResultBase<List<CityInfo>>> getCityInfos();

    /**
     * 我的收藏
     */
    @Headers({"url_name:user"})
    @POST("app/collection/list")
    Observable<ResultBase<PageInfoBase<CollectBrowseHouseInfo>>> getCollectionList(@Body CollectionParams params);

    /**
     * 发送验证码
     */
    @Headers({"url_name:user"})
    @POST("app/external/{loginName}/user/send_msg")
    Observable<ResultBase<String>> getVerifyCode(@Path("loginName") String loginName, @Query("type") String type);

    /**
     * 注册
     */
    @Headers({"url_name:user"})
    @POST("app/external/{loginName}/user/add")
    Observable<ResultBase> register(@Path("loginName") String loginName, @Body RegisterParams params);

    /**
     * 登录
     */
    @Headers({"url_name:user"})
    @FormUrlEncoded
    @POST("app/external/{loginName}/user/login")
    Observable<ResultBase<User>> login(@Path("loginName") String loginName, @Field("loginPass") String loginPass);

    /**
     * 登录新
     */
    @Headers({"url_name:hongbao"})
    @FormUrlEncoded
    @POST("/token")
    Observable<ResultBase<User>> loginNew(@Query("userName") String loginName, @Field("password") String loginPass);

    /**
     * 设置登录密码
     */
    @Headers({"url_name:user"})
    @POST("app/external/{loginName}/user/forgetPassword")
    Observable<ResultBase> setPassword(@Path("loginName") String loginName, @Body SetPasswordParams password);


    /**
     * 增加推荐
     */
    @Headers({"url_name:user"})
    @POST("app/promotion/add")
    Observable<ResultBase> addRecommend(@Body AddPromorionParams addPromorionParams);

    /**
     * 获取推荐
     */
    @Headers({"url_name:user"})
    @POST("app/promotion/list")
    Observable<ResultBase<PageInfoBase<RecommendInfo>>> getPromotionList(@Body GetPromotionListParams appointmentParams);

    /**
     * 推荐修改
     */
    @Headers({"url_name:user"})
    @POST("app/promotion/update")
    Observable<ResultBase> updateRecommendInfo(@Body UpdateRecommendParams params);

    /**
     * 查询我的积分列表
     * (0获取积分 1，收益--兑换积分）
     */
    @Headers({"url_name:user"})
    @POST("app/exchange/exchangeRecordList")
    Observable<ResultBase<PageInfoBase<IntegralInfo>>> getIntegralExchangelist(@Body IntegralListParems params);

    /**
     * 查询兑换首页列表
     * (0获取积分 1，收益--兑换积分）
     */
    @Headers({"url_name:user"})
    @POST("app/common/homePage")
    Observable<ResultBase<PageInfoBase<ExchangeInfo>>> exchangeinfo(@Body PageParamsBase params);

    /**
     * 查询某项目下的置业顾问列表
     */
    @Headers({"url_name:user"})
    @POST("app/promotion/userList")
    Observable<ResultBase<List<User>>> getHouseCounselor(@Query("houseNum") String houseNum);

    /**
     * 获取推荐详情
     */
    @Headers({"url_name:user"})
    @POST("app/promotion/getLog")
    Observable<ResultBase<RecommendInfo>> getRecommendDetails(@Query("promotionNum") String promotionNum);

    /**
     * 添加预约
     */
    @Headers({"url_name:user"})
    @POST("app/make/add")
    Observable<ResultBase> addPrecontract(@Body AddPrecontractParams addPrecontractParams);

    /**
     * 添加反馈
     */
    @Headers({"url_name:user"})
    @POST("app/feedBack/add")
    Observable<ResultBase> addFeedBack(@Body AddFeedBackParams addPrecontractParams);

    /**
     * 修改密码
     */
    @Headers({"url_name:user"})
    @POST("app/{userNum}/user/update/login_pay_status")
    Observable<ResultBase> alterPassword(@Path("userNum") String userNum, @Body AlterPasswordParams params);

    /**
     * 佣金信息
     */
    @Headers({"url_name:user"})
    @POST("app/{userNum}/user/get")
    Observable<ResultBase> getCommission(@Path("userNum") String userNum);

    /**
     * 置业顾问申请
     */
    @Headers({"url_name:user"})
    @Multipart
    @POST("app/{userNum}/user/updateIDCard")
    Observable<ResultBase<BankCardInfo>> addBankCardPic(@Path("userNum") String userNum, @PartMap Map<String, RequestBody> params);

    /**
     * 更新 置业顾问
     */
    @Headers({"url_name:user"})
    @Multipart
    @POST("app/{userNum}/user/update")
    Observable<ResultBase<User>> updatePersonInfo(@Path("userNum") String userNum, @PartMap HashMap<String, RequestBody> params);

    /**
     * 新闻列表
     */
    @Headers({"url_name:user"})
    @POST("app/news/list")
    Observable<ResultBase<PageInfoBase<TodayBigNewsInfo>>> getNewsList(@Body PageParamsBase params);

    /**
     * 获取系统字典表版本号
     */
    @Headers({"url_name:user"})
    @POST("app/external/staticdata/version")
    Observable<ResultBase<StaticdataVersionInfo>> getParentCodeVersion();

    /**
     * 获取系统字典表
     */
    @Headers({"url_name:user"})
    @POST("app/external/staticdata/dictionary")
    Observable<ResultBase<List<ParentCodeInfo>>> getParentCodeList();

    /**
     * 我的预约
     */
    @Headers({"url_name:user"})
    @POST("app/make/list")
    Observable<ResultBase<PageInfoBase<AppointmentInfo>>> getPrecontractList(@Body GetAppointmentListParams appointmentParams);

    /**
     * 获取个人中心信息
     */
    @Headers({"url_name:user"})
    @POST("app/common/getPersonalCenter")
    Observable<ResultBase<PersonalCenterInfo>> getPersonalCenter(@Query("userNum") String userNum);

    /**
     * 获取小区列表
     */
    @Headers({"url_name:user"})
    @POST("app/house/list")
    Observable<ResultBase<List<HousingInfo>>> getAreaHouseList(@Query("areas") String areas);

    /**
     * 获取推荐的小区列表
     */
    @Headers({"url_name:user"})
    @POST("app/house/isRecommend")
    Observable<ResultBase<PageInfoBase<HousingInfo>>> getRecommendList(@Body RecommendHouseParams recommendHouseParams);

    /**
     * 查看小区是否被收藏
     */
    @Headers({"url_name:user"})
    @POST("app/collection/get")
    Observable<ResultBase<Integer>> getIsCollection(@Query("userNum") String userNum, @Query("houseNum") String houseNum);

    /**
     * 签到
     */
    @Headers({"url_name:user"})
    @POST("app/sign/add")
    Observable<ResultBase> addSign(@Query("userNum") String userNum);

    /**
     * 收藏
     */
    @Headers({"url_name:user"})
    @POST("app/collection/add")
    Observable<ResultBase> collectionHouse(@Body AddCollectionParams addCollectionParams);

    /**
     * 取消收藏
     */
    @Headers({"url_name:user"})
    @POST("app/collection/delete")
    Observable<ResultBase> cancelCollectionHouse(@Query("userNum") String userNum, @Query("houseNum") String houseNum);

    /**
     * 判断是否签到
     */
    @Headers({"url_name:user"})
    @POST("app/sign/get")
    Observable<ResultBase<String>> getIsSign(@Query("userNum") String userNum);

    /**
     * 查看用户信息
     */
    @Headers({"url_name:user"})
    @POST("app/{userNum}/user/info")
    Observable<ResultBase<User>> getUserInfo(@Path("userNum") String userNum);


    /**
     * 提现
     */
    @Headers({"url_name:user"})
    @POST("app/application/add")
    Observable<ResultBase<WithdrawalsInfo>> withdrawals(@Body WithdrawalsParams withdrawalsParams);


    /**
     * 获取提现明细
     */
    @Headers({"url_name:user"})
    @POST("app/{userNum}/record/list")
    Observable<ResultBase<PageInfoBase<RewardInfo>>> getRecordlist(@Path("userNum") String userNum, @Body RecordListParams params);

    /**
     * 获取人册列表
     */
    @Headers({"url_name:user"})
    @POST("app/renchou/list")
    Observable<ResultBase<PageInfoBase<RenChouInfo>>> getRenChouList(@Body RenChouParams params);

    /**
     * 获取人册详情
     */
    @Headers({"url_name:user"})
    @POST("app/renchou/get")
    Observable<ResultBase<RenChouInfo>> getRenChouDetails(@Query("userNum") String userNum, @Query("houseNum") String houseNum);

    /**
     * 添加人册
     */
    @Headers({"url_name:user"})
    @POST("app/renchou/add")
    Observable<ResultBase<OrderInfo>> addRenChouOrderInfo(@Body RenChouOrderParams renChouParams);

    /**
     * 获取订单id
     */
    @Headers({"url_name:user"})
    @POST("app/payinfo/weixinDoOrder")
    Observable<ResultBase<WeiXinOrderInfo>> weixinDoOrder(@Query("orderNum") String orderNum);

    /**
     * 获取我的邀请
     */
    @Headers({"url_name:user"})
    @POST("app/external/getWdyqSecond/{userNum}")
    Observable<ResultBase<PageInfoBase<MyInvitationInfo>>> getMyInvitation(@Path("userNum") String userNum, @Body PageParamsBase params);

    /**
     * 支付宝配置信息
     */
    @Headers({"url_name:user"})
    @POST("app/payinfo/alipayConfig")
    Observable<ResultBase<String>> alipayConfig();

    /**
     * 支付成功后的接口
     */
    @Headers({"url_name:user"})
    @POST("app/renchou/add_renchou")
    Observable<ResultBase> paySuccess(@Query("orderNum") String orderNum);

    /**
     * 增加银行卡信息
     */
    @Headers({"url_name:user"})
    @POST("app/agent/add")
    Observable<ResultBase<BankCardInfo>> addBankInfo(@Body AddBankInfoParams addBankInfoParams);

    /**
     * 增加银行卡信息（新）
     */
    @Headers({"url_name:user"})
    @Multipart
    @POST("app/agent/addSecond")
    Observable<ResultBase<BankCardInfo>> addBankInfoNew(@PartMap Map<String, RequestBody> map);


    /**
     * 查看绑定的银行卡信息
     */
    @Headers({"url_name:user"})
    @POST("app/agent/get")
    Observable<ResultBase<BankCardInfo>> getBankInfo(@Query("userNum") String userNum);

    /**
     * 修改银行卡
     */
    @Headers({"url_name:user"})
    @Multipart
    @POST("app/{userNum}/user/updateBankCard")
    Observable<ResultBase<BankCardInfo>> updateBankCardPic(@Path("userNum") String userNum, @PartMap Map<String, RequestBody> map);

    /**
     * 取消预约
     */
    @Headers({"url_name:user"})
    @POST("app/make/update")
    Observable<ResultBase> cancelAppoint(@Query("makeNum") String makeNum);

    /**
     * 锁房
     */
    @Headers({"url_name:user"})
    @POST("app/order/add")
    Observable<ResultBase> lockRoom(@Body LockParams lockParams);

    /**
     * 佣金领取明细(新)
     */
    @GET("/app/agent/commission/getCommissionDetails")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase<MyRewardNewCommission>> getReward(@Header("Authorization") String token, @Query("userNum") String userNum);

    /**
     * 房产信息(新)
     */
    @GET("/app/agent/projectIntroduction/getProjectIntroductionInfos")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase<HouseDetailInfo>> getHouseDetail(@Query("houseNum") String houseNum);


    /**
     * 我的客户(新)
     */
    @GET("/app/agent/customerInfo/getCustomerInfosSecond")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase<MyCustomerInfo>> getMyCustomer(@Header("Authorization") String token, @Query("userNum") String userNum, @Query("pageNum") int count);

    /**
     * 我的客户(新)搜索
     */
    @GET("/app/agent/customerInfo/getCustomerInfosSecond")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase<MyCustomerInfo>> getMyCustomerSearch(@Header("Authorization") String token, @Query("userNum") String userNum, @Query("phoneOrname") String phoneOrname, @Query("pageNum") int count);

    /**
     * 我的客户详情
     */
    @GET("/app/agent/customerInfo/getCustomerDetailInfos")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase<CustomerDetailInfo>> getMyCustomerDetail(@Header("Authorization") String token, @Query("userNum") String userNum, @Query("promotionNum") String pageNum);

    /**
     * 佣金领取明细（一级）
     */
    @GET("/app/agent/commission/getFirstCommissions")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase<MyRewardFristCommission>> getFirstCommissions(@Header("Authorization") String token, @Query("userNum") String userNum, @Query("pageNum") int pageNum);


    /**
     * 佣金领取明细（二级）
     */
    @GET("/app/agent/commission/getSecondCommissions")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase<MyRewardSecondCommission>> getSecondCommissions(@Header("Authorization") String token, @Query("userNum") String userNum, @Query("pageNum") int pageNum);

    /**
     * 佣金确认领取
     */
    @POST("/app/agent/commission/extractionCommission")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase> confirmCommissions(@Header("Authorization") String token, @Query("userRecordNum") String userRecordNum);

    /**
     * 我的钱包
     */
    @GET("/wallet")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase> getWallet(@Header("Authorization") String token);

    /**
     * 提现钱
     */
    @FormUrlEncoded
    @POST("/wallet/encashment")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase> getWithDrawDetail(@Header("Authorization") String token, @Query("phoneType") int type, @Query("openId") String openId, @Query("amount") double amount, @Field("password") String password);

    /**
     * 获取领取红包记录
     */
    @GET("/wallet/list")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase<RedPacketListInfo>> getWalletList(@Header("Authorization") String token);

    /**
     * 领取红包
     */
    @POST("/red-envelope/registration")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase> getPacket(@Header("Authorization") String token);

    /**
     * 判断用户是否领取
     */
    @POST("/red-envelope/checkStatus")
    @Headers({"url_name:hongbao"})
    Observable<ResultBase> checkStatus();


}
