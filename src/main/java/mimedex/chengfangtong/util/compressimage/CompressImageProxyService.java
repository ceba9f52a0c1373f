package mimedex.chengfangtong.util.compressimage;

import java.io.File;

import rx.Observable;

/**
 * Picture compression, served by CompressImageProxy.getProxyService.
 */
public interface CompressImageProxyService {

    /**
     * Emits a JPEG copy of the picture at imagePath, at most 1280 px on its longer side and about
     * 200 KB, written to the app's cache dir.
     */
    Observable<File> compressImage(String imagePath);
}
