package com.eldevan.mountainview.launch

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import com.eldevan.air.exchange.review.ReviewScreen
import com.eldevan.air.exchange.pricequote.ExchangePriceQuoteActivity as BaseExchangePriceQuoteActivity
import com.eldevan.air.exchange.pricequote.State as QuoteState
import com.eldevan.mountainview.activities.TripDetailActivity
import com.eldevan.mountainview.air.selfserve.exchange.ExchangeFlightActivity
import com.eldevan.mountainview.air.selfserve.exchange.ExchangeFlightSuccessFragment
import com.eldevan.mountainview.air.selfserve.exchange.ExchangeBookSuccessFragment
import com.eldevan.mountainview.air.selfserve.exchange.pricebreakdown.ExchangePriceBreakdownActivity
import com.eldevan.mountainview.air.selfserve.exchange.pricequote.ExchangePriceQuoteActivity
import com.eldevan.mountainview.air.selfserve.exchange.flightpicker.confirmation.ExchangeSliceConfirmActivity
import com.eldevan.mountainview.air.selfserve.exchange.flightpicker.slicepicker.ExchangeSliceFlightActivity
import com.eldevan.mountainview.air.selfserve.exchange.flightreview.ExchangeReviewFlightActivity
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.remote_ui.core.flow.CacheManager
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** The in-app change of a booked flight whose airline lets the app shop the new flight, requested or booked through its price quote. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@LooperMode(LooperMode.Mode.PAUSED)
class ExchangeShopJobsTest : LauncherTestBase() {

