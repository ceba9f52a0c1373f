/*
 * Builds fragment injection from a FragmentModule and an ApplicationComponent, and the Builder
 * must receive both before build(). initialize() wraps the module's fragment factory in a
 * DoubleCheck provider, so getFragment() returns one instance per component. It also keeps the
 * ApplicationComponent for later lookups. Each inject overload forwards to a private helper. The
 * helper first sets the App from the ApplicationComponent and then, except for BaseFragment, sets
 * a presenter built on the spot from the ApplicationComponent's ApiService. A null from either
 * component method stops injection with a NullPointerException.
 */
package mimedex.chengfangtong.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.presenter.FirstCommissionPresenter;
import app.presenter.HomeInfoPresenter;
import app.presenter.PageListPresenter;
import app.presenter.PersonalCenterPresenter;
import app.presenter.SecondCommissionPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.base.BaseFragment;
import mimedex.chengfangtong.base.BaseFragment_MembersInjector;
import mimedex.chengfangtong.base.HomeRefreshFragment;
import mimedex.chengfangtong.base.HomeRefreshFragment_MembersInjector;
import mimedex.chengfangtong.base.RefreshBaseFragment;
import mimedex.chengfangtong.base.RefreshBaseFragment_MembersInjector;
import mimedex.chengfangtong.di.module.FragmentModule;
import mimedex.chengfangtong.di.module.FragmentModule_ProvideFragmentFactory;
import mimedex.chengfangtong.view.ui.main.HomeFragment;
import mimedex.chengfangtong.view.ui.main.PersonalCenterFragment;
import mimedex.chengfangtong.view.ui.main.PersonalCenterFragmentMembersInjector;
import mimedex.chengfangtong.view.ui.mine.OneYongjinFragment;
import mimedex.chengfangtong.view.ui.mine.TwoYongjinFragment;
import mimedex.chengfangtong.view.ui.mine.OneYongjinPresenterInjector;
import mimedex.chengfangtong.view.ui.mine.TwoYongjinFragmentMembersInjector;

public final class DaggerFragmentComponent implements FragmentComponent
{
  /**
   * Scoped provider for the fragment supplied through FragmentModule; it is built once in
   * initialize() and read only by getFragment().
   */
  private Provider<BaseFragment> provideFragmentProvider;

