/*
 * Fills one payment method row from an adapter item. setVariable stores the item and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies and clears those flags under a
 * lock, then pushes the brand name, brand icon, last digits, row click action and choose button
 * state into the views. The button is hidden when there is no status, shows a disabled expired
 * label for Expired, and for Checkable becomes a toggle whose listener reports changes back
 * through the status.
 */
package com.eldevan.payment.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButton.OnCheckedChangeListener
import com.eldevan.databinding.Bindings
import com.eldevan.payment.R
import com.eldevan.payment.PaymentMethod.Brand.drawableRes
import com.eldevan.payment.PaymentMethod.Brand.nameRes
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.methods.PaymentMethodsAdapter
import com.eldevan.payment.methods.PaymentMethodsAdapter.Item.PaymentMethod.Status

class ItemPaymentMethodBindingImpl private constructor(
   component: DataBindingComponent?, root: View,
   bindings: Array<Any?>
) : ItemPaymentMethodBinding(
   root, bindings[1] as ImageView, bindings[3] as TextView, bindings[2] as TextView,
   bindings[4] as MaterialButton, component
) {
   /**
    * Starts at -1, so every bit is set and hasPendingBindings answers true even before init
    * replaces it with 0x2.
    */
   var mDirtyFlags: Long = -1
   val mboundView0: ConstraintLayout = bindings[0] as ConstraintLayout

   constructor(component: DataBindingComponent?, root: View) :
      this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null))

   init {
      mboundView0.tag = null
      paymentMethodBrand.tag = null
      paymentMethodChoose.tag = null
      paymentMethodDigits.tag = null
      paymentMethodIcon.tag = null
      // invalidateAll runs last, after the views are in place, so the first binding pass covers
      // every view.
      setRootTag(root)
      invalidateAll()
   }

   public override fun invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, because 0x2 already means rebind everything; both bits fall
         // inside the 0x3 mask that executeBindings tests.
         mDirtyFlags = 0x2L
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

   public override fun setVariable(variableId: Int, variable: Any?): Boolean {
      var variableSet: Boolean = true
      // 56 is the binding id of the item variable
      if (56 == variableId) {
         // A null item is accepted: the next pass binds null digits and a null click action, and
         // hides the choose button.
         mItem = variable as PaymentMethodsAdapter.Item.PaymentMethod?
         synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
         }
         notifyPropertyChanged(56)
         super.requestRebind()
      } else {
         variableSet = false
      }
      return variableSet
   }

   override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
      // No observable fields are tracked, so field changes never schedule a rebind.
      return false
   }

   public override fun executeBindings() {
      var dirtyFlags: Long = 0
      synchronized(this) {
         // Snapshot and reset happen under one lock, so a setVariable that lands during binding
         // sets a fresh bit and gets its own pass instead of being lost.
         dirtyFlags = mDirtyFlags
         mDirtyFlags = 0
      }
      var paymentMethodType1: Int = 0
      var paymentMethodType0: Int = 0
      var paymentMethodStatus: Status? = null
      var paymentMethodLast4digits: String? = null
      var paymentMethodViewDetails: (() -> Unit)? = null
      var itemPaymentMethodBrand: PaymentMethod.Brand? = null
      if ((dirtyFlags and 0x3L) != 0L) {
         if (mItem != null) {
            itemPaymentMethodBrand = mItem!!.brand
            paymentMethodViewDetails = mItem!!.viewDetails
            paymentMethodLast4digits = mItem!!.last4digits
            paymentMethodStatus = mItem!!.status
         }
         // Resolved even when the item is null, from a null brand.
         paymentMethodType1 = itemPaymentMethodBrand.drawableRes
         paymentMethodType0 = itemPaymentMethodBrand.nameRes
      }
      if ((dirtyFlags and 0x3L) != 0L) {
         Bindings.onClick(mboundView0, paymentMethodViewDetails)
         paymentMethodBrand.setText(paymentMethodType0)
         run {
            val paymentMethodChoose = paymentMethodChoose
            val status = paymentMethodStatus
            // For example, Status.None or no status hides the button but keeps its space, Expired
            // shows a disabled label, and Checkable shows an active toggle.
            if (status == null || status == Status.None) {
               paymentMethodChoose.visibility = View.INVISIBLE
            } else if (status == Status.Expired) {
               paymentMethodChoose.visibility = View.VISIBLE
               // Listeners are cleared before isChecked changes, so a listener left from an
               // earlier item on a recycled row is not fired by this reset.
               paymentMethodChoose.clearOnCheckedChangeListeners()
               paymentMethodChoose.isChecked = false
               paymentMethodChoose.isCheckable = false
               paymentMethodChoose.isEnabled = false
               paymentMethodChoose.icon = null
               paymentMethodChoose.setText(R.string.expired)
            } else if (status is Status.Checkable) {
               paymentMethodChoose.visibility = View.VISIBLE
               // Checkable and enabled are set first, because MaterialButton ignores a checked
               // change while either is false.
               paymentMethodChoose.isCheckable = true
               paymentMethodChoose.isEnabled = true
               paymentMethodChoose.clearOnCheckedChangeListeners()
               paymentMethodChoose.isChecked = status.checked
               if (paymentMethodChoose.isChecked) {
                  paymentMethodChoose.text = null
                  paymentMethodChoose.setIconResource(R.drawable.ic_system_check)
               } else {
                  paymentMethodChoose.icon = null
                  paymentMethodChoose.setText(R.string.choose)
               }
               paymentMethodChoose.addOnCheckedChangeListener(OnCheckedChangeListener { _, checked ->
                  if (status.checked == checked) {
                     return@OnCheckedChangeListener
                  }
                  // Hands the user's choice to the adapter, which rebuilds the items with it.
                  status.onCheckedChange(checked)
                  // Updates the button at once rather than waiting for the adapter's next bind.
                  if (checked) {
                     paymentMethodChoose.text = null
                     paymentMethodChoose.setIconResource(R.drawable.ic_system_check)
                  } else {
                     paymentMethodChoose.icon = null
                     paymentMethodChoose.setText(R.string.choose)
                  }
               })
            }
         }
         TextViewBindingAdapter.setText(paymentMethodDigits, paymentMethodLast4digits)
         Bindings.imageRes(paymentMethodIcon, paymentMethodType1)
      }
   }
}
