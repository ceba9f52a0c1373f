// Stand-in for Luban (top.zibin:Luban), the image compression library: OnCompressListener.
package top.zibin.luban;

import java.io.File;

/** Hears one compression: its start, the compressed file, or the error. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
