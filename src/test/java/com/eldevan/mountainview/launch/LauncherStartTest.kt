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
import com.eldevan.mountainview.homes.location.search.HomesLocationSearchActivity
import com.eldevan.mountainview.lodging.coloredcalendar.ColoredHotelsCalendarActivity
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import androidx.compose.ui.semantics.SemanticsActions
import com.eldevan.mountainview.lodging.search.LocationPickerActivity
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListActivity
import org.junit.Assert.assertEquals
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
class LauncherStartTest {

    @Test
    fun `the launcher shows the home search card with its entries`() = withLauncher { activity ->
        val texts = composeTexts(searchCard(activity))
        assertTrue(texts.toString(), texts.containsAll(listOf("Flights", "Hotels", "Homes", "Cars")))
    }

    /**
     * The hotel search job: the hotels tab's destination field opens the destination picker, which
     * looks up what the user types and hands the picked city on to the dates; with the dates chosen,
     * the search card's button opens the results list, which lists the city's hotels.
     */
    @Test
    fun `the hotels tab finds a city, takes dates and lists its hotels`() = withLauncher { activity ->
        val field = clickableOf(searchCard(activity)) { it.contains("hotels tab location") }
        field.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LocationPickerActivity::class.java.name, started?.component?.className)
        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        picker.findViewById<EditText>(picker.resources.getIdentifier("locationSearchEditText", "id", picker.packageName))!!.setText("Par")

