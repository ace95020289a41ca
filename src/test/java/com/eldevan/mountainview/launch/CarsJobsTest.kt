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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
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
     * among the user's travellers and goes back to the results.
     */
    @Test
    fun `the cars tab finds a place, takes dates, time and age, lists cars and picks a driver`() = withLauncher { activity ->
        signIn()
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

        // The user has one stored traveller; a car opens the driver selection, whose Continue goes back to the results.
        val ana = Person(Gender.FEMALE, null, "Ana", null, "Silva", LocalDate(1990, 1, 1),
            assistance = null, nationality = null, passport = null, nationalId = null, frequentFlyerMemberships = null, driverLicense = null)
        KoinJavaComponent.get<PeopleApi>(PeopleApi::class.java).personOperation(CrudRequest.Create(ana)).blockingAwait()
        SavedItem.Travelers.value.reload()
        pause(10)
        val results = activity.supportFragmentManager.fragments.first { it.tag?.startsWith("results") == true }.requireView()
        composeRoots(results).firstNotNullOf { r -> runCatching { clickableOf(r) { it.contains("Fiat 500") } }.getOrNull() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        pause(20)
        val select = activity.supportFragmentManager.fragments.last() as SelectDriverFragment
        assertTrue(descendants(select.requireView()).filterIsInstance<TextView>().any { it.text.toString() == "Ana Silva" })
        select.viewModel.state.value!!.drivers.single { it.name == "Ana Silva" }.onCheckDriver!!.invoke()
        pause(5)
        select.viewModel.state.value!!.cta!!.onClick()
        pause(20)
        assertTrue(activity.supportFragmentManager.fragments.any { it.tag?.startsWith("results") == true && it.isVisible })
    }
}
