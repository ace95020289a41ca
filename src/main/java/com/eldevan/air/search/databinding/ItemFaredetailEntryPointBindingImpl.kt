/*
 * Binds a fare detail entry point row: a non-interactive RecyclerView that the item's coordinator
 * fills through configureEntryPointLegacy. It sits inside a LinearLayout root whose visibility
 * follows whether an item is set. Setting the item sets bit 0x1 and invalidateAll sets bit 0x2;
 * either one makes executeBindings run the configuration again.
 */
package com.eldevan.air.search.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.air.search.faredetail.FareDetailItem
import com.eldevan.databinding.Bindings
import com.eldevan.mountainview.views.UntouchableRecyclerView
import com.eldevan.remote_ui.android.configureEntryPointLegacy

class ItemFaredetailEntryPointBindingImpl : ItemFaredetailEntryPointBinding {

    /**
     * Bit 0x1 means the item was set, and bit 0x2 means a full rebind. Starting at -1 keeps the
     * binding pending until the first pass.
     */
    private var mDirtyFlags: Long = -1

    constructor (bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null)
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        (bindings[1] as UntouchableRecyclerView)
    ) {
        mDirtyFlags = -1
        fareDetailEntryPoint.tag = null
        mboundView0 = (bindings[0] as LinearLayout)
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            56 -> {
                this.mItem = variable as FareDetailItem.FareDetailsEntryPoint?
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(56)
                super.requestRebind()
            }

            else -> variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so field changes never trigger a rebind.
        return when (localFieldId) {
            else -> false
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized (this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        var itemLet: FareDetailItem.FareDetailsEntryPoint? = null

        itemLet = mItem

        if ((dirtyFlags and 0x3L) != 0L) {
            // Each qualifying pass configures the entry point again with the item's id and
            // specialized registry. With no item, the RecyclerView is left as it was.
            if (itemLet != null) {
                itemLet.coordinator.configureEntryPointLegacy(itemLet.entryPointId, fareDetailEntryPoint, specializedRegistry = itemLet.specializedRegistry)
            }
            // The root's visibility is decided by Bindings.visibility from the item itself, so it
            // is evaluated even when the item is null.
            Bindings.visibility(mboundView0, itemLet)
        }
    }
    val mboundView0: LinearLayout
}
