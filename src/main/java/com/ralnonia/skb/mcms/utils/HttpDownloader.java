/*
 * Resolves a storage directory and copies content from HTTP or from app raw resources into files.
 * The static path helpers refresh the shared availability fields and prefer external storage when
 * it is ready and has more free space than minSize. Otherwise they fall back to internal storage,
 * and they return null when neither qualifies. The file methods first check for an existing file
 * through FileUtils and only then copy an input stream into it with write2SDFromInput. They report
 * 1 when the file already exists, 0 when it was written and -1 otherwise.
 */
package com.ralnonia.skb.mcms.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpDownloader {

    /**
     * Sampled once at class load; getPath and getWPPath overwrite these static values on every
     * call, so they hold the latest check rather than the startup state.
     */
    static boolean sdcard_ready = MemoryStatus.externalMemoryAvailable();
    static long device_avail = MemoryStatus.getAvailableInternalMemorySize();
    long device_total;
    long sdcard_total;
    long sdcard_avail = MemoryStatus.getAvailableExternalMemorySize();
    /**
     * Compared with the free-space figures from MemoryStatus, in whatever unit those methods
     * return.
     */
    static long minSize = 10240;


    public static String getPath(){

        sdcard_ready = MemoryStatus.externalMemoryAvailable();



        if (sdcard_ready && MemoryStatus.getAvailableExternalMemorySize() > minSize) {//SDcard
            //设备主SD卡是否存在并可读写，并且SD卡可用空间大于minSize,则得到SD卡的目录。
            return MemoryStatus.getExternalDataPath()+"/ims";
        } else {
            device_avail = MemoryStatus.getAvailableInternalMemorySize();
            if (device_avail > minSize) {
                // The internal fallback nests the package directory and the ims folder under the
                // internal data root, while getWPPath returns the root itself.
                return MemoryStatus.getInternalDataPath()+"/data/com.ralnonia.skb.mcms/ims";
            }else{
                return null;
            }
        }
    }
    public static String getWPPath(){

        sdcard_ready = MemoryStatus.externalMemoryAvailable();



        if (sdcard_ready && MemoryStatus.getAvailableExternalMemorySize() > minSize) {//SDcard
            //设备主SD卡是否存在并可读写，并且SD卡可用空间大于minSize,则得到SD卡的目录。
            return MemoryStatus.getExternalDataPath()+"";
        } else {
            device_avail = MemoryStatus.getAvailableInternalMemorySize();
            if (device_avail > minSize) {
                return MemoryStatus.getInternalDataPath();
            }else{
                return null;
            }
        }
    }
    /**
     * Overwritten by download and getInputStreamFromURL on every call and read only within the
     * call that set it.
     */
    private URL url = null;

    //判断文件夹是否存在
    public boolean isFileDirExist(String filepath) {
        File file = new File(filepath);
        return file.exists();
    }
    //判断文件是否存在
    public int isFileExist(String dir , String fileName) {
        FileUtils fileUtils = new FileUtils();
        return (fileUtils.isFileDirExist(dir) && fileUtils.isFileExist(dir , fileName)?1:-1);

    }

    /**
     * 根据URL下载文件，返回String类型数据流
     *@param urlStr
     *@return String
     */
    public String download(String urlStr) {
        StringBuffer sb = new StringBuffer();
        String line = null;
        BufferedReader buffer = null;
        try {
            url = new URL(urlStr);
            HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
            buffer = new BufferedReader(new InputStreamReader(urlConn
                    .getInputStream()));
            // readLine strips line terminators and nothing re-adds them, so a body of "a\nb" comes
            // back as "ab".
            while ((line = buffer.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            // Failures are only logged; the method then returns whatever was read so far, or an
            // empty string if the connection failed.
            e.printStackTrace();
        }finally{
            try {
                if (buffer != null) {
                    buffer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    public int downFileFromRaw(Context ctx,String path ,String fileName,int resInt){
        int ret = -1;
        try{
            FileUtils fileUtils = new FileUtils();

            // An existing file short-circuits with 1 and is never overwritten.
            if(fileUtils.isFileDirExist(path)&&fileUtils.isFileExist(path , fileName)){
                ret = 1;
            }else{
                InputStream inputStream = ctx.getResources().openRawResource(resInt);
                try {
                    File resultFile = fileUtils.write2SDFromInput(path,fileName,inputStream);
                    // A null result from write2SDFromInput counts as failure (-1); any non-null
                    // file counts as a fresh write (0).
                    if(resultFile == null){
                        ret = -1;
                    }else{
                        ret = 0;
                    }
                } finally {
                    inputStream.close();
                }
            }

        }catch(Exception e){
            // Exceptions are only logged and ret keeps its last value, so a failure after a
            // successful write, such as on close, still reports 0.
            e.printStackTrace();
        }
        return ret;
    }

    public int downFile(String urlStr,String path ,String fileName){
        int ret = -1;
        try{
            FileUtils fileUtils = new FileUtils();

            if(fileUtils.isFileDirExist(path)&&fileUtils.isFileExist(path , fileName)){
                ret = 1;
            }else{
                // Null when the URL is malformed or the connection fails; it is passed to
                // write2SDFromInput as is, and the close below is guarded for that case.
                InputStream inputStream = getInputStreamFromURL(urlStr);
                try {
                    File resultFile = fileUtils.write2SDFromInput(path,fileName,inputStream);
                    if(resultFile == null){
                        ret = -1;
                    }else{
                        ret = 0;
                    }
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                }
            }

        }catch(Exception e){
            e.printStackTrace();
        }
        return ret;
    }
    /**
     * 根据URL获取输入流，失败时返回null
     * @return InputStream
     */
    public InputStream getInputStreamFromURL(String urlStr) {
        InputStream ins= null;
        try {
            url = new URL(urlStr);
            HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
            // The caller owns the returned stream and must close it; MalformedURLException and
            // other IOExceptions are logged and yield null.
            ins = urlConn.getInputStream();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ins;
    }

}
