/*
 * Drives the signed-in account flows from the launcher's home screen through settings under
 * Robolectric with a paused main looper. One test walks a single chain: the header icon starts
 * settings, the sign-in flow stores tokens, settings are rebuilt from a second started intent, and
 * that instance checks About, gift cards, profile, past trips, copying and sign-out in that order.
 * Every screen is built by Robolectric from the intent the previous screen recorded, since no
 * activity launches by itself. Steps act on Compose semantics nodes, and the credential store
 * fetched from Koin at the start is the shared state that the sign-in and sign-out assertions
 * read.
 */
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
import android.content.ClipboardManager
import android.content.Context
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import com.eldevan.mountainview.settings.past_trips.PastTripsActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The fixed w360dp-h640dp-xhdpi qualifiers pin the screen configuration, and in the paused looper
 * mode posted work runs only when the test idles the main looper; withLauncher and the view
 * helpers come from LauncherTestBase.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@LooperMode(LooperMode.Mode.PAUSED)
class SignInJobTest : LauncherTestBase() {

    /**
     * The sign-in and account jobs: settings' Sign in opens the remote-UI sign-in flow, whose Continue signs the user in;
     * About shows the device id; gift cards and the profile open their flows; Your trips lists the past flights, which open their details;
     * the user id's long click copies the device id and Sign out signs the user out.
     */
    @Test
    fun `settings signs the user in, shows about, gift cards, profile and past trips`() = withLauncher { activity ->
        val credentials = KoinJavaComponent.get<CredentialStoreV2>(CredentialStoreV2::class.java)
        // The click only records a started intent on the shadow activity; settings are not created
        // until the test builds them below.
        activity.findViewById<View>(activity.resources.getIdentifier("headerSettingsIcon", "id", activity.packageName))!!.performClick()
        pause(20)
        // nextStartedActivity pops recorded intents in order and returns null when none are left,
        // which ends generateSequence, so first throws if no intent with a component was started.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component != null } // skips the permission request
        // setup drives the activity through create, start and resume; this is a var because a
        // second instance replaces it after sign-in.
        var settings = Robolectric.buildActivity(SettingsActivity::class.java, started).setup().get()
        pause(20)
        // runCatching turns a root without a matching clickable node into null so firstNotNullOf
        // tries the next root, and it throws if no root matches; the OnClick semantics action is
        // invoked directly, with no touch events.
        fun tap(label: (String) -> Boolean) = composeRoots(settings.window.decorView).firstNotNullOf { r -> runCatching { clickableOf(r, label) }.getOrNull() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        tap { it == "Sign in start saving" }
        pause(20)
        tap { it.endsWith("Continue") } // remote-UI texts start with a zero-width joiner
        pause(20)
        // The store was fetched before sign-in, so a token here shows that Continue wrote to that
        // same store.
        assertNotNull(credentials.getAccessToken())
        // No fragment is left, so the sign-in flow's screen was removed once it finished.
        assertTrue(settings.supportFragmentManager.fragments.isEmpty())
        // The collected texts double as the assertion message, so a failure prints what settings
        // were showing.
        val texts = composeRoots(settings.window.decorView).flatMap { allNodes(it) }.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), "Sign out" in texts && "Sign in start saving" !in texts)
        // Settings left, the header icon opens them again for the signed-in user.
        settings.onBackPressedDispatcher.onBackPressed()
        pause(5)
        activity.findViewById<View>(activity.resources.getIdentifier("headerSettingsIcon", "id", activity.packageName))!!.performClick()
        pause(20)
        // firstOrNull, unlike the first lookup, lets a missing intent reach assertNotNull with a
        // readable message instead of throwing.
        val again = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == SettingsActivity::class.java.name }
        assertNotNull("settings do not open again after signing in", again)
        // tap and the later texts read the variable settings each time they are called, so from
        // here on they act on this new instance.
        settings = Robolectric.buildActivity(SettingsActivity::class.java, again).setup().get()
        pause(20)
        // The About callback is called on the state directly, and idle then runs everything
        // already queued without advancing the clock.
        settings.viewModel.state.value!!.onAboutHopperClicked()
        shadowOf(Looper.getMainLooper()).idle()
        // The About screen is built from the next intent settings recorded, so this assumes the
        // callback started exactly that activity first.
        val about = Robolectric.buildActivity(AboutHopperActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The same literal is expected on the clipboard after the long click below, so both read
        // one value.
        assertTrue(composeRoots(about.window.decorView).flatMap { allNodes(it) }.any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "0123456789abcdef" } })

        // The grid's Gift cards and the header's Edit profile open the backend's remote-UI flows, which Done and Back close; the grid's Your trips opens the trips.
        val state = settings.viewModel.state.value!!
        // The semantics tree is queried again on each call, so the texts reflect the screen at
        // that moment.
        fun texts() = composeRoots(settings.window.decorView).flatMap { allNodes(it) }.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        tapText(settings.window.decorView, "Gift cards")
        pause(15)
        // endsWith is used because these flow texts carry a leading character before the words.
        assertTrue(texts().toString(), texts().any { it.endsWith("No gift cards") })
        tap { it.endsWith("Done") }
        pause(10)
        tap { it == "Edit profile" }
        pause(15)
        assertTrue(texts().toString(), texts().any { it.endsWith("Edit profile") })
        settings.onBackPressedDispatcher.onBackPressed() // the profile's sheet is left unsaved
        pause(10)
        // An empty fragment list shows Back closed the profile sheet without leaving settings.
        assertTrue(settings.supportFragmentManager.fragments.isEmpty())
        tapText(settings.window.decorView, "Your trips")
        pause(10)
        // The trips activity is built from the intent the Your trips tap recorded, then given a
        // long pause before its list is read.
        val trips = Robolectric.buildActivity(PastTripsActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        pause(30)
        // The past flight opens its trip details.
        composeRoots(trips.window.decorView).firstNotNullOf { r -> runCatching { clickableOf(r) { it.contains("London") } }.getOrNull() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        pause(10)
        // Intents without a component are skipped again, and the first one with a component must
        // open the trip details.
        assertEquals(TripDetailActivity::class.java.name, generateSequence { shadowOf(trips).nextStartedActivity }.first { it.component != null }.component!!.className)

        // The user id's long click copies the device id; Sign out clears the tokens and says so.
        state.onUserIdLongClicked()
        pause(5)
        // The safe calls yield null if the clipboard is empty, which then fails the equality.
        assertEquals("0123456789abcdef", (settings.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString())
        settings.viewModel.state.value!!.onLogoutClicked() // a clickable text, with no semantics click
        pause(30)
        // runCatching maps a thrown exception to null as well, so the assertion holds whether the
        // cleared store returns null or throws.
        assertNull(runCatching { credentials.getAccessToken() }.getOrNull())
        // The toast is compared to the app's string resource, not a literal, so it follows
        // whatever that resource holds.
        assertEquals(settings.getString(com.eldevan.mountainview.play.R.string.sign_out_success), ShadowToast.getTextOfLatestToast())
    }
}
