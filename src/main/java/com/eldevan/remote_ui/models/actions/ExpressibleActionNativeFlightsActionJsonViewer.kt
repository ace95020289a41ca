package com.eldevan.remote_ui.models.actions

import javax.annotation.processing.Generated
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable

@Generated
data class ExpressibleActionNativeFlightsActionJsonViewer(internal val _action: Expressible<Action.Native.FlightsAction.JsonViewer.JsonViewerAction>) : Action.Native.FlightsAction.JsonViewer() {
    override val action by asEvaluatedNonNullable(_action)

    constructor(action: Action.Native.FlightsAction.JsonViewer.JsonViewerAction) : this(_action = Expressible.Value(action))

    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.JsonViewer {
        return ExpressibleActionNativeFlightsActionJsonViewer(
                _action = when (val _v = _action) {
                    is Expressible.Value -> Expressible.Value(value = (_v.value as ExpressibleActionNativeFlightsActionJsonViewerJsonViewerAction)._evaluate(evaluator))
                    is Expressible.Expression -> Expressible.Value(value = evaluator.evaluate<Action.Native.FlightsAction.JsonViewer.JsonViewerAction>(_v.expression, TypeToken.get(Action.Native.FlightsAction.JsonViewer.JsonViewerAction::class.java).type))
                }
        )
    }
}
