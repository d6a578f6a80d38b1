/*
 * Measures a file, or a whole folder tree by recursion, and formats the byte count for display.
 */
package com.braralin.supplychain3.utils;

import java.io.File;
import java.text.DecimalFormat;

public class FileUtil {

    /**
     * Size of the file, or of everything in the folder, in the largest fitting unit with 2 decimals:
     * 0B, 512.00B, 12.34KB, 1.50MB, 2.00GB.
     */
    public static String getAutoFileOrFilesSize(String path) {
        long size = sizeOf(new File(path));
        if (size == 0) {
            return "0B";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        // Each branch divides by its own unit, for example 1536 bytes gives 1.50KB and 1048576
        // gives 1.00MB.
        if (size < 1024) {
            return df.format(size) + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024d) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / 1048576d) + "MB";
        }
        return df.format(size / 1073741824d) + "GB";
    }

    /**
     * A missing path counts as 0. A folder whose listing returns null, such as an unreadable one,
     * also adds 0.
     */
    private static long sizeOf(File file) {
        if (file.isDirectory()) {
            long total = 0;
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    total += sizeOf(child);
                }
            }
            return total;
        }
        return file.exists() ? file.length() : 0;
    }
}
