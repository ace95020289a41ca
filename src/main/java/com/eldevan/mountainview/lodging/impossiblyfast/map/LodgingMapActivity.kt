/*
 * Runs the lodging map screen from one scoped view model. onCreate stops early if the scope is
 * invalid. Otherwise it binds the layout and observes state and effects. Each loaded state is
 * bound, gives its snap callback to the gallery handler and posts a gallery update that ends by
 * sliding the bottom sheet. Effects become coordinator navigation, tracker events or gallery
 * scrolls. onCreate then adds the map fragment and sets up the gallery, and bindings exist only
 * after the scope check passes.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.context.SearchScreen
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.coloredcalendar.HotelsCalendarEntrySource
import com.eldevan.mountainview.lodging.coloredcalendar.SearchTargetScreen
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ActivityLodgingsMapImpossiblyFastBinding
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.LodgingMapFragment
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.mountainview.lodging.ui.interactions.InteractionHandler
import com.eldevan.mountainview.lodging.ui.interactions.InteractionKind
import com.eldevan.mountainview.lodging.ui.interactions.InteractionResult
import com.eldevan.mountainview.lodging.ui.interactions.InteractionTarget
import com.eldevan.mountainview.lodging.ui.interactions.TargetType
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.tracking.components.NamedScreen

import org.koin.android.ext.android.inject

/**
 * Hosts the lodging map: a map fragment, a bottom-sheet gallery, and state and effect observers
 * from the scoped view model.
 */
// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class LodgingMapActivity : HopperCoreActivity(), NamedScreen, RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    private val screen = Screen.HotelDetails

    override val screenName: String = "map"
    /**
     * Public so that helper classes such as FirstListingLoadedHandler can report through this
     * activity's tracker.
     */
    val tracker : LodgingsMapTracker by unsafeInjectScoped()

    internal val coordinator: SearchHotelsCoordinator by unsafeInjectScoped()
    private val searchedDates   by lazy { coordinator.searchHotelContext.selectedDayRange }

    /**
     * Set only in onCreate after the scope check, and read by BottomSheetTranslateAction, so
     * reading it earlier throws.
     */
    lateinit var bindings: ActivityLodgingsMapImpossiblyFastBinding

    private val lodgingmapViewModel  : LodgingMapViewModel by unsafeInjectScoped()
    private val lodgingGalleryAdapter: LodgingGalleryAdapter by unsafeInjectScoped()


    private val modalAlertTracker :ModalAlertTracker by unsafeInjectScoped()
    /**
     * Created on first use in onCreate, and its snap callback is replaced by every loaded state.
     */
    private val galleryHandler: LodgingMapCardGalleryHandler by lazy { LodgingMapCardGalleryHandler()}

    override val transitionStyle: TransitionStyle = TransitionStyle.Modal

    override val logger: Logger by lazy { getLogger(LodgingMapActivity::class.java.simpleName) }

    /**
     * Null when the starting intent carries no parcelable under this key.
     */
    internal val previousScreen: SearchScreen? by lazy { intent.getParcelableExtra("SEARCH_SCREEN_KEY") }

    private val interactionHandler: InteractionHandler by inject()

    /**
     * Runs during construction, before onCreate, and reading logger here creates the lazy logger.
     */
    init {
        initialize(this, logger)
    }

    /**
     * Built on first show and reused for every later ShowPriceFreezeNotFoundError.
     */
    private val noPriceFreezeFound: AlertDialog by lazy {
        ErrorDialog.Builder(this)
            .setIcon(R.drawable.bunny_sad)
            .setTitle(R.string.oops_something_went_wrong)
            .setMessage(R.string.price_freeze_not_available)
            .create()
            .apply {
                // The listener does nothing, so the button only closes the dialog.
                setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.go_back)) { _, _ -> }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here skips the layout, the observers and the map fragment.
        if (isScopeInvalid()) {
            finish()
            return
        }
        bindings = DataBindingUtil.setContentView<ActivityLodgingsMapImpossiblyFastBinding>(
            this,
            R.layout.activity_lodgings_map_impossibly_fast
        )
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        bindings.lifecycleOwner = this
        // Non-loaded states leave the screen as it was.
        lodgingmapViewModel.state.observe(this) { state ->
            if (state is State.Loaded) {
                // The screen shows the state, and the gallery its listings, before the sheet moves.
                bindings.setState(state)
                galleryHandler.onSnapToPosition = state.onSnapToPosition
                // Posting defers the update and the sheet slide to a later turn of the gallery's
                // message queue, so the gallery height is read then rather than now.
                bindings.lodgingsGallery.post(LodgingGalleryUpdateRunnable(lodgingGalleryAdapter, state.error != null, state.listings, BottomSheetTranslateAction(this, state)))
            }
        }
        // Initialized and FreshPageLoaded are handled by the ifs and then reach the else branch of
        // the when.
        lodgingmapViewModel.effect.observe(this) { effect ->
            // The list's pages and the selection reach the map once the screen is initialized.
            if (effect is Effect.Initialized) effect.task()
            if (effect is Effect.FreshPageLoaded) {
                // Closes the running interaction as a navigation to the map list, keyed by
                // location and travel dates, and the handler receives the first-listing data
                // later.
                interactionHandler.onInteractionFinished(
                    InteractionResult.Navigated(
                        InteractionTarget(TargetType.LodgingListMap, effect.location to effect.travelDates, InteractionKind.Navigation)
                    ),
                    FirstListingLoadedHandler(this, effect)
                )
            }
            // The map's controls open their screens as the list's do, with the map as the source.
            when (effect) {
                is Effect.OpenHotelDetails -> coordinator.lodgingSelectedImpFast(effect.item, "map", effect.indexInList)
                Effect.ShowFilters -> coordinator.openFilterScreenClicked()
                Effect.LocationClicked -> coordinator.changeLocationClicked(false, SearchTargetScreen.HotelsListMap)
                Effect.DateClicked -> coordinator.changeDatesClicked(SearchTargetScreen.HotelsListMap, HotelsCalendarEntrySource.LIST)
                Effect.FavoritesLinkClicked -> coordinator.openLodgingFavoritesScreen()
                Effect.GoBack -> onBackPressed()
                // Tracked before the coordinator acts on the click.
                Effect.StrikeThroughPriceClicked -> {
                    tracker.onStrikeThroughPriceClicked()
                    coordinator.onStrikeThroughPriceClicked()
                }
                is Effect.PriceFreezeCtaClicked -> coordinator.onPriceFreezeCtaClicked(effect.priceFreezePurchaseLink)
                Effect.ShowPriceFreezeNotFoundError -> noPriceFreezeFound.show()
                // The sheet itself follows the state's expanded flag; the gallery shows the picked card.
                is Effect.DisplayBottomSheet -> {
                    // The picked id goes to the coordinator, and the gallery scrolls to that card
                    // with false, where ResetToTop passes true.
                    coordinator.lodgingPicked(effect.id)
                    galleryHandler.scrollTo(bindings.lodgingsGallery, effect.position, false)
                    tracker.onBottomCarouselDisplay(true)
                }
                Effect.HideBottomSheet -> tracker.onBottomCarouselDisplay(false)
                // The first page's hotels start at the gallery's first card, which is picked.
                Effect.ResetToTop -> galleryHandler.scrollTo(bindings.lodgingsGallery, 0, true)
                else -> Unit
            }
        }

        // Attach the map fragment bound to the navigator's search context
        val navigator = coordinator.navigator
        // The fragment receives the navigator's contextId under contextIdKey in its arguments.
        val mapFragment = LodgingMapFragment().apply {
            arguments = Bundle().apply { putString("contextIdKey", navigator.contextId) }
        }
        // The transaction runs on the navigator's activity's fragment manager, and the fragment is
        // placed in mapArea.
        navigator.activity.supportFragmentManager.beginTransaction()
            .add(R.id.mapArea, mapFragment)
            .commit()

        // Needs bindings set, so it runs only after the layout is bound.
        galleryHandler.init(applicationContext, bindings.lodgingsGallery, lodgingGalleryAdapter)

        tracker.onLodgingMapDisplayed()
    }

    /**
     * Also reached through the GoBack effect. The base call runs first, and then the icon tint,
     * the close event and the end of list polling follow.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        bindings.toolbar.navigationIcon?.setTint(resources.getColor(R.color.accent_color))
        tracker.trackScreenClosed()
        // Stops the list manager's polling when the map closes.
        coordinator.impossiblyFastLodgingListManager.stopPolling()
    }
}
