/*
 * Builds WalletPresenter instances from a Provider of ApiService. The typed create() and the raw
 * Factory get(), which returns Object, hand back the same kind of presenter.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class ApiServicePresenterFactory  implements Factory{
  private final Provider<ApiService> apiServiceProvider;

    @Override
    public Object get() {
        return create();
    }

    public ApiServicePresenterFactory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;  
  }  

  /**
   * Each call takes an ApiService from the provider and constructs a new presenter, so nothing is
   * cached in this factory.
   */
  public WalletPresenter create() {
    return new WalletPresenter(apiServiceProvider.get());  
  }  

  public static ApiServicePresenterFactory create(Provider<ApiService> apiServiceProvider) {  
    return new ApiServicePresenterFactory(apiServiceProvider);  
  }
}
