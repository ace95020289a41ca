/*
 * Binds a cover amenities section made of a root content layout, an inner container filled with
 * one inflated child binding per amenity, and a view-all button. setItem stores the section, sets
 * bit 0x1 and requests a rebind. invalidateAll uses 0x2, and executeBindings acts when either bit
 * is set. The inner container's tag holds the hashCode of the last amenity list it was built from,
 * which lets repeat rebinds of an equal list skip reinflation.
 */
package com.eldevan.mountainview.lodging.databinding

import androidx.databinding.DataBindingComponent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem
import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.AmenityViewModel

class CoverAmenitiesBindingImpl (
    bindingComponent: Any?, view: View, amenities: LinearLayout, amenitiesContentLayout: LinearLayout, viewAllAmenities: MaterialButton
) : CoverAmenitiesBinding(bindingComponent, view, amenities, amenitiesContentLayout, viewAllAmenities)  {
    /**
     * Maps three view slots with no include or id tables.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    /**
     * Slot 1 is the amenity container, slot 0 the root content layout and slot 2 the view-all
     * button.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(bindingComponent, root, bindings[1] as LinearLayout, bindings[0] as LinearLayout, bindings[2] as MaterialButton) {
        // The init block has already set 0 while the primary constructor ran; this -1 is then
        // replaced by 0x2 in invalidateAll.
        mDirtyFlags = -1L
        amenities.setTag(null)
        amenitiesContentLayout.setTag(null)
        viewAllAmenities.setTag(null)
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
        // Always false because nothing observable is tracked, so rebinding comes only from setItem
        // or invalidateAll.
        return false
    }

    override fun setItem(Item: com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem.Amenities?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // 56 is the item variable id; the same id is used below to hand each amenity to its
        // inflated child binding.
        if (56 == variableId) {
            setItem(variable as com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem.Amenities?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        var itemAmenities: List<AmenityViewModel>? = null
        var itemOnAmenitiesClicked: (() -> Unit)? = null
        val item1 = mItem

        var DIRTY_FLAGS = 0x3L
        if (dirtyFlags and DIRTY_FLAGS != 0L) {
            if (item1 != null) {
                itemOnAmenitiesClicked = item1.onAmenitiesClicked
            }

            if (item1 != null) {
                itemAmenities = item1.amenities
            }


        }
        if (dirtyFlags and DIRTY_FLAGS != 0L) {

            val amenities = this.amenities
            // With a null item the amenity container is left as it was, and its tag, children and
            // visibility are not touched.
            if (item1 != null) {
                if (!itemAmenities.isNullOrEmpty()) {
                    // Rebuild the amenity views only when the list differs from the one already shown
                    if (itemAmenities.hashCode() != amenities.tag) {
                        amenities.visibility = View.VISIBLE
                        amenities.tag = itemAmenities.hashCode()
                        amenities.removeAllViews()
                        val inflater = LayoutInflater.from(amenities.context)
                        for (ItemAmenitiesVal in itemAmenities!!)  {
                            // Each amenity supplies its own layout id, and each child is attached
                            // to the container as it is inflated.
                            DataBindingUtil.inflate<ViewDataBinding>(inflater, ItemAmenitiesVal.layoutId, amenities, true, null)
                                .setVariable(56, ItemAmenitiesVal)
                        }
                    }
                } else {
                    // A null or empty list hides the container, clears its children and stores
                    // that list's hashCode as the tag (0 for a null list).
                    amenities.visibility = View.GONE
                    amenities.tag = itemAmenities.hashCode()
                    amenities.removeAllViews()
                }
            }
            // The content layout receives the item itself and the button receives the click
            // callback, and either one may be null here.
            com.eldevan.databinding.Bindings.visibility(this.amenitiesContentLayout, item1)
            com.eldevan.databinding.Bindings.onClick(this.viewAllAmenities, itemOnAmenitiesClicked)
            com.eldevan.databinding.Bindings.visibility(
                this.viewAllAmenities, itemOnAmenitiesClicked
            )
        }
    }

    var mDirtyFlags: Long

    init {
        // Runs as part of the primary constructor, before the body of the private constructor that
        // delegates to it.
        mDirtyFlags = 0L
    }
}
