/*
 * Groups older UI model shapes in one namespace object: row illustrations, text styles, sized
 * icons, accessory images and navigation bar items. Enum constants map exact JSON strings through
 * Gson's SerializedName. The navigation item style is a sealed class holding either a text title
 * or an image. Screen navigation uses these as Legacy.NavigationItem for its side items and
 * Legacy.TextStyle for titles.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

object Legacy {

    abstract class RowIllustration {

        abstract val style: Style
        abstract val image: Image

        enum class Style {

            @SerializedName("Tiny") Tiny,
            @SerializedName("Small") Small,
            @SerializedName("Normal") Normal,
            @SerializedName("Large") Large,
            @SerializedName("Primary") Primary,
            @SerializedName("Split") Split;
        }
    }

    enum class TextStyle {

        @SerializedName("Title1") Title1,
        @SerializedName("Title2") Title2,
        @SerializedName("Large") Large,
        @SerializedName("Regular") Regular,
        @SerializedName("Small") Small,
        @SerializedName("Mini") Mini,
        @SerializedName("ExtraBold") ExtraBold;
    }

    abstract class Icon {

        abstract val image: Image
        abstract val size: Size

        /**
         * Each size's pointSize is tiny 12, small 16, regular 24 and large 32. Its JSON names are
         * lowercase while the other enums here use capitalized ones, and Gson matches the exact
         * string.
         */
        enum class Size(val `pointSize`: Int) {

            @SerializedName("tiny") Tiny(12),
            @SerializedName("small") Small(16),
            @SerializedName("regular") Regular(24),
            @SerializedName("large") Large(32);
        }
    }

    abstract class AccessoryImage {

        abstract val value: Image
    }

    abstract class NavigationItem {

        abstract val style: Style
        abstract val action: Deferred<Action>

        @SealedClassSerializable
        sealed class Style {

            @SerializedClassName
            abstract class Title : Style() {
                abstract val `value`: String
            }

            @SerializedClassName
            abstract class StyleImage : Style() {
                abstract val `value`: Image
            }
        }
    }
}
