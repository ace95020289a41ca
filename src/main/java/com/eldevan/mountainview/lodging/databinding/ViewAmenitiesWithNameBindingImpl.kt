package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.databinding.Bindings
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.AmenitiesViewItem

class ViewAmenitiesWithNameBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, `os`: Array<Any?>) : ViewAmenitiesWithNameBinding(
   bindingComponent, root, `os`[2] as LinearLayout,     `os`[0] as LinearLayout) {
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the first
   * invalidateAll.
   */
  var mDirtyFlags: Long = -1L

  val mboundView1: LinearLayout

  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

  init {
    val openAllAmenitiesView: AppCompatImageView = `os`[3] as AppCompatImageView
    this.amenities.setTag(null)
    this.amenitiesContentLayout.setTag(null)
    this.mboundView1 = `os`[1] as LinearLayout
    this.mboundView1.setTag(null)
    setRootTag(root)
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

  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet: Boolean = true
    when (variableId) {
      56 -> {
        this.mItem = variable as AmenitiesViewItem?
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(56)
        super.requestRebind()
      }
      else -> {
        // Any id other than 56 returns false, so the caller knows the variable was not taken.
        variableSet = false
      }
    }
    return variableSet
  }

  public override fun executeBindings(): Unit {
    var dirtyFlags: Long = 0
    synchronized(this) {
      // Flags are read and cleared under the lock, so a change that arrives during binding sets
      // them again and schedules another pass.
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val item: AmenitiesViewItem? = mItem
    // Bit 0x1 comes from setVariable and bit 0x2 from invalidateAll; either one rebinds everything
    // below.
    if ((dirtyFlags and 0x3L) != 0L) {
      val amenities: LinearLayout = this.amenities
      // Reset the container whenever an item is bound
      if (item != null) {
        amenities.setVisibility(View.GONE)
        amenities.setTag(0)
        amenities.removeAllViews()
      }
      Bindings.onClick(this.amenities, null)
      Bindings.visibility(this.amenitiesContentLayout, item)
      Bindings.onClick(this.mboundView1, null)
    }
  }

  public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean  {
    return false
  }

  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      // Index 3 is the highest slot used, which is why mapBindings is asked for 4.
      sViewsWithIds.put(R.id.openAllAmenities, 3)
    }
  }
}
