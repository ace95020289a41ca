/*
 * Models a card-style group whose six visual properties may each be a literal value or an
 * expression. The backing underscore fields hold Expressible wrappers, and the overriding
 * properties read them through asEvaluatedNullable delegates. _evaluate produces a new card in
 * which every field is an Expressible.Value. It sends expressions to the Evaluator with a Gson
 * type for the target type, resolves literal fill and margin recursively, and reuses other
 * literals. The secondary constructor wraps plain values, giving a card with no expressions.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleComponentGroupStyleCard(
    internal val _outlineColor: Expressible<String?>?,
    internal val _outlineWidth: Expressible<Int?>?,
    internal val _cornerRadius: Expressible<Int?>?,
    internal val _shadow: Expressible<Shadow?>?,
    internal val _fill: Expressible<Component.Group.Fill?>?,
    internal val _margin: Expressible<Margin?>?,
) : Component.Group.Style.Card() {

    /**
     * Each delegate is created from its backing field when the object is constructed; _evaluate
     * builds a new instance rather than changing these fields.
     */
    override val outlineColor: String? by _outlineColor.asEvaluatedNullable()
    override val outlineWidth: Int? by _outlineWidth.asEvaluatedNullable()
    override val cornerRadius: Int? by _cornerRadius.asEvaluatedNullable()
    override val shadow: Shadow? by _shadow.asEvaluatedNullable()
    override val fill: Component.Group.Fill? by _fill.asEvaluatedNullable()
    override val margin: Margin? by _margin.asEvaluatedNullable()

    /**
     * Parameters are in a different order from the primary constructor but are mapped by name, so
     * a null argument becomes Expressible.Value(null) rather than a null field.
     */
    constructor(
        cornerRadius: Int?,
        fill: Component.Group.Fill?,
        margin: Margin?,
        outlineColor: String?,
        outlineWidth: Int?,
        shadow: Shadow?,
    ) : this(
        _outlineColor = Expressible.Value(outlineColor),
        _outlineWidth = Expressible.Value(outlineWidth),
        _cornerRadius = Expressible.Value(cornerRadius),
        _shadow = Expressible.Value(shadow),
        _fill = Expressible.Value(fill),
        _margin = Expressible.Value(margin),
    )

    /**
     * For example, an outlineWidth Expression is passed to evaluate with the Int? type and the
     * result is wrapped in a Value, while an outlineWidth that is already a Value is returned as
     * is.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Group.Style.Card = ExpressibleComponentGroupStyleCard(
        _outlineColor = when (val exp = _outlineColor) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(exp.expression, typeTokenOf<String?>()))
            // An absent field becomes Value(null), so no field of the result is null or an
            // Expression.
            null -> Expressible.Value(null)
        },
        _outlineWidth = when (val exp = _outlineWidth) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(exp.expression, typeTokenOf<Int?>()))
            null -> Expressible.Value(null)
        },
        _cornerRadius = when (val exp = _cornerRadius) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(exp.expression, typeTokenOf<Int?>()))
            null -> Expressible.Value(null)
        },
        _shadow = when (val exp = _shadow) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    exp.expression,
                    typeTokenOf<Shadow?>()
                )
            )

            null -> Expressible.Value(null)
        },
        _fill = when (val exp = _fill) {
            is Expressible.Value -> Expressible.Value(exp.value?._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    exp.expression,
                    TypeToken.get(Component.Group.Fill::class.java).type
                )
            )

            // A literal fill is not reused as is: its own _evaluate resolves it. A literal margin
            // is cast to ExpressibleMargin and resolved the same way.
            null -> Expressible.Value(null)
        },
        _margin = when (val exp = _margin) {
            is Expressible.Value -> Expressible.Value((exp.value as ExpressibleMargin?)?._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    exp.expression,
                    TypeToken.get(Margin::class.java).type
                )
            )

            null -> Expressible.Value(null)
        },
    )
}

// Captures the full generic type of T for the evaluator.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
