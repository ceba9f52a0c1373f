/*
 * Builds CustomerDetailPresenter instances for Dagger's Factory interface, taking an ApiService
 * from the stored provider on every build.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class CustomerDetailPresenterFactory implements Factory {
  private final Provider<ApiService> apiServiceProvider;

  public CustomerDetailPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Makes a new presenter on each call, so two get calls never share one.
   */
  public CustomerDetailPresenter newInstance() {
    return new CustomerDetailPresenter(apiServiceProvider.get());
  }

  public static CustomerDetailPresenterFactory create(Provider<ApiService> apiServiceProvider) {
    return new CustomerDetailPresenterFactory(apiServiceProvider);
  }
}
