/*
 * Creates WalletPresenter2 instances from a Provider of ApiService. get() forwards to create(),
 * which builds a new presenter on every call.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class WalletPresenterFactory  implements Factory {
  private final Provider<ApiService> apiServiceProvider;

    @Override
    public Object get() {
        return create();
    }

    public WalletPresenterFactory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;  
  }  

  public WalletPresenter2 create() {
    return new WalletPresenter2(apiServiceProvider.get());  
  }  

  /**
   * Static helper that only stores the provider. Building happens later, in get() or create().
   */
  public static WalletPresenterFactory create(Provider<ApiService> apiServiceProvider) {  
    return new WalletPresenterFactory(apiServiceProvider);  
  }
}
