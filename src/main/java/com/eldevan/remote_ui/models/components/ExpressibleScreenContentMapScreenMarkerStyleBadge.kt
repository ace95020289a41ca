/*
 * Lets a map marker badge's text hold either a literal or an expression. The secondary constructor
 * wraps a plain string as a literal. `_evaluate` returns a copy in which an expression has been
 * replaced by the evaluator's String result. The overriding `text` property is delegated to that
 * wrapper.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleScreenContentMapScreenMarkerStyleBadge(
    internal val _text: Expressible<String>
) :
    Screen.Content.MapScreen.Marker.Style.Badge() {

    override val text: String by _text.asEvaluatedNonNullable()

    constructor(
        text: String
    ) : this(
        _text = Expressible.Value(text)
    )

    /**
     * A literal is returned unchanged. Only an expression goes to the evaluator, which gets
     * String's full type from the reified `typeTokenOf` helper.
     */
    internal fun _evaluate(
        evaluator: Evaluator
    ): Screen.Content.MapScreen.Marker.Style.Badge = copy(
        _text = when (val expressible = _text) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expressible.expression,
                    typeTokenOf<String>()
                )
            )
        }
    )
}

// Resolves the full generic type of T for Gson.
private inline fun <reified T> typeTokenOf(): Type =
    object : TypeToken<T>() {}.type
