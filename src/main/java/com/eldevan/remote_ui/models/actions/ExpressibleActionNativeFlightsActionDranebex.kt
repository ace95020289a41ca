package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleActionNativeFlightsActionDranebex internal constructor (
    internal val _action: Expressible<Action.Native.FlightsAction.Dranebex.DranebexAction>
) :Action.Native.FlightsAction.Dranebex()  {
 private val actionLazy = _action.asEvaluatedNonNullable()

    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Dranebex {
        // A literal nested action is still passed to its own _evaluate, so evaluation reaches into
        // it. An expression is evaluated straight into a DranebexAction. Either way the result is
        // a Value.
        return ExpressibleActionNativeFlightsActionDranebex(
            _action = when (_action) {
                is Expressible.Value -> Expressible.Value(_action.value._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate<Action.Native.FlightsAction.Dranebex.DranebexAction>(_action.expression,typeTokenOf<Action.Native.FlightsAction.Dranebex.DranebexAction>()))
            }
        )
    }

  /**
   * Wraps an already-built action as a Value, so it needs no evaluator to read.
   */
  constructor ( action:Action.Native.FlightsAction.Dranebex.DranebexAction ) : this(
      _action = Expressible.Value(action)
   )
 override public val action:Action.Native.FlightsAction.Dranebex.DranebexAction get() = actionLazy.value

}

// Captures the reified type through an anonymous TypeToken subclass.
private inline fun <reified T> typeTokenOf(): Type {
    return object : TypeToken<T>() {}.type
}
