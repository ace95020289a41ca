/*
 * Holds the screen state for picking a payment method: the header text, the listed methods, the
 * chosen method id and the callbacks that the view invokes. It overrides equals, hashCode and
 * toString by hand so that states can be compared and logged, with the callbacks included in the
 * comparison.
 */
package com.eldevan.mountainview.air.selfserve.seats.paymentmethod

import com.eldevan.databinding.TextState
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.methods.PaymentMethodItem

class State(
    val headerTitle: TextState.Value,
    val paymentMethodItemList: List<PaymentMethodItem>,
    val selectedPaymentMethodId: PaymentMethod.Id?,
    val addPaymentCallback: (() -> Unit),
    val onPaymentCheckedCallback: ((PaymentMethod.Id?) -> Unit),
    val `continue`: (() -> Unit)?
) {
    /**
     * The callbacks count toward equality, so a state rebuilt with new lambda instances compares
     * unequal even when every data field matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is State) return false
        if (headerTitle != other.headerTitle) return false
        if (paymentMethodItemList != other.paymentMethodItemList) return false
        if (selectedPaymentMethodId != other.selectedPaymentMethodId) return false
        if (addPaymentCallback != other.addPaymentCallback) return false
        if (onPaymentCheckedCallback != other.onPaymentCheckedCallback) return false
        if (`continue` != other.`continue`) return false
        return true
    }

    override fun hashCode(): Int {
        var result = headerTitle.hashCode()
        result = 31 * result + paymentMethodItemList.hashCode()
        // A null id, or an id whose value is null, adds 0 to the hash in place of a value hash.
        result = 31 * result + (selectedPaymentMethodId?.value?.hashCode() ?: 0)
        result = 31 * result + addPaymentCallback.hashCode()
        result = 31 * result + onPaymentCheckedCallback.hashCode()
        result = 31 * result + (`continue`?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "State(headerTitle=$headerTitle, paymentMethodItemList=$paymentMethodItemList, selectedPaymentMethodId=$selectedPaymentMethodId, addPaymentCallback=$addPaymentCallback, onPaymentCheckedCallback=$onPaymentCheckedCallback, continue=${`continue`})"
    }
}
