/*
 * Builds RenChouPresenter instances behind Dagger's Factory interface. It asks the held
 * Provider<ApiService> for a service on each newInstance call, so every call returns a new
 * presenter.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class CommissionPresenterFactory implements Factory {
  private final Provider<ApiService> serviceProvider;

  public CommissionPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public RenChouPresenter newInstance() {
    return new RenChouPresenter(serviceProvider.get());
  }

  public static CommissionPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new CommissionPresenterFactory(serviceProvider);
  }

  /**
   * Factory is used as a raw type, so get returns Object and callers must cast the result.
   */
  @Override
  public Object get() {
    return newInstance();
  }
}
