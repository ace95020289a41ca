/*
 * Lists four kinds of currency preference, including an UNKNOWN value.
 */
package com.eldevan.mountainview.utils

enum class CurrencyPreferenceKind {
    UNKNOWN,
    SET_BY_USER,
    DEFAULT_FROM_API,
    FROM_ORIGIN_AIRPORT
}
