/*
 * One Robolectric test opens the hotels tab's destination field from the launcher's search card.
 * It checks that a LocationPickerActivity was started, builds that picker from the recorded
 * intent, and reads its Compose text for an upcoming-stay line. The main looper is paused, so it
 * is idled to record the start.
 */
package com.eldevan.mountainview.launch

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import com.eldevan.mountainview.lodging.search.LocationPickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** The hotel destination picker's server entry points. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@LooperMode(LooperMode.Mode.PAUSED)
class HotelSearchViewJobsTest : LauncherTestBase() {

    /** The hotels tab's destination field opens the picker, which shows the user's upcoming stay above its inputs. */
    @Test
    fun `the hotel destination picker shows the user's upcoming stay`() = withLauncher { activity ->
        clickableOf(searchCard(activity)) { it.contains("hotels tab location") }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LocationPickerActivity::class.java.name, started?.component?.className)
        // Robolectric does not launch the recorded intent itself, so the picker is built and taken
        // through setup here.
        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java, started).setup().get()
        // Compose is laid out again on every retry, because the stay line may only appear after
        // later content arrives.
        val stay = waitFor {
            layoutCompose(picker.window.decorView)
            composeRoots(picker.window.decorView).flatMap { composeTexts(it) }.firstOrNull { it.contains("Your stay at") }
        }
        // The stay line must name the hotel. A null result also fails, with "null" as the message.
        assertTrue(stay.toString(), stay?.contains("Grand Palace") == true)
    }
}