    /**
     * The change job with the new flight picked in the app, on another airline's flight: the
     * flight's help offers its change, which searches the flights it can change to; the
     * slice picker lists them, and a chosen and confirmed flight that the airline can't book in the
     * app opens the review of the change as a request, whose request sends it.
     */
    @Test
    fun `a booked flight's change searches the flights it can change to`() = withLauncher { activity ->
        val review = reviewOfChange(activity, "USD 124.00")
        assertEquals(ReviewScreen.ExchangeShopReview, review.intent.getSerializableExtra("SCREEN_TYPE_ID"))
        val shown = descendants(review.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Lisbon – London", "11:40 am – 2:10 pm", "USD 124.00")))
        // The payment line names the card the booking was paid with.
        assertTrue(shown.toString(), shown.none { it.contains("null") })
        // Request changes sends the picked flight; the request is taken and its success shows.
        swipe(control(review, "Request changes btn")) // the request's swipe
        pause(20)
        assertTrue(review.supportFragmentManager.findFragmentByTag(ExchangeFlightSuccessFragment::class.java.name) != null)
    }

    /**
     * The change job booked in the app: a flight of the trip's own airline is priced for the
     * booking's traveller, the book review shows the quote, and its swipe opens the price quote,
     * whose swipe books the change and shows its success.
     */
    @Test
    fun `a booked flight's change is booked through its price quote`() = withLauncher { activity ->
        val review = reviewOfChange(activity, "USD 87.00")
        assertEquals(ReviewScreen.ExchangeBookReview, review.intent.getSerializableExtra("SCREEN_TYPE_ID"))
        val shown = descendants(review.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        // The book review shows the quoted total of the new flight.
        assertTrue(shown.toString(), shown.containsAll(listOf("Lisbon – London", "6:25 pm – 9:05 pm", "USD 87.00")))
        swipe(control(review, "Request changes btn")) // the booking's swipe opens its price quote
        pause(10)
        val quote = started(review)
        assertEquals(ExchangePriceQuoteActivity::class.java, quote.javaClass)
        waitFor { (quote as BaseExchangePriceQuoteActivity).viewModel.state.value as? QuoteState.Loaded }!!
        val quoted = descendants(quote.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        // The price quote names the booking's traveller and the quoted total; its swipe books the change.
        assertTrue(quoted.toString(), "USD 87.00" in quoted && quoted.any { it.startsWith("Ana") && it.endsWith("Silva") })
        // Its cancel button says what it does, and a finger on the quoted total opens the price breakdown.
        assertTrue(quoted.toString(), "Cancel request" in quoted)
        fingerTap(textView(quote.window.decorView, "USD 87.00")!!)
        assertEquals(ExchangePriceBreakdownActivity::class.java.name, waitFor { shadowOf(quote).nextStartedActivity }?.component?.className)
        // A finger on its cancel opens the itinerary, whose button says what it does and goes on, through the price loader, to the review.
        fingerTap(textView(quote.window.decorView, "Cancel request")!!)
        val itinerary = started(quote)
        assertEquals(com.eldevan.mountainview.air.selfserve.exchange.itinerary.ExchangeConfirmItineraryActivity::class.java, itinerary.javaClass)
        val next = itinerary.findViewById<TextView>(itinerary.resources.getIdentifier("continueFlightSelection", "id", itinerary.packageName))
        assertEquals("Continue", next.text.toString())
        fingerTap(next)
        assertEquals(ExchangeReviewFlightActivity::class.java.name, waitFor { shadowOf(itinerary).nextStartedActivity }?.component?.className)
        val events = mutableListOf<String>()
        loadKoinModules(module(override = true) { factory<MixpanelTracker> { object : MixpanelTracker {
            override fun track(finalPayload: ContextualMixpanelWrapper) { events += finalPayload.eventName }
            override fun flush() {}
            override fun trackException(throwable: Throwable, errorEvent: MixpanelEvent?) {}
        } } })
        swipe(control(quote as AppCompatActivity, "Swipe to confirm changes")) // the price quote's swipe books it
        pause(20)
        assertTrue((quote as AppCompatActivity).supportFragmentManager.findFragmentByTag(ExchangeBookSuccessFragment::class.java.name) != null)
        // The success tracks the confirmation it shows.
        assertTrue(events.toString(), "viewed_self_serve_confirmation" in events)
    }

    /**
     * Walks from the trips tab to the review of the booked London flight's change to the flight
     * whose fare is [fare]: the flight's details, its help's change, the exchange's search, the
     * slice picker's flight, its fare chosen and confirmed, and the price loading's review.
     */
    private fun reviewOfChange(activity: SinglePageLaunchActivity, fare: String): AppCompatActivity {
        signIn()
        KoinJavaComponent.get<CacheManager>(CacheManager::class.java).refreshUserCacheOnLogin() // as a sign-in does
        SavedItem.User.value.reload() // as a sign-in does (UserStore.recordLogin)
        selectNavTab(activity, "trips")
        val trip = waitFor { activity.supportFragmentManager.fragments.flatMap { f -> f.view?.let { composeRoots(it) }.orEmpty() }
            .firstNotNullOfOrNull { r -> runCatching { clickableOf(r) { it.contains("Lisbon to London") } }.getOrNull() } }
        trip!!.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null } }!!
        val details = Robolectric.buildActivity(TripDetailActivity::class.java, opened).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
        details.findViewById<View>(details.resources.getIdentifier("help_link", "id", details.packageName))!!.performClick()
        pause(20)
        tapText(details.window.decorView, "Change my flight") // the booking's help hands the change's funnel to the launcher
        pause(20)
        val launch = started(details)
        pause(5)
        val exchange = Robolectric.buildActivity(ExchangeFlightActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        pause(20)
        // The exchange option shops the new flight in the app, so its search shows as a button (the swipe control is hidden): a finger taps it.
        val search = control(exchange, "Search new flights")
        IntArray(2).also { search.getLocationInWindow(it) }.let { swipe(search, it[0] + search.width / 2f, it[1] + search.height / 2f, it[0] + search.width / 2f) }
        pause(30)
        // The flights found for the trip open the slice picker at the changed (outbound) flight, with no fare kept.
        val picker = generateSequence { shadowOf(exchange).nextStartedActivity }.firstOrNull { it.component != null }
        assertEquals(ExchangeSliceFlightActivity::class.java.name, picker?.component?.className)
        assertNull(picker?.getStringExtra("FareId"))
        // The slice picker lists the flights found, in the exchange's scope, with the trip's travellers.
        val slices = Robolectric.buildActivity(ExchangeSliceFlightActivity::class.java, picker).setup().get()
        val tiles = waitFor { composeRoots(slices.window.decorView).flatMap { composeTexts(it) }.takeIf { t -> t.any { it.startsWith("07:05") } } }
        assertTrue(tiles.toString(), tiles.orEmpty().any { it.startsWith("18:25") })
        // The flight's fare is chosen and confirmed.
        val id = { name: String -> slices.resources.getIdentifier(name, "id", slices.packageName) }
        val rows = waitFor { descendants(slices.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == id("flightList") && it.childCount > 0 } }!!
        val flights = { (0 until rows.childCount).map { rows.getChildAt(it) } }
        val position = flights().indexOfFirst { row -> descendants(row).any { it is TextView && it.text.toString() == fare } }
        val row = { rows.getChildAt(position) } // rebound as the row expands
        descendants(row()).first { it.hasOnClickListeners() }.performClick()
        pause(10)
        descendants(row()).firstOrNull { it.id == id("seeMoreFare") && it.visibility == View.VISIBLE }?.performClick()
        pause(5)
        descendants(row()).first { it is TextView && it.isShown && it.text.toString() == "Choose" }.performClick()
        pause(10)
        val confirmation = started(slices)
        assertEquals(ExchangeSliceConfirmActivity::class.java, confirmation.javaClass)
        textView(confirmation.window.decorView, "Confirm outbound")!!.performClick()
        pause(30)
        val review = started(confirmation)
        assertEquals(ExchangeReviewFlightActivity::class.java, review.javaClass)
        return review as AppCompatActivity
    }

    /** The control a finger meets on [screen] (the topmost shown one that reads [title]), laid out and with no dialog over it. */
    private fun control(screen: AppCompatActivity, title: String): View {
        val text = descendants(screen.window.decorView).last { it is TextView && it.isShown && it.text.toString().endsWith(title) }
        val control = if (text.id == screen.resources.getIdentifier("swipeTitle", "id", screen.packageName)) text.parent.parent as View else text
        val at = IntArray(2).also { control.getLocationInWindow(it) }
        assertTrue(title, control.width > 0 && control.height > 0 && control.isEnabled && at[1] + control.height <= control.rootView.height)
        assertTrue(title, screen.supportFragmentManager.fragments.none { it is DialogFragment && it.dialog?.isShowing == true })
        return control
    }
}
