/*
 * Models an image whose source and optional tint may each be a literal value or an expression, and
 * _evaluate resolves them through an Evaluator into a new ExpressibleImage that holds only literal
 * values.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleImage(
    internal val _source: Expressible<Shared.Source>,
    internal val _tint: Expressible<String?>?,
) : Image() {
    /**
     * Wraps plain values so that callers that need no expressions can build the image directly.
     */
    constructor(source: Shared.Source, tint: String?) : this(Expressible.Value(source), Expressible.Value(tint))

    override val source: Shared.Source by asEvaluatedNonNullable(_source)
    override val tint: String? by asEvaluatedNullable(_tint)

    internal fun _evaluate(evaluator: Evaluator): Image = ExpressibleImage(
        _source = when (_source) {
            is Expressible.Value -> Expressible.Value(_source.value._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate<Shared.Source>(_source.expression, typeTokenOf<Shared.Source>()))
        },
        _tint = when (_tint) {
            is Expressible.Value -> _tint
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate<String?>(_tint.expression, typeTokenOf<String>()))
            // A missing tint becomes an explicit null value, so the evaluated copy's _tint is
            // never null.
            null -> Expressible.Value(null)
        },
    )
}

/**
 * An anonymous TypeToken subclass keeps the full generic Type, which the evaluator receives; being
 * private, it is seen only in this file.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
