/*
 * Models a swipe-button component whose fields may each hold a literal Value or an Expression
 * still to be resolved. The overridden properties read through these underscore-prefixed
 * Expressible fields. _evaluate returns a copy in which every field is a Value: it recurses into a
 * nested ExpressibleImage and asks the Evaluator for a result of a given Gson Type.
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

@Suppress("IncorrectlyNamedExpressible", "LocalVariableName")
internal data class ExpressibleComponentPrimarySwipeButton internal constructor(
    internal val _title: Expressible<String>,
    internal val _subtitle: Expressible<String?>?,
    internal val _backgroundColor: Expressible<String>,
    internal val _image: Expressible<Image?>?,
    internal val _action: Expressible<List<Deferred<Action>>>,
    internal val _showLoadingOverlay: Expressible<Boolean?>?,
    internal val _contentId: Expressible<String?>?,
) : Component.Primary.SwipeButton() {

    /**
     * Wraps each plain argument in Value; the parameters come in alphabetical order while the
     * primary constructor takes title first, so the call reorders them.
     */
    constructor(action: List<Deferred<Action>>, backgroundColor: String, contentId: String?, image: Image?, showLoadingOverlay: Boolean?, subtitle: String?, title: String) : this(Value(title), Value(subtitle), Value(backgroundColor), Value(image), Value(action), Value(showLoadingOverlay), Value(contentId))

    /**
     * Required properties delegate through asEvaluatedNonNullable, while the optional ones below
     * use asEvaluatedNullable.
     */
    override val title by _title.asEvaluatedNonNullable()

    override val subtitle by _subtitle.asEvaluatedNullable()

    override val backgroundColor by _backgroundColor.asEvaluatedNonNullable()

    override val image by _image.asEvaluatedNullable()

    override val action by _action.asEvaluatedNonNullable()

    override val showLoadingOverlay by _showLoadingOverlay.asEvaluatedNullable()

    override val contentId by _contentId.asEvaluatedNullable()

    // Resolves every expression against the evaluator into a plain value.
    internal fun _evaluate(evaluator: Evaluator): Component.Primary.SwipeButton {
        // Literal values pass through unchanged, and only the Expression case calls the evaluator,
        // giving it the target type String.
        val _title: Expressible<String> = when (val _title = _title) {
            is Value -> _title
            is Expression -> Value(evaluator.evaluate(_title.expression, typeTokenOf<String>()))
        }
        val _subtitle: Expressible<String?>? = when (val _subtitle = _subtitle) {
            is Value -> _subtitle
            is Expression -> Value(evaluator.evaluate(_subtitle.expression, typeTokenOf<String>()))
            // An absent field becomes Value(null), so the returned copy never holds a null
            // Expressible.
            null -> Value(null)
        }
        val _backgroundColor: Expressible<String> = when (val _backgroundColor = _backgroundColor) {
            is Value -> _backgroundColor
            is Expression -> Value(evaluator.evaluate(_backgroundColor.expression, typeTokenOf<String>()))
        }
        // A literal image is cast to ExpressibleImage and evaluated with the same evaluator, while
        // an expression is evaluated straight to an Image.
        val _image: Expressible<Image?>? = when (val _image = _image) {
            is Value -> Value((_image.value as ExpressibleImage?)?._evaluate(evaluator))
            is Expression -> Value(evaluator.evaluate(_image.expression, TypeToken.get(Image::class.java).type))
            null -> Value(null)
        }
        // Type erasure hides the element types, so the target type List<Deferred<Action>> is built
        // explicitly with nested TypeToken.getParameterized calls.
        val _action: Expressible<List<Deferred<Action>>> = when (val _action = _action) {
            is Value -> _action
            is Expression -> Value(evaluator.evaluate(_action.expression, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type))
        }
        val _showLoadingOverlay: Expressible<Boolean?>? = when (val _showLoadingOverlay = _showLoadingOverlay) {
            is Value -> _showLoadingOverlay
            is Expression -> Value(evaluator.evaluate(_showLoadingOverlay.expression, typeTokenOf<Boolean>()))
            null -> Value(null)
        }
        val _contentId: Expressible<String?>? = when (val _contentId = _contentId) {
            is Value -> _contentId
            is Expression -> Value(evaluator.evaluate(_contentId.expression, typeTokenOf<String>()))
            null -> Value(null)
        }

        // Builds a new instance and leaves the receiver unchanged.
        return ExpressibleComponentPrimarySwipeButton(_title, _subtitle, _backgroundColor, _image, _action, _showLoadingOverlay, _contentId)
    }

}

/**
 * The anonymous TypeToken subclass records T in its generic superclass, which is how Gson recovers
 * the full type at runtime, and reified inlining keeps T known at each call site.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
