/*
 * Supplies SwitchCityActivity's injected members. injectMembers first passes an App to the base
 * activity's injector, then stores a CityListPresenter taken from presenterProvider. Each provider
 * is queried once per call, in that order.
 */
package mimedex.chengfangtong.view.ui.home;

import dagger.MembersInjector;

import app.presenter.CityListPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class SwitchCityActivityMembersInjector implements MembersInjector<SwitchCityActivity> {
    private final Provider<App> appProvider;

    private final Provider<CityListPresenter> presenterProvider;

    public SwitchCityActivityMembersInjector(Provider<App> appProvider, Provider<CityListPresenter> presenterProvider) {
        this.appProvider = appProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SwitchCityActivity> create(Provider<App> appProvider, Provider<CityListPresenter> presenterProvider) {
        return new SwitchCityActivityMembersInjector(appProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SwitchCityActivity instance) {
        BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes straight into the activity's presenter field, which therefore must stay visible to
     * this package. It is usable alone when only the presenter needs replacing.
     */
    public static void injectPresenter(SwitchCityActivity instance, CityListPresenter presenter) {
        instance.presenter = presenter;
    }

}
