/*
 * Parcelable value pairing an installment quantity with an amount kept as text.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentAwareness(val quantity: Int, val amount: String) : Parcelable
