package com.allevan.android.goevent.goframework.manager.map;

import android.content.Context;
import android.util.Log;

import com.allevan.android.goevent.goframework.ota.GOAbstractUpdaterTask;
import com.allevan.android.goevent.goframework.ota.GOUpdateService;
import com.allevan.android.goevent.goframework.util.GOWebServiceUtils;
import com.allevan.android.goevent.root.GoeventApplication;

import java.io.File;
import java.io.IOException;

/**
 * Installs the map archive of the current images version into files/maps/<version>/.
 */
public class GOMapManager {

    private static final String TAG = "GOMapManager";

    private final Context context;

    public GOMapManager(final Context context) {
        this.context = context;
    }

    public static GOMapManager from(final Context context) {
        return ((GoeventApplication) context.getApplicationContext()).getMapManager();
    }

    public void update() {
        update(false);
    }

    /**
     * Downloads and unpacks the map when forced or when its folder is not there yet. Does nothing
     * while no images version is known. A failed download keeps the old map.
     */
    public void update(final boolean force) {
        final int version = GOUpdateService.getCurrentImagesVersion(context);
        if (version == GOUpdateService.SCHEDULE_VERSION_NOT_SET) {
            return;
        }
        final File folder = new File(context.getFilesDir(), "maps/" + version);
        if (!force && folder.exists()) {
            return;
        }
        try {
            final byte[] zip = GOAbstractUpdaterTask.download(String.format(GOWebServiceUtils.MAP_PATH_FILE_DATA_ZIP_FORMAT, version));
            GOAbstractUpdaterTask.unzip(zip, name -> new File(folder, name));
        } catch (IOException e) {
            Log.w(TAG, "Map " + version + " not updated", e);
        }
    }
}
