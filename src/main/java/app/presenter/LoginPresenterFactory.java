/*
 * Makes LoginPresenter instances for Dagger's Factory interface, fetching an ApiService from the
 * stored provider on each build.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class LoginPresenterFactory implements Factory {
  private final Provider<ApiService> apiServiceProvider;

  public LoginPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Returns a new LoginPresenter typed as Object, as the raw Factory interface requires.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public LoginPresenter newInstance() {
    return new LoginPresenter(apiServiceProvider.get());
  }

  public static LoginPresenterFactory create(Provider<ApiService> apiServiceProvider) {
    return new LoginPresenterFactory(apiServiceProvider);
  }
}
