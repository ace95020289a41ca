/*
 * Wraps the identifier variant of a scroll target, holding the identifier as a literal or an
 * expression. _evaluate resolves an expression through the Evaluator as a String and returns a
 * copy holding a literal, so evaluating that copy again does not call the Evaluator.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

public data class ExpressibleActionScrollToTargetIdentifier(internal val _identifier: Expressible<String>) :
    Action.ScrollTo.Target.Identifier() {

    override val identifier: String by _identifier.asEvaluatedNonNullable()

    /**
     * Wraps a plain String as a literal; for example, "header" becomes _identifier =
     * Expressible.Value("header").
     */
    constructor(identifier: String) : this(_identifier = Expressible.Value(identifier))

    internal fun _evaluate(evaluator: Evaluator): Action.ScrollTo.Target.Identifier = copy(
        _identifier = when (val _identifier = this._identifier) {
            is Expressible.Value -> _identifier
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(_identifier.expression, typeTokenOf<String>())
            )
        }
    )

}

// Captures the reified type argument as a Gson type.
private inline fun <reified T : Any> typeTokenOf(): Type = object : TypeToken<T>() {}.type
