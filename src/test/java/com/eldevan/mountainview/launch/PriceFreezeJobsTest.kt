package com.eldevan.mountainview.launch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.launch.singlePageLaunch.air.frozenPriceOptions.AirFrozenPriceOptionsFragment
import com.eldevan.launch.singlePageLaunch.air.frozenPriceOptions.State
import com.eldevan.mountainview.air.pricefreeze.frozen.FrozenPriceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.koin.java.KoinJavaComponent
import org.joda.time.LocalDate
import com.eldevan.mountainview.booking.passengers.api.Gender
import com.eldevan.mountainview.booking.passengers.api.PeopleApi
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.models.v2.CrudRequest
import com.eldevan.mountainview.utils.SavedItem
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration
import java.util.UUID

/** The price freeze jobs, in their own process: removing the freeze changes the user's dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@LooperMode(LooperMode.Mode.PAUSED)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING) // the dashboard freeze first: its booking reloads the process-wide saved items, which keep the user of the JVM's first app
class PriceFreezeJobsTest : LauncherTestBase() {
    /**
     * The price freeze jobs: the dashboard's freeze opens its options, whose "see price freeze" goes on to the
     * booking; the frozen price screen shows the freeze and continues to a second booking, whose payment step lists
     * the saved card, with which it is booked; the options remove it.
     */
    @Test
    fun `the dashboard freeze opens the frozen price, which books it, and its options remove it`() = withLauncher { activity ->
        signIn() // with one stored traveller and the saved card, as the flights' booking test has them
        KoinJavaComponent.get<PeopleApi>(PeopleApi::class.java).personOperation(CrudRequest.Create(Person(Gender.FEMALE, null, "Ana", null, "Silva",
            LocalDate(1990, 1, 1), assistance = null, nationality = null, passport = null, nationalId = null, frequentFlyerMemberships = null, driverLicense = null))).blockingAwait()
        SavedItem.PaymentMethods.value.reload()
        val freeze = waitFor {
            allNodes(searchCard(activity)).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                .let { list -> list.config[SemanticsActions.ScrollToIndex].action!!.invoke(list.config[SemanticsProperties.CollectionInfo].rowCount - 1) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); layoutCompose(activity.window.decorView)
            activity.findViewById<View>(activity.resources.getIdentifier("freezeItem", "id", activity.packageName))
        }!!
        val shown = { ShadowDialog.getShownDialogs().filter { it.isShowing && it.ownerActivity === activity } }
        val home = shown() // the home's own takeover
        freeze.performClick(); pause(5)
        val sheet = activity.supportFragmentManager.findFragmentByTag("FrozenPriceId") as AirFrozenPriceOptionsFragment
        waitFor { sheet.viewModel.state.value as? State.Loaded }
        descendants(sheet.requireView()).filterIsInstance<TextView>()[0].performClick(); pause(10) // see price freeze
        val fareDetail = open(started(activity).first { it.component?.className?.endsWith("FareDetailActivity") == true }); pause(10)
        assertEquals(home, shown()) // no loader stays over home
        // The frozen trip's fare books as a shop's does: a traveller, the saved card, review & pay's swipe, the confirmation.
        descendants(fareDetail.window.decorView).first { it is TextView && it.isShown && it.hasOnClickListeners() && it.text.contains(" 185.00") }.performClick(); pause(20)
        val passengers = started(fareDetail, fareDetail)
        descendants(passengers.window.decorView).first { it.isShown && it.javaClass.simpleName == "PassengerListItem" }.performClick(); pause(5)
        view(passengers, "submitButton").performClick(); pause(30)
        val payment = started(passengers, fareDetail)
        view(payment, "submitButton").performClick(); pause(40)
        val offer = shadowOf(payment).nextStartedActivity // the round trip's protection offer, closed without a choice
        assertEquals(com.eldevan.stub.backend.ProtectionAnswers.OFFER_LINK, offer.dataString)
        shadowOf(payment).receiveResult(offer, Activity.RESULT_CANCELED, null); pause(40)
        val reviewPay = started(payment, passengers, fareDetail)
        layoutCompose(reviewPay.window.decorView)
        val swipeButton = view(reviewPay, "reviewDetailsSwipeButton")
        assertTrue(swipeButton.isShown && swipeButton.height > 0 && ShadowDialog.getShownDialogs().none { it.isShowing && it.ownerActivity === reviewPay })
        swipe(swipeButton); pause(40)
        assertTrue(waitFor { listOf(reviewPay, payment, passengers, fareDetail).firstNotNullOfOrNull { shadowOf(it).nextStartedActivity } }!!.component!!.className.endsWith("ConfirmationActivity"))
        val screen = Robolectric.buildActivity(FrozenPriceActivity::class.java, FrozenPriceActivity.intent(activity, FrozenPrice.Id("freeze-1"), null)
            .putExtra("contextIdKey", org.koin.core.context.GlobalContext.get().koin.rootScope.id)
            .putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", UUID.randomUUID().toString())).setup().get(); pause(20)
        assertTrue(descendants(screen.window.decorView).filterIsInstance<TextView>().any { it.text.toString().endsWith("Your price is frozen") })
        // The first Continue offers the cheaper alternative flights once (a takeover); the next one books the frozen trip.
        view(screen, "continueActionButton").performClick(); pause(10)
        assertTrue(screen.supportFragmentManager.fragments.any { it.javaClass.simpleName == "AlternativeFlightsTakerOverFragment" })
        view(screen, "continueActionButton").performClick(); pause(10)
        val fares = open(shadowOf(screen).nextStartedActivity.also { assertTrue(it?.component?.className!!.endsWith("FareDetailActivity")) })
        // This second booking's payment step lists the saved card: the first purchase loaded the user's cards again.
        descendants(fares.window.decorView).first { it is TextView && it.isShown && it.hasOnClickListeners() && it.text.contains(" 185.00") }.performClick(); pause(20)
        val travellers = started(fares, fares)
        descendants(travellers.window.decorView).filterIsInstance<com.eldevan.mountainview.booking.passengers.views.PassengerListItem>().first { it.isShown }.let { if (!it.isChecked) it.performClick() }; pause(5) // still chosen from the first booking
        view(travellers, "submitButton").performClick(); pause(30)
        val payment2 = started(travellers, fares)
        val cards = descendants(payment2.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertTrue(cards.toString(), cards.windowed(2).contains(listOf("ON", "1111")))
        // The user books it with that card: the purchase ends the booking session's countdown, which else ticks on.
        view(payment2, "submitButton").also { assertTrue(it.isShown && it.isEnabled) }.performClick(); pause(40)
        shadowOf(payment2).receiveResult(shadowOf(payment2).nextStartedActivity, Activity.RESULT_CANCELED, null); pause(40) // the protection offer
        val reviewPay2 = started(payment2, travellers, fares)
        layoutCompose(reviewPay2.window.decorView)
        swipe(view(reviewPay2, "reviewDetailsSwipeButton").also { assertTrue(it.isShown && it.height > 0 && ShadowDialog.getShownDialogs().none { d -> d.isShowing && d.ownerActivity === reviewPay2 }) }); pause(40)
        assertTrue(waitFor { listOf(reviewPay2, payment2, travellers, fares).firstNotNullOfOrNull { shadowOf(it).nextStartedActivity } }!!.component!!.className.endsWith("ConfirmationActivity"))
        freeze.performClick(); pause(5)
        val sheet2 = activity.supportFragmentManager.findFragmentByTag("FrozenPriceId") as AirFrozenPriceOptionsFragment
        waitFor { sheet2.viewModel.state.value as? State.Loaded }
        descendants(sheet2.requireView()).filterIsInstance<TextView>()[1].performClick(); pause(10) // remove
        assertNull(activity.findViewById<View>(activity.resources.getIdentifier("freezeItem", "id", activity.packageName)))
    }

    /** Opens a screen the way ActivityStarter does (with its uuid) and lets it load. */
    private fun open(intent: Intent): Activity {
        intent.putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", UUID.randomUUID().toString())
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { pause(15) }
    }
    private fun started(a: Activity): List<Intent> = generateSequence { shadowOf(a).nextStartedActivity }.toList()
    private fun view(a: Activity, name: String): View = a.findViewById<View>(a.resources.getIdentifier(name, "id", a.packageName))!!

    /** Picks the first flight of an alternative-flights list and confirms it on the slice confirmation. */
    private fun pickAndConfirm(list: Activity): List<Intent> {
        val rv = view(list, "similarFlightsList") as androidx.recyclerview.widget.RecyclerView
        descendants(rv).first { it.hasOnClickListeners() }.performClick(); pause(5)
        val confirmation = open(started(list).first { it.component != null })
        descendants(confirmation.window.decorView).first { it is android.widget.Button && it.text.startsWith("Confirm") }.performClick(); pause(8)
        return started(confirmation)
    }

    /** The frozen price whose fare still costs what it was frozen at marks the current price as equal, not as a saving. */
    @Test
    fun `the frozen price at the current price shows it as equal`() = withLauncher { activity ->
        val screen = Robolectric.buildActivity(FrozenPriceActivity::class.java, FrozenPriceActivity.intent(activity, FrozenPrice.Id("freeze-1"), null)
            .putExtra("contextIdKey", org.koin.core.context.GlobalContext.get().koin.rootScope.id)
            .putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", UUID.randomUUID().toString())).setup().get(); pause(20)
        val card = waitFor { (screen.viewModel.state.value as? com.eldevan.air.pricefreeze.frozen.State.Loaded)?.priceFreezeInfoCard?.takeIf { !it.loading } }!!
        assertEquals(com.eldevan.databinding.DrawableState.Value(com.eldevan.air.pricefreeze.R.drawable.ic_system_money_solid,
            tint = com.eldevan.databinding.ColorResource.Id(com.eldevan.air.pricefreeze.R.color.gray_40)), card.currentPriceDrawable)
    }

    /**
     * D5 change the frozen flight: the frozen price screen's Continue offers cheaper alternative flights; the user
     * picks the outbound and return flights, confirms the new trip (the freeze moves to it) and goes on to the booking.
     */
    @Test
    fun `the frozen price offers cheaper flights, the user changes to them and books`() = withLauncher { activity ->
        val screen = Robolectric.buildActivity(FrozenPriceActivity::class.java, FrozenPriceActivity.intent(activity, FrozenPrice.Id("freeze-1"), null)
            .putExtra("contextIdKey", org.koin.core.context.GlobalContext.get().koin.rootScope.id)
            .putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", UUID.randomUUID().toString())).setup().get(); pause(20)
        (screen.viewModel.state.value as com.eldevan.air.pricefreeze.frozen.State.Loaded).continueAction(); pause(10)
        val takeover = screen.supportFragmentManager.fragments.first { it.javaClass.simpleName == "AlternativeFlightsTakerOverFragment" } as androidx.fragment.app.DialogFragment
        descendants(takeover.requireDialog().window!!.decorView).first { it is TextView && it.text.toString() == "See cheaper flights" }.performClick(); pause(10)
        val outbound = open(started(screen).first { it.component?.className?.endsWith("AlternativeFlightsOutBoundFlightListActivity") == true })
        assertTrue(descendants(outbound.window.decorView).filterIsInstance<TextView>().any { it.text.toString() == "USD 160.00" })
        // The frozen flight's row opens it, and its trip summary shows the frozen flight's segments.
        fingerTap(view(outbound, "alternativeFlightFooterFarePrice").parent as View); pause(5)
        val original = open(started(outbound).first { it.component?.className?.endsWith("AlternativeFlightsBookOriginalFlightActivity") == true })
        fingerTap((view(original, "flightsInfo") as android.view.ViewGroup).getChildAt(0)); pause(5)
        val segments = open(started(original).first { it.component?.className?.endsWith("FullFlightWithSegmentsDetailsActivity") == true })
        assertTrue(descendants(segments.window.decorView).filterIsInstance<TextView>().any { it.isShown && it.text.toString() == "TAP Air Portugal 432" })
        val inbound = open(pickAndConfirm(outbound).first { it.component?.className?.endsWith("AlternativeFlightsInBoundFlightListActivity") == true })
        val details = open(pickAndConfirm(inbound).first { it.component?.className?.endsWith("AlternativeFlightsDetailsActivity") == true })
        assertTrue(descendants(details.window.decorView).filterIsInstance<TextView>().any { it.text.toString() == "Air France" })
        view(details, "keepFrozenFlightOfferCta").performClick(); pause(15)
        val fares = open(started(details).first { it.component?.className?.endsWith("FareDetailActivity") == true })
        assertTrue(descendants(fares.window.decorView).any { it is TextView && it.isShown && it.hasOnClickListeners() && it.text.contains(" 160.00") }) // the new flight's fare books
    }

    /** D7 list all freezes and D8 price-freeze support: the help center lists the user's freezes (and all of them on See all) and calls freeze support. */
    @Test
    fun `the help center lists the freezes and calls price freeze support`() = withLauncher { activity ->
        signIn()
        selectNavTab(activity, "help"); pause(20)
        val help = open(started(activity).first { it.component?.className?.endsWith("HelpCenterActivity") == true }) as com.eldevan.mountainview.helpcenter.HelpCenterActivity
        val texts = { a: Activity -> descendants(a.window.decorView).filterIsInstance<TextView>().map { it.text.toString() } }
        assertTrue(texts(help).any { it.startsWith("Price freeze deposit") })
        val all = open(com.eldevan.mountainview.helpcenter.seeall.HelpCenterSeeAllActivity.intent(help, com.eldevan.helpcenter.views.TripType.Freeze, true)
            .putExtra("contextIdKey", help.intent.getStringExtra("contextIdKey"))) // in the help center's scope, as its See all opens it
        assertTrue(texts(all).any { it.startsWith("Price freeze deposit") })
        composeRoots(all.window.decorView).firstNotNullOf { r -> runCatching { clickableOf(r) { it.endsWith("call support", ignoreCase = true) } }.getOrNull() }
            .config[SemanticsActions.OnClick].action!!.invoke(); pause(5) // the freezes' support card
        assertTrue(started(all).any { it.action == Intent.ACTION_DIAL && it.data.toString() == "tel:+1 555 0100" })
    }
}
