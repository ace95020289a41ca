/*
 * Binds one TextResource to a single TextView that is also the layout root, rendering it as HTML
 * through a tag handler that aligns inline images to the bottom. setItem stores the resource, sets
 * dirty bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings clears the bits and
 * renders the text again whenever either bit was set. setVariable sends id 56 to setItem.
 */
package com.eldevan.mountainview.lodging.databinding

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import android.view.View
import android.widget.TextView

import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.binding.tagHandler
import com.eldevan.mountainview.ui.html.ImageSpanVerticalAlignment

class ListItemLodgingHighlightTextstateBindingImpl(
   bindingComponent: Any?,
   root: View,
   highlight: TextView
) : ListItemLodgingHighlightTextstateBinding(bindingComponent, root, highlight) {
    /**
     * One slot and no extra id map, since the root TextView is the only view.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(bindingComponent, root, bindings[0] as TextView) {
        mDirtyFlags = -1L
        highlight.setTag(null)
        setRootTag(root)
        // Replaces the -1 set above with bit 2, so the first pass renders the text.
        invalidateAll()
    }

   var mDirtyFlags: Long

   init {
      mDirtyFlags = 0L
   }

   public override fun executeBindings() {
      var dirtyFlags: Long
      synchronized(this) {
         dirtyFlags = mDirtyFlags
         mDirtyFlags = 0
      }

      val item: TextResource? = mItem
      // Mask 3 covers both the item bit and the invalidation bit.
      val changedFlags: Long = dirtyFlags and 3L
      val changed: Boolean
      if (changedFlags != 0L) {
         changed = true
      } else {
         changed = false
      }

      var iconSize: Int = 0
      if (changed) {
         // A resource id handed to tagHandler, not a pixel value; it is set only on passes that
         // render the text, the only place it is used.
         iconSize = R.dimen.small_icon_size
      }

      if (changedFlags != 0L) {
         // A null item is still passed to htmlText and is not skipped here.
         Bindings.htmlText(highlight, item, tagHandler(highlight, iconSize, ImageSpanVerticalAlignment.ALIGN_BOTTOM))
      }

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

   override fun setItem(Item: TextResource?) {
      mItem = Item
      synchronized(this) {
         mDirtyFlags = mDirtyFlags or 1L
      }

      // 56 is the same id that setVariable accepts.
      notifyPropertyChanged(56)
      super.requestRebind()
   }

   override fun setVariable(variableId: Int, variable: Any?): Boolean {
      var handled: Boolean = true
      if (56 == variableId) {
         // A value of the wrong type fails this cast with ClassCastException.
         setItem(variable as TextResource?)
      } else {
         handled = false
      }

      return handled
   }

   public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
      return false
   }
}
