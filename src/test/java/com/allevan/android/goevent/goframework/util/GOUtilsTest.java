/*
 * Tests the lookups between BaseType and its singular and plural names, and the tutorial setting
 * keys built by GOUtils.getTutorialKey.
 */
package com.allevan.android.goevent.goframework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.allevan.android.goevent.goframework.manager.GOTutorialManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GOUtilsTest {

    @Test
    public void typeCodesAndNamesLookUpBothWays() {
        assertEquals("date", GOUtils.getNameForType(GOUtils.BaseType.DATE));
        assertEquals("dates", GOUtils.getPluralNameForType(GOUtils.BaseType.DATE));
        assertEquals(GOUtils.BaseType.DATE, GOUtils.getTypeForName("date"));
        assertEquals(GOUtils.BaseType.VENUE, GOUtils.getTypeForName("venue"));
        assertEquals(GOUtils.BaseType.DATE, GOUtils.getTypeForPluralName("dates"));
        // Unknown names and null fall back to EVENT instead of null, while UNDEFINED has no name
        // and gives null, so the lookups are not symmetric.
        assertEquals(GOUtils.BaseType.EVENT, GOUtils.getTypeForName("unknown"));
        assertEquals(GOUtils.BaseType.EVENT, GOUtils.getTypeForPluralName(null));
        assertNull(GOUtils.getNameForType(GOUtils.BaseType.UNDEFINED));
    }

    @Test
    public void tutorialKeysDifferPerType() {
        final Set<String> keys = new HashSet<>();
        // Collecting the key of every Type into a set and comparing sizes shows that no two types
        // share a key, so a new Type needs a distinct key.
        for (GOTutorialManager.Type type : GOTutorialManager.Type.values()) {
            keys.add(GOUtils.getTutorialKey(type));
        }
        assertEquals(GOTutorialManager.Type.values().length, keys.size());
        // The key is the fixed prefix, then the enum constant's name, then the event suffix.
        assertEquals("tutorial_displayed_MAP_pitchforkmusicfestival-2019", GOUtils.getTutorialKey(GOTutorialManager.Type.MAP));
    }
}
