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
import com.eldevan.mountainview.booking.passengers.api.PeopleApi
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.booking.passengers.api.Gender
import com.eldevan.mountainview.models.v2.CrudRequest
import com.eldevan.mountainview.booking.paymentmethods.SelectPaymentMethodActivity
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

/** Robolectric's job scheduler drops queued work; this one keeps it so the test can hand it on as the system would. */

@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class WorkKeepingJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {
    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        enqueued += job to work.intent
        return super.enqueue(job, work)
    }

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

    @Test
    fun `the launcher shows the home search card with its entries`() = withLauncher { activity ->
        val texts = composeTexts(searchCard(activity))
        assertTrue(texts.toString(), texts.containsAll(listOf("Flights", "Hotels", "Homes", "Cars")))
    }

    /**
     * The flight search job: the flights tab's field opens the airport search, which finds the two
     * typed cities; the dates calendar's chosen trip goes back with them to the search card, whose
     * search opens the flights; an outbound and a return fare are chosen and confirmed for the itinerary review.
     */
    @Test
    fun `the flights tab finds two cities, takes dates and puts them on the search card`() = withLauncher { activity ->
        // Signed in, with one stored traveller (the booking at the end asks for the user's travellers).
        signIn()
        val ana = Person(Gender.FEMALE, null, "Ana", null, "Silva", LocalDate(1990, 1, 1),
            assistance = null, nationality = null, passport = null, nationalId = null, frequentFlyerMemberships = null, driverLicense = null)
        KoinJavaComponent.get<PeopleApi>(PeopleApi::class.java).personOperation(CrudRequest.Create(ana)).blockingAwait()
        openTab(activity, "Flights")
        clickableOf(searchCard(activity)) { it.contains("flights tab destination") }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AirLocationSearchActivity::class.java.name, started?.component?.className)
        val search = Robolectric.buildActivity(AirLocationSearchActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        listOf("Lis" to "Lisbon", "Par" to "Paris").forEachIndexed { index, (typed, city) ->
            val fields = composeRoots(search.window.decorView).flatMap { allNodes(it) }.filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(typed))
            // The lookup goes to the loopback backend off the main thread.
            var found: SemanticsNode? = null
            repeat(100) {
                if (found == null) {
                    Thread.sleep(100)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                    found = composeRoots(search.window.decorView).firstNotNullOfOrNull { root -> runCatching { clickableOf(root) { it == city } }.getOrNull() }
                }
            }
            (found ?: error("no $city among the airports found")).config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        composeRoots(search.window.decorView).firstNotNullOf { root -> runCatching { clickableOf(root) { it.contains("departure date") } }.getOrNull() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        var dates: android.content.Intent? = null
        repeat(20) {
            if (dates?.component == null) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                dates = shadowOf(search).nextStartedActivity
            }
        }
        assertEquals(CalendarActivity::class.java.name, dates?.component?.className)
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, dates).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The user picks a week's trip a month ahead, then the calendar's button.
        val departure = LocalDate().plusDays(30)
        calendar.selectedDays.value = DayRange(DayFactory.from(departure), DayFactory.from(departure.plusDays(7)))
        shadowOf(Looper.getMainLooper()).idle()
        calendar.findViewById<View>(calendar.resources.getIdentifier("selectTheseDatesButton", "id", calendar.packageName))!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(calendar.isFinishing)
        assertTrue(composeTexts(searchCard(activity)).containsAll(listOf("LIS", "PAR")))
        assertTrue(clickableOf(searchCard(activity)) { it.contains("search cta label") }.config.getOrNull(SemanticsProperties.Disabled) == null)

        // The search opens the shop scope and the forecast; the forecast's flights open the outbound list.
        clickableOf(searchCard(activity)) { it.contains("search cta label") }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val forecast = shadowOf(activity).nextStartedActivity
        assertEquals(PredictionActivity::class.java.name, forecast?.component?.className)
        val prediction = Robolectric.buildActivity(PredictionActivity::class.java, forecast).setup().get()
        val outbound = waitFor {
            generateSequence { shadowOf(prediction).nextStartedActivity ?: shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className?.endsWith("OutboundFlightListActivity") == true }
        }
        assertTrue(prediction.isFinishing) // with no forecast for the route, it goes straight on to the flights
        assertEquals("com.eldevan.mountainview.air.shop.list.OutboundFlightListActivity", outbound?.component?.className)
        @Suppress("UNCHECKED_CAST")
        val flights = Robolectric.buildActivity(Class.forName(outbound!!.component!!.className) as Class<Activity>, outbound).setup().get()
        val tiles = waitFor { composeRoots(flights.window.decorView).flatMap { composeTexts(it) }.takeIf { t -> t.any { it.startsWith("07:05") } } }
        assertTrue(tiles.toString(), tiles.orEmpty().any { it.endsWith(" 185.00") }) // in the currency an earlier test chose

        // The list's filters: unticking an airline narrows the flights the list shows.
        val id = { name: String -> flights.resources.getIdentifier(name, "id", flights.packageName) }
        descendants(flights.window.decorView).first { it.isShown && it is TextView && it.text.toString() == "Filters" }.performClick()
        pause(5)
        val filters = started(flights, activity)
        val filterList = descendants(filters.window.decorView).filterIsInstance<RecyclerView>().first { it.id == id("flightFilterList") }
        laidOut(filterList)
        pause(5)
        descendants(descendants(filterList).first { it.id == id("airlineContainer") }).first { it is android.widget.CheckBox }.performClick()
        pause(20)
        assertNotNull(textView(filters.window.decorView, "See 2 flights"))
        descendants(filters.window.decorView).first { it.id == id("loadableCtaButton") }.performClick()
        pause(20)
        assertTrue(filters.isFinishing)
        val times = composeRoots(flights.window.decorView).flatMap { composeTexts(it) }.filter { Regex("^\\d\\d:\\d\\d").containsMatchIn(it) }
        assertEquals(listOf("18:25 - 21:05", "07:05 - 09:40"), times)

        // A flight's fare is chosen and confirmed, then a return flight's; the itinerary review shows both and their price.
        pickFirstFlight(flights)
        val outboundConfirmation = started(flights, activity)
        textView(outboundConfirmation.window.decorView, "Confirm outbound")!!.performClick()
        pause(5)
        val inbound = started(outboundConfirmation, flights, activity)
        waitFor { composeRoots(inbound.window.decorView).flatMap { composeTexts(it) }.takeIf { t -> t.any { it.startsWith("07:05") } } }
        pickFirstFlight(inbound)
        val returnConfirmation = started(inbound, outboundConfirmation, flights, activity)
        textView(returnConfirmation.window.decorView, "Confirm return")!!.performClick()
        pause(5)
        val review = started(returnConfirmation, inbound, outboundConfirmation, flights, activity)
        pause(15)
        val reviewTexts = composeRoots(review.window.decorView).flatMap { composeTexts(it) } + descendants(review.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(reviewTexts.toString(), reviewTexts.containsAll(listOf("Lisbon – Paris", "Paris – Lisbon")) && reviewTexts.any { it.endsWith(" 174.00") })

        // The itinerary's Continue opens the fare details, whose button starts the booking: the user picks a traveller,
        // the price is quoted and the payment screen shows it.
        descendants(review.window.decorView).first { it.id == id("continueActionButton") }.performClick()
        pause(10)
        val fareDetail = started(review, returnConfirmation, inbound, outboundConfirmation, flights, activity)
        descendants(fareDetail.window.decorView).first { it is TextView && it.isShown && it.hasOnClickListeners() && it.text.contains(" 174.00") }.performClick()
        pause(20)
        val passengers = started(fareDetail, review)
        descendants(passengers.window.decorView).first { it.isShown && it.javaClass.simpleName == "PassengerListItem" }.performClick()
        pause(5)
        descendants(passengers.window.decorView).first { it.isShown && it.id == id("submitButton") }.performClick()
        pause(30)
        val payment = started(passengers, fareDetail)
        assertEquals(SelectPaymentMethodActivity::class.java.name, payment.javaClass.name)
        val paymentTexts = descendants(payment.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(paymentTexts.toString(), paymentTexts.any { it.contains("174.00") })
    }

    /** The next screen one of these screens started, built and shown. */
    private fun started(vararg from: Activity): Activity {
        val intent = waitFor { from.firstNotNullOfOrNull { shadowOf(it).nextStartedActivity?.takeIf { i -> i.component != null } } }!!
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { pause(10) }
    }

    /** On a flight list: the first flight's tile opens its fares (the economy fare first) and Choose takes it. */
    private fun pickFirstFlight(screen: Activity) {
        val id = { name: String -> screen.resources.getIdentifier(name, "id", screen.packageName) }
        val rows = waitFor { descendants(screen.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == id("flightList") && it.childCount > 0 } }!!
        descendants(rows.getChildAt(0)).first { it.hasOnClickListeners() }.performClick()
        pause(10)
        descendants(rows.getChildAt(0)).firstOrNull { it.id == id("seeMoreFare") && it.visibility == View.VISIBLE }?.performClick()
        pause(5)
        descendants(rows.getChildAt(0)).first { it is TextView && it.isShown && it.text.toString() == "Choose" }.performClick()
        pause(5)
    }

    /**
     * The travellers job: the flights tab's travellers field opens the travellers screen, whose
     * steppers and submit button change the count the search card shows.
     */
    @Test
    fun `the flights tab's travellers field changes the travellers on the card`() = withLauncher { activity ->
        openTab(activity, "Flights")
        clickableOf(searchCard(activity)) { it == "1" }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MultiPaxEditTravelersActivity::class.java.name, started?.component?.className)
        val travellers = Robolectric.buildActivity(MultiPaxEditTravelersActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        travellers.binding.multipaxEditTravelersAdults.paxStepperIncrease.performClick()
        travellers.binding.multipaxEditTravelersChildren.paxStepperIncrease.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2", travellers.binding.multipaxEditTravelersAdults.paxStepperValue.text.toString())
        travellers.binding.multipaxEditTravelersSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(travellers.isFinishing)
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
        clickableOf(searchCard(activity)) { it.contains("trip type multi city") }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        fun leg(field: String, picks: List<Pair<String, String>>, daysAhead: Int) {
            clickableOf(searchCard(activity)) { it.contains(field) }.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
            val started = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component != null } // skips the permission request
            val picker = Robolectric.buildActivity(AirLocationPickerActivity::class.java, started).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            picks.forEachIndexed { index, (typed, city) ->
                // The empty field left is the one to type in (a second leg starts where the first ends).
                val fields = composeRoots(picker.window.decorView).flatMap { allNodes(it) }.filter { it.config.getOrNull(SemanticsActions.SetText) != null }
                fields[if (picks.size == 1) 1 else index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(typed))
                val found = waitFor { composeRoots(picker.window.decorView).firstNotNullOfOrNull { root -> runCatching { clickableOf(root) { it == city } }.getOrNull() } }
                (found ?: error("no $city among the airports found")).config[SemanticsActions.OnClick].action!!.invoke()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            }
            assertTrue(picker.isFinishing)
            val dates = generateSequence { shadowOf(picker).nextStartedActivity }.first { it.component != null }
            assertEquals(CalendarActivity::class.java.name, dates.component?.className)
            val calendar = Robolectric.buildActivity(CalendarActivity::class.java, dates).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            calendar.selectedDays.value = DayRange(DayFactory.from(LocalDate().plusDays(daysAhead)), null)
            shadowOf(Looper.getMainLooper()).idle()
            calendar.findViewById<View>(calendar.resources.getIdentifier("selectTheseDatesButton", "id", calendar.packageName))!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertTrue(calendar.isFinishing)
        }
        leg("origin hint", listOf("Lis" to "Lisbon", "Par" to "Paris"), 30)
        leg("destination hint", listOf("Lon" to "London"), 37)
        val texts = composeTexts(searchCard(activity))
        assertEquals(texts.toString(), listOf("LIS", "PAR", "PAR", "LON"), texts.filter { it in setOf("LIS", "PAR", "LON") })
        assertEquals(texts.toString(), 0, texts.count { it.contains("departure date hint") })

        // The search shops each leg and opens the first leg's flights.
        clickableOf(searchCard(activity)) { it.contains("search cta label") }.config[SemanticsActions.OnClick].action!!.invoke()
        val first = started(activity)
        val tiles = waitFor { composeRoots(first.window.decorView).flatMap { composeTexts(it) }.takeIf { t -> t.any { it.startsWith("07:05") } } }
        assertEquals("com.eldevan.mountainview.air.shop.multicity.view.MulticityFirstFlightListActivity", first.javaClass.name)
        assertTrue(tiles.toString(), tiles.orEmpty().any { it.startsWith("LIS - CDG") })
    }

    /** The help center job: the Help tab opens the help center, which shows the articles the backend sends. */
    @Test
    fun `the help tab opens the help center with its articles`() = withLauncher { activity ->
        val nav = activity.findViewById<BottomNavigationView>(activity.resources.getIdentifier("homeNavigation", "id", activity.packageName))!!
        while (shadowOf(activity).nextStartedActivity != null) {} // the notification permission request
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title.toString().lowercase().endsWith("help") }.itemId
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(HelpCenterActivity::class.java.name, started?.component?.className)
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java, started).setup().get()
        var article: View? = null
        repeat(100) {
            if (article == null) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                article = textView(help.window.decorView, "Change or cancel a flight")
            }
        }
        assertTrue("no help article", article != null)

        // The conversations item opens the chat SDK's screen; no chat service is reachable here, so it shows its offline view.
        var row = textView(help.window.decorView, "See all conversations") ?: error("no conversations item")
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chat = shadowOf(help).nextStartedActivity
        assertEquals("com.dranebex.ui.activities.KusMainActivity", chat?.component?.className)
        val kus = Robolectric.buildActivity(Class.forName(chat!!.component!!.className).asSubclass(Activity::class.java), chat).setup().get()
        val offline = waitFor { kus.findViewById<View>(kus.resources.getIdentifier("no_network_view", "id", kus.packageName))?.takeIf { it.isShown } }
        assertTrue("no chat screen", offline != null)
    }

    /** The friends tab job: the Friends tab opens the friends screen (remote UI) the backend sends. */
    @Test
    fun `the friends tab opens the friends screen`() = withLauncher { activity ->
        selectNavTab(activity, "friends")
        val texts = waitFor { fragmentTexts(activity).takeIf { it.isNotEmpty() } }
        assertTrue(texts.toString(), texts.orEmpty().any { it.contains("No friends invited yet") })
    }

    /** The wallet job: the home header's wallet pill opens the wallet (remote UI) the backend sends. */
    @Test
    fun `the wallet pill opens the wallet`() = withLauncher { activity ->
        val header = activity.findViewById<ComposeView>(activity.resources.getIdentifier("walletEntryHeader", "id", activity.packageName))!!
        layoutCompose(header)
        composeRoots(header).flatMap { allNodes(it) }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val texts = waitFor { fragmentTexts(activity).takeIf { it.isNotEmpty() } }
        assertTrue(texts.toString(), texts.orEmpty().any { it.contains("No credits in your wallet") })
    }

    /** The takeover job: the home screen's takeover from the backend shows over the launcher. */
    @Test
    fun `the home screen's takeover shows over the launcher`() = withLauncher { activity ->
        val takeover = waitFor { activity.supportFragmentManager.findFragmentByTag("com.eldevan.mountainview.air.shop.banner.SmallTakeoverFragment") } as androidx.fragment.app.DialogFragment
        shadowOf(Looper.getMainLooper()).idle()
        val decor = takeover.dialog!!.window!!.decorView
        layoutCompose(decor)
        val texts = descendants(decor).filterIsInstance<TextView>().map { it.text.toString() } + composeRoots(decor).flatMap { composeTexts(it) }
        assertTrue(texts.toString(), texts.any { it.contains("Watch a trip") })
    }

    /** The notifications hub job: the header's bell opens the notifications hub (remote UI) the backend sends. */
    @Test
    fun `the header bell opens the notifications hub`() = withLauncher { activity ->
        waitFor { activity.findViewById<View>(activity.resources.getIdentifier("growthSuperappxIcon", "id", activity.packageName))?.takeIf { it.visibility == View.VISIBLE } }!!.performClick()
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); layoutCompose(activity.window.decorView)
            return descendants(activity.window.decorView).filterIsInstance<TextView>()
        }
        var watch: View = waitFor { dashboard().firstOrNull { it.text.toString() == "Wait" } } ?: error("no watch on the dashboard")
        while (!watch.isClickable) watch = watch.parent as View
        val (_, route, dates) = descendants(watch).filterIsInstance<TextView>().map { it.text.toString() }
        assertEquals("Lisbon to Paris", route); assertTrue("the watch shows no dates", dates.isNotBlank())
        val freeze = activity.findViewById<View>(activity.resources.getIdentifier("freezeItem", "id", activity.packageName))!!
        assertTrue(descendants(freeze.parent as View).filterIsInstance<TextView>().any { it.text.toString() == "Lisbon to Paris" })
        freeze.performClick(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        (activity.supportFragmentManager.findFragmentByTag("FrozenPriceId") as androidx.fragment.app.DialogFragment).dismiss()
        descendants(watch).first { it is android.widget.ImageButton }.performClick(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        descendants(activity.supportFragmentManager.findFragmentByTag("AirWatchId")!!.requireView()).filterIsInstance<TextView>()[1].performClick()  // stop watching
        assertTrue("the watch is still on the dashboard", waitFor { dashboard().none { it.text.toString() == "Wait" }.takeIf { it } } == true)
    }

    /**
     * The settings jobs: with a signed-in user, the home header's settings icon opens settings,
     * which changes the currency and opens the payment methods.
     */
    @Test
    fun `the header icon opens settings, which changes currency and opens payment methods`() = withLauncher { activity ->
        val credentials = KoinJavaComponent.get<CredentialStoreV2>(CredentialStoreV2::class.java)
        credentials.storeCredentials(AuthenticationTokens(UUID.randomUUID().toString(), "access", "refresh", System.currentTimeMillis() + 86_400_000L))
        activity.findViewById<View>(activity.resources.getIdentifier("headerSettingsIcon", "id", activity.packageName))!!.performClick()
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component != null } // skips the permission request
        assertEquals(SettingsActivity::class.java.name, started.component!!.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, started).setup().get()
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        val currency = settings.viewModel.state.value!!.currencyData
        currency.onCurrencySelected(currency.supportedCurrencies.first { it.code == "EUR" })
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        assertEquals("EUR", KoinJavaComponent.get<HopperSettings>(HopperSettings::class.java).getCurrency().code)
        settings.viewModel.state.value!!.onPaymentsClicked()
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        assertEquals(ShowPaymentMethodsActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
    }

    /** The app-link job: an app-scheme link resolves to the app's link screen, which opens its target (here home). */
    @Test
    fun `an app-scheme home link opens the launcher through the link screen`() = withLauncher { activity ->
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("example-flights://home?tab=search"))
        val handler = activity.packageManager.resolveActivity(link, 0)?.activityInfo?.name
        assertEquals(AppTargetActivity::class.java.name, handler)
        val target = Robolectric.buildActivity(AppTargetActivity::class.java, link.setClassName(activity, handler!!)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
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
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").addData("notification_title", "Prices dropped")
            .addData("notification_text", "Your watched trip is cheaper").addData("funnel", """{"funnel":"homeScreen","selectedTabId":"home"}""").build()
        Robolectric.buildService(FcmMessagingService::class.java).create().get()
            .handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(message.toIntent().extras!!).putExtra("google.message_id", "0:1"))
        // The system would run the queued work on the dispatcher service.
        val (job, work) = WorkKeepingJobScheduler.enqueued.single()
        assertEquals(PushDispatcherService::class.java.name, job.service.className)
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            .invoke(Robolectric.buildService(PushDispatcherService::class.java).create().get(), work)
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val opened = shadowOf(notification.contentIntent).savedIntents.last()
        settle()
        val fromPush = Robolectric.buildActivity(SinglePageLaunchActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("home", shadowOf(fromPush).nextStartedActivity?.getStringExtra("selectedTabId"))
    }

    /** The push-settings job: a new push token is sent to the push settings. */
    @Test
    fun `a new push token is sent to the push settings`() = withLauncher { _ ->
        Robolectric.buildService(FcmMessagingService::class.java).create().get().onNewToken("fcm-token-1")
        assertTrue(waitFor { KoinJavaComponent.get<HopperSettings>(HopperSettings::class.java).hasSentTokenToServer.takeIf { it } } == true)
    }

    /** The onboarding job: a first launch that the backend offers onboarding shows it, and its super-app page opens the flash sale. */
    @Test
    fun `a first launch shows the onboarding, whose super-app page opens the flash sale`() {
        GrowthAnswers.onboardingOffered = true
        try {
            withLauncher { activity ->
                fun root() = activity.supportFragmentManager.findFragmentByTag("OnboardingFlow")?.view?.let { composeRoots(it).firstOrNull() }
                fun tap(text: String) = clickableOf(waitFor { root()?.takeIf { r -> composeTexts(r).contains(text) } }!!) { it == text }
                    .config[SemanticsActions.OnClick].action!!.invoke()
                tap("Continue")
                tap("See the flash sale")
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
        assertNotNull(waitFor { fragmentTexts(activity).takeIf { t -> t.any { it.contains("No deals right now") } } })
    }
}
