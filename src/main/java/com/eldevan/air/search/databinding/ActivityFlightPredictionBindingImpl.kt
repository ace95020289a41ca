/*
 * Binds the views of a flight price-prediction screen to three inputs: a list of announcement
 * banners, homes cross-sell data and a screen State. Setters and child-binding change callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings then snapshots that mask, derives
 * further bits from whether the state is a State.Prediction, and touches only the sections whose
 * bits are set. A view array, built once from the companion's include and id tables, feeds the
 * superclass fields. Three included child bindings follow this one through lifecycle, invalidation
 * and execution.
 */
package com.eldevan.air.search.databinding

import android.animation.ValueAnimator
import android.graphics.Paint
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.paris.extensions.style
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.prediction.Dealness
import com.eldevan.air.models.prediction.PurchaseRecommendation
import com.eldevan.air.search.R
import com.eldevan.air.search.prediction.disableWatchButton
import com.eldevan.air.search.prediction.enableWatchButton
import com.eldevan.air.search.prediction.HasFlights
import com.eldevan.air.search.prediction.LodgingRecommendationsAdapter
import com.eldevan.air.search.prediction.NoForecast
import com.eldevan.air.search.prediction.State
import com.eldevan.air.views.databinding.CellPredictionTimelineBinding
import com.eldevan.air.views.models.cells.timeline.TimeLine
import com.eldevan.databinding.TextState
import com.eldevan.databinding.Visibility
import com.eldevan.hopper_ui.views.announcement.details.AnnouncementDetails
import com.eldevan.hopper_ui.views.databinding.ListFlatAnnouncementBannersBinding
import com.eldevan.hopper_ui.views.databinding.ViewAnnouncementDetailsBinding
import com.eldevan.hopper_ui.views.itemizedinformation.ItemizedInformation
import com.eldevan.mountainview.homes.cross.sell.views.filghts.bindFlightsCrossSellV2
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellBannerData
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellData
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellGridData
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner

/**
 * Subclass of ActivityFlightPredictionBinding, whose constructor receives the view fields. This
 * class adds dirty tracking for the three bound variables and the logic that pushes them into the
 * views.
 */
class ActivityFlightPredictionBindingImpl : ActivityFlightPredictionBinding {
    /**
     * Bit mask of pending work, always read and written under this object's lock. 0x1 and 0x2 mark
     * changes in the announcement-details and timeline children, 0x4 banners, 0x8 cross-sell data,
     * 0x10 state and 0x20 a full invalidation. Higher bits are only set locally inside
     * executeBindings. The starting value -1 marks everything dirty until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Wrapper around the announcement-details layout included at slot 7; its visibility follows
     * the incentives-container flag computed in executeBindings.
     */
    @JvmField
    @NonNull
    val mboundView7: LinearLayout

    /**
     * Included announcement-banners binding taken from slot 15 of the mapped array; it receives
     * the banners list whenever bit 0x4 or 0x20 is dirty.
     */
    @JvmField
    val mboundView51: ListFlatAnnouncementBannersBinding

    /**
     * Wrapper of the lodging section, visible only while the prediction state carries a non-empty
     * lodging recommendations list.
     */
    @JvmField
    @NonNull
    val mboundView9: LinearLayout

    /**
     * mapBindings walks the root's view tree once, using the companion's include and id tables,
     * and returns a 61-slot array that the private constructor unpacks by index.
     */
    constructor(
        bindingComponent: DataBindingComponent?, root: View
    ) : this(
        bindingComponent, root, mapBindings(
            bindingComponent, root, 61, sIncludes, sViewsWithIds
        )
    )

