/*
 * Holds a button accessory whose fields may each be a literal or an unevaluated expression, and
 * resolves them into a literal-only copy. The primary constructor takes the wrapped fields
 * directly. The secondary constructor wraps plain values so nothing needs evaluating. Each public
 * property reads its wrapped field through a delegate. `_evaluate` walks the fields in declaration
 * order, asks the `Evaluator` to resolve each expression, and recurses into nested image and
 * margin objects.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable

/**
 * Expressible form of [Accessory.AccessoryButton]: every property is either a literal value
 * or an expression that is resolved lazily or through [_evaluate] with an [Evaluator].
 */
data class ExpressibleAccessoryAccessoryButton(
    internal val _title: Expressible<String?>?,
    internal val _image: Expressible<com.eldevan.remote_ui.models.components.Image?>?,
    internal val _style: Expressible<com.eldevan.remote_ui.models.components.Shared.Button.Style>,
    internal val _margin: Expressible<com.eldevan.remote_ui.models.components.Margin?>?,
    internal val _action: Expressible<List<Deferred<com.eldevan.remote_ui.models.actions.Action>>>,
    internal val _disabled: Expressible<Boolean?>?,
    internal val _backgroundColor: Expressible<String?>?,
    internal val _textColor: Expressible<String?>?,
    internal val _border: Expressible<Boolean?>?,
    internal val _contentId: Expressible<String?>?,
) : Accessory.AccessoryButton() {

    /**
     * Wraps every argument in `Expressible.Value`, so an instance built this way holds no
     * `Expression`, and `_evaluate` passes each field through except image and margin. Note that
     * the parameter order is alphabetical rather than the primary constructor's order.
     */
    constructor(
        action: List<Deferred<com.eldevan.remote_ui.models.actions.Action>>,
        backgroundColor: String?,
        border: Boolean?,
        contentId: String?,
        disabled: Boolean?,
        image: Image?,
        margin: Margin?,
        style: Shared.Button.Style,
        textColor: String?,
        title: String?,
    ) : this(
        _title = Expressible.Value(title),
        _image = Expressible.Value(image),
        _style = Expressible.Value(style),
        _margin = Expressible.Value(margin),
        _action = Expressible.Value(action),
        _disabled = Expressible.Value(disabled),
        _backgroundColor = Expressible.Value(backgroundColor),
        _textColor = Expressible.Value(textColor),
        _border = Expressible.Value(border),
        _contentId = Expressible.Value(contentId),
    )

    /**
     * A nullable field may also be a null `Expressible`, meaning absent, and it is read through
     * `asEvaluatedNullable`.
     */
    override val title: String? by _title.asEvaluatedNullable()
    override val image: Image? by _image.asEvaluatedNullable()
    /**
     * `style` and `action` are the only fields whose `Expressible` itself is non-null, so they use
     * `asEvaluatedNonNullable`.
     */
    override val style: Shared.Button.Style by _style.asEvaluatedNonNullable()
    override val margin: Margin? by _margin.asEvaluatedNullable()
    override val action: List<Deferred<com.eldevan.remote_ui.models.actions.Action>> by _action.asEvaluatedNonNullable()
    override val disabled: Boolean? by _disabled.asEvaluatedNullable()
    override val backgroundColor: String? by _backgroundColor.asEvaluatedNullable()
    override val textColor: String? by _textColor.asEvaluatedNullable()
    override val border: Boolean? by _border.asEvaluatedNullable()
    override val contentId: String? by _contentId.asEvaluatedNullable()

    /**
     * Returns a copy of this class, typed as the base class, in which every field is an
     * `Expressible.Value`. A `Value` is kept, an `Expression` is replaced by the evaluator's
     * result, and a null field becomes `Value(null)`. For example, `_title = Value("Buy")` stays
     * the same, `_disabled = Expression(e)` becomes `Value(evaluator.evaluate(e, Boolean type))`,
     * and `_margin = null` becomes `Value(null)`.
     */
    internal fun _evaluate(evaluator: Evaluator): Accessory.AccessoryButton {
        // Kotlin evaluates named `copy` arguments in the order written. The evaluator is therefore
        // called title first and contentId last, which matters if evaluation has side effects or
        // can throw partway.
        return copy(
            _title = _title.let {
                // The anonymous `TypeToken` subclass records the full target type at runtime so
                // the evaluator knows what to produce. Kotlin's `?` marker is not part of that
                // Java `Type`.
                when (it) {
                    is Expressible.Value -> it
                    is Expressible.Expression -> Expressible.Value(
                        evaluator.evaluate(
                            it.expression,
                            object : TypeToken<String?>() {}.type
                        )
                    )
                    // An absent field is normalised to `Value(null)`, so no null `Expressible`
                    // remains after evaluation.
                    null -> Expressible.Value(null)
                }
            },
            _image = _image.let {
                when (it) {
                    is Expressible.Value -> {
                        // A literal image is not passed through as is. It is cast to
                        // `ExpressibleImage?` so its own nested expressions are resolved with the
                        // same evaluator. This requires any non-null held image to be that
                        // subtype; a null value yields `Value(null)` through `?.`.
                        val value = it.value as ExpressibleImage?
                        Expressible.Value(value?._evaluate(evaluator))
                    }
                    is Expressible.Expression -> Expressible.Value(
                        evaluator.evaluate(
                            it.expression,
                            object : TypeToken<Image?>() {}.type
                        )
                    )
                    null -> Expressible.Value(null)
                }
            },
            _style = _style.let {
                // There is no `null` branch here because `_style` is non-nullable, and the `when`
                // is exhaustive over the two `Expressible` cases.
                when (it) {
                    is Expressible.Value -> it
                    is Expressible.Expression -> Expressible.Value(
                        evaluator.evaluate(
                            it.expression,
                            object : TypeToken<Shared.Button.Style>() {}.type
                        )
                    )
                }
            },
            _margin = _margin.let {
                when (it) {
                    is Expressible.Value -> {
                        // Mirrors the image branch: a literal margin must be an
                        // `ExpressibleMargin` and is evaluated recursively.
                        val value = it.value as ExpressibleMargin?
                        Expressible.Value(value?._evaluate(evaluator))
                    }
                    is Expressible.Expression -> Expressible.Value(
                        evaluator.evaluate(
                            it.expression,
                            object : TypeToken<Margin?>() {}.type
                        )
                    )
                    null -> Expressible.Value(null)
                }
            },
            _action = _action.let {
                // The list is taken from a `Value` as is. Its `Deferred` actions are not evaluated
                // here, only the expression that yields the list.
                when (it) {
                    is Expressible.Value -> it
                    is Expressible.Expression -> Expressible.Value(
                        evaluator.evaluate(
                            it.expression,
                            object : TypeToken<List<Deferred<com.eldevan.remote_ui.models.actions.Action>>>() {}.type
                        )
                    )
                }
            },
            _disabled = _disabled.let {
                when (it) {
                    is Expressible.Value -> it
                    is Expressible.Expression -> Expressible.Value(
                        evaluator.evaluate(
                            it.expression,
                            object : TypeToken<Boolean?>() {}.type
                        )
                    )
                    null -> Expressible.Value(null)
                }
            },
            _backgroundColor = _backgroundColor.let {
                when (it) {
                    is Expressible.Value -> it
                    is Expressible.Expression -> Expressible.Value(
                        evaluator.evaluate(
                            it.expression,
                            object : TypeToken<String?>() {}.type
                        )
                    )
                    null -> Expressible.Value(null)
                }
            },
            _textColor = _textColor.let {
                when (it) {
                    is Expressible.Value -> it
                    is Expressible.Expression -> Expressible.Value(
                        evaluator.evaluate(
                            it.expression,
                            object : TypeToken<String?>() {}.type
                        )
                    )
                    null -> Expressible.Value(null)
                }
            },
            _border = _border.let {
                when (it) {
                    is Expressible.Value -> it
                    is Expressible.Expression -> Expressible.Value(
                        evaluator.evaluate(
                            it.expression,
                            object : TypeToken<Boolean?>() {}.type
                        )
                    )
                    null -> Expressible.Value(null)
                }
            },
            _contentId = _contentId.let {
                // The last field handled follows the same three-way rule, so after this branch no
                // field of the copy holds an `Expression` at its top level.
                when (it) {
                    is Expressible.Value -> it
                    is Expressible.Expression -> Expressible.Value(
                        evaluator.evaluate(
                            it.expression,
                            object : TypeToken<String?>() {}.type
                        )
                    )
                    null -> Expressible.Value(null)
                }
            },
        )
    }
}
