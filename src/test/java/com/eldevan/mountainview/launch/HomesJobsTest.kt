/*
 * Runs one long Robolectric scenario through the launcher's homes flow. It signs in, then covers
 * location search, picking dates and guests, the homes list and its map, a home's details and
 * checkout, wishlists, sorting, and a repeat search whose recent entry must carry a pet.
 * Robolectric records activity starts instead of running them, so each screen is built by hand
 * from the intent read off the previous screen's shadow. Compose screens are driven by invoking
 * their semantics OnClick and SetText actions directly. The paused main looper is idled after each
 * action, and the launcher, homes list and details activities are reused across later steps, so
 * the steps must keep their order.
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
import java.util.UUID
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
import android.widget.Spinner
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
import com.eldevan.mountainview.homes.search.list.views.BaseHomesListFragment
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsActivity
import com.eldevan.mountainview.homes.trip.summary.HomesTripSummaryActivity
import com.eldevan.mountainview.booking.passengers.api.PeopleList
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.databinding.TextResource
import com.eldevan.remote_ui.payment.BaseRemoteUIPaymentFragment
import com.eldevan.mountainview.booking.passengers.AddPassengerActivity
import com.eldevan.ground.driver.select.SelectDriverFragment
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * PAUSED looper mode runs nothing posted to the main thread until the test idles the looper, which
 * is why every action is followed by idle, idleFor or pause. The qualifiers fix a 360x640dp xhdpi
 * screen, so the node order and the index-based picks below stay stable.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@LooperMode(LooperMode.Mode.PAUSED)
class HomesJobsTest : LauncherTestBase() {

    /**
     * The homes search job: on the homes tab, the location field opens the homes location search,
     * which finds a typed place; picking it opens the dates and guests picker, whose Apply opens the
     * homes list; a home is booked, its trip summary opens and the booking's Done returns to the home's
     * page, a new wishlist holds it and the list sorts by price; the list's map opens a home.
     */
    @Test
    fun `the homes tab finds a place, takes dates and opens the homes list`() = withLauncher { activity ->
        signIn() // Book now and the wishlists ask a signed-out user to sign in first
        SavedItem.User.value.reload() // as a finished login does (UserStore.recordLogin)
        // Switches the launcher to its Homes tab before its search card is queried.
        openTab(activity, "Homes")
        // The location field is found by its text and clicked through its semantics action, which
        // calls the click handler directly rather than dispatching a touch.
        clickableOf(searchCard(activity)) { it.contains("homes tab location") }.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the work the click posted, so the start of the location search is recorded before
        // nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity pops the latest recorded start intent; setup() takes the activity
        // built from it through create, start and resume.
        val search = Robolectric.buildActivity(HomesLocationSearchActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Kept as a lambda so each call rereads the window's compose roots and sees roots added
        // after typing.
        val roots = { composeRoots(search.window.decorView) }
        // The first node that accepts SetText is taken as the query field; invoking it with "Par"
        // runs the field's text-change handling as typing would.
        roots().flatMap { allNodes(it) }.first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Par"))
        var paris: SemanticsNode? = null
        // Polls for at most 100 rounds of 100 ms real sleep plus 300 ms of looper time, about 10 s
        // in real time; after a match the remaining rounds skip their body.
        repeat(100) {
            if (paris == null) {
                // The sleep gives background work real time to finish, while idleFor advances the
                // paused looper's clock so delayed main-thread tasks fire.
                Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                // Lays the compose views out again before each search of the tree, so it reflects
                // the latest composition.
                layoutCompose(search.window.decorView)
                // runCatching turns clickableOf's failure on a root without the place into null,
                // so firstNotNullOfOrNull tries the next root. The exact match skips longer
                // entries that merely contain "Paris".
                paris = roots().firstNotNullOfOrNull { r -> runCatching { clickableOf(r) { it == "Paris" } }.getOrNull() }
            }
        }
        (paris ?: error("no Paris among the places found")).config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the click's navigation run before the picker's intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val dates = shadowOf(search).nextStartedActivity
        // The class name is read null-safely, so a missing start fails the assertion instead of
        // throwing.
        assertEquals(SearchConfigurationPickerActivity::class.java.name, dates?.component?.className)
        val picker = Robolectric.buildActivity(SearchConfigurationPickerActivity::class.java, dates).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); layoutCompose(picker.window.decorView)
        val proots = { composeRoots(picker.window.decorView) }
        // Matches clickable nodes whose only text is the given day and takes the second match in
        // tree order; with fewer than two matches the index throws.
        fun day(d: String) = proots().flatMap { allNodes(it) }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && composeTexts(it) == listOf(d) }[1]
        // Taps 10, then 15, idling after each, so the first choice is applied before the second
        // tap is handled.
        listOf("10", "15").forEach { day(it).config[SemanticsActions.OnClick].action!!.invoke(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        layoutCompose(picker.window.decorView)
        // firstNotNullOf throws NoSuchElementException if no root holds an Apply button.
        proots().firstNotNullOf { r -> runCatching { clickableOf(r) { it.contains("Apply") } }.getOrNull() }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        var list = shadowOf(picker).nextStartedActivity
        // Intents without a component, such as the permission request, are skipped. The loop stops
        // at the first explicit intent or at null when no starts remain.
        while (list != null && list.component == null) list = shadowOf(picker).nextStartedActivity  // skips the location-permission request
        assertEquals(HomesListActivity::class.java.name, list?.component?.className)

        // The list shows the homes the backend found for the place and stay; a home opens its details.
        val homes = Robolectric.buildActivity(HomesListActivity::class.java, list).setup().get()
        // waitFor yields null if the home never shows, which is checked later with error(). The
        // node is kept and clicked only after the map check.
        val home = waitFor {
            layoutCompose(homes.window.decorView)
            composeRoots(homes.window.decorView).firstNotNullOfOrNull { r -> runCatching { clickableOf(r) { it == "Paris Garden Loft" } }.getOrNull() }
        }
        // The list's map shows the homes; a home on the map opens its details.
        homes.supportFragmentManager.fragments.filterIsInstance<BaseHomesListFragment>().single().coordinator.openMapViewList()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // generateSequence ends at the first null, so first() throws if no explicit intent was
        // recorded.
        val mapIntent = generateSequence { shadowOf(homes).nextStartedActivity }.first { it.component != null }
        // The map activity's class is read from the intent at run time, which needs the unchecked
        // cast to Class<Activity>.
        @Suppress("UNCHECKED_CAST")
        val map = Robolectric.buildActivity(Class.forName(mapIntent.component!!.className) as Class<Activity>, mapIntent).setup().get()
        (waitFor { layoutCompose(map.window.decorView); composeRoots(map.window.decorView).firstNotNullOfOrNull { r -> runCatching { clickableOf(r) { it == "Paris Garden Loft" } }.getOrNull() } }
            ?: error("no home on the map: " + composeRoots(map.window.decorView).flatMap { composeTexts(it) })).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // A home tapped on the map must start the details screen as well; only the class is
        // checked, and that activity is never built.
        assertEquals(HomesListDetailsActivity::class.java.name, generateSequence { shadowOf(map).nextStartedActivity }.first { it.component != null }.component!!.className)
        // In the list, the home opens its details.
        (home ?: error("no home in the homes list")).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val opened = shadowOf(homes).nextStartedActivity
        assertEquals(HomesListDetailsActivity::class.java.name, opened?.component?.className)
        val details = Robolectric.buildActivity(HomesListDetailsActivity::class.java, opened).setup().get()
        // Ten rounds give the details about 1 s of real time and 3 s of looper time to load before
        // the exact title text is checked.
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); layoutCompose(details.window.decorView) }
        assertTrue(composeRoots(details.window.decorView).flatMap { composeTexts(it) }.contains("Paris Garden Loft, for up to 4 guests."))
        // Book now opens the booking flow the details' checkout link names: it reviews the stay.
        composeRoots(details.window.decorView).firstNotNullOf { r -> runCatching { clickableOf(r) { it.contains("Book now") } }.getOrNull() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Twenty rounds, about 2 s real and 6 s of looper time, for the checkout review to load
        // into the same window.
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); layoutCompose(details.window.decorView) }
        // endsWith tolerates any label before the total.
        assertTrue(composeRoots(details.window.decorView).flatMap { composeTexts(it) }.any { it.endsWith("Total: $475") })
        // Lays out and rereads the details window on every call, so each assertion sees the
        // current checkout state.
        fun review(): List<String> { layoutCompose(details.window.decorView); return composeRoots(details.window.decorView).flatMap { composeTexts(it) } }
        // Clicks the first clickable whose text ends with the row name, or fails with the texts
        // currently shown; it then pauses so the row's screen can open.
        fun tap(row: String) {
            (composeRoots(details.window.decorView).firstNotNullOfOrNull { r -> runCatching { clickableOf(r) { it.endsWith(row) } }.getOrNull() } ?: error("no $row in ${review()}"))
                .config[SemanticsActions.OnClick].action!!.invoke()
            // Waits after each row tap so the row's screen or fragment is attached before the next
            // lookup.
            pause(10)
        }
        // The user has no stored traveller: the main guest row opens the traveller picker, which
        // goes on to add one; the added traveller is picked and stands on the review.
        tap("Main guest")
        // The traveller picker is a fragment on the details activity, not a new activity; single()
        // requires exactly one.
        val travellers = details.supportFragmentManager.fragments.filterIsInstance<SelectDriverFragment>().single()
        // Precondition: the user has no stored drivers, so adding one is the only way to pick a
        // guest.
        assertTrue(travellers.viewModel.state.value!!.drivers.isEmpty())
        // The add-new label is found through the resource id its view model exposes; the cast
        // throws if the label is not a TextResource.Id. The label's TextView may not be clickable,
        // so the click goes to its nearest clickable ancestor.
        descendants(travellers.requireView()).filterIsInstance<TextView>().single { it.text.toString() == travellers.getString((travellers.viewModel.state.value!!.addNewButtonLabel.value as TextResource.Id).value) }
            .let { label -> generateSequence(label as View) { it.parent as? View }.first { it.isClickable } }.performClick()
        pause(5)
        // Only the first explicit intent counts, and it must be the add-traveller screen.
        val adding = generateSequence { shadowOf(details).nextStartedActivity }.first { it.component != null }
        assertEquals(AddPassengerActivity::class.java.name, adding.component!!.className)
        // The add-traveller screen takes the name, the birth date (its picker's OK) and the genders;
        // its save adds the traveller and hands the screen's result back to the picker.
        val form = Robolectric.buildActivity(AddPassengerActivity::class.java, adding).setup().get()
        pause(5)
        // Looks views up by id name at run time; an unknown name gives id 0, which finds no view,
        // and !! then throws.
        fun field(name: String): View = form.findViewById<View>(form.resources.getIdentifier(name, "id", form.packageName))!!
        (field("givenNameField") as EditText).setText("Ana"); (field("lastNameField") as EditText).setText("Silva")
        // Clicking the birthday field shows a platform DatePickerDialog, taken as the latest
        // dialog below.
        field("birthdayField").performClick(); pause(2)
        (ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).apply { updateDate(1990, 0, 1); getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick() }
        pause(2)
        (field("genderField") as Spinner).setSelection(1); (field("inclusiveGenderField") as Spinner).setSelection(1)
        pause(5)
        // The save button must be enabled once every field is filled; checking first makes a
        // disabled button fail here rather than ignore the click.
        assertTrue(field("ctaButton").isEnabled)
        field("ctaButton").performClick()
        pause(20)
        assertTrue(form.isFinishing)
        // Results are not passed between separately built activities, so the form's result code
        // and intent are handed to details by hand, keyed by the intent that started the form.
        shadowOf(details).receiveResult(adding, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        pause(10)
        // Searches top-level fragments and their direct children, one level down, until a picker
        // lists "Ana Silva"; if none does, the test fails with the error message.
        val select = waitFor { details.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<SelectDriverFragment>()
            .firstOrNull { f -> f.viewModel.state.value?.drivers.orEmpty().any { it.name == "Ana Silva" } } } ?: error("no added traveller to pick")
        // Picks the new traveller through the view model's callback; !! throws if that driver has
        // no check callback.
        select.viewModel.state.value!!.drivers.single { it.name == "Ana Silva" }.onCheckDriver!!.invoke()
        pause(5)
        // The select button's id is resolved in the app's package and pressed through fingerTap.
        fingerTap(select.requireView().findViewById(select.resources.getIdentifier("selectDriverButton", "id", details.packageName)))
        pause(20)
        // The failure message is the list of texts on the review.
        assertTrue(review().toString(), review().any { it.endsWith("Ana Silva") })
        // The new card row opens the app's add-card screen; the card added through the card vault
        // is the review's payment method.
        tap("New card")
        // addCard drives the card entry that the New card row opened from the details activity.
        addCard(details)
        pause(20)
        assertTrue(review().toString(), review().any { it.endsWith("MasterCard ending in 4444") })
        // The payment row opens the app's payment screen with the user's saved cards; the saved
        // Visa is picked instead.
        tap("Payment")
        val cards = details.supportFragmentManager.fragments.filterIsInstance<BaseRemoteUIPaymentFragment>().single()
        // Selects the saved card whose last four digits are 1111 by passing its id to the state's
        // selection callback; single() requires exactly one such card.
        cards.viewModel.state.value!!.let { state -> state.onSelectPaymentMethod(state.items.single { it.paymentMethod.last4digits == "1111" }.paymentMethod.id) }
        pause(2)
        // The call-to-action confirms the choice; cta!! throws if the state has none.
        cards.viewModel.state.value!!.cta!!.onClick()
        pause(20)
        assertTrue(review().toString(), review().any { it.endsWith("Visa ending in 1111") })
        // The guests row opens the homes guests picker; one more adult (its first stepper's +) stands on the review.
        tap("Guests")
        // The guests row starts the same configuration picker used for the dates.
        val guestPicker = Robolectric.buildActivity(SearchConfigurationPickerActivity::class.java, generateSequence { shadowOf(details).nextStartedActivity }.first { it.component != null }).setup().get()
        pause(5); layoutCompose(guestPicker.window.decorView)
        // Takes the second clickable node in tree order as the first stepper's +. The review then
        // expects 3 adults, so the stay held 2 adults before this one tap.
        composeRoots(guestPicker.window.decorView).flatMap { allNodes(it) }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[1].config[SemanticsActions.OnClick].action!!.invoke()
        pause(3); layoutCompose(guestPicker.window.decorView)
        composeRoots(guestPicker.window.decorView).firstNotNullOf { r -> runCatching { clickableOf(r) { it.contains("Apply") } }.getOrNull() }.config[SemanticsActions.OnClick].action!!.invoke()
        pause(20)
        assertTrue(review().toString(), review().any { it.endsWith("3 adult(s)") })
        // Book books the stay; View your booking opens its trip summary.
        composeRoots(details.window.decorView).firstNotNullOf { r -> runCatching { clickableOf(r) { it.endsWith("Book") } }.getOrNull() }.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); layoutCompose(details.window.decorView) }
        // The confirmation must name the Visa picked last, not the MasterCard added before it.
        assertTrue(review().toString(), review().any { it.endsWith("paid with the Visa ending in 1111.") })
        composeRoots(details.window.decorView).firstNotNullOf { r -> runCatching { clickableOf(r) { it.endsWith("View your booking") } }.getOrNull() }.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        // The summary's start may be recorded on either details or the launcher, so each round
        // polls details first and then the launcher; the sequence ends when both return null.
        val trip = generateSequence { shadowOf(details).nextStartedActivity ?: shadowOf(activity).nextStartedActivity }.first { it.component != null }
        val summary = Robolectric.buildActivity(HomesTripSummaryActivity::class.java, trip).setup().get()
        repeat(15) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); layoutCompose(summary.window.decorView) }
        assertTrue(composeRoots(summary.window.decorView).flatMap { composeTexts(it) }.contains("Paris Garden Loft"))
        // Done closes the checkout: none of its screens (the review, its guest and payment steps, the
        // confirmation) is left, so no review can book the stay again, and the home's page shows.
        tapText(details.window.decorView, "Done")
        pause(10)
        // Collects any checkout screen still attached: the traveller picker, the payment fragment,
        // or fragments tagged homesCheckout or homesBooked.
        val left = details.supportFragmentManager.fragments.filter { f -> f is SelectDriverFragment || f is BaseRemoteUIPaymentFragment || listOf("homesCheckout", "homesBooked").any { f.tag?.startsWith(it) == true } }
        assertTrue(left.toString(), left.isEmpty())
        // The home's page must be back, with no Book button and no "is booked for" confirmation
        // text.
        assertTrue(review().toString(), review().contains("Paris Garden Loft, for up to 4 guests.") && review().none { it.endsWith("Book") || it.contains("is booked for") })
        // A home's heart opens the wishlists with that home to add; a new wishlist (named after the place) holds it.
        val tile = composeRoots(homes.window.decorView).firstNotNullOf { r -> runCatching { clickableOf(r) { it == "Paris Garden Loft" } }.getOrNull() }
        // The heart is taken as the tile's only clickable descendant with a circle shape; single()
        // throws on zero or several.
        allNodes(tile).single { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Shape) == CircleShape }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val wishlistsIntent = generateSequence { shadowOf(homes).nextStartedActivity }.first { it.component != null }
        val wishlists = Robolectric.buildActivity(HomesWishlistListActivity::class.java, wishlistsIntent).setup().get()
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); layoutCompose(wishlists.window.decorView) }
        // "create new" opens a dialog, which is searched through its own window below.
        composeRoots(wishlists.window.decorView).firstNotNullOf { r -> runCatching { clickableOf(r) { it.contains("create new") } }.getOrNull() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The dialog is laid out before it is searched, so its compose nodes exist.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView.also { layoutCompose(it) }
        composeRoots(dialog).firstNotNullOf { r -> runCatching { clickableOf(r) { it.endsWith("dialog create") } }.getOrNull() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); layoutCompose(wishlists.window.decorView) }
        // The new wishlist must be listed under the place's name.
        assertTrue(composeRoots(wishlists.window.decorView).flatMap { composeTexts(it) }.contains("Paris"))
        // The message is what the test reports if the dialog is still showing after create.
        assertTrue("the create dialog stays open", !ShadowDialog.getLatestDialog().isShowing)
        // The wishlists without a home to add open a wishlist's details, which hold the home.
        val plain = Intent(wishlistsIntent).apply { removeExtra("listing_id_key") }
        val allWishlists = Robolectric.buildActivity(HomesWishlistListActivity::class.java, plain).setup().get()
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); layoutCompose(allWishlists.window.decorView) }
        composeRoots(allWishlists.window.decorView).firstNotNullOf { r -> runCatching { clickableOf(r) { it.contains("Paris") } }.getOrNull() }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val wishlist = Robolectric.buildActivity(HomesWishlistDetailsActivity::class.java, generateSequence { shadowOf(allWishlists).nextStartedActivity }.first { it.component != null }).setup().get()
        repeat(15) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); layoutCompose(wishlist.window.decorView) }
        assertTrue(composeRoots(wishlist.window.decorView).flatMap { composeTexts(it) }.contains("Paris Garden Loft"))
        // The settings pill (icon-only, beside the dates) opens the wishlist's settings; a new name, updated, is kept:
        // closed by its back arrow and opened again, the settings show it.
        val datesPill = composeRoots(wishlist.window.decorView).firstNotNullOf { r -> runCatching { clickableOf(r) { it.startsWith("Dates") } }.getOrNull() }
        fun openSettings(): View {
            // parent!! throws if the Dates pill is a root; single() requires exactly one such
            // sibling.
            datesPill.parent!!.children.single { it.config.getOrNull(SemanticsActions.OnClick) != null && composeTexts(it).isEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
            pause(5)
            // The settings show as a dialog; its decor view is laid out before it is returned, so
            // callers can search it at once.
            return ShadowDialog.getLatestDialog().window!!.decorView.also { layoutCompose(it) }
        }
        // The sheet's name field is taken as its only node that accepts text.
        fun nameField(sheet: View) = composeRoots(sheet).flatMap { allNodes(it) }.single { it.config.getOrNull(SemanticsActions.SetText) != null }
        val sheet = openSettings()
        nameField(sheet).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Paris trip"))
        pause(2); layoutCompose(sheet)
        tapText(sheet, "settings update")
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); layoutCompose(sheet) }
        // The back arrow is taken as the sheet's only clickable node that accepts no text and
        // shows none.
        composeRoots(sheet).flatMap { allNodes(it) }.single { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null && composeTexts(it).isEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        pause(3)
        // Reopens the settings and reads the field's current value through EditableText, so the
        // new name must have been kept.
        assertEquals("Paris trip", nameField(openSettings()).config[SemanticsProperties.EditableText].text)

        // The list's sort pill (the third icon-only pill: wishlists, filters, sort) reorders the homes by highest price.
        val pills = composeRoots(homes.window.decorView).flatMap { allNodes(it) }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && composeTexts(it).isEmpty() }
        pills[2].config[SemanticsActions.OnClick].action!!.invoke()
        repeat(5) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); layoutCompose(homes.window.decorView) }
        composeRoots(homes.window.decorView).firstNotNullOf { r -> runCatching { clickableOf(r) { it.endsWith("Highest price") } }.getOrNull() }.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(15) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); layoutCompose(homes.window.decorView) }
        // After sorting, the first text starting with "Paris " (the trailing space skips the bare
        // place name) must be the highest-priced home.
        assertEquals("Paris River View House", composeRoots(homes.window.decorView).flatMap { composeTexts(it) }.first { it.startsWith("Paris ") })

        // The homes tab's travelers field opens the guests picker, whose pets + takes a pet; Search searches Paris on the same
        // dates again, and the location search's recent search for Paris then carries the pet.
        clickableOf(searchCard(activity)) { it.isNotEmpty() && it.all(Char::isDigit) }.config[SemanticsActions.OnClick].action!!.invoke()
        pause(5)
        val guests = Robolectric.buildActivity(SearchConfigurationPickerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        pause(5); layoutCompose(guests.window.decorView)
        // Locates the pets row by the bounds of its title node.
        val pets = composeRoots(guests.window.decorView).flatMap { allNodes(it) }.first { composeTexts(it) == listOf("Pets title") }.boundsInRoot
        // Among clickables whose bottom lies below the pets title's top, the one furthest right is
        // taken as the pets +.
        composeRoots(guests.window.decorView).flatMap { allNodes(it) }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.bottom > pets.top }
            .maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        pause(3); layoutCompose(guests.window.decorView)
        tapText(guests.window.decorView, "Apply guest count button title")
        pause(5)
        // Search starts a fresh homes list, which is built and set up so the search runs; its
        // activity is not kept.
        clickableOf(searchCard(activity)) { it == "Search" }.config[SemanticsActions.OnClick].action!!.invoke()
        pause(5)
        Robolectric.buildActivity(HomesListActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        pause(20)
        // After the search, the card shows "Paris", and clicking it reopens the location search.
        clickableOf(searchCard(activity)) { it == "Paris" }.config[SemanticsActions.OnClick].action!!.invoke()
        pause(5)
        val again = Robolectric.buildActivity(HomesLocationSearchActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Waits until "Paris" is listed among the texts; null on timeout, hence orEmpty() in the
        // assertion.
        val recent = waitFor { layoutCompose(again.window.decorView); composeRoots(again.window.decorView).flatMap { composeTexts(it) }.takeIf { it.contains("Paris") } }
        // The recent Paris entry must end with "1 pet", which comes from the single + tap in the
        // guests picker.
        assertTrue(recent.toString(), recent.orEmpty().any { it.endsWith("1 pet") })
    }
}
