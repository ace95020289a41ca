/*
 * Shows a lodging's photos as a two-column grid and hosts a room-viewing footer that can lead into
 * booking. The injected view model emits states and effects: states go to render, which rebuilds
 * the grid and binds the state to the layout, and effects go to consume, which tracks the event
 * and may navigate. The ViewRoomsView gets a helper that shows or dismisses a modal progress
 * dialog under one shared fragment tag and passes loaded rooms to the post-load coordinator. Every
 * collaborator comes from an injected scope, so onCreate checks that scope before doing anything
 * else.
 */
package com.eldevan.mountainview.lodging.details.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.model.BookingEntryType
import com.eldevan.mountainview.lodging.booking.model.BookingTappedSource
import com.eldevan.mountainview.lodging.databinding.ActivityGalleryBinding
import com.eldevan.mountainview.lodging.details.LodgingDetailsCoordinator
import com.eldevan.mountainview.lodging.details.LodgingDetailsPostLoadCoordinator
import com.eldevan.mountainview.lodging.details.gallery.viewmodel.GalleryActivityView
import com.eldevan.mountainview.lodging.details.gallery.viewmodel.GalleryActivityViewModel
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.GalleryGridAdapter
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.GalleryGridModel
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.room.model.RoomsListData
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.mountainview.lodging.views.room.ViewRoomsView
import com.eldevan.mountainview.lodging.views.room.viewmodel.ViewRoomsActivityInterface
import com.eldevan.mountainview.lodging.views.room.viewmodel.ViewRoomsViewModel
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.NamedScreen

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class GalleryActivity : HopperCoreActivity(), ViewRoomsActivityInterface, NamedScreen {
    private lateinit var binding: ActivityGalleryBinding
    /**
     * Also passed to ViewRoomsView.setup, so footer events are reported under the same screen
     * name.
     */
    override val screenName: String = Screen.HotelImageGallery.title
    private val modalAlertTracker: ModalAlertTracker by injectScoped()
    internal val coordinator: LodgingDetailsCoordinator by injectScoped()
    private val postLoadCoordinator: LodgingDetailsPostLoadCoordinator by injectScoped()
    private val viewModel: GalleryActivityViewModel by injectScoped()
    private val viewRoomsViewModel: ViewRoomsViewModel by injectScoped()
    val runningBunnyDialogFactory: RunningBunnyDialogFactory by injectScoped()
    override val lodgingWatchManager: LodgingWatchManager by injectScoped()
    val mixpanelTracker: MixpanelTracker by injectScoped()
    private val tracker: GalleryGridTracker by injectScoped()

    /**
     * Fixed value: this screen always reports the HOPPER room mode to the
     * ViewRoomsActivityInterface consumers.
     */
    override val mode: ViewRoomsActivityInterface.ViewRoomMode
        get() = ViewRoomsActivityInterface.ViewRoomMode.HOPPER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before the layout is inflated and before any injected property is read, so an
        // invalid scope only closes the activity.
        if (isScopeInvalid()) {
            finish()
            return
        }
        // Must come before the observers are registered, because render writes binding.item and
        // looks up the RecyclerView in this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery)
        setupToolbar(HopperCoreActivity.ToolbarNavButton.Close)

        // Each emitted state goes to render, which builds the whole grid from scratch, so it does
        // not depend on earlier states.
        viewModel.state.observe(this) { data: GalleryActivityView.State ->
            this.render(
                data
            )
        }
        viewModel.effect.observe(this) { effect: GalleryActivityView.Effect ->
            this.consume(
                effect
            )
        }
        findViewById<ViewRoomsView>(R.id.viewRoomsView).setup(this, runningBunnyDialogFactory, viewRoomsViewModel,
            object : ViewRoomsView.ViewRoomsHelper {
                override val openExternalBookingUrl: (String) -> Unit = { coordinator.openUrl(it) }

                // Looks up the dialog by the same tag that startLoading uses; does nothing if no
                // dialog is showing or the fragment is not a DialogFragment.
                override fun stopLoading() {
                    val fragment =
                        getSupportFragmentManager().findFragmentByTag("viewRoomsProgressTag")
                    if (fragment != null && fragment is DialogFragment) {
                        fragment.dismiss()
                    }
                }

                override fun startLoading() {
                    // The tag passed to show must match the one in stopLoading, or the dialog can
                    // never be dismissed.
                    runningBunnyDialogFactory.create("", false, RunningBunnyDialog.Behavior.Modal)
                        .show(getSupportFragmentManager(), "viewRoomsProgressTag")
                }

                override fun onRoomsLoaded(
                    lodging: Lodging?,
                    roomsListBatch: RoomsListData.RoomsListBatch
                ) {
                    // Loaded rooms are dropped when no lodging is supplied, because the room
                    // details need its name, location, phone and warning message.
                    if (lodging != null) {
                        postLoadCoordinator.viewRoomDetails(
                            BookingEntryType.HotelImageGallery,
                            roomsListBatch,
                            lodging.name,
                            lodging.location,
                            lodging.phone,
                            lodging.bookingWarningMessage
                        )
                    }
                }

                override fun selectRoomRemoteUI(link: RoomRemoteUILink) {
                    coordinator.selectRoomRemoteUI(link)
                }
            }, modalAlertTracker, screenName
        ) {
            // Trailing lambda given to setup; it records entering the booking flow from the
            // gallery footer.
            tracker.trackEnterBookingFlow(
                BookingEntryType.HotelImageGallery,
                BookingTappedSource.footer
            )
        }
    }

    private fun render(state: GalleryActivityView.State) {
        setTitle(state.model.name)
        // A new adapter is created for every state, and the click listener captures that state, so
        // taps always go to the latest one.
        val gAdapter = GalleryGridAdapter()
        gAdapter.onItemClickListener = object : GalleryGridAdapter.OnItemClickListener {
            override fun onItemClicked(position: Int) {
                // Forwards the adapter position unchanged, so index 0 is the first URL in
                // state.model.imageUrls.
                state.onImageClicked(position)
            }
        }
        val grid = findViewById<RecyclerView>(R.id.galleryRecycler)
        // Two columns: for example, five images fill three rows, and the last row holds a single
        // image.
        grid.layoutManager = GridLayoutManager(this, 2)
        grid.setAdapter(gAdapter)
        // Each URL becomes one grid item; the second argument is a no-op lambda, so clicks are
        // handled only through onItemClickListener.
        gAdapter.submitList(state.model.imageUrls.map { GalleryGridModel(it) { _, _ -> } })
        binding.item = state
    }

    private fun consume(effect: GalleryActivityView.Effect) {
        // Only these two effect types are handled; any other effect is ignored.
        if (effect is GalleryActivityView.Effect.WatchStatusChange) {
            tracker.trackWatchStateChanged(effect.added, effect.watchType)
        } else if (effect is GalleryActivityView.Effect.TappedImage) {
            // Tracking runs before navigation and always reports WatchType.organic, whatever watch
            // state the effect carries.
            tracker.trackTappedImage(effect.watched, WatchType.organic)
            coordinator.openLodgingCarousel(effect.position)
        }
    }

    companion object {
        /**
         * The intent carries no extras; the activity gets its lodging data from the injected view
         * model, so the caller's scope must already hold it.
         */
        fun intent(context: Context): Intent {
            return Intent(context, GalleryActivity::class.java)
        }
    }
}
