package com.eldevan.mountainview.launch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.air.search.search.AirLocationSearchActivity
import com.eldevan.mountainview.activities.CalendarActivity
import com.eldevan.mountainview.activities.TripDetailActivity
import com.eldevan.mountainview.booking.confirmation.ConfirmationActivity
import com.eldevan.mountainview.booking.passengers.api.Gender
import com.eldevan.mountainview.booking.passengers.api.PeopleApi
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.booking.reviewdetails.ReviewDetailsActivity
import com.eldevan.mountainview.homes.search.list.HomesListActivity
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListActivity
import com.eldevan.mountainview.model.date.DayFactory
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.models.v2.CrudRequest
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.remote_ui.core.flow.CacheManager
import com.eldevan.stub.backend.ProtectionAnswers
import java.time.Duration
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers

/** The cross-sell and protection jobs, in their own JVM: a booking leaves the app and the loopback backend with a booked trip. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@LooperMode(LooperMode.Mode.PAUSED)
class CrossSellJobsTest : LauncherTestBase() {

    /**
     * A booked flight's trip details show the hotels and homes banners for the city it flies to:
     * the homes banner opens the homes list of that city, and the hotels banner goes back to the
     * launcher, which opens the trip's details on the hotel search of its stay (the hotel results).
     */
    @Test
    fun `a booked flight's trip details offer hotels and homes at its destination`() = withLauncher { activity ->
        signIn()
        KoinJavaComponent.get<CacheManager>(CacheManager::class.java).refreshUserCacheOnLogin() // as a sign-in does
        SavedItem.User.value.reload() // as a sign-in does (UserStore.recordLogin)
        selectNavTab(activity, "trips")
        val trip = waitFor { activity.supportFragmentManager.fragments.flatMap { f -> f.view?.let { composeRoots(it) }.orEmpty() }
            .firstNotNullOfOrNull { r -> runCatching { clickableOf(r) { it.contains("Lisbon to Paris") } }.getOrNull() } }
        trip!!.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null } }!!
        val details = Robolectric.buildActivity(TripDetailActivity::class.java, opened).setup().get()
        // Both banners name Paris and the night the one-way flight arrives.
        val night = LocalDate().plusDays(30).let { "${it.toString("MMM d")} to ${it.plusDays(1).toString("MMM d")}" }
        val banners = waitFor { texts(details).takeIf { t -> t.any { it.endsWith("Homes in Paris") } && t.any { it.endsWith("Hotels in Paris") } } }
        assertTrue(texts(details).toString(), banners.orEmpty().containsAll(listOf("\u200DStay in a home from $night.", "\u200DFind a hotel for $night.")))

        // The homes banner's funnel opens the homes list of Paris for the stay.
        val homes = details.findViewById<View>(details.resources.getIdentifier("homesXSellContainer", "id", details.packageName))!!
        composeRoots(homes).flatMap { allNodes(it) }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        pause(5)
        assertEquals(HomesListActivity::class.java.name, waitFor { generateSequence { shadowOf(details).nextStartedActivity }.firstOrNull { it.component != null } }?.component?.className)

        // The hotels banner hands the trip back to the launcher, which opens its details on the hotel search of its stay.
        details.findViewById<View>(details.resources.getIdentifier("hotelXSell", "id", details.packageName))!!.performClick()
        pause(5)
        val back = waitFor { shadowOf(details).nextStartedActivity }!!
        assertEquals(SinglePageLaunchActivity::class.java.name, back.component?.className)
        ReflectionHelpers.callInstanceMethod<Any>(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, back))
        pause(5)
        val xsell = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == TripDetailActivity::class.java.name }
        val search = Robolectric.buildActivity(TripDetailActivity::class.java, xsell).setup().get()
        pause(10)
        val list = waitFor { generateSequence { shadowOf(search).nextStartedActivity }.firstOrNull { it.component?.className == LodgingListActivity::class.java.name } }
        assertTrue("no hotel results opened", list != null)
    }

    /**
     * The flight shop and booking: the itinerary review of a round trip shows the hotels
     * announcement for its destination and dates; the fare details show, below the fare's price, the
     * trip protection that the shop's protection offers name; the booking's confirmation shows the
     * post-booking protection offer for the booked trip, and the hotels and homes banners of its destination.
     */
    @Test
    fun `a round trip's review, fare details and confirmation show the hotel announcement and the protection offers`() = withLauncher { activity ->
        signIn()
        val ana = Person(Gender.FEMALE, null, "Ana", null, "Silva", LocalDate(1990, 1, 1),
            assistance = null, nationality = null, passport = null, nationalId = null, frequentFlyerMemberships = null, driverLicense = null)
        KoinJavaComponent.get<PeopleApi>(PeopleApi::class.java).personOperation(CrudRequest.Create(ana)).blockingAwait()
        SavedItem.PaymentMethods.value.reload() // as a sign-in does (CacheManagerImpl.refreshUserCacheOnLogin)
        openTab(activity, "Flights")
        clickableOf(searchCard(activity)) { it.contains("flights tab destination") }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val search = Robolectric.buildActivity(AirLocationSearchActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        listOf("Lis" to "Lisbon", "Par" to "Paris").forEachIndexed { index, (typed, city) ->
            val fields = composeRoots(search.window.decorView).flatMap { allNodes(it) }.filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(typed))
            val found: SemanticsNode? = waitFor { composeRoots(search.window.decorView).firstNotNullOfOrNull { root -> runCatching { clickableOf(root) { it == city } }.getOrNull() } }
            found!!.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        val dates = waitFor { generateSequence { shadowOf(search).nextStartedActivity }.firstOrNull { it.component != null } }
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, dates).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val departure = LocalDate().plusDays(30)
        calendar.selectedDays.value = DayRange(DayFactory.from(departure), DayFactory.from(departure.plusDays(7)))
        shadowOf(Looper.getMainLooper()).idle()
        calendar.findViewById<View>(calendar.resources.getIdentifier("selectTheseDatesButton", "id", calendar.packageName))!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        clickableOf(searchCard(activity)) { it.contains("search cta label") }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val prediction = started(activity)
        val flights = started(prediction, activity)
        waitFor { composeRoots(flights.window.decorView).flatMap { composeTexts(it) }.takeIf { t -> t.any { it.startsWith("07:05") } } }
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

        // The itinerary review shows the hotels announcement for Paris and the week of the trip.
        val review = started(returnConfirmation, inbound, outboundConfirmation, flights, activity)
        val announcement = waitFor { texts(review).firstOrNull { it.endsWith("Hotels in Paris") } }
        assertTrue(texts(review).toString(), announcement != null && texts(review).any { it.contains("${departure.toString("MMM d")} to ${departure.plusDays(7).toString("MMM d")}") })

        // The fare details show the trip protection below the fare's price.
        val id = { name: String -> review.resources.getIdentifier(name, "id", review.packageName) }
        descendants(review.window.decorView).first { it.id == id("continueActionButton") }.performClick()
        pause(10)
        val fareDetail = started(review, returnConfirmation, inbound, outboundConfirmation, flights, activity)
        val protection = waitFor { recyclerViews(fareDetail.window.decorView).forEach { laidOut(it) }; composeRoots(fareDetail.window.decorView).flatMap { composeTexts(it) }.firstOrNull { it.contains("Trip protection is offered") } }
        assertTrue(texts(fareDetail).toString(), protection != null)

        // The booking: a traveller, the saved card, the quote's protection offer closed, the swipe; the confirmation offers the protection again.
        descendants(fareDetail.window.decorView).first { it is TextView && it.isShown && it.hasOnClickListeners() && it.text.contains(" 174.00") }.performClick()
        pause(20)
        val passengers = started(fareDetail, review)
        descendants(passengers.window.decorView).first { it.isShown && it.javaClass.simpleName == "PassengerListItem" }.performClick()
        pause(5)
        descendants(passengers.window.decorView).first { it.isShown && it.id == id("submitButton") }.performClick()
        pause(30)
        val payment = started(passengers, fareDetail)
        descendants(payment.window.decorView).first { it.isShown && it.id == id("submitButton") }.performClick()
        pause(40)
        val offer = shadowOf(payment).nextStartedActivity
        assertEquals(ProtectionAnswers.OFFER_LINK, offer.dataString)
        shadowOf(payment).receiveResult(offer, Activity.RESULT_CANCELED, null)
        pause(40)
        val reviewPay = started(payment, passengers, fareDetail) as ReviewDetailsActivity
        layoutCompose(reviewPay.window.decorView)
        val swipeButton = descendants(reviewPay.window.decorView).first { it.id == id("reviewDetailsSwipeButton") }
        assertTrue(swipeButton.isShown && swipeButton.height > 0 && ShadowDialog.getShownDialogs().none { it.isShowing && it.ownerActivity === reviewPay }) // shows, laid out, no dialog over it
        swipe(swipeButton) // a finger's swipe across it, from its left end to its right end
        pause(40)
        val booked = waitFor { listOf(reviewPay, payment, passengers, fareDetail).firstNotNullOfOrNull { shadowOf(it).nextStartedActivity } }!!
        assertEquals(ConfirmationActivity::class.java.name, booked.component?.className)
        // Android marshals a started activity's extras; Robolectric hands the same objects on, so marshal them here.
        val marshalled = android.os.Parcel.obtain().run { booked.writeToParcel(this, 0); setDataPosition(0); Intent.CREATOR.createFromParcel(this) }
        val confirmation = Robolectric.buildActivity(ConfirmationActivity::class.java, marshalled).setup().get()
        val shown = waitFor { (texts(confirmation) + composeRoots(confirmation.window.decorView).flatMap { composeTexts(it) }).takeIf { t -> t.any { it.contains("Your trip LIS to CDG and back can still be protected") } } }
        assertTrue(shown.toString(), shown.orEmpty().any { it.endsWith("Hotels in Paris") } && shown.orEmpty().any { it.endsWith("Homes in Paris") })
    }

    private fun texts(screen: Activity) = descendants(screen.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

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
}
