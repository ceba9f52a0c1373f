/*
 * Fills PayOnlineActivity's injected members. The App is set through the base activity's injector,
 * then a PayPresenter from payProvider goes into the presenter field. Each injectMembers call asks
 * both providers again.
 */
package mimedex.chengfangtong.view.ui.home;

import dagger.MembersInjector;

import app.presenter.PayPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class PayOnlineActivityMembersInjector implements MembersInjector<PayOnlineActivity> {
    private final Provider<App> appProvider;

    private final Provider<PayPresenter> payProvider;

    public PayOnlineActivityMembersInjector(Provider<App> appProvider, Provider<PayPresenter> payProvider) {
        this.appProvider = appProvider;
        this.payProvider = payProvider;
    }

    /**
     * Wraps the constructor so callers can build the injector from the two providers without
     * naming this class.
     */
    public static MembersInjector<PayOnlineActivity> create(Provider<App> appProvider, Provider<PayPresenter> payProvider) {
        return new PayOnlineActivityMembersInjector(appProvider, payProvider);
    }

    @Override
    public void injectMembers(PayOnlineActivity instance) {
        BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
        injectPresenter(instance, payProvider.get());
    }

    public static void injectPresenter(PayOnlineActivity instance, PayPresenter presenter) {
        instance.presenter = presenter;
    }

}
