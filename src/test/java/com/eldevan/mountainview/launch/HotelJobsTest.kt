package com.eldevan.mountainview.launch

import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.ContextWrapper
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
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.lodging.model.RoomAmenity
import com.eldevan.mountainview.lodging.lodging.model.RoomAmenityType
import com.eldevan.mountainview.lodging.room.info.RoomInfoActivity
import com.eldevan.mountainview.lodging.room.model.RoomInfoDetail
import com.eldevan.mountainview.lodging.guests.crud.GuestCrudActivity
import com.eldevan.mountainview.lodging.guests.crud.viewmodel.GuestCrudViewModel
import com.eldevan.mountainview.lodging.guests.crud.viewmodel.ViewGender
import com.eldevan.mountainview.lodging.guests.viewmodel.SelectGuestView
import com.eldevan.mountainview.lodging.payment.ReviewPaymentActivity
import com.eldevan.mountainview.lodging.payment.viewmodel.ViewState
import com.eldevan.mountainview.lodging.payment.purchase.LodgingPaymentUpcActivity
import com.eldevan.mountainview.lodging.confirmation.LodgingConfirmationActivity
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
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FiltersActivity
import com.eldevan.mountainview.lodging.favorites.FavoritesListActivity
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.CoverGalleryActivity
import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.LodgingAmenitiesFragment
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorReviewsFragment
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverView
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@LooperMode(LooperMode.Mode.PAUSED)
class HotelJobsTest : LauncherTestBase() {

