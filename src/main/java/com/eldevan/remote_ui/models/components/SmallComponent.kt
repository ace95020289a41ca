/*
 * Lists the small component kinds as a sealed hierarchy: a Badge that implements the Shared.Badge
 * contract, and a Sticker that pairs a SizedImage with optional primary Text.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class SmallComponent {
    @SerializedClassName
    abstract class Badge : SmallComponent(), Shared.Badge {
        override abstract val text: String?

        override abstract val style: Shared.Badge.Style

        override abstract val color: String

        abstract val image_2: Image?
    }

    @SerializedClassName
    abstract class Sticker : SmallComponent() {
        abstract val image: SizedImage
        abstract val text: Component.Primary.Text?
    }
}
