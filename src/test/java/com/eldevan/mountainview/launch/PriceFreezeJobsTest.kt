package com.eldevan.mountainview.launch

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
     * booking's offers; the frozen price screen shows the freeze and continues to the booking; the options remove it.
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
        waitFor { sheet.viewModel.state.value as? State.Loaded }!!.seePriceFreeze(); pause(10)
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className?.endsWith("OfferSelectionActivity") == true })
        val screen = Robolectric.buildActivity(FrozenPriceActivity::class.java, FrozenPriceActivity.intent(activity, FrozenPrice.Id("freeze-1"), null)
            .putExtra("contextIdKey", org.koin.core.context.GlobalContext.get().koin.rootScope.id)
            .putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", UUID.randomUUID().toString())).setup().get(); pause(20)
        assertTrue(descendants(screen.window.decorView).filterIsInstance<TextView>().any { it.text.toString().endsWith("Your price is frozen") })
        (screen.viewModel.state.value as com.eldevan.air.pricefreeze.frozen.State.Loaded).continueAction(); pause(10)
        assertTrue(shadowOf(screen).nextStartedActivity?.component?.className!!.endsWith("OfferSelectionActivity"))
        freeze.performClick(); pause(5)
        val sheet2 = activity.supportFragmentManager.findFragmentByTag("FrozenPriceId") as AirFrozenPriceOptionsFragment
        waitFor { sheet2.viewModel.state.value as? State.Loaded }!!.removePriceFreeze(); pause(10)
        assertNull(activity.findViewById<View>(activity.resources.getIdentifier("freezeItem", "id", activity.packageName)))
    }
}
