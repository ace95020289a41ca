/*
 * Groups a home stay's nightly, subtotal and total prices with fees, optional savings and
 * cancellation policy, and tappable announcement banners into one parcelable value.
 */
package com.eldevan.mountainview.homes.trip.summary.views.model.parcelable

import android.os.Parcelable
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes each property, so every banner's wrapped component and Action must be writable
 * to a Parcel too.
 */
@Parcelize
data class HomesDetailsPrice(
    val cancellationPolicy: CancellationPolicy?,
    val nightly: Price,
    val total: Price,
    val subTotal: Price,
    val fees: HomesDetailsFeesContainer,
    val savings: Savings?,
    val banners: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>
) : Parcelable
