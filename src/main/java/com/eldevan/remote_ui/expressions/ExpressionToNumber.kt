/*
 * Wraps one expression's text between a prefix and a suffix.
 */
package com.eldevan.remote_ui.expressions

internal fun toNumberString(
  prefix: String,
  first: Expressible<*>,
  suffix: String
) = StringBuilder(prefix)
  .append(first)
  .append(suffix)
  .toString()
