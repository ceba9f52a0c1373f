/*
 * Fills a HomeFragment's injected fields using the Dagger MembersInjector contract. create stores
 * an App provider and a HomeInfoPresenter provider. Every injectMembers call casts its argument
 * and asks each provider for a value. It hands the App to the base-fragment injector and the
 * presenter to the refresh-fragment injector, and those two helpers assign the fields.
 */
package mimedex.chengfangtong.view.ui.main;

import dagger.MembersInjector;

import app.presenter.HomeInfoPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseFragment_MembersInjector;
import mimedex.chengfangtong.base.HomeRefreshFragment_MembersInjector;

public final class HomeFragmentMembersInjector implements MembersInjector {
  private final Provider<App> appProvider;

  private final Provider<HomeInfoPresenter> presenterProvider;

  public HomeFragmentMembersInjector(
      Provider<App> appProvider, Provider<HomeInfoPresenter> presenterProvider) {

    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<App> appProvider, Provider<HomeInfoPresenter> presenterProvider) {

    return new HomeFragmentMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {

    // Any object other than a HomeFragment fails here with a ClassCastException.
    injectHomeFragment((HomeFragment) instance);
  }

  public void injectHomeFragment(HomeFragment instance) {

    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    HomeRefreshFragment_MembersInjector.injectRefreshListPresenter(
        instance, presenterProvider.get());
  }
}
