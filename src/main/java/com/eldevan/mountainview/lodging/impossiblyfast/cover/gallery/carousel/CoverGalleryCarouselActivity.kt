/*
 * Shows a lodging's images in a full-screen carousel, with a rooms panel for booking beneath it.
 * onCreate stops early if the injected scope is no longer valid. Otherwise it inflates the
 * data-binding layout, subscribes to the gallery view model's state and effect streams, and
 * connects the rooms view to the coordinator for booking and FAQ navigation. Each state emission
 * rebinds the model and title and re-registers the gallery listener, so focused positions flow
 * back through the state's own callback. onResume restyles the status bar to match the carousel
 * background.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.eldevan.logger.Logger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ActivityGalleryCarouselImpossiblyFastBinding
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingDetailsCoordinator
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.CoverGalleryTracker
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel.viewmodel.CoverGalleryCarouselActivityView
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel.viewmodel.GalleryCarouselActivityViewModel
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamDetails
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.mountainview.lodging.tracking.TeamBuyTracker
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery
import com.eldevan.mountainview.lodging.views.room.ViewRoomsActivityInterface
import com.eldevan.mountainview.lodging.views.room.impossiblyfast.ViewRoomsView
import com.eldevan.mountainview.lodging.views.room.impossiblyfast.viewmodel.ViewRoomsViewModel
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.utils.singleClicks
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.tracking.components.NamedScreen
import org.koin.android.ext.android.inject

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class CoverGalleryCarouselActivity :
    HopperCoreActivity(),
    ViewRoomsActivityInterface,
    NamedScreen,
    RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    /**
     * Serves as the NamedScreen identifier and is also handed to the rooms view, so its tracking
     * reports the same screen.
     */
    override val screenName: String = "hotel_image_carousel"

    private val coordinator: LodgingDetailsCoordinator by unsafeInjectScoped()
    private val viewModel: GalleryCarouselActivityViewModel by unsafeInjectScoped()
    private val viewRoomsViewModel: ViewRoomsViewModel by unsafeInjectScoped()
    private val runningBunnyDialogFactory by inject<RunningBunnyDialogFactory>()
    override val lodgingWatchManager by inject<LodgingWatchManager>()
    private val modalAlertTracker: ModalAlertTracker by unsafeInjectScoped()
    private val coverGalleryTracker: CoverGalleryTracker by unsafeInjectScoped()
    private val teamBuyTracker: TeamBuyTracker by unsafeInjectScoped()
    override val logger by inject<Logger>()
    /**
     * Falls back to 2 when the intent carries no such extra. Being lazy, the intent is read on
     * first access rather than during construction, before the activity has one.
     */
    internal val startingPosition by lazy { intent.getIntExtra("STARTING_POSITION_FLAG", 2) }

    private lateinit var binding: ActivityGalleryCarouselImpossiblyFastBinding

    /**
     * Kotlin runs property initializers and init blocks in declaration order. Because of that,
     * logger's delegate must stay declared above this block, or reading it here would fail.
     */
    init {
        initialize(this, logger)
    }

    override val transitionStyle: TransitionStyle = TransitionStyle.Push
    override val mode: ViewRoomsActivityInterface.ViewRoomMode = ViewRoomsActivityInterface.ViewRoomMode.HOPPER
    override val entryType: RoomRemoteUILink.BookingEntryType = RoomRemoteUILink.BookingEntryType.ImageGallery

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // Finishing inside onCreate skips onStart and onResume, so the lateinit binding, which is
        // never set on this path, is not touched by onResume.
        if (isScopeInvalid()) return finish()
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_gallery_carousel_impossibly_fast)
        // Must follow the binding assignment, because rendering a state writes into binding.
        initImages()
        binding.viewRoomsView.setup(
            this,
            runningBunnyDialogFactory,
            viewRoomsViewModel,
            object : ViewRoomsView.ViewRoomsHelper {
                // Hands the booking URL to whichever installed app handles ACTION_VIEW, leaving
                // this screen on the back stack.
                override val openExternalBookingUrl: (String?) -> Unit = { url ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }

                override fun openAboutTeamBuyFAQ(title: String, link: RemoteUILink) {
                    coordinator.openRemoteUiUrl(title, link)
                }

                override fun selectRoomRemoteUI(link: RoomRemoteUILink, details: TeamBuyTeamDetails?) {
                    // Tags the selection with the carousel screen so the coordinator can tell
                    // where the booking started.
                    coordinator.selectRoomRemoteUI(link, details, Screen.HotelImageCarousel)
                }
            },
            modalAlertTracker,
            teamBuyTracker,
            screenName
        ) {
            // Invoked by the rooms view through setup's trailing lambda to close this carousel.
            finish()
        }
        // Sends the layout's own back button through the same back handling as the system back
        // key.
        binding.carouselBackButton.singleClicks().observe(this) {
            onBackPressed()
        }
    }

    private fun initImages() {
        viewModel.apply {
            state.observe(this@CoverGalleryCarouselActivity) {
                it.render()
            }
            // Only focus-change effects are acted on, and each one records a single swipe event;
            // any other effect type is ignored.
            effect.observe(this@CoverGalleryCarouselActivity) { effect ->
                if (effect is CoverGalleryCarouselActivityView.Effect.TrackFocusChange) coverGalleryTracker.trackCarouselSwiped()
            }
        }
    }

    private fun CoverGalleryCarouselActivityView.State.render() {
        binding.setItem(model)
        binding.setCarouselTitleText(carouselTitle)
        // Forwards the focused image position to the state's focus callback
        binding.lodgingGallery.galleryActionsListener = object : LodgingGallery.GalleryActionsListener {
            // Taps on an image do nothing in this screen; only focus changes matter.
            override fun onImageClicked(position: Int) = Unit

            override fun onImageFocused(position: Int) {
                onFocusChange(position)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Removes the toolbar's navigation icon, since the separate carouselBackButton handles
        // going back.
        binding.toolbar.navigationIcon = null
        with(window) {
            // The status bar colour only takes effect once translucency is cleared and system bar
            // backgrounds are drawn. Doing this in onResume reapplies it each time the screen
            // returns to the foreground.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ResourcesCompat.getColor(resources, R.color.gallery_carousel_background, null)
        }
    }

}
