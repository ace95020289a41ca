/*
 * Maps price freeze network models into the lodging domain types. Exercise results are routed by
 * variant. Each success-like variant keeps the session id, the first returned lodging and
 * converted room data, and inexact matches also carry slim voucher data. A price freeze converts
 * only when stay dates exist. Nested parts go to the expiry-state, deposit and copy mappers below
 * and to converters in other packages.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze

import com.eldevan.mountainview.lodging.api.lodging.converter.toLodging
import com.eldevan.mountainview.lodging.api.lodging.model.toTravelDates
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppCopy
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppDeposit
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreeze
import com.eldevan.mountainview.lodging.api.pricefreeze.models.ExerciseRawResponse
import com.eldevan.mountainview.lodging.api.room.converter.toRoom
import com.eldevan.mountainview.lodging.api.room.converter.toRoomListData
import com.eldevan.mountainview.lodging.api.watch.converter.toMetadata
import com.eldevan.mountainview.lodging.list.model.SingleLodgingAvailabilityResponse
import com.eldevan.mountainview.lodging.pricefreeze.Copy
import com.eldevan.mountainview.lodging.pricefreeze.Deposit
import com.eldevan.mountainview.lodging.pricefreeze.ExerciseResponse
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreeze
import com.eldevan.mountainview.lodging.pricefreeze.slim.SlimLodgingPriceFreezeData

/**
 * The when has no else branch, so it must cover every raw variant; a new variant fails to compile
 * until it is mapped here.
 */
fun ExerciseRawResponse.toExerciseResponse(): ExerciseResponse {
    return when (this) {
        ExerciseRawResponse.NoAvailability -> ExerciseResponse.NoAvailability
        is ExerciseRawResponse.Success -> {
            ExerciseResponse.Success(
                sessionId = sessionId,
                availability = SingleLodgingAvailabilityResponse(lodging = availability.lodgings.first().toLodging(0)),
                shop = shop.toRoomListData()
            )
        }
        is ExerciseRawResponse.InexactMatch -> {
            ExerciseResponse.InexactMatch(
                sessionId = sessionId,
                availability = SingleLodgingAvailabilityResponse(lodging = availability.lodgings.first().toLodging(0)),
                shop = shop.toRoomListData(),
                voucher = SlimLodgingPriceFreezeData(
                    priceFreezeCopy = this.voucher.priceFreezeCopy.toLodgingCopy(),
                    trackingProperties = this.voucher.trackingProperties
                )
            )
        }
    }
}

/**
 * Returns null when stayDates is null, so a freeze without dates is discarded rather than partly
 * built; otherwise every field is mapped.
 */
fun AppPriceFreeze.toPriceFreeze(): PriceFreeze? {
    return stayDates?.let {
        PriceFreeze(
            opaqueQuoteRequest = opaqueQuoteRequest,
            metadata = metadata.toMetadata(),
            room = room.toRoom(),
            expiryState = expiryState.toLodgingExpiryState(),
            copy = copy.toLodgingCopy(),
            deposit = deposit.toLodgingDeposit(),
            remoteUILink = remoteUILink,
            trackingProperties = trackingProperties,
            exchangedAt = exchangedAt,
            exercisedAt = exercisedAt,
            travelDates = stayDates.toTravelDates()
        )
    }
}

/**
 * Maps each of the six raw expiry states one to one onto the domain state of the same name.
 */
fun AppPriceFreeze.AppExpiryState.toLodgingExpiryState() = when (this) {
    AppPriceFreeze.AppExpiryState.Active -> PriceFreeze.ExpiryState.Active
    AppPriceFreeze.AppExpiryState.Expired -> PriceFreeze.ExpiryState.Expired
    AppPriceFreeze.AppExpiryState.Exchanged -> PriceFreeze.ExpiryState.Exchanged
    AppPriceFreeze.AppExpiryState.Exercised -> PriceFreeze.ExpiryState.Exercised
    AppPriceFreeze.AppExpiryState.Refunded -> PriceFreeze.ExpiryState.Refunded
    AppPriceFreeze.AppExpiryState.Unknown -> PriceFreeze.ExpiryState.Unknown
}

/**
 * Copies both amount strings as they are, with no parsing or formatting.
 */
internal fun AppDeposit.toLodgingDeposit(): Deposit {
    return Deposit(
        total = total,
        daily = daily
    )
}

/**
 * Passes the three display strings through unchanged; it is also used for the voucher copy of
 * inexact exercise matches.
 */
internal fun AppCopy.toLodgingCopy(): Copy {
    return Copy(
        frozenPrice = frozenPrice,
        freezeExpiryTime = freezeExpiryTime,
        daysLeft = daysLeft
    )
}
