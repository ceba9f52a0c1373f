/*
 * Injects an AddRecommendActivity with three values, in a fixed order: the App into the inherited
 * field through BaseActivity_MembersInjector, a RecommendPresenter2 into presenter, and a
 * VerifyCodePresenter into verifyCodePresenter. The providers are held from construction and
 * queried each time inject runs. The two static setters each assign one field without touching the
 * providers.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.RecommendPresenter2;
import app.presenter.VerifyCodePresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class AddRecommendActivityMembersInjector implements dagger.MembersInjector {
  private final Provider<App> appProvider;

  private final Provider<RecommendPresenter2> presenterProvider;

  /**
   * Supplies the VerifyCodePresenter that inject stores in verifyCodePresenter.
   */
  private final Provider<VerifyCodePresenter> recommendPresenterProvider;

  public AddRecommendActivityMembersInjector(Provider<App> appProvider, Provider<RecommendPresenter2> presenterProvider, Provider<VerifyCodePresenter> recommendPresenterProvider) {  
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
    this.recommendPresenterProvider = recommendPresenterProvider;
  }

  public static dagger.MembersInjector<AddRecommendActivity> create(Provider<App> appProvider, Provider<RecommendPresenter2> presenterProvider, Provider<VerifyCodePresenter> recommendPresenterProvider) {
    return new AddRecommendActivityMembersInjector(appProvider, presenterProvider, recommendPresenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((AddRecommendActivity) instance);
  }

  public void inject(AddRecommendActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    instance.presenter = presenterProvider.get();
    // Runs after the inherited field and presenter are set, so this field is the last one filled.
    instance.verifyCodePresenter = recommendPresenterProvider.get();
  }
  
  public static void injectPresenter(AddRecommendActivity instance, RecommendPresenter2 presenter) {
    instance.presenter = presenter;
  }
  
  /**
   * Sets verifyCodePresenter, not presenter; the parameter type decides which field is written.
   */
  public static void injectRecommendPresenter(AddRecommendActivity instance, VerifyCodePresenter verifyCodePresenter) {
    instance.verifyCodePresenter = verifyCodePresenter;
  }
}
