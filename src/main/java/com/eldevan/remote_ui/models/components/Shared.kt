/*
 * Declares the shared shapes of remote UI components as Gson-mapped contracts. Interfaces list the
 * properties each component exposes, and sealed classes marked @SealedClassSerializable
 * (FieldEntry, SliderSelection, Source) model one-of choices whose subtypes are mostly tagged with
 * @SerializedClassName. Properties that accept two encodings use Either, for example a Legacy text
 * style or an ExtendedTextStyle. Behaviour triggered by the user is held as lists of
 * Deferred<Action>. Field edits report back through FieldEventValue.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.annotations.SerializedName
import com.eldevan.Either
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * This object is only a namespace: it holds no state, and every member is a nested type.
 */
object Shared {

    /**
     * Style and color are required, while text and image may be absent, so a badge can show text,
     * an image, both or neither.
     */
    interface Badge {
        val text: String?
        val style: Style
        val color: String
        val image: Image?

        enum class Style {
            // Badge style wire names are lower camel case, unlike the capitalized names of
            // Button.Style, so JSON must use these exact spellings, such as "solidBordered".
            @SerializedName("light") Light,
            @SerializedName("pill") Pill,
            @SerializedName("solid") Solid,
            @SerializedName("solidBordered") SolidBordered,
            @SerializedName("solidContrast") SolidContrast,
            @SerializedName("solidLargeContrast") SolidLargeContrast,
            @SerializedName("largeSolidPill") LargeSolidPill,
            @SerializedName("inlineImage") InlineImage
        }
    }

    /**
     * Each bullet takes its icon as either a Legacy icon or a SizedImage, and its text style as
     * either a Legacy text style or an ExtendedTextStyle.
     */
    interface BulletItem {
        val icon: Either<Legacy.Icon, SizedImage>
        val content: String
        val style: Either<Legacy.TextStyle, ExtendedTextStyle>
    }

    /**
     * Only style and action are non-null; every other appearance property may be omitted.
     */
    interface Button {
        val contentId: String?
        val style: Style
        val image: Image?
        val title: String?
        val action: List<Deferred<Action>>
        val disabled: Boolean?
        val margin: Margin?
        val border: Boolean?
        val backgroundColor: String?
        val textColor: String?

        enum class Style { @SerializedName("Strong") Strong, @SerializedName("Light") Light, @SerializedName("Flat") Flat, @SerializedName("Floating") Floating, @SerializedName("Pill") Pill }
    }

    /**
     * Represents an input field with a label, optional icon, text entry UI, and an action.
     */
    interface Field {
        val contentId: String?
        val leadingIcon: Image?
        val title: String?
        val entry: FieldEntry
        val helper: String?
        val error: String?
        val action: List<Deferred<Action>>
        val disabled: Boolean?
        val value: String?
        val placeholder: String?
    }

    /**
     * Each FieldEntry is its own distinct control.
     */
    @SealedClassSerializable
    sealed class FieldEntry {

        /**
         * Typed text entry: returnKey and returnAction may be null, while style is required and
         * selects the kind of content expected.
         */
        @SerializedClassName
        abstract class Text : FieldEntry() {
            abstract val returnKey: ReturnKey?
            abstract val returnAction: List<Deferred<Action>>?
            abstract val style: InputStyle

            /**
             * Return key labels are read from capitalized JSON names such as "Done".
             */
            enum class ReturnKey { @SerializedName("Done") Done, @SerializedName("Go") Go, @SerializedName("Next") Next, @SerializedName("Search") Search, @SerializedName("Send") Send }

            // Represents the style of input in the field.
            enum class InputStyle {

                // Name Input
                @SerializedName("Name") Name,
                @SerializedName("GivenName") GivenName,
                @SerializedName("MiddleName") MiddleName,
                @SerializedName("FamilyName") FamilyName,
                @SerializedName("Nickname") Nickname,

