/*
 * Binds a LodgingPricingFooter item to a pricing row made of an icon, several price texts, a
 * footer button and the enclosing ConstraintLayout. The constructor maps eleven binding slots from
 * the root, hands five of the views to the base class and keeps the icon and one more text view as
 * its own fields. setVariable and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits and applies them. Each bound view except the
 * layout gets a null text, colour or click handler, so only the layout's visibility depends on the
 * item.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.google.android.material.button.MaterialButton
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.views.price.LodgingPricingFooter

class LayoutViewRoomsBindingImpl private constructor(
   bindingComponent: DataBindingComponent?,
   root: View,
   bindings: Array<Any?>
) : LayoutViewRoomsBinding(
   bindingComponent,
   root,
   bindings[5] as TextView,
   bindings[3] as TextView,
   bindings[6] as MaterialButton,
   bindings[2] as TextView,
   bindings[0] as ConstraintLayout
) {
   /**
    * Bit 1 marks a new item and bit 2 a full invalidation; it is read and replaced only inside
    * synchronized(this).
    */
   var mDirtyFlags: Long
   val mboundView1: ImageView
   val mboundView4: TextView

   constructor(bindingComponent: DataBindingComponent?, root: View) : this(
      bindingComponent,
      root,
      ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
   )

   init {
      mDirtyFlags = -1L
      mboundView1 = bindings[1] as ImageView
      mboundView4 = bindings[4] as TextView
      mboundView1.setTag(null as Any?)
      mboundView4.setTag(null as Any?)
      overallPrice.setTag(null as Any?)
      price.setTag(null as Any?)
      priceFooterButton.setTag(null as Any?)
      strikethroughPrice.setTag(null as Any?)
      viewRoomsLayout.setTag(null as Any?)
      setRootTag(root as View)
      // Overwrites the -1 set above with bit 2, so the first executeBindings pass applies
      // everything.
      invalidateAll()
   }

   /**
    * Returns true from any setVariable or invalidateAll until executeBindings clears the flags.
    */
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
      // Any other id returns false so the caller knows this binding does not hold that variable; a
      // value of the wrong type fails the cast with ClassCastException.
      if (56 == variableId) {
         mItem = variable as LodgingPricingFooter?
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
         // Clearing under the lock means a setter called while binding is in progress sets fresh
         // bits for the next pass instead of being lost.
         mDirtyFlags = 0
      }

      val item: LodgingPricingFooter? = mItem
      // Mask 3 covers both the item bit and the invalidation bit, so either one reruns the whole
      // block.
      if ((dirtyFlags and 3L) != 0L) {
         // 8 is View.GONE, so the icon is hidden on every pass.
         this.mboundView1.setVisibility(8)
         Bindings.textColor(this.mboundView4, null as ColorResource?)
         Bindings.safeText(this.overallPrice, null as TextState?)
         Bindings.safeText(price, null as TextState?)
         Bindings.textColor(price, null as ColorResource?)
         Bindings.onClick(priceFooterButton as View, null as (() -> Unit)?)
         Bindings.safeText(priceFooterButton, null as TextState?)
         Bindings.safeText(strikethroughPrice, null as TextState?)
         // The only call that receives the item; the views above are all given nulls.
         Bindings.visibility(viewRoomsLayout, item)
      }

   }

   companion object {
      @JvmField
      val sViewsWithIds: SparseIntArray

      init {
         sViewsWithIds = SparseIntArray()
         // Layout ids without binding expressions, which mapBindings still places into slots 7 to
         // 10.
         sViewsWithIds.put(R.id.priceView, 7)
         sViewsWithIds.put(R.id.totalPrices, 8)
         sViewsWithIds.put(R.id.guideline_bottom, 9)
         sViewsWithIds.put(R.id.guideline_top, 10)
      }
   }
}
