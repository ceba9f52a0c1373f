/*
 * Holds an activity passed in at construction and offers it as the activity-scoped BaseActivity
 * binding; each of the four constructors fills a different field.
 */
package mimedex.chengfangtong.di.module;

import dagger.Module;
import dagger.Provides;

import mimedex.chengfangtong.base.BaseActivity;
import mimedex.chengfangtong.di.ActivityScope;
import mimedex.chengfangtong.view.ui.mine.AddBankCardActivity;
import mimedex.chengfangtong.view.ui.mine.BindCardActivity;
import mimedex.chengfangtong.view.ui.mine.CertificationActivity;

@Module
public class ActivityModule {

    /**
     * Set only by the BaseActivity constructor; provideActivity returns this field and none of the
     * other three.
     */
    BaseActivity mBaseActivity;
    BindCardActivity bindCardActivity;
    CertificationActivity certificationActivity;
    AddBankCardActivity addBankCardActivity;

    public ActivityModule(BaseActivity baseActivity){
        mBaseActivity=baseActivity;
    }

    public ActivityModule(BindCardActivity baseActivity){
        bindCardActivity=baseActivity;
    }

    public ActivityModule(CertificationActivity baseActivity){
        certificationActivity=baseActivity;
    }

    public ActivityModule(AddBankCardActivity addBankCardActivity){
        this.addBankCardActivity=addBankCardActivity;
    }

    /**
     * ActivityScope keeps one returned value per component that uses this module.
     */
    @Provides
    @ActivityScope
    public BaseActivity provideActivity(){
        return mBaseActivity;
    }
}
