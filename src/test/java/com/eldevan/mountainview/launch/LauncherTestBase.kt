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
import com.eldevan.mountainview.HostDevice
import com.eldevan.stub.backend.LoopbackBackend
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.MotionEvent
import android.os.SystemClock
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
import com.eldevan.mountainview.lodging.guests.SelectGuestActivity
import com.eldevan.mountainview.lodging.guests.crud.GuestCrudActivity
import com.eldevan.mountainview.lodging.guests.crud.viewmodel.GuestCrudViewModel
import com.eldevan.mountainview.lodging.guests.crud.viewmodel.ViewGender
import com.eldevan.mountainview.lodging.guests.viewmodel.SelectGuestView
import com.eldevan.mountainview.lodging.payment.ReviewPaymentActivity
import android.app.Activity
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
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodActivity
import com.eldevan.mountainview.views.ErrorIndicatingInputField

/**
 * What the launcher jobs' tests share: each starts the app's Application and launcher against the
 * loopback backend. A test that signs a user in runs in a class of its own: the app keeps process-wide
 * state (the chat SDK, cached stores) that a new test in the same JVM would inherit, and Surefire starts
 * each test class in a new JVM.
 */
abstract class LauncherTestBase {

    /** Idles the main looper in steps until [probe] finds what it looks for (the backend answers off the main thread). */
    protected fun <T : Any> waitFor(probe: () -> T?): T? {
        repeat(100) {
            probe()?.let { return it }
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        return probe()
    }

    protected fun pause(steps: Int) = repeat(steps) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }

    /** Stores a signed-in user's tokens, as the sign-in flow does. */
    protected fun signIn() = KoinJavaComponent.get<CredentialStoreV2>(CredentialStoreV2::class.java)
        .storeCredentials(AuthenticationTokens(UUID.randomUUID().toString(), "access", "refresh", System.currentTimeMillis() + 86_400_000L))