    /**
     * Each index cast here must match the slot that the companion tables and layout tags assign; a
     * mismatch fails with a ClassCastException while the binding is built.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        bindings[6] as ConstraintLayout,
        bindings[8] as ComposeView,
        bindings[11] as LinearLayout,
        bindings[45] as MaterialButton,
        bindings[44] as TextView,
        bindings[29] as TextView,
        bindings[10] as RecyclerView,
        bindings[30] as TextView,
        bindings[3] as ConstraintLayout,
        bindings[26] as MaterialButton,
        bindings[24] as TextView,
        bindings[23] as TextView,
        bindings[25] as MaterialButton,
        bindings[36] as MaterialButton,
        bindings[13] as LinearLayout,
        bindings[56] as TextView,
        bindings[49] as ConstraintLayout,
        bindings[52] as TextView,
        bindings[51] as TextView,
        bindings[50] as AppCompatTextView,
        bindings[59] as TextView,
        bindings[57] as TextView,
        bindings[60] as MaterialButton,
        bindings[53] as MaterialButton,
        bindings[16] as ViewAnnouncementDetailsBinding,
        bindings[4] as NestedScrollView,
        bindings[2] as ConstraintLayout,
        bindings[21] as TextView,
        bindings[20] as TextView,
        bindings[55] as ImageView,
        bindings[32] as LinearLayout,
        bindings[17] as CellPredictionTimelineBinding,
        bindings[14] as ConstraintLayout,
        bindings[39] as ConstraintLayout,
        bindings[40] as ImageView,
        bindings[58] as TextView,
        bindings[27] as ImageView,
        bindings[35] as TextView,
        bindings[34] as TextView,
        bindings[48] as TextView,
        bindings[46] as ImageView,
        bindings[47] as TextView,
        bindings[1] as MaterialToolbar,
        bindings[38] as MaterialButton,
        bindings[37] as MaterialButton
    ) {
        // Views located through layout tags get their tag cleared once mapped, which frees the tag
        // slot for other uses after construction.
        this.bookingRecommendation.setTag(null)
        this.crossSellBanner.setTag(null)
        this.filterRecommendationContents.setTag(null)
        this.lodgingRecommendations.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        (bindings[12] as FrameLayout).setTag(null)
        (bindings[5] as LinearLayout).setTag(null)
        // Slot 15 holds the binding of the banners layout included under slot 5; registering it as
        // contained ties it to this binding as its parent.
        this.mboundView51 = bindings[15] as ListFlatAnnouncementBannersBinding
        setContainedBinding(this.mboundView51)
        this.mboundView7 = bindings[7] as LinearLayout
        this.mboundView7.setTag(null)
        this.mboundView9 = bindings[9] as LinearLayout
        this.mboundView9.setTag(null)
        this.noPredictionContents.setTag(null)
        this.predictionActions.setTag(null)
        setContainedBinding(this.predictionAnnouncementDetails)
        this.predictionContents.setTag(null)
        this.predictionFilterBar.setTag(null)
        setContainedBinding(this.predictionTimeline)
        this.predictionWatchSnackbar.setTag(null)
        this.toolbar.setTag(null)
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Assigns 0x20 instead of OR-ing it in, so earlier bits are discarded. This is enough because
     * 0x20 lies inside every mask executeBindings tests (0x30, 0x38 and 0x24), so the next pass
     * rebinds every section. The three children are invalidated as well before the rebind is
     * requested.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
        }
        this.mboundView51.invalidateAll()
        this.predictionAnnouncementDetails.invalidateAll()
        this.predictionTimeline.invalidateAll()
        super.requestRebind()
    }

    /**
     * True if this binding's own mask is non-zero or if any of the three children still has work.
     * The own mask is read under the lock; the children are asked outside it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.mboundView51.hasPendingBindings()) {
        return true
        }
        if (this.predictionAnnouncementDetails.hasPendingBindings()) {
        return true
        }
        return if (this.predictionTimeline.hasPendingBindings()) {
        true
        } else false
    }

    /**
     * Routes a variable id to its typed setter: 9 to banners, 46 to cross-sell data and 106 to
     * state, the same ids each setter passes to notifyPropertyChanged. Any other id changes
     * nothing and returns false. A value of the wrong class for a known id throws at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var variableSet = true
        if (9 == variableId) {
            setBanners(variable as List<FlatAnnouncementBanner>?)
        } else if (46 == variableId) {
            setHomesCrossSellData(variable as CrossSellData?)
        } else if (106 == variableId) {
            setState(variable as State?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The three setters share one pattern: store the value, OR in its bit (here 0x4) under the
     * lock, notify observers of the property id, then request a rebind. Several calls before the
     * rebind runs collapse into one pass that sees only the last value.
     */
    override fun setBanners(Banners: List<FlatAnnouncementBanner>?) {
        this.mBanners = Banners
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * Bit 0x8 feeds only the cross-sell and incentives-container parts of executeBindings, which
     * combine it with whether the current state is a prediction.
     */
    override fun setHomesCrossSellData(HomesCrossSellData: CrossSellData?) {
        this.mHomesCrossSellData = HomesCrossSellData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(46)
        super.requestRebind()
    }

    /**
     * Bit 0x10 drives nearly every section. A null state hides the prediction-only and no-forecast
     * sections and passes null route codes, dates and callback to the toolbar.
     */
    override fun setState(State: State?) {
        this.mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(106)
        super.requestRebind()
    }

    /**
     * Pushes the same owner into the three child bindings, so they observe the same lifecycle as
     * this one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.mboundView51.lifecycleOwner = lifecycleOwner
        this.predictionAnnouncementDetails.lifecycleOwner = lifecycleOwner
        this.predictionTimeline.lifecycleOwner = lifecycleOwner
    }

    /**
     * Local field 0 is the announcement-details child and 1 is the timeline child. Returning true
     * reports that the change dirtied this binding and needs a rebind; any other field returns
     * false.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangePredictionAnnouncementDetails(
                    `object` as ViewAnnouncementDetailsBinding,
                    fieldId
                )
            }
            1 -> {
                return onChangePredictionTimeline(
                    `object` as CellPredictionTimelineBinding,
                    fieldId
                )
            }
        }
        return false
    }

    /**
     * Only field id 0, the catch-all id, sets bit 0x1. Changes to individual fields of the child
     * return false and leave the mask alone.
     */
    private fun onChangePredictionAnnouncementDetails(
        PredictionAnnouncementDetails: ViewAnnouncementDetailsBinding,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Same rule as for the details child, setting bit 0x2 for the timeline child.
     */
    private fun onChangePredictionTimeline(
        PredictionTimeline: CellPredictionTimelineBinding,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Copies the mask and resets it to zero under the lock, so a setter that runs during this pass
     * leaves a fresh bit and triggers another pass. The three inputs are read once into locals. A
     * second layer of bits is then derived. A prediction adds 0x80, 0x200, 0x80000, 0x2000 and
     * 0x8000; any other state adds 0x40, 0x100, 0x40000, 0x1000 and 0x4000. Cross-sell content
     * chooses between 0x10000 and 0x20000, and between 0x400 and 0x800.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val banners = this.mBanners
        val homesCS = this.mHomesCrossSellData
        val state = this.mState
        val isPrediction: Boolean
        var travelDates: TravelDates?
        var destinationCode: String?
        var changeDates: (() -> Unit)?
        var originCode: String?
        if ((dirtyFlags and 0x38L) != 0L) {
            // Route and dates are extracted only when the state or a full invalidation is dirty
            // (mask 0x30). A cross-sell-only change (0x8) leaves them null, but the toolbar call
            // that uses them sits under the same 0x30 test, so it is not reached then.
            val stateFlags = dirtyFlags and 0x30L
            if (stateFlags != 0L) {
                val route: Route?
                if (state != null) {
                    travelDates = state.travelDates
                    route = state.route
                    changeDates = state.changeDates
                } else {
                    travelDates = null
                    route = null
                    changeDates = null
                }
                val origin: Place?
                val destination: Place?
                if (route != null) {
                    origin = route.origin
                    destination = route.destination
                } else {
                    destination = null
                    origin = null
                }
                // The codes come out null when the state, its route, or the origin or destination
                // place is null.
                originCode = origin?.code
                destinationCode = destination?.code
            } else {
                travelDates = null
                destinationCode = null
                changeDates = null
                originCode = null
            }
            // Computed whenever mask 0x38 is dirty, even on a cross-sell-only change, because the
            // cross-sell and incentives parts show only for a prediction state.
            isPrediction = state is State.Prediction
            if (stateFlags != 0L) {
                // Picks the prediction or non-prediction set of derived bits. Example: setState
                // with a State.Prediction dirties 0x10, which becomes 0x10 | 0x80280 | 0xa000 =
                // 0x8a290; the cross-sell check below then adds 0x10000 or 0x20000.
                if (isPrediction) {
                    dirtyFlags = dirtyFlags or 0x80280L
                } else {
                    dirtyFlags = dirtyFlags or 0x40140L
                }
            }
            if ((dirtyFlags and 0x38L) != 0L) {
                // 0x2000, set only for a prediction, is the bit later steps test before running
                // the cross-sell and incentives logic.
                if (isPrediction) {
                    dirtyFlags = dirtyFlags or 0xa000L
                } else {
                    dirtyFlags = dirtyFlags or 0x5000L
                }
            }
        } else {
            // Neither state nor cross-sell is dirty, for example on a banners-only change. All
            // state-derived locals stay empty, and the state and cross-sell sections below are
            // skipped.
            isPrediction = false
            originCode = null
            destinationCode = null
            travelDates = null
            changeDates = null
        }
        val hasCrossSellBanner: Boolean
        // Runs only on the prediction path. Bit 0x20000 records that the cross-sell data carries a
        // banner and 0x10000 that it does not; the grid is looked at only in the second case.
        if ((dirtyFlags and 0xa000L) != 0L && (dirtyFlags and 0x2000L) != 0L) {
            hasCrossSellBanner = homesCS?.banner != null
            if (hasCrossSellBanner) {
                dirtyFlags = dirtyFlags or 0x20000L
            } else {
                dirtyFlags = dirtyFlags or 0x10000L
            }
        } else {
            hasCrossSellBanner = false
        }
        var prediction: State.Prediction?
        val incentivesDetails: AnnouncementDetails?
        var snackbar: State.SnackbarInfo?
        var timeline: TimeLine?
        if ((0x80280L and dirtyFlags) != 0L) {
            // Mask 0x80280 is only set on the prediction path, so state is a State.Prediction
            // here. Each field is taken only when its own bit is present: 0x200 for the timeline,
            // 0x80 for incentives details and 0x80000 for the snackbar.
            prediction = state as State.Prediction?
            timeline = if ((0x200L and dirtyFlags) != 0L && prediction != null) prediction.timeline else null
            incentivesDetails =
                if ((dirtyFlags and 0x80L) != 0L && prediction != null) prediction.incentivesDetails else null
            snackbar = if ((dirtyFlags and 0x80000L) != 0L && prediction != null) prediction.snackbar else null
        } else {
            // Without the prediction bits, timeline, incentives details and snackbar are all null.
            prediction = null
            snackbar = null
            timeline = null
            incentivesDetails = null
        }
        val details: AnnouncementDetails?
        if ((dirtyFlags and 0x30L) != 0L) {
            // For a non-prediction state, the details child, the timeline child and the snackbar
            // view are all bound with null further down.
            details = if (isPrediction) incentivesDetails else null
            if (!isPrediction) {
                timeline = null
            }
            if (!isPrediction) {
                snackbar = null
            }
        } else {
            // Outside a state change these stay null; they are only read inside the 0x30 block
            // below.
            snackbar = null
            details = null
            timeline = null
        }
        // Cross-sell data reaches the Compose view only for a prediction state; otherwise it is
        // null, and the view is hidden further down.
        val crossSellData: CrossSellData? =
            if ((dirtyFlags and 0x38L) != 0L && isPrediction) homesCS else null
        // Starts true only when there is no banner (0x10000) and a grid exists, then is also set
        // true when a banner exists, so it ends as banner != null or grid != null. Example: banner
        // null and grid set gives true and bit 0x800; both null gives false and bit 0x400.
        var showCrossSell = (dirtyFlags and 0x10000L) != 0L && homesCS?.grid != null
        val crossSellFlags = dirtyFlags and 0x2000L
        if (crossSellFlags != 0L) {
            if (hasCrossSellBanner) {
                showCrossSell = true
            }
            if (showCrossSell) {
                dirtyFlags = dirtyFlags or 0x800L
            } else {
                dirtyFlags = dirtyFlags or 0x400L
            }
        } else {
            showCrossSell = false
        }
        // The incentives container shows when there is cross sell content or incentive details
        var showIncentivesContainer: Boolean
        // Bit 0x400 means no cross-sell content, so the container depends on incentive details
        // alone. 0x400 is reached only through 0x2000, which only a prediction sets, so state can
        // be read as State.Prediction here.
        if ((dirtyFlags and 0x400L) != 0L) {
            if (state != null) {
                prediction = state as State.Prediction
            }
            showIncentivesContainer =
                (if (prediction != null) prediction.incentivesDetails else incentivesDetails) != null
        } else {
            showIncentivesContainer = false
        }
        // Cross-sell content forces the container on; without the prediction bit 0x2000 it is
        // forced off.
        if ((dirtyFlags and 0x2000L) != 0L) {
            if (showCrossSell) {
                showIncentivesContainer = true
            }
        } else {
            showIncentivesContainer = false
        }
        // Final guard: the container stays hidden unless state or cross-sell input changed on this
        // pass and the state is a prediction. Example: cross-sell data with only a grid on a
        // prediction gives true; the same data on any other state gives false.
        val stateOrCrossSellChanged = (dirtyFlags and 0x38L) != 0L
        if (!stateOrCrossSellChanged || !isPrediction) {
            showIncentivesContainer = false
        }
        // Everything from here to the toolbar call rebinds only when the state changed or all was
        // invalidated (mask 0x30); banner or cross-sell changes alone do not reach it.
        if ((dirtyFlags and 0x30L) != 0L) {
            val bookingRecommendation: View = this.bookingRecommendation
            // findBinding returns the binding attached to this view, if there is one. When none is
            // attached, the whole booking-recommendation section keeps its current look.
            val binding = DataBindingUtil.findBinding<ActivityFlightPredictionBinding>(bookingRecommendation)
            if (binding != null) {
                val watchUpdatingButton = binding.watchUpdatingButton
                val watchingButton = binding.watchingButton
                val notWatchingButton = binding.notWatchingButton
                // For any non-prediction state, including null, the section is hidden and all
                // three watch buttons are disabled.
                if (state !is State.Prediction) {
                    bookingRecommendation.visibility = View.GONE
                    notWatchingButton.disableWatchButton()
                    watchingButton.disableWatchButton()
                    watchUpdatingButton.disableWatchButton()
                } else {
                    bookingRecommendation.visibility = View.VISIBLE
                    val predictionState: State.Prediction = state
                    com.eldevan.databinding.Bindings.safeText(binding.lowestPriceValue, predictionState.lowestPrice)
                    val predictionPriceHeaderItems = binding.predictionPriceHeaderItems
                    val priceHeaderItems = predictionState.priceHeaderItems
                    if (priceHeaderItems != null && !priceHeaderItems.isEmpty()) {
                        // Only rebuild the header items when the list has changed
                        if (predictionPriceHeaderItems.tag != priceHeaderItems.hashCode()) {
                            // Old rows are removed, then one row is inflated per
                            // ItemizedInformation, attached to the container and given its item.
                            // The hash kept in the tag lets a list with an equal hash skip all of
                            // this on the next pass. Example: rebinding the same three-item list
                            // keeps the three existing rows without inflating new ones.
                            predictionPriceHeaderItems.removeAllViews()
                            predictionPriceHeaderItems.tag = priceHeaderItems.hashCode()
                            predictionPriceHeaderItems.visibility = View.VISIBLE
                            val inflater = LayoutInflater.from(predictionPriceHeaderItems.context)
                            for (information: ItemizedInformation in priceHeaderItems) {
                                ViewDataBinding.inflateInternal<ViewPriceHeaderItemBinding>(
                                    inflater,
                                    R.layout.view_price_header_item,
                                    predictionPriceHeaderItems,
                                    true,
                                    null
                                ).setItem(information)
                            }
                        }
                    } else {
                        // On a null or empty list the container is hidden and its tag becomes the
                        // list's hash, or 0 for null. A later non-empty list with a different hash
                        // therefore rebuilds the rows.
                        predictionPriceHeaderItems.visibility = View.GONE
                        predictionPriceHeaderItems.tag = priceHeaderItems?.hashCode() ?: 0
                    }
                    com.eldevan.databinding.Bindings.safeText(
                        binding.flashSaleDiscountBadge,
                        predictionState.flashSaleDiscountBadge
                    )
                    // A Wait recommendation on a non-neutral forecast overrides dealness with the
                    // wait drawable. Otherwise Good, Fair and Great each pick their own drawable.
                    // The when has no else branch, so every Dealness value must stay listed in it
                    // for this to compile.
                    val bunnyRes =
                        if (!predictionState.isNeutralForecast &&
                            predictionState.purchaseRecommendation == PurchaseRecommendation.Wait
                        ) {
                            R.drawable.il_forecast_bunny_wait
                        } else {
                            when (predictionState.dealness) {
                                Dealness.Good -> R.drawable.il_forecast_bunny_good
                                Dealness.Fair -> R.drawable.predictions_bunny_fair
                                Dealness.Great -> R.drawable.il_forecast_bunny_great
                            }
                        }
                    binding.recommendationBunny.setImageResource(bunnyRes)
                    com.eldevan.databinding.Bindings.safeText(
                        binding.recommendationTitle,
                        predictionState.recommendationTitle
                    )
                    com.eldevan.databinding.Bindings.safeText(
                        binding.recommendationSubtitle,
                        predictionState.recommendationSubtitle
                    )
                    // Each status enables exactly one of the three watch buttons and disables the
                    // other two. Watching enables the stop-watching action, NotWatching enables
                    // the watch action, and Updating enables a button whose click does nothing.
                    when (predictionState.watchStatus) {
                        is State.WatchStatus.Watching -> {
                            notWatchingButton.disableWatchButton()
                            watchingButton.enableWatchButton(predictionState.stopWatching)
                            watchUpdatingButton.disableWatchButton()
                        }
                        is State.WatchStatus.NotWatching -> {
                            notWatchingButton.enableWatchButton(predictionState.watch)
                            watchingButton.disableWatchButton()
                            watchUpdatingButton.disableWatchButton()
                        }
                        is State.WatchStatus.Updating -> {
                            notWatchingButton.disableWatchButton()
                            watchingButton.disableWatchButton()
                            watchUpdatingButton.enableWatchButton {}
                        }
                    }
                }
            }
            val filterRecommendationContents: View = this.filterRecommendationContents
            // The filter recommendation shows only for a prediction that carries one, and its CTA
            // calls onRecommendationAccepted on the recommendation captured in this pass. If no
            // binding is attached to the view, the section keeps its current visibility.
            val showPrediction = state is State.Prediction
            val filterRecommendation =
                if (showPrediction) (state as State.Prediction).filterRecommendation else null
            if (filterRecommendation != null) {
                val recommendationBinding =
                    DataBindingUtil.findBinding<ActivityFlightPredictionBinding>(filterRecommendationContents)
                if (recommendationBinding != null) {
                    val filterRecommendationCta = recommendationBinding.filterRecommendationCta
                    filterRecommendationContents.visibility = View.VISIBLE
                    com.eldevan.databinding.Bindings.safeText(
                        recommendationBinding.filterRecommendationTitle,
                        filterRecommendation.message
                    )
                    com.eldevan.databinding.Bindings.safeText(
                        filterRecommendationCta,
                        filterRecommendation.callToAction
                    )
                    filterRecommendationCta.setOnClickListener { filterRecommendation.onRecommendationAccepted() }
                }
            } else {
                filterRecommendationContents.visibility = View.GONE
            }
            val lodgingRecommendations: RecyclerView = this.lodgingRecommendations
            val lodgingItems = if (showPrediction) (state as State.Prediction).lodgingRecommendations else null
            if (lodgingItems != null && !lodgingItems.isEmpty()) {
                lodgingRecommendations.visibility = View.VISIBLE
                // The adapter is created on the first non-empty list and reused afterwards, so
                // later passes only submit the new list to it.
                var adapter = lodgingRecommendations.adapter as? LodgingRecommendationsAdapter
                if (adapter == null) {
                    adapter = LodgingRecommendationsAdapter(LodgingRecommendationsAdapter.DiffCallback())
                    lodgingRecommendations.adapter = adapter
                }
                adapter.submitList(lodgingItems)
            } else {
                lodgingRecommendations.visibility = View.GONE
            }
            val mboundView9: View = this.mboundView9
            val lodgingSectionItems =
                if (showPrediction) (state as State.Prediction).lodgingRecommendations else null
            // Uses the same non-empty test as the list above, so this wrapper and the list show
            // and hide together.
            mboundView9.visibility =
                if (lodgingSectionItems != null && !lodgingSectionItems.isEmpty()) View.VISIBLE else View.GONE
            val noPredictionContents: View = this.noPredictionContents
            val noPredictionBinding =
                DataBindingUtil.findBinding<ActivityFlightPredictionBinding>(noPredictionContents)
            if (noPredictionBinding != null) {
                val noPredictionSecondaryAction = noPredictionBinding.noPredictionSecondaryAction
                // NoForecast and HasFlights are tested separately, so the no-forecast texts and
                // the view-flights button can each show independently. In the other branches the
                // click listeners are replaced with empty ones, so callbacks from an earlier state
                // do not stay attached.
                if (state is NoForecast) {
                    noPredictionContents.visibility = View.VISIBLE
                    com.eldevan.databinding.Bindings.safeText(noPredictionBinding.noPredictionTitle, state.title)
                    com.eldevan.databinding.Bindings.safeText(noPredictionBinding.noPredictionSubtitle, state.subtitle)
                    com.eldevan.databinding.Bindings.safeText(noPredictionSecondaryAction, state.cta)
                    noPredictionSecondaryAction.setOnClickListener { state.onCtaClicked() }
                } else {
                    noPredictionContents.visibility = View.GONE
                    noPredictionSecondaryAction.setOnClickListener {}
                }
                val noPredictionViewFlights: View = noPredictionBinding.noPredictionViewFlights
                if (state is HasFlights) {
                    noPredictionViewFlights.visibility = View.VISIBLE
                    noPredictionViewFlights.setOnClickListener { state.onViewFlights() }
                } else {
                    noPredictionViewFlights.visibility = View.GONE
                    noPredictionViewFlights.setOnClickListener {}
                }
            }
            val predictionActions: View = this.predictionActions
            val actionsBinding = DataBindingUtil.findBinding<ActivityFlightPredictionBinding>(predictionActions)
            if (actionsBinding != null) {
                val predictionActionsPriceFreeze: View = actionsBinding.predictionActionsPriceFreeze
                val purchaseRecommendationBadge = actionsBinding.purchaseRecommendationBadge
                val predictionActionsStrikethroughPrice = actionsBinding.predictionActionsStrikethroughPrice
                val predictionWatchSnackbar: View = actionsBinding.predictionWatchSnackbar
                val predictionActionsViewFlights: View = actionsBinding.predictionActionsViewFlights
                val predictionActionsPrice = actionsBinding.predictionActionsPrice
                val snackbarCta = actionsBinding.snackbarCta
                val predictionActionsViewPriceFreeze = actionsBinding.predictionActionsViewPriceFreeze
                // Non-prediction states hide the footer and replace the view-flights listener with
                // an empty one.
                if (!showPrediction) {
                    predictionActions.visibility = View.GONE
                    predictionActionsViewFlights.setOnClickListener {}
                } else {
                    predictionActions.visibility = View.VISIBLE
                    val predictionState = state as State.Prediction
                    val footerDealBadge = predictionState.footerDealBadge
                    val strikethroughPrice: TextState = predictionState.strikethroughPrice
                    val snackbarInfo = predictionState.snackbar
                    val priceFreezeCopy = predictionState.priceFreezeCopy
                    // The snackbar shows only when the prediction carries snackbar info. Its CTA
                    // gets text and a click handler when a CTA is present, and is hidden when it
                    // is absent.
                    if (snackbarInfo != null) {
                        predictionWatchSnackbar.visibility = View.VISIBLE
                        com.eldevan.databinding.Bindings.safeDrawable(actionsBinding.snackbarImage, snackbarInfo.image)
                        com.eldevan.databinding.Bindings.safeText(actionsBinding.snackbarText, snackbarInfo.message)
                        val cta = snackbarInfo.cta
                        if (cta != null) {
                            com.eldevan.databinding.Bindings.safeText(snackbarCta, cta.text)
                            snackbarCta.setOnClickListener { cta.onClick() }
                        } else {
                            snackbarCta.visibility = View.GONE
                        }
                    } else {
                        predictionWatchSnackbar.visibility = View.GONE
                    }
                    com.eldevan.databinding.Bindings.safeText(predictionActionsPrice, predictionState.lowestPrice)
                    com.eldevan.databinding.Bindings.safeText(predictionActionsStrikethroughPrice, strikethroughPrice)
                    com.eldevan.databinding.Bindings.safeDrawable(
                        actionsBinding.predictionFooterIcon,
                        predictionState.footerIcon
                    )
                    // With a visible strikethrough price, the current price turns green_50 and the
                    // old price gets the strike-through paint flag OR-ed in. Otherwise the price
                    // uses text_color.
                    if (strikethroughPrice.visibility != Visibility.Visible) {
                        predictionActionsPrice.setTextColor(
                            ContextCompat.getColor(predictionActions.context, R.color.text_color)
                        )
                    } else {
                        predictionActionsPrice.setTextColor(
                            ContextCompat.getColor(predictionActions.context, R.color.green_50)
                        )
                        predictionActionsStrikethroughPrice.paintFlags =
                            predictionActionsStrikethroughPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    predictionActionsViewFlights.setOnClickListener { predictionState.onViewFlights() }
                    // RoundTrip dates pick the round-trip disclaimer; any other TravelDates value
                    // picks the one-way one.
                    actionsBinding.predictionActionsPricingDisclaimer.setText(
                        if (predictionState.travelDates is TravelDates.RoundTrip) {
                            R.string.pricing_disclaimer_roundtrip
                        } else {
                            R.string.pricing_disclaimer_oneway
                        }
                    )
                    com.eldevan.databinding.Bindings.safeText(purchaseRecommendationBadge, footerDealBadge.text)
                    // Applies the badge's style resource through the Paris style extension after
                    // its text is set.
                    purchaseRecommendationBadge.style(footerDealBadge.styleId)
                    // Without price-freeze copy, the block is hidden and its CTA listener is
                    // replaced with an empty one. With it, the title, subtitle, CTA text, CTA
                    // background colour, click handler and carrot-cash text are all bound.
                    if (priceFreezeCopy == null) {
                        predictionActionsPriceFreeze.visibility = View.GONE
                        predictionActionsViewPriceFreeze.setOnClickListener {}
                    } else {
                        predictionActionsPriceFreeze.visibility = View.VISIBLE
                        com.eldevan.databinding.Bindings.safeText(
                            actionsBinding.predictionActionsPriceFreezeTitle,
                            priceFreezeCopy.title
                        )
                        com.eldevan.databinding.Bindings.safeText(
                            actionsBinding.predictionActionsPriceFreezeSubtitle,
                            priceFreezeCopy.subtitle
                        )
                        com.eldevan.databinding.Bindings.safeText(
                            predictionActionsViewPriceFreeze,
                            priceFreezeCopy.ctaText
                        )
                        predictionActionsViewPriceFreeze.setBackgroundColor(priceFreezeCopy.ctaBackGroundColor)
                        predictionActionsViewPriceFreeze.setOnClickListener { priceFreezeCopy.onCtaClicked() }
                        com.eldevan.databinding.Bindings.safeText(
                            actionsBinding.predictionActionsPriceFreezeCarrotCash,
                            priceFreezeCopy.carrotCash
                        )
                    }
                }
            }
            // details is non-null only for a prediction, so for every other state the
            // announcement-details child is bound with null.
            com.eldevan.databinding.Bindings.visibility(predictionAnnouncementDetails.root, details)
            predictionAnnouncementDetails.setDetails(details)
            val predictionContents: View = this.predictionContents
            predictionContents.visibility = if (showPrediction) View.VISIBLE else View.GONE
            val predictionFilterBar: ConstraintLayout = this.predictionFilterBar
            val filterBarBinding = DataBindingUtil.findBinding<ActivityFlightPredictionBinding>(predictionFilterBar)
            if (filterBarBinding != null) {
                val predictionFilterBarButton: View = filterBarBinding.predictionFilterBarButton
                val filterBanner = if (showPrediction) (state as State.Prediction).filterBanner else null
                if (filterBanner != null) {
                    // Slide the filter bar open the first time it appears
                    if (predictionFilterBar.visibility == View.GONE) {
                        // Height is animated from 0 to filtered_bar_height over 500 ms by writing
                        // each animated value into the layout params and requesting layout. The
                        // bar is set VISIBLE right after the animation starts. Because the check
                        // is on GONE, a bar that is already visible only gets its text and click
                        // handler updated.
                        val animator = ValueAnimator.ofInt(
                            0,
                            predictionFilterBar.context.resources.getDimensionPixelSize(R.dimen.filtered_bar_height)
                        )
                        animator.addUpdateListener { animation ->
                            predictionFilterBar.layoutParams.height = animation.animatedValue as Int
                            predictionFilterBar.requestLayout()
                        }
                        animator.duration = 500L
                        animator.start()
                        predictionFilterBar.visibility = View.VISIBLE
                    }
                    com.eldevan.databinding.Bindings.safeText(filterBarBinding.predictionFilterBarText, filterBanner.title)
                    predictionFilterBarButton.setOnClickListener { filterBanner.changeFilters() }
                } else {
                    // Without a filter banner, the button listener is cleared and the bar goes
                    // GONE, so the next banner slides it open again.
                    predictionFilterBarButton.setOnClickListener {}
                    predictionFilterBar.visibility = View.GONE
                }
            }
            // timeline and snackbar were nulled above for non-prediction states, so these calls
            // clear the timeline child and the snackbar view for them.
            this.predictionTimeline.setTimeline(timeline)
            com.eldevan.databinding.Bindings.visibility(this.predictionWatchSnackbar, snackbar)
            // The toolbar header gets the route codes, travel dates and change-dates callback read
            // from the state above, all null when the state or its route is null.
            com.eldevan.air.search.header(
                toolbar,
                originCode,
                destinationCode,
                travelDates,
                changeDates,
                "",
                ""
            )
        }
        // Runs on state, cross-sell or full-invalidation changes (mask 0x38). The Compose view is
        // hidden when neither a banner nor a grid exists, which covers every non-prediction state
        // because crossSellData is null then.
        if (stateOrCrossSellChanged) {
            val crossSellBanner: ComposeView = this.crossSellBanner
            val banner: CrossSellBannerData? = crossSellData?.banner
            val grid: CrossSellGridData? = crossSellData?.grid
            if (banner == null && grid == null) {
                crossSellBanner.visibility = View.GONE
            } else {
                crossSellBanner.visibility = View.VISIBLE
                bindFlightsCrossSellV2(crossSellBanner, banner, grid)
            }
            // mboundView7 wraps the announcement-details include, so the incentives flag computed
            // above decides whether it shows.
            com.eldevan.databinding.Bindings.visibility(mboundView7, showIncentivesContainer)
        }
        // Mask 0x24 covers the banners bit and full invalidation; in either case the list is
        // forwarded to the included banners binding.
        if ((dirtyFlags and 0x24L) != 0L) {
            mboundView51.setBanners(banners)
        }
        // After this binding has pushed new values into its children, each child runs its own
        // pending bindings within this same pass.
        ViewDataBinding.executeBindingsOn(mboundView51)
        ViewDataBinding.executeBindingsOn(predictionAnnouncementDetails)
        ViewDataBinding.executeBindingsOn(predictionTimeline)
    }

    /**
     * Static tables shared by every instance; mapBindings reads them once per instance during
     * construction.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes =
                ViewDataBinding.IncludedLayouts(61).apply {
                    setIncludes(
                        5,
                        arrayOf("list_flat_announcement_banners"),
                        intArrayOf(15),
                        intArrayOf(com.eldevan.hopper_ui.views.R.layout.list_flat_announcement_banners)
                    )
                    setIncludes(
                        7,
                        arrayOf("view_announcement_details"),
                        intArrayOf(16),
                        intArrayOf(com.eldevan.hopper_ui.views.R.layout.view_announcement_details)
                    )
                    setIncludes(
                        12,
                        arrayOf("cell_prediction_timeline"),
                        intArrayOf(17),
                        intArrayOf(com.eldevan.air.views.R.layout.cell_prediction_timeline)
                    )
                }
            // Views found by id take slots 18 to 60. The private constructor reads some of these
            // slots by index, so an id's slot and the cast there must agree. Example:
            // filter_recommendation_cta maps to 45, which is cast to MaterialButton.
            sViewsWithIds =
                SparseIntArray().apply {
                    put(R.id.appbar, 18)
                    put(R.id.frameLayout, 19)
                    put(R.id.prediction_filter_bar_text, 20)
                    put(R.id.prediction_filter_bar_button, 21)
                    put(R.id.no_prediction_bunny, 22)
                    put(R.id.no_prediction_title, 23)
                    put(R.id.no_prediction_subtitle, 24)
                    put(R.id.no_prediction_view_flights, 25)
                    put(R.id.no_prediction_secondary_action, 26)
                    put(R.id.recommendation_bunny, 27)
                    put(R.id.lowest_price_label, 28)
                    put(R.id.flash_sale_discount_badge, 29)
                    put(R.id.lowest_price_value, 30)
                    put(R.id.per_traveler_label, 31)
                    put(R.id.prediction_price_header_items, 32)
                    put(R.id.prediction_price_barrier, 33)
                    put(R.id.recommendation_title, 34)
                    put(R.id.recommendation_subtitle, 35)
                    put(R.id.not_watching_button, 36)
                    put(R.id.watching_button, 37)
                    put(R.id.watch_updating_button, 38)
                    put(R.id.prediction_watch_tip, 39)
                    put(R.id.prediction_watch_tip_close, 40)
                    put(R.id.composeview, 41)
                    put(R.id.predictionEntrypoint, 42)
                    put(R.id.lodging_recommendations_title, 43)
                    put(R.id.filter_recommendation_title, 44)
                    put(R.id.filter_recommendation_cta, 45)
                    put(R.id.snackbar_image, 46)
                    put(R.id.snackbar_text, 47)
                    put(R.id.snackbar_cta, 48)
                    put(R.id.prediction_actions_price_freeze, 49)
                    put(R.id.prediction_actions_price_freeze_title, 50)
                    put(R.id.prediction_actions_price_freeze_subtitle, 51)
                    put(R.id.prediction_actions_price_freeze_carrot_cash, 52)
                    put(R.id.prediction_actions_view_price_freeze, 53)
                    put(R.id.prediction_actions_recommendation, 54)
                    put(R.id.prediction_footer_icon, 55)
                    put(R.id.prediction_actions_price, 56)
                    put(R.id.prediction_actions_strikethrough_price, 57)
                    put(R.id.purchase_recommendation_badge, 58)
                    put(R.id.prediction_actions_pricing_disclaimer, 59)
                    put(R.id.prediction_actions_view_flights, 60)
                }
        }
    }
}
