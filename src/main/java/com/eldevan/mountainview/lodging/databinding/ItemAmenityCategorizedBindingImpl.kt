/*
 * Binds one categorized amenity entry to a row layout: an icon, a category title, and a vertical
 * container that gets one inflated text row per amenity. setVariable stores the item and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and clears those bits under
 * the object's lock before it pushes values into the views. The container's tag remembers the hash
 * of the amenity list its rows were built from, so a rebind with a list of equal hash leaves the
 * existing rows in place.
 */
package com.eldevan.mountainview.lodging.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.AmenityRowItem
import com.eldevan.mountainview.views.StyledText

class ItemAmenityCategorizedBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemAmenityCategorizedBinding(
    bindingComponent,
    root,
    bindings[1] as AppCompatImageView,
    bindings[2] as TextView
) {
    /**
     * Maps the four tagged views of the inflated layout into an array. Indexes 1 and 2 are handed
     * to the base constructor, and indexes 0 and 3 are used in init.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
    )

    /**
     * Bit set of pending changes: 0x1 means the item changed and 0x2 means a full invalidation. It
     * starts as -1 so every bit is set, and init then replaces it with 0x2 through invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    /**
     * Container that receives the inflated amenity rows; its tag stores the hash of the last list
     * built into it.
     */
    @JvmField
    val mboundView3: LinearLayout
    /**
     * Reports a pending rebind while any dirty bit is set, reading under the same lock that the
     * setters use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2 }
        requestRebind()
    }

    /**
     * Only variable id 56 is accepted: it stores the item, sets bit 0x1, notifies listeners of
     * that id and requests a rebind. Any other id returns false so the caller knows the variable
     * was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            56 -> {
                mItem = variable as AmenityRowItem.CategorizedAmenities?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                notifyPropertyChanged(56)
                super.requestRebind()
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * No observable fields are tracked, so a field change never marks this binding dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The dirty bits are copied and cleared inside the lock, so a change made while the views are
     * being updated sets bits again and requests its own rebind.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val item = mItem
        var categoryIcon: DrawableState? = null
        var categoryTitle: TextState? = null
        var amenities: List<StyledText>? = null

        // Mask 0x3 covers both the item bit and the invalidation bit. With a null item, all three
        // values stay null.
        if (dirtyFlags and 0x3L != 0L) {
            if (item != null) {
                categoryIcon = item.categoryIcon
                categoryTitle = item.categoryTitle
                amenities = item.amenities
            }
        }
        if (dirtyFlags and 0x3 != 0L) {

            Bindings.safeDrawable(icon, categoryIcon)
            val safeContainerDestroyingView = mboundView3
            // A null list, as with a null item, leaves the container's rows and visibility as they
            // were.
            if (amenities == null) {
                // do nothing
            } else {
                // An empty list hides the container, drops its rows and still records the list's
                // hash in the tag.
                if (amenities.isEmpty()) {
                    safeContainerDestroyingView.visibility = View.GONE
                    safeContainerDestroyingView.tag = amenities.hashCode()
                    safeContainerDestroyingView.removeAllViews()
                } else {
                    // the tag holds the hash of the list the rows were last built from
                    if (amenities.hashCode() == safeContainerDestroyingView.tag) {
                        // do nothing
                    } else {
                        // Example: the tag starts null after init, so the first non-empty list
                        // never matches and its rows are built; a rebind with a list of equal hash
                        // skips everything below.
                        val safeContactContainerView = safeContainerDestroyingView
                        safeContactContainerView.visibility = View.VISIBLE
                        safeContactContainerView.tag = amenities.hashCode()
                        // Old rows are removed before inflation so rows do not pile up across
                        // rebuilds.
                        safeContactContainerView.removeAllViews()
                        val safeContactInflater = LayoutInflater.from(safeContactContainerView.context)
                        for (contactActionItem in amenities) {

                            val safeContactItem = contactActionItem
                            // Each amenity gets its own inflated row, attached straight to the
                            // container because the attach flag is true, in list order.
                            val safeContactView: ListTextRowBinding =
                                ViewDataBinding.inflateInternal(
                                    safeContactInflater,
                                    R.layout.list_text_row,
                                    safeContactContainerView,
                                    true,
                                    null
                                )
                            // Hands the amenity's StyledText to the row's binding.
                            safeContactView.setItem(safeContactItem)
                        }
                    }
                }
            }
            Bindings.safeText(name, categoryTitle)
        }
    }

    /**
     * View tags are cleared once the views are mapped; the container's null tag is what makes the
     * first amenity list always get built. invalidateAll runs last, after every view field is set.
     */
    init {
        icon.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        mboundView3 = bindings[3] as LinearLayout
        mboundView3.tag = null
        name.tag = null
        setRootTag(root)
        invalidateAll()
    }
}
