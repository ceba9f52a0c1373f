/*
 * Factory for PersonalCenterPresenter over a Provider of ApiService. The raw get() simply forwards
 * to create().
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class PersonalCenterPresenterFactory  implements Factory {
  private final Provider<ApiService> apiServiceProvider;

    @Override
    public Object get() {
        return create();
    }

    public PersonalCenterPresenterFactory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;  
  }  

  /**
   * Each call does a fresh provider lookup and builds a new presenter. Callers that need one
   * shared presenter must keep the returned instance themselves.
   */
  public PersonalCenterPresenter create() {
    return new PersonalCenterPresenter(apiServiceProvider.get());  
  }  

  public static PersonalCenterPresenterFactory create(Provider<ApiService> apiServiceProvider) {  
    return new PersonalCenterPresenterFactory(apiServiceProvider);  
  }
}
