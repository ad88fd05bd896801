/*
 * Images part of the OTA update. After the base class finds a newer remote version, install
 * downloads the zip for that version and unpacks it into files/images.
 */
package com.allevan.android.goevent.goframework.ota;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Unpacks the images archive of the new version into files/images/.
 */
public class GOImagesUpdaterTask extends GOAbstractUpdaterTask {

    private final String zipUrlFormat;

    public GOImagesUpdaterTask(final Context context, final String versionUrl, final String zipUrlFormat, final String versionKey) {
        super(context, versionUrl, versionKey);
        this.zipUrlFormat = zipUrlFormat;
    }

    @Override
    protected void install(final int version) throws IOException {
        final File folder = new File(context.getFilesDir(), "images");
        // Entries overwrite files of the same name, and files that are not in the new zip stay. If
        // the format ends in "-v%d.zip", version 38 fetches "-v38.zip".
        unzip(download(String.format(zipUrlFormat, version)), name -> new File(folder, name));
    }

    @Override
    public int getOTAType() {
        return OTA_TYPE_IMAGES;
    }
}
