/*
 * Appends two Expressible values with a separator and suffix onto the receiver, changing it in
 * place.
 */
package com.eldevan.remote_ui.expressions

@JvmName("append")
fun StringBuilder.append(
    first: Expressible<*>,
    separator: String,
    second: Expressible<*>,
    suffix: String
) {
    append(first)
        .append(separator)
        .append(second)
        .append(suffix)
}
