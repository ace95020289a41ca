/*
 * A sealed header type marked for the sealed-class serializer. Its one variant, Sticky, holds two
 * container lists: content and scrolling.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class Header {

    @SerializedClassName
    abstract class Sticky : Header() {
        abstract val content: List<ComponentContainer>

        abstract val scrolling: List<ComponentContainer>
    }
}
