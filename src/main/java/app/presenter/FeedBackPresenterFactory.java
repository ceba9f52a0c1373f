package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

/**
 * Creates a new FeedBackPresenter for each get() or create() call.
 */
public final class FeedBackPresenterFactory  implements Factory {
  private final Provider<ApiService> apiServiceProvider;

    @Override
    public Object get() {
        return create();
    }

    public FeedBackPresenterFactory(Provider<ApiService> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;  
  }  

  /**
   * The ApiService is fetched from the provider on each creation, not cached in this factory.
   */
  public FeedBackPresenter create() {
    return new FeedBackPresenter(apiServiceProvider.get());  
  }  

  public static FeedBackPresenterFactory create(Provider<ApiService> apiServiceProvider) {  
    return new FeedBackPresenterFactory(apiServiceProvider);  
  }
}
