package com.ixrotec.common.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 简单的磁盘键值缓存：每个键一个文件，存放在应用缓存目录的 ACache 文件夹下，进程重启后仍在。
 */
public class ACache {

    private static final String DIR_NAME = "ACache";
    /**
     * One instance per cache folder path, so every caller on the same folder shares one lock for
     * put, get and remove.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), DIR_NAME);
        synchronized (INSTANCES) {
            String key = dir.getAbsolutePath();
            ACache cache = INSTANCES.get(key);
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(key, cache);
            }
            return cache;
        }
    }

    /**
     * Stores the value under key, replacing any earlier value; a null value removes the key.
     */
    public synchronized void put(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        // If the folder cannot be created, the value is dropped without notice, since put returns
        // nothing.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            return;
        }
        // FileOutputStream truncates an existing file, so a shorter value leaves no tail of the
        // older one.
        try (OutputStream out = new FileOutputStream(fileOf(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return the stored text, or null when the key was never stored or was removed
     */
    public synchronized String getAsString(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length, and reading loops because one read may
            // return fewer bytes. Only the bytes actually read are decoded.
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) != -1) {
                off += n;
            }
            return new String(data, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @return the stored value as an int, or -1 when it is missing or not a number
     */
    public int getAsInt(String key) {
        // Not synchronized itself, because getAsString takes the lock. A stored "-1" looks the
        // same as a missing key.
        String value = getAsString(key);
        if (value == null) {
            return -1;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public synchronized boolean remove(String key) {
        File file = fileOf(key);
        // Returns true when the file is already absent, so removing an unknown key counts as
        // success.
        return !file.exists() || file.delete();
    }

    /** Keys become file names through their hash, so any text can be a key. */
    private File fileOf(String key) {
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }
}
