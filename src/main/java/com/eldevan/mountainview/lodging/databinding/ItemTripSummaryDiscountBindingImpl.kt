/*
 * Binds one price row, a title and a value text view inside a constraint layout, to a
 * TripSummaryRowItem. Setting the item, through setVariable with id 56 or through setItem
 * directly, stores it, sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets
 * bit 0x2 instead. executeBindings later takes and clears the flags under the lock, reads the
 * item's fields once, and applies style, text and visibility to both views. A null item leaves
 * every read value null, so both views get null text and a null visibility source.
 */
package com.eldevan.mountainview.lodging.databinding

import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.paris.extensions.style
import com.eldevan.databinding.Bindings

public class ItemTripSummaryDiscountBindingImpl : ItemTripSummaryDiscountBinding {

    @JvmField
    var mDirtyFlags: Long = -1L;
    /**
     * Four slots are mapped from the layout: the root, the two text views and, through
     * sViewsWithIds, the guideline at index 3, which has no bound field.
     */
    constructor( bindingComponent: androidx.databinding.DataBindingComponent?,  root: android.view.View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds)) 
   private constructor( bindingComponent: androidx.databinding.DataBindingComponent?,  root: android.view.View,  bindings: Array<out Any?>) : super(root, 
        bindings[ 1] as android.widget.TextView,
        bindings[ 2] as android.widget.TextView,
        bindingComponent) {
        (bindings[ 0] as ConstraintLayout).setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root)
        invalidateAll()
    }

    public override fun invalidateAll(): Unit {
        synchronized(this) {
                // Overwrites rather than ORs the flags; bit 0x2 alone is enough because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 2;
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true
                }
            }
            return false
    }

    public override fun setVariable(variableId: Int,  variable: Any?): Boolean  {
        var variableSet = true;
            // Only id 56 is accepted; any other id returns false, telling the caller that the
            // variable does not belong to this layout.
            if (56 == variableId) {
                setItem(variable as com.eldevan.mountainview.lodging.trip.price.TripSummaryRowItem?)
            }
            else {
                variableSet = false
            }
            return variableSet;
    }

    public override fun setItem(Item: com.eldevan.mountainview.lodging.trip.price.TripSummaryRowItem?): Unit {
        this.mItem = Item
        synchronized(this) {
            // Example: after a bind the flags are 0; this makes them 1, and 1 and 0x3 is non-zero,
            // so the next executeBindings rebinds.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int,  `object`: Any?,  fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings(): Unit {
        var dirtyFlags = 0L
        synchronized(this) {
            // The flags are copied and cleared under the same lock that setItem uses, so a setItem
            // that arrives after this point leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var styleTitle: Number? = null
        var javaLangNumberStyle: Number? = null
        var itemValue: com.eldevan.databinding.TextState? = null
        var itemTitle: com.eldevan.databinding.TextState? = null
        // Read once into a local so that every view in this pass is bound from the same item.
        var item: com.eldevan.mountainview.lodging.trip.price.TripSummaryRowItem? = mItem

        if ((dirtyFlags and 0x3L) != 0L) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.title
                    // read item.value
                    itemValue = item.value
                    // read item.style
                    javaLangNumberStyle = item.style
                    // read item.styleTitle
                    styleTitle = item.styleTitle
                }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // Style is applied only when a value is present; a null style leaves the view's
            // previous style in place.
            if (styleTitle != null) {
                this.title.style(styleTitle.toInt())
            }
            Bindings.safeText(this.title, itemTitle);
            Bindings.visibility(this.title, item);
            if (javaLangNumberStyle != null) {
                this.value.style(javaLangNumberStyle.toInt())
            }
            Bindings.safeText(this.value, itemValue);
            Bindings.visibility(this.value, item);
        }
    }
    companion object {
        @JvmField
        val sViewsWithIds: android.util.SparseIntArray;

        init {
            val viewsWithIds = android.util.SparseIntArray()
            sViewsWithIds = viewsWithIds;
            // Maps the guideline id to index 3 of the bindings array, so mapBindings fills that
            // slot without a bound field.
            viewsWithIds.put(com.eldevan.mountainview.lodging.R.id.breakdown_guideline, 3)
        }
    }
}
