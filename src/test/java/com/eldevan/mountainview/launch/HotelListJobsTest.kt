/*
 * Robolectric tests drive the hotel list, reached from the launcher, through its user flows. Each
 * test runs inside withLauncher, opens the Paris hotel list with parisHotels, and then acts in one
 * of two ways: it clicks Android views, or it invokes the OnClick semantics action of Compose
 * nodes. Because the main looper is paused, each action is followed by pause or idle so that
 * posted work runs. Robolectric records started activities instead of launching them, so the tests
 * read the recorded intents to check where a click led. Where they go further, they build the next
 * activity from that intent with Robolectric.buildActivity.
 */
package com.eldevan.mountainview.launch

import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.Intent
import android.net.Uri
import androidx.core.app.JobIntentService
import com.eldevan.mountainview.activities.AppTargetActivity
import com.eldevan.mountainview.push.fcm.FcmMessagingService
import com.eldevan.mountainview.push.fcm.PushDispatcherService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler
import android.widget.GridView
import android.widget.ListView
import com.eldevan.mountainview.calendar.CalendarMonthAdapter
import com.eldevan.mountainview.model.date.Day
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerActivity
import com.eldevan.mountainview.homes.search.list.HomesListActivity
import com.eldevan.air.search.search.AirLocationSearchActivity
import com.eldevan.mountainview.activities.CalendarActivity
import com.eldevan.mountainview.model.date.DayFactory
import com.eldevan.mountainview.model.date.DayRange
import org.joda.time.LocalDate
import java.util.UUID
import org.koin.java.KoinJavaComponent
import com.eldevan.mountainview.auth.store.CredentialStoreV2
import com.eldevan.mountainview.models.v2.auth.AuthenticationTokens
import com.eldevan.mountainview.settings.settings.SettingsActivity
import com.eldevan.mountainview.booking.paymentmethods.ShowPaymentMethodsActivity
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.eldevan.mountainview.helpcenter.HelpCenterActivity
import android.os.Looper
import android.provider.Settings
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import com.datadog.android.Datadog
import com.eldevan.stub.backend.LoopbackBackend
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.eldevan.mountainview.homes.location.search.HomesLocationSearchActivity
import com.eldevan.mountainview.lodging.coloredcalendar.ColoredHotelsCalendarActivity
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import androidx.compose.ui.semantics.SemanticsActions
import com.eldevan.mountainview.lodging.search.LocationPickerActivity
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import com.eldevan.mountainview.lodging.guests.SelectGuestActivity
import com.eldevan.mountainview.lodging.guests.crud.GuestCrudActivity
import com.eldevan.mountainview.lodging.guests.crud.viewmodel.GuestCrudViewModel
import com.eldevan.mountainview.lodging.guests.crud.viewmodel.ViewGender
import com.eldevan.mountainview.lodging.guests.viewmodel.SelectGuestView
import com.eldevan.mountainview.lodging.payment.ReviewPaymentActivity
import com.eldevan.mountainview.lodging.payment.viewmodel.ViewState
import com.eldevan.mountainview.lodging.payment.purchase.LodgingPaymentUpcActivity
import com.eldevan.mountainview.lodging.confirmation.LodgingConfirmationActivity
import android.app.Activity
import androidx.compose.foundation.shape.CircleShape
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListView
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModel
import com.eldevan.mountainview.lodging.impossiblyfast.list.SortOptionsDialog
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverActivity
import com.eldevan.mountainview.air.shop.prediction.PredictionActivity
import com.eldevan.mountainview.multipax.MultiPaxEditTravelersActivity
import com.eldevan.air.search.search.v2.location.AirLocationPickerActivity
import com.eldevan.mountainview.homes.list.details.HomesListDetailsActivity
import com.eldevan.mountainview.homes.wishlist.list.HomesWishlistListActivity
import com.eldevan.mountainview.activities.TripDetailActivity
import com.eldevan.mountainview.booking.covid19.email.ResendEmailActivity
import com.eldevan.remote_ui.core.flow.CacheManager
import com.eldevan.mountainview.settings.abouthopper.AboutHopperActivity
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Test
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FiltersActivity
import com.eldevan.mountainview.lodging.favorites.FavoritesListActivity
import com.eldevan.mountainview.lodging.impossiblyfast.map.LodgingMapActivity
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.CoverGalleryActivity
import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.LodgingAmenitiesFragment
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorReviewsFragment
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverView
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** The hotel list's jobs, in their own process: the filters' selection and the watches stay with the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@LooperMode(LooperMode.Mode.PAUSED)
class HotelListJobsTest : LauncherTestBase() {

