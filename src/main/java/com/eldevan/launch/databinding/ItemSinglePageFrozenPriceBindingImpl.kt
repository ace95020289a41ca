/*
 * Binds a SinglePageItem.FrozenPrice to the frozen price list row. setItem stores the item and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. Each rebind request leads to
 * executeBindings, which copies and clears the flags under a lock. Either bit copies the item's
 * texts, click handlers, tag style, thumbnail and tint onto the views. Only bit 0x2 also applies
 * clipToOutline to the thumbnail. Flag reads and writes share synchronized(this), and the views
 * are touched only in executeBindings.
 */
package com.eldevan.launch.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.airbnb.paris.extensions.style
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem

class ItemSinglePageFrozenPriceBindingImpl(bindingComponent: Any?, root: View?, layout: ConstraintLayout, textView1: TextView, button: ImageButton, textView2: TextView, textView3: TextView, textView4: TextView, imageView1: ImageView, imageView2: ImageView, frameLayout: FrameLayout) : ItemSinglePageFrozenPriceBinding(bindingComponent, root, layout, textView1, button, textView2, textView3, textView4, imageView1, imageView2, frameLayout) {
    /**
     * Collects the root (slot 0) and the nine tagged views (slots 1 to 9) of the inflated layout.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null)
    )

    /**
     * Casts each slot to the view type the superclass expects, so a slot holding a different view
     * type throws ClassCastException.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(
        bindingComponent, root,
        bindings[1] as ConstraintLayout,
        bindings[2] as TextView,
        bindings[3] as ImageButton,
        bindings[4] as TextView,
        bindings[5] as TextView,
        bindings[6] as TextView,
        bindings[7] as ImageView,
        bindings[8] as ImageView,
        bindings[9] as FrameLayout
    ) {
        // Clears the tags mapBindings used to find the views.
        (bindings[0] as View).tag = null
        for (i in 1..9) (bindings[i] as View).tag = null
        setRootTag(root)
        // Sets flag 0x2, so the first executeBindings also applies clipToOutline, even before any
        // item is set.
        invalidateAll()
    }

    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full invalidation; this class reads and
     * writes it inside synchronized(this).
     */
    var mDirtyFlags: Long = 0

    override fun executeBindings() {
        var dirtyFlags: Long
        // Takes and clears the flags in one locked step, so a setItem that arrives during binding
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        var status: TextState? = null
        var travelDates: TextState? = null
        var thumbnailOverlay: ColorResource? = null
        var onMoreOptions: (() -> Unit)? = null
        var type: TextState? = null
        var itemOnClick: (() -> Unit)? = null
        var typeStyle: Int? = null
        var thumbnail: DrawableState? = null
        var route: TextState? = null
        // Mask 3 passes on either bit. After construction plus setItem the flags are 0x3, so this
        // block and the clip block both run. A later setItem alone gives 0x1, which runs only the
        // two mask-3 blocks.
        if ((dirtyFlags and 3L) != 0L) {



                // With a null item every local stays null, and each view is bound with null.
                if (item != null) {
                    // read item.route
                    route = item.route
                    // read item.thumbnailOverlay
                    thumbnailOverlay = item.thumbnailOverlay
                    // read item.onMoreOptions
                    onMoreOptions = item.onMoreOptions
                    // read item.tag
                    type = item.tag
                    // read item.onClick
                    itemOnClick = item.onClick
                    // read item.tagStyle
                    typeStyle = item.tagStyle
                    // read item.thumbnail
                    thumbnail = item.thumbnail
                    // read item.status
                    status = item.status
                    // read item.travelDates
                    travelDates = item.travelDates
                }
        }
        if ((dirtyFlags and 3L) != 0L) {

            Bindings.onClick(this.freezeItem, itemOnClick)
            Bindings.safeText(this.freezeTypeTag, type)
            // A null tagStyle leaves whatever style the tag view already had.
            if (typeStyle != null) {
                this.freezeTypeTag.style(typeStyle)
            }
            Bindings.onClick(this.frozenPriceMoreOptions, onMoreOptions)
            // The same lambda drives both the click handler and the visibility binding of the
            // more-options button.
            Bindings.visibility(this.frozenPriceMoreOptions, onMoreOptions)
            Bindings.safeText(this.sectionItemFrozenPriceRoute, route)
            Bindings.safeText(this.sectionItemFrozenPriceStatus, status)
            Bindings.safeText(this.sectionItemFrozenPriceTravelDates, travelDates)


            Bindings.safeDrawable(this.sectionItemThumbnail, thumbnail)


            Bindings.backgroundTint(this.sectionItemThumbnailOverlay, thumbnailOverlay)
        }
        // Runs only on full invalidation: 0x1 and 2 gives 0, so item changes do not reapply
        // clipping.
        if ((dirtyFlags and 2L) != 0L) {

            Bindings.clipToOutline(this.sectionItemThumbnail)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending 0x1; the item still rebinds because
            // 0x2 passes the mask of 3.
            mDirtyFlags = 0x2
        }
        requestRebind()
    }
    override fun setVariable(variableId : Int, variable : Any?): Boolean  {
        when (variableId) {
        // 57 is the only variable id this binding accepts; any other id returns false without
        // changing anything.
        57 -> {
            setItem(variable as SinglePageItem.FrozenPrice?)
            return true
        }
        else -> {
        }
        }
        return false
    }

    /**
     * Stores the item before setting the flag, then notifies property 57 and schedules a rebind;
     * the views change later in executeBindings, not here.
     */
    override fun setItem(Item: SinglePageItem.FrozenPrice?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        return false
    }

}
