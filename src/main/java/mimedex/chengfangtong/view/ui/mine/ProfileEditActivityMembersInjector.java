/*
 * Injects ProfileEditActivity with the same presenter type as the person-info screen:
 * injectMembers sets the base-activity App field, then the presenter field. Both values come from
 * the providers given to create, which are stored unchanged. The static injectPresenter does the
 * second step alone.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.PersonInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class ProfileEditActivityMembersInjector
    implements MembersInjector<ProfileEditActivity> {
  private final Provider<App> appProvider;

  private final Provider<PersonInfoPresenter> presenterProvider;

  public ProfileEditActivityMembersInjector(
      Provider<App> appProvider, Provider<PersonInfoPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileEditActivity> create(
      Provider<App> appProvider, Provider<PersonInfoPresenter> presenterProvider) {
    return new ProfileEditActivityMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileEditActivity instance) {
    // Each call to injectMembers fetches fresh values from the providers. Repeated injection of
    // one activity may therefore swap in a different presenter, unless the provider is scoped.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ProfileEditActivity instance, PersonInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
