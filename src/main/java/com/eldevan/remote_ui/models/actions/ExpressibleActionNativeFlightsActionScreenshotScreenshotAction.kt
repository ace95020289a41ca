/*
 * Models a screenshot action named by an identifier string, with a follow-up action list; each
 * field is a literal or an expression. The properties read through non-null delegates over the
 * Expressible fields. _evaluate resolves the identifier and then the action through the Evaluator.
 * It returns a new instance whose fields are both Values and leaves this one unchanged.
 */
package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Because this is a data class, equality uses the Expressible wrappers, not the resolved values.
 * An unresolved copy and a resolved copy of the same action therefore differ.
 */
data class ExpressibleActionNativeFlightsActionScreenshotScreenshotAction(
    internal val _identifier: Expressible<String>,
    internal val _action: Expressible<List<Deferred<Action>>>
) : Action.Native.FlightsAction.Screenshot.ScreenshotAction() {

    /**
     * Plain values are wrapped as already-resolved Values.
     */
    constructor(identifier: String, action: List<Deferred<Action>>) : this(
        Expressible.Value(identifier),
        Expressible.Value(action)
    )

    override val identifier: String by _identifier.asEvaluatedNonNullable()
    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()

    /**
     * Returns a copy in which each Expression field is replaced by a Value holding the
     * evaluator's result. Value fields are kept as they are; a missing optional field
     * becomes Value(null).
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Screenshot.ScreenshotAction {
        val _identifier: Expressible<String> = when (val exp = this._identifier) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<String>()
                )
            )
        }
        // A literal list is reused as it stands, and its Deferred entries are not evaluated here.
        // Only an expression that produces the whole list goes through the evaluator.
        val _action: Expressible<List<Deferred<Action>>> = when (val exp = this._action) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                )
            )
        }
        return ExpressibleActionNativeFlightsActionScreenshotScreenshotAction(_identifier, _action)
    }
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
