/*
 * Shows an AnnouncementDetails value as a badge, a title and a LinearLayout holding one
 * view_announcement_item child per AnnouncementItem. setDetails stores the value and flags it
 * dirty. executeBindings then takes and clears the flags and reads items, badge and title from the
 * details, all of which stay null when details is null. It applies them in one pass, rebuilding
 * the item children only when the items list's hash differs from the one kept in the container's
 * tag.
 */
package com.eldevan.hopper_ui.views.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.databinding.TextState
import com.eldevan.hopper_ui.views.R
import com.eldevan.hopper_ui.views.announcement.details.AnnouncementDetails
import com.eldevan.hopper_ui.views.announcement.details.AnnouncementItem
import com.eldevan.mountainview.views.badge.Badge
import com.eldevan.mountainview.views.badge.badge

class ViewAnnouncementDetailsBindingImpl(root: View?, detailsItems: LinearLayout?, detailsBadge: TextView?,
		detailsTitle: TextView?, bindingComponent: DataBindingComponent?) : ViewAnnouncementDetailsBinding(root, detailsItems, detailsBadge, detailsTitle, bindingComponent) {
    
    /**
     * Bit 0x1 marks a new details value and bit 0x2 a full invalidation. Both lead to the same
     * work, because executeBindings tests them together with the 0x3 mask.
     */
    @JvmField
    var mDirtyFlags: Long = 0

    /**
     * Slot 0 is the root, 1 the badge, 2 the title and 3 the items container.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(root,
            mapBindings(bindingComponent, root, 4, null, null), bindingComponent)

    /**
     * Maps slot indexes onto the typed views: slot 3 is the items container, slot 1 the badge and
     * slot 2 the title. The items container's tag starts null, so the first non-empty list always
     * differs from it and is inflated.
     */
    private constructor(root: View, bindings: Array<Any?>, bindingComponent: DataBindingComponent?) : this(root,
            bindings[3] as LinearLayout, bindings[1] as TextView, bindings[2] as TextView, bindingComponent) {
        mDirtyFlags = -1L
        root.tag = null
        detailsBadge.tag = null
        detailsTitle.tag = null
        detailsItems.tag = null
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
    
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }
    
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Only variable id 26 maps to details. Other ids return false, so the caller knows nothing
        // was set.
        if (26 == variableId) {
            setDetails(variable as AnnouncementDetails?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    
    override fun setDetails(details: AnnouncementDetails?) {
        this.mDetails = details
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }
    
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Reading and zeroing the flags in one locked step means a setDetails that arrives after
        // this point sets a fresh bit. That bit triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var details = mDetails
        var dt_items: MutableList<AnnouncementItem>? = null
        var dt_badge: Badge? = null
        var dt_title: TextState? = null
        
        if ((dirtyFlags and 0x3L) != 0L) {
            
                    
            // With null details every read stays null: the badge and title receive null and the
            // item container is hidden.
            if (details != null) {
                // read details.items
                dt_items = details.items
                // read details.badge
                dt_badge = details.badge
                // read details.title
                dt_title = details.title
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            
            // The badge and title are rewritten on every flagged pass, but the item children are
            // rebuilt only when their hash changes.
            this.detailsBadge.badge(dt_badge)
            // A null or empty list hides the container and records its hash, or 0 for null,
            // without removing old children. Those children stay hidden until a list with a
            // different hash replaces them.
            if (dt_items.isNullOrEmpty()) {
                detailsItems.apply {
                    visibility = View.GONE
                    tag = dt_items?.hashCode() ?: 0
                }
            } else if (detailsItems.tag != dt_items.hashCode()) {
                // The list's hash is kept in the tag so the same list is not inflated again
                detailsItems.removeAllViews()
                detailsItems.tag = dt_items.hashCode()
                detailsItems.visibility = View.VISIBLE
                val inflater = LayoutInflater.from(detailsItems.context)
                // Each item gets its own inflated binding, attached to detailsItems in list order.
                // The bindings are not kept, so the children are reached again only through
                // removeAllViews.
                for (item in dt_items) {
                    ViewDataBinding.inflateInternal<ViewAnnouncementItemBinding>(inflater,
                            R.layout.view_announcement_item, detailsItems, true, null).setItem(item)
                }
            }
            com.eldevan.databinding.Bindings.safeText(this.detailsTitle, dt_title)
        }
    }
}
