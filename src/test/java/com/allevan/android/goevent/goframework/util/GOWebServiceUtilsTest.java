/*
 * Plain JUnit without Robolectric. Checks that the web-service format strings fill in on the
 * production roots, and that a formatted schedule database name matches the schedule pattern.
 */
package com.allevan.android.goevent.goframework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GOWebServiceUtilsTest {

    @Test
    public void formatsFillInOnTheProductionRoots() {
        assertEquals("https://files.festapp.example/sampleevent/2019/latest/data-v3.zip", String.format(GOWebServiceUtils.OTA_PATH_FILE_DATA_ZIP_FORMAT, 3));
        assertEquals("https://api3.festapp.example/friendfinder/sampleevent-2019/user/u1/location/", String.format(GOWebServiceUtils.FF_UPDATE_LOCATION, "u1"));
        // GOScheduleUpdaterTask keeps or deletes databases by this pattern, so a formatted name
        // must match it.
        assertTrue(String.format(GOWebServiceUtils.OTA_FILE_SCHEDULE_SQLIT_FORMAT, 12).matches(GOWebServiceUtils.OTA_FILE_SCHEDULE_SQLITE));
    }
}
