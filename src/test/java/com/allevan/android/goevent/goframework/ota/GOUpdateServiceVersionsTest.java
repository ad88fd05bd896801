/*
 * Checks GOUpdateService's version helpers on top of SecureSharedPreferences. Both versions start
 * unset, the initialise methods store the bundle version, the stored values are never plain
 * integers, and resetting the database version leaves the images version alone.
 */
package com.allevan.android.goevent.goframework.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import com.allevan.android.goevent.goframework.util.GOUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GOUpdateServiceVersionsTest {

    @Test
    public void versionsAreInitialisedReadAndResetInEncryptedPreferences() {
        final Application app = RuntimeEnvironment.getApplication();
        assertEquals(GOUpdateService.SCHEDULE_VERSION_NOT_SET, GOUpdateService.getCurrentDatabaseVersion(app));
        assertEquals(GOUpdateService.SCHEDULE_VERSION_NOT_SET, GOUpdateService.getCurrentImagesVersion(app));

        GOUpdateService.initialiseDatabaseVersionToBundleVersion(app);
        GOUpdateService.initialiseImagesVersionToBundleVersion(app);
        // Both versions read back as 37, the bundle version that the initialise methods store.
        assertEquals(37, GOUpdateService.getCurrentDatabaseVersion(app));
        assertEquals(37, GOUpdateService.getCurrentImagesVersion(app));
        // Reads the raw preferences file directly. A value made of an optional minus sign and
        // digits would be a version stored in clear, so every value must be the encrypted Base64
        // text instead.
        for (Object stored : app.getSharedPreferences(GOUtils.SHARED_PREFS, Context.MODE_PRIVATE).getAll().values()) {
            assertFalse(stored.toString().matches("-?\\d+"));
        }

        // The images version staying at 37 shows that the two versions live under separate keys.
        GOUpdateService.resetCurrentDatabaseVersion(app);
        assertEquals(GOUpdateService.SCHEDULE_VERSION_NOT_SET, GOUpdateService.getCurrentDatabaseVersion(app));
        assertEquals(37, GOUpdateService.getCurrentImagesVersion(app));
    }
}
