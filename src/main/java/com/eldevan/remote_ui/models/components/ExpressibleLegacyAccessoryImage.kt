/*
 * Models a legacy accessory image whose image may be literal or an expression, and _evaluate turns
 * it into a copy holding a literal, evaluated Image.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleLegacyAccessoryImage(
    internal val _value: Expressible<Image>,
) : Legacy.AccessoryImage() {
    constructor(value: Image) : this(Expressible.Value(value))

    override val value: Image by asEvaluatedNonNullable(_value)

    /**
     * A literal image must be an ExpressibleImage or the cast throws ClassCastException; it is
     * evaluated in turn, while an expression resolves straight to an Image.
     */
    internal fun _evaluate(evaluator: Evaluator): Legacy.AccessoryImage = ExpressibleLegacyAccessoryImage(
        _value = when (_value) {
            is Expressible.Value -> Expressible.Value((_value.value as ExpressibleImage)._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate<Image>(_value.expression, typeTokenOf<Image>()))
        },
    )
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
