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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
class PriceFreezeJobsTest : LauncherTestBase() {
    /**
     * The price freeze jobs: the dashboard's freeze opens its options, whose "see price freeze" goes on to the
     * booking; the frozen price screen shows the freeze and continues to the booking; the options remove it.
     */
    @Test
    fun `the dashboard freeze opens the frozen price, which books it, and its options remove it`() = withLauncher { activity ->
        val freeze = waitFor {
            allNodes(searchCard(activity)).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                .let { list -> list.config[SemanticsActions.ScrollToIndex].action!!.invoke(list.config[SemanticsProperties.CollectionInfo].rowCount - 1) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); layoutCompose(activity.window.decorView)
            activity.findViewById<View>(activity.resources.getIdentifier("freezeItem", "id", activity.packageName))
        }!!
        freeze.performClick(); pause(5)
        val sheet = activity.supportFragmentManager.findFragmentByTag("FrozenPriceId") as AirFrozenPriceOptionsFragment
        waitFor { sheet.viewModel.state.value as? State.Loaded }
        descendants(sheet.requireView()).filterIsInstance<TextView>()[0].performClick(); pause(10) // see price freeze
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className?.endsWith("FareDetailActivity") == true })
        val screen = Robolectric.buildActivity(FrozenPriceActivity::class.java, FrozenPriceActivity.intent(activity, FrozenPrice.Id("freeze-1"), null)
            .putExtra("contextIdKey", org.koin.core.context.GlobalContext.get().koin.rootScope.id)
            .putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", UUID.randomUUID().toString())).setup().get(); pause(20)
        assertTrue(descendants(screen.window.decorView).filterIsInstance<TextView>().any { it.text.toString().endsWith("Your price is frozen") })
        // The first Continue offers the cheaper alternative flights once (a takeover); the next one books the frozen trip.
        view(screen, "continueActionButton").performClick(); pause(10)
        assertTrue(screen.supportFragmentManager.fragments.any { it.javaClass.simpleName == "AlternativeFlightsTakerOverFragment" })
        view(screen, "continueActionButton").performClick(); pause(10)
        assertTrue(shadowOf(screen).nextStartedActivity?.component?.className!!.endsWith("FareDetailActivity"))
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
        val inbound = open(pickAndConfirm(outbound).first { it.component?.className?.endsWith("AlternativeFlightsInBoundFlightListActivity") == true })
        val details = open(pickAndConfirm(inbound).first { it.component?.className?.endsWith("AlternativeFlightsDetailsActivity") == true })
        assertTrue(descendants(details.window.decorView).filterIsInstance<TextView>().any { it.text.toString() == "Air France" })
        view(details, "keepFrozenFlightOfferCta").performClick(); pause(15)
        assertTrue(started(details).any { it.component?.className?.endsWith("FareDetailActivity") == true })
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
