/*
 * Pairs a restrictions request with the Maybe that may emit its result.
 */
package com.eldevan.air.search.models

import io.reactivex.Maybe

data class RestrictionsRunner(
    val request: RestrictionsRequest,
    val response: Maybe<RequestedRestrictions>
)
