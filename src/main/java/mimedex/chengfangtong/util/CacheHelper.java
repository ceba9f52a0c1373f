/*
 * Keeps one shared CacheHelper that stores login, first-run, popup and bank-card values in
 * preferences through PrefUtility, and makes network requests through an injected ApiService. The
 * constructor takes ApiService from App's component, so App must be set up before the first
 * getInstance call. Each request applies RxUtil.normalSchedulers, then reports its result by
 * posting on the default EventBus, updating App's user, showing a toast, or writing dictionary
 * rows to the database on a background thread. The city list is held only in memory.
 */
package mimedex.chengfangtong.util;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.model.BankCardInfo;
import mimedex.chengfangtong.model.CityInfo;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.ParentCodeInfo;
import mimedex.chengfangtong.model.PersonalCenterInfo;
import mimedex.chengfangtong.model.StaticdataVersionInfo;
import mimedex.chengfangtong.model.User;

public class CacheHelper
{
	/**
	 * Log tag for this class; getSimpleName gives "CacheHelper".
	 */
	public final String TAG = getClass().getSimpleName();

	/**
	 * volatile lets the double-checked locking in getInstance hand other threads a fully built
	 * instance.
	 */
	private static volatile CacheHelper instance;
	/**
	 * Set by the component during the constructor's inject call and null until then.
	 */
	@Inject
	ApiService apiService;
	/**
	 * Memory only and never written to preferences, so it is lost with the process; it stays null
	 * until setCitys runs.
	 */
	List<CityInfo> citys;

	/**
	 * Package-private so callers go through getInstance; it injects apiService at once.
	 */
	CacheHelper()
	{
		App.getInstance().getComponent().inject(this);
	}

	public static CacheHelper getInstance()
	{
		// The outer check skips the lock once an instance exists. The inner check stops two
		// threads that both saw null from each building one.
		if (instance == null)
		{
			synchronized (CacheHelper.class)
			{
				if (instance == null)
				{
					instance = new CacheHelper();
				}
			}
		}
		return instance;
	}

	public void saveUserInfo(User user)
	{
		// Saved as a JSON string, which getLastLoginUser parses back into a User.
		PrefUtility.put("login_user_info", GsonUtil.parseObject(user));
	}

	public User getLastLoginUser()
	{
		return GsonUtil.parseJson(PrefUtility.get("login_user_info", ""), User.class);
	}

	public StaticdataVersionInfo getStaticdataVersionInfo()
	{
		// No method in this class writes "static_data_version"; it is only read here and in
		// getParentCodeVersion.
		return GsonUtil.parseJson(PrefUtility.get("static_data_version", ""), StaticdataVersionInfo.class);
	}

	public void setLastLoginName(String loginName)
	{
		PrefUtility.put("pref_login_name", loginName);
	}

	public String getLastLoginName()
	{
		return PrefUtility.get("pref_login_name", "");
	}

	public void setLoginStatus(boolean isLogin)
	{
		PrefUtility.put("is_login", isLogin);
	}

	public void setToken(String token)
	{
		PrefUtility.put("static_data_token", token);
	}

	public void setWXOpenId(String openId)
	{
		PrefUtility.put("static_data_open_id", openId);
	}

	public String getWXOpenId()
	{
		return PrefUtility.get("static_data_open_id", "");
	}

	public String getToken()
	{
		return PrefUtility.get("static_data_token", "");
	}

	public boolean isLogin()
	{
		// Defaults to false until setLoginStatus stores a value.
		return PrefUtility.getBoolean("is_login", false);
	}

	public void setFirstInStatus(boolean firstIn)
	{
		PrefUtility.put("is_first_in", firstIn);
	}

	public boolean isFirstInApp()
	{
		// Defaults to true, so a new install counts as a first entry until setFirstInStatus(false)
		// is stored.
		return PrefUtility.getBoolean("is_first_in", true);
	}

	public boolean isFirstRegister()
	{
		// Uses the key "is_first_login", shared with setFirstRegisterStatus, and defaults to true.
		return PrefUtility.getBoolean("is_first_login", true);
	}

	public void setFirstRegisterStatus(boolean first)
	{
		PrefUtility.put("is_first_login", first);
	}

	public boolean isRegister()
	{
		return PrefUtility.getBoolean("is_register_btn_tag", false);
	}

	public void setRegisterStatus(boolean registerKey)
	{
		PrefUtility.put("is_register_btn_tag", registerKey);
	}

	public void setPopHongbao(boolean hongBaoTag)
	{
		PrefUtility.put("is_hongbao_tag", hongBaoTag);
	}

	public boolean getPophongbao()
	{
		// Defaults to true, so the popup flag stays on until setPopHongbao(false) is stored.
		return PrefUtility.getBoolean("is_hongbao_tag", true);
	}

	public void setPopHongbaoTime(String hongbaoClickTime)
	{
		PrefUtility.put("is_hongbao_click_time", hongbaoClickTime);
	}

	public String getPophongbaoTime()
	{
		return PrefUtility.get("is_hongbao_click_time", "");
	}

	/**
	 * Each bank-card field is kept as a plain string under its own key and read back with an
	 * empty-string default.
	 */
	public void setBankCard(String bankCard)
	{
		PrefUtility.put("bank_card_num", bankCard);
	}

	public String getBankCard()
	{
		return PrefUtility.get("bank_card_num", "");
	}

	public void setbankCity(String bankCity)
	{
		PrefUtility.put("bank_city", bankCity);
	}

	public String getBankCity()
	{
		return PrefUtility.get("bank_city", "");
	}

	public void setOpenBank(String bankTag)
	{
		PrefUtility.put("open_bank", bankTag);
	}

