/*
 * Holds a bullet item's icon, text and style as Expressible wrappers and exposes the plain values
 * through delegates. Its _evaluate method resolves each field into a fresh item. Expressions go to
 * the Evaluator with a target Type. Fixed values that are themselves expressible models are cast
 * and evaluated in turn. Both Either fields branch on Left and Right before that step.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleComponentPrimaryBulletItem(
    internal val _icon: Expressible<Either<Legacy.Icon, SizedImage>>,
    internal val _content: Expressible<String>,
    internal val _style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>
) : Component.Primary.BulletItem() {

    /**
     * Wraps ready values in Expressible.Value, giving an item whose fields are all fixed values.
     */
    constructor(
        content: String,
        icon: Either<Legacy.Icon, SizedImage>,
        style: Either<Legacy.TextStyle, ExtendedTextStyle>
    ) : this(
        _icon = Expressible.Value(icon),
        _content = Expressible.Value(content),
        _style = Expressible.Value(style)
    )

    override val content: String by asEvaluatedNonNullable(_content)

    override val icon: Either<Legacy.Icon, SizedImage> by asEvaluatedNonNullable(_icon)

    override val style: Either<Legacy.TextStyle, ExtendedTextStyle> by asEvaluatedNonNullable(_style)

    // Resolves every expression against the evaluator and returns an item holding plain values only.
    internal fun _evaluate(evaluator: Evaluator): Component.Primary.BulletItem {

        // All three fields are non-null, so there is no null branch here. For a fixed icon, Left
        // must be an ExpressibleLegacyIcon and Right an ExpressibleSizedImage, or the cast fails.
        // For style, a Left legacy style is rewrapped unchanged, while a Right must be an
        // ExpressibleExtendedTextStyle and is evaluated. The expression branches build the Either
        // type with TypeToken.getParameterized, so the evaluator receives both type arguments.
        return ExpressibleComponentPrimaryBulletItem(
            _icon = when (_icon) {
                is Expressible.Value -> when (val either = _icon.value) {
                    is Either.Left ->
                        Expressible.Value(Either.Left((either.left as ExpressibleLegacyIcon)._evaluate(evaluator)))
                    is Either.Right ->
                        Expressible.Value(Either.Right((either.right as ExpressibleSizedImage)._evaluate(evaluator)))
                }
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _icon.expression,
                        TypeToken.getParameterized(
                            Either::class.java,
                            Legacy.Icon::class.java,
                            SizedImage::class.java
                        ).type
                    )
                )
            },
            _content = when (_content) {
                is Expressible.Value -> _content
                is Expressible.Expression ->
                    Expressible.Value(evaluator.evaluate(_content.expression, typeTokenOf<String>()))
            },
            _style = when (_style) {
                is Expressible.Value -> when (val either = _style.value) {
                    is Either.Left -> Expressible.Value(Either.Left(either.left))
                    is Either.Right ->
                        Expressible.Value(
                            Either.Right((either.right as ExpressibleExtendedTextStyle)._evaluate(evaluator))
                        )
                }
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _style.expression,
                        TypeToken.getParameterized(
                            Either::class.java,
                            Legacy.TextStyle::class.java,
                            ExtendedTextStyle::class.java
                        ).type
                    )
                )
            },
        )
    }
}

/**
 * This is the same reified helper as beside the badge. Private top-level declarations are visible
 * only in their own file, so the two copies do not clash.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
