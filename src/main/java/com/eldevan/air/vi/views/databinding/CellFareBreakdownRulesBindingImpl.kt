/*
 * Binds one flight segment cell of the fare breakdown rules: airline, route text, toggle label and
 * a list of amenity rows. While the segment is collapsed, the list shows at most three rows.
 * Setting the item marks a dirty bit and requests a rebind. executeBindings later reads and clears
 * the bits under a lock and redraws the cell from the item. The show-more click listener is
 * attached only on a full invalidation, which the constructor triggers once.
 */
package com.eldevan.air.vi.views.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.air.models.Airline
import com.eldevan.air.models.Amenity
import com.eldevan.air.search.R.string
import com.eldevan.air.search.R.style
import com.eldevan.air.vi.views.R
import com.eldevan.air.vi.views.farerulesbreakdown.Item
import com.eldevan.air.vi.views.generated.callback.OnClickListener
import com.eldevan.air.views.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.air.search.createAmenityItemTextView
import com.eldevan.databinding.Bindings as DatabindingBindings

class CellFareBreakdownRulesBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    CellFareBreakdownRulesBinding(root, bindings[3] as LinearLayout, bindings[2] as TextView, bindings[1] as TextView, bindings[4] as TextView, bindingComponent), OnClickListener.Listener {
    /**
     * Bit 1 marks a new item and bit 2 a full invalidation. The field starts with all bits set,
     * and init replaces that with 2.
     */
    var mDirtyFlags: Long = -1
    val mCallback1: OnClickListener

    constructor(bindingComponent: DataBindingComponent?, @NonNull root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    public override fun executeBindings() {
        val dirtyFlags: Long
        val toggleText: TextState?
        val route: TextState?
        val isOpen: Boolean
        var items: List<Amenity>?
        val airline: Airline?
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item: Item.Segment? = mItem
        // Mask 3 covers both bits, so a full invalidation also rebinds from the item. A null item
        // resets every field to its empty value.
        if ((dirtyFlags and 3L) != 0L && item != null) {
            route = item.route
            toggleText = item.toggleText
            isOpen = item.isOpen
            airline = item.airline
            items = item.items
        } else {
            isOpen = false
            items = null
            route = null
            toggleText = null
            airline = null
        }
        if ((dirtyFlags and 3L) != 0L) {
            Bindings.airline(this.airline, airline)
            val description: LinearLayout = this.description
            description.removeAllViews()
            // A missing or empty amenity list hides the container instead of leaving an empty
            // block.
            if (items.isNullOrEmpty()) {
                description.setVisibility(View.GONE)
            } else {
                description.setVisibility(View.VISIBLE)
                // A collapsed segment lists only its first three amenities
                if (!isOpen) {
                    // For example, five amenities give three rows while the segment is closed and
                    // all five once isOpen is true.
                    items = items.take(3)
                }
                if (items.isEmpty()) {
                    items = null
                }
                if (items != null) {
                    for (amenity in items) {
                        // Each row fills the width and wraps its height; -1 and -2 are
                        // MATCH_PARENT and WRAP_CONTENT.
                        description.addView(createAmenityItemTextView(description, amenity), ViewGroup.LayoutParams(-1, -2))
                    }
                } else {
                    val textView = TextView(description.getContext(), null, 0, style.AmenityItem)
                    textView.setText(description.getContext().getString(string.shelf_1_description))
                    textView.setMaxLines(Int.MAX_VALUE)
                    description.addView(textView, ViewGroup.LayoutParams(-1, -2))
                }
            }
            DatabindingBindings.safeText(this.route, route)
            DatabindingBindings.safeText(showMore, toggleText)
        }
        // Only a full invalidation reaches this line, so the shared callback is attached once
        // rather than on every item change.
        if ((dirtyFlags and 2L) != 0L) {
            showMore.setOnClickListener(mCallback1)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so any pending item bit is dropped; bit 2 alone still
            // rebinds everything.
            mDirtyFlags = 2
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 56 is the only variable id this binding accepts. Any other id changes nothing and
        // returns false.
        if (56 == variableId) {
            mItem = variable as Item.Segment?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(56)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    init {
        airline.setTag(null)
        description.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        route.setTag(null)
        showMore.setTag(null)
        setRootTag(root)
        // listeners
        mCallback1 = OnClickListener(this)
        invalidateAll()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps the divider's id to slot 5 of the six views that mapBindings collects.
            sViewsWithIds.put(R.id.top_divider, 5)
        }
    }
}
