/*
 * Binds a SelectGuestModel to a guest row: a toggle for choosing the guest, an icon picked by
 * guest type, the name, an age text and a row-wide edit click. setVariable for id 56 stores the
 * model and sets dirty bit 1, and invalidateAll sets bit 2. When either bit is set,
 * executeBindings clears the bits, copies the model's fields into locals and applies them. A null
 * model leaves every local at its default, so the toggle is unchecked and hidden, texts and click
 * handlers are null and the icon is cleared.
 */
package com.eldevan.mountainview.lodging.databinding

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter

import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.guests.model.LodgingGuestType
import com.eldevan.mountainview.lodging.guests.model.SelectGuestModel

class ListItemSelectGuestBindingImpl(
   bindingComponent: Any?,
   root: View,
   chooseButton: ToggleButton,
   guestIcon: ImageView,
   guestLayout: ConstraintLayout,
   guestName: TextView,
   guestType: TextView
) : ListItemSelectGuestBinding(bindingComponent, root, chooseButton, guestIcon, guestLayout, guestName, guestType) {
    /**
     * Six slots: 0 to 4 are the bound views and slot 5 holds chooseButtonContainer from
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    /**
     * Slot 0 is the root ConstraintLayout, so guestLayout is the row itself and its click handler
     * covers the whole row.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(bindingComponent, root, bindings[2] as ToggleButton, bindings[1] as ImageView, bindings[0] as ConstraintLayout, bindings[3] as TextView, bindings[4] as TextView) {
        mDirtyFlags = -1L
        chooseButton.setTag(null)
        guestIcon.setTag(null)
        guestLayout.setTag(null)
        guestName.setTag(null)
        guestType.setTag(null)
        setRootTag(root)
        // Replaces the -1 set above with bit 2, so the first pass binds everything.
        invalidateAll()
    }

   var mDirtyFlags: Long

   init {
      mDirtyFlags = 0L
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
         mDirtyFlags = 2L
      }

      requestRebind()
   }

   override fun setVariable(variableId: Int, variable: Any?): Boolean {
      var handled: Boolean = true
      // Any other id returns false and leaves the flags alone; a value of the wrong type fails the
      // cast.
      if (56 == variableId) {
         mItem = variable as SelectGuestModel?
         synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
         }

         notifyPropertyChanged(56)
         super.requestRebind()
      } else {
         handled = false
      }

      return handled
   }

   public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
      return false
   }

   public override fun executeBindings() {
      var dirtyFlags: Long
      synchronized(this) {
         dirtyFlags = mDirtyFlags
         mDirtyFlags = 0
      }

      val item: SelectGuestModel? = mItem
      // Mask 3 catches both a new model and a full invalidation.
      val changedFlags: Long = dirtyFlags and 3L
      var checked: Boolean = false
      val changed: Boolean
      if (changedFlags != 0L) {
         changed = true
      } else {
         changed = false
      }

      var onCheckGuest: (() -> Unit)? = null
      var availableForSelection: Boolean = false
      var onEditGuest: (() -> Unit)? = null
      var ageText: TextState? = null
      var name: String? = null
      var drawableId: Int = 0
      if (changed) {
         // This local shadows the guestType TextView property, which is why the age text below is
         // bound through this.guestType.
         var guestType: LodgingGuestType? = null
         if (item != null) {
            onCheckGuest = item.onCheckGuest
            availableForSelection = item.isAvailableForSelection
            name = item.name
            ageText = item.ageText
            checked = item.checked
            guestType = item.guestType
            onEditGuest = item.onEditGuest
         }

         if (guestType != null) {
            // drawableId stays 0 when the model or its guest type is null, which clears the icon
            // below.
            drawableId = guestType.drawableId
         }
      }

      if (changed) {
         // The toggle gets its checked state, the model's check handler, and a visibility that
         // follows isAvailableForSelection.
         CompoundButtonBindingAdapter.setChecked(chooseButton, checked)
         Bindings.onClick(chooseButton, onCheckGuest)
         Bindings.visibility(chooseButton, availableForSelection)
         // A drawable id of 0 clears the icon
         if (drawableId != 0) {
            guestIcon.setImageResource(drawableId)
         } else {
            guestIcon.setImageDrawable(null)
         }
         Bindings.onClick(guestLayout, onEditGuest)
         TextViewBindingAdapter.setText(guestName, name)
         // this.guestType is the TextView, not the local LodgingGuestType above.
         Bindings.safeText(this.guestType, ageText)
      }

   }

   companion object {
      @JvmField
      val sViewsWithIds: SparseIntArray

      init {
         sViewsWithIds = SparseIntArray()
         // An id without binding expressions, placed in slot 5.
         sViewsWithIds.put(R.id.chooseButtonContainer, 5)
      }
   }
}
