/*
 * Runs the OTA update end to end against OtaFileServer, which is started before and stopped after
 * each test. Each test runs the service intent started by GoeventApplication.onCreate through
 * OtaUpdateRun.runStartedUpdate, then checks the listener and broadcast order, the installed files
 * and the stored versions.
 */
package com.allevan.android.goevent.goframework.ota;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.allevan.android.goevent.OtaUpdateRun;
import com.allevan.android.goevent.goframework.manager.GOUpdateManager;
import com.allevan.android.goevent.goframework.util.GOWebServiceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import stubs.OtaFileServer;

@RunWith(RobolectricTestRunner.class)
public class OtaUpdateTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private OtaFileServer server;

    @Before
    public void startServer() throws Exception {
        server = OtaFileServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstUpdateInstallsEverythingAndStoresTheVersions() throws Exception {
        // An existing schedule_37 database plays an older install, which the schedule task must
        // delete once 38 is in place.
        final File older = app.getDatabasePath("schedule_37.sqlite");
        older.getParentFile().mkdirs();
        assertTrue(older.createNewFile());

        // The listener hears "finish" while the service runs, but LocalBroadcastManager delivers
        // the broadcasts on the main looper. They only arrive when runStartedUpdate idles it
        // afterwards, schedule (1) before images (2), then "finished" without the type extra.
        assertEquals(asList("finish", "OTA_TYPE 1", "OTA_TYPE 2", "finished"), OtaUpdateRun.runStartedUpdate());

        assertFalse(older.exists());
        final SQLiteDatabase schedule = SQLiteDatabase.openDatabase(app.getDatabasePath("schedule_38.sqlite").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The new database holds the three events rows of the served fixture.
        assertEquals(3, DatabaseUtils.queryNumEntries(schedule, "events"));
        schedule.close();
        assertTrue(new File(app.getFilesDir(), "images/artists/1.png").isFile());
        // The map for images version 38 is installed in the same run.
        assertTrue(new File(app.getFilesDir(), "maps/38/map.png").isFile());
        assertEquals(38, GOUpdateService.getCurrentDatabaseVersion(app));
        assertEquals(38, GOUpdateService.getCurrentImagesVersion(app));
    }

    @Test
    public void secondUpdateInstallsNothingAndStillFinishes() {
        // The first run consumes the intent from onCreate and stores version 38. update() then
        // queues a second intent for the next run, whose listener is added beside the first one on
        // the shared manager.
        OtaUpdateRun.runStartedUpdate();
        GOUpdateManager.from(app).update();

        // The stored versions equal the remote ones, so both tasks return 0 and send no OTA_TYPE
        // broadcast, yet "finish" and "finished" still arrive.
        assertEquals(asList("finish", "finished"), OtaUpdateRun.runStartedUpdate());
    }

    @Test
    public void unreachableServerGivesErrorAndNoFinishedBroadcast() {
        // With the server stopped, the first version download fails.
        server.stop();

        // A failure gives only "error": no type broadcasts and no "finished".
        assertEquals(singletonList("error"), OtaUpdateRun.runStartedUpdate());
        assertEquals(GOUpdateService.SCHEDULE_VERSION_NOT_SET, GOUpdateService.getCurrentDatabaseVersion(app));
    }

    @Test
    public void scheduleZipWithoutDatabaseFailsAndKeepsTheVersion() {
        // The versioned data zip is passed as the schedule zip, and it holds no entry that matches
        // the schedule pattern. So unzip writes nothing and run() returns -2. The key is the one
        // getCurrentDatabaseVersion reads, so the last assertion shows that the failed run stored
        // nothing.
        final GOScheduleUpdaterTask task = new GOScheduleUpdaterTask(app, GOWebServiceUtils.OTA_PATH_FILE_VERSION,
                String.format(GOWebServiceUtils.OTA_PATH_FILE_DATA_ZIP_FORMAT, 38), "current_database_version_pitchforkmusicfestival-2019");

        assertEquals(-2, task.run());
        assertEquals(GOUpdateService.SCHEDULE_VERSION_NOT_SET, GOUpdateService.getCurrentDatabaseVersion(app));
    }
}
