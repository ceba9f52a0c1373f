/*
 * RxJava error action that maps a failure to a short message, logs the exception and the message,
 * and then passes the message to onFail, which does nothing unless a subclass overrides it.
 */
package mimedex.chengfangtong.api;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

import mimedex.chengfangtong.util.LogX;

import rx.functions.Action1;

public class ApiFailAction implements Action1<Throwable> {
    public void call(final Throwable throwable) {
        String msg = "";
        // The checks run in order: I/O, HTTP status using its message, IllegalStateException as a
        // JSON error, then anything else.
        if (throwable instanceof IOException) msg = "检查网络连接";
        else if (throwable instanceof HttpException) msg = ((HttpException) throwable).message();
        else if (throwable instanceof IllegalStateException) msg = "json解析错误";
        else msg = "未知错误";
        LogX.e("retrofit", "错误：", throwable);
        LogX.e("retrofit", msg);
        onFail(msg);
    }

    public void onFail(String error) {
    }
}
