/*
 * Builds RecommendPresenter2 instances behind Dagger's Factory interface from two providers, one
 * for ApiService and one for CompressImageProxyService. Each newInstance call asks both providers
 * for a value, ApiService first, and constructs a new presenter from the two.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.util.compressimage.CompressImageProxyService;

public final class RecommendPresenterFactory2 implements Factory {
  private final Provider<ApiService> serviceProvider;
  private final Provider<CompressImageProxyService> compressServiceProvider;

  public RecommendPresenterFactory2(Provider<ApiService> serviceProvider,
      Provider<CompressImageProxyService> compressServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.compressServiceProvider = compressServiceProvider;
  }

  public RecommendPresenter2 newInstance() {
    return new RecommendPresenter2(serviceProvider.get(), compressServiceProvider.get());
  }

  /**
   * Argument order must match the constructor: the ApiService provider comes first and the
   * compression service provider second.
   */
  public static RecommendPresenterFactory2 create(Provider<ApiService> serviceProvider,
      Provider<CompressImageProxyService> compressServiceProvider) {
    return new RecommendPresenterFactory2(serviceProvider, compressServiceProvider);
  }

    /**
     * Factory is used as a raw type, so get returns Object and callers must cast the result.
     */
    @Override
    public Object get() {
        return newInstance();
    }
}
