/*
 * Creates BlankPresenter objects through Dagger's Factory interface, asking the stored provider
 * for an ApiService each time one is built.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class BlankPresenterFactory implements Factory {
  private final Provider<ApiService> apiServiceProvider;

  public BlankPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Returns Object because Factory is used raw here, so callers must cast the result to
   * BlankPresenter.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public BlankPresenter newInstance() {
    return new BlankPresenter(apiServiceProvider.get());
  }

  public static BlankPresenterFactory create(Provider<ApiService> apiServiceProvider) {
    return new BlankPresenterFactory(apiServiceProvider);
  }
}
