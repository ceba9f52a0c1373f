/*
 * Fills a PersonalCenterFragment's injected fields for Dagger. create stores an App provider and a
 * PersonalCenterPresenter provider. injectMembers casts its argument, then injectFields asks each
 * provider for a value. The App goes to the base-fragment injector, and the presenter is written
 * straight into the fragment's presenter field.
 */
package mimedex.chengfangtong.view.ui.main;

import dagger.MembersInjector;

import app.presenter.PersonalCenterPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseFragment_MembersInjector;

public final class PersonalCenterFragmentMembersInjector
    implements MembersInjector {
  private final Provider<App> appProvider;

  private final Provider<PersonalCenterPresenter> presenterProvider;

  public PersonalCenterFragmentMembersInjector(
      Provider<App> appProvider, Provider<PersonalCenterPresenter> presenterProvider) {

    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalCenterFragment> create(
      Provider<App> appProvider, Provider<PersonalCenterPresenter> presenterProvider) {

    return new PersonalCenterFragmentMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {

    // Passing anything but a PersonalCenterFragment throws ClassCastException at this cast.
    injectFields((PersonalCenterFragment) instance);
  }

  public void injectFields(PersonalCenterFragment instance) {

    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be set on a fragment without building an injector.
   */
  public static void injectPresenter(
      PersonalCenterFragment instance, PersonalCenterPresenter presenter) {
    instance.presenter = presenter;
  }
}