    /**
     * The hotel list's filters and favourites jobs: the filters screen's star rating narrows the list; a hotel's
     * heart watches it, and the hotel favourites list it and open its details.
     */
    @Test
    fun `the hotel list's filters narrow the hotels and a watched hotel shows among the favourites`() = withLauncher { activity ->
        signIn()
        val list = parisHotels(activity)
        // Resolves view ids by name at runtime. Resources.getIdentifier returns 0 for an unknown
        // name, so a renamed id shows up as a failed lookup at the !! below rather than as a
        // compile error.
        val id = { n: String -> list.resources.getIdentifier(n, "id", list.packageName) }
        list.window.decorView.findViewById<View>(id("filtersLink"))!!.performClick()
        // With LooperMode PAUSED, work the click posts to the main thread only runs while the test
        // lets time pass here.
        pause(5)
        // nextStartedActivity pops the intent the click recorded. Building FiltersActivity from it
        // and calling setup() takes the screen through create, start and resume so that its views
        // exist.
        val filters = Robolectric.buildActivity(FiltersActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val rows = recyclerViews(filters.window.decorView).first()
        // The row may not be bound on the first layout pass, so layout and lookup are retried
        // inside waitFor. A null result ends the test with a message instead of a bare
        // null-pointer error.
        var five = waitFor { laidOut(rows); textView(rows, "5 stars") } ?: error("no 5 stars among the filters")
        // The label itself is usually not the click target, so the loop climbs to the first
        // clickable ancestor. A cast failure here means it reached the window root without finding
        // one.
        while (!five.isClickable) five = five.parent as View
        five.performClick()
        pause(2)
        textView(filters.window.decorView, "Apply filters")!!.performClick()
        pause(20)
        // Gathers the text of every TextView in every RecyclerView of the list window. The hotel
        // names are compared as plain strings.
        val names = recyclerViews(list.window.decorView).flatMap { descendants(it) }.filterIsInstance<TextView>().map { it.text.toString() }
        // The message prints every collected name on failure. The filter must keep one hotel and
        // drop the other, so a filter that does nothing fails as well.
        assertTrue(names.toString(), "Paris Grand Palace" in names && "Paris Central Hotel" !in names)

        // The heart watches the hotel; the location picker's favourites row opens the favourites, which list it and open its details.
        list.window.decorView.findViewById<View>(id("watchButton2"))!!.performClick()
        // Gives the watch request time to complete before the favourites count is read in the
        // picker.
        pause(10)
        var place: View = list.findViewById(id("locationSelector"))!!
        while (!place.isClickable) place = place.parent as View
        place.performClick()
        // started(list, activity) yields the screen the place click opened, which is used below as
        // the location picker.
        val picker = started(list, activity)
        val options = picker.findViewById<RecyclerView>(id("options"))!!
        // The favourites count in the row label is expected to be 1, matching the single hotel
        // watched above.
        var row: View = waitFor { laidOut(options); descendants(options).filterIsInstance<TextView>().firstOrNull { it.text.toString() == "Search favorites subtitle: 1" } }
            ?: error("no favourites row in the location picker")
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        pause(20)
        // The favourites content is Compose, so it is laid out before tapText searches it for the
        // hotel name.
        layoutCompose(picker.window.decorView)
        tapText(picker.window.decorView, "Paris Grand Palace")
        pause(10)
        // Tapping the hotel is expected to start the hotel page from the activity the favourites
        // row opened.
        assertEquals(LodgingCoverActivity::class.java.name, shadowOf(started(picker)).nextStartedActivity?.component?.className)
    }

    /** The hotel price-freeze job: a hotel card's price freeze is bought and then booked at the frozen price. */
    @Test
    fun `a hotel's price freeze is bought from the list and booked at the frozen price`() = withLauncher { activity ->
        signIn()
        KoinJavaComponent.get<CacheManager>(CacheManager::class.java).refreshUserCacheOnLogin() // as a sign-in does
        // Both refreshes run before parisHotels, so the list opens with the signed-in user's data
        // already reloaded.
        com.eldevan.mountainview.utils.SavedItem.User.value.reload()
        val list = parisHotels(activity)
        pause(5)
        // Every RecyclerView is laid out first, so that isShown and the width and height checks
        // below see real sizes.
        recyclerViews(list.window.decorView).forEach { laidOut(it) }
        // first throws if no shown TextView reads exactly "Freeze this price". The match is
        // case-sensitive.
        var card = recyclerViews(list.window.decorView).flatMap { descendants(it) }.first { it.isShown && (it as? TextView)?.text?.toString() == "Freeze this price" }
        // This climbs to the first ancestor with a click listener, not merely a clickable one,
        // because that listener is what performClick needs to reach.
        while (!card.hasOnClickListeners()) card = card.parent as View
        assertTrue("the price-freeze card takes no room", card.width > 0 && card.height > 0); card.performClick() // the hotel's price-freeze card
        pause(30)
        // Reads the Text semantics of every node under every Compose root in the list window. The
        // price-freeze sheet opened by the card is searched this way.
        fun texts() = composeRoots(list.window.decorView).flatMap { allNodes(it) }.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // clickableOf throws when a root has no matching clickable node. runCatching turns that
        // into null so the next root is tried, and firstNotNullOf fails only if no root matches.
        // The OnClick action is invoked directly, with no touch event.
        fun tap(label: String) = composeRoots(list.window.decorView).firstNotNullOf { r -> runCatching { clickableOf(r) { it.contains(label) } }.getOrNull() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // contains is case-sensitive, so this matches the lowercase phrase inside the sheet's
        // text.
        assertTrue(texts().toString(), texts().any { it.contains("freeze this price") })
        tap("Freeze for")
        pause(10)
        assertTrue(texts().toString(), texts().any { it.contains("is frozen until") })
        tap("Book at the frozen price")
        pause(40)
        // Booking at the frozen price must start the guest picker from the list activity.
        assertEquals(SelectGuestActivity::class.java.name, shadowOf(list).nextStartedActivity?.component?.className)
    }

    /**
     * The hotel list's sort and place: the sort dialog offers the backend's sorts and one re-sorts the hotels; the
     * list's place opens the hotel location picker.
     */
    @Test
    fun `the hotel list's sort re-sorts the hotels and its place opens the location picker`() = withLauncher { activity ->
        val list = parisHotels(activity)
        val id = { n: String -> list.resources.getIdentifier(n, "id", list.packageName) }
        // Kotlin exposes the viewModel property as getViewModel, which reflection calls here. The
        // cast fails with ClassCastException if the list is not yet in its Loaded state.
        val state = ReflectionHelpers.callInstanceMethod<LodgingListViewModel>(list, "getViewModel").state.value as LodgingListView.State.Loaded
        state.sortButton.onClick() // what the sort button does (the list's layout shows none)
        pause(5)
        // getLatestDialog returns the most recently shown dialog, which must be the sort dialog
        // the button opened.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is SortOptionsDialog && dialog.isShowing)
        textView(dialog.window!!.decorView, "Highest price")!!.performClick()
        pause(20)
        // The list is laid out anew on every call, and only texts starting with "Paris " are kept,
        // so prices and labels are dropped and list order is preserved.
        fun names() = recyclerViews(list.window.decorView).onEach { laidOut(it) }.flatMap { descendants(it) }
            .filterIsInstance<TextView>().map { it.text.toString() }.filter { it.startsWith("Paris ") }
        // After sorting by highest price, Grand Palace is expected to come first.
        assertEquals(names().toString(), "Paris Grand Palace", names().firstOrNull())
        dialog.window!!.decorView.findViewById<View>(id("closeButton"))!!.performClick()
        pause(2)
        // The close button must dismiss the dialog, not just hide its content.
        assertTrue(!dialog.isShowing)

        // The selector's text must start with the searched city before it is used to open the
        // picker.
        var place: View = list.findViewById<TextView>(id("locationSelector"))!!.also { assertTrue(it.text.startsWith("Paris")) }
        while (!place.isClickable) place = place.parent as View
        place.performClick()
        pause(2)
        // Compared by class name because started returns the activity instance.
        assertEquals(LocationPickerActivity::class.java.name, started(list, activity).javaClass.name)
    }

    /** The concierge job: the hotel list's concierge button asks for a concierge, who will contact the user. */
    @Test
    fun `the hotel list's concierge button asks for a concierge`() = withLauncher { activity ->
        val list = parisHotels(activity)
        // The concierge button is looked up by resource name in the list's own package.
        val button = list.findViewById<View>(list.resources.getIdentifier("conciergeCtaFab", "id", list.packageName))!!
        // Requires the button to be both visible and enabled, so a disabled button fails here
        // instead of silently ignoring the click.
        assertTrue(button.isShown && button.isEnabled)
        button.performClick()
        pause(20)
        // The concierge confirmation is Compose content, so its text is read from semantics rather
        // than from TextViews.
        val texts = composeRoots(list.window.decorView).flatMap { allNodes(it) }.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), texts.any { it.contains("A concierge will contact you") })
    }

