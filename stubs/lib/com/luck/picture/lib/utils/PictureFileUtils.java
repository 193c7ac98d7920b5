// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// file helpers. Written from this app's calls (formatAccurateUnitFileSize, close); own code.
package com.luck.picture.lib.utils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/** 文件工具。 */
public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    /** A byte count in B / KB / MB / GB with two decimals, e.g. 1536 -> "1.50KB". */
    public static String formatAccurateUnitFileSize(long size) {
        if (size < 0) return "0B";
        if (size < 1024) return size + "B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double v = size;
        int u = -1;
        while (v >= 1024 && u < units.length - 1) {
            v /= 1024;
            u++;
        }
        return String.format(Locale.ROOT, "%.2f%s", v, units[u]);
    }

    /** Closes quietly; null is ignored. */
    public static void close(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }

    /** Copies a stream to a file; true when every byte was written. */
    public static boolean writeFileFromIS(InputStream in, File dest) {
        if (in == null) return false;
        OutputStream out = null;
        try {
            File dir = dest.getParentFile();
            if (dir != null && !dir.exists()) dir.mkdirs();
            out = new FileOutputStream(dest);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            close(in);
            close(out);
        }
    }

    public static boolean copyFile(String src, String dest) {
        try {
            return writeFileFromIS(new FileInputStream(src), new File(dest));
        } catch (IOException e) {
            return false;
        }
    }
}
