/*
 * Dagger Factory that creates a new PacketPresenter on every get(), fetching an ApiService from
 * its Provider each time.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class PacketPresenterFactory implements Factory {
  private final Provider<ApiService> apiServiceProvider;

  public PacketPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public PacketPresenter newInstance() {
    return new PacketPresenter(apiServiceProvider.get());
  }

  /**
   * Returns Object because Factory is raw; the value is always a new PacketPresenter.
   */
  @Override
  public Object get() {

      return newInstance();

  }
  public static PacketPresenterFactory create(Provider<ApiService> apiServiceProvider) {
    return new PacketPresenterFactory(apiServiceProvider);
  }
}
