/*
 * Holds an app-preferences update action whose language and currency can each be a literal or an
 * expression. The overridden properties delegate to these Expressible fields. `_evaluate` builds a
 * new instance in which each Expression is replaced by the Value the given Evaluator returns, and
 * keeps existing Values as they are.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type
import java.util.Currency

data class ExpressibleActionUpdateAppPreferences(
    internal val _language: Expressible<String>,
    internal val _currency: Expressible<Currency>
) : Action.UpdateAppPreferences() {
    /**
     * Takes currency before language, unlike the primary constructor, and wraps both as literal
     * Values.
     */
    constructor(currency: Currency, language: String) : this(
        Expressible.Value(language),
        Expressible.Value(currency)
    )

    override val language: String by _language.asEvaluatedNonNullable()
    override val currency: Currency by _currency.asEvaluatedNonNullable()

    // Resolves any expression-backed fields into concrete values.
    internal fun _evaluate(evaluator: Evaluator): Action.UpdateAppPreferences {
        return ExpressibleActionUpdateAppPreferences(
            when (_language) {
                is Expressible.Value -> _language
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_language.expression, typeTokenOf<String>())
                )
            },
            when (_currency) {
                is Expressible.Value -> _currency
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_currency.expression, typeTokenOf<Currency>())
                )
            }
        )
    }
}

/**
 * The anonymous TypeToken subclass captures the reified type argument, so the Evaluator gets the
 * full generic Type.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
