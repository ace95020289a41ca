/*
 * Holds a cancellation policy's texts and refundable flag as a parcelable value.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancellationPolicyInfo(val primaryText: String, val secondaryText: String, val isRefundable: Boolean): Parcelable