    /**
     * The hotel search job: the hotels tab's destination field opens the destination picker, which
     * looks up what the user types and hands the picked city on to the dates; with the dates chosen,
     * the search card's button opens the results list, which lists the city's hotels; a hotel's room
     * is booked for a guest through the review and payment screens to the confirmation; the hotel's
     * details open its reviews, amenities, share and gallery; a second stay, in the same session, is
     * booked for the saved guest.
     */
    @Test
    fun `the hotels tab finds a city, lists its hotels and books a room`() = withLauncher { activity ->
        signIn() // the booking asks a signed-out user to sign in first
        KoinJavaComponent.get<CacheManager>(CacheManager::class.java).refreshUserCacheOnLogin() // as a sign-in does
        com.eldevan.mountainview.utils.SavedItem.User.value.reload() // as UserStore.recordLogin does
        val list = parisHotels(activity)

        // A hotel opens its details, whose View rooms lists the hotel's rooms.
        val id = { n: String -> list.resources.getIdentifier(n, "id", list.packageName) }
        fun showCover(intent: Intent): LodgingCoverActivity {
            val cover = Robolectric.buildActivity(LodgingCoverActivity::class.java, intent).create().start().postCreate(null).resume().get()
            // Robolectric runs frames back to back: the app bar's offset listener restyles the dates text in
            // every layout pass, which asks for layout again without end, so the test takes it off.
            ReflectionHelpers.getField<MutableList<Any>>(cover.findViewById<View>(id("lodgingCoverAppBar")), "listeners").removeAll { it.javaClass.name.contains("LodgingCoverActivity") }
            ReflectionHelpers.setField(cover, "mDecor", cover.window.decorView); ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, cover, "makeVisible")
            return cover
        }
        fun openRooms(hotels: Activity, hotel: String): LodgingCoverActivity {
            descendants(hotels.window.decorView).first { it.id == id("lodgingListItem2") && textView(it, hotel) != null }.performClick()
            pause(10)
            val cover = showCover(shadowOf(hotels).nextStartedActivity)
            repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
            val footer = cover.findViewById<ViewGroup>(id("teambuy_booking_footer_compose"))!!
            clickableOf((footer.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) { it.contains("View rooms") }.config[SemanticsActions.OnClick].action!!.invoke()
            var rooms = emptyList<String>()
            repeat(60) {
                if (rooms.none { it.contains("night(s)") }) {
                    Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                    rooms = cover.supportFragmentManager.fragments.mapNotNull { it.view }.flatMap { v -> composeRoots(v).flatMap { composeTexts(it) } }
                }
            }
            assertTrue(rooms.toString(), rooms.any { it.contains("Deluxe King Room") })
            return cover
        }
        val cover = openRooms(list, "Paris Central Hotel")

        // A room starts the hotel booking: the guest list, where the user adds a guest (types the names, picks the birth date
        // and gender in their dialogs, saves) and picks the guest, then the review screen.
        fun selectRoom(cover: LodgingCoverActivity): SelectGuestActivity {
            cover.supportFragmentManager.fragments.mapNotNull { it.view }.flatMap { composeRoots(it) }
                .firstNotNullOf { r -> runCatching { clickableOf(r) { it.contains("Select Deluxe") } }.getOrNull() }.config[SemanticsActions.OnClick].action!!.invoke()
            repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
            return Robolectric.buildActivity(SelectGuestActivity::class.java, shadowOf(cover).nextStartedActivity).setup().get()
        }
        val guests = selectRoom(cover)
        pause(20)
        val crud = Robolectric.buildActivity(GuestCrudActivity::class.java, shadowOf(guests).nextStartedActivity ?: shadowOf(cover).nextStartedActivity).setup().get()
        pause(20)
        fun state(screen: Activity): Any? = (ReflectionHelpers.getField<Lazy<Any>>(screen, "viewModel\$delegate").value
            .let { vm -> vm.javaClass.methods.first { it.name == "getState" }.invoke(vm) } as androidx.lifecycle.LiveData<*>).value
        fun view(screen: Activity, name: String): View = screen.findViewById<View>(id(name))!!
        (view(crud, "firstNameInput") as EditText).setText("Ana"); (view(crud, "lastNameInput") as EditText).setText("Silva")
        view(crud, "birthDateInput").performClick(); pause(2)
        (ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).apply { updateDate(1990, 4, 17); getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick() }
        view(crud, "genderInput").performClick(); pause(2)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView.apply { performItemClick(adapter.getView(ViewGender.MALE.ordinal, null, this), ViewGender.MALE.ordinal, 0) }
        pause(2)
        assertTrue(!ShadowDialog.getLatestDialog().isShowing && view(crud, "saveGuestButton").isShown) // the pick closes the gender picker
        view(crud, "saveGuestButton").performClick()
        pause(20)
        assertTrue(crud.isFinishing)
        assertEquals("Ana Silva", (state(guests) as SelectGuestView.State).guests.single().name)
        view(guests, "selectButton").performClick()
        pause(20)
        val reviewIntent = shadowOf(guests).nextStartedActivity
        assertEquals(ReviewPaymentActivity::class.java.name, reviewIntent?.component?.className)

        // The booking's room info lists the room's header, amenities, divider and description rows.
        ReflectionHelpers.getField<Lazy<BookingCoordinator>>(guests, "coordinator\$delegate").value.launchRoomInfo(
            RoomInfoDetail("1", "Deluxe King Room", "1 King bed", "Quiet room", 2, listOf(RoomAmenity(RoomAmenityType.FREE_WIFI, "Free WiFi", null)), null))
        val info = Robolectric.buildActivity(RoomInfoActivity::class.java, shadowOf(guests).nextStartedActivity).setup().get()
        pause(10)
        val infoRows = info.findViewById<RecyclerView>(id("content"))!!
        assertEquals(4, infoRows.childCount)
        assertEquals("Free WiFi", (infoRows.getChildAt(1) as ViewGroup).getChildAt(1).let { (it as TextView).text.toString() })

        // The review screen goes on to the payment screen, whose swipe pays with the saved card and books the room.
        fun book(intent: Intent): LodgingConfirmationActivity {
            val review = Robolectric.buildActivity(ReviewPaymentActivity::class.java, intent).setup().get()
            pause(30)
            assertTrue(ShadowDialog.getShownDialogs().none { d -> d.isShowing && generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === review } }) // no dialog over the review
            descendants(review.window.decorView).first { it.id == id("floatingButton") && it.isShown }.performClick() // Continue to payment
            pause(20)
            val payIntent = generateSequence { shadowOf(review).nextStartedActivity }.first { it.component != null } // past the location permission request
            assertEquals(LodgingPaymentUpcActivity::class.java.name, payIntent.component?.className)
            val upc = Robolectric.buildActivity(LodgingPaymentUpcActivity::class.java, payIntent).setup().get()
            pause(30)
            layoutCompose(upc.window.decorView)
            val swipeToPay = composeRoots(upc.window.decorView).firstNotNullOf { r -> runCatching { clickableOf(r) { it.endsWith("Swipe to pay") } }.getOrNull() }.boundsInWindow
            swipe(upc.window.decorView, swipeToPay.left + 2f, swipeToPay.center.y, swipeToPay.right - 2f)
            pause(40)
            val confirmation = shadowOf(upc).nextStartedActivity
            assertEquals(LodgingConfirmationActivity::class.java.name, confirmation?.component?.className)
            return Robolectric.buildActivity(LodgingConfirmationActivity::class.java, confirmation).setup().get()
        }
        val conf = book(reviewIntent)
        pause(20)
        view(conf, "close").performClick()
        pause(10)
        val home = shadowOf(conf).nextStartedActivity
        assertEquals(SinglePageLaunchActivity::class.java.name, home?.component?.className)
        // Home opens on the trips hub, which lists the booked stay (from the calendar's first day); its row opens the stay's trip summary.
        val trips = Robolectric.buildActivity(SinglePageLaunchActivity::class.java, home).setup().get()
        waitFor { runCatching { tapText(trips.window.decorView, "Paris Central Hotel, ${LocalDate()}") }.getOrNull() } ?: error("the booked stay is not in the trips hub")
        val summary = started(trips)
        assertEquals(com.eldevan.mountainview.lodging.tripsummary.TripSummaryActivity::class.java.name, summary.javaClass.name)
        assertNotNull(textView(summary.window.decorView, "Paris Central Hotel"))
        assertEquals("Deluxe King Room", (view(summary, "roomTypeSummaryTitle2") as TextView).text.toString()) // the booked room's type