    /** The hotel location picker lists the recent search before anything is typed; the recent search is picked again. */
    @Test
    fun `the hotel location picker lists the recent search and picks it`() = withLauncher { activity ->
        parisHotels(activity)
        pause(5)
        // The search card's clickable node whose text equals "Paris" exactly, which is the
        // destination field after the search above.
        clickableOf(searchCard(activity)) { it == "Paris" }.config[SemanticsActions.OnClick].action!!.invoke()
        // Drains the paused main looper so the click's startActivity is recorded.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val options = picker.findViewById<RecyclerView>(picker.resources.getIdentifier("options", "id", picker.packageName))!!
        // The first option starting with "Paris" is taken as the recent search, listed before
        // anything is typed.
        var recent: View = waitFor { laidOut(options); descendants(options).filterIsInstance<TextView>().firstOrNull { it.text.startsWith("Paris") } }
            ?: error("no recent search among the picker's options")
        while (!recent.isClickable) recent = recent.parent as View
        recent.performClick()
        pause(2)
        // A pick closes the picker, so isFinishing proves the option was accepted.
        assertTrue(picker.isFinishing)
    }

    /**
     * The map job: a finger on the hotel list's map button, which says so, opens the map screen with the list's hotels;
     * a card opens its hotel, the gallery is dragged between cards, and the map's controls open their screens.
     */
    @Test
    fun `the hotel list's map button opens the map of the listed hotels`() = withLauncher { activity ->
        val list = parisHotels(activity)
        // Hotel names are taken in list order. The first one names the first map card and the
        // count must equal the gallery's size.
        val hotels = recyclerViews(list.window.decorView).onEach { laidOut(it) }.flatMap { descendants(it) }.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.startsWith("Paris ") }
        // The button label is resolved from the view_in_map_cta string resource, so the lookup
        // follows the current locale.
        val word = list.getString(list.resources.getIdentifier("view_in_map_cta", "string", list.packageName))
        var button = textView(list.window.decorView, word) ?: error("no map button")
        while (!button.isClickable) button = button.parent as View
        assertTrue(button.isShown && button.isEnabled && button.width > 0 && button.height > 0)
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        // The start and end x are equal, so the swipe is a tap at the centre. For a button at (40,
        // 600) in the window, sized 280 by 48, it presses and lifts at (180, 624).
        swipe(button, at[0] + button.width / 2f, at[1] + button.height / 2f, at[0] + button.width / 2f) // a finger's tap at its centre
        val map = started(list)
        assertEquals(LodgingMapActivity::class.java, map.javaClass)
        val gallery = map.findViewById<RecyclerView>(map.resources.getIdentifier("lodgingsGallery", "id", map.packageName))!!
        // Waits until the card for the list's first hotel is shown with a non-zero width.
        var card = waitFor { textView(gallery, hotels.first())?.takeIf { it.isShown && it.width > 0 } } ?: error("no first card") // the list's first hotel
        assertEquals(hotels.size, gallery.adapter!!.itemCount)

