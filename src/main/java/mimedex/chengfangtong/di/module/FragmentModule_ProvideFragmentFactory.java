/*
 * Adapts FragmentModule.provideFragment to a Factory, which DaggerFragmentComponent wraps in
 * DoubleCheck. get() returns the module's fragment and throws NullPointerException when the module
 * was built with null. proxyProvideFragment runs the same check on a given module without a
 * factory.
 */
package mimedex.chengfangtong.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mimedex.chengfangtong.base.BaseFragment;

public final class FragmentModule_ProvideFragmentFactory implements Factory<BaseFragment>
{
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentFactory(FragmentModule module)
  {
    this.module = module;
  }

  @Override
  public BaseFragment get()
  {
    return Preconditions.checkNotNull(
        module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideFragmentFactory create(FragmentModule module)
  {
    return new FragmentModule_ProvideFragmentFactory(module);
  }

  public static BaseFragment proxyProvideFragment( FragmentModule instance)
  {
    return Preconditions.checkNotNull(
        instance.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
