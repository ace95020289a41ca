/*
 * Binds an AmenitiesViewItem to an amenities layout. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits under
 * the lock before it updates the views. For a non-null item, a changed amenity list empties the
 * container and refills it with one child binding per amenity; an empty or null list hides the
 * container.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eldevan.databinding.Bindings
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.details.viewmodel.AmenitiesViewItem

class ViewAmenitiesWithNameBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, `os`: Array<Any?>) : ViewAmenitiesWithNameBinding(
   bindingComponent, root, `os`[2] as LinearLayout,     `os`[0] as LinearLayout) {
  /**
   * Bit value 1 marks a changed item and 2 a full invalidation, and executeBindings acts on either
   * bit through the 0x3 mask. The field starts at -1, with every bit set, until init replaces it
   * with 2.
   */
  var mDirtyFlags: Long = -1L

  val mboundView1: LinearLayout

  /**
   * mapBindings fills a four-slot array from the views under root. Only R.id.openAllAmenities is
   * registered by id, at slot 3.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

  init {
    val openAllAmenitiesView: AppCompatImageView = `os`[3] as AppCompatImageView
    // Clearing the amenities tag leaves it null, so the first hash comparison in executeBindings
    // always differs and the first bind builds the children.
    this.amenities.setTag(null)
    this.amenitiesContentLayout.setTag(null)
    this.mboundView1 = `os`[1] as LinearLayout
    this.mboundView1.setTag(null)
    setRootTag(root)
    // Schedules the first bind, so the click and visibility bindings run once even if setItem is
    // never called.
    invalidateAll()
  }

  public override fun invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 2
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

  /**
   * Accepts only variable id 56 and returns false for any other id. A value of the wrong type for
   * 56 fails the cast with ClassCastException.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet: Boolean = true
    when (variableId) {
      56 -> {
        setItem(variable as AmenitiesViewItem?)
      }
      else -> {
        variableSet = false
      }
    }
    return variableSet
  }

  public override fun setItem(item: AmenitiesViewItem?) {
    this.mItem = item
    synchronized(this) {
      // The OR keeps a pending full invalidation, so 2 or 1 gives 3.
      mDirtyFlags = mDirtyFlags or 1
    }
    notifyPropertyChanged(56)
    super.requestRebind()
  }

  public override fun executeBindings(): Unit {
    var dirtyFlags: Long = 0
    // Copying and clearing the flags in one locked step means a setItem that arrives during the
    // view work sets a fresh bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val item: AmenitiesViewItem? = mItem
    if ((dirtyFlags and 0x3L) != 0L) {
      val amenities: LinearLayout = this.amenities
      val itemAmenities = item?.amenities
      // With a null item the amenity views are left as they were
      if (item != null) {
        if (!itemAmenities.isNullOrEmpty()) {
          // Rebuild the amenity views only when the list differs from the one already shown
          if (itemAmenities.hashCode() != amenities.tag) {
            amenities.setVisibility(View.VISIBLE)
            // For example, a list with hash h sets the tag to h. Binding an equal list later
            // compares h with h and keeps the existing children.
            amenities.setTag(itemAmenities.hashCode())
            amenities.removeAllViews()
            val inflater = LayoutInflater.from(amenities.context)
            for (amenity in itemAmenities) {
              // Each amenity supplies its own layout, which takes it as variable 56.
              DataBindingUtil.inflate<ViewDataBinding>(inflater, amenity.layoutId, amenities, true, null)
                .setVariable(56, amenity)
            }
          }
        } else {
          amenities.setVisibility(View.GONE)
          // The tag becomes 0 for a null list or 1 for an empty one, which are the hashCode
          // results for those two cases.
          amenities.setTag(itemAmenities.hashCode())
          amenities.removeAllViews()
        }
      }
      Bindings.onClick(this.amenities, item?.onAmenitiesClicked)
      Bindings.visibility(this.amenitiesContentLayout, item)
      Bindings.onClick(this.mboundView1, item?.onAmenitiesClicked)
    }
  }

  /**
   * This binding registers no observable fields, so only setItem and invalidateAll lead to a
   * rebind.
   */
  public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean  {
    return false
  }

  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(R.id.openAllAmenities, 3)
    }
  }
}
