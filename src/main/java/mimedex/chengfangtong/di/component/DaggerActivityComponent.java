/*
 * Wires an app-wide object, an API service, an image-compression service and one or more
 * presenters into each screen activity, and hands out one memoized BaseActivity per component. A
 * caller configures the nested Builder with an ActivityModule and an ApplicationComponent, and
 * build() then creates the component. Each public inject overload sends its activity to a private
 * helper. The helper fills fields through the activities' MembersInjector classes, in
 * base-class-first order. All services come from the ApplicationComponent, and every presenter is
 * constructed fresh on each request, so no two activities, and no two fields, share a presenter
 * instance.
 */
package mimedex.chengfangtong.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.presenter.AddPrecontractPresenter;
import app.presenter.HomePresenter;
import app.presenter.LockRoomPresenter;
import app.presenter.LoginPresenter;
import app.presenter.CustomerDetailPresenter;
import app.presenter.MyCustomerPresenter;
import app.presenter.WalletPresenter;
import app.presenter.FeedBackPresenter;
import app.presenter.PayPresenter;
import app.presenter.RecommendPresenter;
import app.presenter.WalletPresenter2;
import app.presenter.PageListPresenter;
import app.presenter.RegisterPresenter;
import app.presenter.RenChouPresenter;
import app.presenter.HousingPresenter;
import app.presenter.SetPasswordPresenter;
import app.presenter.CityListPresenter;
import app.presenter.PersonInfoPresenter;
import app.presenter.WithdrawDetailPresenter;
import app.presenter.WithdrawalsPresenter;
import app.presenter.RecommendPresenter2;
import app.presenter.AlterPasswordPresenter;
import app.presenter.BankCardPresenter;
import app.presenter.CancelAppointPresenter;
import app.presenter.CheckStatusPresenter;
import app.presenter.PacketPresenter;
import app.presenter.VerifyCodePresenter;
import app.presenter.HouseDetailPresenter;
import app.presenter.CollectionPresenter;
import app.presenter.CommissionPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.base.BaseActivity;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;
import mimedex.chengfangtong.base.RefreshBaseActivity;
import mimedex.chengfangtong.base.RefreshBaseActivity_MembersInjector;
import mimedex.chengfangtong.di.module.ActivityModule;
import mimedex.chengfangtong.di.module.ActivityModule_ProvideActivityFactory;
import mimedex.chengfangtong.view.ui.HouseDetailActivity;
import mimedex.chengfangtong.view.ui.HouseDetailNewActivity;
import mimedex.chengfangtong.view.ui.HouseWebViewActivity;
import mimedex.chengfangtong.view.ui.HouseWebViewActivityMembersInjector;
import mimedex.chengfangtong.view.ui.LockWebViewActivity;
import mimedex.chengfangtong.view.ui.LockWebViewActivityMembersInjector;
import mimedex.chengfangtong.view.ui.MainActivity;
import mimedex.chengfangtong.view.ui.MainActivityMembersInjector;
import mimedex.chengfangtong.view.ui.SplashActivity;
import mimedex.chengfangtong.view.ui.SplashActivityMembersInjector;
import mimedex.chengfangtong.view.ui.WebViewActivity;
import mimedex.chengfangtong.view.ui.home.NewSelectHouseActivity;
import mimedex.chengfangtong.view.ui.home.NewSelectHouseActivityMembersInjector;
import mimedex.chengfangtong.view.ui.home.PayOnlineActivity;
import mimedex.chengfangtong.view.ui.home.PayOnlineActivityMembersInjector;
import mimedex.chengfangtong.view.ui.home.RenChouActivity;
import mimedex.chengfangtong.view.ui.home.RenChouActivityMembersInjector;
import mimedex.chengfangtong.view.ui.home.SelectHouseActivity;
import mimedex.chengfangtong.view.ui.home.SelectHouseActivityMembersInjector;
import mimedex.chengfangtong.view.ui.home.SwitchCityActivity;
import mimedex.chengfangtong.view.ui.home.SwitchCityActivityMembersInjector;
import mimedex.chengfangtong.view.ui.login.AlterPasswordActivity;
import mimedex.chengfangtong.view.ui.login.AlterPasswordActivity_MembersInjector;
import mimedex.chengfangtong.view.ui.login.ForgetPasswordActivity;
import mimedex.chengfangtong.view.ui.login.LoginActivity;
import mimedex.chengfangtong.view.ui.login.LoginActivity_MembersInjector;
import mimedex.chengfangtong.view.ui.login.RegisterActivity;
import mimedex.chengfangtong.view.ui.login.RegisterActivity_MembersInjector;
import mimedex.chengfangtong.view.ui.login.SetPasswordActivity;
import mimedex.chengfangtong.view.ui.login.SetPasswordActivity_MembersInjector;
import mimedex.chengfangtong.view.ui.login.VerifyPhoneActivity;
import mimedex.chengfangtong.view.ui.login.ForgetPasswordActivity_MembersInjector;
import mimedex.chengfangtong.view.ui.login.VerifyPhoneActivity_MembersInjector;
import mimedex.chengfangtong.view.ui.mine.AddAppointmentActivity;
import mimedex.chengfangtong.view.ui.mine.AddAppointmentActivityMembersInjector;
import mimedex.chengfangtong.view.ui.mine.AddBankCardActivity;
import mimedex.chengfangtong.view.ui.mine.AddRecommendActivity;
import mimedex.chengfangtong.view.ui.mine.AddRecommendActivityMembersInjector;
import mimedex.chengfangtong.view.ui.mine.ApplicationForMaidActivity;
import mimedex.chengfangtong.view.ui.mine.BankCardAddActivity;
import mimedex.chengfangtong.view.ui.mine.BankCardAddActivityMembersInjector;
import mimedex.chengfangtong.view.ui.mine.BindCardActivity;
import mimedex.chengfangtong.view.ui.mine.CertificationActivity;
import mimedex.chengfangtong.view.ui.mine.CustomerDetailActivity;
import mimedex.chengfangtong.view.ui.mine.InputPayPasswordActivity;
import mimedex.chengfangtong.view.ui.mine.IntegralMallActivity;
import mimedex.chengfangtong.view.ui.mine.IntegralMallActivityMembersInjector;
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
import mimedex.chengfangtong.view.ui.mine.ProfileEditActivityMembersInjector;
import mimedex.chengfangtong.view.ui.mine.RecommendDetailActivity;
import mimedex.chengfangtong.view.ui.mine.RedPacketDetailActivity;
import mimedex.chengfangtong.view.ui.mine.WithdrawActivity;
import mimedex.chengfangtong.view.ui.mine.WithdrawActivityMembersInjector;
import mimedex.chengfangtong.view.ui.mine.CustomerDetailActivityMembersInjector;
import mimedex.chengfangtong.view.ui.mine.InputPayPasswordActivityMembersInjector;
import mimedex.chengfangtong.view.ui.mine.MyAppointmentActivityMembersInjector;
import mimedex.chengfangtong.view.ui.mine.MyNicknameActivityMembersInjector;
import mimedex.chengfangtong.view.ui.mine.OpinionFeedBackActivityMembersInjector;
import mimedex.chengfangtong.view.ui.mine.PersonInfoActivityMembersInjector;
import mimedex.chengfangtong.view.ui.mine.RecommendDetailActivityMembersInjector;

