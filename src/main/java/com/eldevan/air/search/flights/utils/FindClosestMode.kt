/*
 * Internal enum with exactly two modes, BEFORE and AFTER.
 */
package com.eldevan.air.search.flights.utils

internal enum class FindClosestMode {
    BEFORE, AFTER
}
