/*
 * Builds RecommendPresenter instances from providers of ApiService and CompressImageProxyService.
 * The raw get() forwards to the typed create(), which constructs a new presenter. The static
 * create(...) only captures the two providers.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.util.compressimage.CompressImageProxyService;

public final class RecommendPresenterFactory  implements Factory {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<CompressImageProxyService> compressImageProxyServiceProvider;

    @Override
    public Object get() {
        return create();
    }

    public RecommendPresenterFactory(Provider<ApiService> apiServiceProvider, Provider<CompressImageProxyService> compressImageProxyServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;  
    this.compressImageProxyServiceProvider = compressImageProxyServiceProvider;  
  }  

  /**
   * Provider order matches the presenter constructor: ApiService first, then the image service.
   * Both providers are queried afresh on each call.
   */
  public RecommendPresenter create() {
    return new RecommendPresenter(apiServiceProvider.get(), compressImageProxyServiceProvider.get());  
  }  

  public static RecommendPresenterFactory create(Provider<ApiService> apiServiceProvider, Provider<CompressImageProxyService> compressImageProxyServiceProvider) {  
    return new RecommendPresenterFactory(apiServiceProvider, compressImageProxyServiceProvider);  
  }
}
