/*
 * Builds a dynamic-proxy implementation of a service interface whose calls compress the picture at
 * the path given as their first argument. Each call wraps compress in a Callable and hands it to
 * the converter set by setResultConverter, so the converter decides when and on which thread
 * compression runs. setResultConverter has to be called before any service method, because invoke
 * uses the field directly. compress reads the picture's size, decodes it sampled down, re-encodes
 * it as JPEG at falling quality and writes the bytes to a temp file in the cache dir.
 */
package mimedex.chengfangtong.util.compressimage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;

import mimedex.chengfangtong.App;

/**
 * Implements a compression service interface: each method takes the picture path as its first
 * argument, and its result is the pending compression passed through the result converter.
 */
public class CompressImageProxy {

    private static final int MAX_SIDE = 1280;
    private static final int MAX_BYTES = 200 * 1024;

    private CompressResultConverter resultConverter;

    public void setResultConverter(CompressResultConverter resultConverter) {
        this.resultConverter = resultConverter;
    }

    @SuppressWarnings("unchecked")
    public <T> T getProxyService(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // Methods declared on Object, such as toString or hashCode, run on this
                        // CompressImageProxy instead of starting a compression.
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(CompressImageProxy.this, args);
                        }
                        // args[0] is cast to String, so each service method must take the path as
                        // its first parameter.
                        final String path = (String) args[0];
                        return resultConverter.convert(new Callable<File>() {
                            @Override
                            public File call() throws Exception {
                                return compress(path);
                            }
                        });
                    }
                });
    }

    /**
     * Decodes the picture scaled down by a power of two to fit MAX_SIDE, then lowers the JPEG
     * quality until the data fit MAX_BYTES (or quality 10 is reached).
     */
    static File compress(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not a picture: " + path);
        }
        int sampleSize = 1;
        // Doubling keeps the sample size a power of two; e.g. for a 4000x3000 picture, 4000/1 and
        // 4000/2 are over 1280 and 4000/4 = 1000 fits, so sampleSize is 4.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        // New options, so inJustDecodeBounds is off again and this decode returns pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + path);
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, data);
        // Quality goes 90, 80, … down to 10, so there are at most eight re-encodes; if quality 10
        // is still over MAX_BYTES, that data is kept.
        while (data.size() > MAX_BYTES && quality > 10) {
            quality -= 10;
            data.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, data);
        }
        // The bitmap is recycled once its bytes are in memory, before the file is written.
        bitmap.recycle();
        File out = File.createTempFile("compress_", ".jpg", App.getInstance().getCacheDir());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            data.writeTo(stream);
        }
        return out;
    }
}
