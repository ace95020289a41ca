/*
 * Keeps a payment method's button in step with its checked state: it notifies the row status, then
 * shows a check icon or the choose text.
 */
package com.eldevan.payment.methods

import com.google.android.material.button.MaterialButton
import com.eldevan.payment.R

class ButtonCheckedChangeListener(
        private val button: MaterialButton,
        private val status: PaymentMethodsAdapter.Item.PaymentMethod.Status
) : MaterialButton.OnCheckedChangeListener {

    override fun onCheckedChanged(checkedButton: MaterialButton, isChecked: Boolean) {
        (status as PaymentMethodsAdapter.Item.PaymentMethod.Status.Checkable).onCheckedChange(isChecked)
        if (isChecked) {
            button.text = null
            button.setIconResource(R.drawable.ic_system_check)
        } else {
            button.icon = null
            button.setText(R.string.choose)
        }
    }

}
