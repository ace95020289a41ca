/*
 * Holds an offline action whose url and source may each be a literal or an expression, and
 * _evaluate resolves them into a new instance of literals. The url is evaluated only when it is an
 * expression. A literal source still goes through the source's own _evaluate, so the expressions
 * nested in it are resolved too.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleActionOffline(
        internal val _url: Expressible<String>,
        internal val _source: Expressible<Action.Offline.Source>
) : Action.Offline() {

    /**
     * The parameter order here is source then url, the reverse of the primary constructor, so
     * positional calls must follow this order.
     */
    constructor(source: Action.Offline.Source, url: String) : this(
            Expressible.Value(url),
            Expressible.Value(source)
    )

    override val source: Action.Offline.Source by _source.asEvaluatedNonNullable()
    override val url: String by _url.asEvaluatedNonNullable()

    internal fun _evaluate(evaluator: Evaluator): Action.Offline {
        val url: Expressible<String> = when (val expressible = _url) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = expressible.expression,
                    type = typeTokenOf<String>()
                )
            )
        }
        // The evaluator resolves an expression source as the plain Source class, which has no type
        // arguments, so TypeToken.get of the class is enough.
        val source: Expressible<Action.Offline.Source> = when (val expressible = _source) {
            is Expressible.Value -> Expressible.Value(expressible.value._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = expressible.expression,
                    type = TypeToken.get(Action.Offline.Source::class.java).type
                )
            )
        }
        return ExpressibleActionOffline(_url = url, _source = source)
    }
}

// Helper to create a gson Type token.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
