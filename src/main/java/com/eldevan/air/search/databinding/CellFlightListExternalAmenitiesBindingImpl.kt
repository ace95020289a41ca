/*
 * Binds an amenity row: an icon and a TextState.HtmlValue text taken from an AmenityListArg.
 * setAmenity stores the value, sets bit 0x1 in mDirtyFlags under the object's lock and requests a
 * rebind; invalidateAll sets 0x2 instead. executeBindings reads and clears the flags in one locked
 * step. If either bit is set, it chooses the drawable and tint from the icon's ordinal, then
 * writes the icon, its tint and the text.
 */
package com.eldevan.air.search.databinding

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.air.search.R
import com.eldevan.air.search.flights.list.fragment.AmenityIconArg
import com.eldevan.air.search.flights.list.fragment.AmenityListArg
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextState

class CellFlightListExternalAmenitiesBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : CellFlightListExternalAmenitiesBinding(bindingComponent, root, bindings[1] as ImageView) {

    // dirty flag
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val mboundView2: TextView

    /**
     * mapBindings fills three slots: the root layout, the icon and the text view. No id-only views
     * are needed, so null is passed.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        this.iconView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Sets the flags to 0x2, which lies in the 0x3 mask, so the next pass rebinds both views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only id 3 is accepted, and any other id returns false. A non-null value that is not an
     * AmenityListArg fails the cast with an exception.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (3 == variableId) {
            setAmenity(variable as AmenityListArg?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setAmenity(Amenity: AmenityListArg?) {
        this.mAmenity = Amenity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * No observable fields are registered, so only setAmenity and invalidateAll trigger a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * With a null amenity or a null icon, the icon gets drawable id 0 and no tint, and the text is
     * bound as null.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val amenity: AmenityListArg? = mAmenity
        var iconTintColor: ColorResource.Id? = null
        var iconDrawable = 0
        var amenityGetText: TextState.HtmlValue? = null

        if ((dirtyFlags and 0x3L) != 0L) {
            var amenityGetIcon: AmenityIconArg? = null
            if (amenity != null) {
                amenityGetText = amenity.text
                amenityGetIcon = amenity.icon
            }
            if (amenityGetIcon != null) {
                // The first icon keeps its own color, the other two are tinted as unavailable.
                iconTintColor = when (amenityGetIcon.ordinal) {
                    0 -> null
                    1 -> ColorResource.Id(R.color.unavailableAmenityColor)
                    2 -> ColorResource.Id(R.color.unavailableAmenityColor)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Both mappings depend on the declaration order of AmenityIconArg, so reordering
                // its entries changes the icons. Example: ordinal 1 gives crossout_icon and
                // ordinal 2 gives ic_system_money_empty, while any ordinal past 2 throws.
                iconDrawable = when (amenityGetIcon.ordinal) {
                    0 -> R.drawable.checkmark_icon
                    1 -> R.drawable.crossout_icon
                    2 -> R.drawable.ic_system_money_empty
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            this.iconView.setImageResource(iconDrawable)
            // Ordinal 0 and a null amenity clear the tint list, so the icon keeps its own color.
            if (iconTintColor != null) {
                // The color resource is resolved through the icon view's own context and wrapped
                // in a single-color state list.
                val context = this.iconView.context
                ImageViewCompat.setImageTintList(
                    this.iconView,
                    ColorStateList.valueOf(ContextCompat.getColor(context, iconTintColor.value))
                )
            } else {
                ImageViewCompat.setImageTintList(this.iconView, null)
            }
            Bindings.safeText(this.mboundView2, amenityGetText)
        }
    }
}
