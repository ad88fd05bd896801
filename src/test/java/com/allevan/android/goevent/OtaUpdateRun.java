package com.allevan.android.goevent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.allevan.android.goevent.goframework.manager.GOUpdateManager;
import com.allevan.android.goevent.goframework.ota.GOUpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import stubs.OtaFileServer;

/**
 * Starts the app in its host, Robolectric, against the stub OTA server, and prints what it did.
 * Robolectric makes GoeventApplication from the manifest, whose onCreate starts the update; this
 * class does the host's part: it runs the service intent that the app started.
 * Run with: mvn -B test -Dtest=OtaUpdateRun
 */
@RunWith(RobolectricTestRunner.class)
public class OtaUpdateRun {

    /**
     * Runs the update service that the app started, then delivers its broadcasts. Returns, in order, what
     * the update manager's listener heard ("finish" or "error") and each OTA broadcast
     * ("OTA_TYPE n" or "finished").
     */
    public static List<String> runStartedUpdate() {
        final Application app = RuntimeEnvironment.getApplication();
        final List<String> heard = new ArrayList<>();
        GOUpdateManager.from(app).addListener(new GOUpdateManager.Listener() {
            @Override
            public void onUpdateFinished() {
                heard.add("finish");
            }

            @Override
            public void onUpdateError() {
                heard.add("error");
            }
        });
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.hasExtra("com.allevan.android.goevent.gcframework.extra.OTA_TYPE")
                        ? "OTA_TYPE " + intent.getIntExtra("com.allevan.android.goevent.gcframework.extra.OTA_TYPE", 0)
                        : "finished");
            }
        }, new IntentFilter("com.allevan.android.goevent.gcframework.action.OTA"));
        final Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(new ComponentName(app, GOUpdateService.class), intent.getComponent());
        Robolectric.buildIntentService(GOUpdateService.class, intent).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
        return heard;
    }

    @Test
    public void run() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final OtaFileServer server = OtaFileServer.start();
        final List<String> heard;
        try {
            heard = runStartedUpdate();
        } finally {
            server.stop();
        }
        System.out.println("Database version stored: " + GOUpdateService.getCurrentDatabaseVersion(app));
        System.out.println("Images version stored: " + GOUpdateService.getCurrentImagesVersion(app));
        for (File folder : new File[] { app.getDatabasePath("x").getParentFile(), app.getFilesDir() }) {
            try (Stream<java.nio.file.Path> files = Files.walk(folder.toPath())) {
                files.filter(Files::isRegularFile).forEach(file -> System.out.println("Installed: " + folder.toPath().relativize(file)));
            }
        }
        System.out.println("Listener and OTA broadcasts, in order: " + heard);
    }
}
