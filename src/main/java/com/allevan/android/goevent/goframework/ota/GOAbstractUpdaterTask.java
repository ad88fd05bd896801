package com.allevan.android.goevent.goframework.ota;

import android.content.Context;
import android.util.Log;

import com.allevan.android.goevent.goframework.security.SecureSharedPreferences;
import com.allevan.android.goevent.goframework.util.GOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * One part of the OTA update: installs the remote content when the remote version is newer than
 * the one stored under the task's key.
 */
public abstract class GOAbstractUpdaterTask {

    public static final int OTA_TYPE_SCHEDULE = 1;
    public static final int OTA_TYPE_IMAGES = 2;

    private static final String TAG = "GOAbstractUpdaterTask";

    protected final Context context;
    private final String versionUrl;
    private final String versionKey;

    protected GOAbstractUpdaterTask(final Context context, final String versionUrl, final String versionKey) {
        this.context = context;
        this.versionUrl = versionUrl;
        this.versionKey = versionKey;
    }

    /**
     * Returns 1 when newer content was installed and its version stored, 0 when the stored version
     * is not older, and -2 when a download, unzip or parse failed.
     */
    public int run() {
        final SecureSharedPreferences preferences = new SecureSharedPreferences(GOUtils.SHARED_PREFS, context);
        final int version;
        try {
            version = Integer.parseInt(new String(download(versionUrl), StandardCharsets.UTF_8).trim());
            if (version <= preferences.getInt(versionKey, GOUpdateService.SCHEDULE_VERSION_NOT_SET)) {
                return 0;
            }
            install(version);
        } catch (IOException | NumberFormatException e) {
            Log.w(TAG, "Update from " + versionUrl + " failed", e);
            return -2;
        }
        preferences.edit().putInt(versionKey, version).apply();
        return 1;
    }

    protected abstract void install(int version) throws IOException;

    public abstract int getOTAType();

    public static byte[] download(final String url) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Writes each file entry of the zip to the file that target gives for its name; entries whose
     * target is null are skipped. Returns how many files were written.
     */
    public static int unzip(final byte[] zip, final Function<String, File> target) throws IOException {
        int written = 0;
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                final File file = entry.isDirectory() ? null : target.apply(entry.getName());
                if (file != null) {
                    file.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        copy(in, out);
                    }
                    written++;
                }
            }
        }
        return written;
    }

    private static void copy(final InputStream in, final OutputStream out) throws IOException {
        final byte[] buffer = new byte[8192];
        for (int count = in.read(buffer); count != -1; count = in.read(buffer)) {
            out.write(buffer, 0, count);
        }
    }
}
