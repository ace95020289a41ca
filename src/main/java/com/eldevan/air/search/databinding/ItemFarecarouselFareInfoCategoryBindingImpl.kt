/*
 * Binds one fare info category row: a title text and a nested RecyclerView of fare info items.
 * Setting the item variable stores it and sets bit 0x1; invalidateAll sets bit 0x2.
 * executeBindings writes the title and submits the category's items to a FareDetailFareAdapter.
 * That adapter is created on the first pass when the view's context is an AppCompatActivity.
 * Nothing is observed, so only a new item or invalidateAll causes a rebind.
 */
package com.eldevan.air.search.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.air.search.farecarousel.FareDetailFareAdapter
import com.eldevan.air.search.farecarousel.FareDetailItem
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState

class ItemFarecarouselFareInfoCategoryBindingImpl : ItemFarecarouselFareInfoCategoryBinding {

    /**
     * Bit 0x1 means the item was set, and bit 0x2 means a full rebind. Starting at -1 keeps the
     * binding pending until the first pass.
     */
    private var mDirtyFlags: Long = -1

    constructor (bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        (bindings[1] as TextView),
        (bindings[2] as RecyclerView)
    ) {
        mDirtyFlags = -1
        categoryTitle.tag = null
        fareInfoItems.tag = null
        (bindings[0] as ConstraintLayout)
            .tag = null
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
            // Only variable id 56 is accepted. The cast throws if the value is neither a
            // FareInfoCategory nor null.
            56 -> {
                this.mItem = variable as FareDetailItem.FareInfoCategory?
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
        // No observable fields are registered, so every callback reports no change.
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

        var itemTitle: TextState? = null
        var itemItems: List<FareDetailItem.FareInfoItem>? = null
        var itemLet: FareDetailItem.FareInfoCategory? = null
        var adapterUtilGetAdapterFareinfoitems: FareDetailFareAdapter? = null

        // The item is read on every pass but used only when bit 0x1 or 0x2 was set.
        itemLet = mItem
        if ((dirtyFlags and 0x3L) != 0L) {
            if (itemLet != null) {
                itemTitle = itemLet.title
                itemItems = itemLet.items
            }
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            Bindings.safeText(categoryTitle, itemTitle)
            this.fareInfoItems.let { view ->
                val activity = view.context as? AppCompatActivity
                // Create the adapter only once, and only when hosted by an activity
                if (view.adapter == null && activity != null) {
                    FareDetailFareAdapter().apply {
                        view.adapter = this
                    }
                }

                // Reads the adapter back from the view. If none was created because the context is
                // not an AppCompatActivity, the items are not submitted.
                adapterUtilGetAdapterFareinfoitems = when (val adapter = fareInfoItems.adapter) {
                    is FareDetailFareAdapter -> adapter
                    else -> null
                }
                if (adapterUtilGetAdapterFareinfoitems != null) {
                    // A null item or a null items list is sent as an empty list, which clears any
                    // rows left from an earlier category.
                    adapterUtilGetAdapterFareinfoitems.submitList(itemItems ?: emptyList())
                }
            }
        }
    }
}
