/*
 * Uses Robolectric to check that every static int field of R$drawable resolves, both by id and by
 * name, to a loadable drawable of the same name in the packaged resource table, and that an id
 * with no entry is rejected.
 */
package com.xiaopo.flying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Checks R$drawable against the resource table that the build packages from src/main/res.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawableIdsTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void eachFieldNamesItsDrawableInThePackagedTable() throws IllegalAccessException {
        int checked = 0;
        for (Field field : R$drawable.class.getDeclaredFields()) {
            // Skips any field that is not a static int, so only resource id constants are checked
            // and counted.
            if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
                continue;
            }
            int id = field.getInt(null);
            String name = field.getName();
            assertEquals(name, resources.getResourceEntryName(id));
            // The reverse lookup by name in package com.xiaopo.flying must return the same id the
            // field holds.
            assertEquals(name, id, resources.getIdentifier(name, "drawable", "com.xiaopo.flying"));
            assertNotNull(name, resources.getDrawable(id, null));
            checked++;
        }
        // The exact count fails the test whenever a drawable is added or removed without updating
        // this number.
        assertEquals(535, checked);
    }

    /**
     * The test passes only if getDrawable throws NotFoundException for this id.
     */
    @Test
    public void anIdInAGapIsNoDrawable() {
        // Between basecore_dialog_bg (2131230846) and bg_round_blue (2131230850)
        assertThrows(Resources.NotFoundException.class, () -> resources.getDrawable(2131230847, null));
    }
}
