package mimedex.chengfangtong.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mimedex.chengfangtong.base.BaseActivity;

/**
 * Every get reads the module's activity and throws if it is null; DaggerActivityComponent wraps
 * this in DoubleCheck.
 */
public final class ActivityModule_ProvideActivityFactory implements Factory<BaseActivity>
{
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module)
  {
    this.module = module;
  }

  @Override
  public BaseActivity get()
  {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module)
  {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  public static BaseActivity proxyProvideActivity( ActivityModule instance)
  {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
