/*
 * Tells RecyclerView how installment list rows compare. Plan items count as the same row when
 * their plan ids match, and their contents count as equal when their selected flag matches, so a
 * change of selection rebinds only the rows it touches.
 */
package com.eldevan.mountainview.booking.installments

import androidx.recyclerview.widget.DiffUtil
import com.eldevan.mountainview.booking.installments.InstallmentListItem.InstallmentItem

object InstallmentsItemDiffCallback : DiffUtil.ItemCallback<InstallmentListItem>() {
    override fun areItemsTheSame(oldItem: InstallmentListItem, newItem: InstallmentListItem): Boolean {
        return if (oldItem is InstallmentItem && newItem is InstallmentItem) {
            oldItem.installment.id == newItem.installment.id
        } else {
            // Breakdown rows and mixed pairs fall back to equals for both checks.
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItem: InstallmentListItem, newItem: InstallmentListItem): Boolean {
        return if (oldItem is InstallmentItem && newItem is InstallmentItem) {
            oldItem.selected == newItem.selected
        } else {
            oldItem == newItem
        }
    }
}
