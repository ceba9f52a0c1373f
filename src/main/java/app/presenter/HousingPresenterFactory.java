/*
 * Builds HousingPresenter instances behind Dagger's Factory interface. It asks the held
 * Provider<ApiService> for a service on every newInstance call, so each call returns a new
 * presenter.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class HousingPresenterFactory implements Factory {
  private final Provider<ApiService> serviceProvider;

  public HousingPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public HousingPresenter newInstance() {
    return new HousingPresenter(serviceProvider.get());
  }

  public static HousingPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new HousingPresenterFactory(serviceProvider);
  }

    /**
     * Factory is used as a raw type, so get returns Object and callers must cast the result.
     */
    @Override
    public Object get() {
        return newInstance();
    }
}
