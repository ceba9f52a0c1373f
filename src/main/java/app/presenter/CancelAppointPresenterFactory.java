/*
 * Dagger Factory that constructs a new CancelAppointPresenter on every get(), fetching an
 * ApiService from its Provider each time.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class CancelAppointPresenterFactory implements Factory {
  private final Provider<ApiService> apiServiceProvider;

  public CancelAppointPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public CancelAppointPresenter newInstance() {
    return new CancelAppointPresenter(apiServiceProvider.get());
  }

  /**
   * Declared to return Object because Factory is raw; the value is always a new
   * CancelAppointPresenter.
   */
  @Override
  public Object get() {

      return newInstance();

  }
  public static CancelAppointPresenterFactory create(Provider<ApiService> apiServiceProvider) {
    return new CancelAppointPresenterFactory(apiServiceProvider);
  }
}