        // The lookup goes to the loopback backend off the main thread.
        val options = picker.findViewById<RecyclerView>(picker.resources.getIdentifier("options", "id", picker.packageName))!!
        var paris: View? = null
        repeat(100) {
            if (paris == null) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                paris = textView(options, "Paris")
            }
        }
        var row = paris ?: error("no Paris among the picker's options")
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dates = shadowOf(picker).nextStartedActivity
        assertEquals(ColoredHotelsCalendarActivity::class.java.name, dates?.component?.className)

        // The calendar's default dates are chosen; the card's search button opens the results list.
        val calendar = Robolectric.buildActivity(ColoredHotelsCalendarActivity::class.java, dates).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        calendar.findViewById<View>(calendar.resources.getIdentifier("selectTheseDatesButton", "id", calendar.packageName))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        clickableOf(searchCard(activity)) { it.contains("hotels tab search button") }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val results = shadowOf(activity).nextStartedActivity
        assertEquals(LodgingListActivity::class.java.name, results?.component?.className)
        val list = Robolectric.buildActivity(LodgingListActivity::class.java, results).setup().get()
        var hotels = 0
        repeat(100) {
            if (hotels == 0) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                hotels = recyclerViews(list.window.decorView).sumOf { it.adapter?.itemCount ?: 0 }
            }
        }
        assertTrue("no hotels listed", hotels > 0)
    }

    /**
     * The car search job: on the cars tab, the pick-up field opens the location search, which looks
     * up what the user types; the picked place, dates, pick-up time and driver's age stand on the
     * search card, whose search button opens the cars the backend offers.
     */
    @Test
    fun `the cars tab finds a place, takes dates, time and age and lists cars`() = withLauncher { activity ->
        openTab(activity, "Cars")
        clickableOf(searchCard(activity)) { it.contains("cars tab location") }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val search = composeRoots(activity.supportFragmentManager.fragments.last().requireView())
        search.flatMap { allNodes(it) }.first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Lis"))
        // The lookup waits for typing to pause, then goes to the loopback backend off the main thread.
        var lisbon: SemanticsNode? = null
        repeat(100) {
            if (lisbon == null) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                lisbon = search.firstNotNullOfOrNull { root -> runCatching { clickableOf(root) { it == "Lisbon" } }.getOrNull() }
            }
        }
        (lisbon ?: error("no Lisbon among the places found")).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertTrue(composeTexts(searchCard(activity)).contains("Lisbon"))

        // The dates field opens the rental dates calendar the backend sends (remote UI); a range
        // picked in the next month goes back on the card.
        clickableOf(searchCard(activity)) { it.contains("date range") }.config[SemanticsActions.OnClick].action!!.invoke()
        var calendar: View? = null
        repeat(100) {
            if (calendar == null) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                calendar = activity.supportFragmentManager.fragments.firstOrNull { it.tag?.startsWith("dates") == true }?.view
            }
        }
        val months = descendants(calendar ?: error("no dates calendar")).filterIsInstance<ListView>().first().adapter as CalendarMonthAdapter
        val nextMonth = descendants(calendar!!).filterIsInstance<GridView>()[1].adapter
        val days = (0 until nextMonth.count).mapNotNull { nextMonth.getItem(it) as? Day }
        listOf(20, 23).forEach { day ->
            months.onSelectDay(days.first { it.toLocalDate().dayOfMonth == day }, CalendarMonthAdapter.Selection.Tap)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }

        // The pick-up time comes from the time picker; the driver's age is typed on the card.
        clickableOf(searchCard(activity)) { it == "10:00" }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<TimePickerDialog>().single()
        (TimePickerDialog::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(picker) as TimePickerDialog.OnTimeSetListener)
            .onTimeSet(picker, 14, 30, 0)
        picker.dismiss()
        allNodes(searchCard(activity)).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("33"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(composeTexts(searchCard(activity)).toString(), composeTexts(searchCard(activity)).contains("14:30"))

        // The search button (the card's lowest clickable) opens the car results the backend sends.
        allNodes(searchCard(activity)).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.maxBy { it.boundsInRoot.top }
            .config[SemanticsActions.OnClick].action!!.invoke()
        var cars = emptyList<String>()
        repeat(100) {
            if (cars.isEmpty()) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                cars = activity.supportFragmentManager.fragments.firstOrNull { it.tag?.startsWith("results") == true }?.view
                    ?.let { view -> composeRoots(view).flatMap { composeTexts(it) } }.orEmpty()
            }
        }
        assertTrue(cars.toString(), cars.any { it.contains("for 3 day(s)") })
    }

    /**
     * The flight search job: the flights tab's field opens the airport search, which finds the two
     * typed cities; the dates calendar's chosen trip goes back with them to the search card, whose
     * search button is then enabled.
     */
    @Test
    fun `the flights tab finds two cities, takes dates and puts them on the search card`() = withLauncher { activity ->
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
    }

    /** The trips tab job: the Trips tab opens the trips hub (remote UI), which lists the user's trips. */
    @Test
    fun `the trips tab opens the trips hub`() = withLauncher { activity ->
        val nav = activity.findViewById<BottomNavigationView>(activity.resources.getIdentifier("homeNavigation", "id", activity.packageName))!!
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title.toString().lowercase().endsWith("trips") }.itemId
        var trips = emptyList<String>()
        repeat(100) {
            if (trips.isEmpty()) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                trips = activity.supportFragmentManager.fragments.flatMap { f -> f.view?.let { v -> composeRoots(v).flatMap { composeTexts(it) } }.orEmpty() }
            }
        }
        assertTrue(trips.toString(), trips.any { it.contains("No upcoming trips") })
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

    /**
     * The homes search job: on the homes tab, the location field opens the homes location search,
     * which finds a typed place; picking it opens the dates and guests picker, whose Apply opens the
     * homes list.
     */
    @Test
    fun `the homes tab finds a place, takes dates and opens the homes list`() = withLauncher { activity ->
        openTab(activity, "Homes")
        clickableOf(searchCard(activity)) { it.contains("homes tab location") }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val search = Robolectric.buildActivity(HomesLocationSearchActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val roots = { composeRoots(search.window.decorView) }
        roots().flatMap { allNodes(it) }.first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Par"))
        var paris: SemanticsNode? = null
        repeat(100) {
            if (paris == null) {
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                layoutCompose(search.window.decorView)
                paris = roots().firstNotNullOfOrNull { r -> runCatching { clickableOf(r) { it == "Paris" } }.getOrNull() }
            }
        }
        (paris ?: error("no Paris among the places found")).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val dates = shadowOf(search).nextStartedActivity
        assertEquals(SearchConfigurationPickerActivity::class.java.name, dates?.component?.className)
        val picker = Robolectric.buildActivity(SearchConfigurationPickerActivity::class.java, dates).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); layoutCompose(picker.window.decorView)
        val proots = { composeRoots(picker.window.decorView) }
        fun day(d: String) = proots().flatMap { allNodes(it) }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && composeTexts(it) == listOf(d) }[1]
        listOf("10", "15").forEach { day(it).config[SemanticsActions.OnClick].action!!.invoke(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        layoutCompose(picker.window.decorView)
        proots().firstNotNullOf { r -> runCatching { clickableOf(r) { it.contains("Apply") } }.getOrNull() }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        var list = shadowOf(picker).nextStartedActivity
        while (list != null && list.component == null) list = shadowOf(picker).nextStartedActivity  // skips the location-permission request
        assertEquals(HomesListActivity::class.java.name, list?.component?.className)
    }

    /** Robolectric draws no frame, so Compose layouts waiting for a draw pass are measured here. */
    private fun layoutCompose(view: View) {
        when (view) {
            is ViewRootForTest -> view.measureAndLayoutForTest()
            is ViewGroup -> (0 until view.childCount).forEach { layoutCompose(view.getChildAt(it)) }
        }
    }

    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()

    /** Selects a tab of the home search card by the text it shows. */
    private fun openTab(activity: SinglePageLaunchActivity, title: String) {
        val card = searchCard(activity)
        val tab = allNodes(card).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
        allNodes(card).first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.contains(tab.boundsInRoot.center) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    private fun composeRoots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun recyclerViews(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { recyclerViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Lets the launcher's debounced tab bar refresh finish, so that a newer launcher's refresh (or
     * the next test's app) does not cancel the call in flight.
     */
    private fun settle() = repeat(5) {
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun withLauncher(check: (SinglePageLaunchActivity) -> Unit) {
        val backend = LoopbackBackend.start()
        val pointApp = ApplicationLifecycleCallback { application, stage ->
            if (stage != ApplicationStage.PRE_ON_CREATE) return@ApplicationLifecycleCallback
            Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            LoopbackBackend.pointApp(application, backend)
            // The app starts the global Koin and Datadog in onCreate; an earlier test's app may have
            // left them started.
            stopKoin()
            Datadog.stopInstance()
        }
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(pointApp)
        try {
            val activity = Robolectric.buildActivity(SinglePageLaunchActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            check(activity)
            settle()
        } finally {
            ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(pointApp)
        }
    }

    private fun searchCard(activity: SinglePageLaunchActivity): SemanticsNode {
        val card = activity.findViewById<ComposeView>(
            activity.resources.getIdentifier("singlePageWatchList", "id", activity.packageName)
        )
        return (card!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    /** The clickable node that holds a text the predicate matches. */
    private fun clickableOf(node: SemanticsNode, text: (String) -> Boolean): SemanticsNode {
        fun find(n: SemanticsNode, clickable: SemanticsNode?): SemanticsNode? {
            val here = if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else clickable
            if (here != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text(it.text) }) return here
            return n.children.firstNotNullOfOrNull { find(it, here) }
        }
        return find(node, null) ?: error("no clickable node with such a text")
    }

    companion object {
        // The backend outlives each test: an earlier test's screens may still be calling it.
        @JvmStatic
        @AfterClass
        fun stopBackend() = LoopbackBackend.stop()
    }

    private fun composeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { composeTexts(it) }
}
