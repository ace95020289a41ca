/*
 * Binds one selectable flight slice into a card holding two child bindings (a classic list cell
 * and a compose tile), two drawer containers, a flight-details area and a see-more-fares label.
 * Setting the item or time formatter stores it, sets a dirty bit and requests a rebind.
 * executeBindings then copies and clears the bits and updates only the views those bits cover. The
 * item chooses which child is visible, rebuilds the drawer containers only when a hash of the
 * drawer state changes, and wires the click handlers. Every pass ends by running both children's
 * pending bindings.
 */
package com.eldevan.air.search.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.card.MaterialCardView
import com.eldevan.air.search.R
import com.eldevan.air.search.flights.list.compose.FlightTileComposeBinding.Args
import com.eldevan.air.search.flights.list.fragment.Drawer
import com.eldevan.air.search.flights.list.fragment.DrawerListArgs
import com.eldevan.air.search.flights.list.fragment.InlineDrawer
import com.eldevan.air.search.flights.list.fragment.InlineDrawerState
import com.eldevan.air.search.flights.list.models.FlightListItem
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter

class ItemFlightListSliceBindingImpl : ItemFlightListSliceBinding {

    /**
     * Dirty bits are 0x1 and 0x2 for changes reported by the two children, 0x4 for the item, 0x8
     * for the time formatter and 0x10 for a full rebind; the field starts at -1 (every bit set)
     * until the constructor's invalidateAll narrows it to 0x10.
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * mapBindings fills seven slots from the inflated view, using sIncludes to create the two
     * child bindings in slots 5 and 6.
     */
    constructor(
        component: DataBindingComponent?,
        view: View
    ) : this(component, view, mapBindings(component, view, 7, sIncludes, null))

