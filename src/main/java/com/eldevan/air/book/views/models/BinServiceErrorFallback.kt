package com.eldevan.air.book.views.models

import com.eldevan.payments.model.BinServiceResult

import io.reactivex.functions.Function

// Maps any error to an empty BinServiceResult.
class BinServiceErrorFallback : Function<Throwable, BinServiceResult> {
    /**
     * The throwable is dropped, and null takes the result's place.
     */
    override fun apply(e: Throwable) = BinServiceResult(null)
}
