/*
 * Runs a full-screen photo carousel for a lodging, with an "n of total" title and a rooms footer
 * below the images. Each state the view model emits goes to render, which binds the model, sets
 * the title, and installs a gallery listener. That listener reports focus changes back to the
 * state and tracks swipes. The rooms footer is wired to a helper that shows and dismisses a modal
 * progress dialog by tag, forwards loaded rooms to the post-load coordinator, and sends remote UI
 * links and booking URLs to the coordinator. Tracked events combine the tracking store's trackable
 * types with a check-in-is-today flag.
 */
package com.eldevan.mountainview.lodging.details.gallery.carousel

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.model.BookingEntryType.HotelImageViewer
import com.eldevan.mountainview.lodging.booking.model.BookingTappedSource.footer
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.COMPARE_PRICES
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.FILTERS
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.LODGING
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.PLACE
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY
import com.eldevan.mountainview.lodging.databinding.ActivityGalleryCarouselBinding
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery
import com.eldevan.mountainview.lodging.details.LodgingDetailsCoordinator
import com.eldevan.mountainview.lodging.details.LodgingDetailsPostLoadCoordinator
import com.eldevan.mountainview.lodging.details.gallery.carousel.viewmodel.GalleryCarouselActivityView
import com.eldevan.mountainview.lodging.details.gallery.carousel.viewmodel.GalleryCarouselActivityView.State
import com.eldevan.mountainview.lodging.details.gallery.carousel.viewmodel.GalleryCarouselActivityView.State.StateChanged
import com.eldevan.mountainview.lodging.details.gallery.carousel.viewmodel.GalleryCarouselActivityViewModel
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.room.model.RoomsListData.RoomsListBatch
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_SWIPED_CAROUSEL
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_TAPPED_ENTER_BOOKING_FLOW
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.mountainview.lodging.tracking.getRouteName
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery
import com.eldevan.mountainview.lodging.views.room.ViewRoomsView
import com.eldevan.mountainview.lodging.views.room.viewmodel.ViewRoomsActivityInterface
import com.eldevan.mountainview.lodging.views.room.viewmodel.ViewRoomsViewModel
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.utils.singleClicks
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.NamedScreen
import org.joda.time.LocalDate
import org.koin.android.ext.android.inject

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class GalleryCarouselActivity : HopperCoreActivity(), ViewRoomsActivityInterface, NamedScreen {

    /**
     * Assigned in onCreate only after the scope check, and before the state observer is
     * registered, because render writes binding.item.
     */
    private lateinit var binding: ActivityGalleryCarouselBinding
    /**
     * Also passed to the ViewRoomsView setup, so the footer reports under the carousel screen's
     * title.
     */
    override val screenName: String = Screen.HotelImageCarousel.title

    private val modalAlertTracker: ModalAlertTracker by injectScoped()
    private val coordinator: LodgingDetailsCoordinator by injectScoped()
    private val postLoadCoordinator: LodgingDetailsPostLoadCoordinator by injectScoped()
    private val viewModel: GalleryCarouselActivityViewModel by injectScoped()
    private val viewRoomsViewModel: ViewRoomsViewModel by injectScoped()
    /**
     * Unlike the scoped dependencies, this is resolved with inject(); both the footer setup and
     * startLoading use it.
     */
    val runningBunnyDialogFactory: RunningBunnyDialogFactory by inject()
    override val lodgingWatchManager: LodgingWatchManager by inject()
    private val mixpanelTracker: MixpanelTracker by injectScoped()

    override val mode: ViewRoomsActivityInterface.ViewRoomMode
        get() = ViewRoomsActivityInterface.ViewRoomMode.HOPPER


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // the injection scope is no longer valid, so finish the activity
        if (isScopeInvalid()) {
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery_carousel)

        // render and consume receive the view model's emissions only while this activity's
        // lifecycle allows observation.
        viewModel.state.observe(this, ::render)
        viewModel.effect.observe(this, ::consume)

        findViewById<ViewRoomsView>(R.id.viewRoomsView).setup(
            this, runningBunnyDialogFactory, viewRoomsViewModel,
            object : ViewRoomsView.ViewRoomsHelper {
                override fun startLoading() {
                    // The dialog is shown under the "viewRoomsProgressTag" tag so that stopLoading
                    // can find it again without holding a reference.
                    val progress = runningBunnyDialogFactory.create("", false, RunningBunnyDialog.Behavior.Modal)
                    progress.show(this@GalleryCarouselActivity.supportFragmentManager, "viewRoomsProgressTag")
                }

                override fun stopLoading() {
                    // If no fragment has this tag, or it is not a DialogFragment, the safe cast
                    // and call leave nothing to dismiss.
                    val progress = supportFragmentManager.findFragmentByTag("viewRoomsProgressTag")
                    (progress as? DialogFragment)?.dismiss()
                }

                override fun onRoomsLoaded(lodging: Lodging?, roomsListBatch: RoomsListBatch) {
                    // A null lodging drops the rooms batch; details open only when the name,
                    // location, phone and warning message are available.
                    lodging?.let {
                        postLoadCoordinator.viewRoomDetails(HotelImageViewer, roomsListBatch, it.name, it.location, it.phone, it.bookingWarningMessage)
                    }
                }

                override fun selectRoomRemoteUI(link: RoomRemoteUILink) {
                    coordinator.selectRoomRemoteUI(link)
                }

                // Any booking URL from the footer opens through the coordinator, with the same
                // routing as remote UI links.
                override val openExternalBookingUrl: (String) -> Unit = { coordinator.openUrl(it) }
            },
            modalAlertTracker, screenName
        ) {
            // The trailing lambda runs when the footer enters the booking flow; it tags the event
            // with the image viewer's route name and the footer source.
            trackEvent(HOTEL_TAPPED_ENTER_BOOKING_FLOW, mapOf("booking_entry_type" to HotelImageViewer.getRouteName(), "booking_tapped_source" to footer.name))
        }

        // Back-button clicks come through singleClicks() and are handled as a normal back press.
        findViewById<AppCompatImageView>(R.id.carouselBackButton).singleClicks().observe(this) {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Draw the layout behind a transparent status bar
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
    }


    private fun render(state: State) = when (state) {
        is StateChanged -> {
            // The title is 1-based: startingPosition 0 with 5 image URLs fills the template with 1
            // and 5.
            findViewById<TextView>(R.id.carouselTitle).text = resources.getString(R.string.carousel_title_template, state.model.startingPosition + 1, state.model.imageUrls.size)
            binding.item = state.model

            // A new listener replaces the old one on each StateChanged, so onFocusChange and
            // watchState always refer to the latest rendered state.
            findViewById<LodgingGallery>(R.id.lodgingGallery).galleryActionsListener = object : LodgingGallery.GalleryActionsListener {

                override fun onImageFocused(index: Int) {
                    // The index goes to the state before tracking and the title update, so the
                    // view model learns the focus change first.
                    state.onFocusChange(index)
                    // Uses the same trackable types as trackEvent, with HOTEL_SWIPED_CAROUSEL as
                    // the event, and adds a lodging_watched flag.
                    val mixpanelEvent = coordinator.lodgingTrackingStore
                        .withTrackableTypes(
                            HOTEL_SWIPED_CAROUSEL,
                            LODGING,
                            PRICE_AND_PROVIDER,
                            COMPARE_PRICES,
                            PLACE,
                            SEARCH_AND_AVAILABILITY,
                            FILTERS
                        )
                    mixpanelEvent.put("check_in_is_today", checkInIsToday)
                    // True only for WATCHING; any other watch state reports false.
                    mixpanelEvent.put("lodging_watched", state.watchState == WatchState.WATCHING)
                    mixpanelTracker.track(mixpanelEvent)

                    // Focusing index 2 of 8 images shows the template with 3 and 8, matching the
                    // 1-based counter used at render time.
                    findViewById<TextView>(R.id.carouselTitle).text = resources.getString(R.string.carousel_title_template, index + 1, state.model.imageUrls.size)
                }

                // Image clicks are ignored inside the carousel.
                override fun onImageClicked(index: Int) {

                }
            }

        }
    }.exhaustive

    /**
     * Builds the event from the tracking store, adds check_in_is_today, then adds the entries of
     * data if data is not null; a null map adds nothing extra.
     */
    private fun trackEvent(eventType: LodgingTrackingEvent, data: Map<String, Any?>?) {
        val mixpanelEvent = coordinator.lodgingTrackingStore
            .withTrackableTypes(
                eventType,
                LODGING,
                PRICE_AND_PROVIDER,
                COMPARE_PRICES,
                PLACE,
                SEARCH_AND_AVAILABILITY,
                FILTERS
            )
        mixpanelEvent.put("check_in_is_today", checkInIsToday)
        if (data != null) {
            mixpanelEvent.putAll(data)
        }

        mixpanelTracker.track(mixpanelEvent)
    }

    /**
     * Recomputed on each read. It is true only when the loaded query is a LodgingAndDatesQuery
     * whose start day equals LocalDate.now(); any other query type, or missing dates, gives false.
     */
    private val checkInIsToday: Boolean
        get() {
            val lodgingAndDatesQuery =
                postLoadCoordinator.loadedContext.lodgingCoverQuery as? LodgingCoverQuery.LodgingAndDatesQuery
            val startDate = lodgingAndDatesQuery?.travelDates?.startDay
            return startDate?.isEqual(LocalDate.now()) == true
        }


    /**
     * Effects are observed so the stream is consumed, but no effect changes this screen.
     */
    private fun consume(effect: GalleryCarouselActivityView.Effect) {
        // intentionally blank
    }

    companion object {
        /**
         * Intent extra key shared by intent() and startingPosition.
         */
        private const val STARTING_POSITION_FLAG = "STARTING_POSITION_FLAG"

        /**
         * Callers get the starting image index through this intent rather than building the extra
         * themselves.
         */
        fun intent(context: Context, startingPosition: Int) = Intent(context, GalleryCarouselActivity::class.java).
                apply { putExtra(STARTING_POSITION_FLAG, startingPosition) }
    }

    /**
     * Read once, on first access. Missing extras give 0, and Bundle.getInt also returns 0 when the
     * key is absent, so both cases start at the first image.
     */
    val startingPosition by lazy { intent.extras?.getInt(STARTING_POSITION_FLAG) ?: 0 }
}
