/*
 * Supplies HomePresenter instances through Dagger's Factory interface, handing each new presenter
 * an ApiService from the stored provider.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class HomePresenterFactory implements Factory {
  private final Provider<ApiService> apiServiceProvider;

  public HomePresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public HomePresenter newInstance() {
    return new HomePresenter(apiServiceProvider.get());
  }

  /**
   * Static shortcut that does the same as calling the constructor with the same provider.
   */
  public static HomePresenterFactory create(Provider<ApiService> apiServiceProvider) {
    return new HomePresenterFactory(apiServiceProvider);
  }
}
