/*
 * Turns payment method entries into adapter rows and tracks one selected method. computeState maps
 * each entry's status to a row status, appends an Add row when an add action is set, and submits
 * the list. setCheckedId stores the selection, rebuilds the rows and reports the change. Changes
 * to items or add show only after computeState runs.
 */
package com.eldevan.payment.methods

import androidx.databinding.DataBindingComponent
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.payment.R
import com.eldevan.payment.method.PaymentMethod

class PaymentMethodsAdapter : DataBindingAdapter<PaymentMethodsAdapter.Item, DataBindingComponent>(diffCallback) {

    /**
     * As a data class it compares by id and handler, so handlers built in separate passes compare
     * equal and the diff can skip unchanged rows.
     */
    data class OnCheckedChange(
            val id: PaymentMethod.Id,
            val onChange: (PaymentMethod.Id, Boolean) -> Unit
    ) : (Boolean) -> Unit {
        override fun invoke(checked: Boolean) {
            onChange(id, checked)
        }
    }

    sealed class Item {

        data class PaymentMethod(
                val id: com.eldevan.payment.method.PaymentMethod.Id,
                val last4digits: String,
                val brand: com.eldevan.payment.method.PaymentMethod.Brand,
                val viewDetails: (() -> Unit)?,
                val status: Status
        ) : Item() {

            sealed class Status {

                data class Checkable(
                        val checked: Boolean,
                        val onCheckedChange: (Boolean) -> Unit
                ) : Status()

                object Expired : Status()

                object None : Status()

            }

        }

        data class Add(val onAdd: () -> Unit) : Item()

    }

    var items: List<PaymentMethodItem> = emptyList()

    var onPaymentMethodSelected: ((PaymentMethod.Id?) -> Unit)? = null

    private var checkedId: PaymentMethod.Id? = null

    var add: (() -> Unit)? = null  // NOTE: Leave null to hide the Add Item row

    fun computeState() {

        // Entry rows come first, then the Add row. When add is null, filterNotNull drops that
        // slot, so two entries and no add give two rows.
        val list = sequenceOf(items.asSequence().map {

            val id = it.paymentMethod.id
            val last4digits = it.paymentMethod.last4digits
            val brand = it.paymentMethod.brand
            val viewDetails = it.viewDetails
            val status = when (it.status) {
                PaymentMethodItem.Status.None -> Item.PaymentMethod.Status.None
                // Only Selectable entries get a checked flag, and it is true only for the entry
                // whose id matches checkedId.
                PaymentMethodItem.Status.Selectable -> Item.PaymentMethod.Status.Checkable(
                        checked = it.paymentMethod.id == checkedId,
                        onCheckedChange = OnCheckedChange(
                                it.paymentMethod.id,
                                this::onCheckedChange
                        )
                )
                PaymentMethodItem.Status.Expired -> Item.PaymentMethod.Status.Expired
            }

            Item.PaymentMethod(
                    id,
                    last4digits,
                    brand,
                    viewDetails,
                    status
            )

        }, sequenceOf(add?.let { Item.Add(it) })).flatten().filterNotNull().toList()

        submitList(list)

    }

    /**
     * The layout resource id also serves as the view type.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is Item.PaymentMethod -> R.layout.item_payment_method
        is Item.Add -> R.layout.item_add_payment_method
    }

    // Referenced as a function so that equal items compare equal across recomputations
    private fun onCheckedChange(id: PaymentMethod.Id, checked: Boolean) {
        // Unchecking any row clears the selection to null.
        setCheckedId(if (checked) id else null)
    }

    fun setCheckedId(id: PaymentMethod.Id?) {
        // Passing the current id again does nothing: no rebuild and no callback.
        if (checkedId != id) {
            checkedId = id
            computeState()

            onPaymentMethodSelected?.invoke(id)
        }
    }

}