    private constructor(
        component: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(component, view, bindings[5] as CellFlightListBinding,
        bindings[6] as ItemFlightTileComposeBinding, bindings[3] as LinearLayout,
        bindings[2] as LinearLayout, bindings[1] as ConstraintLayout, bindings[4] as TextView) {
        setContainedBinding(this.cellFlightListCont)
        setContainedBinding(this.cellFlightTileCompose)
        // A null tag on the drawer containers matters: executeBindings compares each tag with a
        // drawer hash, so a null tag forces the drawers to be built on the first pass.
        this.drawerComposeCont.setTag(null)
        this.drawerCont.setTag(null)
        this.flightDetails.setTag(null)
        (bindings[0] as MaterialCardView).setTag(null)
        this.seeMoreFare.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Sets only the full-rebind bit and also invalidates both children, so the next pass redraws
     * the whole card.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        cellFlightListCont.invalidateAll()
        cellFlightTileCompose.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (cellFlightListCont.hasPendingBindings()) {
            return true
        }
        if (cellFlightTileCompose.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Id 56 takes the slice item (bit 0x4) and id 120 takes the time formatter (bit 0x8); each
     * notifies listeners and schedules a rebind, and any other id returns false to show it was not
     * handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (56 == variableId) {
            this.mItem = variable as FlightListItem.SelectableSlice?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(56)
            super.requestRebind()
        }
        else if (120 == variableId) {
            this.mTimeFormatter = variable as TimeFormatter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(120)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.cellFlightListCont.setLifecycleOwner(lifecycleOwner)
        this.cellFlightTileCompose.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * localFieldId 0 is the list cell and 1 is the compose tile; fieldId 0 sets bit 0x1 or 0x2,
     * which executeBindings never tests on its own, so these bits only keep hasPendingBindings
     * true until the next pass.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeCellFlightListCont(`object` as CellFlightListBinding?, fieldId)
            }
            1 -> {
                return onChangeCellFlightTileCompose(`object` as ItemFlightTileComposeBinding?, fieldId)
            }
        }
        return false
    }
    private fun onChangeCellFlightListCont(cellFlightListCont: CellFlightListBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeCellFlightTileCompose(cellFlightTileCompose: ItemFlightTileComposeBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // The bits are copied and cleared under the lock, so a variable set while this pass runs
        // lands in a fresh bit and triggers another pass.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = this.mItem
        val timeFormatter = this.mTimeFormatter
        var inlineDrawer: InlineDrawerState? = null
        var onFlightDetailsClick: (() -> Unit)? = null
        var flightTileComposeArgs: Args? = null
        var toggleFaresDisplay: TextState? = null
        var onToggleFaresTapped: (() -> Unit)? = null
        var flightTileComposeArgsNull = false

        // Mask 0x14 covers a new item or a full rebind; with a null item every derived value stays
        // null, flightTileComposeArgsNull becomes true and both click handlers are set to null.
        if ((dirtyFlags and 0x14L) != 0L) {
            if (item != null) {
                inlineDrawer = item.inlineDrawer
                onFlightDetailsClick = item.onFlightDetailsClick
                flightTileComposeArgs = item.flightTileComposeArgs
            }
            if (inlineDrawer != null) {
                toggleFaresDisplay = inlineDrawer.toggleFaresDisplay
                onToggleFaresTapped = inlineDrawer.onToggleFaresTapped
            }
            flightTileComposeArgsNull = flightTileComposeArgs == null
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            cellFlightListCont.setSelectableSlice(item)
            // The classic cell is shown only when there is no compose tile
            Bindings.visibility(cellFlightListCont.root, flightTileComposeArgsNull)
            cellFlightTileCompose.setItem(item)
            Bindings.visibility(cellFlightTileCompose.root, flightTileComposeArgs)

            // Rebuild the expand drawers only when the drawer state or rated slice changed
            run {
                // The hash of the drawer state paired with its rated slice serves as a key kept in
                // the container's tag; an unchanged key skips removing and reinflating the drawer
                // views.
                val curId = Pair(inlineDrawer, inlineDrawer?.ratedSlice).hashCode()
                if (drawerComposeCont.tag != curId) {
                    drawerComposeCont.removeAllViews()
                    drawerComposeCont.setTag(curId)
                    val drawerArgs: List<DrawerListArgs>? = inlineDrawer?.drawerArgs
                    // A null isCollapsed counts as expanded; a null or empty drawerArgs list, or a
                    // collapsed drawer, hides the container (8 is GONE, 0 is VISIBLE).
                    if (drawerArgs != null && inlineDrawer?.isCollapsed != true) {
                        if (!drawerArgs.isEmpty()) {
                            drawerComposeCont.setVisibility(0)
                            for (args in drawerArgs) {
                                // Each DrawerListArgs gets its own drawer layout, inflated and
                                // attached straight to the container in list order.
                                val bindingItem = inflateInternal<CellFlightListInlineExpandDrawerBinding>(
                                    LayoutInflater.from(drawerComposeCont.context),
                                    R.layout.cell_flight_list_inline_expand_drawer, drawerComposeCont, true, null)
                                bindingItem.setDrawerArgs(args)
                            }
                        }
                        else {
                            drawerComposeCont.setVisibility(8)
                        }
                    }
                    else {
                        drawerComposeCont.setVisibility(8)
                    }
                }
            }
            // Rebuild the inline drawers only when the drawer state or rated slice changed
            run {
                val curId = Pair(inlineDrawer, inlineDrawer?.ratedSlice).hashCode()
                if (drawerCont.tag != curId) {
                    drawerCont.removeAllViews()
                    drawerCont.setTag(curId)
                    // InlineDrawerState carries its drawers as drawerArgs, bound into drawerComposeCont above;
                    // it holds no InlineDrawer, so this container stays hidden.
                    val drawers: InlineDrawer? = null
                    if (inlineDrawer != null && drawers != null && inlineDrawer.isCollapsed != true) {
                        if (!drawers.drawers.isEmpty()) {
                            drawerCont.setVisibility(0)
                            // When hidden, only drawers rated at least as high as the slice are shown
                            val shownDrawers: List<Drawer> = if (drawers.drawersHidden) {
                                drawers.drawers.filter { it.shelfRating.value >= inlineDrawer.ratedSlice.rating.value }.take(drawers.drawersDisplayCount)
                            } else drawers.drawers
                            for (drawer in shownDrawers) {
                                val bindingItem = inflateInternal<CellFlightListInlineDrawerBinding>(
                                    LayoutInflater.from(drawerCont.context),
                                    R.layout.cell_flight_list_inline_drawer, drawerCont, true, null)
                                bindingItem.setDrawer(drawer)
                            }
                        }
                        else {
                            drawerCont.setVisibility(8)
                        }
                    }
                    else {
                        drawerCont.setVisibility(8)
                    }
                }
            }
            // Handlers and the fares label are reapplied on every item change, even when the
            // drawer key matched.
            Bindings.onClick(flightDetails, onFlightDetailsClick)
            Bindings.onClick(seeMoreFare, onToggleFaresTapped)
            Bindings.safeText(this.seeMoreFare, toggleFaresDisplay)
            Bindings.visibility(this.seeMoreFare, toggleFaresDisplay)
        }
        // Mask 0x18 covers a new formatter or a full rebind; only the classic cell receives the
        // formatter.
        if ((dirtyFlags and 0x18L) != 0L) {
            cellFlightListCont.setTimeFormatter(timeFormatter)
        }
        // Both children run their own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(cellFlightListCont)
        executeBindingsOn(cellFlightTileCompose)
    }

    companion object {
        /**
         * Seven binding slots; the includes attach to the layout in slot 1 and fill slots 5 and 6
         * with the classic cell and the compose tile, matching the casts in the constructor.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(7)

        init {
            sIncludes.setIncludes(1, arrayOf("cell_flight_list", "item_flight_tile_compose"),
                intArrayOf(5, 6),
                intArrayOf(R.layout.cell_flight_list, R.layout.item_flight_tile_compose))
        }
    }
}
