/*
 * Binds a LiveData of State.Loaded and a TimeFormatter to the frozen price screen's views and to
 * four included child bindings. Setters set bits in mDirtyFlags under a lock and then request a
 * rebind. executeBindings later takes and clears those bits, reads the state's current value into
 * locals, writes them into views and child bindings, and then runs each child's bindings. Changes
 * to the LiveData come back through onFieldChange, which sets the state bit again. The action and
 * support item lists are rebuilt as inflated rows only when a list's hash differs from the tag
 * stored on its container.
 */
package com.eldevan.air.pricefreeze.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.google.android.material.button.MaterialButton
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.frozen.ExerciseRefundCopy
import com.eldevan.air.pricefreeze.frozen.State
import com.eldevan.air.views.databinding.CellTripSummaryBinding
import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.views.cell.AnnouncementRow


/**
 * Hands the superclass its typed views by taking fixed slots from the bindings array; the nullable
 * casts let a missing slot arrive as null instead of failing.
 */
class ActivityFrozenPriceBindingImpl private constructor(
        component: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ActivityFrozenPriceBinding(component, root
        , bindings[15] as MaterialButton?
        , bindings[11] as LinearLayout?
        , bindings[1] as TextView?
        , bindings[10] as LinearLayout?
        , bindings[4] as TextView?
        , bindings[2] as LinearLayout?
        , bindings[23] as ComposeView?
        , bindings[6] as ConstraintLayout?
        , bindings[5] as TextView?
        , bindings[7] as AppCompatImageView?
        , bindings[19] as CellTripSummaryBinding?
        , bindings[13] as TextView?
        , bindings[8] as ConstraintLayout?
) {

    /**
     * mapBindings walks the root view into 27 slots, using sIncludes for included layouts and
     * sViewsWithIds for views found by id.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component, root,
        ViewDataBinding.mapBindings(component, root, 27, sIncludes, sViewsWithIds)
    )

    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): priceFreezeTripSummary
        flag 2 (0x4L): timeFormatter
        flag 3 (0x8L): all (invalidateAll)
      flag mapping end*/
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Views and included bindings kept only in this class, each taken from a bindings slot in init
     * so executeBindings can reach them.
     */
    @JvmField
    val mboundView12: ConstraintLayout
    @JvmField
    val mboundView14: LinearLayout
    @JvmField
    val mboundView2: FrozenPriceTopCardBinding
    @JvmField
    val mboundView21: ExerciseRefundCardBinding
    @JvmField
    val mboundView22: PriceFreezeSupportBearBinding
    @JvmField
    val mboundView3: ConstraintLayout
    @JvmField
    val mboundView9: TextView

    /**
     * Clears the layout tags that mapBindings used to find each view, registers each included
     * binding as a child, then calls invalidateAll so the first pass binds everything.
     */
    init {
        this.continueActionButton.setTag(null)
        this.frozenPriceActions.setTag(null)
        this.frozenPriceBanner.setTag(null)
        this.frozenPriceDetails.setTag(null)
        this.frozenPriceHeader.setTag(null)
        this.frozenPriceInfo.setTag(null)
        this.frozenPriceSelectedTrip.setTag(null)
        this.frozenPriceSubtitle.setTag(null)
        (bindings[0] as CoordinatorLayout?)?.setTag(null)
        this.mboundView12 = (bindings[12] as ConstraintLayout)
        this.mboundView12.setTag(null)
        this.mboundView14 = (bindings[14] as LinearLayout)
        this.mboundView14.setTag(null)
        // The included bindings sit in slots 16 to 18, the slots that sIncludes registers for the
        // layouts included under slot 2.
        this.mboundView2 = (bindings[16] as FrozenPriceTopCardBinding)
        setContainedBinding(this.mboundView2)
        this.mboundView21 = (bindings[17] as ExerciseRefundCardBinding)
        setContainedBinding(this.mboundView21)
        this.mboundView22 = (bindings[18] as PriceFreezeSupportBearBinding)
        setContainedBinding(this.mboundView22)
        this.mboundView3 = (bindings[3] as ConstraintLayout)
        this.mboundView3.setTag(null)
        this.mboundView9 = (bindings[9] as TextView)
        this.mboundView9.setTag(null)
        this.priceFreezeChevron.setTag(null)
        setContainedBinding(this.priceFreezeTripSummary)
        this.supportTitle.setTag(null)
        this.travelersCount.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Sets only bit 0x8, which both the 0xc and 0x9 masks in executeBindings contain, so the next
     * pass runs both the state and the formatter paths; the children are invalidated too.
     */
    public override fun invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L
        }
        mboundView2.invalidateAll()
        mboundView21.invalidateAll()
        mboundView22.invalidateAll()
        priceFreezeTripSummary.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if any bit of this binding is set or if any of the four children has
     * pending bindings.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true
                }
        }
        if (mboundView2.hasPendingBindings()) {
            return true
        }
        if (mboundView21.hasPendingBindings()) {
            return true
        }
        if (mboundView22.hasPendingBindings()) {
            return true
        }
        if (priceFreezeTripSummary.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Any other variable id leaves the bindings unchanged and returns false, which tells the
     * caller the id is not known here.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // 120: timeFormatter, 109: state
        if (120 == variableId) {
            setTimeFormatter(variable as TimeFormatter?)
        }
        else if (109 == variableId) {
            @Suppress("UNCHECKED_CAST")
            setState(variable as LiveData<State.Loaded>?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    /**
     * Sets bit 0x4 so that only the formatter path needs this change; the pass also runs when bit
     * 0x8 is set.
     */
    public override fun setTimeFormatter(timeFormatter: TimeFormatter?) {
        this.mTimeFormatter = timeFormatter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(120)
        super.requestRebind()
    }

    /**
     * Registers the LiveData under local field id 0, the same id that onFieldChange sends to
     * onChangeState, so each new value sets bit 0x1 again.
     */
    public override fun setState(state: LiveData<State.Loaded>?) {
        updateLiveDataRegistration(0, state)
        this.mState = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    /**
     * Gives each child the same lifecycle owner so that LiveData in their bindings is observed for
     * the same lifecycle as this one.
     */
    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView2.lifecycleOwner = lifecycleOwner
        mboundView21.lifecycleOwner = lifecycleOwner
        mboundView22.lifecycleOwner = lifecycleOwner
        priceFreezeTripSummary.lifecycleOwner = lifecycleOwner
    }

    /**
     * Local field 0 is the state LiveData registered in setState and 1 is the trip summary
     * binding; any other id returns false and schedules nothing.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeState(`object` as LiveData<*>?, fieldId)
            }
            1 -> {
                return onChangePriceFreezeTripSummary(`object` as CellTripSummaryBinding?, fieldId)
            }
        }
        return false
    }
    /**
     * Returning true marks the binding dirty for the next rebind; any other fieldId is ignored.
     */
    private fun onChangeState(state: LiveData<*>?, fieldId: Int): Boolean {
        // fieldId 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangePriceFreezeTripSummary(tripSummary: CellTripSummaryBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * The flags are copied and reset inside the lock, so a setter that runs during this pass sets
     * fresh bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val timeFormatter = this.mTimeFormatter
        val state = this.mState
        // Example: setTimeFormatter gives 0x4 and 0x4 and 0xc is nonzero, so this is true;
        // invalidateAll gives 0x8, also true; setState alone gives 0x1, which is false here.
        val timeFormatterDirty = (dirtyFlags and 0xcL) != 0L
        // 0x9 covers the state bit 0x1 and the invalidateAll bit 0x8.
        val stateDirty = (dirtyFlags and 0x9L) != 0L
        var showDetails = false
        var showSelectedTrip = false
        var tripSummary: TripSummary? = null
        var travelersCountValue: TextResource? = null
        var supportTitleText: TextState? = null
        var contactSupportCta: (() -> Unit)? = null
        var support: State.Loaded.Support? = null
        var banner: TextState? = null
        var continueAction: (() -> Unit)? = null
        var details: List<AnnouncementRow>? = null
        var subtitle: TextState? = null
        var travelersCountText: TextState? = null
        var title: TextState? = null
        var tripDetails: (() -> Unit)? = null
        var actions: List<State.Loaded.Action>? = null
        var items: List<State.Loaded.Support.Item>? = null
        var exerciseRefundCopy: ExerciseRefundCopy? = null
        var exerciseRefundAction: (() -> Unit)? = null
        var priceFreezeInfoCard: State.PriceFreezeInfoCard? = null
        // If the LiveData or its value is null, every field read from it stays null and is passed
        // on to the views as null.
        if (stateDirty) {
            val loaded: State.Loaded? = state?.value
            if (loaded != null) {
                title = loaded.title
                contactSupportCta = loaded.contactSupportCta
                travelersCountText = loaded.travelersCountText
                details = loaded.details
                exerciseRefundAction = loaded.exerciseRefundAction
                continueAction = loaded.continueAction
                support = loaded.support
                priceFreezeInfoCard = loaded.priceFreezeInfoCard
                exerciseRefundCopy = loaded.exerciseRefundCopy
                actions = loaded.actions
                banner = loaded.banner
                tripSummary = loaded.tripSummary
                tripDetails = loaded.tripDetails
                subtitle = loaded.subtitle
            }
            // Without a loaded state both the selected trip and the details stay visible
            showSelectedTrip = loaded?.exercisePfItinerarySectionState == null
            // The details panel and mboundView3 are shown only when there is no info card, while
            // the top card's visibility takes the info card itself, so the two switch in opposite
            // ways.
            showDetails = priceFreezeInfoCard == null
            // Its value is passed to Bindings.visibility for travelersCount, while the TextState
            // itself sets the text of mboundView9.
            travelersCountValue = travelersCountText?.value
            items = support?.items
            supportTitleText = support?.title
        }
        // Views are written only when the state bits are dirty; a formatter-only change skips this
        // whole block.
        if (stateDirty) {
            Bindings.onClick(this.continueActionButton, continueAction)
            val actionsView = this.frozenPriceActions
            // The container's tag caches the hash of the last list drawn. Example: for two actions
            // with hash h and a tag of null, the view is cleared, tagged h and given two inflated
            // rows attached to it; a later pass with an equal list finds tag h and keeps the rows.
            if (actions != null && !actions.isEmpty()) {
                if (!(actionsView.getTag() == actions.hashCode())) {
                    val inflater = actionsView.run {
                        visibility = View.VISIBLE
                        removeAllViews()
                        setTag(actions.hashCode())
                        LayoutInflater.from(context)
                    }
                    for (action in actions) {
                        DataBindingUtil.inflate<ViewPriceFreezeActionItemBinding>(
                            inflater, R.layout.view_price_freeze_action_item, actionsView, true, null
                        ).setItem(action)
                    }
                }
            } else {
                // A null or empty list hides the container and stores the hash of that list, or 0
                // for null, so any later list with a different hash is rebuilt.
                actionsView.visibility = View.GONE
                actionsView.setTag(actions?.hashCode() ?: 0)
            }
            Bindings.safeText(this.frozenPriceBanner, banner)
            // Fills the details container with announcement rows from the state's details list.
            com.eldevan.hopper_ui.views.announcementrow.Bindings.announcementRows(this.frozenPriceDetails, details)
            Bindings.visibility(this.frozenPriceDetails, showDetails)
            Bindings.safeText(this.frozenPriceHeader, title)
            Bindings.onClick(this.frozenPriceSelectedTrip, tripDetails)
            Bindings.visibility(this.frozenPriceSelectedTrip, showSelectedTrip)
            Bindings.safeText(this.frozenPriceSubtitle, subtitle)
            // The support section's visibility takes the whole support object.
            Bindings.visibility(this.mboundView12, support)
            val supportItemsView = this.mboundView14
            // Same hash-tag caching as the actions list, here with one inflated support row per
            // item in the support container.
            if (items != null && !items.isEmpty()) {
                if (!(supportItemsView.getTag() == items.hashCode())) {
                    val inflater = supportItemsView.run {
                        visibility = View.VISIBLE
                        removeAllViews()
                        setTag(items.hashCode())
                        LayoutInflater.from(context)
                    }
                    for (item in items) {
                        DataBindingUtil.inflate<ViewPriceFreezeSupportItemBinding>(
                            inflater, R.layout.view_price_freeze_support_item, supportItemsView, true, null
                        ).setItem(item)
                    }
                }
            } else {
                supportItemsView.visibility = View.GONE
                supportItemsView.setTag(items?.hashCode() ?: 0)
            }
            // The top card receives the info card both to decide its visibility and as its state.
            Bindings.visibility(this.mboundView2.root, priceFreezeInfoCard)
            this.mboundView2.setState(priceFreezeInfoCard)
            this.mboundView21.setCopy(exerciseRefundCopy)
            this.mboundView21.setAction(exerciseRefundAction)
            this.mboundView22.setOnClickCta(contactSupportCta)
            Bindings.visibility(this.mboundView3, showDetails)
            Bindings.safeText(this.mboundView9, travelersCountText)
            // The chevron's visibility takes the same tripDetails callback that handles clicks on
            // the selected trip.
            Bindings.visibility(this.priceFreezeChevron, tripDetails)
            this.priceFreezeTripSummary.setTrip(tripSummary)
            Bindings.safeText(this.supportTitle, supportTitleText)
            Bindings.visibility(this.travelersCount, travelersCountValue)
        }
        // Only the top card and the trip summary receive the formatter.
        if (timeFormatterDirty) {
            this.mboundView2.setTimeFormatter(timeFormatter)
            this.priceFreezeTripSummary.setTimeFormatter(timeFormatter)
        }
        // Runs the children's bindings after their values were set above, so they show this pass's
        // values.
        ViewDataBinding.executeBindingsOn(mboundView2)
        ViewDataBinding.executeBindingsOn(mboundView21)
        ViewDataBinding.executeBindingsOn(mboundView22)
        ViewDataBinding.executeBindingsOn(priceFreezeTripSummary)
    }

    companion object {
        /**
         * 27 slots, matching the count given to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(27)
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // The layout in slot 2 includes three layouts whose bindings go into slots 16, 17 and
            // 18 in this order.
            sIncludes.setIncludes(2,
                arrayOf(
                    "frozen_price_top_card",
                    "exercise_refund_card",
                    "price_freeze_support_bear"
                    ),
                intArrayOf(16, 17, 18),
                intArrayOf(R.layout.frozen_price_top_card
                , R.layout.exercise_refund_card
                , R.layout.price_freeze_support_bear
                ))
            // The layout in slot 6 includes the trip summary cell, whose binding goes into slot
            // 19.
            sIncludes.setIncludes(6,
                arrayOf(
                "cell_trip_summary"
                ),
                intArrayOf(19),
                intArrayOf(com.eldevan.air.views.R.layout.cell_trip_summary
                ))
            // Views that carry ids but no binding tags are found by id and placed in slots 20 to
            // 26.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.appbar, 20)
            sViewsWithIds.put(R.id.toolbar, 21)
            sViewsWithIds.put(R.id.price_freeze_contents, 22)
            sViewsWithIds.put(R.id.frozen_price_itinerary_compose_view, 23)
            sViewsWithIds.put(R.id.frozen_price_selected_itinerary, 24)
            sViewsWithIds.put(R.id.travelers_count_icon, 25)
            sViewsWithIds.put(R.id.announcement_row_title, 26)
        }
    }

}
