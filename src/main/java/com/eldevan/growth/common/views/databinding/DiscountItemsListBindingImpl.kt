/*
 * Binds a list of DiscountItem values to a LinearLayout by inflating one discount_item row per
 * element. setItems or setVariable stores the list, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the flags under the object lock and, if either low bit is
 * set, rebuilds or clears the container. The container's tag holds the hash of the last bound
 * list, so an unchanged list skips re-inflation.
 */
package com.eldevan.growth.common.views.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingComponent

import com.eldevan.growth.common.views.DiscountItem
import com.eldevan.growth.common.views.R

class DiscountItemsListBindingImpl(
    bindingComponent: DataBindingComponent,
    root: View,
    discountItemsList: LinearLayout,
) : DiscountItemsListBinding(bindingComponent, root, discountItemsList) {

    /**
     * Pending-change bits guarded by synchronized(this): bit 1 is set by setItems, bit 2 by
     * invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = 0

    /**
     * mapBindings collects the single bound view, and index 0 becomes discountItemsList.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(
        bindingComponent, root,
        mapBindings(bindingComponent, root, 1, null, null)[0] as LinearLayout
    ) {
        mDirtyFlags = -1L
        discountItemsList.tag = null
        setRootTag(root)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Reading and resetting under one lock means a setItems that runs during binding sets
            // a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val items = mItems
        // Continues only if bit 1 or bit 2 is set; for example, flags 2 gives 3 and 2 = 2, so
        // binding proceeds.
        if (3L and dirtyFlags == 0L) return
        val tmp = discountItemsList
        if (!items.isNullOrEmpty()) {
            // Only rebuild the child views when the list differs from the one last bound
            if (tmp.tag != items.hashCode()) {
                // Clears old rows and stores the list's hash for the next comparison.
                tmp.removeAllViews()
                tmp.tag = items.hashCode()
                tmp.visibility = View.VISIBLE
                val inflater = LayoutInflater.from(tmp.context)

                for (discountItem in items) {
                    // With attachToParent true, each row is added to tmp in list order, and the
                    // returned row binding receives its item.
                    inflateInternal<DiscountItemBinding>(
                        inflater,
                        R.layout.discount_item,
                        tmp,
                        true,
                        null
                    ).apply { this.item = discountItem }
                }
            }
        } else {
            tmp.visibility = 8
            // A null list stores 0 and an empty list stores its hash, so a later non-empty list
            // with a different hash is rebuilt.
            tmp.tag = items?.hashCode() ?: 0
            tmp.removeAllViews()
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 57 is the same id that setItems passes to notifyPropertyChanged; any other id returns
        // false so the caller knows this binding has no such variable.
        if (57 == variableId) {
            @Suppress("UNCHECKED_CAST")
            setItems(variable as List<DiscountItem>?)
        } else {
            return false
        }
        return true
    }

    override fun setItems(items: List<DiscountItem>?) {
        this.mItems = items
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(57)
        // The dirty bit is set before the rebind request, so the next executeBindings sees the new
        // list.
        super.requestRebind()
    }
}
