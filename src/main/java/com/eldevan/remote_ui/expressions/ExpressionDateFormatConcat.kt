/*
 * These builders join strings around a computed value or two Expressible values, each appended
 * through its toString.
 */
package com.eldevan.remote_ui.expressions

@JvmName("concatDateFormat")
fun concat(
    prefix: String,
    suffix: String,
    function: () -> Any?
): String =
    StringBuilder(prefix)
        .append(function())
        .append(suffix)
        .toString()

/**
 * Builds on the receiver and returns all of its contents, including any earlier text.
 */
@JvmName("concatDateFormat")
fun StringBuilder.concat(
    first: Expressible<*>,
    separator: String,
    second: Expressible<*>,
    suffix: String
): String =
    append(first)
        .append(separator)
        .append(second)
        .append(suffix)
        .toString()
