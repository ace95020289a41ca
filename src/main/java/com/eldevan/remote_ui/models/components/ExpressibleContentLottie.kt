/*
 * Implements a Lottie content model whose fields each hold either a literal value or an
 * expression, exposing typed properties through delegates on those fields. `_evaluate` turns every
 * field into a `Value`, either by handing expressions to the `Evaluator` with a full generic type
 * or by evaluating nested expressible models recursively. The secondary constructor builds an
 * instance from plain values.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expressible.Expression
import com.eldevan.remote_ui.expressions.Expressible.Value
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.actions.Action
import java.lang.reflect.Type

/**
 * The four trailing fields are themselves nullable, so "field absent" is distinct from
 * `Value(null)`.
 */
data class ExpressibleContentLottie(
  internal val _aspectRatio: Expressible<Component.Primary.ImageGallery.AspectRatio>,
  internal val _source: Expressible<Animation.Source>,
  internal val _part: Expressible<Animation.Part>,
  internal val _completion: Expressible<List<Deferred<Action>>>,
  internal val _tap: Expressible<List<Deferred<Action>>>,
  internal val _textLookup: Expressible<Map<String, String>?>?,
  internal val _colors: Expressible<Map<String, String>?>?,
  internal val _highlight: Expressible<Animation.Highlight?>?,
  internal val _contentId: Expressible<String?>?
) : Content.Lottie() {
  /**
   * Non-null fields use the non-nullable delegate; property reads resolve through the matching
   * underscore field rather than stored copies.
   */
  override val aspectRatio: Component.Primary.ImageGallery.AspectRatio by _aspectRatio.asEvaluatedNonNullable()
  override val source: Animation.Source by _source.asEvaluatedNonNullable()
  override val part: Animation.Part by _part.asEvaluatedNonNullable()
  override val completion: List<Deferred<Action>> by _completion.asEvaluatedNonNullable()
  override val tap: List<Deferred<Action>> by _tap.asEvaluatedNonNullable()
  /**
   * Nullable fields use the nullable delegate because both the `Expressible` and its contents may
   * be null.
   */
  override val textLookup: Map<String, String>? by _textLookup.asEvaluatedNullable()
  override val colors: Map<String, String>? by _colors.asEvaluatedNullable()
  override val highlight: Animation.Highlight? by _highlight.asEvaluatedNullable()
  override val contentId: String? by _contentId.asEvaluatedNullable()

  /**
   * Builds a new instance with every field as a `Value`. Expressions are resolved by the
   * evaluator; literal values for aspect ratio, source, part and highlight are evaluated
   * recursively; other literals are reused unchanged. The casts require those values to be the
   * expressible subclasses, otherwise a `ClassCastException` is thrown.
   */
  internal fun _evaluate(evaluator: Evaluator): Content.Lottie =
    ExpressibleContentLottie(
      when (_aspectRatio) {
        is Value -> Value((_aspectRatio.value as ExpressibleComponentPrimaryImageGalleryAspectRatio)._evaluate(evaluator))
        is Expression -> Value(evaluator.evaluate(_aspectRatio.expression, typeTokenOf<Component.Primary.ImageGallery.AspectRatio>()))
      },
      when (_source) {
        is Value -> Value(_source.value._evaluate(evaluator))
        is Expression -> Value(evaluator.evaluate(_source.expression, typeTokenOf<Animation.Source>()))
      },
      when (_part) {
        is Value -> Value((_part.value as ExpressibleAnimationPart)._evaluate(evaluator))
        is Expression -> Value(evaluator.evaluate(_part.expression, typeTokenOf<Animation.Part>()))
      },
      when (_completion) {
        is Value -> _completion
        is Expression -> Value(evaluator.evaluate(_completion.expression, typeTokenOf<List<Deferred<Action>>>()))
      },
      when (_tap) {
        is Value -> _tap
        is Expression -> Value(evaluator.evaluate(_tap.expression, typeTokenOf<List<Deferred<Action>>>()))
      },
      when (_textLookup) {
        // An absent field becomes `Value(null)`, so a `null` `_textLookup` yields a result whose
        // `textLookup` reads as `null`.
        null -> Value(null)
        is Value -> _textLookup
        is Expression -> Value(evaluator.evaluate(_textLookup.expression, typeTokenOf<Map<String, String>>()))
      },
      when (_colors) {
        // Same handling as `textLookup`: a missing `colors` field becomes an explicit
        // `Value(null)`.
        null -> Value(null)
        is Value -> _colors
        is Expression -> Value(evaluator.evaluate(_colors.expression, typeTokenOf<Map<String, String>>()))
      },
      when (_highlight) {
        // Both the cast and the call are null-tolerant, so `Value(null)` stays `Value(null)`
        // instead of failing.
        null -> Value(null)
        is Value -> Value((_highlight.value as ExpressibleAnimationHighlight?)?._evaluate(evaluator))
        is Expression -> Value(evaluator.evaluate(_highlight.expression, typeTokenOf<Animation.Highlight>()))
      },
      when (_contentId) {
        // A missing content id also becomes `Value(null)`; a present literal string is passed
        // through as is.
        null -> Value(null)
        is Value -> _contentId
        is Expression -> Value(evaluator.evaluate(_contentId.expression, typeTokenOf<String>()))
      },
    )

  /**
   * Wraps each plain argument in `Value`. Named arguments let this alphabetical parameter order
   * map onto the primary constructor's different order.
   */
  constructor(
        aspectRatio: Component.Primary.ImageGallery.AspectRatio,
        colors: Map<String, String>?,
        completion: List<Deferred<Action>>,
        contentId: String?,
        highlight: Animation.Highlight?,
        part: Animation.Part,
        source: Animation.Source,
        tap: List<Deferred<Action>>,
        textLookup: Map<String, String>?,
  ) : this(
    _aspectRatio = Value(aspectRatio),
    _colors = Value(colors),
    _completion = Value(completion),
    _contentId = Value(contentId),
    _highlight = Value(highlight),
    _part = Value(part),
    _source = Value(source),
    _tap = Value(tap),
    _textLookup = Value(textLookup),
  )
}

// Captures the full generic type of T for the evaluator.
private inline fun <reified T> typeTokenOf(): Type =
  object : TypeToken<T>() {}.type
