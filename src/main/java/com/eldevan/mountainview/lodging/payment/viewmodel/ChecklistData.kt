/*
 * Holds one hotel stay's name, start and end dates, refund flag, room choice and extras as a
 * Parcelable value generated by @Parcelize.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

@Parcelize
data class ChecklistData(
    val hotel: String,
    val startDay: LocalDate,
    val endDay: LocalDate,
    val isRefundable: Boolean,
    val roomSelection: String,
    val tripExtras: String
    ) : Parcelable
