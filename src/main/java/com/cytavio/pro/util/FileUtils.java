/*
 * Manages on-disk locations. It makes sure the log and image cache directories named in AppConfig
 * exist, builds file paths and time-based names, and writes raw bytes to a file. Directory
 * creation goes through ensureDirExists. The two directory getters turn its failure into a
 * FileNotFoundException, while getFileAbsolutePath ignores its result.
 */
package com.cytavio.pro.util;

import android.text.TextUtils;

import com.cytavio.pro.config.AppConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

/**
 * <pre>
 *     desc   : 文件操作工具类
 * </pre>
 */
public class FileUtils {

    //创建获取用户日志文件目录
    public static String getUserLogDirPath() throws FileNotFoundException {
        String dirPath = AppConfig.logsDir;
        if (ensureDirExists(dirPath)) {
            return dirPath;
        } else {
            throw new FileNotFoundException("getUserLogDirPath exception");
        }
    }

    /**
     * Any existing entry at the path, file or directory, counts as present. Otherwise mkdirs also
     * creates missing parents and returns false when it cannot.
     */
    private static boolean ensureDirExists(String dirPath) {
        File f = new File(dirPath);
        if (!f.exists()) {
            return f.mkdirs();
        }
        return true;
    }

    /**
     * 获取缓存文件的文件名
     */
    public static String getTempFileName() {
        // Names resolve only to the millisecond, so two calls in the same millisecond give the
        // same name.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss_SS");
        Timestamp time = new Timestamp(System.currentTimeMillis());
        String fileName = format.format(time);
        return fileName;
    }

    /**
     * 确保目录存在，返回文件绝对路径
     * @return A string containing the file Absolute Path
     */
    public static String getFileAbsolutePath(String filePath, String fileName) {
        // Either part being null or empty yields an empty string. Otherwise the parts are joined
        // with the platform separator, e.g. "logs" and "a.txt" give "logs/a.txt" on Android.
        if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(fileName)) {
            ensureDirExists(filePath);
            return filePath + File.separator + fileName;
        }
        return "";
    }

    /**
     * 保存图片
     */
    public static void saveImageByBytes(byte[] imageBytes, String filePath) {
        // Null or empty input writes nothing, so no empty file is created. Otherwise an existing
        // file at the path is overwritten, and write errors are only printed, never thrown.
        if (imageBytes == null || imageBytes.length == 0) {
            return;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filePath);
            out.write(imageBytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                    out.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 创建图片缓存文件夹
     * @return The cached path
     */
    public static String createImageCacheDirPath() throws FileNotFoundException {
        String dirPath = AppConfig.cacheDir;
        if (ensureDirExists(dirPath)) {
            return dirPath;
        } else {
            throw new FileNotFoundException("creating image cache failed");
        }
    }
}
