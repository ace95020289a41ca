/*
 * Declares the sealed family of content elements. Each one is an abstract subclass of Content, and
 * every subclass except TopIllustration also takes on a matching Shared interface, whose
 * properties it redeclares through abstract overrides. The values themselves are held by concrete
 * subclasses. The sealed parent and the annotation on each subclass mark the hierarchy for the
 * project's serialization.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.Either
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

/**
 * Because Content is sealed, a when over it must either cover each direct subclass or use an else
 * branch.
 */
@SealedClassSerializable
sealed class Content {
    @SerializedClassName
    abstract class LineItem : Content(), Shared.LineItem {
        abstract override val leading: String
        /**
         * The style holds either a Legacy.TextStyle or an ExtendedTextStyle, so readers must
         * handle both sides.
         */
        abstract override val style: Either<Legacy.TextStyle, ExtendedTextStyle>
        abstract override val trailing: String
    }

    @SerializedClassName
    abstract class BulletItem : Content(), Shared.BulletItem {
        abstract override val content: String
        /**
         * The icon is likewise either a Legacy.Icon or a SizedImage.
         */
        abstract override val icon: Either<Legacy.Icon, SizedImage>
        abstract override val style: Either<Legacy.TextStyle, ExtendedTextStyle>
    }

    @SerializedClassName
    abstract class Button : Content(), Shared.Button {
        /**
         * This list is non-null, so a button with no actions carries an empty list rather than
         * null.
         */
        abstract override val action: List<Deferred<Action>>
        /**
         * Apart from action and style, every Button property is nullable.
         */
        abstract override val backgroundColor: String?
        abstract override val border: Boolean?
        abstract override val contentId: String?
        abstract override val disabled: Boolean?
        abstract override val margin: Margin?
        abstract override val style: Shared.Button.Style
        abstract override val textColor: String?
        abstract override val title: String?
        abstract override val image: Image?
    }

    @SerializedClassName
    abstract class Badge : Content(), Shared.Badge {
        /**
         * The color is required, while both text and image may be null.
         */
        abstract override val color: String
        abstract override val style: Shared.Badge.Style
        abstract override val text: String?
        abstract override val image: Image?
    }

    @SerializedClassName
    abstract class Text : Content(), Shared.Text {
        abstract override val alignment: HorizontalAlignment
        abstract override val color: String?
        abstract override val content: String
        abstract override val numberOfLines: Int?
        abstract override val style: Either<Legacy.TextStyle, ExtendedTextStyle>
    }

    @SerializedClassName
    abstract class Hairline : Content(), Shared.Hairline {
        /**
         * All five Hairline properties are nullable.
         */
        abstract override val color: String?
        abstract override val margin: Margin?
        abstract override val style: Shared.Hairline.LineStyle?
        abstract override val value: Shared.Hairline.Preset?
        abstract override val width: Int?
    }

    @SerializedClassName
    abstract class Lottie : Content(), Shared.Lottie {
        /**
         * The aspect ratio reuses the ImageGallery type instead of declaring its own.
         */
        abstract override val aspectRatio: Component.Primary.ImageGallery.AspectRatio
        abstract override val colors: Map<String, String>?
        abstract override val completion: List<Deferred<Action>>
        abstract override val contentId: String?
        abstract override val highlight: Animation.Highlight?
        abstract override val part: Animation.Part
        abstract override val source: Animation.Source
        /**
         * Tap actions are kept apart from the completion list, and both are non-null.
         */
        abstract override val tap: List<Deferred<Action>>
        abstract override val textLookup: Map<String, String>?
    }

    @SerializedClassName
    abstract class TopIllustration : Content() {
        abstract val source: Shared.Source
        abstract val tint: String?
    }
}
