/*
 * Dagger Factory that makes a new CheckStatusPresenter on each get(), using an ApiService fetched
 * from its Provider each time.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class CheckStatusPresenterFactory implements Factory {
  private final Provider<ApiService> apiServiceProvider;

  public CheckStatusPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public CheckStatusPresenter newInstance() {
    return new CheckStatusPresenter(apiServiceProvider.get());
  }

  /**
   * Returns Object because Factory is raw; callers cast it to CheckStatusPresenter.
   */
  @Override
  public Object get() {

      return newInstance();

  }
  public static CheckStatusPresenterFactory create(Provider<ApiService> apiServiceProvider) {
    return new CheckStatusPresenterFactory(apiServiceProvider);
  }
}
