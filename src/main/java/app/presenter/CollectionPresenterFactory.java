/*
 * Builds CollectionPresenter instances for dependency injection, fetching the ApiService from a
 * Provider on each build.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

/**
 * 注入实现工厂。
 */
public final class CollectionPresenterFactory implements Factory {
    private final Provider<ApiService> serviceProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public CollectionPresenterFactory(Provider<ApiService> serviceProvider) {

        this.serviceProvider = serviceProvider;
    }

    public CollectionPresenter createPresenter() {
        // The provider is called on every build, so whether presenters share one ApiService
        // depends on the provider's scope.
        return new CollectionPresenter(serviceProvider.get());
    }

    public static CollectionPresenterFactory create(Provider<ApiService> serviceProvider) {
        return new CollectionPresenterFactory(serviceProvider);
    }
}
