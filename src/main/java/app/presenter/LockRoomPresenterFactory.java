/*
 * Produces LockRoomPresenter instances through Dagger's Factory interface, taking an ApiService
 * from the stored provider for each one.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class LockRoomPresenterFactory implements Factory {
  private final Provider<ApiService> apiServiceProvider;

  public LockRoomPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Builds a fresh presenter on every call; nothing is cached.
   */
  public LockRoomPresenter newInstance() {
    return new LockRoomPresenter(apiServiceProvider.get());
  }

  public static LockRoomPresenterFactory create(Provider<ApiService> apiServiceProvider) {
    return new LockRoomPresenterFactory(apiServiceProvider);
  }
}
