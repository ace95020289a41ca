/*
 * Binds a LineItem onto a line-item layout of five mapped views: a container, a leading icon, a
 * title, a descriptions list and a CTA image. setVariable or setLineItem stores the item, sets a
 * dirty bit and requests a rebind. executeBindings later reads and clears the flags, then pushes
 * the icon, title, descriptions, CTA drawable, visibility and click action to the views through
 * the Bindings helpers. The flag word is shared by these calls and is guarded by synchronizing on
 * the binding.
 */
package com.eldevan.mountainview.core.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.views.cell.LineItem

/**
 * The primary constructor only forwards views that are already cast to ViewLineItemBinding; the
 * other constructors resolve those views from the root.
 */
class ViewLineItemBindingImpl(bindingComponent: Any?, root: View?, lineItemContainer: ConstraintLayout?, lineItemCta: AppCompatImageView?, lineItemDescriptions: LinearLayout?, lineItemIcon: AppCompatImageView?, lineItemTitle: AppCompatTextView?) : ViewLineItemBinding(bindingComponent, root, lineItemContainer, lineItemCta, lineItemDescriptions, lineItemIcon, lineItemTitle) {

    /**
     * Five views are mapped: index 1 is the leading icon and 4 the CTA image.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            mapBindings(bindingComponent, root, 5, null, null))

    /**
     * Casts the mapped slots by index, with 0 as the container, 2 as the title and 3 as the
     * descriptions. Tags are cleared so the descriptions tag can later hold the list hash, and
     * invalidateAll schedules the first full bind.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(bindingComponent, root,
            bindings[0] as ConstraintLayout, bindings[4] as AppCompatImageView, bindings[3] as LinearLayout,
            bindings[1] as AppCompatImageView, bindings[2] as AppCompatTextView) {
        mDirtyFlags = -1L
        lineItemContainer.tag = null
        lineItemCta.tag = null
        lineItemDescriptions.tag = null
        lineItemIcon.tag = null
        lineItemTitle.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 0x2 asks for a full rebind. It is assigned rather than or-ed, which drops a
            // pending 0x1, but executeBindings tests both bits with the 0x3 mask.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any nonzero flag, whether the item bit 0x1 or the full-rebind bit 0x2, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 60 is accepted. Any other id returns false and leaves the stored item
        // untouched.
        if (60 == variableId) {
            setLineItem(variable as LineItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setLineItem(LineItem: LineItem?) {
        // The item is stored outside the lock, and only the flag update is synchronized. Property
        // 60 is then notified and a rebind is requested.
        mLineItem = LineItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // The binding observes no fields, so no field change ever triggers a rebind.
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The flags are copied and zeroed in one locked step, so a setLineItem call made during
        // the bind sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val lineItem = mLineItem
        var icon: DrawableState? = null
        var descriptionList: List<TextState>? = null
        var cta: LineItem.PrimaryCta? = null
        var title: TextState? = null
        var action: (() -> Unit)? = null
        var icon1: DrawableState? = null

        // With a null item every local stays null, so the Bindings calls receive nulls. A null cta
        // likewise leaves action and icon1 null.
        if ((0x3L and dirtyFlags) != 0L) {
            if (lineItem != null) {
                icon = lineItem.icon
                descriptionList = lineItem.descriptionList
                cta = lineItem.cta
                title = lineItem.title
            }
            if (cta != null) {
                action = cta.action
                icon1 = cta.icon
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            Bindings.onClick(this.lineItemContainer, action)
            Bindings.visibility(this.lineItemContainer, lineItem)
            Bindings.safeDrawable(this.lineItemCta, icon1)
            Bindings.visibility(this.lineItemCta, cta)
            val view = lineItemDescriptions
            // A null or empty list hides the container and clears its tag, so the next non-empty
            // list is always rebuilt.
            if (descriptionList != null && !descriptionList.isEmpty()) {
                // The tag holds the hash of the last bound list, so an unchanged list is not rebuilt
                if (view.getTag() != descriptionList.hashCode()) {
                    view.removeAllViews()
                    view.setTag(descriptionList.hashCode())
                    view.setVisibility(View.VISIBLE)
                    // Each description becomes a new TextView with full width and wrapped height.
                    // Its elegant text height comes from the needsElegantTextHeight boolean
                    // resource.
                    for (element in descriptionList) {
                        val target = TextView(view.context)
                        Bindings.safeText(target, element)
                        target.setElegantTextHeight(target.resources.getBoolean(R.bool.needsElegantTextHeight))
                        view.addView(target, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    }
                }
            } else {
                view.setVisibility(View.GONE)
                view.setTag(null)
            }
            Bindings.safeDrawable(this.lineItemIcon, icon)
            Bindings.safeText(this.lineItemTitle, title)
        }
    }

    /**
     * Bit flags, with 0x1 meaning the item changed and 0x2 meaning a full invalidate; they are
     * read and written inside synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = 0L
}
