/*
 * Binds one lodging watch item to a row: setItem stores the item and marks it dirty, and
 * executeBindings later pushes its texts, clicks, style and image into nine mapped views. A
 * dirty-flag mask, guarded by a lock on this object, records what changed: 0x1 for a new item, 0x2
 * for a full rebind that also clips the thumbnail.
 */
package com.eldevan.launch.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.TextViewStyleApplier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.eldevan.databinding.Bindings
import com.eldevan.launch.R
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem

class ItemSinglePageLodgingWatchBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : ItemSinglePageLodgingWatchBinding(
    component,
    view,
    bindings[4] as TextView,
    bindings[5] as ImageButton,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[8] as TextView,
    bindings[6] as ImageView,
    bindings[7] as TextView
) {
    /**
     * Starts with every bit set; init then narrows it to 0x2 through invalidateAll, so the first
     * executeBindings runs both blocks.
     */
    var mDirtyFlags = -1L;
    val mboundView1: ConstraintLayout
    private var mItem: SinglePageItem.LodgingWatch? = null

    constructor(
        component: DataBindingComponent?,
        view: View
    ) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 9, null, null)
    )

    init {
        expiredPricefreeze.tag = null
        (bindings[0] as FrameLayout).tag = null
        // Index 0 is the root and index 1 this inner layout; indices 2 to 8 go to the superclass
        // views.
        mboundView1 = bindings[1] as ConstraintLayout
        mboundView1.tag = null
        sectionItemMoreOptions.tag = null
        sectionItemRecommendationBuy.tag = null
        sectionItemRecommendationBuyPricefreeze.tag = null
        sectionItemStarRating.tag = null
        sectionItemThumbnail.tag = null
        sectionItemTitle.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // Replaces the flags rather than adding to them, so a pending 0x1 is dropped, but the 0x3
        // mask still runs the item block because 0x2 is part of it.
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 56 is the binding id of the item variable
        if (56 == variableId) {
            setItem(variable as SinglePageItem.LodgingWatch?)
        } else {
            // Any other variable id is reported as not handled.
            return false
        }
        return true
    }

    override fun setItem(watch: SinglePageItem.LodgingWatch?) {
        mItem = watch
        // The field is set before the flag, so a pass that sees bit 0x1 reads the new item.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false
    }

    override fun executeBindings() {
        val hidden = false
        // Flags are copied and cleared in one locked step, so a setItem during binding sets fresh
        // bits for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val watch = mItem
        // With a null item, click handlers and texts are cleared, and the star rating keeps its
        // last style.
        if ((dirtyFlags and 0x3L) != 0L) {
            Bindings.visibility(expiredPricefreeze, hidden)
            Bindings.onClick(mboundView1, watch?.onClick)
            Bindings.onClick(sectionItemMoreOptions, watch?.onMoreOptions)
            Bindings.visibility(sectionItemRecommendationBuy, hidden)
            Bindings.visibility(sectionItemRecommendationBuyPricefreeze, hidden)
            if (watch != null) {
                TextViewStyleApplier(sectionItemStarRating).apply(watch.tagStyle)
            }
            TextViewBindingAdapter.setText(sectionItemStarRating, watch?.subtitle)
            Bindings.visibility(sectionItemThumbnail, watch?.imageUrl)
            watch?.imageUrl?.let { Bindings.loadImageUrl(sectionItemThumbnail, it.toString(), null, null, null) }
            TextViewBindingAdapter.setText(sectionItemTitle, watch?.name)
        }
        if ((dirtyFlags and 0x2L) != 0L) {
            Bindings.clipToOutline(sectionItemThumbnail)
        }
    }
}
