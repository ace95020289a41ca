/*
 * Models the card style of a row, where each field is held either as a literal Value or as an
 * unevaluated Expression. The overriding properties read these holders through delegates from the
 * expressions package. _evaluate builds a new card in which each Expression is resolved by the
 * given Evaluator and each missing holder becomes Value(null), so every holder of the result is a
 * Value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type

/**
 * Optional fields have nullable holders, so a missing holder differs from a holder that wraps
 * null; _evaluate turns both into Value(null).
 */
internal data class ExpressibleComponentRowStyleCard(
    internal val _backgroundColor: Expressible<String>,
    internal val _margin: Expressible<Margin?>?,
    internal val _shadow: Expressible<Shadow?>?,
    internal val _outlineColor: Expressible<String?>?,
    internal val _outlineWidth: Expressible<Int?>?,
    internal val _cornerRadius: Expressible<Int?>?
): Component.Row.Style.Card() {

    /**
     * Arguments arrive in a different order than the primary constructor takes them, so they are
     * placed by name: margin, third here, becomes the second holder and cornerRadius becomes the
     * last.
     */
    constructor(
        backgroundColor: String,
        cornerRadius: Int?,
        margin: Margin?,
        outlineColor: String?,
        outlineWidth: Int?,
        shadow: Shadow?,
    ): this(
        Expressible.Value(backgroundColor),
        Expressible.Value(margin),
        Expressible.Value(shadow),
        Expressible.Value(outlineColor),
        Expressible.Value(outlineWidth),
        Expressible.Value(cornerRadius)
    )

    /**
     * Only backgroundColor uses the non-nullable delegate, matching its non-null holder type.
     */
    override val backgroundColor by _backgroundColor.asEvaluatedNonNullable()
    override val margin by _margin.asEvaluatedNullable()
    override val shadow by _shadow.asEvaluatedNullable()
    override val outlineColor by _outlineColor.asEvaluatedNullable()
    override val outlineWidth by _outlineWidth.asEvaluatedNullable()
    override val cornerRadius by _cornerRadius.asEvaluatedNullable()

    /**
     * Returns a fresh instance and leaves this one unchanged.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Row.Style.Card =
        ExpressibleComponentRowStyleCard(
            _backgroundColor = when (val x = this._backgroundColor) {
                is Expressible.Value -> x
                is Expressible.Expression -> Expressible.Value<String>(evaluator.evaluate(x.expression, typeTokenOf<String>()))
            },
            _margin = when (val x = this._margin) {
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(x.expression, Margin::class.java))
                is Expressible.Value -> Expressible.Value(x.value?.let { it as ExpressibleMargin }?._evaluate(evaluator))
                // A literal margin is cast to ExpressibleMargin and evaluated in turn, while the
                // literal holders below are reused unchanged.
                null -> Expressible.Value(null)
            },
            _shadow = when (val x = this._shadow) {
                is Expressible.Expression -> Expressible.Value<Shadow?>(evaluator.evaluate(x.expression, typeTokenOf<Shadow>()))
                is Expressible.Value -> x
                // Shadow is resolved through a TypeToken, whereas margin above passes
                // Margin::class.java.
                null -> Expressible.Value(null)
            },
            _outlineColor = when (val x = this._outlineColor) {
                is Expressible.Expression -> Expressible.Value<String?>(evaluator.evaluate(x.expression, typeTokenOf<String>()))
                is Expressible.Value -> x
                null -> Expressible.Value(null)
            },
            _outlineWidth = when (val x = this._outlineWidth) {
                is Expressible.Expression -> Expressible.Value<Int?>(evaluator.evaluate(x.expression, typeTokenOf<Int>()))
                is Expressible.Value -> x
                // typeTokenOf<Int>() yields the boxed Integer type, since a generic argument
                // cannot be primitive.
                null -> Expressible.Value(null)
            },
            _cornerRadius = when (val x = this._cornerRadius) {
                is Expressible.Expression -> Expressible.Value<Int?>(evaluator.evaluate(x.expression, typeTokenOf<Int>()))
                is Expressible.Value -> x
                null -> Expressible.Value(null)
            },
        )
}
