/*
 * Shows the browser-info capture sheet in an activity, recreates the activity as a configuration
 * change would, and checks that the new activity's fragment manager holds a sheet of the same
 * class under the same tag.
 */
package com.eldevan.payments.view.spreedly

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CaptureSpreedlyBrowserInfosBottomSheetFragmentTest {

    /** A rotation while the sheet shows recreates the sheet in the new activity. */
    @Test
    fun theSheetIsRecreatedAfterARotation() {
        // The theme is set before setup() runs onCreate, so the sheet's Material views can resolve
        // their attributes.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        // Shown under a tag so it can be found again in the recreated activity.
        CaptureSpreedlyBrowserInfosBottomSheetFragment {}.show(activity.supportFragmentManager, "BrowserInfos")
        shadowOf(Looper.getMainLooper()).idle()

        // Destroys and rebuilds the activity; the fragment manager restores saved fragments into
        // the new one.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // After recreate(), controller.get() returns the new activity, not the one captured above.
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("BrowserInfos") is CaptureSpreedlyBrowserInfosBottomSheetFragment)
    }
}
