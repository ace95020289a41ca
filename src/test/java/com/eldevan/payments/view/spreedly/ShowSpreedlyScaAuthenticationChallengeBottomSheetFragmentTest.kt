/*
 * Shows the authentication challenge sheet with a poller that never returns, then recreates the
 * activity. It checks that the new activity holds no sheet of this class, so the restored sheet
 * closes once the activity is recreated.
 */
package com.eldevan.payments.view.spreedly

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShowSpreedlyScaAuthenticationChallengeBottomSheetFragmentTest {

    /** A rotation during the challenge recreates the sheet, which then closes, having no poller. */
    @Test
    fun theRecreatedSheetClosesAfterARotation() {
        // The theme is set before setup() runs onCreate, so the sheet's Material views can resolve
        // their attributes.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        // awaitCancellation suspends until its coroutine is cancelled, so the challenge never
        // finishes on its own before the rotation.
        ShowSpreedlyScaAuthenticationChallengeBottomSheetFragment.show(activity, "token", {}) { awaitCancellation() }
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // Checks every fragment of the new activity, not only one tag.
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is ShowSpreedlyScaAuthenticationChallengeBottomSheetFragment })
    }
}
