/*
 * Models a full-width group style with an expressible fill and trim. Its overriding properties
 * read the backing Expressible fields through asEvaluatedNullable delegates. _evaluate returns a
 * copy whose fields are all Expressible.Value, with expressions resolved by the Evaluator using
 * Gson type tokens.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleComponentGroupStyleFull(
    internal val _fill: Expressible<Component.Group.Fill?>?,
    internal val _trim: Expressible<Component.Group.Style.Full.Trim?>?
) : Component.Group.Style.Full() {

    override val fill: Component.Group.Fill? by _fill.asEvaluatedNullable()
    override val trim: Component.Group.Style.Full.Trim? by _trim.asEvaluatedNullable()

    /**
     * Wraps plain values, including null, so the style carries no expressions.
     */
    constructor(
        fill: Component.Group.Fill?,
        trim: Component.Group.Style.Full.Trim?
    ) : this(
        _fill = Expressible.Value(fill),
        _trim = Expressible.Value(trim)
    )


    /**
     * A literal fill is resolved recursively through its own _evaluate, while a literal trim is
     * reused unchanged.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Group.Style.Full = ExpressibleComponentGroupStyleFull(
        _fill = when (val exp = _fill) {
            is Expressible.Value -> Expressible.Value(exp.value?._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    exp.expression,
                    TypeToken.get(Component.Group.Fill::class.java).type
                )
            )

            null -> Expressible.Value(null)
        },
        _trim = when (val exp = _trim) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    exp.expression,
                    typeTokenOf<Component.Group.Style.Full.Trim>()
                )
            )

            // A missing trim becomes Value(null) rather than staying null.
            null -> Expressible.Value(null)
        },
    )

}

// Captures the full generic type of T for the evaluator.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