                // Address Input
                @SerializedName("FullStreetAddress") FullStreetAddress,
                @SerializedName("AddressCity") AddressCity,
                @SerializedName("AddressState") AddressState,
                @SerializedName("AddressCityAndState") AddressCityAndState,
                @SerializedName("Sublocality") Sublocality,
                @SerializedName("CountryName") CountryName,
                @SerializedName("PostalCode") PostalCode,

                // Credit Card
                @SerializedName("CreditCardCVV") CreditCardCVV,
                @SerializedName("CreditCardExpiration") CreditCardExpiration,

                @SerializedName("EmailAddress") EmailAddress,
                @SerializedName("Password") Password,

                // New password
                @SerializedName("NewPassword") NewPassword,

                // One-time code
                @SerializedName("OneTimeCode") OneTimeCode,

                @SerializedName("FreeText") FreeText,

                @SerializedName("Strict") Strict,
                @SerializedName("Numeric") Numeric
            }
        }

        /**
         * Entry that is tapped rather than typed into.
         */
        abstract class Tap : FieldEntry() {
            abstract val showDropdownArrow: Boolean?
        }

        /**
         * Phone number entry with an optional default region.
         */
        abstract class Phone : FieldEntry() {
            /**
             * Phone reuses Text.ReturnKey rather than declaring its own enum, so both entries
             * accept the same return key names.
             */
            abstract val returnKey: Text.ReturnKey?
            abstract val returnAction: List<Deferred<Action>>?
            abstract val defaultRegion: String?
        }

        /**
         * Card entry with the same return key options as Text; its nested Value pairs the entered
         * number with an optional card type and, as a data class, compares by both.
         */
        abstract class CreditCard : FieldEntry() {
            abstract val returnKey: Text.ReturnKey?
            abstract val returnAction: List<Deferred<Action>>?

            data class Value(val number: String, val cardType: String?)
        }

        @SerializedClassName
        abstract class Picker : FieldEntry() {
            /**
             * The list of values may be null as well as empty; each Value has a required display
             * string and a nullable underlying value.
             */
            abstract val values: List<Value>?

            abstract class Value {
                abstract val value: String?
                abstract val display: String
            }
        }

        /**
         * Both bounds are Joda LocalTime values with no date or zone, and either bound may be
         * null.
         */
        @SerializedClassName
        abstract class Time : FieldEntry() {
            abstract val min: LocalTime?
            abstract val max: LocalTime?
        }

        /**
         * Both bounds are Joda LocalDate values with no time or zone, and either bound may be
         * null.
         */
        @SerializedClassName
        abstract class Date : FieldEntry() {
            abstract val min: LocalDate?
            abstract val max: LocalDate?
        }
    }

    /**
     * Every property is nullable, so a hairline can be given by a Preset alone, by an explicit
     * style, width, margin and color, or by a mix of these.
     */
    interface Hairline {
        val style: LineStyle?
        val width: Int?
        val margin: Margin?
        val value: Preset?
        val color: String?

        enum class LineStyle { @SerializedName("Solid") Solid, @SerializedName("Dotted") Dotted }
        enum class Preset { @SerializedName("Divider") Divider, @SerializedName("Thin") Thin, @SerializedName("Inset") Inset, @SerializedName("Invisible") Invisible, @SerializedName("Separator") Separator }
    }

    /**
     * Snapshot of a field's state: its current value, whether it has focus, and its validation
     * result. The out variance lets a FieldEventValue<String> be passed where a
     * FieldEventValue<Any?> is expected. As a data class, two events are equal only when all three
     * parts match.
     */
    data class FieldEventValue<out T : Any?>(
        val value: T,
        val focus: Boolean,
        val validation: ValidationStatus
    ) {
        /**
         * There are three outcomes: Valid and ValidWhileEditing are singletons compared by
         * identity, while Error carries its message and compares by it.
         */
        sealed class ValidationStatus {
            object Valid : ValidationStatus()

            // Valid while the value is still being edited
            object ValidWhileEditing : ValidationStatus()

            data class Error(val message: String) : ValidationStatus()
        }
    }

