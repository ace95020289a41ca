package com.eldevan.mountainview.launch

import android.view.View
import android.widget.TextView
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListActivity
import com.eldevan.mountainview.utils.SavedItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The hotel favourites job, in its own JVM: it signs a user in, and the app's UserStore keeps the credential
 * store and user API of the first app that a JVM starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@LooperMode(LooperMode.Mode.PAUSED)
class FavouritesJobsTest : LauncherTestBase() {

    /**
     * Settings' Favorite hotels lists a hotel hearted in the hotel list under its city and dates; a finger on that
     * header opens the city's hotel list, and the hotel's heart there unwatches it.
     */
    @Test
    fun `the favourite hotels' city header opens the city's hotel list and a heart unwatches its hotel`() = withLauncher { activity ->
        signIn()
        SavedItem.User.value.reload()
        val list = parisHotels(activity)
        list.window.decorView.findViewById<View>(list.resources.getIdentifier("watchButton2", "id", list.packageName))!!.performClick()
        pause(10)
        activity.findViewById<View>(activity.resources.getIdentifier("headerSettingsIcon", "id", activity.packageName))!!.performClick()
        pause(20)
        val settings = started(activity)
        tapText(settings.window.decorView, "Favorite hotels")
        val favourites = started(settings)
        val header = waitFor { textView(favourites.window.decorView, "Paris")?.takeIf { it.isShown } }?.parent as? View ?: error("no Paris header")
        assertTrue(header.isShown && header.isEnabled && header.width > 0 && header.height > 0)
        val at = IntArray(2).also { header.getLocationInWindow(it) }
        swipe(header, at[0] + header.width / 2f, at[1] + header.height / 2f, at[0] + header.width / 2f) // a finger's tap at its centre
        pause(20)
        val hotels = started(favourites)
        assertEquals(LodgingListActivity::class.java, hotels.javaClass)
        val dates = descendants(header).filterIsInstance<TextView>().map { it.text.toString() }.first { it != "Paris" }
        assertNotNull(waitFor { recyclerViews(hotels.window.decorView).onEach { laidOut(it) }.firstNotNullOfOrNull { textView(it, "Paris Grand Palace") } })
        assertTrue(dates, descendants(hotels.window.decorView).any { it is TextView && it.isShown && it.text.toString() == dates }) // the group's dates

        // Back on the favourites, the hotel's heart unwatches it and the hotel leaves the list.
        hotels.finish()
        pause(5)
        val heart = favourites.window.decorView.findViewById<View>(favourites.resources.getIdentifier("watchButton", "id", favourites.packageName))!!
        assertNotNull(textView(favourites.window.decorView, "Paris Central Hotel"))
        fingerTap(heart)
        pause(20)
        recyclerViews(favourites.window.decorView).forEach { laidOut(it) }
        pause(10) // the list's removal animation
        assertNull(textView(favourites.window.decorView, "Paris Central Hotel"))
    }
}
