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
import com.eldevan.mountainview.booking.tripdetail.PaymentDetailActivity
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.koin.core.context.GlobalContext
import com.eldevan.mountainview.lodging.guests.SelectGuestActivity
import com.eldevan.mountainview.lodging.guests.crud.GuestCrudActivity
import com.eldevan.mountainview.lodging.guests.crud.viewmodel.GuestCrudViewModel
import com.eldevan.mountainview.lodging.guests.crud.viewmodel.ViewGender
import com.eldevan.mountainview.lodging.guests.viewmodel.SelectGuestView
import com.eldevan.mountainview.lodging.payment.ReviewPaymentActivity
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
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
import com.eldevan.mountainview.lodging.tripsummary.TripSummaryActivity as LodgingTripSummaryActivity
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.models.routereport.ItineraryNavigationTarget
import com.eldevan.mountainview.air.selfserve.exchange.ExchangeFlightSuccessFragment
import com.eldevan.mountainview.air.selfserve.exchange.ExchangeBookSuccessFragment
import com.eldevan.mountainview.activities.routefunnel.sliceselection.FlightDetailsActivity
import com.eldevan.mountainview.air.selfserve.exchange.ExchangeFlightActivity
import com.eldevan.mountainview.activities.selfserve.TripCancelResultActivity
import com.eldevan.mountainview.activities.selfserve.TripCancelActivity
import org.koin.core.context.stopKoin
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import com.eldevan.mountainview.booking.covid19.email.ResendEmailTracker
import com.eldevan.mountainview.booking.covid19.email.ResendEmailTrackerImpl
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent
import com.eldevan.mountainview.air.selfserve.ftc.datepicker.FTCDatePickerActivity
import com.eldevan.mountainview.activities.routefunnel.sliceselection.ScheduleChangeDetailsActivity
import com.eldevan.mountainview.air.selfserve.denyschedulechange.DenyScheduleChangeActivity
import com.eldevan.mountainview.air.selfserve.denyschedulechange.schedulechangerequested.ScheduleChangeRequestedFragment
import com.eldevan.mountainview.air.selfserve.ftc.landing.FTCLandingActivity
import com.eldevan.mountainview.booking.support.SelfCheckinActivity
import com.eldevan.mountainview.booking.tripdetail.FeesAndPoliciesActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.onboarding.RebookingOnboardingActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.connection.RebookingConnectionSelectionActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.flightlist.RebookingSliceConfirmationActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.book.review.RebookingReviewFlightActivity
import com.eldevan.mountainview.mvi.android.LiveDataViewModel
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.ShopId
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.share.FlightShareItem
import com.eldevan.air.share.PostBookingShareManager
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import com.eldevan.air.seats.map.SeatWebApp
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import com.eldevan.mountainview.models.routereport.SelfServeMethod
import com.eldevan.navigation.unsafeInjectScoped

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@LooperMode(LooperMode.Mode.PAUSED)
class TripsJobsTest : LauncherTestBase() {

