/*
 * Binds a SliceRestrictionsState onto a header with an airline icon, six included restriction
 * rows, a Compose VIP section and a list of general rows. setState marks the state bit and
 * schedules a rebind. executeBindings clears the flags under the lock and applies the state when
 * the state or full bit is set. It then always runs the included rows' own bindings. The included
 * rows share this binding's invalidation, pending check and lifecycle owner, so they refresh along
 * with it.
 */
package com.eldevan.air.views.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eldevan.air.views.Bindings
import com.eldevan.air.views.R
import com.eldevan.air.views.RestrictionWithToggleContent
import com.eldevan.air.views.restrictions.SliceRestrictionsState

/**
 * Binds the restrictions of one slice. Dirty bits: 0x1 state, 0x2 full rebind. Slots: 0 root,
 * 1 header, 2 airline icon, 3 general list, 4 VIP support, 5 to 10 the included restriction rows.
 */
class SliceRestrictionsBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : SliceRestrictionsBinding(bindingComponent, root,
        bindings[5] as CellRestrictionItemBinding,
        bindings[1] as LinearLayout,
        bindings[2] as ImageView,
        bindings[3] as LinearLayout,
        bindings[6] as CellRestrictionItemBinding,
        bindings[7] as CellRestrictionItemBinding,
        bindings[8] as CellRestrictionItemBinding,
        bindings[9] as CellRestrictionItemBinding,
        bindings[10] as CellRestrictionItemBinding,
        bindings[4] as ComposeView) {
    /**
     * Starting at -1 keeps every bit set until init narrows the flags to the full-rebind bit.
     */
    var mDirtyFlags: Long = -1

    /**
     * Eleven slots; sIncludes tells mapBindings which of them hold included layouts.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, null))

    init {
        (bindings[0] as View).setTag(null)
        // Slots 1 to 4 are plain views; slots 5 to 10 hold included bindings rather than views, so
        // their tags are left alone.
        for (index in 1..4) {
            (bindings[index] as View).setTag(null)
        }
        // Registers each included row as a child binding of this one.
        setContainedBinding(basicSupport)
        setContainedBinding(restrictionsCancelations)
        setContainedBinding(restrictionsCarryOn)
        setContainedBinding(restrictionsChanges)
        setContainedBinding(restrictionsCheckedBags)
        setContainedBinding(restrictionsSeatSelection)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * A full rebind also invalidates all six included rows, so they refresh with the parent.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        basicSupport.invalidateAll()
        restrictionsCancelations.invalidateAll()
        restrictionsCarryOn.invalidateAll()
        restrictionsChanges.invalidateAll()
        restrictionsCheckedBags.invalidateAll()
        restrictionsSeatSelection.invalidateAll()
        requestRebind()
    }

    /**
     * Pending if this binding or any included row still has unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return basicSupport.hasPendingBindings() || restrictionsCancelations.hasPendingBindings() ||
                restrictionsCarryOn.hasPendingBindings() || restrictionsChanges.hasPendingBindings() ||
                restrictionsCheckedBags.hasPendingBindings() || restrictionsSeatSelection.hasPendingBindings()
    }

    /**
     * Only id 106, the state, is accepted; any other id returns false without marking anything
     * dirty.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (106 == variableId) {
            setState(variable as SliceRestrictionsState?)
            return true
        }
        return false
    }

    override fun setState(State: SliceRestrictionsState?) {
        this.mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(106)
        super.requestRebind()
    }

    /**
     * Hands the same lifecycle owner to each included row.
     */
    override fun setLifecycleOwner(lifecycleOwner: androidx.lifecycle.LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        basicSupport.setLifecycleOwner(lifecycleOwner)
        restrictionsCancelations.setLifecycleOwner(lifecycleOwner)
        restrictionsCarryOn.setLifecycleOwner(lifecycleOwner)
        restrictionsChanges.setLifecycleOwner(lifecycleOwner)
        restrictionsCheckedBags.setLifecycleOwner(lifecycleOwner)
        restrictionsSeatSelection.setLifecycleOwner(lifecycleOwner)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val state: SliceRestrictionsState? = mState
        // 0x3 covers the state bit and the full-rebind bit.
        if ((dirtyFlags and 0x3L) != 0L) {
            val header = state?.header
            // A null state or header hides the header and passes a null airline to the icon
            // binding.
            fareRestrictionsHeader.visibility = if (header != null) View.VISIBLE else View.GONE
            Bindings.airline(flightAirlineIcon, header?.airline)
            bindRestriction(basicSupport, state?.basicSupport)
            bindRestriction(restrictionsChanges, state?.changePenalty)
            bindRestriction(restrictionsCancelations, state?.cancelPenalty)
            bindRestriction(restrictionsCarryOn, state?.carryOn)
            bindRestriction(restrictionsCheckedBags, state?.baggage)
            bindRestriction(restrictionsSeatSelection, state?.seats)
            val vip = state?.vipSupport
            // The VIP content is set only when present; when absent the view is hidden but keeps
            // any content set earlier.
            vipSupport.visibility = if (vip != null) View.VISIBLE else View.GONE
            if (vip != null) {
                val content = RestrictionWithToggleContent(vip)
                vipSupport.setContent { content() }
            }
            // The general rows are rebuilt from the list each time the state changes.
            generalRestrictions.removeAllViews()
            // A null state or null list gives an empty list, which hides the container. With three
            // general restrictions, three rows are inflated and bound at once.
            val general = state?.general.orEmpty()
            generalRestrictions.visibility = if (general.isEmpty()) View.GONE else View.VISIBLE
            val inflater = LayoutInflater.from(generalRestrictions.context)
            general.forEach { restriction ->
                val row = DataBindingUtil.inflate<CellRestrictionItemBinding>(inflater,
                        R.layout.cell_restriction_item, generalRestrictions, true, null)
                row.setItem(restriction)
                row.executePendingBindings()
            }
        }
        // Included rows run their pending bindings on every pass, even when this binding's own
        // flags were clear.
        executeBindingsOn(basicSupport)
        executeBindingsOn(restrictionsCancelations)
        executeBindingsOn(restrictionsCarryOn)
        executeBindingsOn(restrictionsChanges)
        executeBindingsOn(restrictionsCheckedBags)
        executeBindingsOn(restrictionsSeatSelection)
    }

    /** A missing restriction hides its row. */
    private fun bindRestriction(row: CellRestrictionItemBinding, restriction: SliceRestrictionsState.Restriction?) {
        // The restriction is passed on even when null, so a hidden row's item is cleared too.
        row.root.visibility = if (restriction != null) View.VISIBLE else View.GONE
        row.setItem(restriction)
    }

    companion object {
        /**
         * Index 0 is the layout holding the includes. The index array maps each include to a slot:
         * changes lands in slot 8 and carry-on in slot 7, so slot numbers do not follow layout
         * order.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(11).apply {
            // Slots in the layout's order: basic support, cancellations, changes, carry-on, checked bags, seats.
            setIncludes(0,
                    arrayOf("cell_restriction_item", "cell_restriction_item", "cell_restriction_item",
                            "cell_restriction_item", "cell_restriction_item", "cell_restriction_item"),
                    intArrayOf(5, 6, 8, 7, 9, 10),
                    IntArray(6) { R.layout.cell_restriction_item })
        }
    }
}
