/*
 * Resolves image layout content whose source and optional tint may be literals or expressions.
 * _evaluate turns both into Value wrappers and returns a new instance, while the overridden
 * properties read through delegates over the same wrappers.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleComponentLayoutContentImage(
    internal val _source: Expressible<Shared.Source>,
    internal val _tint: Expressible<String?>?
) : Component.Layout.Content.Image() {

    constructor(source: Shared.Source, tint: String?) : this(
        Expressible.Value(source),
        Expressible.Value(tint)
    )

    override val source: Shared.Source by _source.asEvaluatedNonNullable()
    override val tint: String? by _tint.asEvaluatedNullable()

    internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.Image {
        // A literal source is not kept as it is but is passed through its own _evaluate. An
        // expression source is requested from the evaluator as the raw Shared.Source class rather
        // than through a TypeToken.
        val evaluatedSource = _source.let {
            when (it) {
                is Expressible.Value -> Expressible.Value(it.value._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(it.expression, Shared.Source::class.java))
            }
        }
        // Unlike the source, a literal tint is kept unchanged, and a missing tint becomes
        // Value(null).
        val evaluatedTint: Expressible<String?> = _tint?.let {
            when (it) {
                is Expressible.Value -> it
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        it.expression,
                        typeTokenOf<String>()
                    )
                )
            }
        } ?: Expressible.Value(null)
        return ExpressibleComponentLayoutContentImage(evaluatedSource, evaluatedTint)
    }
}

// Resolves the full generic type of T through an anonymous TypeToken subclass.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
