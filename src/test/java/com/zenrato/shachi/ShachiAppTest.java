/*
 * Starts the app under Robolectric from its manifest and checks three things: the application is a
 * ShachiApp, creating it registered at least one activity lifecycle callback, and the
 * download_finished string resolves to its English text.
 */
package com.zenrato.shachi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ShachiAppTest {
    @Test
    public void startsTheApplicationThatTheManifestNames() {
        Application app = RuntimeEnvironment.getApplication();

        assertTrue(app instanceof ShachiApp);
        // The list is read from Application's private field by reflection, since Application has
        // no public getter for it.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertFalse(callbacks.isEmpty());
        assertEquals("Download finished", app.getString(R.string.download_finished));
    }
}
