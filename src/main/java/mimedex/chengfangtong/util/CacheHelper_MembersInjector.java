/*
 * Fills CacheHelper's apiService field from a Provider, calling get() once for each injectMembers
 * call.
 */
package mimedex.chengfangtong.util;

import dagger.MembersInjector;

import javax.inject.Provider;

import mimedex.chengfangtong.api.ApiService;

public final class CacheHelper_MembersInjector implements MembersInjector<CacheHelper> {
    private final Provider<ApiService> apiServiceProvider;

    public CacheHelper_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<CacheHelper> create(
            Provider<ApiService> apiServiceProvider) {
        return new CacheHelper_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(CacheHelper instance) {
        // How many ApiService objects exist depends on how the provider is bound.
        injectApiService(instance, apiServiceProvider.get());
    }

    public static void injectApiService(CacheHelper instance, ApiService apiService) {
        // Writes the package-private field directly, which works only from the same package.
        instance.apiService = apiService;
    }
}
