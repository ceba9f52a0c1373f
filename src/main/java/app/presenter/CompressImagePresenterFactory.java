/*
 * Builds AddPrecontractPresenter instances from two providers, one for ApiService and one for
 * CompressImageProxyService. The raw Factory get() forwards to the typed create(), which
 * constructs the presenter. The static create(...) only stores the providers and builds nothing.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.util.compressimage.CompressImageProxyService;

public final class CompressImagePresenterFactory  implements Factory {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<CompressImageProxyService> compressImageProxyServiceProvider;

    @Override
    public Object get() {
        return create();
    }

    public CompressImagePresenterFactory(Provider<ApiService> apiServiceProvider, Provider<CompressImageProxyService> compressImageProxyServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;  
    this.compressImageProxyServiceProvider = compressImageProxyServiceProvider;  
  }  

  /**
   * Both providers are queried on every call, in constructor argument order. Each presenter
   * therefore receives whatever instances the providers return at that moment.
   */
  public AddPrecontractPresenter create() {
    return new AddPrecontractPresenter(apiServiceProvider.get(), compressImageProxyServiceProvider.get());  
  }  

  public static CompressImagePresenterFactory create(Provider<ApiService> apiServiceProvider, Provider<CompressImageProxyService> compressImageProxyServiceProvider) {  
    return new CompressImagePresenterFactory(apiServiceProvider, compressImageProxyServiceProvider);  
  }
}
