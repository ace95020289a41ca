/*
 * Builds prefix, first, separator, second, suffix; Expressible values appear as their data class
 * toString, such as Value(value=3).
 */
package com.eldevan.remote_ui.expressions

@JvmName("concat")
fun concat(
    prefix: String,
    first: Expressible<*>,
    separator: String,
    second: Expressible<*>,
    suffix: String
): String =
    StringBuilder(prefix)
        .append(first)
        .append(separator)
        .append(second)
        .append(suffix)
        .toString()
