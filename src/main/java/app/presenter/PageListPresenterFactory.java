package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

/**
 * Creates a new PageListPresenter for each get() or create() call.
 */
public final class PageListPresenterFactory  implements Factory {
  private final Provider<ApiService> apiServiceProvider;

    @Override
    public Object get() {
        return create();
    }

    public PageListPresenterFactory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;  
  }  

  /**
   * The ApiService is fetched from the provider each time a presenter is built.
   */
  public PageListPresenter create() {
    return new PageListPresenter(apiServiceProvider.get());  
  }  

  public static PageListPresenterFactory create(Provider<ApiService> apiServiceProvider) {  
    return new PageListPresenterFactory(apiServiceProvider);  
  }
}
