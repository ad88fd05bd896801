/*
 * Starts the OTA update by sending an intent to GOUpdateService, and passes its outcome to
 * registered listeners through finish() and error(). Callers reach the instance through from(),
 * which takes it from GoeventApplication, so the code that runs the update and the screens that
 * listen share one listener list.
 */
package com.allevan.android.goevent.goframework.manager;

import android.content.Context;
import android.content.Intent;

import com.allevan.android.goevent.goframework.ota.GOUpdateService;
import com.allevan.android.goevent.root.GoeventApplication;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Starts the OTA update and tells its listeners how it ended.
 */
public class GOUpdateManager {

    public interface Listener {
        void onUpdateFinished();

        void onUpdateError();
    }

    private final Context context;
    /**
     * A copy-on-write list lets a listener add or remove listeners while finish() or error()
     * loops; the loop keeps the snapshot taken when it began.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public GOUpdateManager(final Context context) {
        this.context = context;
    }

    /**
     * Throws ClassCastException if the application object is not a GoeventApplication.
     */
    public static GOUpdateManager from(final Context context) {
        return ((GoeventApplication) context.getApplicationContext()).getUpdateManager();
    }

    /**
     * Returns as soon as the start request is made; the update runs later, and its end reaches
     * listeners only through finish() or error().
     */
    public void update() {
        context.startService(new Intent(context, GOUpdateService.class));
    }

    public void addListener(final Listener listener) {
        listeners.add(listener);
    }

    /**
     * A listener added twice is called twice, and each call here removes one of those entries.
     */
    public void removeListener(final Listener listener) {
        listeners.remove(listener);
    }

    public void finish() {
        for (Listener listener : listeners) {
            listener.onUpdateFinished();
        }
    }

    public void error() {
        for (Listener listener : listeners) {
            listener.onUpdateError();
        }
    }
}
