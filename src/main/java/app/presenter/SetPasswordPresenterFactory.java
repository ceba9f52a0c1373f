/*
 * Builds SetPasswordPresenter instances behind Dagger's Factory interface. It asks the held
 * Provider<ApiService> for a service on every newInstance call, so each call returns a new
 * presenter.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class SetPasswordPresenterFactory implements Factory {
  private final Provider<ApiService> serviceProvider;

  public SetPasswordPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public SetPasswordPresenter newInstance() {
    return new SetPasswordPresenter(serviceProvider.get());
  }

  public static SetPasswordPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new SetPasswordPresenterFactory(serviceProvider);
  }

    /**
     * Factory is used as a raw type, so get returns Object and callers must cast the result.
     */
    @Override
    public Object get() {
        return newInstance();
    }
}
