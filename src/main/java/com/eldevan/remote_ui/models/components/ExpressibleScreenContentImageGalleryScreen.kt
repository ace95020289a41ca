/*
 * Holds an image gallery screen in which each of four fields is either a literal value or an
 * expression. The screen's public properties read the wrapped inputs through the
 * `asEvaluatedNonNullable` and `asEvaluatedNullable` delegates. `_evaluate` builds a copy in which
 * every field is an `Expressible.Value`, resolving expressions through the `Evaluator` against the
 * field's target Type. The secondary constructor wraps plain values, so such an instance holds no
 * expressions at all.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.components.Screen.Content.ImageGalleryScreen
import com.eldevan.remote_ui.models.components.Screen.Footer
import java.lang.reflect.Type

/**
 * Only the gallery is required. A null field means no input was given, and `_evaluate` turns it
 * into `Value(null)`.
 */
internal data class ExpressibleScreenContentImageGalleryScreen(
    internal val _imageGallery: Expressible<Component.Primary.ImageGallery>,
    internal val _footer: Expressible<Screen.Footer?>?,
    internal val _contentId: Expressible<String?>?,
    internal val _trackingProperties: Expressible<ImmutableJsonObject?>?
) : ImageGalleryScreen() {

    override val imageGallery: Component.Primary.ImageGallery by asEvaluatedNonNullable(_imageGallery)

    override val footer: Footer? by asEvaluatedNullable(_footer)

    override val contentId: String? by asEvaluatedNullable(_contentId)

    override val trackingProperties: ImmutableJsonObject? by asEvaluatedNullable(_trackingProperties)

    // Resolves every expression against the evaluator, leaving a screen that holds only plain values.
    internal fun _evaluate(evaluator: Evaluator): ImageGalleryScreen {
        // Literal gallery and footer values are cast to their expressible classes and evaluated
        // recursively, because they can hold expressions of their own. Literal content ids and
        // tracking properties are reused as they are.
        return ExpressibleScreenContentImageGalleryScreen(
            when (_imageGallery) {
                is Expressible.Value -> Expressible.Value(
                    (_imageGallery.value as ExpressibleComponentPrimaryImageGallery)._evaluate(evaluator)
                )
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _imageGallery.expression,
                        TypeToken.get(Component.Primary.ImageGallery::class.java).type
                    )
                )
            },
            when (_footer) {
                is Expressible.Value -> Expressible.Value(
                    (_footer.value as ExpressibleScreenFooter?)?._evaluate(evaluator)
                )
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_footer.expression, TypeToken.get(Screen.Footer::class.java).type)
                )
                // A missing footer becomes an explicit `Value(null)`, so the rebuilt screen never
                // holds a null `Expressible`.
                null -> Expressible.Value(null)
            },
            when (_contentId) {
                is Expressible.Value -> _contentId
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_contentId.expression, typeTokenOf<String>())
                )
                null -> Expressible.Value(null)
            },
            when (_trackingProperties) {
                is Expressible.Value -> _trackingProperties
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_trackingProperties.expression, typeTokenOf<ImmutableJsonObject>())
                )
                null -> Expressible.Value(null)
            }
        )
    }

    /**
     * The parameters come in a different order from the primary constructor, and each one is
     * wrapped in `Expressible.Value` before being passed on.
     */
    constructor(
        contentId: String?,
        footer: Footer?,
        imageGallery: Component.Primary.ImageGallery,
        trackingProperties: ImmutableJsonObject?
    ) : this(
        Expressible.Value(imageGallery),
        Expressible.Value(footer),
        Expressible.Value(contentId),
        Expressible.Value(trackingProperties)
    )

}

/**
 * An anonymous `TypeToken` subclass captures the reified `T`, so callers get a reflect Type
 * without naming a Class object.
 */
private inline fun <reified T> typeTokenOf(): Type =
    object : TypeToken<T>() {}.type
