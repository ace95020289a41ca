/*
 * Represents a hairline component whose five fields may each be a fixed value or an expression to
 * be bound later. The overridden properties read the fields through asEvaluatedNullable delegates.
 * _evaluate runs the evaluator once over every expression and returns a new instance holding only
 * Expressible.Value fields, with a literal margin evaluated in turn.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

/*
 * This class turns the fields of `Content.Hairline` into `Expressible`s, which allows to bind fields
 *
 * This class also extends the abstract content subclass (`Content.Hairline`)
 * and overrides the abstract fields to return the evaluated value
 *
 */
data class ExpressibleContentHairline(
    internal val _value: Expressible<Shared.Hairline.Preset?>?,
    internal val _width: Expressible<Int?>?,
    internal val _color: Expressible<String?>?,
    internal val _margin: Expressible<Margin?>?,
    internal val _style: Expressible<Shared.Hairline.LineStyle?>?,
) : Content.Hairline() {
    /**
     * Wraps plain values as literals; the parameter order here differs from the primary
     * constructor's value, width, color, margin, style order.
     */
    constructor(
        color: String?,
        margin: Margin?,
        style: Shared.Hairline.LineStyle?,
        value: Shared.Hairline.Preset?,
        width: Int?,
    ) : this(
        Expressible.Value(value),
        Expressible.Value(width),
        Expressible.Value(color),
        Expressible.Value(margin),
        Expressible.Value(style)
    )

    /**
     * These overrides supply the values from the Expressible fields.
     */
    override val value: Shared.Hairline.Preset? by _value.asEvaluatedNullable()

    override val width: Int? by _width.asEvaluatedNullable()

    override val color: String? by _color.asEvaluatedNullable()

    override val margin: Margin? by _margin.asEvaluatedNullable()

    override val style: Shared.Hairline.LineStyle? by _style.asEvaluatedNullable()
        
    /**
     * Each when maps one field to a literal: literals pass through, expressions are evaluated with
     * a TypeToken of the field's type, and null becomes Expressible.Value(null), so the copy holds
     * no expressions.
     */
    internal fun _evaluate(evaluator: Evaluator): Content.Hairline {
        // Arguments are positional, so the when blocks must keep the primary constructor's order.
        return ExpressibleContentHairline(
            when (val delegate = _value) {
                is Expressible.Value -> delegate
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate<Shared.Hairline.Preset>(delegate.expression, typeTokenOf<Shared.Hairline.Preset>()))
                null -> Expressible.Value(null)
            },
            when (val delegate = _width) {
                is Expressible.Value -> delegate
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate<Int>(delegate.expression, typeTokenOf<Int>()))
                null -> Expressible.Value(null)
            },
            when (val delegate = _color) {
                is Expressible.Value -> delegate
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate<String>(delegate.expression, typeTokenOf<String>()))
                null -> Expressible.Value(null)
            },
            when (val delegate = _margin) {
                is Expressible.Value -> Expressible.Value((delegate.value as ExpressibleMargin?)?._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate<Margin>(delegate.expression, typeTokenOf<Margin>()))
                // A literal margin may still hold expressions inside, so it is cast to
                // ExpressibleMargin and evaluated too; a null margin stays null.
                null -> Expressible.Value(null)
            },
            when (val delegate = _style) {
                is Expressible.Value -> delegate
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate<Shared.Hairline.LineStyle>(delegate.expression, typeTokenOf<Shared.Hairline.LineStyle>()))
                // Like the other fields, an absent style ends up as a literal null rather than a
                // null delegate.
                null -> Expressible.Value(null)
            }, 
        )
    }
}

// Captures the full (reified) type so the evaluator knows what to produce
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
