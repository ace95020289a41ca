package com.eldevan.mountainview.launch

import android.content.Intent
import com.eldevan.air.search.search.AirLocationSearchActivity
import com.eldevan.mountainview.activities.CalendarActivity
import com.eldevan.mountainview.model.date.DayFactory
import com.eldevan.mountainview.model.date.DayRange
import org.joda.time.LocalDate
import android.os.Looper
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.booking.paymentmethods.SelectPaymentMethodActivity
import com.eldevan.mountainview.booking.reviewdetails.ReviewDetailsActivity
import com.eldevan.mountainview.booking.confirmation.ConfirmationActivity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.widget.TextView
import android.widget.EditText
import android.widget.Spinner
import android.app.DatePickerDialog
import android.content.DialogInterface
import com.eldevan.mountainview.booking.passengers.AddPassengerActivity
import com.eldevan.mountainview.multipax.MultiPaxEditTravelersActivity
import android.widget.ListView
import android.widget.RadioButton
import com.eldevan.stub.backend.ProtectionAnswers
import com.eldevan.remote_ui.payment.BaseRemoteUIPaymentFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import android.app.Activity
import com.eldevan.mountainview.air.shop.prediction.PredictionActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** The flight booking job, in its own JVM: a purchase leaves the app and the loopback backend with a booked trip. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@LooperMode(LooperMode.Mode.PAUSED)
class FlightsJobsTest : LauncherTestBase() {

