/*
 * Dagger Factory that builds a fresh AlterPasswordPresenter on every get(). It asks the Provider
 * for an ApiService on each call and caches neither the service nor the presenter.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class AlterPasswordPresenterFactory implements Factory {
  private final Provider<ApiService> apiServiceProvider;

  public AlterPasswordPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public AlterPasswordPresenter newInstance() {
    return new AlterPasswordPresenter(apiServiceProvider.get());
  }

  /**
   * The raw Factory type makes this return Object, so callers must cast it to
   * AlterPasswordPresenter.
   */
  @Override
  public Object get() {

      return newInstance();

  }
  public static AlterPasswordPresenterFactory create(Provider<ApiService> apiServiceProvider) {
    return new AlterPasswordPresenterFactory(apiServiceProvider);
  }
}
