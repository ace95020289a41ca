/*
 * Binds an ExternalAncillaryState to a holder layout. Setting the state marks a dirty bit and
 * requests a rebind. executeBindings later reads and clears the flags under a lock, then applies
 * the title, the subtitle and the root visibility, and fills a LinearLayout with one inflated item
 * binding per list entry. The container's tag caches the hash of the last bound list, so an equal
 * list does not rebuild its children.
 */
package com.eldevan.helpcenter.views.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.databinding.TextState
import com.eldevan.databinding.Bindings
import com.eldevan.helpcenter.views.ExternalAncillaryState
import com.eldevan.helpcenter.views.R

/**
 * The mapped views arrive in bindings: index 0 is the root ConstraintLayout, index 3 is the item
 * container, and indices 1 and 2 are the TextViews passed to the superclass.
 */
class ItemExternalAncillaryHelpHolderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemExternalAncillaryHelpHolderBinding(
    bindingComponent,
    root,
    bindings[2] as TextView,
    bindings[1] as TextView
) {

    /**
     * Bit 1 marks an item change and bit 2 a full invalidation. Starting at -1 keeps
     * hasPendingBindings true until the first executeBindings clears it.
     */
    var mDirtyFlags: Long = -1
    val mboundView0: ConstraintLayout
    val mboundView3: LinearLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
    )

    init {
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView3 = bindings[3] as LinearLayout
        this.mboundView3.setTag(null)
        this.subtitle.setTag(null)
        this.title.setTag(null)
        setRootTag(root)
        // Runs last, so the first pass binds whatever item is set, even null.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 59 is handled; any other id returns false, so the caller can tell it
        // was not accepted.
        if (59 == variableId) {
            setItem(variable as ExternalAncillaryState?)
            return true
        }
        return false
    }

    override fun setItem(item: ExternalAncillaryState?) {
        this.mItem = item
        synchronized(this) {
            // Ors in bit 1 rather than assigning, so a pending invalidation bit is kept.
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(59)
        super.requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are copied and cleared under the lock, so a setItem arriving during this pass sets
        // them again and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var mItemTitle: TextState? = null
        var mItemSubtitle: TextState? = null
        var mItemItems: List<ExternalAncillaryState.Item>? = null
        var mItem = this.mItem

        var hasItemItems: Boolean = false
        if (dirtyFlags and 3L != 0L) {
            if (mItem != null) {
                mItemTitle = mItem.title
                mItemSubtitle = mItem.subtitle
                mItemItems = mItem.items
            }

            // A null item leaves mItemItems null, so hasItemItems is false both for a null state
            // and for an empty list.
            hasItemItems = mItemItems != null && mItemItems.isNotEmpty()
        }
        if (dirtyFlags and 3L != 0L) {
            Bindings.visibility(this.mboundView0, mItem)
        }
        if (dirtyFlags and 3L != 0L) {
            val mboundView3: LinearLayout = this.mboundView3
            if (hasItemItems) {
                // The tag holds the hash of the last bound list, so an unchanged list is not inflated again
                if (mboundView3.tag != mItemItems!!.hashCode()) {
                    mboundView3.visibility = View.VISIBLE
                    mboundView3.tag = mItemItems.hashCode()
                    // Old children are dropped first, so the container never holds rows from two
                    // lists.
                    mboundView3.removeAllViews()
                    val layoutInflater: LayoutInflater = LayoutInflater.from(mboundView3.context)

                    // Each entry gets its own child binding attached to the container. For
                    // example, a three-item list yields three children, and rebinding an equal
                    // list later skips this loop because the hashes match.
                    for (nestedItem: ExternalAncillaryState.Item in mItemItems) {
                        ViewDataBinding.inflateInternal<ItemExternalAncillaryHelpBinding>(
                            layoutInflater,
                            R.layout.item_external_ancillary_help,
                            mboundView3,
                            true,
                            null
                        ).setItem(nestedItem)
                    }
                }
            } else {
                mboundView3.visibility = View.GONE
                // Stores the hash of the empty list, or 0 for null, so the next non-empty list is
                // compared against this value.
                mboundView3.tag = mItemItems?.hashCode() ?: 0
            }
        }
        if (dirtyFlags and 3L != 0L) {
            // Both texts are set on every pass, receiving null when the item is null.
            com.eldevan.databinding.Bindings.safeText(this.subtitle, mItemSubtitle)
            com.eldevan.databinding.Bindings.safeText(this.title, mItemTitle)
        }
    }
}
