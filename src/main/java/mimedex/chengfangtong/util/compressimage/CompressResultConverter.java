package mimedex.chengfangtong.util.compressimage;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Turns a pending compression into the value a service method returns.
 */
public interface CompressResultConverter {
    Object convert(Callable<File> compression);
}
