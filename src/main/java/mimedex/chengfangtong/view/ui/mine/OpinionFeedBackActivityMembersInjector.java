/*
 * Dagger members injector for the feedback activity: injectMembers first gives the base-activity
 * injector an App from appProvider, then sets the presenter field from presenterProvider. create
 * is the factory entry point. The static injectPresenter lets other code set only the presenter.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.FeedBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class OpinionFeedBackActivityMembersInjector implements MembersInjector<OpinionFeedBackActivity> {
  private final Provider<App> appProvider;

  private final Provider<FeedBackPresenter> presenterProvider;

  public OpinionFeedBackActivityMembersInjector(
      Provider<App> appProvider, Provider<FeedBackPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OpinionFeedBackActivity> create(
      Provider<App> appProvider, Provider<FeedBackPresenter> presenterProvider) {
    return new OpinionFeedBackActivityMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OpinionFeedBackActivity instance) {
    // Base-class members go in before the subclass's presenter. Each get() call asks the provider
    // again, so whether instances are shared depends on that provider's scope.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      OpinionFeedBackActivity instance, FeedBackPresenter presenter) {
    instance.presenter = presenter;
  }
}
