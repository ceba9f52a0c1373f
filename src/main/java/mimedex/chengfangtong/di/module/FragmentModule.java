/*
 * Carries the fragment given at construction and offers it as the fragment-scoped BaseFragment
 * binding.
 */
package mimedex.chengfangtong.di.module;

import dagger.Module;
import dagger.Provides;

import mimedex.chengfangtong.base.BaseFragment;
import mimedex.chengfangtong.di.FragmentScope;

@Module
public class FragmentModule
{
  BaseFragment baseFragment;

  public FragmentModule(BaseFragment baseFragment){
    this.baseFragment=baseFragment;
  }

  @Provides
  @FragmentScope
  public BaseFragment provideFragment(){
    return baseFragment;
  }
}
