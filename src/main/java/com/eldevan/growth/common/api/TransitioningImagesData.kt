/*
 * Describes a sequence of images shown one after another, each paired with deferred actions to run
 * once it is seen, plus whether the sequence loops, the interval between images and an optional
 * animation style.
 */
package com.eldevan.growth.common.api

import com.google.gson.JsonElement
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Image

data class TransitioningImagesData(
    val images: List<TransitioningImage>,
    val loop: Boolean,
    val transitionIntervalMillis: Int,
    val animationType: AnimationType?,
) {
    data class TransitioningImage(
        val image: Image,
        val onSeen: List<Deferred<Action>>,
    )

    /**
     * Its subclasses are AnimationTypeFade and Unknown; Unknown keeps the raw JsonElement
     * unchanged.
     */
    @SerializedClassName
    @SealedClassSerializable
    sealed class AnimationType {

        data class AnimationTypeFade(
            val inDurationMillis: Int,
            val outDurationMillis: Int,
        ) : AnimationType()
    }

    data class Unknown(
        val value: JsonElement
    ) : AnimationType()
}
