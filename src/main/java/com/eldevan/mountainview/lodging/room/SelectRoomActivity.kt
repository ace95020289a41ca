/*
 * Shows a lodging booking's room product groups and turns the view model's output into screen
 * changes. The view model, coordinator, tracker and shared select-room context come through
 * injectScoped. onCreate checks that scope, binds the layout and recycler, and then observes two
 * streams. State values drive the list, the price-change banner and a modal loading dialog kept
 * under one tag. Effect values write the chosen room into the coordinator's booking context and
 * tracking store, send tracker events, show snackbars and navigate through the coordinator, while
 * a cleanup callback from the last loaded state runs on finish.
 */
package com.eldevan.mountainview.lodging.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.eldevan.databinding.DimenResource
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.databinding.ActivitySelectRoomBinding
import com.eldevan.mountainview.lodging.manager.booking.BookingManager
import com.eldevan.mountainview.lodging.booking.model.GenericLearnMore
import com.eldevan.mountainview.lodging.room.adapter.ProductGroupAdapter
import com.eldevan.mountainview.lodging.room.model.PriceChange
import com.eldevan.mountainview.lodging.room.model.PriceChangeDirection
import com.eldevan.mountainview.lodging.room.model.ProductGroup
import com.eldevan.mountainview.lodging.room.model.ProductTrackableMap
import com.eldevan.mountainview.lodging.room.model.possibleOccupants
import com.eldevan.mountainview.lodging.room.viewmodel.SelectRoomView.Effect
import com.eldevan.mountainview.lodging.room.viewmodel.SelectRoomView.State
import com.eldevan.mountainview.lodging.room.viewmodel.SelectRoomViewModel
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.mountainview.recyclerview.FirstItemMarginDecorator
import com.eldevan.mountainview.utils.dismissDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.snackbar.showSnackbar
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.components.NamedScreen

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import org.koin.android.ext.android.getKoin