/**
 * Builds the object graph for one activity scope. The only state it keeps is the memoized activity
 * provider and the application component that every dependency is pulled from.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wrapped in DoubleCheck during initialize, so the module's factory runs at most once per
   * component, and every later get() returns that same BaseActivity.
   */
  private Provider<BaseActivity> provideActivityProvider;

  /**
   * Gives access to getApp(), getApiService() and compressImageProxyService(). These are called
   * again on every injection rather than cached here, so whatever that component returns at that
   * moment is what the activity receives.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * builder fields are non-null before this runs.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder, so configuration never leaks between components.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new PageListPresenter on every call. It is used by injectRefreshBaseActivity and the
   * four other helpers that set the refresh-list field (MyAppointment, MyFriends, IntegralMall,
   * MyInvitation), and each of them gets its own instance. A null from getApiService() makes
   * Preconditions.checkNotNull throw a NullPointerException carrying the quoted message, and no
   * presenter is built.
   */
  private PageListPresenter getRefreshListPresenter() {
    return new PageListPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for MyAppointmentActivity, on top of the PageListPresenter that activity also
   * receives.
   */
  private CancelAppointPresenter getCancelAppointPresenter() {
    return new CancelAppointPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared by three helpers: VerifyPhoneActivity, ForgetPasswordActivity, and
   * AddRecommendActivity's second presenter field. Each call builds a separate
   * VerifyCodePresenter.
   */
  private VerifyCodePresenter getGetVerifyCodePresenter() {
    return new VerifyCodePresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only RegisterActivity asks for this presenter.
   */
  private RegisterPresenter getRegisterPresenter() {
    return new RegisterPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called by both injectLoginActivity and injectSplashActivity, so those two screens get distinct
   * LoginPresenter objects of the same type.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Java evaluates arguments left to right, so getApiService() is fetched and null-checked before
   * compressImageProxyService(). If the API service is null, the exception comes from the first
   * check and the compression service is never requested.
   */
  private AddPrecontractPresenter getAddAppointmentPresenter() {
    return new AddPrecontractPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.compressImageProxyService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called by the ProfileEdit, PersonInfo and MyNickname helpers. Each activity ends up with its
   * own PersonInfoPresenter, so state held in one presenter is not seen by the others.
   */
  private PersonInfoPresenter getUpdatePersonalInfoPresenter() {
    return new PersonInfoPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The most widely reused getter. BankCardAddActivity, BindCardActivity, CertificationActivity
   * and AddBankCardActivity all receive a fresh BankCardPresenter from it.
   */
  private BankCardPresenter getBankCardAddPresenter() {
    return new BankCardPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the API service and the compression service in that order, like
   * getAddAppointmentPresenter. It feeds the first presenter field of AddRecommendActivity.
   */
  private RecommendPresenter2 getAddRecommendPresenter() {
    return new RecommendPresenter2(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.compressImageProxyService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a RecommendPresenter from the same two services as getAddRecommendPresenter, but it is
   * a different presenter type and goes only to RecommendDetailActivity.
   */
  private RecommendPresenter getRecommendDetailsPresenter() {
    return new RecommendPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.compressImageProxyService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Produces a WithdrawalsPresenter for WithdrawActivity. It is a separate type from the
   * WithdrawDetailPresenter made by getWithDrawPresenter.
   */
  private WithdrawalsPresenter getWithdrawsPresenter() {
    return new WithdrawalsPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both SelectHouseActivity and NewSelectHouseActivity draw a HousingPresenter from here, each as
   * its own instance.
   */
  private HousingPresenter getSelectHousePresenter() {
    return new HousingPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a CollectionPresenter, which is injected into HouseWebViewActivity.
   */
  private CollectionPresenter getHouseWebViewPresenter() {
    return new CollectionPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only SetPasswordActivity takes this presenter.
   */
  private SetPasswordPresenter getSetPasswordPresenter() {
    return new SetPasswordPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only AlterPasswordActivity takes this presenter.
   */
  private AlterPasswordPresenter getAlterPasswordPresenter() {
    return new AlterPasswordPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a HomePresenter. IntegralMallActivity gets it as its specific presenter, alongside the
   * refresh-list fields it also receives.
   */
  private HomePresenter getIntegralMallPresenter() {
    return new HomePresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built for OpinionFeedBackActivity only.
   */
  private FeedBackPresenter getOpinionFeedBackPresenter() {
    return new FeedBackPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a CityListPresenter, injected into SwitchCityActivity.
   */
  private CityListPresenter getSwitchCityPresenter() {
    return new CityListPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a PayPresenter for PayOnlineActivity.
   */
  private PayPresenter getPayPresenter() {
    return new PayPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a RenChouPresenter for RenChouActivity.
   */
  private RenChouPresenter getRenChouPresenter() {
    return new RenChouPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a LockRoomPresenter, injected into LockWebViewActivity.
   */
  private LockRoomPresenter getLockWebViewPresenter() {
    return new LockRoomPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a PacketPresenter. MainActivity stores it through injectPresenter.
   */
  private PacketPresenter getGetRedPacketPresenter() {
    return new PacketPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Also used only by MainActivity, which stores this CheckStatusPresenter through its injectModel
   * setter rather than injectPresenter.
   */
  private CheckStatusPresenter getCheckStatusPresenter() {
    return new CheckStatusPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a WalletPresenter for MyWalletActivity. RedPacketDetailActivity gets the separate
   * WalletPresenter2 type instead.
   */
  private WalletPresenter getMyWalletPresenter() {
    return new WalletPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Supplies RedPacketDetailActivity with a WalletPresenter2.
   */
  private WalletPresenter2 getRedPacketDetailPresenter() {
    return new WalletPresenter2(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared by HouseDetailActivity and HouseDetailNewActivity, which each receive their own
   * HouseDetailPresenter.
   */
  private HouseDetailPresenter getHouseDetaiPresenter() {
    return new HouseDetailPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a MyCustomerPresenter for MyCustomerActivity.
   */
  private MyCustomerPresenter getMyCustomerPresenter() {
    return new MyCustomerPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a CustomerDetailPresenter for CustomerDetailActivity.
   */
  private CustomerDetailPresenter getMyCustomerDetailPresenter() {
    return new CustomerDetailPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a WithdrawDetailPresenter, injected into InputPayPasswordActivity.
   */
  private WithdrawDetailPresenter getWithDrawPresenter() {
    return new WithdrawDetailPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a CommissionPresenter, injected into ApplicationForMaidActivity.
   */
  private CommissionPresenter getExractionCommisionPresenter() {
    return new CommissionPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Runs once, from the constructor. It copies what the Builder collected into fields, so later
   * changes to the Builder do not affect this component.
   */
  private void initialize(final Builder builder) {

    // The factory is bound to this builder's ActivityModule. The DoubleCheck wrapper uses
    // double-checked locking, so concurrent first calls to getActivity() still receive a single
    // instance.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Stored as-is. All later null checks in this class apply to what this component returns, not
    // to the reference itself, which Builder.build() has already checked.
    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * Delegates to the memoized provider. The first call triggers ActivityModule's provide method,
   * and every later call on this component returns the cached result.
   */
  @Override
  public BaseActivity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Java picks the inject overload from the argument's compile-time type. A subclass passed
   * through a BaseActivity-typed reference lands here and gets only the app field, not its
   * presenter.
   */
  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  /**
   * Fills the app, API service and refresh-list presenter fields. The same static-type rule
   * applies: a RefreshBaseActivity subclass held as RefreshBaseActivity receives only these three.
   */
  @Override
  public void inject(RefreshBaseActivity activity) {
    injectRefreshBaseActivity(activity);
  }

  /**
   * Each remaining override forwards to its matching private helper and discards the returned
   * instance, because injection mutates the activity in place.
   */
  @Override
  public void inject(MyAppointmentActivity activity) {
    injectMyAppointmentActivity(activity);
  }

  @Override
  public void inject(MyRewardActivity activity) {
    injectMyRewardActivity(activity);
  }

  @Override
  public void inject(MyFriendsActivity activity) {
    injectMyFriendsActivity(activity);
  }

  @Override
  public void inject(WebViewActivity activity) {
    injectWebViewActivity(activity);
  }

  @Override
  public void inject(VerifyPhoneActivity activity) {
    injectVerifyPhoneActivity(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(AddAppointmentActivity activity) {
    injectAddAppointmentActivity(activity);
  }

  @Override
  public void inject(ProfileEditActivity activity) {
    injectProfileEditActivity(activity);
  }

  @Override
  public void inject(BankCardAddActivity activity) {
    injectBankCardAddActivity(activity);
  }

  @Override
  public void inject(AddRecommendActivity activity) {
    injectAddRecommendActivity(activity);
  }

  @Override
  public void inject(RecommendDetailActivity activity) {
    injectRecommendDetailActivity(activity);
  }

  @Override
  public void inject(WithdrawActivity activity) {
    injectWithdrawActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(SelectHouseActivity activity) {
    injectSelectHouseActivity(activity);
  }

  @Override
  public void inject(NewSelectHouseActivity activity) {
    injectNewSelectHouseActivity(activity);
  }

  @Override
  public void inject(HouseWebViewActivity activity) {
    injectHouseWebViewActivity(activity);
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    injectForgetPasswordActivity(activity);
  }

  @Override
  public void inject(SetPasswordActivity activity) {
    injectSetPasswordActivity(activity);
  }

  @Override
  public void inject(AlterPasswordActivity activity) {
    injectAlterPasswordActivity(activity);
  }

  @Override
  public void inject(IntegralMallActivity activity) {
    injectIntegralMallActivity(activity);
  }

  @Override
  public void inject(OpinionFeedBackActivity activity) {
    injectOpinionFeedBackActivity(activity);
  }

  @Override
  public void inject(SwitchCityActivity activity) {
    injectSwitchCityActivity(activity);
  }

  @Override
  public void inject(PayOnlineActivity activity) {
    injectPayOnlineActivity(activity);
  }

  @Override
  public void inject(RenChouActivity activity) {
    injectRenChouActivity(activity);
  }

  @Override
  public void inject(LockWebViewActivity activity) {
    injectLockWebViewActivity(activity);
  }

  @Override
  public void inject(PersonInfoActivity activity) {
    injectPersonInfoActivity(activity);
  }

  @Override
  public void inject(MyNicknameActivity activity) {
    injectMyNicknameActivity(activity);
  }

  @Override
  public void inject(MyInvitationActivity activity) {
    injectMyInvitationActivity(activity);
  }

  /**
   * MainActivity is the one screen that receives two presenters of different types, through two
   * different setters.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(MyWalletActivity activity) {
    injectMyWalletActivity(activity);
  }

  @Override
  public void inject(RedPacketDetailActivity activity) {
    injectRedPacketDetailActivity(activity);
  }

  @Override
  public void inject(HouseDetailActivity activity) {
    injectHouseDetailActivity(activity);
  }

  @Override
  public void inject(HouseDetailNewActivity activity) {
    injectHouseDetailNewActivity(activity);
  }

  @Override
  public void inject(MyRewardNewActivity activity) {
    injectMyRewardNewActivity(activity);
  }

  @Override
  public void inject(MyCustomerActivity activity) {
    injectMyCustomerActivity(activity);
  }

  @Override
  public void inject(CustomerDetailActivity activity) {
    injectCustomerDetailActivity(activity);
  }

  @Override
  public void inject(InputPayPasswordActivity activity) {
    injectInputPayPasswordActivity(activity);
  }

  /**
   * This override and the next two route to helpers that set a presenter but never call injectApp.
   */
  @Override
  public void inject(BindCardActivity activity) {
    injectBindCardActivity(activity);
  }

  @Override
  public void inject(CertificationActivity activity) {
    injectCertificationActivity(activity);
  }

  @Override
  public void inject(AddBankCardActivity activity) {
    injectAddBankCardActivity(activity);
  }

  @Override
  public void inject(ApplicationForMaidActivity activity) {
    injectApplicationForMaidActivity(activity);
  }

  /**
   * Sets only the app field from applicationComponent.getApp(). If that returns null, the
   * checkNotNull throws and the activity is left unchanged.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    // Returns the same object it received, so a caller could chain calls. The public inject
    // methods ignore the return value.
    return instance;
  }

  /**
   * Injects fields from the base class outward: app, then API service, then the refresh-list
   * presenter. If a later step throws, the fields set earlier stay assigned.
   */
  private RefreshBaseActivity injectRefreshBaseActivity(RefreshBaseActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    // The API service is handed to the activity directly, in addition to being passed into the
    // PageListPresenter built on the next step. Those are two separate getApiService() calls.
    RefreshBaseActivity_MembersInjector.injectApiService(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
    // getRefreshListPresenter() creates a new PageListPresenter here, so every injection of a
    // refresh screen replaces any presenter the activity already held.
    RefreshBaseActivity_MembersInjector.injectRefreshListPresenter(
        instance, getRefreshListPresenter());
    return instance;
  }

  /**
   * Repeats the three refresh-base steps, then adds a screen-specific presenter. Re-injecting the
   * same activity yields a new PageListPresenter and a new CancelAppointPresenter.
   */
  private MyAppointmentActivity injectMyAppointmentActivity(MyAppointmentActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    RefreshBaseActivity_MembersInjector.injectApiService(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
    RefreshBaseActivity_MembersInjector.injectRefreshListPresenter(
        instance, getRefreshListPresenter());
    // Runs last, after the inherited fields, so a failure in the API-service check stops this
    // presenter from being built at all.
    MyAppointmentActivityMembersInjector.injectPresenter(instance, getCancelAppointPresenter());
    return instance;
  }

  /**
   * Only the app field is set. This screen gets no presenter and no API service from this
   * component.
   */
  private MyRewardActivity injectMyRewardActivity(MyRewardActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives exactly the refresh-base fields and nothing more, the same outcome as
   * injectRefreshBaseActivity.
   */
  private MyFriendsActivity injectMyFriendsActivity(MyFriendsActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    RefreshBaseActivity_MembersInjector.injectApiService(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
    RefreshBaseActivity_MembersInjector.injectRefreshListPresenter(
        instance, getRefreshListPresenter());
    return instance;
  }

  /**
   * App field only, like injectMyRewardActivity and injectMyRewardNewActivity.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The app field first, then a VerifyCodePresenter from getGetVerifyCodePresenter().
   */
  private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    VerifyPhoneActivity_MembersInjector.injectPresenter(instance, getGetVerifyCodePresenter());
    return instance;
  }

  /**
   * The app field, then a RegisterPresenter.
   */
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    RegisterActivity_MembersInjector.injectPresenter(instance, getRegisterPresenter());
    return instance;
  }

  /**
   * The app field, then a new LoginPresenter.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * The presenter needs two services. Both null checks run inside getAddAppointmentPresenter()
   * before the setter is reached.
   */
  private AddAppointmentActivity injectAddAppointmentActivity(AddAppointmentActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    AddAppointmentActivityMembersInjector.injectPresenter(instance, getAddAppointmentPresenter());
    return instance;
  }

  /**
   * ProfileEditActivity gets a PersonInfoPresenter that is not shared with PersonInfoActivity or
   * MyNicknameActivity.
   */
  private ProfileEditActivity injectProfileEditActivity(ProfileEditActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    ProfileEditActivityMembersInjector.injectPresenter(instance, getUpdatePersonalInfoPresenter());
    return instance;
  }

  /**
   * The app field, then a BankCardPresenter. The three card-related helpers further down reuse the
   * same getter without the app step.
   */
  private BankCardAddActivity injectBankCardAddActivity(BankCardAddActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    BankCardAddActivityMembersInjector.injectPresenter(instance, getBankCardAddPresenter());
    return instance;
  }

  /**
   * Two presenter fields are filled one after another.
   */
  private AddRecommendActivity injectAddRecommendActivity(AddRecommendActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    // First field: a RecommendPresenter2, built from the API and compression services.
    AddRecommendActivityMembersInjector.injectPresenter(instance, getAddRecommendPresenter());
    // The field named injectRecommendPresenter receives a VerifyCodePresenter, not a recommend
    // presenter. Each call builds a new instance, separate from the one handed to
    // VerifyPhoneActivity.
    AddRecommendActivityMembersInjector.injectRecommendPresenter(instance, getGetVerifyCodePresenter());
    return instance;
  }

  /**
   * The app field, then a RecommendPresenter that needs both the API and compression services.
   */
  private RecommendDetailActivity injectRecommendDetailActivity(RecommendDetailActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    RecommendDetailActivityMembersInjector.injectPresenter(instance, getRecommendDetailsPresenter());
    return instance;
  }

  /**
   * The app field, then a WithdrawalsPresenter.
   */
  private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    WithdrawActivityMembersInjector.injectPresenter(instance, getWithdrawsPresenter());
    return instance;
  }

  /**
   * Injected with the login presenter type, so any change to LoginPresenter's constructor affects
   * both this screen and LoginActivity.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    // getLoginPresenter() is called again here, giving the splash screen its own LoginPresenter
    // rather than one shared with LoginActivity.
    SplashActivityMembersInjector.injectPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * The app field, then a HousingPresenter.
   */
  private SelectHouseActivity injectSelectHouseActivity(SelectHouseActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    SelectHouseActivityMembersInjector.injectPresenter(instance, getSelectHousePresenter());
    return instance;
  }

  /**
   * Same dependencies as SelectHouseActivity, set through this activity's own MembersInjector.
   */
  private NewSelectHouseActivity injectNewSelectHouseActivity(NewSelectHouseActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    // A second, independent HousingPresenter, since getSelectHousePresenter() constructs a new one
    // on each call.
    NewSelectHouseActivityMembersInjector.injectPresenter(instance, getSelectHousePresenter());
    return instance;
  }

  /**
   * The app field, then a CollectionPresenter.
   */
  private HouseWebViewActivity injectHouseWebViewActivity(HouseWebViewActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    HouseWebViewActivityMembersInjector.injectPresenter(instance, getHouseWebViewPresenter());
    return instance;
  }

  /**
   * The password-reset screen reuses the verify-code presenter type rather than a dedicated one.
   */
  private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    ForgetPasswordActivity_MembersInjector.injectPresenter(instance, getGetVerifyCodePresenter());
    return instance;
  }

  /**
   * The app field, then a SetPasswordPresenter.
   */
  private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    SetPasswordActivity_MembersInjector.injectPresenter(instance, getSetPasswordPresenter());
    return instance;
  }

  /**
   * The app field, then an AlterPasswordPresenter.
   */
  private AlterPasswordActivity injectAlterPasswordActivity(AlterPasswordActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    AlterPasswordActivity_MembersInjector.injectPresenter(instance, getAlterPasswordPresenter());
    return instance;
  }

  /**
   * One of the five helpers that set the refresh-base fields. It then adds its own presenter,
   * ending with two presenters on one activity: a PageListPresenter and a HomePresenter.
   */
  private IntegralMallActivity injectIntegralMallActivity(IntegralMallActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    RefreshBaseActivity_MembersInjector.injectApiService(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
    RefreshBaseActivity_MembersInjector.injectRefreshListPresenter(
        instance, getRefreshListPresenter());
    // Set after the refresh-list presenter, so both presenters are present once this helper
    // returns.
    IntegralMallActivityMembersInjector.injectPresenter(instance, getIntegralMallPresenter());
    return instance;
  }

  /**
   * The app field, then a FeedBackPresenter.
   */
  private OpinionFeedBackActivity injectOpinionFeedBackActivity(OpinionFeedBackActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    OpinionFeedBackActivityMembersInjector.injectPresenter(instance, getOpinionFeedBackPresenter());
    return instance;
  }

  /**
   * The app field, then a CityListPresenter.
   */
  private SwitchCityActivity injectSwitchCityActivity(SwitchCityActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    SwitchCityActivityMembersInjector.injectPresenter(instance, getSwitchCityPresenter());
    return instance;
  }

  /**
   * The app field, then a PayPresenter.
   */
  private PayOnlineActivity injectPayOnlineActivity(PayOnlineActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    PayOnlineActivityMembersInjector.injectPresenter(instance, getPayPresenter());
    return instance;
  }

  /**
   * The app field, then a RenChouPresenter.
   */
  private RenChouActivity injectRenChouActivity(RenChouActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    RenChouActivityMembersInjector.injectPresenter(instance, getRenChouPresenter());
    return instance;
  }

  /**
   * The app field, then a LockRoomPresenter.
   */
  private LockWebViewActivity injectLockWebViewActivity(LockWebViewActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    LockWebViewActivityMembersInjector.injectPresenter(instance, getLockWebViewPresenter());
    return instance;
  }

  /**
   * Uses the same getter as ProfileEditActivity and MyNicknameActivity.
   */
  private PersonInfoActivity injectPersonInfoActivity(PersonInfoActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    // Builds a new PersonInfoPresenter instance for this activity.
    PersonInfoActivityMembersInjector.injectPresenter(instance, getUpdatePersonalInfoPresenter());
    return instance;
  }

  /**
   * The app field, then its own PersonInfoPresenter.
   */
  private MyNicknameActivity injectMyNicknameActivity(MyNicknameActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    // A third independent PersonInfoPresenter among the profile screens.
    MyNicknameActivityMembersInjector.injectPresenter(instance, getUpdatePersonalInfoPresenter());
    return instance;
  }

  /**
   * Receives only the refresh-base fields, like MyFriendsActivity.
   */
  private MyInvitationActivity injectMyInvitationActivity(MyInvitationActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    RefreshBaseActivity_MembersInjector.injectApiService(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
    RefreshBaseActivity_MembersInjector.injectRefreshListPresenter(
        instance, getRefreshListPresenter());
    return instance;
  }

  /**
   * Both presenters are built from fresh getApiService() calls. If the first setter succeeds and
   * the second check throws, the activity keeps the PacketPresenter without a
   * CheckStatusPresenter.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    // Stores a PacketPresenter through injectPresenter.
    MainActivityMembersInjector.injectPresenter(instance, getGetRedPacketPresenter());
    // The setter is named injectModel but receives a CheckStatusPresenter.
    MainActivityMembersInjector.injectModel(instance, getCheckStatusPresenter());
    return instance;
  }

  /**
   * The app field, then a WalletPresenter.
   */
  private MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    // Written with its fully qualified name because this MembersInjector is not among the file's
    // imports. The same holds for the other fully qualified calls below.
    mimedex.chengfangtong.view.ui.mine.MyWalletActivityMembersInjector.injectPresenter(
        instance, getMyWalletPresenter());
    return instance;
  }

  /**
   * The app field, then a WalletPresenter2.
   */
  private RedPacketDetailActivity injectRedPacketDetailActivity(RedPacketDetailActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    mimedex.chengfangtong.view.ui.mine.RedPacketDetailActivityMembersInjector.injectPresenter(
        instance, getRedPacketDetailPresenter());
    return instance;
  }

  /**
   * The app field, then a HouseDetailPresenter.
   */
  private HouseDetailActivity injectHouseDetailActivity(HouseDetailActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    mimedex.chengfangtong.view.ui.HouseDetailActivityMembersInjector.injectPresenter(
        instance, getHouseDetaiPresenter());
    return instance;
  }

  /**
   * Same presenter type as HouseDetailActivity, but a separate instance from another
   * getHouseDetaiPresenter() call.
   */
  private HouseDetailNewActivity injectHouseDetailNewActivity(HouseDetailNewActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    mimedex.chengfangtong.view.ui.HouseDetailNewActivityMembersInjector.injectPresenter(
        instance, getHouseDetaiPresenter());
    return instance;
  }

  /**
   * App field only, matching injectMyRewardActivity.
   */
  private MyRewardNewActivity injectMyRewardNewActivity(MyRewardNewActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The app field, then a MyCustomerPresenter.
   */
  private MyCustomerActivity injectMyCustomerActivity(MyCustomerActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    mimedex.chengfangtong.view.ui.mine.MyCustomerActivityMembersInjector.injectPresenter(
        instance, getMyCustomerPresenter());
    return instance;
  }

  /**
   * The app field, then a CustomerDetailPresenter.
   */
  private CustomerDetailActivity injectCustomerDetailActivity(CustomerDetailActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    CustomerDetailActivityMembersInjector.injectPresenter(instance, getMyCustomerDetailPresenter());
    return instance;
  }

  /**
   * The app field, then a WithdrawDetailPresenter.
   */
  private InputPayPasswordActivity injectInputPayPasswordActivity(InputPayPasswordActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    InputPayPasswordActivityMembersInjector.injectPresenter(instance, getWithDrawPresenter());
    return instance;
  }

  /**
   * Only the presenter is set. Unlike most helpers in this class, no injectApp call is made, so
   * getApp() is never consulted for this activity.
   */
  private BindCardActivity injectBindCardActivity(BindCardActivity instance) {
    mimedex.chengfangtong.view.ui.mine.BindCardActivityMembersInjector.injectPresenter(
        instance, getBankCardAddPresenter());
    return instance;
  }

  /**
   * Like the BindCard helper, it only injects a BankCardPresenter and skips the app field.
   */
  private CertificationActivity injectCertificationActivity(CertificationActivity instance) {
    mimedex.chengfangtong.view.ui.mine.CertificationActivityMembersInjector.injectPresenter(
        instance, getBankCardAddPresenter());
    return instance;
  }

  /**
   * The third helper that sets just a BankCardPresenter with no injectApp step.
   */
  private AddBankCardActivity injectAddBankCardActivity(AddBankCardActivity instance) {
    mimedex.chengfangtong.view.ui.mine.AddBankCardActivityMembersInjector.injectPresenter(
        instance, getBankCardAddPresenter());
    return instance;
  }

  /**
   * The app field first, then a CommissionPresenter.
   */
  private ApplicationForMaidActivity injectApplicationForMaidActivity(
      ApplicationForMaidActivity instance) {
    BaseActivity_MembersInjector.injectApp(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.getApp(),
            "Cannot return null from a non-@Nullable component method"));
    mimedex.chengfangtong.view.ui.mine.ApplicationForMaidActivityMembersInjector.injectPresenter(
        instance, getExractionCommisionPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs. Setters may be called in any order and repeated, with the
   * last value kept, but a null is rejected at once.
   */
  public static final class Builder {
    /**
     * Stays null until activityModule() is called; build() refuses to proceed while it is null.
     */
    private ActivityModule activityModule;

    /**
     * Must also be set before build(). Every service and presenter in the component comes from
     * this object.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so a Builder is reachable only through DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Checks the module first, so if both inputs are missing, the error names ActivityModule. Each
     * successful call creates a new component with its own DoubleCheck, so the activity provider
     * runs once per component, not once per builder.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        // Thrown at build time rather than on first use, so a missing module fails before any
        // activity is injected.
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Reached only when the module is present. A missing application component is reported by
      // its canonical class name.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; initialize reads both fields directly from it.
      return new DaggerActivityComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException on a null argument, so a null never
     * reaches the later IllegalStateException check.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rejection as activityModule(). Returning this allows the two setters to be chained
     * before build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
