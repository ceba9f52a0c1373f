/*
 * Supplies RecommendDetailActivity with its dependencies through two providers held in final
 * fields. injectMembers passes the App to the shared base-activity injector, then assigns the
 * presenter field through injectPresenter. create is a thin factory that builds the injector from
 * those two providers.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.RecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class RecommendDetailActivityMembersInjector
    implements MembersInjector<RecommendDetailActivity> {
  private final Provider<App> appProvider;

  private final Provider<RecommendPresenter> presenterProvider;

  public RecommendDetailActivityMembersInjector(
      Provider<App> appProvider, Provider<RecommendPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendDetailActivity> create(
      Provider<App> appProvider, Provider<RecommendPresenter> presenterProvider) {
    return new RecommendDetailActivityMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RecommendDetailActivity instance) {
    // The base-class field is filled first so base setup sees its App. The presenter is then
    // assigned directly to the activity's non-private presenter field.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      RecommendDetailActivity instance, RecommendPresenter presenter) {
    instance.presenter = presenter;
  }
}
