/*
 * Creates PayPresenter instances from a Provider of ApiService. get() forwards to create(), which
 * builds a new presenter on every call.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class PayPresenterFactory  implements Factory{
  private final Provider<ApiService> apiServiceProvider;

    @Override
    public Object get() {
        return create();
    }

    public PayPresenterFactory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;  
  }  

  public PayPresenter create() {
    return new PayPresenter(apiServiceProvider.get());  
  }  

  /**
   * Static entry point that only stores the provider. No presenter is built until get() or
   * create() runs.
   */
  public static PayPresenterFactory create(Provider<ApiService> apiServiceProvider) {  
    return new PayPresenterFactory(apiServiceProvider);  
  }
}
