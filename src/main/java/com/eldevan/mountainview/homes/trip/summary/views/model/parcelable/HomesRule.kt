/*
 * Pairs a house rule's category with its text as one parcelable value.
 */
package com.eldevan.mountainview.homes.trip.summary.views.model.parcelable

import android.os.Parcelable
import com.eldevan.mountainview.homes.model.details.RuleType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize must also be able to write RuleType.
 */
@Parcelize
data class HomesRule(
    val type: RuleType,
    val description: String
) : Parcelable
