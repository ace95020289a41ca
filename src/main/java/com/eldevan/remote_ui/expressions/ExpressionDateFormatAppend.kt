/*
 * Appends two expressions and their separators onto an existing builder.
 */
package com.eldevan.remote_ui.expressions

/**
 * Returns the builder's whole text, including anything it held before the call.
 */
internal fun StringBuilder.appendDateFormat(
  first: Expressible<*>,
  separator1: String,
  second: Expressible<*>,
  separator2: String
) = this
  .append(first)
  .append(separator1)
  .append(second)
  .append(separator2)
  .toString()
