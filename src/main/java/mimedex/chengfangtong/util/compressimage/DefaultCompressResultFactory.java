package mimedex.chengfangtong.util.compressimage;

import java.io.File;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Makes the default converter: an Observable that compresses on the io scheduler when subscribed.
 */
public class DefaultCompressResultFactory {

    public CompressResultConverter creat() {
        return new CompressResultConverter() {
            @Override
            public Object convert(Callable<File> compression) {
                return Observable.fromCallable(compression).subscribeOn(Schedulers.io());
            }
        };
    }
}
