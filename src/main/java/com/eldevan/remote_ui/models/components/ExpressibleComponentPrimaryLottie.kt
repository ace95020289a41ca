/*
 * Models a Lottie animation component in which each of the nine properties is held as an
 * Expressible, either a literal value or an expression still to be resolved. The public properties
 * read their values through delegates on those wrappers. _evaluate walks every wrapper and builds
 * a new instance: expressions are resolved through the Evaluator, and nested literal values for
 * aspect ratio, source, part and highlight are evaluated recursively. Lists, maps and strings that
 * are already literal values pass through unchanged. The four optional wrappers may be null, and
 * _evaluate turns a null wrapper into a Value holding null.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.actions.Action

/**
 * The wrapper types for the optional fields are themselves nullable, so "no wrapper at all" is
 * kept apart from a Value that holds null.
 */
data class ExpressibleComponentPrimaryLottie(
        internal val _aspectRatio: Expressible<Component.Primary.ImageGallery.AspectRatio>,
        internal val _source: Expressible<Animation.Source>,
        internal val _part: Expressible<Animation.Part>,
        internal val _completion: Expressible<List<Deferred<Action>>>,
        internal val _tap: Expressible<List<Deferred<Action>>>,
        internal val _textLookup: Expressible<Map<String, String>?>?,
        internal val _colors: Expressible<Map<String, String>?>?,
        internal val _highlight: Expressible<Animation.Highlight?>?,
        internal val _contentId: Expressible<String?>?) : Component.Primary.Lottie() {

    /**
     * Each `by` delegate is created once at construction from its underscore field, so the value a
     * property yields depends on the Expressible stored there.
     */
    override val aspectRatio: Component.Primary.ImageGallery.AspectRatio by _aspectRatio.asEvaluatedNonNullable()
    override val source: Animation.Source by _source.asEvaluatedNonNullable()
    override val part: Animation.Part by _part.asEvaluatedNonNullable()
    override val completion: List<Deferred<Action>> by _completion.asEvaluatedNonNullable()
    override val tap: List<Deferred<Action>> by _tap.asEvaluatedNonNullable()
    /**
     * Nullable properties use asEvaluatedNullable because their backing wrapper may itself be
     * null, as it is when a field was left out.
     */
    override val textLookup: Map<String, String>? by _textLookup.asEvaluatedNullable()
    override val colors: Map<String, String>? by _colors.asEvaluatedNullable()
    override val highlight: Animation.Highlight? by _highlight.asEvaluatedNullable()
    override val contentId: String? by _contentId.asEvaluatedNullable()

    /**
     * Wraps plain values so every field starts as an Expressible.Value. The parameters are listed
     * alphabetically but are passed on in the primary constructor's order. For _evaluate to work,
     * aspectRatio, part and a non-null highlight must be the Expressible subclasses that its casts
     * expect.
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
            textLookup: Map<String, String>?
    ) : this(
            Expressible.Value(aspectRatio),
            Expressible.Value(source),
            Expressible.Value(part),
            Expressible.Value(completion),
            Expressible.Value(tap),
            Expressible.Value(textLookup),
            Expressible.Value(colors),
            Expressible.Value(highlight),
            Expressible.Value(contentId)
    )

    /**
     * Returns a fresh instance and leaves this one unchanged, because a data class holds only
     * vals. After the call each field is an Expressible.Value.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Primary.Lottie = ExpressibleComponentPrimaryLottie(
        _aspectRatio = when (val expressible = _aspectRatio) {
            is Expressible.Value -> {
                // A literal aspect ratio may still contain expressions, so it is cast to its
                // Expressible form and evaluated. Any other implementation would throw
                // ClassCastException here.
                val value = (expressible.value as ExpressibleComponentPrimaryImageGalleryAspectRatio)._evaluate(evaluator)

                Expressible.Value(value)
            }
            is Expressible.Expression -> {
                // A non-generic class needs only TypeToken.get; its Type tells the Evaluator which
                // class to produce.
                val type = TypeToken.get(Component.Primary.ImageGallery.AspectRatio::class.java).type
                val value = evaluator.evaluate<Component.Primary.ImageGallery.AspectRatio>(expressible.expression, type)

                Expressible.Value(value)
            }
        },
        _source = when (val expressible = _source) {
            is Expressible.Value -> {
                // Animation.Source exposes _evaluate itself, so no cast is needed before the
                // recursive evaluation.
                val value = expressible.value._evaluate(evaluator)

                Expressible.Value(value)
            }
            is Expressible.Expression -> {
                val type = TypeToken.get(Animation.Source::class.java).type
                val value = evaluator.evaluate<Animation.Source>(expressible.expression, type)

                Expressible.Value(value)
            }
        },
        _part = when (val expressible = _part) {
            is Expressible.Value -> {
                val value = (expressible.value as ExpressibleAnimationPart)._evaluate(evaluator)

                Expressible.Value(value)
            }
            is Expressible.Expression -> {
                val type = TypeToken.get(Animation.Part::class.java).type
                val value = evaluator.evaluate<Animation.Part>(expressible.expression, type)

                Expressible.Value(value)
            }
        },
        _completion = when(val expressible = this._completion) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> {
                // The nested type is built explicitly because List<Deferred<Action>> is erased at
                // runtime. This step yields the parameterized type List<Deferred<Action>>. A
                // literal list is returned as is, and its Deferred items are not evaluated.
                val itemType = TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                val type = TypeToken.getParameterized(List::class.java, itemType).type
                val value = evaluator.evaluate<List<Deferred<Action>>>(expressible.expression, type)

                Expressible.Value(value)
            }
        },
        _tap = when(val expressible = this._tap) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> {
                val itemType = TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                val type = TypeToken.getParameterized(List::class.java, itemType).type
                val value = evaluator.evaluate<List<Deferred<Action>>>(expressible.expression, type)

                Expressible.Value(value)
            }
        },
        _textLookup = when (val expressible = _textLookup) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> {
                // An anonymous TypeToken subclass captures the full Map<String, String> type.
                // Kotlin's `?` has no Java counterpart, so it does not change the Type.
                val type = object : TypeToken<Map<String, String>?>() {}.type
                val value = evaluator.evaluate<Map<String, String>?>(expressible.expression, type)

                Expressible.Value(value)
            }
            // An absent wrapper becomes Value(null), so the result never holds a null wrapper.
            null -> Expressible.Value<Map<String,String>?>(null)
        },
        _colors = when (val expressible = _colors) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> {
                val type = object : TypeToken<Map<String, String>?>() {}.type
                val value = evaluator.evaluate<Map<String, String>?>(expressible.expression, type)

                Expressible.Value(value)
            }
            null -> Expressible.Value<Map<String,String>?>(null)
        },
        _highlight = when (val expressible = _highlight) {
            is Expressible.Value -> (expressible.value as ExpressibleAnimationHighlight?)?._evaluate(evaluator).let { Expressible.Value(it) }
            is Expressible.Expression -> {
                // The token uses the non-null class. Nullability lives only in the Kotlin type
                // argument passed to evaluate.
                val type = TypeToken.get(Animation.Highlight::class.java).type
                val value = evaluator.evaluate<Animation.Highlight?>(expressible.expression, type)

                Expressible.Value(value)
            }
            null -> Expressible.Value<Animation.Highlight?>(null)
        },
        _contentId = when (val expressible = _contentId) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> {
                val type = object : TypeToken<String?>() {}.type
                val value = evaluator.evaluate<String?>(expressible.expression, type)

                Expressible.Value(value)
            }
            null -> Expressible.Value<String?>(null)
        }
    )
}

/**
 * Because T is reified, the anonymous subclass keeps the caller's full generic type. For example,
 * typeTokenOf<Map<String, String>>() yields the same Type as the inline tokens above.
 */
private inline fun <reified T> typeTokenOf(): java.lang.reflect.Type = object : com.google.gson.reflect.TypeToken<T>() {}.type
