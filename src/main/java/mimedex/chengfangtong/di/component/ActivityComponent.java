/*
 * Dagger graph for screens that sits on top of ApplicationComponent. It takes the application-wide
 * objects that component exposes, adds the bindings from ActivityModule, and fills the @Inject
 * fields of the listed activities. A built instance, created with an ApplicationComponent as its
 * dependency, must exist before an activity calls the matching inject overload. One provision
 * method hands out the BaseActivity binding; every other method is a members-injection entry for
 * one activity type.
 */
package mimedex.chengfangtong.di.component;

import dagger.Component;

import mimedex.chengfangtong.base.BaseActivity;
import mimedex.chengfangtong.base.RefreshBaseActivity;
import mimedex.chengfangtong.di.ActivityScope;
import mimedex.chengfangtong.di.module.ActivityModule;
import mimedex.chengfangtong.view.ui.HouseDetailActivity;
import mimedex.chengfangtong.view.ui.HouseDetailNewActivity;
import mimedex.chengfangtong.view.ui.HouseWebViewActivity;
import mimedex.chengfangtong.view.ui.LockWebViewActivity;
import mimedex.chengfangtong.view.ui.MainActivity;
import mimedex.chengfangtong.view.ui.SplashActivity;
import mimedex.chengfangtong.view.ui.WebViewActivity;
import mimedex.chengfangtong.view.ui.home.NewSelectHouseActivity;
import mimedex.chengfangtong.view.ui.home.PayOnlineActivity;
import mimedex.chengfangtong.view.ui.home.RenChouActivity;
import mimedex.chengfangtong.view.ui.home.SelectHouseActivity;
import mimedex.chengfangtong.view.ui.home.SwitchCityActivity;
import mimedex.chengfangtong.view.ui.login.AlterPasswordActivity;
import mimedex.chengfangtong.view.ui.login.ForgetPasswordActivity;
import mimedex.chengfangtong.view.ui.login.LoginActivity;
import mimedex.chengfangtong.view.ui.login.RegisterActivity;
import mimedex.chengfangtong.view.ui.login.SetPasswordActivity;
import mimedex.chengfangtong.view.ui.login.VerifyPhoneActivity;
import mimedex.chengfangtong.view.ui.mine.AddAppointmentActivity;
import mimedex.chengfangtong.view.ui.mine.AddBankCardActivity;
import mimedex.chengfangtong.view.ui.mine.AddRecommendActivity;
import mimedex.chengfangtong.view.ui.mine.ApplicationForMaidActivity;
import mimedex.chengfangtong.view.ui.mine.BankCardAddActivity;
import mimedex.chengfangtong.view.ui.mine.BindCardActivity;
import mimedex.chengfangtong.view.ui.mine.CertificationActivity;
import mimedex.chengfangtong.view.ui.mine.CustomerDetailActivity;
import mimedex.chengfangtong.view.ui.mine.InputPayPasswordActivity;
import mimedex.chengfangtong.view.ui.mine.IntegralMallActivity;
import mimedex.chengfangtong.view.ui.mine.MyAppointmentActivity;
import mimedex.chengfangtong.view.ui.mine.MyCustomerActivity;
import mimedex.chengfangtong.view.ui.mine.MyFriendsActivity;
import mimedex.chengfangtong.view.ui.mine.MyInvitationActivity;
import mimedex.chengfangtong.view.ui.mine.MyNicknameActivity;
import mimedex.chengfangtong.view.ui.mine.MyRewardActivity;
import mimedex.chengfangtong.view.ui.mine.MyRewardNewActivity;
import mimedex.chengfangtong.view.ui.mine.MyWalletActivity;
import mimedex.chengfangtong.view.ui.mine.OpinionFeedBackActivity;
import mimedex.chengfangtong.view.ui.mine.PersonInfoActivity;
import mimedex.chengfangtong.view.ui.mine.ProfileEditActivity;
import mimedex.chengfangtong.view.ui.mine.RecommendDetailActivity;
import mimedex.chengfangtong.view.ui.mine.RedPacketDetailActivity;
import mimedex.chengfangtong.view.ui.mine.WithdrawActivity;

@ActivityScope
@Component(dependencies = {ApplicationComponent.class}, modules = {ActivityModule.class})
public interface ActivityComponent {

    // ApplicationComponent exposes no BaseActivity, so this binding must come from ActivityModule
    // or an @Inject constructor, or the graph will not compile.
    BaseActivity getActivity();

    // Members injection follows the static parameter type: this overload fills only @Inject fields
    // declared on BaseActivity and its supertypes, so a subclass passing itself through
    // BaseActivity code leaves its own fields empty; each concrete screen needs its own overload
    // below.
    void inject(BaseActivity baseActivity);

    // Same rule: this covers fields of RefreshBaseActivity and its parents, not of classes
    // extending it.
    void inject(RefreshBaseActivity refreshBaseActivity);

    // Overloads are chosen at compile time, so inject(this) inside HouseDetailActivity picks this
    // entry rather than the BaseActivity one.
    void inject(HouseDetailActivity houseDetailActivity);

    void inject(HouseDetailNewActivity houseDetailNewActivity);

    void inject(HouseWebViewActivity houseWebViewActivity);

    void inject(LockWebViewActivity lockWebViewActivity);

    void inject(MainActivity mainActivity);

    void inject(SplashActivity splashActivity);

    void inject(WebViewActivity webViewActivity);

    void inject(NewSelectHouseActivity newSelectHouseActivity);

    void inject(PayOnlineActivity payOnlineActivity);

    void inject(RenChouActivity renChouActivity);

    void inject(SelectHouseActivity selectHouseActivity);

    void inject(SwitchCityActivity switchCityActivity);

    void inject(AlterPasswordActivity alterPasswordActivity);

    void inject(ForgetPasswordActivity forgetPasswordActivity);

    void inject(LoginActivity loginActivity);

    void inject(RegisterActivity registerActivity);

    void inject(SetPasswordActivity setPasswordActivity);

    void inject(VerifyPhoneActivity verifyPhoneActivity);

    void inject(AddAppointmentActivity addAppointmentActivity);

    void inject(AddBankCardActivity addBankCardActivity);

    void inject(AddRecommendActivity addRecommendActivity);

    void inject(ApplicationForMaidActivity applicationForMaidActivity);

    void inject(BankCardAddActivity bankCardAddActivity);

    void inject(BindCardActivity bindCardActivity);

    void inject(CertificationActivity certificationActivity);

    void inject(CustomerDetailActivity customerDetailActivity);

    void inject(InputPayPasswordActivity inputPayPasswordActivity);

    void inject(IntegralMallActivity integralMallActivity);

    void inject(MyAppointmentActivity myAppointmentActivity);

    void inject(MyCustomerActivity myCustomerActivity);

    void inject(MyFriendsActivity myFriendsActivity);

    void inject(MyInvitationActivity myInvitationActivity);

    void inject(MyNicknameActivity myNicknameActivity);

    void inject(MyRewardActivity myRewardActivity);

    void inject(MyRewardNewActivity myRewardNewActivity);

    void inject(MyWalletActivity myWalletActivity);

    void inject(OpinionFeedBackActivity opinionFeedBackActivity);

    void inject(PersonInfoActivity personInfoActivity);

    void inject(ProfileEditActivity profileEditActivity);

    void inject(RecommendDetailActivity recommendDetailActivity);

    void inject(RedPacketDetailActivity redPacketDetailActivity);

    // A new activity with @Inject fields needs an overload added here; otherwise inject resolves
    // to the nearest supertype entry and the subclass fields stay null.
    void inject(WithdrawActivity withdrawActivity);
}
