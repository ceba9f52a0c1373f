/*
 * Fills a PersonInfoActivity's dependencies in two steps: the App is handed to the base-activity
 * injector, then the presenter obtained from presenterProvider is written into the activity's
 * presenter field. create only wraps the two providers, and injectPresenter is usable alone.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.PersonInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class PersonInfoActivityMembersInjector
    implements MembersInjector<PersonInfoActivity> {
  private final Provider<App> appProvider;

  private final Provider<PersonInfoPresenter> presenterProvider;

  public PersonInfoActivityMembersInjector(
      Provider<App> appProvider, Provider<PersonInfoPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonInfoActivity> create(
      Provider<App> appProvider, Provider<PersonInfoPresenter> presenterProvider) {
    return new PersonInfoActivityMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PersonInfoActivity instance) {
    // The order puts the inherited App field in place before the presenter. A provider that throws
    // stops injection before the presenter is set.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PersonInfoActivity instance, PersonInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