    /** Selects a tab of the bottom navigation by the end of its title. */
    protected fun selectNavTab(activity: SinglePageLaunchActivity, title: String) {
        val nav = activity.findViewById<BottomNavigationView>(activity.resources.getIdentifier("homeNavigation", "id", activity.packageName))!!
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title.toString().lowercase().endsWith(title) }.itemId
    }

    protected fun fragmentTexts(activity: SinglePageLaunchActivity): List<String> =
        activity.supportFragmentManager.fragments.flatMap { f -> f.view?.let { v -> composeRoots(v).flatMap { composeTexts(it) } }.orEmpty() }

    /** Robolectric draws no frame, so Compose layouts waiting for a draw pass are measured here. */
    protected fun layoutCompose(view: View) {
        when (view) {
            is ViewRootForTest -> view.measureAndLayoutForTest()
            is ViewGroup -> (0 until view.childCount).forEach { layoutCompose(view.getChildAt(it)) }
        }
    }

    protected fun descendants(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()

    /** Selects a tab of the home search card by the text it shows. */
    protected fun openTab(activity: SinglePageLaunchActivity, title: String) {
        val card = searchCard(activity)
        val tab = allNodes(card).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
        allNodes(card).first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.contains(tab.boundsInRoot.center) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    protected fun composeRoots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun recyclerViews(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { recyclerViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun textView(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the Compose control under [view] whose text ends with [title] (remote-UI texts start with a zero-width joiner). */
    protected fun tapText(view: View, title: String) = composeRoots(view).firstNotNullOf { r -> runCatching { clickableOf(r) { it.endsWith(title) } }.getOrNull() }
        .config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Lets the launcher's debounced tab bar refresh finish, so that a newer launcher's refresh (or
     * the next test's app) does not cancel the call in flight.
     */
    protected fun settle() = repeat(5) {
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun withLauncher(check: (SinglePageLaunchActivity) -> Unit) {
        val backend = LoopbackBackend.start()
        val pointApp = ApplicationLifecycleCallback { application, stage ->
            if (stage != ApplicationStage.PRE_ON_CREATE) return@ApplicationLifecycleCallback
            HostDevice.prepare(application)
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
            settle()
        } finally {
            ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(pointApp)
        }
    }

    protected fun searchCard(activity: SinglePageLaunchActivity): SemanticsNode {
        val card = activity.findViewById<ComposeView>(
            activity.resources.getIdentifier("singlePageWatchList", "id", activity.packageName)
        )
        return (card!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    /** The clickable node that holds a text the predicate matches. */
    protected fun clickableOf(node: SemanticsNode, text: (String) -> Boolean): SemanticsNode {
        fun find(n: SemanticsNode, clickable: SemanticsNode?): SemanticsNode? {
            val here = if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else clickable
            if (here != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text(it.text) }) return here
            return n.children.firstNotNullOfOrNull { find(it, here) }
        }
        return find(node, null) ?: error("no clickable node with such a text")
    }

    /** Swipes as a finger does: down at ([fromX], [y]) of [view]'s window, moves to [toX], up, sent to that window. */
    protected fun swipe(view: View, fromX: Float, y: Float, toX: Float) {
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, at: Long) =
            MotionEvent.obtain(start, start + at, action, x, y, 0).also { view.rootView.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, fromX, 0)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * it / 10, it * 20L); shadowOf(Looper.getMainLooper()).idle() }
        send(MotionEvent.ACTION_UP, toX, 220)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Swipes across [view] through its middle, from its left end to its right end. */
    protected fun swipe(view: View) = IntArray(2).also { view.getLocationInWindow(it) }
        .let { swipe(view, it[0] + 2f, it[1] + view.height / 2f, it[0] + view.width - 2f) }

    /** Taps [view] as a finger does, at its centre: it shows, has a size, is enabled, lies in its window and no other dialog covers it. */
    protected fun fingerTap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val window = view.rootView
        val screen = generateSequence(view.context) { (it as? android.content.ContextWrapper)?.baseContext }.firstOrNull { it is Activity }
        val covered = ShadowDialog.getShownDialogs().filter { it.isShowing && it.ownerActivity === screen && it.window?.decorView !== window }
        assertTrue("$view at (${at[0]}, ${at[1]}) in a ${window.width}x${window.height} window (shown ${view.isShown}, under $covered): hidden, without a size, disabled, off the window or covered",
            view.isShown && view.width > 0 && view.height > 0 && view.isEnabled && covered.isEmpty() && at[0] >= 0 && at[1] >= 0 &&
                at[0] + view.width <= window.width && at[1] + view.height <= window.height)
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(t, t + 50L * action, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0).also { window.dispatchTouchEvent(it); it.recycle() }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        // The backend outlives each test: an earlier test's screens may still be calling it.
        @JvmStatic
        @AfterClass
        fun stopBackend() = LoopbackBackend.stop()
    }

    protected fun composeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { composeTexts(it) }

    /** Robolectric draws no frame: the list is measured and laid out at a phone's size so that its rows exist. */
    protected fun laidOut(rows: View) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 720, 3000)
    }

    /** Hotels tab → Paris in the destination picker → the calendar's dates → the results list, once it lists hotels. */
    protected fun parisHotels(activity: SinglePageLaunchActivity): LodgingListActivity {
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
        repeat(100) {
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

        val dates = shadowOf(picker).nextStartedActivity
        assertEquals(ColoredHotelsCalendarActivity::class.java.name, dates?.component?.className)

        // The calendar's default dates are chosen; the card's search button opens the results list.
        val calendar = Robolectric.buildActivity(ColoredHotelsCalendarActivity::class.java, dates).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        calendar.findViewById<View>(calendar.resources.getIdentifier("selectTheseDatesButton", "id", calendar.packageName))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        clickableOf(searchCard(activity)) { it.contains("hotels tab search button") }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val results = shadowOf(activity).nextStartedActivity
        assertEquals(LodgingListActivity::class.java.name, results?.component?.className)
        val list = Robolectric.buildActivity(LodgingListActivity::class.java, results).setup().get()
        var hotels = 0
        repeat(100) {
            if (hotels == 0) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                hotels = recyclerViews(list.window.decorView).sumOf { it.adapter?.itemCount ?: 0 }
            }
        }
        assertTrue("no hotels listed", hotels > 0)
        return list
    }

    /** The next screen one of these screens started, built and shown. */
    protected fun started(vararg from: Activity): Activity {
        val intent = waitFor { from.firstNotNullOfOrNull { shadowOf(it).nextStartedActivity?.takeIf { i -> i.component != null } } }!!
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { pause(10) }
    }

    /**
     * Fills and saves the add-card screen that [from] started (the app calls the card vault where
     * the loopback backend points it) and returns it, finished.
     */
    protected fun addCard(from: Activity): Activity {
        val create = Robolectric.buildActivity(CreatePaymentMethodActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        pause(20)
        fun field(name: String) = create.findViewById<ErrorIndicatingInputField>(create.resources.getIdentifier(name, "id", create.packageName))!!.editText
        listOf("cardNumberInputField" to "5555555555554444", "expDateInputField" to "12/30", "cvvInputField" to "123",
            "cardHolderNameInputField" to "Ana Silva", "postalCodeInputField" to "10001").forEach { (name, text) -> field(name).setText(text); pause(2) }
        create.findViewById<View>(create.resources.getIdentifier("saveButton", "id", create.packageName))!!.performClick()
        pause(30)
        assertTrue(create.isFinishing)
        return create
    }
}
