/*
 * Binds a loaded fare-detail state to the CTA button, its overlay and the fare-type selector.
 * setState stores the state, sets bit 0x1 and requests a rebind. executeBindings clears the flags,
 * then updates the button click and text, the overlay visibility, and the selector's visibility
 * and button titles.
 */
package com.eldevan.air.search.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.eldevan.air.search.R
import com.eldevan.air.search.faredetail.FareTypeSelectionView
import com.eldevan.air.search.faredetail.State
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState

class ActivityFareDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityFareDetailBinding(
    bindingComponent,
    root,
    bindings[3] as MaterialButton,
    bindings[2] as FrameLayout,
    bindings[7] as ViewPager2,
    bindings[1] as FareTypeSelectionView
) {
    /**
     * Uses 8 slots with no included layouts. Slot 7, the view pager, comes only from the id table.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds)
    )

    // Bits: 0x1 state, 0x2 invalidate all
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * invalidateAll at the end schedules the first full bind.
     */
    init {
        fareDetailCtaButton.setTag(null)
        fareDetailCtaButtonOverlay.setTag(null)
        fareDetailsFareTypeSelectionView.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x2, which the 0x3 mask in executeBindings also matches.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * The state is a plain object rather than LiveData, so nothing is observed and this method
     * never marks anything dirty.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Property id 109 is the one setVariable maps to this setter.
     */
    override fun setState(State: com.eldevan.air.search.faredetail.State.Loaded?) {
        this.mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == 109) {
            setState(variable as State.Loaded?)
            return true
        }
        return false
    }

    /**
     * Flags are taken and cleared under the lock before any view is touched.
     */
    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val state = this.mState
        var onCtaSubmit: (() -> Unit)? = null
        var ctaText: TextState? = null
        var cta: State.SelectFareCta? = null
        var fares: List<State.Fare>? = null
        // A null state leaves cta null, so the click handler, the text and the overlay all receive
        // null.
        if ((dirtyFlags and 0x3L) != 0L) {
            if (state != null) {
                cta = state.cta
                fares = state.fares
            }
            if (cta != null) {
                ctaText = cta.ctaText
                onCtaSubmit = cta.onCtaSubmit
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            Bindings.onClick(fareDetailCtaButton, onCtaSubmit)
            Bindings.safeText(fareDetailCtaButton, ctaText)
            Bindings.visibility(fareDetailCtaButtonOverlay, cta)
            val headerView = this.fareDetailsFareTypeSelectionView
            // The fare type switch is only shown when there are at least two fares
            if (fares != null && !fares.isEmpty() && fares.size != 1) {
                val leftButtonTitle = fares[0].brand
                val rightButtonTitle = fares[1].brand
                headerView.setVisibility(View.VISIBLE)
                headerView.leftButton.setText(leftButtonTitle)
                headerView.rightButton.setText(rightButtonTitle)
            } else {
                headerView.setVisibility(View.GONE)
            }
        }
    }
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            // These ids give slots 4 to 7. Only slot 7 is passed to the base binding.
            sViewsWithIds.put(R.id.appbar,4)
            sViewsWithIds.put(R.id.toolbar,5)
            sViewsWithIds.put(R.id.fare_detail_layout,6)
            sViewsWithIds.put(R.id.fareDetailViewPager,7)
        }
    }
}
