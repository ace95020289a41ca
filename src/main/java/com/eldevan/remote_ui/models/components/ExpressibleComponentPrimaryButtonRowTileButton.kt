/*
 * Models one tile button in a button row whose title, image, badge, action list, badge decoration
 * and content id may each be a literal value or an expression. The overridden properties are
 * delegated to the wrapped Expressible through asEvaluatedNullable. _evaluate builds a new
 * instance by replacing each expression with what the Evaluator returns for it, typed with a Gson
 * Type. Nested image and badge decoration values are handed to their own _evaluate with the same
 * evaluator.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.actions.Action
import java.lang.reflect.Type

/**
 * Each field is a nullable Expressible, so a field can be absent (null), a literal Value or an
 * Expression; callers outside the module reach this only through the public constructor below.
 */
public data class ExpressibleComponentPrimaryButtonRowTileButton internal constructor(
    internal val _title: Expressible<String?>?,
    internal val _image: Expressible<Image?>?,
    internal val _badge: Expressible<Component.Primary.ButtonRow.ButtonBadge?>?,
    internal val _action: Expressible<List<Deferred<Action>>?>?,
    internal val _badgeDecoration: Expressible<Component.Primary.ButtonRow.ButtonBadgeDecoration?>?,
    internal val _contentId: Expressible<String?>?,
) : Component.Primary.ButtonRow.TileButton() {

    /**
     * Wraps every plain argument in Expressible.Value, so an instance built here holds no
     * expressions; its parameters are in a different order from the primary constructor, so
     * positional calls must follow this list.
     */
    public constructor(
        action: List<Deferred<Action>>?,
        badge: Component.Primary.ButtonRow.ButtonBadge?,
        badgeDecoration: Component.Primary.ButtonRow.ButtonBadgeDecoration?,
        contentId: String?,
        image: Image?,
        title: String?,
    ) : this(
        Expressible.Value(title),
        Expressible.Value(image),
        Expressible.Value(badge),
        Expressible.Value(action),
        Expressible.Value(badgeDecoration),
        Expressible.Value(contentId),
    )

    /**
     * The wrappers are read on each property access; asEvaluatedNullable is expected to yield the
     * wrapped value or null.
     */
    override val title: String? by _title.asEvaluatedNullable()
    override val image: Image? by _image.asEvaluatedNullable()
    override val badge: Component.Primary.ButtonRow.ButtonBadge? by _badge.asEvaluatedNullable()
    override val action: List<Deferred<Action>>? by _action.asEvaluatedNullable()
    override val badgeDecoration: Component.Primary.ButtonRow.ButtonBadgeDecoration? by
    _badgeDecoration.asEvaluatedNullable()
    override val contentId: String? by _contentId.asEvaluatedNullable()

    /**
     * The receiver is left unchanged, and the evaluator passed in is also used for the nested
     * image and badge decoration values.
     */
    internal fun _evaluate(
        evaluator: Evaluator
    ): Component.Primary.ButtonRow.TileButton {
        // For each field, a Value is passed through (title, badge, action, contentId) or recursed
        // into (image, badgeDecoration), and an Expression is replaced by a Value holding the
        // evaluator's result for the given type.
        return ExpressibleComponentPrimaryButtonRowTileButton(
            _title = when (val value = _title) {
                is Expressible.Value -> value
                is Expressible.Expression -> Expressible.Value(
                    value = evaluator.evaluate(
                        expression = value.expression,
                        type = typeTokenOf<String>(),
                    )
                )
                // A missing wrapper becomes Value(null), so every field of the returned instance
                // is a non-null wrapper.
                null -> Expressible.Value(null)
            },
            _image = when (val value = _image) {
                is Expressible.Value -> Expressible.Value((value.value as ExpressibleImage?)?._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(
                    value = evaluator.evaluate(
                        expression = value.expression,
                        type = TypeToken.get(Image::class.java).type,
                    )
                )
                // In the image Value branch, a non-null value must be an ExpressibleImage or the
                // cast throws; a null value stays null through the safe call.
                null -> Expressible.Value(null)
            },
            _badge = when (val value = _badge) {
                is Expressible.Value -> value
                is Expressible.Expression -> Expressible.Value(
                    value = evaluator.evaluate(
                        expression = value.expression,
                        type = typeTokenOf<Component.Primary.ButtonRow.ButtonBadge>(),
                    )
                )
                null -> Expressible.Value(null)
            },
            _action = when (val value = _action) {
                is Expressible.Value -> value
                is Expressible.Expression -> Expressible.Value(
                    value = evaluator.evaluate(
                        expression = value.expression,
                        type = TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type,
                        ).type,
                    )
                )
                // The action type is built as java.util.List<Deferred<Action>> with
                // getParameterized, so the evaluator receives the element type as well as the List
                // class.
                null -> Expressible.Value(null)
            },
            _badgeDecoration = when (val value = _badgeDecoration) {
                is Expressible.Value -> Expressible.Value(
                    (value.value as ExpressibleComponentPrimaryButtonRowButtonBadgeDecoration?)?._evaluate(evaluator)
                )
                is Expressible.Expression -> Expressible.Value(
                    value = evaluator.evaluate(
                        expression = value.expression,
                        type = TypeToken.get(Component.Primary.ButtonRow.ButtonBadgeDecoration::class.java).type,
                    )
                )
                // In the badge decoration Value branch, a non-null value must be an
                // ExpressibleComponentPrimaryButtonRowButtonBadgeDecoration or the cast throws.
                null -> Expressible.Value(null)
            },
            _contentId = when (val value = _contentId) {
                is Expressible.Value -> value
                is Expressible.Expression -> Expressible.Value(
                    value = evaluator.evaluate(
                        expression = value.expression,
                        type = typeTokenOf<String>(),
                    )
                )
                // Like title, contentId is evaluated against the String type.
                null -> Expressible.Value(null)
            }
        )

    }

}

// Captures the full generic type of T for Gson.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
