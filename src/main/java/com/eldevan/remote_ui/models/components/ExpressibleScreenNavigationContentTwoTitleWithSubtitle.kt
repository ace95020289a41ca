/*
 * Holds a two-title navigation header with a subtitle whose fields may each be a literal value or
 * an unevaluated expression. The public properties read their values through delegates over the
 * underscored fields. The public constructor wraps plain values as literals. _evaluate builds a
 * new instance in which each expression is resolved by an Evaluator against a Gson type, and it
 * recurses into nested styles and subtitle text, so the result holds only values.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.actions.Action
import java.lang.reflect.Type

/**
 * The anonymous TypeToken subclass keeps the reified generic argument, so the evaluator gets the
 * full target type, for example String, rather than an erased class.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type

internal data class ExpressibleScreenNavigationContentTwoTitleWithSubtitle(
  internal val _title1: Expressible<kotlin.String>,
  internal val _title2: Expressible<kotlin.String>,
  internal val _titleStyle: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>,
  internal val _titleColor: Expressible<kotlin.String?>?,
  internal val _subtitle: Expressible<Component.Primary.Text>,
  internal val _action: Expressible<List<Deferred<Action>>>
) : Screen.Navigation.Content.TwoTitleWithSubtitle() {

  /**
   * Each overridden property is read through a delegate over its underscored field, so what it
   * yields depends on whether that field still holds an expression or has been replaced by
   * _evaluate.
   */
  override val title1: kotlin.String by _title1.asEvaluatedNonNullable()

  override val title2: kotlin.String by _title2.asEvaluatedNonNullable()

  override val titleStyle: Either<Legacy.TextStyle, ExtendedTextStyle> by _titleStyle.asEvaluatedNonNullable()

  override val titleColor: kotlin.String? by _titleColor.asEvaluatedNullable()

  override val subtitle: Component.Primary.Text by _subtitle.asEvaluatedNonNullable()

  override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()

  /**
   * Every argument is wrapped as Expressible.Value, including a null titleColor, so an instance
   * built here never has a null _titleColor field.
   */
  public constructor(
    action: List<Deferred<Action>>,
    subtitle: Component.Primary.Text,
    title1: kotlin.String,
    title2: kotlin.String,
    titleColor: kotlin.String?,
    titleStyle: Either<Legacy.TextStyle, ExtendedTextStyle>
  ) : this(
      _title1 = Expressible.Value(title1),
      _title2 = Expressible.Value(title2),
      _titleStyle = Expressible.Value(titleStyle),
      _titleColor = Expressible.Value(titleColor),
      _subtitle = Expressible.Value(subtitle),
      _action = Expressible.Value(action)
  )

  /**
   * Returns a fresh instance and leaves the receiver unchanged. A literal passes through, while an
   * expression becomes a literal of the evaluator's result, decoded to the matching type such as
   * String or List of Deferred Action.
   */
  internal fun _evaluate(evaluator: Evaluator): Screen.Navigation.Content.TwoTitleWithSubtitle =
      ExpressibleScreenNavigationContentTwoTitleWithSubtitle(
          _title1 = when (val _it = _title1) {
            is Expressible.Value -> _it
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_it.expression,
                typeTokenOf<kotlin.String>()
                ))
          },
          _title2 = when (val _it = _title2) {
            is Expressible.Value -> _it
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_it.expression,
                typeTokenOf<kotlin.String>()
                ))
          },
          _titleStyle = when (val _it = _titleStyle) {
            is Expressible.Value -> {
              // A Left legacy style is rewrapped as it is. A Right is cast to
              // ExpressibleExtendedTextStyle so that expressions nested inside it are evaluated
              // too, and a Right of any other class throws ClassCastException.
              when (val _obj = _it.value) {
                is Either.Left -> Expressible.Value(Either.Left(_obj.left))
                is Either.Right -> Expressible.Value(Either.Right((_obj.right as ExpressibleExtendedTextStyle)
                    ._evaluate(evaluator)))
              }
            }
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_it.expression,
                TypeToken.getParameterized(Either::class.java, Legacy.TextStyle::class.java,
                    ExtendedTextStyle::class.java).type))
          },
          _titleColor = when (val _it = _titleColor) {
            // An absent title color turns into a literal null, so the evaluated copy always
            // carries a non-null wrapper for titleColor.
            null -> Expressible.Value(null)
            is Expressible.Value -> _it
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_it.expression,
                typeTokenOf<kotlin.String>()
                ))
          },
          _subtitle = when (val _it = _subtitle) {
            is Expressible.Value -> Expressible.Value((_it.value as ExpressibleComponentPrimaryText)
                ._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_it.expression,
                TypeToken.get(Component.Primary.Text::class.java).type))
          },
          _action = when (val _it = _action) {
            is Expressible.Value -> _it
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_it.expression,
                TypeToken.getParameterized(List::class.java,
                    TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type))
          }
      )
}