    /**
     * The flight search job: the flights tab's field opens the airport search, which finds the two
     * typed cities and then gives way to the dates calendar; the chosen trip stands with them on the
     * search card, whose search opens the flights; the filters narrow them; an outbound and a return fare are chosen and confirmed for
     * the itinerary review, and the booking takes a traveller, the quote, a new card beside the saved one, the round trip's protection offer and the purchase to its confirmation.
     */
    @Test
    fun `the flights tab finds two cities and books a round trip through to its confirmation`() = withLauncher { activity ->
        // Signed in, with no traveller stored yet: both travellers are added in the booking.
        signIn()
        SavedItem.PaymentMethods.value.reload() // as a sign-in does (CacheManagerImpl.refreshUserCacheOnLogin)
        SavedItem.User.value.reload() // as a sign-in does (UserStore.recordLogin): the booking's share names the user
        // The itineraries item is kept statically, bound to this JVM's first app (an earlier test's, which asks as its own
        // user): this app's takes its place, as in a process of its own.
        org.robolectric.util.ReflectionHelpers.setField(SavedItem.Itineraries, "_value", SavedItem.unitTestItineraries())
        openTab(activity, "Flights")
        // Two travellers: the card's travellers field opens the steppers, whose adults go up to 2.
        clickableOf(searchCard(activity)) { it == "1" }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val pax = Robolectric.buildActivity(MultiPaxEditTravelersActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        pax.binding.multipaxEditTravelersAdults.paxStepperIncrease.performClick()
        pax.binding.multipaxEditTravelersSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(composeTexts(searchCard(activity)).contains("2"))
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
            // The group's heading stands above the places it names.
            val listed = composeRoots(search.window.decorView).flatMap { composeTexts(it) }
            assertTrue(listed.toString(), listed.indexOfFirst { it.equals("Cities", ignoreCase = true) } in 0 until listed.indexOf(city))
            (found ?: error("no $city among the airports found")).config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        // With both airports the search screen hands the route on: it opens the dates calendar and closes.
        val dates = waitFor { generateSequence { shadowOf(search).nextStartedActivity }.firstOrNull { it.component != null } }
        assertEquals(CalendarActivity::class.java.name, dates?.component?.className)
        assertTrue(search.isFinishing)
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, dates).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The user picks a week's trip a month ahead, then the calendar's button.
        val departure = LocalDate().plusDays(30)
        calendar.selectedDays.value = DayRange(DayFactory.from(departure), DayFactory.from(departure.plusDays(7)))
        shadowOf(Looper.getMainLooper()).idle()
        // The selector above the calendar shows the days picked.
        val selector = calendar.findViewById<View>(calendar.resources.getIdentifier("dateSelectorStateView", "id", calendar.packageName))!!
        val picked = descendants(selector).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertTrue(picked.toString(), picked.size == 2 && departure.toString("MMM d") in picked[0])
        calendar.findViewById<View>(calendar.resources.getIdentifier("selectTheseDatesButton", "id", calendar.packageName))!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(calendar.isFinishing)
        // The home card shows the route and the dates, and its search button is on.
        val card = composeTexts(searchCard(activity))
        assertTrue(card.toString(), card.containsAll(listOf("LIS", "PAR")) && card.any { departure.toString("MMM d") in it })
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
        // Until it closes, its title says the forecast is missing, not that no flights were found.
        assertEquals("No prediction title", prediction.findViewById<TextView>(prediction.resources.getIdentifier("no_prediction_title", "id", prediction.packageName)).text.toString())
        assertEquals("com.eldevan.mountainview.air.shop.list.OutboundFlightListActivity", outbound?.component?.className)
        @Suppress("UNCHECKED_CAST")
        val flights = Robolectric.buildActivity(Class.forName(outbound!!.component!!.className) as Class<Activity>, outbound).setup().get()
        val tiles = waitFor { composeRoots(flights.window.decorView).flatMap { composeTexts(it) }.takeIf { t -> t.any { it.startsWith("07:05") } } }
        assertEquals(tiles.toString(), 1, tiles.orEmpty().count { it.endsWith(" 185.00") }) // in the currency an earlier test chose, struck through only with a discount

        // The list's filters: unticking an airline narrows the flights the list shows.
        val id = { name: String -> flights.resources.getIdentifier(name, "id", flights.packageName) }
        descendants(flights.window.decorView).first { it.isShown && it is TextView && it.text.toString() == "Filters" }.performClick()
        pause(5)
        val filters = started(flights, activity)
        val filterList = descendants(filters.window.decorView).filterIsInstance<RecyclerView>().first { it.id == id("flightFilterList") }
        laidOut(filterList)
        pause(5)
        // The airlines stand below the other filters: the user scrolls down to them.
        val airlines = (1..10).firstNotNullOf { descendants(filterList).firstOrNull { it.id == id("airlineContainer") }.also { if (it == null) filterList.scrollBy(0, 1000) } }
        descendants(airlines).first { it is android.widget.CheckBox }.performClick()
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
        assertNotNull(textView(inbound.window.decorView, "Lisbon")) // the return list's header names the city flown back to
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
        // The list's add row, which stays under the travellers listed, adds each of them; both are chosen.
        listOf("Ana" to "Silva", "Ines" to "Moreau").forEach { (given, surname) -> addTraveller(passengers, given, surname) }
        repeat(2) { i ->
            descendants(passengers.window.decorView).filter { it.isShown && it.javaClass.simpleName == "PassengerListItem" }.also { assertEquals(2, it.size) }[i].performClick()
            pause(5)
        }
        descendants(passengers.window.decorView).first { it.isShown && it.id == id("submitButton") }.performClick()
        pause(30)
        val payment = started(passengers, fareDetail)
        assertEquals(SelectPaymentMethodActivity::class.java.name, payment.javaClass.name)
        val paymentTexts = descendants(payment.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(paymentTexts.toString(), listOf("Ana Silva", "Ines Moreau", "348.00").all { w -> paymentTexts.any { w in it.replace('\u00a0', ' ') } }) // the quote is for both

        // The saved card is preselected; the list's new-card cell adds a card, which comes back chosen. Submit gets the
        // payment details for the quote and opens review & pay, whose swipe buys the trip and opens the confirmation.
        fun chosen() = descendants(payment.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.windowed(2)
        assertTrue(chosen().toString(), chosen().contains(listOf("ON", "1111")))
        val list = descendants(payment.window.decorView).filterIsInstance<ListView>().first { it.id == id("availablePaymentMethodsList") }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // The fare breakdown under the list opens with its toggle.
        val toggle = textView(list, "Show breakdown") as TextView
        assertTrue(toggle.isShown); toggle.performClick()
        pause(2)
        assertEquals("Hide breakdown", toggle.text.toString())
        val cell = (0 until list.adapter.count).first { list.adapter.getView(it, null, list).id == id("newPaymentCell") }
        list.performItemClick(list.adapter.getView(cell, null, list), cell, 0)
        pause(5)
        val createIntent = shadowOf(payment).peekNextStartedActivity()
        val create = addCard(payment)
        shadowOf(payment).receiveResult(createIntent, shadowOf(create).resultCode, shadowOf(create).resultIntent)
        pause(20)
        assertTrue(chosen().toString(), chosen().contains(listOf("ON", "4444")))
        descendants(payment.window.decorView).first { it.isShown && it.id == id("submitButton") }.performClick()
        pause(40)
        // The round trip's quote carries a protection offer, which opens its web flow; closed without a choice, the booking goes on.
        val offer = shadowOf(payment).nextStartedActivity
        assertEquals(ProtectionAnswers.OFFER_LINK, offer.dataString)
        shadowOf(payment).receiveResult(offer, Activity.RESULT_CANCELED, null)
        pause(40)
        val reviewPay = started(payment, passengers, fareDetail) as ReviewDetailsActivity
        val payTexts = descendants(reviewPay.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertTrue(payTexts.toString(), payTexts.containsAll(listOf("USD 348.00", "On payment method: Master card, 4444", "Swipe to pay")) &&
            listOf("Ana Silva", "Ines Moreau").all { name -> payTexts.any { name in it.replace('\u00a0', ' ') } }) // the booking carries both travellers
        layoutCompose(reviewPay.window.decorView)
        val swipeButton = descendants(reviewPay.window.decorView).first { it.id == id("reviewDetailsSwipeButton") }
        assertTrue(swipeButton.isShown && swipeButton.height > 0 && ShadowDialog.getShownDialogs().none { it.isShowing && it.ownerActivity === reviewPay }) // shows, laid out, no dialog over it
        // A tap on its word doesn't pay: no confirmation opens.
        val word = textView(swipeButton, "Swipe to pay")!!.let { w -> IntArray(2).also { w.getLocationInWindow(it) }.let { it[0] + w.width / 2f to it[1] + w.height / 2f } }
        tapAt(swipeButton, word.first, word.second)
        pause(40)
        assertTrue("a tap on Swipe to pay paid", generateSequence { shadowOf(reviewPay).nextStartedActivity }.none { it.component?.className == ConfirmationActivity::class.java.name })
        swipe(swipeButton) // a finger's swipe across it, from its left end to its right end
        pause(40)
        val booked = waitFor { listOf(reviewPay, payment, passengers, fareDetail).firstNotNullOfOrNull { shadowOf(it).nextStartedActivity } }!!
        assertEquals(ConfirmationActivity::class.java.name, booked.component?.className)
        // Android marshals a started activity's extras; Robolectric hands the same objects on, so marshal them here.
        val marshalled = android.os.Parcel.obtain().run { booked.writeToParcel(this, 0); setDataPosition(0); Intent.CREATOR.createFromParcel(this) }
        val confirmation = Robolectric.buildActivity(ConfirmationActivity::class.java, marshalled).setup().get()
        pause(20)
        assertNotNull(textView(confirmation.window.decorView, "Pack your bags"))
        descendants(confirmation.window.decorView).first { it.id == id("viewTripDetails") }.performClick()
        pause(10)
        // View trip details opens the trips hub on the launcher, which lists the booked trip (its days out and back); its
        // tap opens the trip's details, whose Share hands the booking's link to the share sheet.
        val hub = started(confirmation)
        assertEquals(SinglePageLaunchActivity::class.java.name, hub.javaClass.name)
        waitFor { runCatching { tapText(hub.window.decorView, "$departure – ${departure.plusDays(7)}") }.getOrNull() }!!
        val details = started(hub)
        assertEquals(com.eldevan.mountainview.activities.TripDetailActivity::class.java.name, details.javaClass.name)
        val share = details.findViewById<View>(id("predictionActionsViewFlights"))!!
        assertTrue(share.isShown && share.isEnabled && ShadowDialog.getShownDialogs().none { it.isShowing && it.ownerActivity === details })
        share.performClick()
        pause(20)
        val chooser = generateSequence { shadowOf(details).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("://confirmFlightItinerary?") && text.contains("fareId=fare-"))
        // The trip's Resend email sends the booking's confirmation again to the typed address, which closes the screen.
        val resend = details.findViewById<View>(id("resend_confirm_email"))!!
        assertTrue(resend.isShown && resend.width > 0 && resend.isEnabled); resend.performClick()
        val email = started(details)
        email.findViewById<com.eldevan.mountainview.views.ErrorIndicatingInputField>(id("resendEmailInput"))!!.editText!!.setText("ana.silva@example.com")
        pause(2)
        val send = textView(email.window.decorView, "Resend email")!!
        assertTrue(send.isShown && send.width > 0); send.performClick()
        pause(20)
        assertTrue("the confirmation email was not resent", email.isFinishing)
    }

    /**
     * The flight price-freeze job: a Lisbon–London round trip (a route with a forecast) is searched and its flights picked;
     * the itinerary review offers to freeze its price, whose offer the user buys with the saved card, and the frozen
     * price then stands among the user's freezes on the home dashboard.
     */
    @Test
    fun `a trip's price is frozen from the itinerary review with the saved card and stands among the freezes`() = withLauncher { activity ->
        signIn()
        SavedItem.PaymentMethods.value.reload() // as a sign-in does (CacheManagerImpl.refreshUserCacheOnLogin)
        openTab(activity, "Flights")
        clickableOf(searchCard(activity)) { it.contains("flights tab destination") }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val search = Robolectric.buildActivity(AirLocationSearchActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        listOf("Lis" to "Lisbon", "Lon" to "London").forEachIndexed { index, (typed, city) ->
            composeRoots(search.window.decorView).flatMap { allNodes(it) }.filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(typed))
            waitFor { composeRoots(search.window.decorView).firstNotNullOfOrNull { root -> runCatching { clickableOf(root) { it == city } }.getOrNull() } }!!
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, waitFor { shadowOf(search).nextStartedActivity }).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val departure = LocalDate().plusDays(30)
        calendar.selectedDays.value = DayRange(DayFactory.from(departure), DayFactory.from(departure.plusDays(7)))
        shadowOf(Looper.getMainLooper()).idle()
        calendar.findViewById<View>(calendar.resources.getIdentifier("selectTheseDatesButton", "id", calendar.packageName))!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        clickableOf(searchCard(activity)) { it.contains("search cta label") }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The route's forecast, whose View flights opens the outbound flights; an outbound and a return flight are picked for the review.
        val prediction = Robolectric.buildActivity(PredictionActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        pause(20)
        val id = { name: String -> prediction.resources.getIdentifier(name, "id", prediction.packageName) }
        prediction.findViewById<View>(id("prediction_actions_view_flights"))!!.performClick()
        pause(5)
        val flights = started(prediction, activity)
        pickFirstFlight(flights)
        val outboundConfirmation = started(flights, activity)
        textView(outboundConfirmation.window.decorView, "Confirm outbound")!!.performClick()
        pause(5)
        val inbound = started(outboundConfirmation, flights, activity)
        pickFirstFlight(inbound)
        val returnConfirmation = started(inbound, outboundConfirmation, flights, activity)
        textView(returnConfirmation.window.decorView, "Confirm return")!!.performClick()
        pause(5)
        val review = started(returnConfirmation, inbound, outboundConfirmation, flights, activity)
        pause(15)
        fun texts() = composeRoots(review.window.decorView).flatMap { composeTexts(it) } + descendants(review.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Freeze this price", "Hold USD 174.00 for 7 days for a USD 17.40 deposit")))

        // The entry opens the offer, whose Freeze asks for a card: the saved card is chosen and the freeze is bought with it.
        descendants(review.window.decorView).first { it.id == id("priceFreezeEntryButton") }.performClick()
        pause(20)
        composeRoots(review.window.decorView).firstNotNullOf { r -> runCatching { clickableOf(r) { it.contains("Freeze for USD 17.40") } }.getOrNull() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        pause(20)
        val payment = (review as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { it is BaseRemoteUIPaymentFragment }.requireView()
        val card = waitFor { recyclerViews(payment).onEach { laidOut(it) }.flatMap { descendants(it) }.firstOrNull { it.id == id("paymentMethodChoose") && it.isShown } }!!
        assertNotNull(textView(card.parent as View, "1111"))
        card.performClick()
        pause(5)
        payment.findViewById<View>(id("selectPaymentButton")).performClick()
        pause(20)
        assertTrue(texts().toString(), texts().any { it.contains("Your price of USD 174.00 is frozen until") })

        // Done closes the freeze's screens: the review shows again, without the offer.
        tapText(review.window.decorView, "Done")
        val closed = waitFor { texts().takeIf { t -> t.contains("Freeze this price") && t.none { it.contains("Freeze for") || it.contains("is frozen until") } } }
        assertTrue(texts().toString(), closed != null)

        // The home dashboard lists the new freeze beside the user's first one.
        waitFor {
            allNodes(searchCard(activity)).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                .let { list -> list.config[SemanticsActions.ScrollToIndex].action!!.invoke(list.config[SemanticsProperties.CollectionInfo].rowCount - 1) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); layoutCompose(activity.window.decorView)
            activity.findViewById<View>(id("freezeItem"))
        }
        val freezes = descendants(activity.window.decorView).filter { it.id == id("freezeItem") }
            .map { item -> descendants(item.parent as View).filterIsInstance<TextView>().map { it.text.toString() } }
        assertTrue(freezes.toString(), freezes.any { it.containsAll(listOf("Lisbon to London", departure.toString("MMM d") + " – " + departure.plusDays(7).toString("MMM d"))) })
    }

    /**
     * The flight list's price-freeze job: on a round trip's outbound Paris–London list, a flight's fare offers its
     * price freeze, whose offer goes on to the return flights; on a one-way list, a fare's entry (none for the dearest
     * flight's) opens the freeze offer, whose Freeze buys it with the saved card, and the freeze then stands among
     * the user's freezes on the home dashboard.
     */
    @Test
    fun `a flight list's fare offers its price freeze, bought with the saved card, which stands among the freezes`() = withLauncher { activity ->
        signIn()
        SavedItem.PaymentMethods.value.reload() // as a sign-in does (CacheManagerImpl.refreshUserCacheOnLogin)
        openTab(activity, "Flights")
        val id = { name: String -> activity.resources.getIdentifier(name, "id", activity.packageName) }
        val string = { name: String -> activity.getString(activity.resources.getIdentifier(name, "string", activity.packageName)) }
        fun tapCard(text: String) {
            clickableOf(searchCard(activity)) { it.contains(text) }.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        // The calendar [from] opened takes the dates; the card's search and the forecast's View flights open the flights.
        fun flights(from: Activity, dates: DayRange): Activity {
            val calendar = Robolectric.buildActivity(CalendarActivity::class.java, waitFor { shadowOf(from).nextStartedActivity }).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            calendar.selectedDays.value = dates
            shadowOf(Looper.getMainLooper()).idle()
            calendar.findViewById<View>(id("selectTheseDatesButton"))!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            tapCard("search cta label")
            val prediction = Robolectric.buildActivity(PredictionActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            pause(20)
            prediction.findViewById<View>(id("prediction_actions_view_flights"))!!.performClick()
            pause(5)
            return started(prediction, activity)
        }
        // A flight's tile opens its fares; its fare, picked, shows the Freeze entry the backend offered, if any.
        fun freezeOf(flights: Activity, time: String): View? {
            val rows = waitFor { descendants(flights.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == id("flightList") && it.childCount > 2 } }!!
            fun row() = (0 until rows.childCount).map { rows.getChildAt(it) }.first { row -> composeRoots(row).flatMap { composeTexts(it) }.any { it.startsWith(time) } }
            fingerTap(descendants(row()).first { it.hasOnClickListeners() })
            pause(10)
            descendants(row()).firstOrNull { it.id == id("seeMoreFare") && it.visibility == View.VISIBLE }?.let { fingerTap(it) }
            pause(5)
            fingerTap(descendants(row()).first { it is RadioButton && it.isShown })
            pause(5)
            return descendants(row()).firstOrNull { it is TextView && it.isShown && it.text.toString() == string("price_freeze_signup_cta") }
        }

        // A round trip from Paris to London, the 10th to the 16th of next month: on its outbound list, a fare's entry
        // opens the offer, whose button goes on to the return flights.
        tapCard("flights tab destination")
        val search = Robolectric.buildActivity(AirLocationSearchActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        listOf("Par" to "Paris", "Lon" to "London").forEachIndexed { index, (typed, city) ->
            composeRoots(search.window.decorView).flatMap { allNodes(it) }.filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(typed))
            waitFor { composeRoots(search.window.decorView).firstNotNullOfOrNull { root -> runCatching { clickableOf(root) { it == city } }.getOrNull() } }!!
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        val departure = LocalDate().plusMonths(1).withDayOfMonth(10)
        val outbound = flights(search, DayRange(DayFactory.from(departure), DayFactory.from(departure.plusDays(6))))
        fingerTap(freezeOf(outbound, "07:05")!!)
        pause(20)
        tapText(outbound.window.decorView, "Choose return flight")
        pause(10)
        val inbound = started(outbound, activity)
        assertTrue(inbound.javaClass.name.endsWith("InboundFlightListActivity"))

        // On a one-way list, the entry opens the offer, whose Freeze asks for a card: the saved card is chosen and the freeze is bought with it.
        tapCard("trip type one way")
        tapCard(departure.toString("MMM d"))
        val oneWay = flights(activity, DayRange(DayFactory.from(departure)))
        assertEquals(null, freezeOf(oneWay, "11:40")) // the 124.00 flight's fare has none
        fingerTap(freezeOf(oneWay, "07:05")!!)
        pause(20)
        tapText(oneWay.window.decorView, "Freeze for USD 9.80")
        pause(20)
        val payment = (oneWay as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { it is BaseRemoteUIPaymentFragment }.requireView()
        val card = waitFor { recyclerViews(payment).onEach { laidOut(it) }.flatMap { descendants(it) }.firstOrNull { it.id == id("paymentMethodChoose") && it.isShown } }!!
        assertNotNull(textView(card.parent as View, "1111"))
        card.performClick()
        pause(5)
        payment.findViewById<View>(id("selectPaymentButton"))!!.performClick()
        pause(20)
        val texts = composeRoots(oneWay.window.decorView).flatMap { composeTexts(it) }
        assertTrue(texts.toString(), texts.any { it.contains("Your price of USD 98.00 is frozen until") })

        // The home dashboard lists the new freeze.
        waitFor {
            allNodes(searchCard(activity)).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                .let { list -> list.config[SemanticsActions.ScrollToIndex].action!!.invoke(list.config[SemanticsProperties.CollectionInfo].rowCount - 1) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); layoutCompose(activity.window.decorView)
            activity.findViewById<View>(id("freezeItem"))
        }
        val freezes = descendants(activity.window.decorView).filter { it.id == id("freezeItem") }
            .map { item -> descendants(item.parent as View).filterIsInstance<TextView>().map { it.text.toString() } }
        assertTrue(freezes.toString(), freezes.any { it.containsAll(listOf("Paris to London", departure.toString("MMM d"))) })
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

    /** Taps [screen]'s add-traveller row as a finger does (shown, with a size, at its centre) and saves [given] [surname] in its form. */
    private fun addTraveller(screen: Activity, given: String, surname: String) {
        val row = descendants(screen.window.decorView).first { it.javaClass.simpleName == "AddPassengerListItem" }
        val at = IntArray(2).also { row.getLocationInWindow(it) }.let { it[0] + row.width / 2f to it[1] + row.height / 2f }
        val dialogs = ShadowDialog.getShownDialogs().filter { d -> d.isShowing && generateSequence(d.context) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === screen } }
        assertTrue("$given's add row: ${row.isShown} ${row.width}x${row.height} at $at, $dialogs", row.isShown && row.width > 0 && row.height > 0 && at.second < screen.window.decorView.height && dialogs.isEmpty())
        tapAt(row, at.first, at.second)
        pause(5)
        val adding = shadowOf(screen).nextStartedActivity
        val form = Robolectric.buildActivity(AddPassengerActivity::class.java, adding).setup().get()
        pause(5)
        fun field(name: String): View = form.findViewById<View>(form.resources.getIdentifier(name, "id", form.packageName))!!
        (field("givenNameField") as EditText).setText(given); (field("lastNameField") as EditText).setText(surname)
        field("birthdayField").performClick(); pause(2)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 0, 1); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        pause(2)
        (field("genderField") as Spinner).setSelection(1); (field("inclusiveGenderField") as Spinner).setSelection(1)
        pause(5)
        field("ctaButton").performClick()
        pause(20)
        assertTrue(form.isFinishing)
        shadowOf(screen).receiveResult(adding, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        pause(10)
    }

    /** A finger's tap at ([x], [y]) of [view]'s window: down and up, with no move. */
    private fun tapAt(view: View, x: Float, y: Float) = android.os.SystemClock.uptimeMillis().let { t ->
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { action ->
            android.view.MotionEvent.obtain(t, t + 50L * action, action, x, y, 0).also { view.rootView.dispatchTouchEvent(it); it.recycle() }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
