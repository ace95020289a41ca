package com.eldevan.mountainview.lodging.binding

import androidx.recyclerview.widget.DiffUtil
import com.eldevan.mountainview.lodging.payment.viewmodel.ProtectionBundleChoiceData

/**
 * Treats any two choices as the same item, so DiffUtil never matches by identity and reports
 * differing data as a content change at the paired position, decided by equals.
 */
class ProtectionBundleChoiceDiffCallback : DiffUtil.ItemCallback<ProtectionBundleChoiceData>() {
    override fun areItemsTheSame(
        oldItem: ProtectionBundleChoiceData,
        newItem: ProtectionBundleChoiceData,
    ): Boolean = true

    override fun areContentsTheSame(
        oldItem: ProtectionBundleChoiceData,
        newItem: ProtectionBundleChoiceData,
    ): Boolean = oldItem == newItem
}
