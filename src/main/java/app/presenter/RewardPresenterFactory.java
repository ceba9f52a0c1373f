/*
 * Supplies RewardPresenter instances through Dagger's Factory interface, each built with an
 * ApiService taken from the stored provider.
 */
package app.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import mimedex.chengfangtong.api.ApiService;

public final class RewardPresenterFactory implements Factory {
  private final Provider<ApiService> apiServiceProvider;

  public RewardPresenterFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Creates a new presenter on each call; get simply delegates here.
   */
  public RewardPresenter newInstance() {
    return new RewardPresenter(apiServiceProvider.get());
  }

  public static RewardPresenterFactory create(Provider<ApiService> apiServiceProvider) {
    return new RewardPresenterFactory(apiServiceProvider);
  }
}
