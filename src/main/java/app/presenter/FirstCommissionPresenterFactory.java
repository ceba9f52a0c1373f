/*
 * Dagger Factory that builds a new FirstCommissionPresenter on each get(), asking its Provider for
 * an ApiService every time.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class FirstCommissionPresenterFactory implements Factory {
  private final Provider<ApiService> apiServiceProvider;

  public FirstCommissionPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public FirstCommissionPresenter newInstance() {
    return new FirstCommissionPresenter(apiServiceProvider.get());
  }

  /**
   * Returns Object because Factory is raw; callers must cast the result to
   * FirstCommissionPresenter.
   */
  @Override
  public Object get() {

      return newInstance();

  }
  public static FirstCommissionPresenterFactory create(Provider<ApiService> apiServiceProvider) {
    return new FirstCommissionPresenterFactory(apiServiceProvider);
  }
}
