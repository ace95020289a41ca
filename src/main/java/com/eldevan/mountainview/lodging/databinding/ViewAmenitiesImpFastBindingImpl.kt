/*
 * Binds an amenities item to a container, an inner content layout and a view-all button, using a
 * dirty-bit scheme: 0x1 for a new item and 0x2 for a full invalidation, both cleared together at
 * the start of executeBindings. When an item is present, the amenities container is hidden and
 * emptied. The content layout's visibility follows the item, and the button always receives a null
 * click handler and a null visibility value.
 */
package com.eldevan.mountainview.lodging.databinding

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.eldevan.databinding.Bindings
import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.AmenitiesViewItem

class ViewAmenitiesImpFastBindingImpl(
    bindingComponent: Any?,
    root: View,
    amenities: LinearLayout,
    amenitiesContentLayout: LinearLayout,
    viewAllAmenities: MaterialButton
) : ViewAmenitiesImpFastBinding(
    bindingComponent,
    root,
    amenities,
    amenitiesContentLayout,
    viewAllAmenities
) {
    /**
     * Three slots are mapped with no included layouts and no extra view ids; slot 0 is the content
     * layout and slot 1 the outer amenities container.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(bindingComponent, root, bindings[1] as LinearLayout, bindings[0] as LinearLayout, bindings[2] as MaterialButton) {
        // The primary constructor has already run the mDirtyFlags initializer to 0, so this body
        // sets every bit and invalidateAll then narrows it to 0x2.
        mDirtyFlags = -1L
        amenities.setTag(null)
        amenitiesContentLayout.setTag(null)
        viewAllAmenities.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    var mDirtyFlags: Long = 0

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Id 56 stores the item, marks bit 0x1 and requests a rebind; any other id returns false.
        if (56 == variableId) {
            mItem = variable as AmenitiesViewItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            notifyPropertyChanged(56)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val type = mItem
        if ((dirtyFlags and 0x3L) != 0L) {
            if (type != null) {
                // Hide and clear the amenities container
                amenities.visibility = View.GONE
                amenities.tag = 0
                amenities.removeAllViews()
            }
            Bindings.visibility(amenitiesContentLayout, type)
            Bindings.onClick(viewAllAmenities, null)
            Bindings.visibility(viewAllAmenities, null)
        }
    }
}
