/*
 * Reads and writes whole text files at the root of external storage, and reads whole files from
 * the app's assets. save and read convert between String and bytes with the platform default
 * charset, so text written by save reads back unchanged through read on the same device.
 * getFromAssets catches failures and returns an empty string.
 */
package mimedex.chengfangtong.util;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileService {

    /**
     * 用于写入文件
     * @param fos
     * @param str (要写入到文件的数据）
     * @throws IOException
     */
    private static void write(String str, FileOutputStream fos) throws IOException{
        // The stream is closed here, so callers must not use it afterwards.
        fos.write(str.getBytes());
        fos.close();
    }

    /**
     * 写入到文件中
     * @param context (上下文）
     * @param name (文件的全名，不支持目录，即不支持“/”）
     * @param str	 (向文件写入内容）
     * @throws Exception
     */
    public static void save(Context context, String name, String str) throws Exception{
        //getExternalStorageDirectory():获取到SD卡的目录
        File sd = Environment.getExternalStorageDirectory();
        //new File(sd,name):将文件名拼接在SD路径下
        File desFile = new File(sd,name);
        //创建文件
        desFile.createNewFile();
        //通过字节流向文件中写数据
        FileOutputStream fos = new FileOutputStream(desFile);
        // createNewFile leaves an existing file in place, and opening the FileOutputStream
        // truncates it, so the file ends up holding only str. The finally block closes the stream
        // even if the write throws.
        try {
            fos.write(str.getBytes());
        } finally {
            fos.close();
        }
    }

    /**
     * 从文件中读取数据
     * @param context (上下文）
     * @param name (文件名)
     * @return 文件内容
     * @throws Exception
     */
    public static String read(Context context, String name) throws Exception{
        FileInputStream fis = new FileInputStream(new File(Environment.getExternalStorageDirectory(), name));
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Reads in 1024-byte chunks until read returns -1, collecting the whole file in memory
        // whatever its length.
        byte[] buffer = new byte[1024];
        int len = 0;
        try {
            while((len = fis.read(buffer)) != -1){
                baos.write(buffer, 0, len);
            }
        } finally {
            fis.close();
        }
        byte[] result = baos.toByteArray();

        // Decodes all collected bytes at once with the default charset, so a multi-byte character
        // split across two chunks is still decoded correctly.
        String str = new String(result);
        return str;
    }

    /**
     * 从assets中读取文件
     * @param fileName
     * @param context
     * @return
     */
    public static String getFromAssets(Context context,String fileName) {

        String result = "";
        InputStream inStream = null;
        try {
            inStream = context.getResources().getAssets().open(fileName);
            // The value of available() is used as the file size, and a single read fills the
            // buffer. result stays "" if opening or reading throws.
            int size = inStream.available();  //返回该文件的字节数的估计
            byte [] buffer = new byte[size];
            inStream.read(buffer);

            result = new String(buffer);

        } catch (Exception e1) {
            e1.printStackTrace();

        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return result;

    }
}
