package com.eldevan.mountainview.launch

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
     * The hotel search job's first step: the hotels tab's destination field opens the destination
     * picker, which looks up what the user types and hands the picked city on to the dates.
     */
    @Test
    fun `the hotels tab's destination field finds a city and hands it on to the dates`() = withLauncher { activity ->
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
        repeat(40) {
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

        assertEquals(ColoredHotelsCalendarActivity::class.java.name, shadowOf(picker).nextStartedActivity?.component?.className)
    }

    /**
     * The car search job's first step: on the cars tab, the pick-up field opens the location search,
     * which looks up what the user types; the picked place stands on the search card.
     */
    @Test
    fun `the cars tab's pick-up field finds a place and puts it on the search card`() = withLauncher { activity ->
        openTab(activity, "Cars")
        clickableOf(searchCard(activity)) { it.contains("cars tab location") }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val search = composeRoots(activity.supportFragmentManager.fragments.last().requireView())
        search.flatMap { allNodes(it) }.first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Lis"))
        // The lookup waits for typing to pause, then goes to the loopback backend off the main thread.
        var lisbon: SemanticsNode? = null
        repeat(40) {
            if (lisbon == null) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                lisbon = search.firstNotNullOfOrNull { root -> runCatching { clickableOf(root) { it == "Lisbon" } }.getOrNull() }
            }
        }
        (lisbon ?: error("no Lisbon among the places found")).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertTrue(composeTexts(searchCard(activity)).contains("Lisbon"))
    }

    /** The homes search job's entry: on the homes tab, the location field opens the homes location search. */
    @Test
    fun `the homes tab's location field opens the homes location search`() = withLauncher { activity ->
        openTab(activity, "Homes")
        clickableOf(searchCard(activity)) { it.contains("homes tab location") }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(HomesLocationSearchActivity::class.java.name, started?.component?.className)
        val locationSearch = Robolectric.buildActivity(HomesLocationSearchActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(composeRoots(locationSearch.window.decorView).flatMap { allNodes(it) }.any { it.config.getOrNull(SemanticsActions.SetText) != null })
    }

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

    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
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