	public String getOpenBank()
	{
		return PrefUtility.get("open_bank", "");
	}

	public void setOpenBankAdrress(String adrress)
	{
		PrefUtility.put("open_bank_address", adrress);
	}

	public String getOpenBankAdrress()
	{
		return PrefUtility.get("open_bank_address", "");
	}

	public void setCardTypeNum(String cardTypeNum)
	{
		PrefUtility.put("open_bank_card_type_num", cardTypeNum);
	}

	public String getCardTypeNum()
	{
		return PrefUtility.get("open_bank_card_type_num", "");
	}

	/**
	 * 请求常量数据
	 */
	public void requestData()
	{
		// Goes straight to the dictionary download and skips the version comparison that
		// getParentCodeVersion makes.
		getParentCodeList();
	}

	/**
	 * Holds the version from the last successful getParentCodeVersion call, even when the server
	 * sent a null obj.
	 */
	StaticdataVersionInfo newVersionInfo;

	/**
	 * 获取字典数据版本信息
	 */
	public void getParentCodeVersion()
	{
		apiService.getParentCodeVersion().compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<StaticdataVersionInfo>>()
		{
			@Override
			public void onSuccess(ResultBase<StaticdataVersionInfo> model)
			{
				newVersionInfo = model.obj;
				StaticdataVersionInfo oldVersionInfo = getInstance().getStaticdataVersionInfo();
				// A missing stored or fetched version forces a full download. If stored
				// dictionaryVersion "3" differs from fetched "4", it downloads; if both are "4",
				// nothing happens.
				if (oldVersionInfo == null || newVersionInfo == null)
				{
					getParentCodeList();
				} else
				{
					if (!newVersionInfo.dictionaryVersion.equals(oldVersionInfo.dictionaryVersion))
					{
						getParentCodeList();
					}
				}
			}
		}, new ApiFailAction()
		{
			@Override
			public void onFail(String error)
			{
				// The list is downloaded even when the version check fails, so a failed check
				// never leaves the dictionary un-fetched.
				getParentCodeList();
			}
		});
	}

	/**
	 * 字典数据
	 */
	public void getParentCodeList()
	{
		apiService.getParentCodeList().compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<List<ParentCodeInfo>>>()
		{
			@Override
			public void onSuccess(final ResultBase<List<ParentCodeInfo>> model)
			{
				// The insert runs on a new thread so the database write does not block the thread
				// running this callback.
				Thread thread = new Thread(new Runnable()
				{
					@Override
					public void run()
					{
						DbHelper.getInstance().insertParentCodes(model.obj);
						LogX.d("retrofit", "parentCode 缓存  :" + model.obj.size());
					}
				});
				thread.start();
			}
		}, new ApiFailAction()
		{
			@Override
			public void onFail(String error)
			{
				// Runs the base fail handling first, then logs.
				super.onFail(error);
				LogX.d(TAG, "getParentCodeList fail:" + error);
			}
		});
	}

	/**
	 * 个人中心数据
	 */
	public void getPersonalCenter(String userNum)
	{
		apiService.getPersonalCenter(userNum).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<PersonalCenterInfo>>()
		{
			@Override
			public void onSuccess(ResultBase<PersonalCenterInfo> model)
			{
				// Subscribers pick this up by the key "update_personal_center" and get model.obj
				// as the payload.
				EventBus.getDefault().post(new Event("update_personal_center", model.obj));
			}

			@Override
			public void onError(int code, String msg)
			{
				// Overriding onError keeps server errors for this call in the log only.
				LogX.d(TAG, "getPersonalCenter onError:" + msg);
			}
		}, new ApiFailAction()
		{
			@Override
			public void onFail(String error)
			{
				LogX.d(TAG, "getPersonalCenter fail:" + error);
			}
		});
	}

	/**
	 * 检测app新版本
	 */
	public void checkVersion()
	{

	}

	/**
	 * 获取提现银行卡信息
	 **/
	public void getBankInfo()
	{
		// Reads the user number from App each time the method is called.
		apiService.getBankInfo(App.getInstance().getUserNum()).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<BankCardInfo>>()
		{
			@Override
			public void onSuccess(ResultBase<BankCardInfo> model)
			{
				//绑定银行卡界面刷新
				EventBus.getDefault().post(new Event("refresh_bind_bank_info", model.obj));
			}

			@Override
			public void onError(int code, String msg)
			{
				// Unlike getPersonalCenter, server errors here are shown to the user as a toast.
				CommonUtil.showToast(msg);
			}
		}, new ApiFailAction()
		{
			@Override
			public void onFail(String error)
			{
				CommonUtil.showToast(error);
			}
		});
	}


	public void getUserInfo()
	{
		apiService.getUserInfo(App.getInstance().getUserNum()).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<User>>()
		{
			@Override
			public void onSuccess(ResultBase<User> model)
			{
				// App is updated before the post, so subscribers that read App's user see the new
				// value.
				App.getInstance().setUser(model.obj);
				// Posts a bare String rather than an Event, so only subscribers that accept a
				// String receive it.
				EventBus.getDefault().post("refresh_user_info");
			}

			@Override
			public void onError(int code, String msg)
			{
				CommonUtil.showToast(msg);
			}
		}, new ApiFailAction()
		{
			@Override
			public void onFail(String error)
			{
				CommonUtil.showToast(error);
			}
		});
	}

	public List<CityInfo> getCitys()
	{
		// Returns the list reference that setCitys stored, or null if it was never set.
		return citys;
	}

	public void setCitys(List<CityInfo> citys)
	{
		this.citys = citys;
	}
}
