/*
 * Lets a HomesDatesAction hold its action either as a fixed value or as an expression. The action
 * property reads it through asEvaluatedNonNullable, and _evaluate returns a copy whose action is
 * always a Value.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleActionNativeFlightsActionHomesDatesAction internal constructor(internal val _action: Expressible<Action.Native.FlightsAction.HomesDatesAction.DatesAction>) : Action.Native.FlightsAction.HomesDatesAction() {
  constructor(action: Action.Native.FlightsAction.HomesDatesAction.DatesAction) : this(Expressible.Value<Action.Native.FlightsAction.HomesDatesAction.DatesAction>(action))

  override val action: Action.Native.FlightsAction.HomesDatesAction.DatesAction by _action.asEvaluatedNonNullable()

  /**
   * A Value is not reused as is: it is evaluated again through the DatesAction extension, so
   * expressions nested inside it are resolved too. An Expression is evaluated against the raw
   * DatesAction class type.
   */
  internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.HomesDatesAction = this.copy(_action = when (val _action = _action) {
    is Expressible.Value -> Expressible.Value<Action.Native.FlightsAction.HomesDatesAction.DatesAction> (
    (_action.value as Action.Native.FlightsAction.HomesDatesAction.DatesAction)._evaluate(evaluator)
    )
    is Expressible.Expression -> Expressible.Value<Action.Native.FlightsAction.HomesDatesAction.DatesAction> (
    evaluator.evaluate<Action.Native.FlightsAction.HomesDatesAction.DatesAction>(
    expression = _action.expression,
    type = TypeToken.get(Action.Native.FlightsAction.HomesDatesAction.DatesAction::class.java).type)
    )
  })
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
