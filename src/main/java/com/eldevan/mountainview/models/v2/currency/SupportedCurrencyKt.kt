@file:JvmName("SupportedCurrencyKt")

package com.eldevan.mountainview.models.v2.currency

/**
 * Needs a trailing ")" and no "(" in the name; otherwise the whole name is returned.
 */
private val DisplayNameRe: Regex = Regex("""^([^\(]+)\(([^\)]+)\)$""")

/**
 * Splits a display name such as "Name (X)" into the name and the part in parentheses.
 * The second value is null when there are no parentheses or when they hold the currency code.
 */
fun SupportedCurrency.splitDisplayName() = DisplayNameRe.find(displayName)?.run {
    val value = groupValues[1]
    val symbol = groupValues[2]
    if (code == symbol) value.trimEnd() to null else value.trimEnd() to symbol
} ?: displayName to null
