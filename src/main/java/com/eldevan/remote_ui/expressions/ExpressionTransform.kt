/*
 * Appends two expressions and their separators onto the caller's builder in place.
 */
package com.eldevan.remote_ui.expressions

/**
 * Returns Unit, so callers read the result from their own builder.
 */
internal fun StringBuilder.appendTransform(
  first: Expressible<*>,
  separator1: String,
  second: Expressible<*>,
  separator2: String
) {
  this
    .append(first)
    .append(separator1)
    .append(second)
    .append(separator2)
}
