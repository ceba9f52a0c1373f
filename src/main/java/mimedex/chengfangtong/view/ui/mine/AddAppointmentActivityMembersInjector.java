/*
 * Fills the injectable fields of an AddAppointmentActivity from two providers: the App instance
 * goes into the inherited field through BaseActivity_MembersInjector, then an
 * AddPrecontractPresenter goes into the activity's own presenter field. create builds the
 * injector, injectMembers casts its argument and delegates to inject, and injectPresenter sets the
 * presenter on its own.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.AddPrecontractPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class AddAppointmentActivityMembersInjector implements dagger.MembersInjector {
  private final Provider<App> appProvider;

  private final Provider<AddPrecontractPresenter> presenterProvider;

  public AddAppointmentActivityMembersInjector(Provider<App> appProvider, Provider<AddPrecontractPresenter> presenterProvider) {  
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<AddAppointmentActivity> create(Provider<App> appProvider, Provider<AddPrecontractPresenter> presenterProvider) {
    return new AddAppointmentActivityMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // An object that is not an AddAppointmentActivity fails this cast with ClassCastException
    // before any field is touched.
    inject((AddAppointmentActivity) instance);
  }

  public void inject(AddAppointmentActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    instance.presenter = presenterProvider.get();
  }
  
  public static void injectPresenter(AddAppointmentActivity instance, AddPrecontractPresenter presenter) {
    instance.presenter = presenter;
  }
}
