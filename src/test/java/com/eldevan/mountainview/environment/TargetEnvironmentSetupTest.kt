/*
 * Writes the LOCAL network target under the preferences file and key the settings use. It then
 * reads context.environment and checks that it is LocalTargetEnvironment and that the stored value
 * is still LOCAL afterwards.
 */
package com.eldevan.mountainview.environment

import android.app.Application
import android.content.Context
import com.eldevan.mountainview.environment.TargetEnvironmentSetup.environment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The network target chosen in the debug panel is the one the app starts with, the local one included.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TargetEnvironmentSetupTest {

    @Test
    fun aStoredLocalTargetIsKept() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("com.eldevan.mountainview.play", Context.MODE_PRIVATE)
        val key = "com.eldevan.mountainview.models.HopperSettings.networkTarget"
        // commit() writes synchronously, so the value is stored before the environment is read.
        prefs.edit().putString(key, "LOCAL").commit()

        assertEquals(LocalTargetEnvironment, context.environment)
        // Reading the environment must leave the stored choice as it was.
        assertEquals("LOCAL", prefs.getString(key, null))
    }
}
