/*
 * Wraps one Expressible's toString output between the prefix and the suffix.
 */
package com.eldevan.remote_ui.expressions

@JvmName("concat")
fun concat(
    prefix: String,
    value: Expressible<*>,
    suffix: String
): String =
    StringBuilder(prefix)
        .append(value)
        .append(suffix)
        .toString()
