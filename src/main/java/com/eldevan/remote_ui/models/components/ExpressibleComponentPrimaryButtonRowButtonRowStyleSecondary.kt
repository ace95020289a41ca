/*
 * Holds the scrolling settings of a secondary button-row style, where each setting may be a
 * literal or an expression. The getters read through holders built once from the raw fields.
 * _evaluate returns a new copy whose fields are all literal values, resolving expressions with the
 * given Evaluator and recursing into a nested margin.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleComponentPrimaryButtonRowButtonRowStyleSecondary(
        internal val _shouldScroll: Expressible<Boolean>,
        internal val _scrollPadding: Expressible<Margin?>?
    ) :
    Component.Primary.ButtonRow.ButtonRowStyle.Secondary() {

    private val shouldScrollLazy = _shouldScroll.asEvaluatedNonNullable()

    private val scrollPaddingLazy = _scrollPadding.asEvaluatedNullable()

    override val shouldScroll: Boolean
        get() = shouldScrollLazy.value

    override val scrollPadding: Margin?
        get() = scrollPaddingLazy.value

    /**
     * Takes scrollPadding first, the reverse of the primary constructor's order, and wraps both
     * arguments as literal values.
     */
    constructor(
        scrollPadding: Margin?,
        shouldScroll: Boolean
    ) : this(Expressible.Value(shouldScroll), Expressible.Value(scrollPadding))

    internal fun _evaluate(evaluator: Evaluator): Component.Primary.ButtonRow.ButtonRowStyle.Secondary {
        return ExpressibleComponentPrimaryButtonRowButtonRowStyleSecondary(
            _shouldScroll = when (_shouldScroll) {
                is Expressible.Value -> _shouldScroll
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_shouldScroll.expression, typeTokenOf<Boolean>())
                )
            },
            _scrollPadding = when (_scrollPadding) {
                is Expressible.Value -> Expressible.Value(
                    (_scrollPadding.value as ExpressibleMargin?)?._evaluate(evaluator)
                )
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _scrollPadding.expression,
                        Margin::class.java
                    )
                )

                // A missing scroll padding becomes a literal null, so the copy never holds a null
                // Expressible.
                null -> Expressible.Value(null)
            }
        )
    }
}

/**
 * An anonymous TypeToken subclass keeps the reified T, generic arguments included, so the
 * evaluator gets the full type.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
