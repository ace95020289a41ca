/*
 * Starts a new builder with a prefix, then adds two expressions and their separators.
 */
package com.eldevan.remote_ui.expressions

/**
 * Returns the builder rather than a string, so callers can keep appending.
 */
internal fun newDateFormatBuilder(
  prefix: String,
  first: Expressible<*>,
  separator1: String,
  second: Expressible<*>,
  separator2: String
) = StringBuilder(prefix)
  .append(first)
  .append(separator1)
  .append(second)
  .append(separator2)
