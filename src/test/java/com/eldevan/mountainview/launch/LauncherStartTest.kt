/*
 * Robolectric tests that start the launcher against a loopback backend and drive its screens: the
 * home search card and its flight searches, the tab bar, the help center, the home dashboard, app
 * links and pushes. Each test runs inside withLauncher, which hands it the launcher activity. The
 * test fires a Compose semantics action or a View click, idles the paused main looper so the
 * posted work runs, and then reads the next started intent from the shadow activity. Robolectric
 * only records that intent, so the test builds the started screen from it.
 * WorkKeepingJobScheduler's static list and JobIntentService's static enqueuer map carry over
 * between tests, so openPush clears both before each push. The loopback backend's onboarding flag
 * is set and reset inside one test.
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
import com.eldevan.mountainview.booking.paymentmethods.EditPaymentMethodActivity
import com.eldevan.api.data.Region
import com.eldevan.api.route.Route
import com.eldevan.air.api.TripFilter
import com.eldevan.air.api.AlertGroupingKey
import com.eldevan.air.api.TripGrouping
import com.eldevan.mountainview.air.api.calendar.TripType
import com.eldevan.mountainview.models.routereport.CalendarFunnel
import com.eldevan.mountainview.models.routereport.CalendarDeepLinkFunnel
import com.eldevan.mountainview.models.routereport.Funnel
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.mountainview.models.routereport.ConfirmItinerary
import com.eldevan.mountainview.activities.routefunnel.RouteReportActivity
import com.google.gson.Gson
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.booking.passengers.api.PeopleApi
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.booking.passengers.api.Gender
import com.eldevan.mountainview.models.v2.CrudRequest
import com.eldevan.mountainview.booking.paymentmethods.SelectPaymentMethodActivity
import com.eldevan.mountainview.booking.reviewdetails.ReviewDetailsActivity
import com.eldevan.mountainview.booking.confirmation.ConfirmationActivity
import com.eldevan.stub.backend.GrowthAnswers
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
import android.app.Activity
import androidx.compose.foundation.shape.CircleShape
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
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
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import androidx.appcompat.widget.Toolbar
import com.eldevan.mountainview.browser.WebViewActivity
import com.eldevan.mountainview.lodging.trip.location.TripLocationActivity
import com.eldevan.mountainview.lodging.tripsummary.TripSummaryActivity as LodgingTripSummaryActivity

/** Robolectric's job scheduler drops queued work; this one keeps it so the test can hand it on as the system would. */

@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class WorkKeepingJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {
    /**
     * Records the job and its work's intent before handing both to the default shadow, so the list
     * gains one entry per call and the scheduler's return value passes through unchanged. openPush
     * takes the recorded intent and runs it on the dispatcher itself.
     */
    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        // Only the intent is kept, not the work item. Running the dispatcher's onHandleWork needs
        // nothing more.
        enqueued += job to work.intent
        return super.enqueue(job, work)
    }

    /**
     * The list sits in a companion, so it outlives each shadow instance and each test in the same
     * JVM. openPush empties it before every push, so a leftover entry cannot break its single().
     */
    companion object {
        val enqueued = mutableListOf<Pair<JobInfo, Intent>>()
    }
}