        // A finger on the card opens that hotel's page for the searched dates.
        while (!card.isClickable) card = card.parent as View
        fingerTap(card)
        // The hotel page intent may be recorded on either the map or the list, so both are checked
        // on each retry.
        val page = waitFor { listOf(map, list).firstNotNullOfOrNull { shadowOf(it).nextStartedActivity } } ?: error("no hotel page")
        assertEquals(LodgingCoverActivity::class.java.name, page.component?.className)
        // The page's loaded context lives in a Koin scope whose id travels in the contextIdKey
        // extra. Reading it back shows which hotel the page was opened for.
        val query = KoinJavaComponent.getKoin().getScope(page.getStringExtra("contextIdKey")!!).get<LoadedContext>().lodgingCoverQuery
        // The cast fails if the page was opened with a query that lacks dates.
        assertEquals(hotels.first(), (query as LodgingCoverQuery.ImpossiblyfastQuery.LodgingAndDatesQuery).lodging.name)

        // Dragging the gallery to the second card selects it, and back; the map stays up.
        val g = IntArray(2).also { gallery.getLocationInWindow(it) }
        // Drags from 20 px inside the right edge to 20 px inside the left edge, which scrolls
        // forward one card. On a gallery 720 px wide at x 0, the drag runs from 700 to 20.
        swipe(gallery, g[0] + gallery.width - 20f, g[1] + gallery.height / 2f, g[0] + 20f)
        pause(10)
        assertTrue(textView(gallery, hotels[1])!!.isShown)
        // The reverse drag returns to the first card.
        swipe(gallery, g[0] + 20f, g[1] + gallery.height / 2f, g[0] + gallery.width - 20f)
        pause(10)
        assertTrue(!map.isFinishing && textView(gallery, hotels.first())!!.isShown)

        // The map's filters, place and dates open their screens, and its favourites the favourites' page.
        val id = { n: String -> map.resources.getIdentifier(n, "id", map.packageName) }
        // Walks up the parents to the first clickable view. as? ends the sequence at the window
        // root, so first throws if nothing on the way is clickable.
        fun tap(control: View) = generateSequence(control) { it.parent as? View }.first { it.isClickable }.let { fingerTap(it) }
        // Each control id is paired with the activity its tap must start.
        for ((control, screen) in listOf("filtersLink" to FiltersActivity::class.java, "locationSelector" to LocationPickerActivity::class.java,
            "datesSelector" to ColoredHotelsCalendarActivity::class.java)) {
            tap(map.findViewById(id(control))!!)
            assertEquals(screen.name, waitFor { listOf(map, list).firstNotNullOfOrNull { shadowOf(it).nextStartedActivity } }?.component?.className)
        }
        tap(textView(map.window.decorView, "Favorites")!!)
        // Favourites open as a fragment inside the map activity, so no started activity is
        // expected, only a fragment whose tag starts with "favorites".
        assertNotNull(waitFor { (map as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it.tag.orEmpty().startsWith("favorites") } })
    }
}
