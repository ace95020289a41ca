/*
 * Defines the accessory variants as a sealed hierarchy of abstract classes, each marked with the
 * tag string that names it in serialized form. Several variants take their properties from Shared
 * contracts and redeclare them as abstract overrides. Five of the ten variants also implement
 * AccessoryClickable, which exposes their actions as a list of Deferred actions.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.Either
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

/**
 * Sealed, so every accessory is one of the ten nested classes below, and a when over Accessory can
 * cover them all.
 */
@SealedClassSerializable
sealed class Accessory {

    @SerializedClassName("AccessoryBadge")
    abstract class AccessoryBadge : Accessory(), Shared.Badge {
        abstract override val color: String
        abstract override val image: Image?
        abstract override val style: Shared.Badge.Style
        abstract override val text: String?
    }

    @SerializedClassName("AccessoryButton")
    abstract class AccessoryButton : Accessory(), Shared.Button, AccessoryClickable {
        /**
         * The list type is not nullable, so a button without actions still carries a list.
         */
        abstract override val action: List<Deferred<Action>>
        abstract override val backgroundColor: String?
        abstract override val border: Boolean?
        abstract override val contentId: String?
        abstract override val disabled: Boolean?
        abstract override val image: Image?
        abstract override val margin: Margin?
        abstract override val style: Shared.Button.Style
        abstract override val textColor: String?
        abstract override val title: String?
    }

    @SerializedClassName("AccessoryCheckSelection")
    abstract class AccessoryCheckSelection : Accessory(), AccessoryClickable {
        /**
         * The check selection declares selected and text itself rather than through a Shared
         * contract, and its text is never null.
         */
        abstract override val action: List<Deferred<Action>>
        abstract val selected: Boolean
        abstract val text: String
    }

    @SerializedClassName("AccessoryImage")
    abstract class AccessoryImage : Accessory() {
        /**
         * Either holds an Image or a SizedImage, so a consumer has to handle both shapes.
         */
        abstract val value: Either<Image, SizedImage>
    }

    @SerializedClassName("AccessoryImageButton")
    abstract class AccessoryImageButton : Accessory(), AccessoryClickable {
        abstract override val action: List<Deferred<Action>>
        abstract val image: Image
    }

    @SerializedClassName("AccessoryLottie")
    abstract class AccessoryLottie : Accessory(), Shared.Lottie {
        /**
         * The aspect ratio type comes from the image gallery component, not from Animation.
         */
        abstract override val aspectRatio: Component.Primary.ImageGallery.AspectRatio
        abstract override val colors: Map<String, String>?
        abstract override val completion: List<Deferred<Action>>
        abstract override val contentId: String?
        abstract override val highlight: Animation.Highlight?
        abstract override val part: Animation.Part
        abstract override val source: Animation.Source
        /**
         * tap and completion hold actions, but this variant does not implement AccessoryClickable,
         * so code that handles clickables does not reach it.
         */
        abstract override val tap: List<Deferred<Action>>
        abstract override val textLookup: Map<String, String>?
    }

    @SerializedClassName("AccessoryStepper")
    abstract class AccessoryStepper : Accessory(), Shared.Stepper, AccessoryClickable {
        abstract override val action: List<Deferred<Action>>
        /**
         * The stepper's initial, minimum and maximum values are all plain, non-null integers.
         */
        abstract override val initialValue: Int
        abstract override val maxValue: Int
        abstract override val minValue: Int
    }

    @SerializedClassName("AccessoryText")
    abstract class AccessoryText : Accessory() {
        abstract val value: String
    }

    @SerializedClassName("AccessoryToggle")
    abstract class AccessoryToggle : Accessory(), Shared.Toggle, AccessoryClickable {
        abstract override val action: List<Deferred<Action>>
        abstract override val selected: Boolean
        abstract override val style: Shared.Toggle.Style
    }

    /**
     * Unlike the other nine tags, this one has no Accessory prefix, so the serialized name is just
     * Chevron.
     */
    @SerializedClassName("Chevron")
    abstract class Chevron : Accessory() {
        abstract val value: String?
    }
}
