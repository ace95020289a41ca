/*
 * Holds a top illustration whose source and tint may each be a literal or an expression, and
 * produces a resolved copy. _evaluate evaluates Expression fields through the Evaluator with Gson
 * types. Unlike tint, a literal source is not kept as is, since it is passed through
 * Shared.Source._evaluate.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

//region TopIllustration

internal data class ExpressibleContentTopIllustration(
    internal val _source: Expressible<Shared.Source>,
    internal val _tint: Expressible<String?>?,
) : Content.TopIllustration() {

    /**
     * Both arguments are wrapped, so a null tint becomes Value(null).
     */
    constructor(
        source: Shared.Source,
        tint: String?,
    ) : this(
        _source = Expressible.Value(source),
        _tint = Expressible.Value(tint),
    )

    override val source: Shared.Source by _source.asEvaluatedNonNullable()
    override val tint: String? by _tint.asEvaluatedNullable()

    /**
     * Returns a new instance and leaves this one unchanged. The source expression is evaluated
     * against the plain Shared.Source class, while tint uses the reified String type token.
     */
    internal fun _evaluate(evaluator: Evaluator): Content.TopIllustration {
        return ExpressibleContentTopIllustration(
            _source = when (val _source = _source) {
                is Expressible.Value -> Expressible.Value((_source.value as Shared.Source)._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_source.expression, type = TypeToken.get(Shared.Source::class.java).type)
                )
            },
            _tint = when (val _tint = _tint) {
                is Expressible.Value -> _tint
                // A null tint field becomes Value(null), matching what the secondary constructor
                // produces.
                null -> Expressible.Value(null)
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_tint.expression, type = typeTokenOf<String>()))
            },
        )
    }
}

//endregion

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
