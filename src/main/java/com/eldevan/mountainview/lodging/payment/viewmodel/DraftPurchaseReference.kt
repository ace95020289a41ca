/*
 * Carries a draft purchase's chosen options as one Parcelable value that can pass between Android
 * components.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so adding or reordering one
 * changes the parcelled form.
 */
@Parcelize
data class DraftPurchaseReference(
        val personId: String,
        val chosenTip: String?,
        val includeVipSupport: Boolean,
        val chosenProtection: List<String>?,
        val requiresCVV: Boolean,
        val useAttachments: Boolean
) : Parcelable
