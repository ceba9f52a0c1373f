/*
 * Creates RegisterPresenter instances from a Provider of ApiService. get() forwards to create(),
 * which builds a new presenter on every call.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class RegisterPresenterFactory  implements Factory {
  private final Provider<ApiService> apiServiceProvider;

    @Override
    public Object get() {
        return create();
    }

    public RegisterPresenterFactory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;  
  }  

  public RegisterPresenter create() {
    return new RegisterPresenter(apiServiceProvider.get());  
  }  

  /**
   * Static helper that only stores the provider. No presenter exists until get() or create() is
   * called.
   */
  public static RegisterPresenterFactory create(Provider<ApiService> apiServiceProvider) {  
    return new RegisterPresenterFactory(apiServiceProvider);  
  }
}
