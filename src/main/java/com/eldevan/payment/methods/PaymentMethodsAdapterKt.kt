/*
 * Supplies the DiffUtil callback the adapter uses to match old and new rows.
 */
@file:JvmName("PaymentMethodsAdapterKt")

package com.eldevan.payment.methods

import androidx.recyclerview.widget.DiffUtil

val diffCallback = object : DiffUtil.ItemCallback<PaymentMethodsAdapter.Item>() {
    override fun areItemsTheSame(oldItem: PaymentMethodsAdapter.Item, newItem: PaymentMethodsAdapter.Item): Boolean {
        // Payment rows match by id, and an Add row matches any Add row, so toggling a check counts
        // as a change to the same row.
        return if (oldItem is PaymentMethodsAdapter.Item.PaymentMethod && newItem is PaymentMethodsAdapter.Item.PaymentMethod) {
            oldItem.id == newItem.id
        } else {
            (oldItem is PaymentMethodsAdapter.Item.Add && newItem is PaymentMethodsAdapter.Item.Add)
        }
    }

    override fun areContentsTheSame(oldItem: PaymentMethodsAdapter.Item, newItem: PaymentMethodsAdapter.Item): Boolean {
        return oldItem == newItem
    }
}
