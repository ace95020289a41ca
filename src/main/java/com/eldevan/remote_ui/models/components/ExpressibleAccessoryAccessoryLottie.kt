/*
 * Holds a Lottie accessory whose fields may each be a literal value or an unevaluated expression,
 * and exposes them as typed properties through evaluating delegates. _evaluate takes an Evaluator
 * and resolves every field. Each Expression is evaluated against a Gson Type that matches the
 * field. Nested expressible values such as aspect ratio, source, part and highlight are resolved
 * by calling their own _evaluate. The result is a new instance in which every field is an
 * Expressible.Value, and a missing optional field becomes Value(null). The secondary constructor
 * wraps values that are already evaluated, so it skips that step.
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
 * The last four fields are nullable twice: an outer null means there is no Expressible at all,
 * which _evaluate turns into Value(null), while an inner null is a value that is itself null.
 */
data class ExpressibleAccessoryAccessoryLottie(
    internal val _aspectRatio: Expressible<Component.Primary.ImageGallery.AspectRatio>,
    internal val _source: Expressible<Animation.Source>,
    internal val _part: Expressible<Animation.Part>,
    internal val _completion: Expressible<List<Deferred<Action>>>,
    internal val _tap: Expressible<List<Deferred<Action>>>,
    internal val _textLookup: Expressible<Map<String, String>?>?,
    internal val _colors: Expressible<Map<String, String>?>?,
    internal val _highlight: Expressible<Animation.Highlight?>?,
    internal val _contentId: Expressible<String?>?,
) : Accessory.AccessoryLottie() {
    /**
     * Each override reads its underscore field through a delegate, and the nullability of the
     * property decides the delegate: asEvaluatedNonNullable for required fields,
     * asEvaluatedNullable for optional ones.
     */
    override val aspectRatio: Component.Primary.ImageGallery.AspectRatio by asEvaluatedNonNullable<Component.Primary.ImageGallery.AspectRatio>(
        _aspectRatio
    )

    override val source: Animation.Source by asEvaluatedNonNullable<Animation.Source>(_source)

    override val part: Animation.Part by asEvaluatedNonNullable<Animation.Part>(_part)

    override val completion: List<Deferred<Action>> by asEvaluatedNonNullable<List<Deferred<Action>>>(
        _completion
    )

    override val tap: List<Deferred<Action>> by asEvaluatedNonNullable<List<Deferred<Action>>>(_tap)

    /**
     * The nullable delegate accepts the outer-nullable Expressible, so a missing field and a
     * Value(null) both read as null here.
     */
    override val textLookup: Map<String, String>? by asEvaluatedNullable<Map<String, String>?>(_textLookup)

    override val colors: Map<String, String>? by asEvaluatedNullable<Map<String, String>?>(_colors)

    override val highlight: Animation.Highlight? by asEvaluatedNullable<Animation.Highlight?>(
        _highlight
    )

    override val contentId: String? by asEvaluatedNullable<String?>(_contentId)

    // Wraps already evaluated values.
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
        Expressible.Value(aspectRatio),
        Expressible.Value(source),
        Expressible.Value(part),
        Expressible.Value(completion),
        Expressible.Value(tap),
        Expressible.Value(textLookup),
        Expressible.Value(colors),
        Expressible.Value(highlight),
        Expressible.Value(contentId),
    )

    /**
     * Returns a new object and leaves this one unchanged; the static return type is the abstract
     * Accessory.AccessoryLottie, not this class.
     */
    internal fun _evaluate(evaluator: Evaluator): Accessory.AccessoryLottie {
        // Arguments are passed by name, so their order here does not have to follow the primary
        // constructor.
        return ExpressibleAccessoryAccessoryLottie(
            _aspectRatio = when (_aspectRatio) {
                is Expressible.Value -> {
                    // A literal aspect ratio is not kept as it is: it must be an
                    // ExpressibleComponentPrimaryImageGalleryAspectRatio so that expressions
                    // nested inside it get evaluated too; any other implementation fails the cast
                    // with a ClassCastException.
                    Expressible.Value(
                        (_aspectRatio.value as ExpressibleComponentPrimaryImageGalleryAspectRatio)._evaluate(evaluator)
                    )
                }

                is Expressible.Expression -> Expressible.Value<Component.Primary.ImageGallery.AspectRatio>(
                    evaluator.evaluate(
                        (_aspectRatio as Expressible.Expression).expression,
                        TypeToken.get(Component.Primary.ImageGallery.AspectRatio::class.java).type
                    )
                )
            },
            _source = when (_source) {
                is Expressible.Value -> {
                    // The source is cast only to Animation.Source, whose own _evaluate resolves
                    // its inner expressions.
                    Expressible.Value((_source.value as Animation.Source)._evaluate(evaluator))
                }

                is Expressible.Expression -> Expressible.Value<Animation.Source>(
                    evaluator.evaluate(
                        (_source as Expressible.Expression).expression,
                        TypeToken.get(Animation.Source::class.java).type
                    )
                )
            },
            _part = when (_part) {
                is Expressible.Value -> {
                    // Below, the completion and tap action lists are not walked into: a Value is
                    // reused as it is, and only an Expression is evaluated, with the Type
                    // List<Deferred<Action>> built by TypeToken.getParameterized because a plain
                    // Class object cannot carry generic arguments.
                    Expressible.Value((_part.value as ExpressibleAnimationPart)._evaluate(evaluator))
                }

                is Expressible.Expression -> Expressible.Value<Animation.Part>(
                    evaluator.evaluate(
                        (_part as Expressible.Expression).expression,
                        TypeToken.get(Animation.Part::class.java).type
                    )
                )
            },
            _completion = when (_completion) {
                is Expressible.Value -> _completion

                is Expressible.Expression -> Expressible.Value<List<Deferred<Action>>>(
                    evaluator.evaluate(
                        (_completion as Expressible.Expression).expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(
                                Deferred::class.java,
                                Action::class.java
                            ).type
                        ).type
                    )
                )
            },
            _tap = when (_tap) {
                is Expressible.Value -> _tap

                is Expressible.Expression -> Expressible.Value<List<Deferred<Action>>>(
                    evaluator.evaluate(
                        (_tap as Expressible.Expression).expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(
                                Deferred::class.java,
                                Action::class.java
                            ).type
                        ).type
                    )
                )
            },
            _textLookup = when (_textLookup) {
                is Expressible.Value -> _textLookup

                is Expressible.Expression -> Expressible.Value<Map<String, String>?>(
                    evaluator.evaluate(
                        (_textLookup as Expressible.Expression).expression,
                        object : TypeToken<Map<String, String>>() {}.type
                    )
                )

                // A missing text lookup becomes Value(null), so the returned copy holds no null
                // Expressible; an Expression is evaluated as Map<String, String>, with the type
                // captured by an anonymous TypeToken subclass.
                null -> Expressible.Value(null)
            },
            _colors = when (_colors) {
                is Expressible.Value -> _colors

                is Expressible.Expression -> Expressible.Value<Map<String, String>?>(
                    evaluator.evaluate(
                        (_colors as Expressible.Expression).expression,
                        object : TypeToken<Map<String, String>>() {}.type
                    )
                )

                // Colors follow the same rules as textLookup: a Value is reused, an Expression is
                // evaluated as a String-to-String map, and a missing field becomes Value(null).
                null -> Expressible.Value(null)
            },
            _highlight = when (_highlight) {
                is Expressible.Value -> Expressible.Value<Animation.Highlight?>(
                    (_highlight.value as ExpressibleAnimationHighlight?)?._evaluate(evaluator)
                )

                is Expressible.Expression -> Expressible.Value<Animation.Highlight?>(
                    evaluator.evaluate(
                        (_highlight as Expressible.Expression).expression,
                        TypeToken.get(Animation.Highlight::class.java).type
                    )
                )

                // In the Value branch the safe call keeps Value(null) as Value(null); a non-null
                // highlight must be an ExpressibleAnimationHighlight so that its nested fields get
                // evaluated.
                null -> Expressible.Value(null)
            },
            _contentId = when (_contentId) {
                is Expressible.Value -> _contentId

                is Expressible.Expression -> Expressible.Value<String?>(
                    evaluator.evaluate(
                        (_contentId as Expressible.Expression).expression,
                        object : TypeToken<String>() {}.type
                    )
                )

                // The contentId Expression is evaluated with the plain String type, while the
                // declared result stays String?, so a null from the evaluator can pass through.
                null -> Expressible.Value(null)
            },
        )
    }
}

/**
 * Passing a reified T into an anonymous TypeToken subclass captures T with its type arguments, for
 * example Map<String, String>, as a Gson Type at the call site.
 */
private inline fun <reified T> typeTokenOf() = object : com.google.gson.reflect.TypeToken<T>() {}.type
