package com.allevan.android.goevent.root;

import android.app.Application;

import com.allevan.android.goevent.goframework.manager.GOUpdateManager;
import com.allevan.android.goevent.goframework.manager.map.GOMapManager;

/**
 * Holds the app's managers, and starts the OTA update when the app starts.
 */
public class GoeventApplication extends Application {

    private GOUpdateManager updateManager;
    private GOMapManager mapManager;

    @Override
    public void onCreate() {
        super.onCreate();
        GOUpdateManager.from(this).update();
    }

    public synchronized GOUpdateManager getUpdateManager() {
        if (updateManager == null) {
            updateManager = new GOUpdateManager(this);
        }
        return updateManager;
    }

    public synchronized GOMapManager getMapManager() {
        if (mapManager == null) {
            mapManager = new GOMapManager(this);
        }
        return mapManager;
    }

    /**
     * Drops the managers that read installed content, so they are made again on the new content.
     * The update manager stays: its listeners must still hear the running update's end.
     */
    public synchronized void flushManagers() {
        mapManager = null;
    }
}
