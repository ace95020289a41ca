/*
 * Binds a SelectGuestView.State to the guest selection screen: the guest list, title, select
 * button, warning block with an optional CTA, and an included list_item_new_guest layout that
 * receives the same state. Dirty bits record a change reported by the included binding, a new
 * state, or a full invalidate. Only the last two rebind this screen's own views, and each pass
 * ends by running the included binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are all passed on to the included binding so the two stay in step.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.BR
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.guests.adapter.SelectGuestAdapter
import com.eldevan.mountainview.lodging.guests.viewmodel.SelectGuestView
import com.eldevan.mountainview.lodging.guests.viewmodel.Warning
import com.eldevan.mountainview.views.Cta

/**
 * The twelve-slot array from mapBindings feeds the superclass; slot 9 holds the included layout's
 * binding rather than a view.
 */
class ActivitySelectGuestBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivitySelectGuestBinding(bindingComponent, root,
        bindings[4] as MaterialButton?,
        bindings[3] as FrameLayout?,
        bindings[7] as RecyclerView?,
        bindings[9] as ListItemNewGuestBinding?,
        bindings[8] as MaterialButton?,
        bindings[1] as ConstraintLayout?,
        bindings[2] as TextView?
) {
    /**
     * Bit 1 means the included binding changed, bit 2 a new state, and bit 4 a full invalidate;
     * all access goes through synchronized(this).
     */
    @JvmField
    var mDirtyFlags : Long = -1

    @JvmField
    val mboundView6: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    /**
     * This runs after the superclass constructor has assigned the view properties;
     * setContainedBinding attaches the included binding to this one.
     */
    init {
        ctaButton.tag = null
        ctaButtonFrame.tag = null
        guestRecyclerView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        (bindings[5] as LinearLayout).tag = null
        // Slot 6 has no superclass property, so the title TextView is kept here.
        mboundView6 = bindings[6] as TextView
        mboundView6.tag = null
        setContainedBinding(newGuestLayout)
        selectGuestButton.tag = null
        warning.tag = null
        warningMessage.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        // Without this call, the included layout's views would keep their old values after a full
        // refresh.
        newGuestLayout.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (newGuestLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        newGuestLayout.setLifecycleOwner(lifecycleOwner)
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeNewGuest((`object` as ListItemNewGuestBinding?), fieldId)
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.state -> {
                mState = variable as SelectGuestView.State?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2
                }
                notifyPropertyChanged(BR.state)
                super.requestRebind()
            }
            else -> return false
        }
        return true
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val state = mState
        // Mask 0x6 selects the state and invalidate bits; when only bit 1 is set, this screen's
        // views are skipped.
        val changed = dirtyFlags and 0x6L
        val guests = if (changed != 0L) state?.guests else null
        var onSelectGuest: Function0<Unit>? = null
        var title: TextState? = null
        var selectedID : String? = null
        var sWarning: Warning? = null
        var cta: Cta? = null
        var warningText: TextState? = null
        if (changed != 0L) {
            if (state != null) {
                onSelectGuest = state.onSelectGuest
                title = state.title
                selectedID = state.selectedID
                sWarning = state.warning
            }
            // When there is no warning, cta and warningText stay null, and null is what reaches
            // the CTA frame and the message.
            if (sWarning != null) {
                cta = sWarning.cta
                warningText = sWarning.text
            }
        }

        if (changed != 0L) {
            Bindings.ctaButton(ctaButton, cta, null)
            Bindings.visibility(ctaButtonFrame, cta)
            val guestRecyclerView = this.guestRecyclerView
            // If guests is null, the adapter keeps what it already shows.
            if (guests != null) {
                // Reuse the current adapter when present, otherwise install a new one
                var adapter = guestRecyclerView.adapter as? SelectGuestAdapter
                if (adapter == null) {
                    adapter = SelectGuestAdapter()
                    guestRecyclerView.adapter = adapter
                }
                adapter.submitList(guests)
            }
            Bindings.safeText(mboundView6, title)
            // The whole state, even null, is handed on; the included binding applies it in
            // executeBindingsOn below.
            newGuestLayout.setState(state)
            Bindings.onClick(selectGuestButton, onSelectGuest)
            Bindings.visibility(selectGuestButton, selectedID)
            Bindings.visibility(warning, sWarning)
            Bindings.safeText(warningMessage, warningText)
        }
        // This runs on every pass, so changes flagged only by the included binding still reach its
        // views.
        executeBindingsOn(newGuestLayout)
    }

    private fun onChangeNewGuest(NewGuest: ListItemNewGuestBinding?, fieldId: Int): Boolean {
        // Only fieldId 0 raises bit 1; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(12)
            // Slot 5, the LinearLayout, hosts the include whose binding goes to slot 9; the two
            // toolbars get slots 10 and 11 but are never bound.
            sIncludes.setIncludes(5,
                    arrayOf("list_item_new_guest"),
                    intArrayOf(9),
                    intArrayOf(R.layout.list_item_new_guest))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.selectGuestToolbar, 10)
            sViewsWithIds.put(R.id.toolbar, 11)
        }
    }

}
