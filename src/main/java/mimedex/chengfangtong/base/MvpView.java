/*
 * View contract for MVP: presenters obtain an Android Context through getContext.
 */
package mimedex.chengfangtong.base;

import android.content.Context;

public interface MvpView
{
    Context getContext();
}
