/*
 * Builds VerifyCodePresenter instances for dependency injection, fetching the ApiService from a
 * Provider on each build.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

/**
 * 注入实现工厂。
 */
public final class VerifyCodePresenterFactory implements Factory {
    private final Provider<ApiService> serviceProvider;

    /**
     * Untyped Factory entry point that delegates to createPresenter, so each get returns a new
     * presenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public VerifyCodePresenterFactory(Provider<ApiService> serviceProvider) {

        this.serviceProvider = serviceProvider;
    }

    public VerifyCodePresenter createPresenter() {
        // The provider is called on every build, so whether presenters share one ApiService
        // depends on the provider's scope.
        return new VerifyCodePresenter(serviceProvider.get());
    }

    public static VerifyCodePresenterFactory create(Provider<ApiService> serviceProvider) {
        return new VerifyCodePresenterFactory(serviceProvider);
    }
}
