package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class ExpressibleActionNativeFlightsActionReadFromClipboard(
    internal val _action: Expressible<List<Deferred<Action>>>
) : Action.Native.FlightsAction.ReadFromClipboard() {

    /**
     * Plain values are wrapped as already-resolved Values.
     */
    constructor(action: List<Deferred<Action>>) : this(
        Expressible.Value(action)
    )

    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()

    /**
     * Returns a copy in which each Expression field is replaced by a Value holding the
     * evaluator's result. Value fields are kept as they are; a missing optional field
     * becomes Value(null).
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.ReadFromClipboard {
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
        return ExpressibleActionNativeFlightsActionReadFromClipboard(_action)
    }
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
