/*
 * Maps a BinResponse to a BinServiceResult, passing its country through unchanged, null included.
 */
@file:JvmName("BinServiceResultKt")

package com.eldevan.payments.model

import com.eldevan.payments.api.model.BinResponse

fun BinResponse.mapToBinResult(): BinServiceResult {
    return BinServiceResult(
        country = this.country
    )
}
