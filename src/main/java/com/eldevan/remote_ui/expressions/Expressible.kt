/*
 * Either an unevaluated Expression or a plain value of type T.
 */
package com.eldevan.remote_ui.expressions

sealed class Expressible<T> {
    data class Expression<T>(val expression: com.eldevan.remote_ui.expressions.Expression): Expressible<T>()
    data class Value<T>(val value: T): Expressible<T>()
}
