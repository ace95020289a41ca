/*
 * Binds a ListViewItem.CarrotCashBanner and a list position onto a banner card: title, image,
 * action text, the action's visibility, and a click listener on the card container. setVariable
 * stores the item or position, sets a dirty bit and requests a rebind; executeBindings later takes
 * and clears the bits under the lock and updates only the views those bits affect. Bit 0x1 is the
 * item, 0x2 the position and 0x4 a full invalidation, so a change of position alone just replaces
 * the click listener. The dirty flags are the shared state and are read or written only inside
 * synchronized blocks.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem

class ItemImpossiblyFastCarrotCashBannerBindingImpl :
    ItemImpossiblyFastCarrotCashBannerBinding {

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView3: TextView


    /**
     * mapBindings fills a six-slot array: indices 0 to 4 are the tagged views cast below, and
     * index 5 comes from the id mapped in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) : super(bindingComponent, root,
            (os[2] as LinearLayout),
            (os[0] as CardView),
            (os[4] as ImageView),
            (os[1] as TextView)) {
        this.action.setTag(null)
        this.fragmentContainer.setTag(null)
        this.image.setTag(null)
        this.mboundView3 = os[3] as TextView
        this.mboundView3.setTag(null)
        this.title.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (59 == variableId) {
            // item
            this.mItem = variable as ListViewItem.CarrotCashBanner?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(59)
            super.requestRebind()
        } else if (84 == variableId) {
            // position
            this.mPosition = variable as Int?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(84)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * No observable field is bound here, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        var mItemAction: ListViewItem.BannerAction? = null
        var mItemImage: DrawableState? = null
        var mItemTitle: TextState? = null
        var mItem: ListViewItem.CarrotCashBanner? = this.mItem
        var mItemContentText: TextState? = null
        var mItemActionOnClick: ((Int) -> Unit)? = null
        var mPosition: Int? = this.mPosition
        var safeUnboxMPosition: Int = 0

        // Mask 0x7 catches any of item, position or full invalidation; the action and the unboxed
        // position are read whenever anything changed.
        if ((dirtyFlags and 0x7L) != 0L) {


            if (mItem != null) {
                // read item.action
                mItemAction = mItem.action
            }


            // read safeUnbox(position)
            safeUnboxMPosition = ViewDataBinding.safeUnbox(mPosition)
        }
        if ((dirtyFlags and 0x7L) != 0L) {

            if (mItemAction != null) {
                // read item.action.content
                mItemContentText = mItemAction.content
            }
        }
        if ((dirtyFlags and 0x7L) != 0L) {

            if (mItemAction != null) {
                // read item.action.onClick
                mItemActionOnClick = mItemAction.onClick
            }
        }
        // Mask 0x5 leaves out the position bit, so a new position alone leaves text, image and
        // visibility untouched.
        if ((dirtyFlags and 0x5L) != 0L) {


            if (mItem != null) {
                // read item.title
                mItemTitle = mItem.title
                // read item.image
                mItemImage = mItem.image
            }
        }
        if ((dirtyFlags and 0x5L) != 0L) {

            Bindings.visibility(this.action, mItemAction)
            Bindings.safeDrawable(this.image, mItemImage)
            Bindings.safeText(this.mboundView3, mItemContentText)
            Bindings.safeText(this.title, mItemTitle)
        }
        // Example: with flags 0x2 only this block runs, capturing the current onClick and position
        // so a tap calls onClick(position); a null position unboxes to 0, and a null onClick makes
        // the tap do nothing.
        if ((dirtyFlags and 0x7L) != 0L) {

            val onClick = mItemActionOnClick
            val position = safeUnboxMPosition
            this.fragmentContainer.setOnClickListener { onClick?.invoke(position) }
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.content, 5)
        }
    }
}
