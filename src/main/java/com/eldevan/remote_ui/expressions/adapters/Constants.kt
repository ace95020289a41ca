/*
 * String keys that the adapters match against JSON object members; EXPRESSION_KEY marks an object
 * as an expression.
 */
package com.eldevan.remote_ui.expressions.adapters

internal const val SCOPE_KEY = "_scope"

internal const val EXPRESSION_KEY = "Expression"

internal const val ACTION_KEY = "Action"