    /**
     * The trips jobs: a signed-in user's Trips tab lists their booked flight; tapping it opens the
     * trip's details, which show the flight and resend its confirmation email.
     */
    @Test
    fun `the trips tab lists a booked flight whose details resend the confirmation email`() = withLauncher { activity ->
        signIn()
        KoinJavaComponent.get<CacheManager>(CacheManager::class.java).refreshUserCacheOnLogin() // as a sign-in does
        selectNavTab(activity, "trips")
        val trip = waitFor { activity.supportFragmentManager.fragments.flatMap { f -> f.view?.let { composeRoots(it) }.orEmpty() }
            .firstNotNullOfOrNull { r -> runCatching { clickableOf(r) { it.contains("Lisbon to Paris") } }.getOrNull() } }
        (trip ?: error("no trip in the trips hub")).config[SemanticsActions.OnClick].action!!.invoke()
        val opened = waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null } } // skips the permission request
        assertEquals(TripDetailActivity::class.java.name, opened?.component?.className)
        val details = Robolectric.buildActivity(TripDetailActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("no flight in the trip's details", textView(details.window.decorView, "Lisbon to Paris") != null)
        val card = details.findViewById<View>(details.resources.getIdentifier("itinerary_view", "id", details.packageName))!!
        assertTrue("no destination on the trip's itinerary card", textView(card, "Paris") != null)
        details.findViewById<View>(details.resources.getIdentifier("resend_confirm_email", "id", details.packageName))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The typed address is not the signed-in user's (the stand-in's user has none): each event says the email changed.
        val emailChanged = mutableListOf<Any?>()
        loadKoinModules(module(override = true) { factory<ResendEmailTracker> { ResendEmailTrackerImpl(object : MixpanelTracker {
            override fun track(finalPayload: ContextualMixpanelWrapper) { emailChanged += finalPayload.context["email_changed"] ?: return }
            override fun flush() {}
            override fun trackException(throwable: Throwable, errorEvent: MixpanelEvent?) {}
        }) } })
        val email = Robolectric.buildActivity(ResendEmailActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        email.findViewById<com.eldevan.mountainview.views.ErrorIndicatingInputField>(email.resources.getIdentifier("resendEmailInput", "id", email.packageName))!!.editText!!.setText("ana.silva@example.com")
        shadowOf(Looper.getMainLooper()).idle()
        val send = textView(email.window.decorView, "Resend email") ?: error("no Resend email button")
        assertTrue("the Resend email button does not show", send.isShown && send.width > 0); send.performClick()
        pause(20)
        assertTrue("the confirmation email was not resent", email.isFinishing) // a sent email closes the screen
        assertEquals(listOf(true, true, true), emailChanged) // confirmed, sent, snackbar viewed
    }

    /**
     * The cancel job: a booked flight's help offers its cancel, whose funnel the launcher hands on to the cancel
     * screen, whose submission cancels the flight and shows the result; the trip, opened again, stays cancelled.
     */
    @Test
    fun `a booked flight is cancelled from its help`() = withLauncher { activity ->
        val launch = helpEntry(activity, "Cancel my flight")
        pause(20)
        val cancel = Robolectric.buildActivity(TripCancelActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        assertTrue(textView(cancel.window.decorView, "Lisbon to Paris") != null)
        // The swipe shows as a bar at least half the window wide; a drag of a tenth of it springs back and cancels
        // nothing, and a finger across it cancels the flight.
        assertTrue("the swipe to cancel is narrower than half the window", shown(cancel, cancel.swipeToCancel).width * 2 >= cancel.window.decorView.width)
        val bar = IntArray(2).also { cancel.swipeToCancel.getLocationInWindow(it) }
        swipe(cancel.swipeToCancel, bar[0] + 2f, bar[1] + cancel.swipeToCancel.height / 2f, bar[0] + 2f + cancel.swipeToCancel.width / 10f)
        pause(20)
        assertTrue("a short drag cancelled the flight", shadowOf(cancel).peekNextStartedActivity() == null && cancel.swipeToCancel.isShown)
        swipe(cancel.swipeToCancel)
        pause(20)
        val back = shadowOf(cancel).nextStartedActivity!!
        assertTrue(back.getBooleanExtra("TripCancelSuccess", false))
        ReflectionHelpers.callInstanceMethod<Any>(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, back))
        pause(5)
        val result = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == TripCancelResultActivity::class.java.name }
        assertTrue(result.getBooleanExtra("CancelResult", false))
        // The result's button opens the trip's details and closes it; the trip, opened again from Trips, is cancelled: its
        // help offers no change, cancel or seats.
        val done = Robolectric.buildActivity(TripCancelResultActivity::class.java, result).setup().get()
        fingerTap(textView(done.window.decorView, "View full trip details")!!)
        assertEquals(TripDetailActivity::class.java.name, shadowOf(done).nextStartedActivity?.component?.className)
        assertTrue(done.isFinishing)
        val details = tripDetails(activity)
        click(details, "help_link")
        pause(20)
        val help = composeRoots(details.window.decorView).flatMap { composeTexts(it) }
        assertTrue(help.toString(), help.any { it.endsWith("What do you need help with?") } && help.none { it.endsWith("Change my flight") || it.endsWith("Cancel my flight") || it.endsWith("Choose seats") })
    }

    /** The change job: a booked flight's help offers its change, which shows the change fee and requests the change. */
    @Test
    fun `a booked flight's change is requested from its help`() = withLauncher { activity ->
        val launch = helpEntry(activity, "Change my flight")
        pause(5)
        val exchange = Robolectric.buildActivity(ExchangeFlightActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        pause(20)
        assertTrue(descendants(exchange.window.decorView).any { it is TextView && it.text.endsWith("50.00") }) // the change fee
        // A tap on the bar's word, and stray drags of a tenth of the window's width from its middle and from its start,
        // do not request the change; a swipe across the bar does.
        val control = swipeControl(exchange, "request_changes_btn")
        val at = IntArray(2).also { control.getLocationInWindow(it) }
        val (middle, y, tenth) = Triple(at[0] + control.width / 2f, at[1] + control.height / 2f, exchange.window.decorView.width / 10f)
        tapAt(control, middle, y)
        pause(20)
        assertTrue("a tap requested the change", exchange.supportFragmentManager.fragments.none { it is ExchangeFlightSuccessFragment })
        swipe(control, middle, y, middle + tenth)
        pause(20)
        assertTrue("a short drag from the middle requested the change", exchange.supportFragmentManager.fragments.none { it is ExchangeFlightSuccessFragment })
        swipe(control, at[0] + 2f, y, at[0] + 2f + tenth)
        pause(20)
        assertTrue("a short drag requested the change", exchange.supportFragmentManager.fragments.none { it is ExchangeFlightSuccessFragment })
        // The thumb stays where that drag left it; a finger takes it from there to the bar's end.
        val thumb = IntArray(2).also { (exchange.findViewById<View>(id(exchange, "swipeIcon")).parent as View).getLocationInWindow(it) }
        swipe(control, thumb[0] + 2f, y, at[0] + control.width - 2f)
        pause(20)
        val sheet = exchange.supportFragmentManager.fragments.filterIsInstance<ExchangeFlightSuccessFragment>().single()
        // A finger on the sheet's close closes it, and the app goes on to home as after Back.
        fingerTap(sheet.requireView().findViewById(id(exchange, "close")))
        pause(20)
        assertTrue("the close left the sheet showing", exchange.supportFragmentManager.fragments.none { it is ExchangeFlightSuccessFragment })
        assertTrue(generateSequence { shadowOf(exchange).nextStartedActivity }.any { it.component?.className == SinglePageLaunchActivity::class.java.name })
    }

    /** The change job's scope, opened by the screen the help's change hands its funnel to, closes when that screen is destroyed. */
    @Test
    fun `a booked flight's change lets go of its scope with the screen that opened it`() = withLauncher { activity ->
        val details = tripDetails(activity)
        click(details, "help_link")
        pause(20)
        tapText(details.window.decorView, "Change my flight")
        pause(20)
        val launch = Robolectric.buildActivity(SinglePageLaunchActivity::class.java, waitFor { shadowOf(details).nextStartedActivity?.takeIf { it.component != null } }).setup()
        pause(5)
        val contextId = waitFor { shadowOf(launch.get()).nextStartedActivity?.takeIf { it.component != null } }!!.getStringExtra("contextIdKey")!!
        assertNotNull(GlobalContext.get().koin.getScopeOrNull(contextId))
        launch.pause().stop().destroy()
        assertNull(GlobalContext.get().koin.getScopeOrNull(contextId))
    }

    /** The hotel reservation job: a signed-in user's Trips tab lists their hotel stay, which opens its trip summary. */
    @Test
    fun `the trips tab lists a hotel stay whose trip summary shows the hotel`() = withLauncher { activity ->
        signIn()
        KoinJavaComponent.get<CacheManager>(CacheManager::class.java).refreshUserCacheOnLogin() // as a sign-in does
        SavedItem.User.value.reload()
        selectNavTab(activity, "trips")
        val stay = waitFor { activity.supportFragmentManager.fragments.flatMap { f -> f.view?.let { composeRoots(it) }.orEmpty() }
            .firstNotNullOfOrNull { r -> runCatching { clickableOf(r) { it.contains("Paris Grand Palace") } }.getOrNull() } }
        (stay ?: error("no hotel stay in the trips hub")).config[SemanticsActions.OnClick].action!!.invoke()
        val opened = waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null } }
        val summary = Robolectric.buildActivity(LodgingTripSummaryActivity::class.java, opened).setup().get()
        pause(10)
        assertTrue(textView(summary.window.decorView, "Paris Grand Palace") != null)
    }

    /** The fees job: a booked flight's fees and policies row lists its fare. */
    @Test
    fun `a booked flight's fees and policies list its fare`() = withLauncher { activity ->
        val details = tripDetails(activity)
        click(details, "fees_policies_container")
        shadowOf(Looper.getMainLooper()).idle()
        val fees = Robolectric.buildActivity(FeesAndPoliciesActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        pause(10)
        assertTrue(texts(fees).containsAll(listOf("Base fare", "142.00", "Total", "180.50")))
    }

    /** The self check-in job: a booked flight's check-in row shows its booking reference. */
    @Test
    fun `a booked flight's check-in shows its booking reference`() = withLauncher { activity ->
        val details = tripDetails(activity)
        click(details, "check_in")
        shadowOf(Looper.getMainLooper()).idle()
        val checkIn = Robolectric.buildActivity(SelfCheckinActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        pause(10)
        assertTrue(texts(checkIn).contains("K7Q2ZD"))
    }

    /**
     * The travel-credit job: a cancelled flight's help offers its credit, whose landing's search picks airports and then dates;
     * the picked dates go back to the search, whose search opens the credit's summary; its airline lets the app shop the new
     * flights, so each way's flight is picked, the price quote takes the credit off and its swipe books the exchange;
     * the trip then offers a hotel for its new dates.
     */
    @Test
    fun `a cancelled flight's travel credit goes from its landing, airport search and date picker to its exchange's end`() = withLauncher { activity ->
        val launch = helpEntry(activity, "Use my travel credit", "Lisbon to Montreal")
        pause(10)
        val landing = Robolectric.buildActivity(FTCLandingActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        pause(10)
        assertNotNull(waitFor { texts(landing).firstOrNull { it.contains("508.60") && it.contains("Portugal") } }) // the booking's credit, with its airline
        descendants(landing.window.decorView).first { it is com.google.android.material.button.MaterialButton }.performClick() // the landing's search button
        val search = next(landing, AirLocationSearchActivity::class.java.name)
        listOf("Lis" to "Lisbon", "Mon" to "Montreal").forEachIndexed { index, (typed, city) -> // each airport typed, then its row tapped
            composeRoots(search.window.decorView).flatMap { allNodes(it) }.filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(typed))
            waitFor { composeRoots(search.window.decorView).firstNotNullOfOrNull { root -> runCatching { clickableOf(root) { it == city } }.getOrNull() } }!!
                .config[SemanticsActions.OnClick].action!!.invoke()
            pause(5)
        }
        tapText(search.window.decorView, search.getString(search.resources.getIdentifier("component_departure_date_return_date_placeholder", "string", search.packageName))) // the dates field
        val picker = next(search, FTCDatePickerActivity::class.java.name)
        assertTrue(texts(picker).toString(), texts(picker).contains("LIS - YMQ")) // the picked route: Lisbon to Montreal's city code
        // Two days the calendar shows, a week apart, and its Search flights: the dates go back to the airport search.
        val days = descendants(picker.window.decorView).filterIsInstance<GridView>().flatMap { g -> (0 until g.childCount).mapNotNull { i ->
            (g.getItemAtPosition(g.firstVisiblePosition + i) as? Day)?.toLocalDate()?.takeIf { it > LocalDate().plusDays(1) }?.let { it to g.getChildAt(i) } } }.sortedBy { it.first }
        val (departure, back) = days[0].first to days[0].first.plusDays(7)
        listOf(departure, back).forEach { day -> fingerTap(days.first { it.first == day }.second) }
        fingerTap(picker.findViewById(id(picker, "ftcSearchFlight")))
        pause(10)
        val returned = generateSequence { shadowOf(picker).nextStartedActivity }.first { it.component != null }
        assertEquals(AirLocationSearchActivity::class.java.name, returned.component!!.className)
        ReflectionHelpers.callInstanceMethod<Any>(search, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, returned)) // the search, brought back to the top
        pause(10)
        assertTrue(composeTexts(composeRoots(search.window.decorView).first()).toString(), composeRoots(search.window.decorView).flatMap { composeTexts(it) }
            .contains("Component date range: ${departure.toString("MMM d")}, ${back.toString("MMM d")}"))
        tapText(search.window.decorView, "SEARCH")
        pause(10)
        val summary = next(search, ExchangeFlightActivity::class.java)
        pause(20)
        val summed = texts(summary).joinToString(", ")
        assertTrue(summed, listOf("€508.60", departure.toString("EEE, MMM d"), back.toString("EEE, MMM d")).all { it in summed }) // the credit and the picked dates
        // A finger on the summary's dates opens their picker (closed again), one on its airports the airport search.
        // On a device east of UTC (here in Paris) the picker preselects the round trip's placeholder days, that day and the
        // next, not each a day earlier.
        val zones = java.util.TimeZone.getDefault() to org.joda.time.DateTimeZone.getDefault()
        val datePicker = try {
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Paris"))
            org.joda.time.DateTimeZone.setDefault(org.joda.time.DateTimeZone.forID("Europe/Paris"))
            fingerTap(descendants(summary.window.decorView).first { it is TextView && it.isShown && it.text.toString().contains(departure.toString("EEE, MMM d")) })
            summary.supportFragmentManager.fragments.single { it is com.google.android.material.datepicker.MaterialDatePicker<*> } as com.google.android.material.datepicker.MaterialDatePicker<*>
        } finally {
            java.util.TimeZone.setDefault(zones.first)
            org.joda.time.DateTimeZone.setDefault(zones.second)
        }
        val header = datePicker.requireView().findViewById<TextView>(com.google.android.material.R.id.mtrl_picker_header_selection_text).text.toString()
        val today = LocalDate(org.joda.time.DateTimeZone.forID("Europe/Paris"))
        assertEquals(header, listOf(today, today.plusDays(1)).map { it.toString("MMM d") }, header.split(Regex("\\s*\u2013\\s*")).map { it.substringBefore(",") })
        datePicker.dismiss()
        pause(5)
        fingerTap(descendants(summary.window.decorView).first { it is TextView && it.isShown && it.text.toString().contains("Lisbon") && it.text.toString().contains("Montreal") })
        assertEquals(AirLocationSearchActivity::class.java.name, shadowOf(summary).nextStartedActivity.component!!.className)
        // The airline lets the app shop the credit's new flights: the summary's search shows as a button, which a finger taps.
        fingerTap(descendants(summary.window.decorView).last { it is TextView && it.isShown && it.text.toString().endsWith("Search new flights") })
        pause(30)
        // Each way's flights listed: the trip's own airline's flight is picked, its fare chosen and confirmed.
        val review = listOf("EUR 185.00" to "Confirm outbound", "EUR 185.00" to "Confirm return").fold(summary as Activity) { from, (fare, confirm) ->
            val slices = started(from)
            val rows = waitFor { descendants(slices.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == id(slices, "flightList") && it.childCount > 0 } }!!
            val row = { rows.getChildAt((0 until rows.childCount).first { i -> descendants(rows.getChildAt(i)).any { it is TextView && it.text.toString() == fare } }) }
            fingerTap(descendants(row()).first { it.hasOnClickListeners() })
            pause(10)
            descendants(row()).firstOrNull { it.id == id(slices, "seeMoreFare") && it.visibility == View.VISIBLE }?.let { fingerTap(it) }
            pause(5)
            fingerTap(descendants(row()).first { it is TextView && it.isShown && it.text.toString() == "Choose" })
            pause(10)
            val confirmation = started(slices)
            fingerTap(textView(confirmation.window.decorView, confirm)!!)
            pause(30)
            confirmation
        }.let { started(it) }
        // The change's book review: its traveller, and the round trip's EUR 185.00 with the €508.60 credit taken off leaves 0.00 to pay.
        assertTrue(texts(review).toString(), texts(review).containsAll(listOf("Lisbon – Montreal", "7:05 am – 9:40 am", "Montreal – Lisbon", "6:25 pm – 9:05 pm", "EUR 0.00")) && texts(review).any { it.startsWith("Ana") })
        // A finger on the total opens the price breakdown: the traveller's fare and the total left to pay.
        fingerTap(textView(review.window.decorView, "EUR 0.00")!!)
        val breakdown = started(review)
        assertTrue(texts(breakdown).toString(), texts(breakdown).containsAll(listOf("148.00", "EUR 0.00")) && texts(breakdown).any { it.startsWith("Ana") })
        val swipeOf = { screen: Activity, title: String -> shown(screen, descendants(screen.window.decorView).last { it is TextView && it.isShown && it.text.toString() == title }.parent.parent as View) }
        swipe(swipeOf(review, "Request changes btn")) // the review's swipe opens the price quote
        pause(10)
        val quote = started(review)
        val quoted = waitFor { texts(quote).takeIf { "EUR 0.00" in it } }!!
        assertTrue(quoted.toString(), quoted.any { it.startsWith("Ana") && it.endsWith("Silva") }) // the booking's traveller and the price with the credit
        swipe(swipeOf(quote, "Swipe to confirm changes")) // the price quote's swipe books the change
        pause(20)
        assertNotNull((quote as AppCompatActivity).supportFragmentManager.findFragmentByTag(ExchangeBookSuccessFragment::class.java.name))

        // The booked exchange is the trip's new flights: the success's button opens them, each way, and Trips lists them on their dates.
        val success = quote.supportFragmentManager.findFragmentByTag(ExchangeBookSuccessFragment::class.java.name) as ExchangeBookSuccessFragment
        fingerTap(textView(success.requireDialog().window!!.decorView, "View full trip details")!!)
        pause(10)
        val opened = generateSequence { shadowOf(quote).nextStartedActivity }.toList()
        val details = Robolectric.buildActivity(FlightDetailsActivity::class.java, opened.first { it.component?.className == FlightDetailsActivity::class.java.name }).setup().get().also { pause(10) }
        val flights = texts(details)
        assertTrue(flights.toString(), details.findViewById<ViewGroup>(id(details, "slicesContainer")).childCount == 2 && flights.any { "7:05" in it } && flights.any { "6:25" in it })
        ReflectionHelpers.callInstanceMethod<Any>(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java,
            opened.first { it.component?.className == SinglePageLaunchActivity::class.java.name }))
        selectNavTab(activity, "trips")
        val trips = waitFor { fragmentTexts(activity).filter { it.contains("Lisbon to Montreal") }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Lisbon to Montreal, $departure – $back"), trips?.map { it.trimStart('\u200D') })
        // Its details' hotel banner offers a stay for the new dates, not the cancelled flight's.
        generateSequence { shadowOf(activity).nextStartedActivity }.count() // the screens started before
        activity.supportFragmentManager.fragments.flatMap { f -> f.view?.let { composeRoots(it) }.orEmpty() }
            .firstNotNullOf { r -> runCatching { clickableOf(r) { it.contains("Lisbon to Montreal") } }.getOrNull() }.config[SemanticsActions.OnClick].action!!.invoke()
        val trip = Robolectric.buildActivity(TripDetailActivity::class.java, waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null } }!!).setup().get()
        val hotel = waitFor { texts(trip).filter { it.startsWith("\u200DFind a hotel for") }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("\u200DFind a hotel for ${departure.toString("MMM d")} to ${back.toString("MMM d")}."), hotel)
    }

    /**
     * The schedule-change job: a finger picks the deny row by its words and then the accept row, which leaves only accept
     * checked; Confirm accepts the moved flight's change and ends on the request sheet, and the trip's help no longer
     * offers the review.
     */
    @Test
    fun `a moved flight's schedule change is accepted`() = withLauncher { activity ->
        val change = scheduleChange(activity)
        fun touch(view: View) {
            view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true) // scrolled to, as a finger does
            pause(2)
            fingerTap(view)
        }
        fun words(name: String) = textView(change.window.decorView, change.getString(change.resources.getIdentifier(name, "string", change.packageName)))!!
        touch(words("deny_schedule_change_row"))
        touch(words("accept_schedule_change_row"))
        assertEquals(listOf(true, false), listOf("accept_schedule_change_button", "deny_schedule_change_button").map { change.findViewById<android.widget.RadioButton>(id(change, it)).isChecked })
        touch(change.findViewById(id(change, "confirm_btn")))
        pause(20)
        assertTrue(change.supportFragmentManager.fragments.any { it is ScheduleChangeRequestedFragment })
        val details = tripDetails(activity, "Lisbon to London")
        click(details, "help_link")
        pause(20)
        val help = composeRoots(details.window.decorView).flatMap { composeTexts(it) }
        assertTrue(help.toString(), help.any { it.endsWith("What do you need help with?") } && help.none { it.endsWith("Review my schedule change") })
    }

    /**
     * A denied schedule change: a finger picks the deny row by its words and Confirm opens the deny screen, whose time
     * window opens the time picker; the departure's wheels turn to 10:30 am, Done and Apply keep it, the deny screen
     * shows the window that its swipe sends, and the request ends on the request sheet.
     */
    @Test
    fun `a moved flight's schedule change is denied`() = withLauncher { activity ->
        fun touch(screen: Activity, view: View) {
            view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true) // scrolled to, as a finger does
            pause(2)
            val at = IntArray(2).also { shown(screen, view).getLocationInWindow(it) }
            tapAt(view, at[0] + view.width / 2f, at[1] + view.height / 2f)
            pause(10)
        }
        val change = scheduleChange(activity)
        val denyWords = change.getString(change.resources.getIdentifier("deny_schedule_change_row", "string", change.packageName))
        touch(change, textView(change.window.decorView, denyWords)!!)
        assertTrue(change.findViewById<android.widget.RadioButton>(id(change, "deny_schedule_change_button")).isChecked)
        touch(change, change.findViewById(id(change, "confirm_btn")))
        val deny = next(change, DenyScheduleChangeActivity::class.java)
        assertTrue(texts(deny).any { it.contains("LHR") })
        touch(deny, deny.findViewById(id(deny, "flightChangeDatesContainer"))) // Select time window
        val picker = next(deny, com.eldevan.mountainview.air.selfserve.denyschedulechange.timepicker.DenyScheduleChangeTimePickerActivity::class.java)
        touch(picker, picker.bindings.departingPicker)
        // A finger drags a wheel up or down by one row until it shows the wanted value, then stops and lifts.
        fun turn(wheel: android.widget.NumberPicker, to: Int) = repeat(12) {
            if (wheel.value == to) return@repeat
            val at = IntArray(2).also { shown(picker, wheel).getLocationInWindow(it) }
            val (x, y, row) = Triple(at[0] + wheel.width / 2f, at[1] + wheel.height / 2f, wheel.height / 3f * if (wheel.value < to) -1 else 1)
            val start = android.os.SystemClock.uptimeMillis()
            fun send(action: Int, toY: Float, time: Long) =
                android.view.MotionEvent.obtain(start, start + time, action, x, toY, 0).also { wheel.rootView.dispatchTouchEvent(it); it.recycle() }
            send(android.view.MotionEvent.ACTION_DOWN, y, 0)
            (1..10).forEach { send(android.view.MotionEvent.ACTION_MOVE, y + row * it / 10, it * 30L) }
            send(android.view.MotionEvent.ACTION_MOVE, y + row, 600)
            send(android.view.MotionEvent.ACTION_UP, y + row, 650)
            pause(2)
        }
        turn(picker.bindings.hourPicker, 10)
        turn(picker.bindings.minutePicker, 1) // its rows read 00 and 30
        turn(picker.bindings.amPmPicker, 0) // am
        assertEquals("10 30 am", "${picker.bindings.hourPicker.value} ${picker.bindings.minutePicker.displayedValues[picker.bindings.minutePicker.value]} ${picker.bindings.amPmPicker.displayedValues[picker.bindings.amPmPicker.value]}")
        touch(picker, textView(picker.window.decorView, "Done")!!)
        touch(picker, picker.bindings.applyButton)
        assertTrue(picker.isFinishing)
        pause(10)
        val departure = deny.findViewById<TextView>(id(deny, "departureTime")).text.toString()
        assertTrue(departure, departure.contains(" 10:30 am, LIS")) // the window the swipe sends: 10:30, not 10:01
        swipe(swipeControl(deny, "swipe_to_submit_request"))
        pause(20)
        assertTrue(deny.supportFragmentManager.fragments.any { it is ScheduleChangeRequestedFragment })
    }

    /** The booking-help job: a booked flight's help link opens the booking's help decision tree. */
    @Test
    fun `a booked flight's help link opens its help`() = withLauncher { activity ->
        val details = tripDetails(activity)
        click(details, "help_link")
        pause(20)
        val texts = composeRoots(details.window.decorView).flatMap { allNodes(it) }.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), texts.any { it.endsWith("What do you need help with?") })
        assertTrue(texts.toString(), texts.any { it.endsWith("Help with Lisbon to Paris") }) // its title names the trip's cities, not its id
    }

    /**
     * The missed-connection job: a booked flight's rebook-connection row opens the rebooking, whose connection, new flight
     * and confirmation lead to the review of the new flight, whose swipe rebooks the connection and shows its confirmation.
     */
    @Test
    fun `a missed connection is rebooked from the trip details`() = withLauncher { activity ->
        val details = tripDetails(activity)
        click(details, "rebook_connection")
        val onboarding = next(details, RebookingOnboardingActivity::class.java)
        assertTrue(textView(onboarding.window.decorView, "Rebook your missed connection")!!.isShown) // the entry's title
        textView(onboarding.window.decorView, "Get started")!!.also { assertTrue(it.isShown && it.isEnabled) }.performClick() // the screen's continue button
        val connection = next(onboarding, RebookingConnectionSelectionActivity::class.java)
        shown(connection, descendants(connection.window.decorView).first { it is com.google.android.material.card.MaterialCardView }).performClick() // the first connection
        pause(5)
        shown(connection, descendants(connection.window.decorView).last { it is com.google.android.material.button.MaterialButton && it.isShown }).performClick() // its call to action, below the connections
        val list = next(connection, "com.eldevan.mountainview.air.selfserve.missedconnection.flightlist.RebookingFlightListActivity") // internal class
        assertTrue(texts(list).toString(), "Rebooking to destination: Paris" in texts(list))
        shown(list, recyclerViews(list.window.decorView).single().getChildAt(0)).performClick() // the first flight's row
        val confirm = next(list, RebookingSliceConfirmationActivity::class.java)
        shown(confirm, confirm.bindings.confirmFlightSelection).performClick() // opens the booking loader: session, details, price and confirmation polls
        pause(30)
        val review = next(confirm, RebookingReviewFlightActivity::class.java)
        val reviewed = descendants(review.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString().replace('\u00a0', ' ') }
        assertTrue(reviewed.toString(), "TAP Air Portugal" in reviewed && "Ana Silva" in reviewed) // the new flight's airline and the traveller (names join with no-break spaces)
        val summary = descendants(review.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Lisbon – Paris" } // the trip summary's title
        shown(review, generateSequence(summary) { it.parent as? View }.first { it.hasOnClickListeners() }).performClick() // a tap on it reaches the summary's section
        val flight = next(review, com.eldevan.mountainview.air.selfserve.missedconnection.book.review.details.RebookingFlightDetailsActivity::class.java)
        val sliceTexts = descendants(flight.bindings.outboundCard).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertTrue(sliceTexts.toString(), listOf("TAP Air Portugal 438", "6:00 pm", "8:35 pm").all { it in sliceTexts }) // the rebooked slice: its airline and flight, departure and arrival
        assertTrue(flight.bindings.toolbar.title.toString(), descendants(flight.bindings.toolbar).any { it is TextView && it.isShown && it.text.toString() == "Lisbon – Paris" }) // its title, shown in the toolbar
        flight.onBackPressedDispatcher.onBackPressed()
        assertTrue(flight.isFinishing) // Back returns to the review
        swipe(shown(review, descendants(review.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Rebook this flight" }.parent.parent as View))
        pause(30)
        val confirmation = next(review, com.eldevan.mountainview.air.selfserve.missedconnection.confirm.RebookingConfirmationActivity::class.java)
        assertTrue(texts(confirmation).toString(), "Your connection is rebooked" in texts(confirmation))
        // The new flight is the first one offered: tomorrow's TAP 438 at 6:00 pm, 2 h 35 long.
        val day = LocalDate().plusDays(1)
        assertTrue(texts(confirmation).toString(), "You now fly TP 438 on ${day.toString("MMM d")}." in texts(confirmation))

        // Its close opens the trip's details, which show the new flight, and the Trips tab lists the trip on its new date.
        shown(confirmation, confirmation.findViewById(id(confirmation, "closeButton"))).performClick()
        pause(10)
        val launch = generateSequence { shadowOf(confirmation).nextStartedActivity }.first { it.component?.className == SinglePageLaunchActivity::class.java.name }
        ReflectionHelpers.callInstanceMethod<Any>(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, launch))
        val trip = plainTexts(next(activity, TripDetailActivity::class.java)).joinToString(", ")
        assertTrue(trip, day.toString("EEE, MMM d") + ", 6:00 pm - 8:35 pm" in trip)
        selectNavTab(activity, "trips")
        val trips = waitFor { fragmentTexts(activity).filter { it.contains("Lisbon to Paris") }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Lisbon to Paris, $day"), trips?.map { it.trimStart('\u200D') })
    }

    /** The screen [from] started last, built and set up. */
    private fun <A : Activity> next(from: Activity, screen: Class<A>): A = screen.cast(next(from, screen.name))

    private fun next(from: Activity, name: String): Activity {
        pause(20)
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.first { it.component != null }
        assertEquals(name, intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get().also { pause(20) }
    }

    /** The moved flight's help offers its schedule change. */
    private fun scheduleChange(activity: SinglePageLaunchActivity): ScheduleChangeDetailsActivity {
        val launch = helpEntry(activity, "Review my schedule change", "Lisbon to London")
        pause(10)
        return Robolectric.buildActivity(ScheduleChangeDetailsActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get().also { pause(10) }
    }

    /**
     * The post-booking seats job: a booked flight's seats open the seat map, whose chosen seat (what the map's page
     * script reports) shows in the seats' price breakdown and is bought from the seats' payment screen, and the trip
     * details open again.
     */
    @Test
    fun `a booked flight's seat is chosen and bought after the booking`() = withLauncher { activity ->
        val details = helpEntry(activity, "Choose seats")
        pause(20)
        val seats = started(details)
        pause(10)
        assertEquals("PostBookingSeatsSelectionViewModel", ReflectionHelpers.callInstanceMethod<Any>(seats, "getViewModel").javaClass.simpleName)
        var choose: View = descendants(seats.window.decorView).first { it is TextView && it.text.toString() == "Choose" }
        while (!choose.hasOnClickListeners()) choose = choose.parent as View
        choose.performClick()
        pause(10)
        val map = started(seats)
        val free = """{"amount":0.00,"amountUsd":0.00,"display":"EUR 0.00","currency":"EUR"}"""
        ReflectionHelpers.callInstanceMethod<SeatWebApp>(map, "getSeatsWebApp").seatsSelected("\"opaque-12A\"",
            """{"segments":[{"seats":[{"seat_id":"12A","total":$free,"pax":"adult-1"}],"originCode":"LIS","destinationCode":"CDG"}],"total":$free}""", "1")
        pause(20)
        var total: View = descendants(seats.window.decorView).first { it is TextView && it.text.toString() == "EUR 0.00" }
        while (!total.hasOnClickListeners()) total = total.parent as View
        total.performClick() // the seats' total opens their price breakdown
        val breakdown = started(seats)
        assertTrue(PaymentDetailActivity::class.java.isInstance(breakdown) && "Seats total cost" in texts(breakdown) && "12A: 12A" in texts(breakdown).map { it.trim('\u200d') })
        seats.findViewById<View>(seats.resources.getIdentifier("seatSelectionCta", "id", seats.packageName))!!.performClick()
        pause(20)
        val pay = started(seats, map)
        pause(20)
        swipe(swipeControl(pay, "swipe_to_pay"))
        pause(30)
        assertTrue(generateSequence { shadowOf(pay).nextStartedActivity }.any { it.component?.className == TripDetailActivity::class.java.name })
    }

    /**
     * The flex-dates change job: a change-for-any-reason flight's help's Change opens its entry screen, whose route report
     * takes a new date from the calendar and opens the rebooking's flights for it. A flight's fare opens the plan's offer
     * choice, whose button starts the rebooking: its quote, covered by the plan, asks for the payment method and review &
     * pay's swipe moves the booked trip onto the new flight, which the trips hub and the trip's details then show.
     */
    @Test
    fun `a CHFAR flight's new date rebooks the trip`() = withLauncher { activity ->
        val launch = helpEntry(activity, "Change my flight", "Lisbon to New York")
        pause(30)
        val entry = started(launch)
        val cta = descendants(entry.window.decorView).filter { it is TextView && it.text.toString() == "Change my flight" }
        cta.lastOrNull { it.hasOnClickListeners() }?.performClick() ?: (cta.last().parent as View).performClick()
        pause(30)
        val report = started(entry)
        val departure = LocalDate().plusMonths(2).withDayOfMonth(10)
        generateSequence(descendants(report.window.decorView).first { it is TextView && it.isShown && it.text.toString() == departure.toString("MMMM") }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        pause(5)
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, shadowOf(report).nextStartedActivityForResult.intent).setup().get()
        calendar.selectedDays.value = DayRange(DayFactory.from(departure)) // the booked trip is one way: one day
        calendar.findViewById<View>(calendar.resources.getIdentifier("selectTheseDatesButton", "id", calendar.packageName))!!.performClick()
        pause(20)
        val list = generateSequence { shadowOf(report).nextStartedActivity }.first { it.component?.className?.endsWith("OutboundFlightListActivity") == true } // an internal class
        @Suppress("UNCHECKED_CAST")
        val flights = Robolectric.buildActivity(Class.forName(list.component!!.className) as Class<Activity>, list).setup().get().also { pause(20) }
        val texts = composeRoots(flights.window.decorView).flatMap { composeTexts(it) } + descendants(flights.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.contains("Trip departure arrival: LIS, JFK"))

        // The first flight, confirmed; the itinerary's Continue opens the fare details, whose button opens the plan's offer choice.
        pickFlight(flights)
        val confirmation = started(flights)
        shown(confirmation, textView(confirmation.window.decorView, "Confirm outbound")!!).performClick()
        pause(10)
        val review = started(confirmation, flights)
        shown(review, review.findViewById(id(review, "continueActionButton"))).performClick()
        pause(10)
        val fareDetail = started(review, confirmation, flights)
        shown(fareDetail, descendants(fareDetail.window.decorView).first { it is TextView && it.isShown && it.hasOnClickListeners() && it.text.contains(" 87.00") }).performClick()
        pause(30)
        val choice = composeRoots(fareDetail.window.decorView).flatMap { composeTexts(it) }
        assertTrue(choice.toString(), choice.any { it.contains("(P2H8VS) moves to TP 438") && it.endsWith("covered by your plan") })
        tapText(fareDetail.window.decorView, "Use my plan")
        pause(40)

        // The rebooking's quote, for the booked trip's traveller, leaves nothing to pay; the saved card goes on to review & pay.
        val payment = started(fareDetail)
        val quoted = plainTexts(payment)
        assertTrue(quoted.toString(), quoted.containsAll(listOf("Ana Silva: 1 adult", "69.60", "17.40")) && quoted.windowed(2).contains(listOf("Total", "0.00")))
        shown(payment, descendants(payment.window.decorView).first { it.isShown && it.id == id(payment, "submitButton") }).performClick()
        pause(40)
        val reviewPay = started(payment, fareDetail)
        assertTrue(texts(reviewPay).toString(), texts(reviewPay).containsAll(listOf("USD 0.00", "On payment method: Visa, 1111", "Swipe to pay")))
        layoutCompose(reviewPay.window.decorView)
        swipe(shown(reviewPay, reviewPay.findViewById(id(reviewPay, "reviewDetailsSwipeButton"))))
        pause(40)

        // The rebooked trip: the trips hub lists it once, on its new date, and its details show the new flight.
        val booked = waitFor { generateSequence { shadowOf(reviewPay).nextStartedActivity }.firstOrNull { it.component?.className?.endsWith("ConfirmationActivity") == true } }!!
        val marshalled = android.os.Parcel.obtain().run { booked.writeToParcel(this, 0); setDataPosition(0); Intent.CREATOR.createFromParcel(this) }
        @Suppress("UNCHECKED_CAST")
        val confirmed = Robolectric.buildActivity(Class.forName(booked.component!!.className) as Class<Activity>, marshalled).setup().get().also { pause(20) }
        assertNotNull(textView(confirmed.window.decorView, "Pack your bags"))
        shown(confirmed, confirmed.findViewById(id(confirmed, "viewTripDetails"))).performClick()
        pause(10)
        val hub = started(confirmed)
        val trips = waitFor { composeRoots(hub.window.decorView).flatMap { composeTexts(it) }.filter { it.contains("Lisbon to New York") }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Lisbon to New York, $departure"), trips?.map { it.trimStart('\u200D') })
        tapText(hub.window.decorView, "Lisbon to New York, $departure")
        val details = Robolectric.buildActivity(TripDetailActivity::class.java, waitFor { generateSequence { shadowOf(hub).nextStartedActivity }
            .firstOrNull { it.component?.className == TripDetailActivity::class.java.name } }).setup().get().also { pause(20) }
        val trip = plainTexts(details).joinToString(", ")
        assertTrue(trip, listOf("New York, " + departure.toString("MMM d, yyyy"), "P2H8VS", departure.toString("EEE, MMM d") + ", 6:25 pm - 9:05 pm").all { it in trip }) // the times review & pay showed
    }

    /** Signed in, the Trips tab's booked flight [route] opens its details. */
    private fun tripDetails(activity: SinglePageLaunchActivity, route: String = "Lisbon to Paris"): TripDetailActivity {
        signIn()
        KoinJavaComponent.get<CacheManager>(CacheManager::class.java).refreshUserCacheOnLogin() // as a sign-in does
        SavedItem.User.value.reload() // as a sign-in does (UserStore.recordLogin)
        selectNavTab(activity, "trips")
        val trip = waitFor { activity.supportFragmentManager.fragments.flatMap { f -> f.view?.let { composeRoots(it) }.orEmpty() }
            .firstNotNullOfOrNull { r -> runCatching { clickableOf(r) { it.contains(route) } }.getOrNull() } }
        trip!!.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null } }!!
        return Robolectric.buildActivity(TripDetailActivity::class.java, opened).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The booked flight [route]'s details → Help → its entry [entry]: the screen that the entry's funnel opens. */
    private fun helpEntry(activity: SinglePageLaunchActivity, entry: String, route: String = "Lisbon to Paris"): Activity {
        val details = tripDetails(activity, route)
        click(details, "help_link")
        pause(20)
        tapText(details.window.decorView, entry)
        pause(20)
        return started(details)
    }

    /** The swipe control (view_swipe_button's root) on [screen] that shows the string [name]. */
    private fun swipeControl(screen: Activity, name: String): View {
        val text = screen.getString(screen.resources.getIdentifier(name, "string", screen.packageName))
        return shown(screen, descendants(screen.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }.parent.parent as View)
    }

    /** A finger meets [control] on [screen] only where it shows, laid out, with no dialog of the screen over it. */
    private fun shown(screen: Activity, control: View) = control.also {
        assertTrue("$it hidden, not laid out or covered", it.isShown && it.width > 0 && it.height > 0 && ShadowDialog.getShownDialogs().none { d -> d.isShowing && d.ownerActivity == screen })
    }

    private fun texts(screen: Activity) = descendants(screen.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    private fun click(screen: Activity, id: String) = screen.findViewById<View>(screen.resources.getIdentifier(id, "id", screen.packageName))!!.performClick()

    private fun id(screen: Activity, name: String) = screen.resources.getIdentifier(name, "id", screen.packageName)

    /** The texts [screen] holds, their spaces plain and other marks (joiners, dashes) dropped or made plain. */
    private fun plainTexts(screen: Activity) = texts(screen).map { t ->
        t.map { if (it.isWhitespace() || Character.isSpaceChar(it)) ' ' else if (it == '\u2013') '-' else it }.filter { it in ' '..'~' }.joinToString("")
    }.filter { it.isNotBlank() }

    /** On a flight list: the first flight's tile opens its fares and Choose takes the first. */
    private fun pickFlight(screen: Activity) {
        val rows = waitFor { descendants(screen.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == screen.resources.getIdentifier("flightList", "id", screen.packageName) && it.childCount > 0 } }!!
        descendants(rows.getChildAt(0)).first { it.hasOnClickListeners() }.performClick()
        pause(10)
        descendants(rows.getChildAt(0)).firstOrNull { it.id == screen.resources.getIdentifier("seeMoreFare", "id", screen.packageName) && it.visibility == View.VISIBLE }?.performClick()
        pause(5)
        descendants(rows.getChildAt(0)).first { it is TextView && it.isShown && it.text.toString() == "Choose" }.performClick()
        pause(5)
    }

    /** A finger's tap at ([x], [y]) of [view]'s window: down and up, with no move. */
    private fun tapAt(view: View, x: Float, y: Float) = android.os.SystemClock.uptimeMillis().let { t ->
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { action ->
            android.view.MotionEvent.obtain(t, t + 50L * action, action, x, y, 0).also { view.rootView.dispatchTouchEvent(it); it.recycle() }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
