package com.dalretec.doctor.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers for temporary share images.
 */
public class DRFileUtils {

    /**
     * dirPath joined with fileName; the folder is made if it is missing.
     */
    public static String getFileAbsolutePath(String dirPath, String fileName) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName).getAbsolutePath();
    }

    /**
     * Writes the bytes to filePath, replacing any earlier file. Returns false on failure.
     */
    public static boolean saveImageByBytes(byte[] bytes, String filePath) {
        if (bytes == null || filePath == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            File file = new File(filePath);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            out = new FileOutputStream(file);
            out.write(bytes);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Deletes the file if there is one; null or an empty path does nothing.
     */
    public static boolean deleteFile(String filePath) {
        if (filePath == null || filePath.length() == 0) {
            return false;
        }
        File file = new File(filePath);
        return file.isFile() && file.delete();
    }
}
