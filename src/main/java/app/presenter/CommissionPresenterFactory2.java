/*
 * Dagger Factory that returns a new CommissionPresenter on every get(), with an ApiService pulled
 * from its Provider each time.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class CommissionPresenterFactory2 implements Factory {
  private final Provider<ApiService> apiServiceProvider;

  public CommissionPresenterFactory2(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public CommissionPresenter newInstance() {
    return new CommissionPresenter(apiServiceProvider.get());
  }

  /**
   * Declared as Object because Factory is raw; the value is a fresh CommissionPresenter.
   */
  @Override
  public Object get() {

      return newInstance();

  }
  public static CommissionPresenterFactory2 create(Provider<ApiService> apiServiceProvider) {
    return new CommissionPresenterFactory2(apiServiceProvider);
  }
}
