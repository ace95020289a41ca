/*
 * Drives one lodging cover screen through its lifecycle. onCreate picks the layout from an intent
 * flag and, for the redesigned layout only, ties section-exposure checks to scrolling;
 * onPostCreate puts the banners fragment in place; onResume reapplies the window styling and
 * records the view. Rendered state and consumed effects both come from the view model, and they
 * are linked by a handshake: a ChangeTravelDates effect sets a flag, render keeps the latest
 * onTravelDatesChange callback, and onResume, on return, feeds the dates from the post-load
 * coordinator's loaded query into that callback.
 */
package com.eldevan.mountainview.lodging.details

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.mountainview.core.TransitionStyle
import com.google.android.material.appbar.AppBarLayout
import com.eldevan.databinding.DimenResource
import com.eldevan.error.DetailedServerException
import com.eldevan.hopper_ui.views.banners.announcement.FragmentProvider
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.model.BookingEntryType
import com.eldevan.mountainview.lodging.booking.model.BookingTappedSource
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.databinding.ActivityLodgingDetailsBinding
import com.eldevan.mountainview.lodging.databinding.ActivityLodgingDetailsRedesignedBinding
import com.eldevan.mountainview.lodging.details.location.model.toLocationDetails
import com.eldevan.mountainview.lodging.details.viewmodel.CoverSection
import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsView
import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsViewModel
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.modaldialog.Category
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.room.model.RoomsListData
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.tracking.getRouteName
import com.eldevan.mountainview.lodging.views.room.ViewRoomsView
import com.eldevan.mountainview.lodging.views.room.viewmodel.ViewRoomsActivityInterface
import com.eldevan.mountainview.lodging.views.room.viewmodel.ViewRoomsViewModel
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.recyclerview.FirstItemMarginDecorator
import com.eldevan.mountainview.utils.checkExposed
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.components.NamedScreen
import org.koin.android.ext.android.inject

/**
 * Fragment tag for the details loading dialog shown on StartLoading.
 */
private const val detailsProgressTag = "detailsProgressTag"

/**
 * Lodging cover screen. It renders view-model state into one of two layouts, routes effects to the
 * coordinators and trackers, and restyles the status bar and toolbar as the app bar collapses.
 */
// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class LodgingDetailsActivity :
    HopperCoreActivity(), ViewRoomsActivityInterface, NamedScreen {

    /**
     * Read again from the launching intent on every access; a missing extra or a missing extras
     * bundle means the classic layout.
     */
    private val isRedesigned
        get() = intent.extras?.getBoolean(KEY_IS_REDESIGNED) ?: false

    /**
     * Typed as the common base class because it holds one of two generated binding classes; render
     * casts it to whichever one was inflated.
     */
    private lateinit var binding: ViewDataBinding

    /**
     * Set when a date change is requested and cleared on the next onResume, so the dates are
     * replayed once per date-change request.
     */
    private var areTravelDatesModifying = false
    /**
     * Latest callback taken from an ItemsLoaded state; while no such state has been rendered it
     * stays null and onResume skips the replay.
     */
    private var onTravelDatesChange: ((TravelDates) -> Unit)? = null

    private val viewModel: LodgingDetailsViewModel by injectScoped()
    override val lodgingWatchManager: LodgingWatchManager by inject()
    private val coordinator: LodgingDetailsCoordinator by injectScoped()
    /**
     * Also holds loadedContext, which onResume reads to get the dates to replay.
     */
    private val postLoadCoordinator: LodgingDetailsPostLoadCoordinator by injectScoped()

    private val modalAlertTracker: ModalAlertTracker by injectScoped()
    private val viewRoomsViewModel: ViewRoomsViewModel by injectScoped()
    /**
     * Supplies the fragment that onPostCreate places in the banners container.
     */
    private val bannersFragmentProvider: FragmentProvider by injectScoped()

    val runningBunnyDialogFactory: RunningBunnyDialogFactory by inject()
    /**
     * Created on first use and then shared by all the loading-related branches of consume, so show
     * and dismiss act on the same dialog instance.
     */
    private val loadingDialog: RunningBunnyDialog by lazy {
        runningBunnyDialogFactory.create("", false, RunningBunnyDialog.Behavior.Modal)
    }

    override val transitionStyle: TransitionStyle
        get() = TransitionStyle.Push

    private val lodgingDetailsTracker: LodgingDetailsTracker by injectScoped()

    override val mode: ViewRoomsActivityInterface.ViewRoomMode
        get() = ViewRoomsActivityInterface.ViewRoomMode.HOPPER

    /**
     * Also used as the screen label on modal alert events and passed to the rooms footer.
     */
    override val screenName: String = Screen.HotelDetails.title

    companion object {
        const val KEY_IS_REDESIGNED = "IS_REDESIGNED"
        const val COVER_BANNERS_TAG = "lodging_cover_banners"
        /**
         * The flag written here is the one isRedesigned reads back.
         */
        fun intent(context: Context, isRedesigned: Boolean): Intent =
            Intent(context, LodgingDetailsActivity::class.java).putExtra(KEY_IS_REDESIGNED, isRedesigned)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the scope is invalid the activity finishes before any layout is set or view model
        // observed, so none of the setup below runs.
        if (isScopeInvalid()) return finish()

        // The layout chosen here fixes which binding class is held, and the view lookups below
        // rely on the ids present in that layout.
        binding = DataBindingUtil.setContentView(
            this,
            if (isRedesigned) R.layout.activity_lodging_details_redesigned
            else R.layout.activity_lodging_details
        )

        // Only the classic layout gets the first-item margin decorator on its amenities list,
        // built from the default wide margin.
        if (!isRedesigned) {
            findViewById<RecyclerView>(R.id.amenitiesView)
                .addItemDecoration(FirstItemMarginDecorator(DimenResource.Id(R.dimen.default_wide_margin), 0))
        }

        // Scroll-driven exposure tracking exists only for the redesigned layout, whose scroll
        // container and section views it looks up.
        if (isRedesigned) listenToScrolls()

        // Runs last, so the binding exists before any state reaches render.
        initActivity()
    }

    /**
     * Looks up the six section containers once, then on each scroll change asks every container
     * whether it is exposed. Each one for which checkExposed returns true is reported, so one
     * scroll event can report several sections.
     */
    private fun listenToScrolls() {
        val contentScroll =
            binding.root.findViewById<NestedScrollView>(R.id.contentScroll)
        val policyLayout =
            binding.root.findViewById<LinearLayout>(R.id.policies)
        val importantInformationLayout =
            binding.root.findViewById<LinearLayout>(R.id.importantInformations)
        val mapLayout =
            binding.root.findViewById<ViewGroup>(R.id.locationContentLayout)
        val reviewsLayout =
            binding.root.findViewById<LinearLayout>(R.id.tripAdvisorContentLayout)
        val amenitiesLayout =
            binding.root.findViewById<LinearLayout>(R.id.amenities)
        val comparePricesLayout =
            binding.root.findViewById<LinearLayout>(R.id.comparePricesView)

        // The scroll coordinates passed to the listener are ignored; exposure is judged from the
        // section views alone.
        contentScroll.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            if (policyLayout.checkExposed()) {
                invokeOnSectionExposed(CoverSection.Policies)
            }
            if (importantInformationLayout.checkExposed()) {
                invokeOnSectionExposed(CoverSection.ImportantInformation)
            }
            if (mapLayout.checkExposed()) {
                invokeOnSectionExposed(CoverSection.Map)
            }
            if (reviewsLayout.checkExposed()) {
                invokeOnSectionExposed(CoverSection.ReviewsSection)
            }
            if (amenitiesLayout.checkExposed()) {
                invokeOnSectionExposed(CoverSection.Amenities)
            }
            if (comparePricesLayout.checkExposed()) {
                invokeOnSectionExposed(CoverSection.ComparePrices)
            }
        })
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Uses replace rather than add, so the banners container holds the provider's fragment
        // under COVER_BANNERS_TAG and nothing added to it earlier stays in it.
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(
                R.id.lodging_cover_banners,
                bannersFragmentProvider.getFragment().apply {
                    // Keeps any arguments the provider already set and adds this screen's context
                    // id under contextIdKey.
                    arguments = (arguments ?: Bundle()).apply { putString("contextIdKey", this@LodgingDetailsActivity.getContextId()) }
                },
                COVER_BANNERS_TAG
            )
            .commit()
    }

    private fun initFooter() {
        // Passed as a lambda rather than called here, so nothing is tracked during setup; when it
        // runs it reports HotelImageViewer as the entry type with the footer as the source.
        val analyticsEvent = {
            lodgingDetailsTracker.tappedEnterBookingFlow(
                BookingEntryType.HotelImageViewer.name,
                BookingTappedSource.footer.name
            )
        }

        findViewById<ViewRoomsView>(R.id.viewRoomsView)
            .setup(
                this,
                runningBunnyDialogFactory,
                viewRoomsViewModel,
                object : ViewRoomsView.ViewRoomsHelper {
                    // Left null, so this screen supplies no handler for external booking URLs
                    // coming from the footer.
                    override val openExternalBookingUrl: ((String) -> Unit)? = null
                    override fun startLoading() {
                        // Each call creates a new dialog under its own tag, separate from
                        // loadingDialog, so the footer's loading and the details loading are
                        // dismissed independently.
                        runningBunnyDialogFactory.create("", false, RunningBunnyDialog.Behavior.Modal).show(supportFragmentManager, "viewRoomsProgressTag")
                    }

                    // Finds the dialog by tag instead of keeping a reference; if none is found the
                    // as? cast yields null and nothing happens.
                    override fun stopLoading() {
                        (supportFragmentManager.findFragmentByTag("viewRoomsProgressTag") as? DialogFragment)?.dismiss()
                    }

                    override fun onRoomsLoaded(lodging: Lodging?, roomsListBatch: RoomsListData.RoomsListBatch) {
                        // Without a lodging the loaded rooms are dropped and no navigation
                        // happens; footer navigation is tagged HotelImageViewer, while the
                        // RoomsLoaded effect uses HotelDetails.
                        if (lodging != null)
                            postLoadCoordinator.viewRoomDetails(
                                BookingEntryType.HotelImageViewer,
                                roomsListBatch,
                                lodging.name,
                                lodging.location,
                                lodging.phone,
                                lodging.bookingWarningMessage
                            )
                    }

                    // Room picks from the footer go straight to the coordinator, the same route
                    // SelectRoom effects take.
                    override fun selectRoomRemoteUI(link: RoomRemoteUILink) {
                        coordinator.selectRoomRemoteUI(link)
                    }
                },
                modalAlertTracker,
                screenName,
                analyticsEvent
            )
    }

    private fun initActivity() {
        initFooter()

        // The footer is set up before these observers are attached; both use this activity as
        // lifecycle owner and feed render and consume.
        viewModel.state.observe(this) { state -> render(state) }
        viewModel.effect.observe(this) { effect -> consume(effect) }

        initToolbarStateSwitchListener()
    }

    private fun initToolbarStateSwitchListener() {
        findViewById<AppBarLayout>(R.id.lodgingDetailsAppBar).addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val seekPositionScale =
                (verticalOffset + appBarLayout.totalScrollRange).toFloat()
            // App bar fully collapsed
            if (seekPositionScale == 0f) {
                // Both branches reset the same window flags first, so the result does not depend
                // on which state came before.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                // The light status bar flag asks for dark status icons, which stay readable on the
                // white bar set next.
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

                window.statusBarColor = Color.WHITE

                findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
                    Color.WHITE
                )
                val accentColor = ResourcesCompat.getColor(resources,
                    R.color.accent_color,
                    null
                )
                findViewById<TextView>(R.id.datesSelector).setTextColor(accentColor)
                findViewById<TextView>(R.id.datesSelector).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.text_small)
                )
                findViewById<AppCompatImageView>(R.id.editButton).setColorFilter(accentColor)
                findViewById<AppCompatImageView>(R.id.editButton).layoutParams.width =
                    resources
                        .getDimensionPixelSize(R.dimen.lodging_details_edit_button_small)
                findViewById<AppCompatImageView>(R.id.editButton).layoutParams.height =
                    resources
                        .getDimensionPixelSize(R.dimen.lodging_details_edit_button_small)

                // The nullable chain skips this step when the toolbar is not found or has no
                // navigation icon.
                findViewById<Toolbar>(com.eldevan.mountainview.core.R.id.toolbar)?.navigationIcon?.setTint(
                    accentColor
                )

                // The lodging name shows only while the app bar is fully collapsed and is hidden
                // at every other offset.
                findViewById<TextView>(R.id.lodgingNameTextView).visibility = View.VISIBLE
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                // Dropping the light status bar flag returns the status icons to their light form
                // over the transparent bar.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

                window.statusBarColor = Color.TRANSPARENT

                val white = ResourcesCompat.getColor(resources,
                    R.color.white,
                    null
                )
                findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
                    Color.TRANSPARENT
                )
                findViewById<TextView>(R.id.datesSelector).setTextColor(white)
                findViewById<TextView>(R.id.datesSelector).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.text_large)
                )
                findViewById<AppCompatImageView>(R.id.editButton).layoutParams.width =
                    resources
                        .getDimensionPixelSize(R.dimen.lodging_details_edit_button_big)
                findViewById<AppCompatImageView>(R.id.editButton).layoutParams.height =
                    resources
                        .getDimensionPixelSize(R.dimen.lodging_details_edit_button_big)
                findViewById<AppCompatImageView>(R.id.editButton).setColorFilter(white)
                findViewById<Toolbar>(com.eldevan.mountainview.core.R.id.toolbar)?.navigationIcon?.setTint(
                    white
                )
                findViewById<TextView>(R.id.lodgingNameTextView).visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Recorded on every resume, including returns from screens opened from this one.
        lodgingDetailsTracker.viewedCover()

        // Applies the expanded-style window settings; collapsed styling comes back only from the
        // app bar listener's collapsed branch.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        if (areTravelDatesModifying) {
            // Cleared before the query is read, so the replay is tried once even when no dates
            // turn out to be available.
            areTravelDatesModifying = false

            // The dates come from the loaded query that lodgingInformationReloaded replaces; a
            // query of another type skips the replay, and a null onTravelDatesChange does nothing.
            val coverQuery = postLoadCoordinator.loadedContext.lodgingCoverQuery
            if (coverQuery is LodgingCoverQuery.LodgingAndDatesQuery) {
                val travelDates = coverQuery.travelDates

                onTravelDatesChange?.invoke(travelDates)
            }
        }
    }

    /**
     * Exposure goes back through the state's own callback, and only while the current state is
     * ItemsLoaded, so scrolls before content loads report nothing. Tracking happens only if a
     * SectionExposed effect then reaches consume.
     */
    private fun invokeOnSectionExposed(section: CoverSection) {
        (viewModel.state.value as? LodgingDetailsView.State.ItemsLoaded)?.onSectionExposed?.invoke(
            section
        )
    }

    private fun render(state: LodgingDetailsView.State) {
        // States other than ItemsLoaded leave the bound views and the stored date callback as they
        // were. Only one of the two casts matches the inflated layout: a classic binding returns
        // Unit from setState, so the elvis branch for the redesigned binding runs only when the
        // first cast yields null.
        if (state is LodgingDetailsView.State.ItemsLoaded) {
            (binding as? ActivityLodgingDetailsBinding)?.setState(state)
                ?: (binding as? ActivityLodgingDetailsRedesignedBinding)?.setState(state)
            onTravelDatesChange = state.onTravelDatesChange
        }
    }

    @Suppress("CyclomaticComplexMethod")
    private fun consume(effect: LodgingDetailsView.Effect) {
        when (effect) {
            is LodgingDetailsView.Effect.LocationCardClicked -> {
                lodgingDetailsTracker.tappedMapCard()
                // A null lodging still records the tap but opens no map.
                effect.lodging?.let {
                    coordinator.openLodgingMap(it.id, it.name, it.location.toLocationDetails())
                }
            }
            is LodgingDetailsView.Effect.OpenExternalUrl -> coordinator.openAlternateLodgingBooking(effect.externalUrl)
            is LodgingDetailsView.Effect.OpenAmenities -> {
                lodgingDetailsTracker.tappedAmenities()
                coordinator.openAmenitiesActivity()
            }
            is LodgingDetailsView.Effect.OpenTripAdviserReviews -> {
                lodgingDetailsTracker.tappedMoreReviews()
                coordinator.openReviewsActivity()
            }
            is LodgingDetailsView.Effect.ChangeTravelDates -> {
                // Set before navigating, so the next onResume knows to replay the dates.
                areTravelDatesModifying = true
                coordinator.changeDatesClicked()
            }
            is LodgingDetailsView.Effect.GalleryImageFocussed -> {
                lodgingDetailsTracker.imageFocused(effect.watchState)
            }
            is LodgingDetailsView.Effect.GalleryImageClicked -> {
                lodgingDetailsTracker.tappedCarousel()
                coordinator.openGalleryActivity()
            }
            is LodgingDetailsView.Effect.WatchStatusChange -> {
                with(lodgingDetailsTracker as WatchTracker) {
                    trackWatchStateChanged(effect.added, effect.watchType)
                }
            }
            LodgingDetailsView.Effect.StartLoading -> loadingDialog.show(supportFragmentManager, "detailsProgressTag")
            LodgingDetailsView.Effect.FinishedLoading -> loadingDialog.dismiss()
            is LodgingDetailsView.Effect.OpenExternalBookingUrl -> coordinator.openUrl(effect.url)
            is LodgingDetailsView.Effect.TrackBookingFlow ->
                lodgingDetailsTracker.tappedEnterBookingFlow(
                    BookingEntryType.HotelDetails.getRouteName(),
                    BookingTappedSource.footer.name
                )
            is LodgingDetailsView.Effect.RoomsLoaded -> {
                // Rooms loaded from the details page are sent with HotelDetails as the entry type.
                loadingDialog.dismiss()
                postLoadCoordinator.viewRoomDetails(
                    BookingEntryType.HotelDetails,
                    effect.roomsListBatch,
                    effect.lodgingName,
                    effect.lodgingLocation,
                    effect.phone,
                    effect.bookingWarningMessage
                )
            }
            is LodgingDetailsView.Effect.SelectRoom -> {
                loadingDialog.dismiss()
                coordinator.selectRoomRemoteUI(effect.link)
            }
            is LodgingDetailsView.Effect.ErrorLoadingRooms -> {
                loadingDialog.dismiss()
                // This dialog uses fixed generic strings, while the detailed variant below shows
                // the effect's own title and body.
                ErrorDialog.Builder(this).setIcon(R.drawable.bunny_sad)
                    .setTitle(R.string.generic_error_title)
                    .setMessage(R.string.generic_error_message)
                    .create()
                    .show()

                modalAlertTracker.track(ModalAlertEvent(screenName, Category.Trouble, "UnknownError"))
            }
            is LodgingDetailsView.Effect.DetailedErrorLoadingRooms -> {
                loadingDialog.dismiss()
                ErrorDialog
                    .Builder(this)
                    .setIcon(R.drawable.bunny_sad)
                    .setTitle(effect.title)
                    .setMessage(effect.body)
                    .create()
                    .show()
                // The server's code is used only when the cause is a DetailedServerException; in
                // every other case the same UnknownError code as the generic branch is tracked.
                val errorCode = (effect.cause as? DetailedServerException)?.code ?: "UnknownError"
                modalAlertTracker.track(ModalAlertEvent(screenName, Category.Trouble, errorCode))
            }
            is LodgingDetailsView.Effect.ShowTakeover -> effect.takeover?.let(coordinator::takeoverOptionTapped)
            is LodgingDetailsView.Effect.OnPriceFreeze -> {
                // The tap is tracked with the lodging id, its index and the offer trackable before
                // the link is handed to the coordinator.
                lodgingDetailsTracker.onTappedLodgingPriceFreeze(effect.id, effect.index, effect.offer)
                coordinator.onPurchasePriceFeeze(effect.priceFreezeLink)
            }
            is LodgingDetailsView.Effect.ErrorLoadingLodging -> coordinator.onLodgingInformationUnavailable()
            is LodgingDetailsView.Effect.LoadLodgingDetails -> {
                coordinator.loadLodgingDetails(effect.lodgingWatchReference, false)
            }
            is LodgingDetailsView.Effect.SectionExposed -> when (effect.section) {
                CoverSection.Map -> lodgingDetailsTracker.onMapSectionExposed()
                CoverSection.Policies -> lodgingDetailsTracker.onPolicyExposed()
                CoverSection.ImportantInformation -> lodgingDetailsTracker.onImportantInformationExposed()
                CoverSection.ReviewsSection -> lodgingDetailsTracker.onReviewsSectionExposed()
                CoverSection.Amenities -> lodgingDetailsTracker.onAmenitiesSectionExposed()
                CoverSection.ComparePrices -> lodgingDetailsTracker.onComparePriceExposed()
                else -> Unit
            }

            // Compare-price expand and collapse only produce tracking calls here; this activity
            // makes no view change for them.
            LodgingDetailsView.Effect.ComparePriceCollapsed -> lodgingDetailsTracker.onComparePriceCollapsed()
            LodgingDetailsView.Effect.ComparePriceExpanded -> lodgingDetailsTracker.onComparePriceExpanded()
            is LodgingDetailsView.Effect.ComparePriceClicked -> lodgingDetailsTracker.onComparePriceClicked(
                effect.index,
                effect.expanded
            )
        }
    }
}
