/*
 * Turns a restrictions request into a RestrictionsRunner, returned directly rather than as a
 * stream.
 */
package com.eldevan.air.search

import com.eldevan.air.search.models.RestrictionsRequest
import com.eldevan.air.search.models.RestrictionsRunner

interface RestrictionsProvider {

    fun loadRestrictions(request: RestrictionsRequest): RestrictionsRunner
}
