/*
 * Declares the fragment injection entry points, with its own bindings from FragmentModule and the
 * App and ApiService from ApplicationComponent.
 */
package mimedex.chengfangtong.di.component;

import dagger.Component;

import mimedex.chengfangtong.base.BaseFragment;
import mimedex.chengfangtong.base.HomeRefreshFragment;
import mimedex.chengfangtong.base.RefreshBaseFragment;
import mimedex.chengfangtong.di.FragmentScope;
import mimedex.chengfangtong.di.module.FragmentModule;
import mimedex.chengfangtong.view.ui.main.HomeFragment;
import mimedex.chengfangtong.view.ui.main.PersonalCenterFragment;
import mimedex.chengfangtong.view.ui.mine.OneYongjinFragment;
import mimedex.chengfangtong.view.ui.mine.TwoYongjinFragment;

/**
 * An ApplicationComponent must be supplied when building, and FragmentScope ties the module's
 * scoped fragment binding to this component's lifetime.
 */
@Component(
    modules = {
        FragmentModule.class,
    },
    dependencies = {
        ApplicationComponent.class
    }
)
@FragmentScope
public interface FragmentComponent
{
  // Returns the fragment given to FragmentModule, the same object on every call for one component
  // instance.
  BaseFragment getFragment();

  void inject(BaseFragment baseFragment);

  void inject(RefreshBaseFragment refreshBaseFragment);

  void inject(HomeFragment baseFragment);

  void inject(HomeRefreshFragment baseFragment);

  void inject(PersonalCenterFragment baseFragment);

  void inject(OneYongjinFragment baseFragment);

  void inject(TwoYongjinFragment baseFragment);
}
