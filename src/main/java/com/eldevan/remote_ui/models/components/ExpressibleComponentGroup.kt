/*
 * Models a group component whose style, children, spacing, actions, overlay and content id may
 * each be held as a literal value or as an unevaluated expression. Instances come from either
 * constructor, and the public properties read through delegates over the underscored Expressible
 * fields. _evaluate builds a fresh instance by handing each expression to the Evaluator, with a
 * Gson type describing the result it expects. It also recurses into an already literal style,
 * child list and overlay, so nested expressions get resolved too.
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
 * _style and _content must be present; the other four fields may be null, meaning "not given".
 * That null is distinct from an Expressible.Value holding null.
 */
internal data class ExpressibleComponentGroup(
    internal val _style: Expressible<Component.Group.Style>,
    internal val _content: Expressible<List<Component>>,
    internal val _spacing: Expressible<Int?>?,
    internal val _action: Expressible<List<Deferred<Action>>?>?,
    internal val _overlay: Expressible<Component.Primary.ImageGallery.Overlay?>?,
    internal val _contentId: Expressible<String?>?
) : Component.Group() {

    /**
     * Wraps every plain argument in Expressible.Value, so a group built this way never has a null
     * field, even when spacing or action is null.
     */
    constructor(
        action: List<Deferred<Action>>?,
        content: List<Component>,
        contentId: String?,
        overlay: Component.Primary.ImageGallery.Overlay?,
        spacing: Int?,
        style: Component.Group.Style
    ) : this(
        _style = Expressible.Value(style),
        _content = Expressible.Value(content),
        _spacing = Expressible.Value(spacing),
        _action = Expressible.Value(action),
        _overlay = Expressible.Value(overlay),
        _contentId = Expressible.Value(contentId)
    )

    /**
     * Each override reads its matching underscored field through a delegate. The two fields whose
     * Expressible is never null use asEvaluatedNonNullable; the four nullable ones use
     * asEvaluatedNullable.
     */
    override val style by _style.asEvaluatedNonNullable()

    override val content by _content.asEvaluatedNonNullable()

    override val spacing by _spacing.asEvaluatedNullable()

    override val action by _action.asEvaluatedNullable()

    override val overlay by _overlay.asEvaluatedNullable()

    override val contentId by _contentId.asEvaluatedNullable()

    // Resolves every expression, giving a group that holds only plain values.
    internal fun _evaluate(evaluator: Evaluator): Component.Group {
        // The receiver is left untouched. A new group is returned, and the data class copy
        // semantics play no part here.
        return ExpressibleComponentGroup(
            _style = when (val expressible = _style) {
                is Expressible.Value -> Expressible.Value(expressible.value._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate<Component.Group.Style>(
                        expressible.expression,
                        TypeToken.get(Component.Group.Style::class.java).type
                    )
                )
            },
            _content = when (val expressible = _content) {
                is Expressible.Value -> Expressible.Value(
                    expressible.value
                        .map { element -> element._evaluate(evaluator) }
                )
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate<List<Component>>(
                        expressible.expression,
                        TypeToken.getParameterized(List::class.java, Component::class.java).type
                    )
                )
            },
            _spacing = when (val expressible = _spacing) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate<Int>(expressible.expression, object : TypeToken<Int>() {}.type)
                )
                // An absent spacing becomes Value(null), so the result has no null fields. For
                // example, _spacing = null yields Value(null), and an expression yields Value of
                // the evaluated Int.
                null -> Expressible.Value(null)
            },
            _action = when (val expressible = _action) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate<List<Deferred<Action>>>(
                        expressible.expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                        ).type
                    )
                )
                // A literal action list is kept as it is, and its Deferred actions are not
                // evaluated here. Only an action expression is resolved, using a
                // List<Deferred<Action>> type built by nesting getParameterized.
                null -> Expressible.Value(null)
            },
            _overlay = when (val expressible = _overlay) {
                is Expressible.Value -> Expressible.Value(
                    (expressible.value as ExpressibleComponentPrimaryImageGalleryOverlay?)
                        ?._evaluate(evaluator)
                )
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate<Component.Primary.ImageGallery.Overlay>(
                        expressible.expression,
                        TypeToken.get(Component.Primary.ImageGallery.Overlay::class.java).type
                    )
                )
                // The literal branch above casts the held overlay to
                // ExpressibleComponentPrimaryImageGalleryOverlay, so it expects that class or
                // null. A null overlay stays null through the safe call.
                null -> Expressible.Value(null)
            },
            _contentId = when (val expressible = _contentId) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate<String>(expressible.expression, object : TypeToken<String>() {}.type)
                )
                // The content id is evaluated as a String when given as an expression. A missing
                // one is normalised to Value(null) like the other optional fields.
                null -> Expressible.Value(null)
            }
        )
    }
}

// Captures the full generic type of T for the evaluator.
private inline fun <reified T> typeTokenOf(): java.lang.reflect.Type = object : com.google.gson.reflect.TypeToken<T>() {}.type
