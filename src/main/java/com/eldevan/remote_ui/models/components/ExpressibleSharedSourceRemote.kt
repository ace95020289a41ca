/*
 * Holds a remote image as a fixed value or an expression, and _evaluate returns a copy whose image
 * is a plain value in both cases. Unlike the string sources, a plain image is evaluated as well,
 * through its own _evaluate.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleSharedSourceRemote internal constructor(
    internal val _image: Expressible<Shared.Source.Remote.RemoteImage>,
) : Shared.Source.Remote() {

    constructor(image: RemoteImage): this(
        _image = Expressible.Value(image)
    )

    override val image: RemoteImage by _image.asEvaluatedNonNullable()

    internal fun _evaluate(evaluator: Evaluator): Shared.Source.Remote =
        ExpressibleSharedSourceRemote(
            _image = when (_image) {
                // A plain value is itself expressible and gets evaluated in turn.
                is Expressible.Value -> Expressible.Value(
                    (_image.value as ExpressibleSharedSourceRemoteRemoteImage)._evaluate(evaluator)
                )
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_image.expression, typeTokenOf<Shared.Source.Remote.RemoteImage>())
                )
            },
        )
}

// Captures the full type of T so the evaluator can resolve it at runtime.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
