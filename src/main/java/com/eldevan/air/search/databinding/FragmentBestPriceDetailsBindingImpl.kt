/*
 * Binds a State to the best-price details layout. The root ConstraintLayout is shown only for
 * DetailsViewState.BestPrice, and the TextView at binding index 1 gets learnMore as its click
 * action. setState and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits under the lock.
 */
package com.eldevan.air.search.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.air.search.R
import com.eldevan.air.search.common.bestprice.view.DetailsViewState
import com.eldevan.air.search.common.bestprice.view.State
import com.eldevan.databinding.Bindings

class FragmentBestPriceDetailsBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentBestPriceDetailsBinding(bindingComponent, root, 0) {

    private var mDirtyFlags: Long = -1L
    private val mboundView0: ConstraintLayout
    private val mboundView1: TextView
    init {
        // There are five view slots: 0 and 1 are kept below, and sViewsWithIds places check, title
        // and body at 2, 3 and 4.
        val bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
        val binding_4: TextView? = (bindings[4] as TextView) as TextView
        val binding_2: ImageView? = (bindings[2] as ImageView) as ImageView
        val binding_3: TextView? = (bindings[3] as TextView) as TextView
        this.mboundView0 = (bindings[0] as ConstraintLayout) as ConstraintLayout
        this.mboundView0.let{_temp0 ->
            _temp0.tag = null
        }
        this.mboundView1 = (bindings[1] as TextView) as TextView
        this.mboundView1.let{_temp0 ->
            _temp0.tag = null
        }
        val view: View? = root
        view?.let{_temp0 ->
            setRootTag(_temp0)
        }
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this){
            // This assigns rather than ORs, so a pending 0x1 is dropped, but the 0x3 mask in
            // executeBindings still covers 0x2.
            mDirtyFlags = 0x2L
        }
        requestRebind()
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
     * Only variable id 111 is accepted and routed to setState; any other id reports false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            111 -> {
                this.setState(variable as State?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setState(State: State?) {
        this.mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(111)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, field: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings(): Unit {
        var dirtyFlags: Long  = 0
        // Snapshot and clear happen in one locked step, so a later setState sets a fresh bit and
        // requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val `State` = mState
        val `learnMore` = `State`?.learnMore
        val `visible` = `State`?.visible
        // After construction the flags are 0x2, and setState ORs in 0x1 to give 0x3. Since 0x3 and
        // 0x3 is nonzero, both views are reapplied.
        if (((dirtyFlags and 0x3L) != 0L)) {
            `visible`?. let {
                when (it) {
                    DetailsViewState.BestPrice -> { this.mboundView0.visibility = 0x0 }
                    else -> { this.mboundView0.visibility = 0x8 }
                }
            } ?: let {
                // This branch is reached when State or visible is null, and it matches the
                // non-BestPrice visibility.
                this.mboundView0.visibility = 0x8
            }
            Bindings.onClick(this.mboundView1, `learnMore`)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply{ put(R.id.check, 2)
            put(R.id.title, 3)
            put(R.id.body, 4)
        }
    }
}
