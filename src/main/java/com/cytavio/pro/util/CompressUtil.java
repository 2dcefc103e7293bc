package com.cytavio.pro.util;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses local pictures before they are uploaded.
 */
public class CompressUtil {

    private static final int QUALITY = 30;

    /**
     * A path is local unless it is an http(s) address.
     */
    public static boolean isLocalPath(String path) {
        return path != null && !path.startsWith("http://") && !path.startsWith("https://");
    }

    /**
     * Returns one path per input, in order: each local picture compressed into the image cache as
     * tag + index + ".jpg" (so the tag stays readable in the path), remote paths unchanged. A
     * picture that cannot be compressed keeps its original path.
     */
    public static List<String> compressImages(List<String> paths, String tag) {
        List<String> result = new ArrayList<>();
        String cacheDir;
        try {
            cacheDir = FileUtils.createImageCacheDirPath();
        } catch (FileNotFoundException e) {
            LogUtils.e("compress images error", e);
            return new ArrayList<>(paths);
        }
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            if (isLocalPath(path)) {
                String compressed = ImageUtils.compressImage(path, cacheDir + tag + i + ".jpg", QUALITY);
                result.add(compressed != null ? compressed : path);
            } else {
                result.add(path);
            }
        }
        return result;
    }
}
