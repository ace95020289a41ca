/*
 * Models a hairline decoration whose five attributes may each be a literal or an expression. Its
 * evaluation step turns every Expression into a Value, using the Evaluator with the Gson type of
 * that attribute. It returns a new instance rather than changing this one. The margin is the one
 * attribute whose literal is itself evaluated again, so expressions nested inside it are resolved
 * too.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

/**
 * Each field may be null, a Value holding a literal, or an Expression to resolve.
 */
data class ExpressibleComponentDecorationHairline(
    internal val _value: Expressible<Shared.Hairline.Preset?>?,
    internal val _width: Expressible<Int?>?,
    internal val _color: Expressible<String?>?,
    internal val _margin: Expressible<Margin?>?,
    internal val _style: Expressible<Shared.Hairline.LineStyle?>?
) : Component.Decoration.Hairline() {
    /**
     * Takes its parameters in a different order from the primary constructor. The named arguments
     * map each one to the right field.
     */
    constructor(
            color: String?,
            margin: Margin?,
            style: Shared.Hairline.LineStyle?,
            value: Shared.Hairline.Preset?,
            width: Int?
    ) : this(
            _value = Expressible.Value(value),
            _width = Expressible.Value(width),
            _color = Expressible.Value(color),
            _margin = Expressible.Value(margin),
            _style = Expressible.Value(style)
    )

    /**
     * These read through delegates built on the Expressible fields.
     */
    override val color: String? by _color.asEvaluatedNullable()
    override val margin: Margin? by _margin.asEvaluatedNullable()
    override val style: Shared.Hairline.LineStyle? by _style.asEvaluatedNullable()
    override val value: Shared.Hairline.Preset? by _value.asEvaluatedNullable()
    override val width: Int? by _width.asEvaluatedNullable()

    /**
     * Values are reused as they are. The margin is the exception: its literal is cast to
     * ExpressibleMargin, so it must be one of those or null, and then gets its own evaluation.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Decoration.Hairline {
        return ExpressibleComponentDecorationHairline(
            _value = when (val _value = _value) {
                is Expressible.Value -> _value
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_value.expression, typeTokenOf<Shared.Hairline.Preset?>())
                )
                // Here and for each later field, a null becomes Value(null), so the result holds
                // only Values.
                null -> Expressible.Value(null)
            },
            _width = when (val _width = _width) {
                is Expressible.Value -> _width
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_width.expression, typeTokenOf<Int?>())
                )
                null -> Expressible.Value(null)
            },
            _color = when (val _color = _color) {
                is Expressible.Value -> _color
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_color.expression, typeTokenOf<String?>())
                )
                null -> Expressible.Value(null)
            },
            _margin = when (val _margin = _margin) {
                is Expressible.Value -> Expressible.Value((_margin.value as ExpressibleMargin?)?._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_margin.expression, typeTokenOf<Margin?>())
                )
                null -> Expressible.Value(null)
            },
            _style = when (val _style = _style) {
                is Expressible.Value -> _style
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_style.expression, typeTokenOf<Shared.Hairline.LineStyle?>())
                )
                null -> Expressible.Value(null)
            }
        )
    }
}

// Captures the reified type argument, generics included, as a Gson type.
private inline fun <reified T: Any?> typeTokenOf(): Type = object : TypeToken<T>() {}.type
