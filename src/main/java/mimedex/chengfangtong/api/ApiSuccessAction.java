/*
 * Handles an RxJava result by dispatching on its result code. A null result triggers neither
 * callback.
 */
package mimedex.chengfangtong.api;

import mimedex.chengfangtong.base.ResultBase;

import rx.functions.Action1;

/**
 * 结果码为1时回调onSuccess，否则回调onError
 */
public abstract class ApiSuccessAction<T extends ResultBase> implements Action1<T> {
    @Override
    public void call(T result) {

        if (result != null) {
            if (result.result == 1) {
                onSuccess(result);
            } else {
                onError(result.result, result.msg);
            }
        }
    }

    public abstract void onSuccess(T result);

    /**
     * Empty by default, so non-1 codes are ignored unless a subclass overrides this.
     */
    public void onError(int code, String msg) {
    }

    public void onResponse() {
    }


}