  /**
   * Source of the App and ApiService given to every injected fragment and presenter; it is set in
   * initialize() from the Builder, which will not build without it.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Returns a new PageListPresenter on each call, so two injected fragments never share one. A
   * null ApiService throws NullPointerException with the message below before any presenter is
   * created.
   */
  private PageListPresenter getRefreshListPresenter()
  {
    return new PageListPresenter(
        Preconditions.checkNotNull(
            applicationComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used for both HomeFragment and HomeRefreshFragment, and each injection gets its own new
   * HomeInfoPresenter.
   */
  private HomeInfoPresenter getHomeRefreshListPresenter()
  {
    return new HomeInfoPresenter(
            Preconditions.checkNotNull(
                    applicationComponent.getApiService(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  private PersonalCenterPresenter getPersonalCenterPresenter()
  {
    return new PersonalCenterPresenter(
            Preconditions.checkNotNull(
                    applicationComponent.getApiService(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  private FirstCommissionPresenter getFristCommisionPresenter()
  {
    return new FirstCommissionPresenter(
            Preconditions.checkNotNull(
                    applicationComponent.getApiService(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  private SecondCommissionPresenter getSecondCommisionPresenter()
  {
    return new SecondCommissionPresenter(
            Preconditions.checkNotNull(
                    applicationComponent.getApiService(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Private, so instances come only through Builder.build(), which has already checked that both
   * inputs are non-null.
   */
  private DaggerFragmentComponent(Builder builder)
  {
    initialize(builder);
  }

  public static Builder builder()
  {
    return new Builder();
  }

  private void initialize(Builder builder)
  {
    // DoubleCheck keeps the first value from the factory, so repeated getFragment() calls return
    // the same BaseFragment instead of going back to the module each time.
    this.provideFragmentProvider = DoubleCheck.provider(
        FragmentModule_ProvideFragmentFactory.create(builder.fragmentModule));
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public BaseFragment getFragment()
  {
    return provideFragmentProvider.get();
  }

  @Override
  public void inject(BaseFragment baseFragment)
  {
    // The helper returns the same instance, and that value is dropped here; injection works only
    // by changing the fragment that was passed in.
    injectBaseFragment(baseFragment);
  }

  @Override public void inject(RefreshBaseFragment baseFragment)
  {
    injectRefreshBaseFragment(baseFragment);
  }

  @Override public void inject(HomeFragment baseFragment)
  {
    injectHomeFragment(baseFragment);
  }
  @Override public void inject(HomeRefreshFragment baseFragment)
  {
    injectHomeRefreshFragment(baseFragment);
  }
  @Override public void inject(PersonalCenterFragment baseFragment) { injectPersonalCenterFragment(baseFragment); }
  @Override public void inject(OneYongjinFragment baseFragment) { injectOneYongjinFragment(baseFragment); }
  @Override public void inject(TwoYongjinFragment baseFragment) { injectTwoYongjinFragment(baseFragment); }

  /**
   * Only the App is set here; a plain BaseFragment gets no presenter.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance)
  {
    BaseFragment_MembersInjector.injectApp(instance,
            Preconditions.checkNotNull(applicationComponent.getApp(),
                    "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RefreshBaseFragment injectRefreshBaseFragment(RefreshBaseFragment instance)
  {
    // Every helper sets the App before the presenter, so a null App fails before any presenter is
    // created.
    BaseFragment_MembersInjector.injectApp(instance,
            Preconditions.checkNotNull(applicationComponent.getApp(),
                    "Cannot return null from a non-@Nullable component method"));
    RefreshBaseFragment_MembersInjector.injectRefreshListPresenter(instance,getRefreshListPresenter());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance)
  {
    BaseFragment_MembersInjector.injectApp(instance,
            Preconditions.checkNotNull(applicationComponent.getApp(),
                    "Cannot return null from a non-@Nullable component method"));
    // HomeFragment receives its presenter through the HomeRefreshFragment injector, the same path
    // that injectHomeRefreshFragment uses.
    HomeRefreshFragment_MembersInjector.injectRefreshListPresenter(instance,getHomeRefreshListPresenter());
    return instance;
  }

  private HomeRefreshFragment injectHomeRefreshFragment(HomeRefreshFragment instance)
  {
    BaseFragment_MembersInjector.injectApp(instance,
            Preconditions.checkNotNull(applicationComponent.getApp(),
                    "Cannot return null from a non-@Nullable component method"));
    HomeRefreshFragment_MembersInjector.injectRefreshListPresenter(instance,getHomeRefreshListPresenter());
    return instance;
  }

  private PersonalCenterFragment injectPersonalCenterFragment(PersonalCenterFragment instance)
  {
    BaseFragment_MembersInjector.injectApp(instance,
            Preconditions.checkNotNull(applicationComponent.getApp(),
                    "Cannot return null from a non-@Nullable component method"));
    PersonalCenterFragmentMembersInjector.injectPresenter(instance,getPersonalCenterPresenter());
    return instance;
  }

  private OneYongjinFragment injectOneYongjinFragment(OneYongjinFragment instance)
  {
    BaseFragment_MembersInjector.injectApp(instance,
            Preconditions.checkNotNull(applicationComponent.getApp(),
                    "Cannot return null from a non-@Nullable component method"));
    // Each inject call builds a fresh FirstCommissionPresenter for this fragment.
    OneYongjinPresenterInjector.injectPresenter(instance,getFristCommisionPresenter());
    return instance;
  }

  private TwoYongjinFragment injectTwoYongjinFragment(TwoYongjinFragment instance)
  {
    BaseFragment_MembersInjector.injectApp(instance,
            Preconditions.checkNotNull(applicationComponent.getApp(),
                    "Cannot return null from a non-@Nullable component method"));
    TwoYongjinFragmentMembersInjector.injectPresenter(instance,getSecondCommisionPresenter());
    return instance;
  }


  /**
   * Collects the two required inputs; each setter returns this for chaining, and build() checks
   * that both were set.
   */
  public static final class Builder
  {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder()
    {
    }

    public FragmentComponent build()
    {
      // The checks run in this order, so when neither input is set the error names FragmentModule.
      if (fragmentModule == null)
      {
        throw new java.lang.IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null)
      {
        throw new java.lang.IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule)
    {
      // A null argument fails here at once with NullPointerException, instead of later in build()
      // with IllegalStateException.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent)
    {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
