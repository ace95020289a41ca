/*
 * Models a stepper layout component whose initial value, bounds and action list may each be held
 * as a literal or as an expression. The overriding properties read their fields through
 * asEvaluatedNonNullable delegates. _evaluate builds a new instance in which every expression
 * field is replaced by the value the given Evaluator returns, while literal fields carry over
 * unchanged. The secondary constructor wraps plain values, so nothing in its result needs
 * evaluation.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.models.actions.Action
import java.lang.reflect.Type

data class ExpressibleComponentLayoutContentStepper(
  internal val _initialValue: Expressible<Int>,
  internal val _minValue: Expressible<Int>,
  internal val _maxValue: Expressible<Int>,
  internal val _action: Expressible<List<Deferred<Action>>>,
) : Component.Layout.Content.Stepper() {
  /**
   * Each override delegates to the matching Expressible field, so these four properties share that
   * field's content.
   */
  override val initialValue: Int by _initialValue.asEvaluatedNonNullable()
  override val minValue: Int by _minValue.asEvaluatedNonNullable()
  override val maxValue: Int by _maxValue.asEvaluatedNonNullable()
  override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()

  /**
   * Its parameter order is action, initial, max, min, unlike the primary constructor, so
   * positional callers must pass max before min. The named arguments route each one to its field.
   */
  constructor(
    action: List<Deferred<Action>>,
    initialValue: Int,
    maxValue: Int,
    minValue: Int,
  ) : this(
    _initialValue = Expressible.Value(initialValue),
    _minValue = Expressible.Value(minValue),
    _maxValue = Expressible.Value(maxValue),
    _action = Expressible.Value(action),
  )

  /**
   * Each field is resolved on its own: a Value is reused as is, and an Expression is evaluated
   * once against the Type of that field. The action type List<Deferred<Action>> is built with
   * getParameterized because its nested generics need that step.
   */
  @Suppress("unused")
  internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.Stepper =
      ExpressibleComponentLayoutContentStepper(
          _initialValue =
              when (val expressible = _initialValue) {
                is Expressible.Value -> expressible
                is Expressible.Expression ->
                    Expressible.Value(
                        evaluator.evaluate(expressible.expression, typeTokenOf<Int>()),
                    )
              },
          _minValue =
              when (val expressible = _minValue) {
                is Expressible.Value -> expressible
                is Expressible.Expression ->
                    Expressible.Value(
                        evaluator.evaluate(expressible.expression, typeTokenOf<Int>()),
                    )
              },
          _maxValue =
              when (val expressible = _maxValue) {
                is Expressible.Value -> expressible
                is Expressible.Expression ->
                    Expressible.Value(
                        evaluator.evaluate(expressible.expression, typeTokenOf<Int>()),
                    )
              },
          _action =
              when (val expressible = _action) {
                is Expressible.Value -> expressible
                is Expressible.Expression ->
                    Expressible.Value(
                        evaluator.evaluate(
                            expressible.expression,
                            TypeToken.getParameterized(
                                    List::class.java,
                                    TypeToken.getParameterized(Deferred::class.java, Action::class.java).type,
                                )
                                .type,
                        ),
                    )
              },
      )
}

/**
 * Because T is reified, the anonymous TypeToken subclass captures the call site's concrete type.
 * For example, typeTokenOf<Int>() yields the Type for Int.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
