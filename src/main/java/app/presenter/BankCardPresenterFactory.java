/*
 * Dagger Factory that creates a new BankCardPresenter on each get(), with an ApiService taken
 * fresh from its Provider each time.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class BankCardPresenterFactory implements Factory {
  private final Provider<ApiService> apiServiceProvider;

  public BankCardPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public BankCardPresenter newInstance() {
    return new BankCardPresenter(apiServiceProvider.get());
  }

  /**
   * Returns Object because Factory is used raw; callers must cast the result.
   */
  @Override
  public Object get() {

      return newInstance();

  }
  public static BankCardPresenterFactory create(Provider<ApiService> apiServiceProvider) {
    return new BankCardPresenterFactory(apiServiceProvider);
  }
}
