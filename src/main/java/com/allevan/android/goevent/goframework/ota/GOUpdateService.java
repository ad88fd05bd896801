/*
 * Runs over-the-air content updates on an IntentService worker thread by running the tasks from
 * getTasks in order. Each task's run result drives the loop. -2 reports an error and stops. 1
 * flushes the application's managers, broadcasts that task's OTA type and forces a map update.
 * After every task has run, the service reports finish, broadcasts a finished flag and refreshes
 * the map. The static helpers read and write the same secure preference keys that the tasks are
 * given.
 */
package com.allevan.android.goevent.goframework.ota;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.support.v4.content.LocalBroadcastManager;

import com.allevan.android.goevent.goframework.manager.GOUpdateManager;
import com.allevan.android.goevent.goframework.manager.map.GOMapManager;
import com.allevan.android.goevent.goframework.security.SecureSharedPreferences;
import com.allevan.android.goevent.goframework.util.GOUtils;
import com.allevan.android.goevent.goframework.util.GOWebServiceUtils;
import com.allevan.android.goevent.root.GoeventApplication;

public class GOUpdateService extends IntentService {

    /**
     * Returned by the getters when the key has no stored value, and written by
     * resetCurrentDatabaseVersion.
     */
    public static int SCHEDULE_VERSION_NOT_SET = -1;

    private static final String NAME = "GOUpdateService";

    public static int getCurrentDatabaseVersion(final Context context) {
        return new SecureSharedPreferences(GOUtils.SHARED_PREFS, context).getInt("current_database_version_pitchforkmusicfestival-2019", SCHEDULE_VERSION_NOT_SET);
    }

    public static void resetCurrentDatabaseVersion(final Context context) {
        new SecureSharedPreferences(GOUtils.SHARED_PREFS, context).edit().putInt("current_database_version_pitchforkmusicfestival-2019", SCHEDULE_VERSION_NOT_SET).apply();
    }

    /**
     * Stores the fixed value 37 under the key that getTasks passes to the schedule task.
     */
    public static void initialiseDatabaseVersionToBundleVersion(final Context context) {
        new SecureSharedPreferences(GOUtils.SHARED_PREFS, context).edit().putInt("current_database_version_pitchforkmusicfestival-2019", 37).apply();
    }

    /**
     * Same as above, but for the image key given to the images task.
     */
    public static void initialiseImagesVersionToBundleVersion(final Context context) {
        new SecureSharedPreferences(GOUtils.SHARED_PREFS, context).edit().putInt("current_image_version_pitchforkmusicfestival-2019", 37).apply();
    }

    public static int getCurrentImagesVersion(final Context context) {
        return new SecureSharedPreferences(GOUtils.SHARED_PREFS, context).getInt("current_image_version_pitchforkmusicfestival-2019", SCHEDULE_VERSION_NOT_SET);
    }

    public GOUpdateService() {
        super(GOUpdateService.NAME);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {

        // Background priority keeps this work from competing with the UI thread for CPU.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        final GOAbstractUpdaterTask[] tasks = getTasks();

        for (GOAbstractUpdaterTask task : tasks) {

            // -2 aborts the whole update with an error, 1 means the task installed new content
            switch (task.run()) {

                // Returning here skips the later tasks, finish() and the finished broadcast, so
                // listeners see only the error.
                case -2:
                    GOUpdateManager.from(this).error();

                    return;

                case 1:
                    ((GoeventApplication) getApplicationContext()).flushManagers();

                    Intent localIntent = new Intent("com.allevan.android.goevent.gcframework.action.OTA");
                    localIntent.putExtra("com.allevan.android.goevent.gcframework.extra.OTA_TYPE", task.getOTAType());
                    LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);

                    GOMapManager goMapManager = GOMapManager.from(getApplicationContext());
                    // The map manager may be null, so the forced update runs only when one exists.
                    if (goMapManager != null){
                        goMapManager.update(true);
                    }

                    break;
                // Any other result leaves state untouched and moves on to the next task.
                default:
                    break;
            }
        }

        // Reached only when no task returned -2.
        GOUpdateManager.from(this).finish();
        final Intent localIntent = new Intent("com.allevan.android.goevent.gcframework.action.OTA");
        localIntent.putExtra("com.allevan.android.goevent.gcframework.extra.EXTRA_OTA_FINISHED", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);

        GOMapManager goMapManager = GOMapManager.from(getApplicationContext());
        if (goMapManager != null){
            // This is the no-argument update, unlike the update(true) made after a task installs
            // content.
            goMapManager.update();
        }
    }

    /**
     * Protected so subclasses can supply other tasks. The order sets run order: schedule first,
     * then images. Both tasks share one version-file path.
     */
    protected GOAbstractUpdaterTask[] getTasks() {
        return new GOAbstractUpdaterTask[] { new GOScheduleUpdaterTask(this, GOWebServiceUtils.OTA_PATH_FILE_VERSION, GOWebServiceUtils.OTA_PATH_FILE_SCHEDULE_ZIP, "current_database_version_pitchforkmusicfestival-2019"),
                new GOImagesUpdaterTask(this, GOWebServiceUtils.OTA_PATH_FILE_VERSION, GOWebServiceUtils.OTA_PATH_FILE_DATA_ZIP_FORMAT, "current_image_version_pitchforkmusicfestival-2019") };
    }
}