@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class SelectRoomActivity : HopperCoreActivity(), NamedScreen {

    /**
     * These scoped properties are first read in onCreate only after isScopeInvalid has returned
     * false.
     */
    private val viewModel : SelectRoomViewModel by injectScoped()
    private val coordinator : BookingCoordinator by injectScoped()
    private val tracker :SelectRoomTracker by injectScoped()
    /**
     * One adapter instance is attached to the recycler and receives each new product list from
     * render.
     */
    val adapter by lazy { ProductGroupAdapter(this) }

    /**
     * Receives the chosen product on every SelectionChanged effect.
     */
    val selectRoomContext : SelectRoomContext by injectScoped()
    /**
     * Set in onCreate right after the content view. Its state variable is assigned only for
     * RoomsLoaded states.
     */
    lateinit var bindings : ActivitySelectRoomBinding


    /**
     * Resolved from Koin's root scope, not the navigation scope, and only when a loading state
     * first needs a dialog.
     */
    val runningBunnyDialogFactory by lazy {
        getKoin().rootScope.get<RunningBunnyDialogFactory>()
    }

    override val screenName: String
        get() = Screen.Rooms.title

    /**
     * Each view is looked up by id on first access, so none may be read before setContentView runs
     * in onCreate.
     */
    private val selectRoomsRecycler by lazy { findViewById<RecyclerView>(R.id.selectRoomsRecycler) }
    private val priceChangeLayout by lazy { findViewById<View>(R.id.priceChangeLayout) }
    private val priceChangeText by lazy { findViewById<TextView>(R.id.priceChangeText) }
    private val priceChangeIcon by lazy { findViewById<ImageView>(R.id.priceChangeIcon) }


    /**
     * Holds the callback from the latest RoomsLoaded state. Each new loaded state replaces it, and
     * finish runs whichever one is held, if any.
     */
    private var cleanup: (() -> Unit)? = null

    /**
     * Read from the intent on every access. A missing extras bundle or key yields false.
     */
    private val dismissOnLaunch :Boolean
        get() {
            return intent.extras?.getBoolean(EXTREA_DISMISS_ON_LAUNCH) ?: false
        }

    /**
     * viewedBedTypes is called for the Viewed effect. changedSelection is called for
     * SelectionChanged with the effect's isCfarOption flag.
     */
    interface SelectRoomTracker {
        fun viewedBedTypes(trackableMap : List<ProductTrackableMap>)
        fun changedSelection(cfarCashCoverageDisplayed : Boolean, trackableMap : List<ProductTrackableMap>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // finish only requests closing. Execution continues into the layout setup below.
        if (dismissOnLaunch) {
            finish()
        }
        bindings = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_select_room) as ActivitySelectRoomBinding
        setupToolbar(HopperCoreActivity.ToolbarNavButton.Back)
        setTitle(R.string.select_room_button)

        // On an invalid scope the activity closes before the recycler or observers are set up, so
        // no state or effect is ever handled.
        if (isScopeInvalid()) {
            finish()
            return
        }

        // The decorator is added before the adapter is attached and is given the narrow default
        // margin.
        selectRoomsRecycler.addItemDecoration(FirstItemMarginDecorator(DimenResource.Id(R.dimen.default_narrow_margin), 1))

        selectRoomsRecycler.adapter = adapter

        // For RoomsLoaded, the binding receives the state before render runs, so bound layout
        // fields and the manual view updates below reflect the same state.
        viewModel.state.observe(this, Observer { state ->
            if (state is State.RoomsLoaded) {
                bindings.state = state
            }
            render(state)
        })

        viewModel.effect.observe(this, Observer { effect ->
            consume(effect)
        })
    }

    /**
     * EmptyRoomList changes nothing, so views keep whatever a previous state left in them.
     */
    private fun render(state: State) {
        when (state) {
            is State.RoomsLoaded -> {

                // This closes the dialog that PriceQuoteLoading showed under the same tag.
                dismissDialog(PRICE_QUOTE_DIALOG_TAG)

                adapter.animate = state.animateThumbnails
                adapter.submitList(state.products)

                // With a price change, INCREASE gives an up arrow on yellow and any other
                // direction gives a down arrow on green. A null priceChange hides the banner.
                state.priceChange?.let { priceChange ->
                    priceChangeLayout.visibility = View.VISIBLE
                    priceChangeText.text = priceChange.text

                    if (priceChange.direction == PriceChangeDirection.INCREASE) {
                        priceChangeIcon.setImageResource(R.drawable.ic_arrow_upward_black_24dp)
                        priceChangeLayout.setBackgroundResource(R.color.yellow)
                    } else {
                        priceChangeIcon.setImageResource(R.drawable.ic_arrow_downward_black_24dp)
                        priceChangeLayout.setBackgroundResource(R.color.green)
                    }

                } ?: run {
                    priceChangeLayout.visibility = View.GONE
                }

                cleanup = state.cleanup
            }
            is State.PriceQuoteError -> {
                dismissDialog(PRICE_QUOTE_DIALOG_TAG)
            }
            is State.EmptyRoomList -> Unit
            is State.PriceQuoteLoading -> {
                // The dialog is shown under the shared tag so that a later RoomsLoaded or
                // PriceQuoteError state can dismiss it.
                runningBunnyDialogFactory
                        .create("", false, RunningBunnyDialog.Behavior.Modal)
                        .show(supportFragmentManager, PRICE_QUOTE_DIALOG_TAG)
            }
        }
    }

    /**
     * Cleanup runs after super.finish on every call, including the early finishes in onCreate,
     * where it is still null.
     */
    override fun finish() {
        super.finish()
        cleanup?.invoke()
    }

    private fun consume(effect: Effect) {
        when (effect) {
            is Effect.Viewed -> {
                tracker.viewedBedTypes(effect.trackableMapList)
            }
            is Effect.SelectionChanged -> {
                // Only an existing lodging is updated; if it is null it stays null. Occupancy falls
                // back to the bed types when maxAdults is 0 or negative, and a null description
                // becomes an empty bed type.
                coordinator.bookingContext.lodging = coordinator.bookingContext.lodging?.copy(
                        roomName = effect.productGroup.name,
                        roomOccupancy = effect.productGroup.maxAdults.takeIf { it > 0 } ?: effect.productGroup.bedTypes.possibleOccupants(),
                        amenities = effect.productGroup.amenities,
                        bedType = effect.productGroup.description ?: "",
                        paymentType = effect.product.paymentType,
                        requiresCVV = effect.product.requiresCVV
                )

                // A product without a suggestion sets the price-suggestion trackable to null,
                // replacing any earlier value.
                coordinator.lodgingTrackingStore.roomInfoProductsTrackable = effect.productGroup.trackable
                coordinator.lodgingTrackingStore.productTrackable = effect.product.trackable
                coordinator.lodgingTrackingStore.priceSuggestionTrackable = effect.product.suggestion?.trackable
                selectRoomContext.selectedRoom = effect.product

                // The tracker is called after the booking context, tracking store and selected
                // room have been updated.
                tracker.changedSelection(effect.isCfarOption, effect.trackableMapList)
            }
            Effect.PriceBreakdown -> {
                coordinator.onViewPriceBreakdown()
            }
            is Effect.ShowTakeOver -> {
                coordinator.onCFARTakeover(effect.suggestion)
            }
            is Effect.FirstTimeSelectingCFAR -> {
                // The refund amount is formatted into the snackbar text.
                showSnackbar(findViewById(R.id.select_room_coordinatorLayout), getString(R.string.cfar_refundable_snackbar, effect.refundAmount), 0, R.drawable.ic_bunmoji_tada)
            }
            Effect.FirstTimeSelectingNonRefundable -> {
                showSnackbar(findViewById(R.id.select_room_coordinatorLayout), getString(R.string.non_refundable_snackbar), 0, R.drawable.ic_bunmoji_open_mouth)
            }
            is Effect.ViewCFARDetails -> {
                // The learn-more page gets the CFAR title, the CFAR description, null for the
                // third field and the bg_lfar drawable.
                coordinator.openGenericLearnMore(GenericLearnMore(getString(R.string.cfar_info_title), effect.cfar.description, null), R.drawable.bg_lfar)
            }
            is Effect.LaunchPostSelectRoomScreen -> {
                coordinator.launchPostSelectRoomLoading(effect.priceQuote)
            }
            is Effect.ClickedRoomThumbnail -> {
                coordinator.launchRoomMedia(effect.roomId)
            }
            is Effect.ClickedRoomInfo -> {
                coordinator.launchRoomInfo(effect.roomInfoDetail)
            }
            is Effect.OnPriceFreezeTapped -> {
                coordinator.onTapPriceFreezeInline(effect.priceFreezeLink)
            }
        }.exhaustive
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    /// Access Coordinator
    ///////////////////////////////////////////////////////////////////////////////////////////////////


    fun getBookingManager() : BookingManager {
        // These accessors read straight through the coordinator rather than from the view model's
        // state.
        return coordinator.lodgingBookingManager
    }

    fun getProducts() : List<ProductGroup> {
        // With no rooms batch, this returns an empty list.
        return coordinator.bookingContext.roomsListBatch?.products ?: listOf()
    }

    fun getPriceChange() : PriceChange? {
        // This is null when there is no rooms batch or the batch has no price change.
        return coordinator.bookingContext.roomsListBatch?.priceChange
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Statics
    ///////////////////////////////////////////////////////////////////////////////////////////////////
    companion object {
        /**
         * This one tag is used to show the loading dialog and in both dismissDialog calls.
         */
        private const val PRICE_QUOTE_DIALOG_TAG = "priceQuoteDialogTag"

        const val EXTREA_DISMISS_ON_LAUNCH = "SelectRoomActivity.DismissOnLaunch"

        /**
         * The extra is always written, with a default of false, so dismissOnLaunch reads the
         * caller's value.
         */
        fun intent(context: Context, dismissOnLaunch: Boolean = false) = Intent(context, SelectRoomActivity::class.java).apply {
            putExtra(EXTREA_DISMISS_ON_LAUNCH, dismissOnLaunch)
        }
    }
}

private const val priceQuoteTag = "priceQuoteDialogTag"
