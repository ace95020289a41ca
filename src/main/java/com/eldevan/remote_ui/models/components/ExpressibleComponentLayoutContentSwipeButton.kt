/*
 * Holds the fields of a swipe button, each as an Expressible that is either a literal Value or an
 * Expression still to be resolved. _evaluate walks every field and asks the Evaluator to resolve
 * each Expression against the field's expected type. It returns a new instance whose fields are
 * all Values and leaves the receiver unchanged. The overridden properties read their values
 * through delegates on the stored expressibles.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.actions.Action
import java.lang.reflect.Type

/**
 * A field whose Expressible itself is null is treated as absent and becomes Value(null) in
 * _evaluate.
 */
data class ExpressibleComponentLayoutContentSwipeButton(
        internal val _title: Expressible<String>,
        internal val _subtitle: Expressible<String?>?,
        internal val _backgroundColor: Expressible<String>,
        internal val _image: Expressible<Component.Layout.Content.Image?>?,
        internal val _action: Expressible<List<Deferred<Action>>>,
        internal val _showLoadingOverlay: Expressible<Boolean?>?,
        internal val _contentId: Expressible<String?>?) : Component.Layout.Content.SwipeButton() {

        /**
         * Wraps each plain argument in Expressible.Value, so an instance built this way carries no
         * expressions.
         */
        constructor(
            action: List<Deferred<Action>>,
            backgroundColor: String,
            contentId: String?,
            image: Component.Layout.Content.Image?,
            showLoadingOverlay: Boolean?,
            subtitle: String?,
            title: String
            )
            : this(_title = Expressible.Value(title),
            _subtitle = Expressible.Value(subtitle),
            _backgroundColor = Expressible.Value(backgroundColor),
            _image = Expressible.Value(image),
            _action = Expressible.Value(action),
            _showLoadingOverlay = Expressible.Value(showLoadingOverlay),
            _contentId = Expressible.Value(contentId)
            )
    /**
     * Each field follows the same rule: a Value is kept, an Expression is resolved with a type
     * token, and null becomes Value(null). For example, _title = Expression(e) becomes
     * Value(evaluator.evaluate(e, String type)).
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.SwipeButton = ExpressibleComponentLayoutContentSwipeButton(
            _title = when (val expressible = _title) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<String>()))
            },
            _subtitle = when (val expressible = _subtitle) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<String>()))
                // Turning an absent field into an explicit Value(null) means the result has no
                // null expressibles.
                null -> Expressible.Value(null)
            },
            _backgroundColor = when (val expressible = _backgroundColor) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<String>()))
            },
            // A literal image is itself expressible and gets evaluated in turn
            _image = when (val expressible = _image) {
                is Expressible.Value -> Expressible.Value((expressible.value as ExpressibleComponentLayoutContentImage?)?._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, TypeToken.get(Component.Layout.Content.Image::class.java).type))
                // An image expression is resolved as a plain Image type, while a literal image is
                // evaluated recursively by the line above.
                null -> Expressible.Value(null)
            },
            _action = when (val expressible = _action) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression,
                        TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type))
            },
            _showLoadingOverlay = when (val expressible = _showLoadingOverlay) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<Boolean>()))
                null -> Expressible.Value(null)
            },
            _contentId = when (val expressible = _contentId) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<String>()))
                null -> Expressible.Value(null)
            }
        )

    /**
     * The NonNullable delegates back the non-null property types and the Nullable delegates back
     * the nullable ones.
     */
    override val title: String by _title.asEvaluatedNonNullable()
    override val subtitle: String? by _subtitle.asEvaluatedNullable()
    override val backgroundColor: String by _backgroundColor.asEvaluatedNonNullable()
    override val image: Component.Layout.Content.Image? by _image.asEvaluatedNullable()
    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()
    override val showLoadingOverlay: Boolean? by _showLoadingOverlay.asEvaluatedNullable()
    override val contentId: String? by _contentId.asEvaluatedNullable()
}

/**
 * Because T is reified, the anonymous TypeToken subclass records the full type given at the call
 * site, such as String for typeTokenOf<String>(), and returns it as a reflect Type.
 */
private inline fun <reified T> typeTokenOf(): Type {
    return object : TypeToken<T>() {}.type
}
