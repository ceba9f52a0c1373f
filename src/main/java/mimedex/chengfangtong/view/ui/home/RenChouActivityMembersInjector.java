/*
 * Supplies RenChouActivity's injected members. injectMembers first hands an App to the base
 * activity's injector, then stores a RenChouPresenter from renChouProvider. Both values are
 * fetched from their providers on every call.
 */
package mimedex.chengfangtong.view.ui.home;

import dagger.MembersInjector;

import app.presenter.RenChouPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class RenChouActivityMembersInjector
        implements MembersInjector<RenChouActivity> {
    private final Provider<App> appProvider;

    private final Provider<RenChouPresenter> renChouProvider;

    public RenChouActivityMembersInjector(Provider<App> appProvider, Provider<RenChouPresenter> renChouProvider) {
        this.appProvider = appProvider;
        this.renChouProvider = renChouProvider;
    }

    public static MembersInjector<RenChouActivity> create(Provider<App> appProvider, Provider<RenChouPresenter> renChouProvider) {
        return new RenChouActivityMembersInjector(appProvider, renChouProvider);
    }

    @Override
    public void injectMembers(RenChouActivity instance) {
        BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
        injectPresenter(instance, renChouProvider.get());
    }

    /**
     * Writes the activity's presenter field directly, so that field must stay visible to this
     * package. It can be used alone to replace only the presenter.
     */
    public static void injectPresenter(RenChouActivity instance, RenChouPresenter presenter) {
        instance.presenter = presenter;
    }

}
