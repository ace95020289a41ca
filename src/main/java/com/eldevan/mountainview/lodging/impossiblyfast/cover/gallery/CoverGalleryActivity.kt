/*
 * Shows a hotel's images in a two-column grid, with a room-booking footer, all driven by an
 * injected view model. onCreate inflates the data-bound layout, attaches the grid adapter,
 * subscribes to the view model's state and effect streams, and then wires the footer view to the
 * coordinator. Each state emission retitles the screen, rebinds the adapter's click listener and
 * replaces the grid's list. Effects are tracked and then turned into navigation through the
 * coordinator.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.R as LodgingR
import com.eldevan.mountainview.lodging.booking.model.BookingEntryType
import com.eldevan.mountainview.lodging.booking.model.BookingTappedSource
import com.eldevan.mountainview.lodging.databinding.ActivityGalleryImpossiblyFastBinding
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingDetailsCoordinator
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.CoverGalleryActivityView
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.GalleryActivityViewModel
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamDetails
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.mountainview.lodging.tracking.TeamBuyTracker
import com.eldevan.mountainview.lodging.views.room.ViewRoomsActivityInterface
import com.eldevan.mountainview.lodging.views.room.impossiblyfast.ViewRoomsView
import com.eldevan.mountainview.lodging.views.room.impossiblyfast.viewmodel.ViewRoomsViewModel
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.mountainview.utils.DrawableUtils
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.NamedScreen
import org.koin.android.ext.android.inject

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class CoverGalleryActivity : HopperCoreActivity(), ViewRoomsActivityInterface, NamedScreen,
    RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    /**
     * Also passed to the footer's setup call as this screen's label.
     */
    override val screenName = "hotel_image_gallery"

    /**
     * These scoped dependencies are first read after the isScopeInvalid check in onCreate.
     */
    private val coordinator: LodgingDetailsCoordinator by unsafeInjectScoped()
    private val runningBunnyDialogFactory: RunningBunnyDialogFactory by unsafeInjectScoped()
    private val viewModel: GalleryActivityViewModel by unsafeInjectScoped()
    private val viewRoomsViewModel: ViewRoomsViewModel by unsafeInjectScoped()
    private val tracker: CoverGalleryTracker by unsafeInjectScoped()
    private val teamBuyTracker: TeamBuyTracker by unsafeInjectScoped()
    private val modalAlertTracker: ModalAlertTracker by unsafeInjectScoped()
    override val lodgingWatchManager: LodgingWatchManager by unsafeInjectScoped()

    // Injected into the activity scope; not read on this screen.
    private val mixpanelTracker: MixpanelTracker by unsafeInjectScoped()

    /**
     * Runs during construction, before onCreate; Koin's inject resolves the logger lazily, on
     * first access.
     */
    init {
        val logger: Logger by inject()
        initialize(this, logger)
    }

    /**
     * Both are assigned in onCreate; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityGalleryImpossiblyFastBinding
    lateinit var galleryGridAdapter: GalleryGridAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here ends onCreate before the binding, the adapter and the observers exist.
        if (isScopeInvalid()) return finish()

        binding = DataBindingUtil.setContentView(this, LodgingR.layout.activity_gallery_impossibly_fast)
        galleryGridAdapter = GalleryGridAdapter()
        // Each image fills one cell, so five images make three rows, with a single cell in the
        // last row.
        binding.galleryRecycler.layoutManager = GridLayoutManager(this, 2)
        binding.galleryRecycler.adapter = galleryGridAdapter
        // Must run after the adapter and binding are assigned, because the state observer writes
        // to both.
        observeLiveData()

        binding.viewRoomsView.setup(
            this,
            runningBunnyDialogFactory,
            viewRoomsViewModel,
            object : ViewRoomsView.ViewRoomsHelper {
                // A null URL is dropped; only a non-null URL reaches coordinator.openUrl.
                override val openExternalBookingUrl: (String?) -> Unit = { it?.let(coordinator::openUrl) }
                override fun openAboutTeamBuyFAQ(tag: String, remoteUILink: RemoteUILink) {
                    coordinator.openRemoteUiUrl(tag, remoteUILink)
                }

                override fun selectRoomRemoteUI(
                    link: RoomRemoteUILink,
                    details: TeamBuyTeamDetails?
                ) {
                    // The gallery screen is passed so the coordinator knows where room selection
                    // started.
                    coordinator.selectRoomRemoteUI(link, details, Screen.HotelImageGallery)
                }

            },
            modalAlertTracker,
            teamBuyTracker,
            screenName
        ) {
            // This trailing lambda is handed to setup; whenever it runs, it records a booking-flow
            // entry from the gallery's footer.
            tracker.trackEnterBookingFlow(BookingEntryType.HotelImageGallery, BookingTappedSource.footer)
        }
    }

    private fun observeLiveData() {
        // The observer is tied to this activity's lifecycle, so emissions arrive only while it is
        // active.
        viewModel.state.observe(this) {
            setTitle(it.hotelName)
            // The listener is replaced on every emission, so a tap calls the newest state's
            // onImageClicked rather than one captured from an older state.
            galleryGridAdapter.onItemClickListener = object : GalleryGridAdapter.OnItemClickListener {
                override fun onItemClicked(position: Int) = it.onImageClicked(position)
            }
            // Each URL becomes a GalleryGridModel that shares the state's single onImageLoadFailed
            // callback; the submitted list replaces the previous one.
            galleryGridAdapter.submitList(
                it.imageUrls.map { imageUrl ->
                    GalleryGridModel(
                        imageUrl,
                        it.onImageLoadFailed
                    )
                }
            )
            // Hands the whole state to the data-bound layout for its own bindings.
            binding.setItem(it)
        }

        viewModel.effect.observe(this) {
            when (it) {
                is CoverGalleryActivityView.Effect.TappedImage -> {
                    // The watch type is always recorded as organic here, whatever the effect
                    // holds.
                    tracker.trackTappedImage(
                        it.watched,
                        WatchType.organic,
                    )
                    // The carousel opens at the position carried by the effect, so a tap on the
                    // third cell opens it at that index.
                    coordinator.openImpossiblyFastCarouselActivity(it.position)
                }
                is CoverGalleryActivityView.Effect.WatchStatusChange -> {
                    tracker.trackWatchStateChanged(it.added, it.watchType)
                    // Navigation happens only when the effect carries a link; otherwise the change
                    // is just tracked.
                    it.remoteUILink?.let { link -> coordinator.openRemoteUiUrl("FAVORITES", link) }
                }
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Swaps the toolbar's navigation icon for a clear icon tinted with the accent color, once
        // the layout from onCreate exists.
        val upArrow = DrawableUtils.getTintedDrawable(this, LodgingR.drawable.abc_ic_clear_material, R.color.accent_color)
        binding.toolbar.navigationIcon = upArrow
    }

    /**
     * Tells the rooms footer which room mode this host screen uses.
     */
    override val mode = ViewRoomsActivityInterface.ViewRoomMode.HOPPER

    override val transitionStyle: TransitionStyle
        get() = TransitionStyle.Push

    /**
     * Tags room links opened from here as coming from the image gallery.
     */
    override val entryType: RoomRemoteUILink.BookingEntryType
        get() = RoomRemoteUILink.BookingEntryType.ImageGallery
}