        // A finger taps each section of the summary, scrolled to it (shown, with room, no dialog over it): the stay's location,
        // guest, price (paid with the saved card), policies and property each open with the stay's own data.
        fun tapSection(name: String) {
            val section = view(summary, name).also { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) }
            pause(2)
            assertTrue(name, section.isShown && section.width > 0 && section.height > 0 &&
                ShadowDialog.getShownDialogs().none { d -> d.isShowing && generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === summary } })
            val at = IntArray(2).also { section.getLocationInWindow(it) }
            swipe(section, at[0] + section.width / 2f, at[1] + section.height / 2f, at[0] + section.width / 2f)
        }
        tapSection("locationDetailsLayout")
        assertNotNull(textView(started(summary).window.decorView, "Paris Central Hotel"))
        tapSection("guestDetailsLayout")
        started(summary).let { guestList -> assertNotNull(waitFor { textView(guestList.window.decorView, "Ana") }); assertNotNull(textView(guestList.window.decorView, "Male")) } // each guest by given name, with the stored gender
        assertEquals("Trip summary card details: Visa, •••• 1111", (view(summary, "paymentSubtitle") as TextView).text.toString())
        tapSection("paymentDetailsLayout")
        val total = (view(summary, "paymentTitle") as TextView).text.toString()
        assertTrue(total, total.isNotBlank() && descendants(started(summary).window.decorView).any { it is TextView && it.isShown && it.text.endsWith(total) })
        tapSection("viewCompleteHotelInformationSubtitle")
        assertNotNull(textView(started(summary).window.decorView, "From 3:00 PM"))
        tapSection("viewCompleteHotelInformationTitle")
        val property = showCover(waitFor { shadowOf(summary).nextStartedActivity }!!)
        assertNotNull(waitFor { textView(property.window.decorView, "Paris Central Hotel")?.takeIf { it.isShown } })

        // The hotel's details open its reviews and amenities, share the hotel and open its photo gallery.
        val coverViewModel = ReflectionHelpers.getField<Lazy<Any>>(cover, "viewModel\$delegate").value
        fun coverState() = (coverViewModel.javaClass.methods.first { it.name == "getState" }.invoke(coverViewModel) as androidx.lifecycle.LiveData<*>).value as LodgingCoverView.State
        val sections = coverState().let { it.sectionsBeforeBanners + it.sectionsAfterBanners }
        sections.filterIsInstance<LodgingCoverSectionItem.Reviews>().single().onViewReviewsClicked!!()
        pause(3)
        assertTrue(cover.supportFragmentManager.fragments.any { it is TripAdvisorReviewsFragment })
        sections.filterIsInstance<LodgingCoverSectionItem.Amenities>().single().onAmenitiesClicked()
        pause(3)
        assertTrue(cover.supportFragmentManager.fragments.any { it is LodgingAmenitiesFragment })
        coverState().onShareClicked()
        pause(2)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(cover).nextStartedActivity.action)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(cover); callActivityOnResume(cover) } // the share sheet closes
        coverState().onGalleryImageClicked(0)
        pause(2)
        val galleryIntent = shadowOf(cover).nextStartedActivity
        assertEquals(CoverGalleryActivity::class.java.name, galleryIntent.component?.className)
        // The gallery's heart watches the hotel, then (enabled again) unwatches it: the hotel's name never leaves the bar meanwhile.
        val gallery = Robolectric.buildActivity(CoverGalleryActivity::class.java, galleryIntent).setup().get()
        pause(10)
        val droppedName = mutableListOf<View>()
        (view(gallery, "toolbar") as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {}
            override fun onChildViewRemoved(parent: View, child: View) { textView(child, "Paris Central Hotel")?.let { droppedName += it } }
        })
        repeat(2) {
            fingerTap(view(gallery, "watchButton"))
            pause(20)
            assertTrue("the gallery's bar dropped the hotel's name", droppedName.isEmpty() && textView(gallery.window.decorView, "Paris Central Hotel")?.isShown == true)
        }

        // The card's dates open the calendar again; the user taps two later days it shows (a finger that lifts where it
        // went down) and Choose dates: the card shows them and its search lists the hotels for them.
        clickableOf(searchCard(activity)) { it.contains("date range") }.config[SemanticsActions.OnClick].action!!.invoke()
        val calendar = started(activity)
        val shownDays = descendants(calendar.window.decorView).filterIsInstance<GridView>().flatMap { g -> (0 until g.childCount).mapNotNull { i ->
            (g.getItemAtPosition(g.firstVisiblePosition + i) as? Day)?.let { it.toLocalDate() to android.graphics.Rect().takeIf { r -> g.getChildAt(i).getGlobalVisibleRect(r) } } } }
            .mapNotNull { (day, r) -> r?.takeIf { day > LocalDate().plusDays(1) }?.let { day to it } }.sortedBy { it.first }
        val (start, end) = shownDays[0].first to shownDays[2].first
        listOf(shownDays[0].second, shownDays[2].second).forEach { swipe(calendar.window.decorView, it.exactCenterX(), it.exactCenterY(), it.exactCenterX()) }
        calendar.findViewById<View>(calendar.resources.getIdentifier("selectTheseDatesButton", "id", calendar.packageName))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(composeTexts(searchCard(activity)).toString(), composeTexts(searchCard(activity)).any { it.endsWith("${start.toString("EEE, MMM d")}, ${end.toString("EEE, MMM d")}") })
        clickableOf(searchCard(activity)) { it.contains("hotels tab search button") }.config[SemanticsActions.OnClick].action!!.invoke()
        val datesList = started(activity)
        assertTrue(descendants(datesList.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.any { it.text.startsWith("${start.toString("MMM d")} - ") && it.text.endsWith("${end.dayOfMonth}") })

        // A second stay in the same session: another hotel of that list, its room, whose guest list (no loader over it) shows the saved
        // guest, whom the user picks; the saved card's swipe books it (the first purchase loaded the user's guests and cards again).
        val guests2 = selectRoom(openRooms(datesList, "Paris Riverside Inn"))
        assertTrue(waitFor { (guests2.supportFragmentManager.findFragmentByTag("select_guest_tag") == null && textView(guests2.window.decorView, "Ana Silva")?.isShown == true).takeIf { it } } == true)
        view(guests2, "selectButton").also { assertTrue(it.isShown && it.isEnabled) }.performClick()
        pause(20)
        assertNotNull(textView(book(shadowOf(guests2).nextStartedActivity).window.decorView, "Your booking is confirmed"))
    }
}
