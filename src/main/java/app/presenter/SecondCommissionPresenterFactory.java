/*
 * Builds SecondCommissionPresenter instances behind Dagger's Factory interface. It asks the held
 * Provider<ApiService> for a service on every newInstance call, so each call returns a new
 * presenter.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class SecondCommissionPresenterFactory implements Factory {
  private final Provider<ApiService> serviceProvider;

  public SecondCommissionPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public SecondCommissionPresenter newInstance() {
    return new SecondCommissionPresenter(serviceProvider.get());
  }

  public static SecondCommissionPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new SecondCommissionPresenterFactory(serviceProvider);
  }

    /**
     * Factory is used as a raw type, so get returns Object and callers must cast the result.
     */
    @Override
    public Object get() {
        return newInstance();
    }
}
