/*
 * Builds a string of prefix, first expression, separator, second expression and suffix.
 */
package com.eldevan.remote_ui.expressions

/**
 * Each Expressible is written as its toString text.
 */
internal fun joinExpressions(
  prefix: String,
  expressible1: Expressible<*>,
  separator2: String,
  expressible2: Expressible<*>,
  suffix: String
): String =
  StringBuilder(prefix)
    .append(expressible1)
    .append(separator2)
    .append(expressible2)
    .append(suffix)
    .toString()
