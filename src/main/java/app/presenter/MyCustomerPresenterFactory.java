/*
 * Creates MyCustomerPresenter instances through Dagger's Factory interface, with each new
 * presenter getting an ApiService from the stored provider.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class MyCustomerPresenterFactory implements Factory {
  private final Provider<ApiService> apiServiceProvider;

  public MyCustomerPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public MyCustomerPresenter newInstance() {
    return new MyCustomerPresenter(apiServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same provider.
   */
  public static MyCustomerPresenterFactory create(Provider<ApiService> apiServiceProvider) {
    return new MyCustomerPresenterFactory(apiServiceProvider);
  }
}
