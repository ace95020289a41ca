/*
 * Binds a price breakdown section: a title, a container of row views, and a total with its title,
 * value and disclaimer. Setting the section through setVariable with id 56 sets bit 0x1 and
 * requests a rebind; executeBindings then reads the section's fields and its total's fields,
 * rebuilds the row container only when the row list's hash differs from the one stored in its tag,
 * and fills in the texts. Each row is inflated into the container as a discount row binding,
 * handed its row through the same id 56 and bound at once. The total's style, text and visibility
 * follow the total object, which may be null.
 */
package com.eldevan.mountainview.lodging.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.airbnb.paris.extensions.style
import com.eldevan.databinding.Bindings
import com.eldevan.mountainview.lodging.R

public class ItemTripSummaryPriceBreakdownSectionBindingImpl : ItemTripSummaryPriceBreakdownSectionBinding {

    @JvmField
    var mDirtyFlags: Long = -1L;
    /**
     * Seven slots are mapped; sViewsWithIds puts the guideline at index 6, which has no field.
     */
    constructor( bindingComponent: androidx.databinding.DataBindingComponent?,  root: android.view.View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds)) 
   private constructor( bindingComponent: androidx.databinding.DataBindingComponent?,  root: android.view.View,  bindings: Array<out Any?>) : super(bindingComponent, root, 
        bindings[ 2] as android.widget.LinearLayout,
        bindings[ 1] as android.widget.TextView,
        bindings[ 5] as android.widget.TextView,
        bindings[ 3] as android.widget.TextView,
        bindings[ 4] as android.widget.TextView) {
        (bindings[ 0] as ConstraintLayout).setTag(null);
        this.sectionItems.setTag(null);
        this.sectionTitle.setTag(null);
        this.sectionTotalDisclaimer.setTag(null);
        this.sectionTotalTitle.setTag(null);
        this.sectionTotalValue.setTag(null);
        setRootTag(root)
        invalidateAll()
    }

    public override fun invalidateAll(): Unit {
        synchronized(this) {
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
            if (56 == variableId) {
                this.mItem = variable as com.eldevan.mountainview.lodging.trip.price.TripSummaryPriceBreakdownSection?
                synchronized(this) {
                    // Example: flags of 2 from invalidateAll become 3; either bit passes the 0x3
                    // test, so one pass covers both.
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(56)
                super.requestRebind()
            }
            else {
                variableSet = false
            }
            return variableSet;
    }

    public override fun onFieldChange(localFieldId: Int,  `object`: Any?,  fieldId: Int): Boolean {
        return false 
    }

    public override fun executeBindings(): Unit {
        var dirtyFlags = 0L
        synchronized(this) {
            // Copied and zeroed together under the lock; a setter that runs after this point sets
            // a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var total: com.eldevan.mountainview.lodging.trip.price.TripSummaryRowItem? = null
        var disclaimer: com.eldevan.databinding.TextState? = null
        var title: com.eldevan.databinding.TextState? = null
        var rows: List<com.eldevan.mountainview.lodging.trip.price.TripSummaryRowItem>? = null
        var totalValue: com.eldevan.databinding.TextState? = null
        var totalTitle: com.eldevan.databinding.TextState? = null
        var javaLangNullableNumberTotalStyle: Number? = null
        var item: com.eldevan.mountainview.lodging.trip.price.TripSummaryPriceBreakdownSection? = mItem

        if ((dirtyFlags and 0x3L) != 0L) {



                if (item != null) {
                    // read item.total
                    total = item.total
                    // read item.disclaimer
                    disclaimer = item.disclaimer
                    // read item.title
                    title = item.title
                    // read item.items
                    rows = item.items
                }


                // Total fields are read only when the section has a total; a null total leaves its
                // title, value and style null.
                if (total != null) {
                    // read item.total.title
                    totalTitle = total.title
                    // read item.total.value
                    totalValue = total.value
                    // read item.total.style
                    javaLangNullableNumberTotalStyle = total.style
                }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // the tag holds the hash of the rows currently inflated
            if (rows == null || rows.isEmpty()) {
                // An empty or null list hides the container and drops its children; the tag gets 0
                // for null and the empty list's hash otherwise, so a later list with a different
                // hash rebuilds the container.
                sectionItems.setVisibility(View.GONE)
                sectionItems.removeAllViews()
                sectionItems.setTag(if (rows == null) 0 else rows.hashCode())
            } else if (sectionItems.getTag() != rows.hashCode()) {
                // Reached only when the hash has changed. Example: a first bind finds a null tag,
                // so three rows are inflated and the tag set to their list hash; rebinding an
                // equal list gives the same hash, skips inflation and keeps the existing child
                // views.
                sectionItems.setVisibility(View.VISIBLE)
                sectionItems.removeAllViews()
                sectionItems.setTag(rows.hashCode())
                val inflater = LayoutInflater.from(sectionItems.getContext())
                run {
                    val size = rows.size
                    for (idx in 0..size-1) {
                        val row = rows.get(idx)
                        // attachToParent is true, so each row view is appended to sectionItems in
                        // list order.
                        val binding = DataBindingUtil.inflate<ItemTripSummaryDiscountBinding>(inflater, R.layout.item_trip_summary_discount, sectionItems, true, null)
                        binding.setVariable(56, row);
                        // Binding immediately means the row shows its text before this pass
                        // returns, instead of waiting for a later frame.
                        binding.executePendingBindings()
                    }
                }
            }
            // These texts are set on every pass, whether or not the rows were rebuilt.
            Bindings.safeText(this.sectionTitle, title);
            Bindings.safeText(this.sectionTotalDisclaimer, disclaimer);
            Bindings.safeText(this.sectionTotalTitle, totalTitle);
            Bindings.visibility(this.sectionTotalTitle, total);
            // A null total style leaves the value view's previous style in place.
            if (javaLangNullableNumberTotalStyle != null) {
                this.sectionTotalValue.style(javaLangNullableNumberTotalStyle.toInt())
            }
            Bindings.safeText(this.sectionTotalValue, totalValue);
            Bindings.visibility(this.sectionTotalValue, total);
        }
    }
    companion object {
        @JvmField
        val sViewsWithIds: android.util.SparseIntArray;

        init {
            val viewsWithIds = android.util.SparseIntArray()
            sViewsWithIds = viewsWithIds;
            viewsWithIds.put(com.eldevan.mountainview.lodging.R.id.breakdownSectionGuideline, 6)
        }
    }
}
