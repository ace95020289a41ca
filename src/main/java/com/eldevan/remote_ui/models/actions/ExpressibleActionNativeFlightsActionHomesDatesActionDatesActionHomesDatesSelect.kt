/*
 * Holds the action list and the check-in and check-out dates of a HomesDatesSelect, each either a
 * fixed value or an expression. The properties read through asEvaluatedNonNullable. _evaluate
 * returns a copy in which each Expression field becomes a Value, and Value fields are kept
 * unchanged.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type
import org.joda.time.LocalDate

data class ExpressibleActionNativeFlightsActionHomesDatesActionDatesActionHomesDatesSelect internal constructor(internal val _action: Expressible<List<Deferred<Action>>>, internal val _checkIn: Expressible<LocalDate>, internal val _checkOut: Expressible<LocalDate>) : Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect() {
  /**
   * Wraps all three arguments as plain values, so _evaluate on such an instance returns an equal
   * copy.
   */
  constructor(action: List<Deferred<Action>>, checkIn: LocalDate, checkOut: LocalDate) : this(Expressible.Value<List<Deferred<Action>>>(action), Expressible.Value<LocalDate>(checkIn), Expressible.Value<LocalDate>(checkOut))

  override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()

  override val checkIn: LocalDate by _checkIn.asEvaluatedNonNullable()

  override val checkOut: LocalDate by _checkOut.asEvaluatedNonNullable()

  /**
   * Unlike the parent action, Value fields are passed through without recursing, so Deferred
   * actions inside an already known list are not evaluated here. The list type is built with
   * getParameterized because a class literal cannot express List<Deferred<Action>>.
   */
  internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect = this.copy(_action = when (val _action = _action) {
    is Expressible.Value -> _action
    is Expressible.Expression -> Expressible.Value<List<Deferred<Action>>> (
    evaluator.evaluate<List<Deferred<Action>>>(
    expression = _action.expression,
    type = TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)
    )
  }, _checkIn = when (val _checkIn = _checkIn) {
    is Expressible.Value -> _checkIn
    is Expressible.Expression -> Expressible.Value<LocalDate> (
    evaluator.evaluate<LocalDate>(
    expression = _checkIn.expression,
    type = typeTokenOf<LocalDate>())
    )
  }, _checkOut = when (val _checkOut = _checkOut) {
    is Expressible.Value -> _checkOut
    is Expressible.Expression -> Expressible.Value<LocalDate> (
    evaluator.evaluate<LocalDate>(
    expression = _checkOut.expression,
    type = typeTokenOf<LocalDate>())
    )
  })
}

/**
 * Used for the LocalDate targets; the anonymous subclass is what lets TypeToken keep the reified
 * type argument.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
