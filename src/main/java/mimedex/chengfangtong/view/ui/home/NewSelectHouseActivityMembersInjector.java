/*
 * Supplies NewSelectHouseActivity's injected members. injectMembers takes an App and a
 * HousingPresenter from the two providers and writes them into the activity. The App goes through
 * the base activity's injector first, then the presenter is assigned, so each call asks each
 * provider once.
 */
package mimedex.chengfangtong.view.ui.home;

import dagger.MembersInjector;

import app.presenter.HousingPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class NewSelectHouseActivityMembersInjector
        implements MembersInjector<NewSelectHouseActivity> {
    private final Provider<App> appProvider;

    private final Provider<HousingPresenter> presenterProvider;

    public NewSelectHouseActivityMembersInjector(Provider<App> appProvider, Provider<HousingPresenter> presenterProvider) {
        this.appProvider = appProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NewSelectHouseActivity> create(Provider<App> appProvider, Provider<HousingPresenter> presenterProvider) {
        return new NewSelectHouseActivityMembersInjector(appProvider, presenterProvider);
    }

    @Override
    public void injectMembers(NewSelectHouseActivity instance) {
        BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, so the activity's presenter field must stay visible to this
     * package. It can also be called alone to set only the presenter, without the App.
     */
    public static void injectPresenter(NewSelectHouseActivity instance, HousingPresenter presenter) {
        instance.presenter = presenter;
    }

}
