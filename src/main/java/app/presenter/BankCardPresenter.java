/*
 * Drives bank card binding for a BankCardBindView: it requests a verification code, submits card
 * details as one params object or as multipart parts with photos, and uploads or replaces card
 * photos. Each method builds its request, shows a loading view and registers the apiService call,
 * composed with RxUtil.normalSchedulers(), through addSubscrebe. Every callback dismisses the
 * loading view first. On success data.obj goes to the view, either the code string or a
 * BankCardInfo, and both error paths toast the message. In the multipart methods each file part
 * has a map key that carries the file name, next to text parts made by
 * RequestBodyUtil.convertToRequestBody.
 */
package app.presenter;

import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import app.view.BankCardBindView;
import mimedex.chengfangtong.App;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.BankCardInfo;
import mimedex.chengfangtong.model.params.AddBankInfoParams;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RequestBodyUtil;
import mimedex.chengfangtong.util.RxUtil;

public class BankCardPresenter extends RxPresenter<BankCardBindView> {
    public final static String defaultType = "1";

    @Inject
    public BankCardPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * phone and type go to getVerifyCode unchanged.
     */
    public void requestVerifyCode(String phone, String type) {

        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getVerifyCode(phone, type).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<String>>() {
                    @Override
                    public void onSuccess(ResultBase<String> data) {
                        checkNone().disMissLoadingView();
                        // The string in data.obj is handed to the view.
                        checkNone().showVerifyCode(data.obj);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMsg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorMsg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMsg);

                    }
                }));
    }

    /**
     * Sends the card details as a single AddBankInfoParams object with no pictures. The user
     * number is taken from App rather than from the caller, and on success the returned
     * BankCardInfo goes to showBankCardInfo.
     */
    public void addBankInfo(String userName, String cardNo, String bankAccount, String cardType, String linkTel, String bankBranch) {
        AddBankInfoParams addBankInfoParams = new AddBankInfoParams();
        addBankInfoParams.setUserNum(App.getInstance().getUserNum());
        addBankInfoParams.setUserName(userName);
        addBankInfoParams.setCardNo(cardNo);
        addBankInfoParams.setBankAccount(bankAccount);
        addBankInfoParams.setCardType(cardType);
        addBankInfoParams.setLinkTel(linkTel);
        addBankInfoParams.setBankBranch(bankBranch);
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.addBankInfo(addBankInfoParams).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<BankCardInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<BankCardInfo> data) {
                        checkNone().disMissLoadingView();
                        checkNone().showBankCardInfo( data.obj);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMsg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorMsg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMsg);
                    }
                }));
    }

    /**
     * Multipart version of addBankInfo that also uploads three photos: the card front, the card
     * back and the bank card front. Unlike uploadBankCardPics, this method does not check whether
     * the paths exist. A null path throws NullPointerException from the File constructor before
     * the loading view appears.
     */
    public void addBankInfoWithPics(String userName, String cardNo, String bankAccount,
                                    String cardType, String bankBranch, int sex,
                                    String bankProvince, String cardPositivePath,
                                    String cardBackPath, String bankPositivePath) {

        Map<String, RequestBody> params = new HashMap<>();
        params.clear();
        // Each text field travels as its own RequestBody part, keyed by its field name; userNum
        // again comes from App.
        params.put("userNum", RequestBodyUtil.convertToRequestBody(App.getInstance().getUserNum()));
        params.put("userName", RequestBodyUtil.convertToRequestBody(userName));
        params.put("cardNo", RequestBodyUtil.convertToRequestBody(cardNo));
        params.put("bankAccount", RequestBodyUtil.convertToRequestBody(bankAccount));
        params.put("cardType", RequestBodyUtil.convertToRequestBody(cardType));
        params.put("bankBranch", RequestBodyUtil.convertToRequestBody(bankBranch));
        // sex is an int and is turned into its decimal text, e.g. 1 becomes "1".
        params.put("userSex", RequestBodyUtil.convertToRequestBody(sex + ""));
        params.put("bankProvince", RequestBodyUtil.convertToRequestBody(bankProvince));

        File cardPositiveFile = new File(cardPositivePath);
        File cardBackFile = new File(cardBackPath);
        File bankPositiveFile = new File(bankPositivePath);

        // The key closes the part name and appends a filename. For photo.jpg it reads
        // cardPositivePic"; filename="photo.jpg, so once it is written inside a quoted name="..."
        // header, that header also carries the file name. Each key starts with a different field
        // name, so three files with the same name still get three separate map entries.
        params.put(
                String.format("cardPositivePic\"; filename=\"%s", cardPositiveFile.getName()),
                RequestBodyUtil.convertToRequestBodyMap(cardPositiveFile));
        params.put(
                String.format("cardBackPic\"; filename=\"%s", cardBackFile.getName()),
                RequestBodyUtil.convertToRequestBodyMap(cardBackFile));
        params.put(
                String.format("bankPositivePic\"; filename=\"%s", bankPositiveFile.getName()),
                RequestBodyUtil.convertToRequestBodyMap(bankPositiveFile));

        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        // addBankInfoNew takes the whole map and is a different endpoint from the addBankInfo call
        // above.
        addSubscrebe(apiService.addBankInfoNew(params).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<BankCardInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<BankCardInfo> data) {
                        checkNone().disMissLoadingView();
                        checkNone().showBankCardInfo( data.obj);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMsg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorMsg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMsg);
                    }
                }));
    }

    /**
     * Uploads one or both sides of the card for the current user; userNum goes in the call, not in
     * the map. Paths with no file on disk are left out, so if neither file exists the request is
     * still sent with an empty map.
     */
    public void uploadBankCardPics(String cardPositivePath, String cardBackPath) {
        Map<String, RequestBody> params = new HashMap<>();
        params.clear();

        File cardPositiveFile = new File(cardPositivePath);
        File cardBackFile = new File(cardBackPath);

        // only the sides picked here: a side already stored on the server has no local file
        if (cardPositiveFile.exists())
        params.put(
                String.format("cardPositivePic\"; filename=\"%s", cardPositiveFile.getName()),
                RequestBodyUtil.convertToRequestBodyMap(cardPositiveFile));
        // Checked separately from the front, so either side can be sent without the other.
        if (cardBackFile.exists())
        params.put(
                String.format("cardBackPic\"; filename=\"%s", cardBackFile.getName()),
                RequestBodyUtil.convertToRequestBodyMap(cardBackFile));

        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.addBankCardPic(App.getInstance().getUserNum(), params).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<BankCardInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<BankCardInfo> data) {
                        checkNone().disMissLoadingView();
                        checkNone().showBankCardInfo( data.obj);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMsg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorMsg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMsg);
                    }
                }));
    }


    /**
     * Replaces the bank card front picture and sends account, province, branch and card type as
     * text parts. positivePath may be a full path or a bare file name; the branch below handles
     * the bare name.
     */
    public void updateBankCardPic(String bankAccount, String bankProvince, String bankBranch, String positivePath, String cardType) {
        Map<String, RequestBody> params = new HashMap<>();
        params.clear();
        params.put("bankAccount",RequestBodyUtil.convertToRequestBody(bankAccount));
        params.put("bankProvince",RequestBodyUtil.convertToRequestBody(bankProvince));
        params.put("bankBranch",RequestBodyUtil.convertToRequestBody(bankBranch));
        params.put("cardType",RequestBodyUtil.convertToRequestBody(cardType));
        File positiveFile = new File(positivePath);
        // A file that exists at the given path is attached as it is.
        if (positiveFile.exists()) {
            params.put(
                    String.format("bankPositivePic\"; filename=\"%s", positiveFile.getName()),
                    RequestBodyUtil.convertToRequestBodyMap(positiveFile));
        } else {
            // not a full path: look the picture up in the temp folder of external storage
            String temp_path = Environment.getExternalStorageDirectory().toString() + "/temp/";
            // E.g. a positivePath of card.jpg becomes the external storage root plus
            // /temp/card.jpg. This file is attached without a check that it exists.
            positivePath = temp_path + positivePath;
            File file = new File(positivePath);
            params.put(
                    String.format("bankPositivePic\"; filename=\"%s", file.getName()),
                    RequestBodyUtil.convertToRequestBodyMap(file));
        }

        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        // On success the server's updated BankCardInfo is passed to showBankCardInfo, as in the
        // add methods.
        addSubscrebe(apiService.updateBankCardPic(App.getInstance().getUserNum(), params).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<BankCardInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<BankCardInfo> data) {
                        checkNone().disMissLoadingView();
                        checkNone().showBankCardInfo( data.obj);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMsg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorMsg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMsg);
                    }
                }));
    }
}