/**
 * The start job: the app's Application and its launcher start (as RunApp starts them, against the
 * loopback backend) and the launcher's first screen shows the home search card with its Flights,
 * Hotels, Homes and Cars entries; the card's entries hand on to their searches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@LooperMode(LooperMode.Mode.PAUSED)
class LauncherStartTest : LauncherTestBase() {

    /**
     * The card's texts are gathered from its Compose semantics tree. The check ignores their order
     * and extra texts, and the failure message prints every text found.
     */
    @Test
    fun `the launcher shows the home search card with its entries`() = withLauncher { activity ->
        val texts = composeTexts(searchCard(activity))
        assertTrue(texts.toString(), texts.containsAll(listOf("Flights", "Hotels", "Homes", "Cars")))
    }

    /**
     * The travellers job: the flights tab's travellers field opens the travellers screen, whose
     * steppers and submit button change the count the search card shows.
     */
    @Test
    fun `the flights tab's travellers field changes the travellers on the card`() = withLauncher { activity ->
        openTab(activity, "Flights")
        // The travellers field is the node whose text is exactly "1", the default count. Its
        // OnClick action is invoked directly instead of a touch, so layout and hit-testing play no
        // part.
        clickableOf(searchCard(activity)) { it == "1" }.config[SemanticsActions.OnClick].action!!.invoke()
        // With the looper paused, the click only posts its work. Idling runs that work, including
        // the startActivity call read on the next line.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the recorded intent from the shadow's queue. A second call
        // would return the next start, or null.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MultiPaxEditTravelersActivity::class.java.name, started?.component?.className)
        // The screen is built from the very intent the launcher sent, so it receives the same
        // extras it would receive on a device.
        val travellers = Robolectric.buildActivity(MultiPaxEditTravelersActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // One tap on the adults' plus and one on the children's plus. The adults go from 1 to 2
        // (checked below), and the card's total becomes 1 + 1 + 1 = 3.
        travellers.binding.multipaxEditTravelersAdults.paxStepperIncrease.performClick()
        travellers.binding.multipaxEditTravelersChildren.paxStepperIncrease.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2", travellers.binding.multipaxEditTravelersAdults.paxStepperValue.text.toString())
        travellers.binding.multipaxEditTravelersSubmit.performClick()
        // idleFor advances the paused clock by 500 ms, so work posted with a delay also runs, not
        // only work that is already due. The screen finishes during this step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(travellers.isFinishing)
        // The card is read again after the travellers screen finishes, so the "3" shows that the
        // new count reached the launcher.
        assertTrue(composeTexts(searchCard(activity)).toString(), composeTexts(searchCard(activity)).contains("3"))
    }

    /**
     * The multi-city job: in the flights tab's multi-city mode each leg's field opens the airport
     * picker and then the calendar; the legs' airports and dates go back on the search card, whose
     * search opens the first leg's flights.
     */
    @Test
    fun `the flights tab's multi-city mode takes two legs onto the search card`() = withLauncher { activity ->
        openTab(activity, "Flights")
        // The trip-type control switches the card to multi-city, which adds the per-leg origin and
        // destination fields that leg() looks up.
        clickableOf(searchCard(activity)) { it.contains("trip type multi city") }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // Runs one leg: the field opens the airport picker, each pick types a prefix and taps the
        // matching city, and then the picker opens the calendar. A one-way date daysAhead from
        // today closes the calendar.
        fun leg(field: String, picks: List<Pair<String, String>>, daysAhead: Int) {
            clickableOf(searchCard(activity)) { it.contains(field) }.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
            // Started intents are taken in turn until one names a component, because the
            // permission request also sits in the queue. If the queue runs empty first, first()
            // throws.
            val started = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component != null } // skips the permission request
            val picker = Robolectric.buildActivity(AirLocationPickerActivity::class.java, started).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // The first leg sends two picks (origin, then destination). The second leg sends one
            // pick, because its origin is already filled.
            picks.forEachIndexed { index, (typed, city) ->
                // The empty field left is the one to type in (a second leg starts where the first ends).
                val fields = composeRoots(picker.window.decorView).flatMap { allNodes(it) }.filter { it.config.getOrNull(SemanticsActions.SetText) != null }
                // With two picks, the text fields are used in order, 0 and then 1. With a single
                // pick, field 1 is used. For the second leg, ("Lon", "London") goes into
                // fields[1], because Paris already fills its origin.
                fields[if (picks.size == 1) 1 else index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(typed))
                // The search results arrive after the typing, so the lookup is wrapped in waitFor.
                // runCatching turns a root that holds no node with exactly the city's text into
                // null, and the search moves on to the next root.
                val found = waitFor { composeRoots(picker.window.decorView).firstNotNullOfOrNull { root -> runCatching { clickableOf(root) { it == city } }.getOrNull() } }
                (found ?: error("no $city among the airports found")).config[SemanticsActions.OnClick].action!!.invoke()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            }
            // After the last pick the picker finishes by itself. The calendar is then started from
            // the picker, not from the launcher.
            assertTrue(picker.isFinishing)
            val dates = generateSequence { shadowOf(picker).nextStartedActivity }.first { it.component != null }
            assertEquals(CalendarActivity::class.java.name, dates.component?.className)
            val calendar = Robolectric.buildActivity(CalendarActivity::class.java, dates).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // The calendar's selection is set directly on its observable state. The range has a
            // start day and a null end, which makes it a single one-way date.
            calendar.selectedDays.value = DayRange(DayFactory.from(LocalDate().plusDays(daysAhead)), null)
            shadowOf(Looper.getMainLooper()).idle()
            // The button is looked up by its resource name at runtime. The !! fails the test if
            // the calendar's layout has no such view.
            calendar.findViewById<View>(calendar.resources.getIdentifier("selectTheseDatesButton", "id", calendar.packageName))!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertTrue(calendar.isFinishing)
        }
        // Leg one goes from Lisbon to Paris, departing in 30 days. Leg two goes from Paris
        // (prefilled) to London, departing in 37 days.
        leg("origin hint", listOf("Lis" to "Lisbon", "Par" to "Paris"), 30)
        leg("destination hint", listOf("Lon" to "London"), 37)
        val texts = composeTexts(searchCard(activity))
        // Only the three city codes are kept, in card order. The card must read LIS, PAR for leg
        // one and then PAR, LON for leg two, so Paris shows twice.
        assertEquals(texts.toString(), listOf("LIS", "PAR", "PAR", "LON"), texts.filter { it in setOf("LIS", "PAR", "LON") })
        // The departure hint shows only on a leg without a date. A count of zero means both legs
        // received their dates.
        assertEquals(texts.toString(), 0, texts.count { it.contains("departure date hint") })

        // The search shops each leg and opens the first leg's flights.
        clickableOf(searchCard(activity)) { it.contains("search cta label") }.config[SemanticsActions.OnClick].action!!.invoke()
        // The search starts the shop for the legs. The screen that opens is taken as the first
        // leg's flight list.
        val first = started(activity)
        // takeIf keeps the result null until some tile starts with "07:05", which makes waitFor
        // wait for the backend's flights to arrive and render.
        val tiles = waitFor { composeRoots(first.window.decorView).flatMap { composeTexts(it) }.takeIf { t -> t.any { it.startsWith("07:05") } } }
        assertEquals("com.eldevan.mountainview.air.shop.multicity.view.MulticityFirstFlightListActivity", first.javaClass.name)
        // At least one tile must show a Lisbon departure to CDG, that is, a flight on the first
        // leg.
        assertTrue(tiles.toString(), tiles.orEmpty().any { it.startsWith("LIS - CDG") })
    }

    /** The help center job: the Help tab opens the help center, which shows the articles the backend sends. */
    @Test
    fun `the help tab opens the help center with its articles`() = withLauncher { activity ->
        val nav = activity.findViewById<BottomNavigationView>(activity.resources.getIdentifier("homeNavigation", "id", activity.packageName))!!
        // The queue of started intents is drained, so the next start read below is the one that
        // the Help tab triggers.
        while (shadowOf(activity).nextStartedActivity != null) {} // the notification permission request
        // The Help item is chosen by a title that ends with "help" in lower case, so letter case
        // does not matter. first() throws if no item matches. Setting selectedItemId works like a
        // tap on that item.
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title.toString().lowercase().endsWith("help") }.itemId
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(HelpCenterActivity::class.java.name, started?.component?.className)
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java, started).setup().get()
        // The article is polled up to 100 times. Each round sleeps 100 ms of real time, so
        // background threads can deliver, and then advances the looper 300 ms. In all it waits
        // about 10 s before the assertion below fails.
        var article: View? = null
        repeat(100) {
            if (article == null) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                article = textView(help.window.decorView, "Change or cancel a flight")
            }
        }
        assertTrue("no help article", article != null)
        // The popular articles stand one under another, below their title.
        val tops = listOf("Popular articles", "Change or cancel a flight", "Refunds and travel credits", "Manage a hotel reservation").map { IntArray(2).also { at -> textView(help.window.decorView, it)!!.getLocationOnScreen(at) }[1] }
        // Sorting and dropping duplicates must give back the same list, so the y values must
        // strictly increase. For example, [10, 50, 90, 130] passes, and [10, 50, 50, 130] fails
        // because two rows share a top.
        assertEquals(tops.sorted().distinct(), tops)

        // The conversations item opens the chat SDK's screen; no chat service is reachable here, so it shows its offline view.
        var row = textView(help.window.decorView, "See all conversations") ?: error("no conversations item")
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The chat screen is started from the help center, so its intent is read from the help
        // center's shadow, not the launcher's.
        val chat = shadowOf(help).nextStartedActivity
        assertEquals("com.dranebex.ui.activities.KusMainActivity", chat?.component?.className)
        // The activity class is loaded by the name in the intent and checked to be an Activity, so
        // the test refers to the chat screen only through that string.
        val kus = Robolectric.buildActivity(Class.forName(chat!!.component!!.className).asSubclass(Activity::class.java), chat).setup().get()
        // The offline view counts only once it is shown. takeIf keeps the result null while the
        // view is absent or hidden.
        val offline = waitFor { kus.findViewById<View>(kus.resources.getIdentifier("no_network_view", "id", kus.packageName))?.takeIf { it.isShown } }
        assertTrue("no chat screen", offline != null)
    }

    /** The friends tab job: the Friends tab opens the friends screen (remote UI) the backend sends. */
    @Test
    fun `the friends tab opens the friends screen`() = withLauncher { activity ->
        selectNavTab(activity, "friends")
        // fragmentTexts stays empty until the remote screen renders. takeIf turns that empty list
        // into null so waitFor keeps waiting, and orEmpty below covers a wait that ends with null.
        val texts = waitFor { fragmentTexts(activity).takeIf { it.isNotEmpty() } }
        assertTrue(texts.toString(), texts.orEmpty().any { it.contains("No friends invited yet") })
    }

    /** The wallet job: the home header's wallet pill opens the wallet (remote UI) the backend sends. */
    @Test
    fun `the wallet pill opens the wallet`() = withLauncher { activity ->
        val header = activity.findViewById<ComposeView>(activity.resources.getIdentifier("walletEntryHeader", "id", activity.packageName))!!
        // The header is laid out first, so its Compose content has a semantics tree to search.
        layoutCompose(header)
        // The first node with an OnClick action in the header's tree is taken as the wallet pill.
        // Tree order decides which node that is.
        composeRoots(header).flatMap { allNodes(it) }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val texts = waitFor { fragmentTexts(activity).takeIf { it.isNotEmpty() } }
        assertTrue(texts.toString(), texts.orEmpty().any { it.contains("No credits in your wallet") })
    }

    /** The takeover job: the home screen's takeover from the backend shows over the launcher. */
    @Test
    fun `the home screen's takeover shows over the launcher`() = withLauncher { activity ->
        val takeover = waitFor { activity.supportFragmentManager.findFragmentByTag("com.eldevan.mountainview.air.shop.banner.SmallTakeoverFragment") } as androidx.fragment.app.DialogFragment
        // Idling lets the dialog create its window before the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val decor = takeover.dialog!!.window!!.decorView
        layoutCompose(decor)
        // Texts are gathered from both the dialog's TextViews and its Compose roots, so the check
        // holds whichever of the two renders the copy.
        val texts = descendants(decor).filterIsInstance<TextView>().map { it.text.toString() } + composeRoots(decor).flatMap { composeTexts(it) }
        assertTrue(texts.toString(), texts.any { it.contains("Watch a trip") })
        // Besides being present, the title and the "Not now" text must each end a shown TextView
        // that has a nonzero height. That fails when the takeover exists but was never laid out.
        assertTrue("the takeover's title or Not now is not laid out", listOf("Watch a trip", "Not now").all { t -> descendants(decor).any { it is TextView && it.text.endsWith(t) && it.isShown && it.height > 0 } })
    }

    /** The notifications hub job: the header's bell opens the notifications hub (remote UI) the backend sends. */
    @Test
    fun `the header bell opens the notifications hub`() = withLauncher { activity ->
        waitFor { activity.findViewById<View>(activity.resources.getIdentifier("growthSuperappxIcon", "id", activity.packageName))?.takeIf { it.visibility == View.VISIBLE } }!!.performClick()
        // Waits until the hub's empty-state text appears. A null result means it never did, and
        // the next line reports all the texts found.
        val texts = waitFor { fragmentTexts(activity).takeIf { t -> t.any { it.contains("No notifications yet") } } }
        assertTrue(fragmentTexts(activity).toString(), texts != null)
    }

    /**
     * The home dashboard jobs: the user's price freeze and route watch show below the search card;
     * the freeze opens its options, and the watch's options stop watching it.
     */
    @Test
    fun `the home dashboard shows a freeze and a watch whose options stop watching it`() = withLauncher { activity ->
        fun dashboard(): List<TextView> {
            allNodes(searchCard(activity)).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                .let { list -> list.config[SemanticsActions.ScrollToIndex].action!!.invoke(list.config[SemanticsProperties.CollectionInfo].rowCount - 1) }
            // The delay lets the scroll and its recomposition finish, and the layout pass sizes
            // the new rows before they are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); layoutCompose(activity.window.decorView)
            return descendants(activity.window.decorView).filterIsInstance<TextView>()
        }
        // The watch row is found through its "Wait" label. The loop below then climbs to the
        // clickable view that holds the whole row.
        var watch: View = waitFor { dashboard().firstOrNull { it.text.toString() == "Wait" } } ?: error("no watch on the dashboard")
        while (!watch.isClickable) watch = watch.parent as View
        // The row's first three texts are taken in order: the label, the route and the dates. A
        // row with fewer than three texts throws here.
        val (_, route, dates) = descendants(watch).filterIsInstance<TextView>().map { it.text.toString() }
        assertEquals("Lisbon to Paris", route); assertTrue("the watch shows no dates", dates.isNotBlank())
        val freeze = activity.findViewById<View>(activity.resources.getIdentifier("freezeItem", "id", activity.packageName))!!
        // The freeze card's parent must also show the route, which ties the freeze to the same
        // Lisbon to Paris trip.
        assertTrue(descendants(freeze.parent as View).filterIsInstance<TextView>().any { it.text.toString() == "Lisbon to Paris" })
        freeze.performClick(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        (activity.supportFragmentManager.findFragmentByTag("FrozenPriceId") as androidx.fragment.app.DialogFragment).dismiss()
        // The first ImageButton inside the watch row is taken as its options button.
        descendants(watch).first { it is android.widget.ImageButton }.performClick(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val stop = textView(activity.supportFragmentManager.findFragmentByTag("AirWatchId")!!.requireView(), "Stop watching") ?: error("no Stop watching in the watch's options")
        // "Stop watching" must be shown with a nonzero size before it is tapped, so the row can
        // really be reached on screen.
        assertTrue("Stop watching shows no row to tap", stop.isShown && stop.width > 0 && stop.height > 0); stop.performClick()
        // takeIf turns false into null so waitFor keeps polling. The == true check also treats a
        // wait that ends with null as a failure.
        assertTrue("the watch is still on the dashboard", waitFor { dashboard().none { it.text.toString() == "Wait" }.takeIf { it } } == true)
    }

    /** The app-link job: an app-scheme link resolves to the app's link screen, which opens its target (here home). */
    @Test
    fun `an app-scheme home link opens the launcher through the link screen`() = withLauncher { activity ->
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("example-flights://home?tab=search"))
        // resolveActivity matches the link against the manifest's intent filters, so this checks
        // which activity the app declares for that scheme.
        val handler = activity.packageManager.resolveActivity(link, 0)?.activityInfo?.name
        assertEquals(AppTargetActivity::class.java.name, handler)
        // setClassName makes the link explicit, pointed at the resolved handler, so the built
        // activity receives the same data Uri.
        val target = Robolectric.buildActivity(AppTargetActivity::class.java, link.setClassName(activity, handler!!)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The link screen does not show home itself. It starts the launcher, which is the start
        // read here.
        assertEquals(SinglePageLaunchActivity::class.java.name, shadowOf(target).nextStartedActivity?.component?.className)
    }

    /**
     * The push jobs: the launcher asks for the notification permission; a push that Firebase hands
     * over goes through the app's dispatcher to one notification, which opens the launcher on the
     * push's funnel.
     */
    @Test
    @Config(shadows = [WorkKeepingJobScheduler::class])
    fun `a push shows a notification that opens the launcher on its funnel`() = withLauncher { activity ->
        assertTrue(shadowOf(activity).lastRequestedPermission!!.requestedPermissions.contains(android.Manifest.permission.POST_NOTIFICATIONS))
        // The funnel JSON asks for the home screen with the home tab selected.
        val fromPush = openPush(activity, """{"funnel":"homeScreen","selectedTabId":"home"}""")
        shadowOf(Looper.getMainLooper()).idle()
        // The launcher opened from the push starts one more launch, which carries the push's
        // selectedTabId of "home".
        assertEquals("home", shadowOf(fromPush).nextStartedActivity?.getStringExtra("selectedTabId"))
    }

    /** A push carrying [funnel] goes through Firebase's service and the app's dispatcher to one notification, which opens the launcher. */
    private fun openPush(activity: SinglePageLaunchActivity, funnel: String): SinglePageLaunchActivity {
        // The recorded jobs are cleared, so single() below sees only the job this push enqueues.
        WorkKeepingJobScheduler.enqueued.clear()
        // JobIntentService keeps its work enqueuers (and their scheduler) statically: an earlier test's would take this push.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(JobIntentService::class.java, "sClassWorkEnqueuer").clear()
        // The message carries a title, a text and the funnel as data fields. The funnel string is
        // passed through as it is.
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").addData("notification_title", "Prices dropped")
            .addData("notification_text", "Your watched trip is cheaper").addData("funnel", funnel).build()
        // handleIntent receives the same RECEIVE intent that the platform would deliver. The
        // message's data goes into it as extras.
        Robolectric.buildService(FcmMessagingService::class.java).create().get()
            .handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(message.toIntent().extras!!).putExtra("google.message_id", "0:${UUID.randomUUID()}")) // Firebase drops a message id it has seen
        // The system would run the queued work on the dispatcher service.
        val (job, work) = WorkKeepingJobScheduler.enqueued.single()
        assertEquals(PushDispatcherService::class.java.name, job.service.className)
        // onHandleWork is protected, so reflection calls it on a freshly created dispatcher with
        // the recorded intent, doing what the scheduler would do.
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            .invoke(Robolectric.buildService(PushDispatcherService::class.java).create().get(), work)
        // The dispatcher must post exactly one notification for the push.
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The notification's content PendingIntent is unwrapped to the intent that tapping it
        // would send. The last saved intent is used.
        val opened = shadowOf(notification.contentIntent).savedIntents.last()
        settle()
        // The launcher is built from that intent, so it starts as if the notification had been
        // tapped.
        return Robolectric.buildActivity(SinglePageLaunchActivity::class.java, opened).setup().get()
    }

    /** The shared-itinerary job: a push carrying a shared trip opens the itinerary review of that trip. */
    @Test
    @Config(shadows = [WorkKeepingJobScheduler::class])
    fun `a shared itinerary opens its review`() = withLauncher { activity ->
        val departure = LocalDate().plusDays(30)
        // The trip is grouped by dates on a city route from Lisbon to London, departing in 30 days
        // and returning 7 days later.
        val key = AlertGroupingKey(TripFilter.NoFilter, TripGrouping.DateGrouping(
            Route(Region.Id("LIS", Region.Type.City), Region.Id("LON", Region.Type.City)), departure, departure.plusDays(7)))
        // Gson from Koin turns the itinerary into a JSON object. The added "funnel" field names
        // the route the push takes.
        val funnel = KoinJavaComponent.get<Gson>(Gson::class.java).toJsonTree(ConfirmItinerary("trip-fare-0-0", "shop-shared", "fare-0-0", key, null, null, false, null))
            .asJsonObject.apply { addProperty("funnel", "confirmFlightItinerary") }
        // The launcher hands the trip on to the flights search, which shops it and opens its review.
        val screens = mutableListOf<Activity>(openPush(activity, funnel.toString()))
        // Up to three hops: while the newest screen is not the review, the next started screen is
        // added. Every screen so far is passed, newest first, so a start from any of them is
        // found. For example, launcher, then search, then review.
        repeat(3) { if (screens.last().javaClass.simpleName != "ConfirmItineraryActivity") screens += started(*screens.reversed().toTypedArray()) }
        val review = screens.last()
        // The review's texts come from both its Compose roots and its TextViews, so the route is
        // found whichever of the two renders it.
        val texts = composeRoots(review.window.decorView).flatMap { composeTexts(it) } + descendants(review.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        // The route is joined by an en dash, not a hyphen.
        assertTrue(texts.toString(), texts.contains("Lisbon – London"))
    }

    /** The route-report job: a calendar push opens the route's report, whose month opens the dates calendar; the chosen dates open the route's forecast. */
    @Test
    @Config(shadows = [WorkKeepingJobScheduler::class])
    fun `a calendar push's route report opens the dates of a month`() = withLauncher { activity ->
        val funnel = KoinJavaComponent.get<Gson>(Gson::class.java).toJsonTree(CalendarFunnel(Route(Region.Id("LIS", Region.Type.City), Region.Id("LON", Region.Type.City)),
            TripType.RoundTrip, false, TripFilter.NoFilter, null, null, null, null)).asJsonObject.apply { addProperty("funnel", "calendar") }
        // openPush returns the launcher built from the notification. The report is the screen that
        // the launcher starts.
        val fromPush = openPush(activity, funnel.toString())
        val report = started(fromPush)
        assertEquals(RouteReportActivity::class.java.name, report.javaClass.name)
        // Joda's "MMMM" gives the full month name in the default locale. Two months ahead is taken
        // as a month that the report lists.
        val month = LocalDate().plusMonths(2).toString("MMMM") // a month of the report's calendar
        // Among the shown labels with that month's name, the first one with a clickable ancestor
        // is tapped.
        descendants(report.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == month }
            .firstNotNullOf { label -> generateSequence(label) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }.performClick()
        pause(5)
        // The calendar is started for a result, so the report can receive the chosen dates back.
        assertEquals(CalendarActivity::class.java.name, waitFor { shadowOf(report).nextStartedActivity?.component }?.className)
        // The chosen dates go back to the report, which opens the route's forecast for them.
        val departure = LocalDate().plusMonths(2).withDayOfMonth(10)
        // nextStartedActivityForResult holds the same start, with its request code, because
        // reading nextStartedActivity above does not remove it from that queue.
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, shadowOf(report).nextStartedActivityForResult.intent).setup().get()
        // A round trip from the 10th of that month to 7 days later.
        calendar.selectedDays.value = DayRange(DayFactory.from(departure), DayFactory.from(departure.plusDays(7)))
        calendar.findViewById<View>(calendar.resources.getIdentifier("selectTheseDatesButton", "id", calendar.packageName))!!.performClick()
        pause(20)
        assertTrue(calendar.isFinishing)
        // Started intents are taken in turn until the forecast appears. firstOrNull gives null,
        // which fails assertNotNull, if it never does.
        assertNotNull(generateSequence { shadowOf(report).nextStartedActivity }.firstOrNull { it.component?.className == PredictionActivity::class.java.name })
        // The trip-type buttons: each tap leaves exactly one of their circles selected.
        fun res(name: String, type: String = "id") = report.resources.getIdentifier(name, type, report.packageName)
        // For each trip-type button, the resource id of the drawable its circle was created from,
        // in the order one-way then round trip.
        fun circles() = listOf("oneWayFilter", "roundTripFilter").map { shadowOf(report.findViewById<View>(res(it)).findViewById<android.widget.ImageView>(res("filterCircle")).drawable).createdFromResId }
        // One-way is tapped and then round trip, so only the round-trip circle should end up
        // selected.
        fingerTap(report.findViewById(res("oneWayFilter"))); fingerTap(report.findViewById(res("roundTripFilter")))
        // Expected [unselected, selected]: the one-way circle is off and the round-trip circle is
        // on.
        assertEquals(listOf(res("filter_circle_unselected", "drawable"), res("filter_circle_selected", "drawable")), circles())
        fingerTap(report.findViewById(res("oneWayFilter")))
        // Tapping one-way again swaps the two circles, to [selected, unselected].
        assertEquals(listOf(res("filter_circle_selected", "drawable"), res("filter_circle_unselected", "drawable")), circles())
    }

    /** A calendar link with dates warms the route's search up on those dates. */
    @Test
    fun `a calendar link's dates reach the route's search`() = withLauncher { activity ->
        val dates = com.eldevan.air.models.TravelDates.RoundTrip(LocalDate().plusDays(30), LocalDate().plusDays(37))
        // A route between city places, Lisbon to London, in the air model's own types.
        val route = com.eldevan.air.models.Route(com.eldevan.air.models.Place("city", "LIS", "Lisbon"), com.eldevan.air.models.Place("city", "LON", "London"))
        // The funnel builds its intent through an anonymous tracking context whose activity is the
        // launcher. toBlocking().single() waits for the one intent it emits.
        val intent = CalendarDeepLinkFunnel(route, Funnel.TripType.ROUND_TRIP, false, TripFilter.NoFilter, dates)
            .funnelIntent(object : com.eldevan.tracking.forward.ForwardTrackingStoreContext { override val activity: Activity = activity },
                com.eldevan.mountainview.utils.Option.none(), com.eldevan.funnel.FunnelSource.DeepLinkRouter, false)
            .toBlocking().single()
        // The intent names a Koin scope by its id. The search context stored in that scope is what
        // the route's search reads.
        val scope = KoinJavaComponent.getKoin().getScope(intent.getStringExtra("contextIdKey")!!)
        // The round trip's dates, 30 and 37 days ahead, must arrive in the scope unchanged.
        assertEquals(dates, scope.get<SearchFunnelContext>().travelDates)
    }

    /** The watch jobs: the route's forecast watches the route, then stops watching it. */
    @Test
    fun `the forecast watches a route and stops watching it`() = withLauncher { activity ->
        signIn()
        openTab(activity, "Flights")
        clickableOf(searchCard(activity)) { it.contains("flights tab destination") }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // The destination field starts the location search from the launcher, and the search is
        // built from that intent.
        val search = Robolectric.buildActivity(AirLocationSearchActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The first prefix goes into text field 0 (origin) and the second into field 1
        // (destination). Each waits for its city among the results.
        listOf("Lis" to "Lisbon", "Lon" to "London").forEachIndexed { index, (typed, city) ->
            composeRoots(search.window.decorView).flatMap { allNodes(it) }.filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(typed))
            waitFor { composeRoots(search.window.decorView).firstNotNullOfOrNull { root -> runCatching { clickableOf(root) { it == city } }.getOrNull() } }!!
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        // After both picks, the search starts the calendar for the route's dates.
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, waitFor { shadowOf(search).nextStartedActivity }).setup().get() // the route's dates
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val departure = LocalDate().plusDays(30)
        calendar.selectedDays.value = DayRange(DayFactory.from(departure), DayFactory.from(departure.plusDays(7)))
        shadowOf(Looper.getMainLooper()).idle()
        calendar.findViewById<View>(calendar.resources.getIdentifier("selectTheseDatesButton", "id", calendar.packageName))!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The card's search button starts the forecast, because the card now holds a route and
        // dates.
        clickableOf(searchCard(activity)) { it.contains("search cta label") }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val prediction = Robolectric.buildActivity(PredictionActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        pause(20)
        val id = { name: String -> prediction.resources.getIdentifier(name, "id", prediction.packageName) }
        // The state is cast to the Prediction state. If the forecast is in any other state, the
        // cast throws.
        fun watchStatus() = (prediction.viewModel.state.value as com.eldevan.air.search.prediction.State.Prediction).watchStatus
        // The not-watching button starts a watch. After the pause the status must be Watching, and
        // the watching button then stops it again.
        prediction.findViewById<View>(id("not_watching_button"))!!.performClick()
        pause(20)
        assertTrue(watchStatus().toString(), watchStatus() is com.eldevan.air.search.prediction.State.WatchStatus.Watching)
        prediction.findViewById<View>(id("watching_button"))!!.performClick()
        pause(20)
        assertTrue(watchStatus().toString(), watchStatus() !is com.eldevan.air.search.prediction.State.WatchStatus.Watching)
        // The forecast's View flights, under a finger, opens the flight list.
        fingerTap(prediction.findViewById(id("prediction_actions_view_flights"))!!)
        // Started intents are read from the forecast, and from the launcher once the forecast's
        // are exhausted. The first start whose class ends in FlightListActivity is taken. The
        // sequence stops when both queues are empty.
        val flights = waitFor { generateSequence { shadowOf(prediction).nextStartedActivity ?: shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className?.endsWith("FlightListActivity") == true } }
        assertEquals("com.eldevan.mountainview.air.shop.list.OutboundFlightListActivity", flights?.component?.className)
    }

    /** The push-settings job: a new push token is sent to the push settings. */
    @Test
    fun `a new push token is sent to the push settings`() = withLauncher { _ ->
        Robolectric.buildService(FcmMessagingService::class.java).create().get().onNewToken("fcm-token-1")
        // The settings flag turns true once the token has been sent. takeIf keeps the wait going
        // while it is false.
        assertTrue(waitFor { KoinJavaComponent.get<HopperSettings>(HopperSettings::class.java).hasSentTokenToServer.takeIf { it } } == true)
    }

    /** The onboarding job: a first launch that the backend offers onboarding shows it, and its super-app page opens the flash sale. */
    @Test
    fun `a first launch shows the onboarding, whose super-app page opens the flash sale`() {
        // The flag is static on the loopback backend. The finally block resets it, so a failure
        // here cannot make later tests see onboarding.
        GrowthAnswers.onboardingOffered = true
        try {
            withLauncher { activity ->
                fun root() = activity.supportFragmentManager.findFragmentByTag("OnboardingFlow")?.view?.let { composeRoots(it).firstOrNull() }
                // Waits for a root that shows the text and then taps the node whose text is
                // exactly that string. If waitFor ends with null, the !! fails the test.
                fun tap(text: String) = clickableOf(waitFor { root()?.takeIf { r -> composeTexts(r).contains(text) } }!!) { it == text }
                    .config[SemanticsActions.OnClick].action!!.invoke()
                tap("Continue")
                tap("See the flash sale")
                // The flash sale screen only counts once its empty-state text shows.
                assertNotNull(waitFor { fragmentTexts(activity).takeIf { t -> t.any { it.contains("No flash sale") } } })
            }
        } finally {
            GrowthAnswers.onboardingOffered = false
        }
    }

    /** The deals job: the tab bar's Deals tab opens the deals. */
    @Test
    fun `the deals tab opens the deals`() = withLauncher { activity ->
        selectNavTab(activity, "deals")
        // Waits for the deals screen's empty-state text, and fails if it never appears.
        assertNotNull(waitFor { fragmentTexts(activity).takeIf { t -> t.any { it.contains("No deals right now") } } })
    }

    /** The Help tab's help center, once it shows what the backend sends. */
    private fun helpCenter(activity: SinglePageLaunchActivity): HelpCenterActivity {
        // Earlier starts, such as the permission request, are drained, so the next start read is
        // the help center's.
        while (shadowOf(activity).nextStartedActivity != null) {} // the notification permission request
        selectNavTab(activity, "help")
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(HelpCenterActivity::class.java.name, started?.component?.className)
        // The help center is built from the Help tab's own intent.
        return Robolectric.buildActivity(HelpCenterActivity::class.java, started).setup().get()
    }

    /** The row of the help center (or any screen) that shows a text, tapped. */
    private fun tapRow(screen: Activity, text: String) {
        // The row is awaited, because the help center fills its rows only after the backend
        // answers.
        var row = waitFor { textView(screen.window.decorView, text) } ?: error("no row shows $text")
        // The text is usually not clickable itself, so the loop climbs to the nearest clickable
        // ancestor. If no ancestor is clickable, the cast at the root throws.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        // Idling lets the click's start be recorded before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The help center's trips: a signed-in user's booked flights stand one under another, each across the Flights section and within the window, its texts whole; its See all reads "See all". */
    @Test
    fun `the help center's booked flights stand one under another across the window`() = withLauncher { activity ->
        signIn()
        val help = helpCenter(activity)
        val id = { name: String -> help.resources.getIdentifier(name, "id", help.packageName) }
        val section = help.findViewById<View>(id("airBookSection"))!!
        // Waits until the container holds at least two rows, so the stacking check below compares
        // real neighbours.
        val flights = waitFor { section.findViewById<ViewGroup>(id("flightItemsContainer"))?.takeIf { it.childCount >= 2 } } ?: error("no booked flights")
        pause(2)
        val rows = (0 until flights.childCount).map { flights.getChildAt(it) }
        // Each row must end at or above the top of the next one. For example, rows at 0–120 and
        // 120–240 pass, and rows at 0–130 and 120–240 fail because they overlap.
        rows.zipWithNext().forEach { (above, below) -> assertTrue("a row ends at ${above.bottom}, the next starts at ${below.top}", above.bottom <= below.top) }
        rows.forEach { row ->
            val x = IntArray(2).also { row.getLocationInWindow(it) }[0]
            assertTrue("a row at x=$x is ${row.width} px wide in a ${section.width} px section", row.width == section.width && x >= 0 && x + row.width <= help.window.decorView.width)
            // Its texts show whole: none takes no room or breaks inside a word.
            descendants(row).filterIsInstance<TextView>().filter { it.isShown }.forEach { t ->
                assertTrue("'${t.text}' is ${t.width}x${t.height} px, in ${t.lineCount} lines", t.width > 0 && (0 until t.lineCount - 1).all { t.text[t.layout.getLineEnd(it) - 1].isWhitespace() })
            }
        }
        val seeAll = section.findViewById<TextView>(id("flightsSeeAll"))!!
        assertTrue(seeAll.isShown && seeAll.width > 0)
        // The label's text must be exactly "See all".
        assertEquals("See all", seeAll.text.toString())
    }

    /** The help article job: a help center article opens in the in-app browser, under its toolbar, which names the page. */
    @Test
    fun `a help article opens in the in-app browser under its toolbar`() = withLauncher { activity ->
        val help = helpCenter(activity)
        // Tapping the article's row opens the page from the help center. started() then returns
        // the screen it opened.
        tapRow(help, "Refunds and travel credits")
        val page = started(help)
        assertEquals(WebViewActivity::class.java, page.javaClass)
        val toolbar = page.findViewById<View>(page.resources.getIdentifier("toolbar", "id", page.packageName))
        assertTrue(toolbar is Toolbar && toolbar.isShown)
        // The action bar's title is the page's address, so it ends with the article's path.
        val title = (page as WebViewActivity).supportActionBar?.title.toString()
        assertTrue(title, title.endsWith("/articles/refunds-and-travel-credits"))
    }

    /** The hotel stay's location job: the help center's hotel booking opens its trip summary, whose location row shows the hotel's location. */
    @Test
    fun `a hotel booking in the help center opens its trip summary, whose location row opens the hotel's location`() = withLauncher { activity ->
        val help = helpCenter(activity)
        // The hotel booking's row is found by the hotel's name and tapped.
        tapRow(help, "Paris Grand Palace")
        val summary = started(help)
        assertEquals(LodgingTripSummaryActivity::class.java, summary.javaClass)
        // The location row opens the trip's location screen. The !! fails the test if the summary
        // has no such row.
        summary.findViewById<View>(summary.resources.getIdentifier("locationDetailsLayout", "id", summary.packageName))!!.performClick()
        val location = started(summary)
        assertEquals(TripLocationActivity::class.java, location.javaClass)
        // The location screen must show the hotel's name once its content arrives.
        assertNotNull(waitFor { textView(location.window.decorView, "Paris Grand Palace") })
    }
}
