package com.eldevan.mountainview.launch

import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.eldevan.ground.driver.select.SelectDriverFragment
import com.eldevan.mountainview.booking.passengers.api.Gender
import com.eldevan.mountainview.booking.passengers.api.PeopleApi
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.calendar.CalendarMonthAdapter
import com.eldevan.mountainview.model.date.Day
import com.eldevan.mountainview.models.v2.CrudRequest
import com.eldevan.mountainview.utils.SavedItem
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/** The cars jobs, signed in (the driver selection lists the user's travellers). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@LooperMode(LooperMode.Mode.PAUSED)
class CarsJobsTest : LauncherTestBase() {

    /**
     * The car search job: on the cars tab, the pick-up field opens the location search, which looks
     * up what the user types; the picked place, dates, pick-up time and driver's age stand on the
     * search card, whose search button opens the cars the backend offers; a car asks for its driver
     * among the user's travellers, and its review the payment method on the app's payment screens
     * (a card added through the card vault); Book books it, and the launcher lists the rental.
     */
    @Test
    fun `the cars tab finds a place, takes dates, time and age, lists cars and books one with a driver and a card`() = withLauncher { activity ->
        signIn()
        // The home's takeover shows over the launcher first: the user puts it away with Not now.
        val takeover = waitFor { activity.supportFragmentManager.findFragmentByTag("com.eldevan.mountainview.air.shop.banner.SmallTakeoverFragment") as? androidx.fragment.app.DialogFragment }!!
        pause(2)
        fingerTap(descendants(takeover.requireDialog().window!!.decorView).first { it is TextView && it.text.endsWith("Not now") })
        pause(2)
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

        // The search button, found by its label, opens the car results the backend sends.
        clickableOf(searchCard(activity)) { it.contains("search cta label") }.config[SemanticsActions.OnClick].action!!.invoke()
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

        // The user has one stored traveller; a car opens the driver selection, where the user checks her and continues.
        val ana = Person(Gender.FEMALE, null, "Ana", null, "Silva", LocalDate(1990, 1, 1),
            assistance = null, nationality = null, passport = null, nationalId = null, frequentFlyerMemberships = null, driverLicense = null)
        KoinJavaComponent.get<PeopleApi>(PeopleApi::class.java).personOperation(CrudRequest.Create(ana)).blockingAwait()
        SavedItem.Travelers.value.reload()
        pause(10)
        val id = { name: String -> activity.resources.getIdentifier(name, "id", activity.packageName) }
        fun screenTexts(tag: String) = layoutCompose(activity.window.decorView).let { activity.supportFragmentManager.fragments }.filter { it.tag?.startsWith(tag) == true && it.isVisible }
            .flatMap { f -> f.view?.let { v -> composeRoots(v).flatMap { composeTexts(it) } }.orEmpty() }.map { it.trimStart('\u200D') }
        fun tap(tag: String, text: String) = activity.supportFragmentManager.fragments.last { it.tag?.startsWith(tag) == true }.requireView()
            .let { v -> composeRoots(v).firstNotNullOf { r -> runCatching { clickableOf(r) { it.trimStart('\u200D') == text } }.getOrNull() } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val results = activity.supportFragmentManager.fragments.first { it.tag?.startsWith("results") == true }.requireView()
        composeRoots(results).firstNotNullOf { r -> runCatching { clickableOf(r) { it.contains("Fiat 500") } }.getOrNull() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        pause(20)
        val select = activity.supportFragmentManager.fragments.last() as SelectDriverFragment
        (textView(select.requireView(), "Ana Silva")!!.parent as View).findViewById<View>(id("chooseButton")).performClick()
        pause(5)
        // Continue stands under the rows, with its word, and a finger on it goes on to the review.
        val next = select.requireView().findViewById<TextView>(id("selectDriverButton"))
        assertEquals("Continue", next.text.toString())
        fingerTap(next)

        // The review names the car, dates, place, driver and total; its Add a card opens the app's add-card screen,
        // which stores the card through the card vault and hands it back to the review.
        val review = waitFor { screenTexts("carReview").takeIf { it.any { t -> t.startsWith("Total") } } }.orEmpty()
        assertTrue(review.toString(), review.containsAll(listOf("Fiat 500 (Mini)", "Lisbon", "Driver: Ana Silva", "Total: 84 USD for 3 day(s)")))
        assertTrue(review.toString(), review.none { it == "Book" })
        tap("carReview", "Add a card")
        pause(5)
        addCard(activity)

        // Back on the review, the card stands on it and Book books the rental; the confirmation's Done closes the
        // flow, and the launcher lists the rental.
        val paid = waitFor { screenTexts("carReview").takeIf { it.any { t -> t.contains("4444") } } }.orEmpty()
        assertTrue(paid.toString(), paid.contains("Book"))
        tap("carReview", "Book")
        val booked = waitFor { screenTexts("carBooked").takeIf { it.isNotEmpty() } }.orEmpty()
        assertTrue(booked.toString(), booked.any { it.startsWith("Fiat 500 is booked for Ana Silva") })
        tap("carBooked", "Done")
        val flow = listOf("results", "carReview", "carBooked")
        val rental = waitFor {
            layoutCompose(activity.window.decorView)
            if (activity.supportFragmentManager.fragments.any { f -> f is SelectDriverFragment || flow.any { f.tag?.startsWith(it) == true } }) return@waitFor null
            descendants(activity.window.decorView).firstOrNull { it.id == id("title") && it.isShown && (it as? TextView)?.text?.toString() == "Fiat 500" }
        }
        assertTrue(descendants(activity.window.decorView).map { (it as? TextView)?.text }.toString(), rental != null)

        // The flow's screens are gone, so a finger on the home's rental card opens its details.
        var card = rental!!
        while (!card.isClickable) card = card.parent as View
        fingerTap(card)
        val details = waitFor { screenTexts("carRental").takeIf { it.any { t -> t.startsWith("Pick-up") } } }
        val pickUp = LocalDate.now().plusMonths(1).withDayOfMonth(20)
        assertTrue((details ?: fragmentTexts(activity)).toString(), details.orEmpty().any { it.startsWith("Pick-up $pickUp 14:30 at Lisbon") })

        // The Trips tab lists the rental too: its row starts the launcher on the booking, which shows the rental's details.
        selectNavTab(activity, "trips")
        val row = waitFor { activity.supportFragmentManager.fragments.flatMap { f -> f.view?.let { composeRoots(it) }.orEmpty() }
            .firstNotNullOfOrNull { r -> runCatching { clickableOf(r) { it.endsWith("Fiat 500, $pickUp") } }.getOrNull() } }
        (row ?: error("no car rental in the trips hub: ${fragmentTexts(activity)}")).config[SemanticsActions.OnClick].action!!.invoke()
        val opened = waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.hasExtra("GroundBookingId") } }
        assertEquals(booked.single { it.startsWith("Paid with") }.substringAfter("booking ").trimEnd('.'), opened?.getStringExtra("GroundBookingId"))
        val launcher = Robolectric.buildActivity(SinglePageLaunchActivity::class.java, opened).setup().get()
        assertNotNull(waitFor { layoutCompose(launcher.window.decorView); launcher.supportFragmentManager.fragments.firstOrNull { it.tag?.startsWith("carRental") == true }
            ?.view?.let { v -> composeRoots(v).flatMap { composeTexts(it) } }?.firstOrNull { it.contains("Pick-up $pickUp 14:30") } })
    }
}