    /**
     * An image requires a Source; tint is an optional color string.
     */
    interface Image {
        val source: Source
        val tint: String?
    }

    interface LineItem {
        val leading: String
        val trailing: String
        val style: Either<Legacy.TextStyle, ExtendedTextStyle>
    }

    /**
     * Animation component that keeps separate action lists for tap and for completion; its aspect
     * ratio reuses the ImageGallery type, and both string maps may be null.
     */
    interface Lottie {
        val contentId: String?
        val source: Animation.Source
        val part: Animation.Part
        val aspectRatio: Component.Primary.ImageGallery.AspectRatio
        val highlight: Animation.Highlight?
        val tap: List<Deferred<Action>>
        val completion: List<Deferred<Action>>
        val textLookup: Map<String, String>?
        val colors: Map<String, String>?
    }

    interface MarkdownText {
        val content: String
        val numberOfLines: Int?
    }

    /**
     * Min and max are required Doubles, and selection chooses between a single value and a range;
     * discrete and tintColor may be omitted.
     */
    interface Slider {
        val contentId: String?
        val min: Double
        val max: Double
        val selection: SliderSelection
        val discrete: Boolean?
        val tintColor: String?
    }

    @SealedClassSerializable
    sealed class SliderSelection {
        @SerializedClassName
        abstract class RangeSelection : SliderSelection() {
            abstract val start: Double
            abstract val startAction: List<Deferred<Action>>
            abstract val end: Double
            abstract val endAction: List<Deferred<Action>>
        }

        @SerializedClassName
        abstract class SingleSelection : SliderSelection() {
            abstract val value: Double
            abstract val action: List<Deferred<Action>>
        }
    }

    /**
     * An image source is exactly one of Local, Remote or Base64; the getter-level SerializedName
     * annotations fix the JSON key of each abstract property.
     */
    @SealedClassSerializable
    sealed class Source {
        @SerializedClassName
        abstract class Local : Source() {
            @get:SerializedName("name") abstract val name: String
        }

        @SerializedClassName
        abstract class Remote : Source() {
            @get:SerializedName("image") abstract val image: RemoteImage

            /**
             * A remote image carries its url together with width and height as required Ints.
             */
            abstract class RemoteImage {
                @get:SerializedName("url") abstract val url: String
                @get:SerializedName("width") abstract val width: Int
                @get:SerializedName("height") abstract val height: Int
            }
        }

        @SerializedClassName
        abstract class Base64 : Source() {
            @get:SerializedName("content") abstract val content: String
        }
    }

    /**
     * All three values are required Ints, and the type itself does not tie initialValue to the
     * range from minValue to maxValue.
     */
    interface Stepper {
        val initialValue: Int
        val minValue: Int
        val maxValue: Int
        val action: List<Deferred<Action>>
    }

    /**
     * Title and backgroundColor are required here, unlike Button, where both may be absent.
     */
    interface SwipeButton {
        val contentId: String?
        val title: String
        val subtitle: String?
        val image: Image?
        val backgroundColor: String
        val action: List<Deferred<Action>>
        val showLoadingOverlay: Boolean?
    }

    /**
     * Content and alignment are required; style is either a Legacy text style or an
     * ExtendedTextStyle, and color may be omitted.
     */
    interface Text {
        val content: String
        val alignment: HorizontalAlignment
        val numberOfLines: Int?
        val style: Either<Legacy.TextStyle, ExtendedTextStyle>
        val color: String?
    }

    /**
     * All three properties are non-null, so neither text nor placeholder can be left out of the
     * payload.
     */
    interface TextArea {
        val text: String
        val action: List<Deferred<Action>>
        val placeholder: String
    }

    /**
     * One contract covers both a switch and a checkbox, chosen by style; the wire names are
     * lowercase ("toggle", "checkbox").
     */
    interface Toggle {
        val selected: Boolean
        val style: Style
        val action: List<Deferred<Action>>

        enum class Style { @SerializedName("toggle") Toggle, @SerializedName("checkbox") Checkbox }
    }
}
