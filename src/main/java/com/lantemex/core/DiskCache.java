/*
 * Keeps bitmaps as files named by the MD5 hex of each CacheKey string, beside a version file. open
 * empties the cache when the stored version differs. get touches a file on each hit and put trims
 * after every write, so modification time is the recency order that trim evicts by.
 */
package com.lantemex.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lantemex.ImageFormats;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Decoded images as files in one directory, one per key, written in ImageFormats.defaultFormat.
 * The least recently used files go first once the directory outgrows its size.
 */
public class DiskCache {

    private static final String VERSION_FILE = "version";

    private final File directory;
    private final long maxSizeBytes;

    private DiskCache(File directory, long maxSizeBytes) {
        this.directory = directory;
        this.maxSizeBytes = maxSizeBytes;
    }

    /**
     * A cache written by another app version is emptied first.
     */
    public static DiskCache open(File directory, int maxSizeMb, int appVersion) throws IOException {
        // mkdirs returns false when the directory already exists, so it only fails when no
        // directory is there afterwards.
        if (!directory.mkdirs() && !directory.isDirectory()) throw new IOException("Cannot create " + directory);
        File versionFile = new File(directory, VERSION_FILE);
        byte[] version = String.valueOf(appVersion).getBytes(StandardCharsets.US_ASCII);
        // Long arithmetic keeps large sizes from overflowing int: 20 MB gives 20 * 1024 * 1024 =
        // 20971520 bytes.
        DiskCache cache = new DiskCache(directory, maxSizeMb * 1024L * 1024L);
        // A missing version file, or one with other bytes, empties the cache; version 12 is stored
        // as the ASCII bytes of "12". clear spares the version file because entries skips it.
        if (!versionFile.isFile() || !Arrays.equals(Files.readAllBytes(versionFile.toPath()), version)) {
            cache.clear();
            Files.write(versionFile.toPath(), version);
        }
        return cache;
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    Bitmap get(CacheKey key) {
        File file = fileFor(key);
        if (!file.isFile()) return null;
        file.setLastModified(System.currentTimeMillis());
        return BitmapFactory.decodeFile(file.getPath());
    }

    synchronized void put(CacheKey key, Bitmap bitmap) throws IOException {
        File file = fileFor(key);
        // Written aside and renamed, so a reader never sees half a file.
        File tmp = new File(directory, file.getName() + ".tmp");
        OutputStream out = new FileOutputStream(tmp);
        try {
            bitmap.compress(ImageFormats.defaultFormat, 90, out);
        } finally {
            out.close();
        }
        if (!tmp.renameTo(file)) throw new IOException("Cannot write " + file);
        // The file just written has the newest time, so trim removes it last.
        trim();
    }

    synchronized void clear() {
        for (File file : entries()) file.delete();
    }

    private void trim() {
        File[] files = entries();
        long size = 0;
        for (File file : files) size += file.length();
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        // Deletes oldest first until the total fits: with a 20 MB limit and three 8 MB files, 24
        // MB drops to 16 MB after one delete. A single file larger than the limit is deleted too.
        for (int i = 0; size > maxSizeBytes && i < files.length; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }

    private File[] entries() {
        File[] files = directory.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return !name.equals(VERSION_FILE);
            }
        });
        // listFiles returns null when the directory cannot be read, so an empty array keeps clear
        // and trim working.
        return files == null ? new File[0] : files;
    }

    private File fileFor(CacheKey key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.toString().getBytes(StandardCharsets.UTF_8));
            // BigInteger(1, …) reads the digest as positive and %032x pads with leading zeros, so
            // every name is exactly 32 hex digits.
            return new File(directory, String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }
}
