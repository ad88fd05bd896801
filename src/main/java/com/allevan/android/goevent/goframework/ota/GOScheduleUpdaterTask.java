/*
 * Schedule part of the OTA update. install downloads the zip from the fixed zipUrl, writes each
 * entry whose name matches the schedule-file pattern to the database file named for the new
 * version, and only then deletes the other matching databases.
 */
package com.allevan.android.goevent.goframework.ota;

import android.content.Context;

import com.allevan.android.goevent.goframework.util.GOWebServiceUtils;

import java.io.File;
import java.io.IOException;

/**
 * Installs the schedule database of the new version and deletes the older ones.
 */
public class GOScheduleUpdaterTask extends GOAbstractUpdaterTask {

    private final String zipUrl;

    public GOScheduleUpdaterTask(final Context context, final String versionUrl, final String zipUrl, final String versionKey) {
        super(context, versionUrl, versionKey);
        this.zipUrl = zipUrl;
    }

    @Override
    protected void install(final int version) throws IOException {
        final File database = context.getDatabasePath(String.format(GOWebServiceUtils.OTA_FILE_SCHEDULE_SQLIT_FORMAT, version));
        // Every matching entry goes to the same file, so a later one overwrites an earlier one.
        // With no match, the IOException makes run() return -2 and keep the stored version, and
        // the old databases stay because deletion comes after.
        if (unzip(download(zipUrl), name -> name.matches(GOWebServiceUtils.OTA_FILE_SCHEDULE_SQLITE) ? database : null) == 0) {
            throw new IOException(zipUrl + " holds no schedule database");
        }
        for (File file : database.getParentFile().listFiles()) {
            // The equals check keeps the database just written, whose name also matches the
            // pattern. With schedule_37.sqlite present and version 38 installed, only schedule_37
            // is removed.
            if (!file.equals(database) && file.getName().matches(GOWebServiceUtils.OTA_FILE_SCHEDULE_SQLITE)) {
                file.delete();
            }
        }
    }

    @Override
    public int getOTAType() {
        return OTA_TYPE_SCHEDULE;
    }
}
