/*
 * Declares the data model for a tree of UI components as a sealed hierarchy of abstract types,
 * with every variant carrying the same serialization annotations as its siblings. Component is the
 * root. Primary groups single widgets, containers such as Group, Row, Split, ScrollSplit, Wrap and
 * Carousel hold child lists, and Layout wraps a recursive Content tree of stacks, surfaces and
 * widgets. Several widgets appear both under Primary and under Layout.Content and implement the
 * same Shared interface, so code written against that interface reads either copy. No member
 * computes anything: the types only declare fields, and behaviour is attached as lists of
 * Deferred<Action>.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.Either
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

@SealedClassSerializable
sealed class Component {

    /**
     * Carousel children are ComponentContainer values, not plain Components as in Group, Wrap or
     * Split. paging and width must be present, while spacing is optional.
     */
    @SerializedClassName
    abstract class Carousel : Component() {
        abstract val paging: Boolean

        abstract val width: Length

        abstract val spacing: Int?

        abstract val content: List<ComponentContainer>

        /**
         * Pairs a numeric value with an optional SizeUnit. When unit is null only the raw number
         * is given, and this model attaches no unit to it.
         */
        abstract class Length {
            abstract val unit: SizeUnit?
            abstract val value: Double
        }
    }

    /**
     * Group takes a required style and a plain Component list. Its action list is nullable, unlike
     * Row.action, so readers must treat a null action and an empty list as two separate cases.
     */
    @SerializedClassName
    abstract class Group : Component() {
        abstract val content: List<Component>

        abstract val contentId: String?

        abstract val action: List<Deferred<Action>>?

        abstract val style: Style

        abstract val spacing: Int?

        abstract val overlay: Primary.ImageGallery.Overlay?

        @SealedClassSerializable
        sealed class Style {
            // Every Card field is nullable, so a Card with all fields null is valid data and any
            // default look has to come from the reader. Its fill resolves to Group.Fill, the
            // sealed class declared further down in Group.
            @SerializedClassName
            abstract class Card : Style() {
                abstract val fill: Fill?

                abstract val margin: Margin?

                abstract val cornerRadius: Int?

                abstract val outlineWidth: Int?

                abstract val outlineColor: String?

                abstract val shadow: Shadow?
            }

            // Full has only an optional fill and an optional trim. It has no margin, corner or
            // outline fields, unlike Card.
            @SerializedClassName
            abstract class Full : Style() {
                abstract val fill: Fill?

                abstract val trim: Trim?

                enum class Trim {
                    // Gson maps the JSON strings "topWave" and "bottomWave" to these constants.
                    // For example, "topWave" becomes TopWave, while "TopWave" in a payload matches
                    // neither annotated name.
                    @SerializedName("topWave")
                    TopWave,

                    @SerializedName("bottomWave")
                    BottomWave
                }
            }
        }

        /**
         * Group.Fill has three subclasses here: a solid color, a vertical two-color gradient with
         * optional middle stops, and an image blended into a color.
         */
        @SealedClassSerializable
        sealed class Fill {
            @SerializedClassName
            abstract class Solid : Fill() {
                abstract val color: String
            }

            @SerializedClassName
            abstract class Gradient : Fill() {
                /**
                 * Both end colors are required. When midStops is null, only the top and bottom
                 * colors describe the gradient.
                 */
                abstract val topColor: String
                abstract val bottomColor: String
                abstract val midStops: List<MidStop>?

                abstract class MidStop {
                    abstract val color: String
                    // Gives the stop's position along the gradient as a Double. No range is
                    // checked in this model.
                    abstract val location: Double
                }
            }

            /**
             * image, position, imageColor and endColor are all required. position uses
             * Group.ImagePosition, so the image is placed either at the top or at the bottom.
             */
            @SerializedClassName
            abstract class GradientImage : Fill() {
                abstract val imageColor: String
                abstract val image: Image
                abstract val position: ImagePosition
                abstract val endColor: String
            }
        }

        /**
         * Serialized in lowercase: JSON "top" maps to Top and "bottom" maps to Bottom.
         */
        enum class ImagePosition {
            @SerializedName("top")
            Top,

            @SerializedName("bottom")
            Bottom
        }
    }



    /**
     * Primary is a variant of Component and also a sealed parent of its own leaf widgets, so it
     * carries both the sealed-class annotation and the class-name annotation.
     */
    @SealedClassSerializable
    @SerializedClassName
    sealed class Primary : Component() {

        /**
         * pages, aspectRatio and action are required. action is a non-null list here, unlike
         * Group.action, and loading and overlay may each be absent.
         */
        @SerializedClassName
        abstract class ImageGallery : Primary() {
            abstract val pages: List<Page>

            abstract val aspectRatio: AspectRatio

            abstract val overlay: Overlay?

            abstract val loading: LoadingIndicator?

            abstract val action: List<Deferred<Action>>

            /**
             * Optional starting page, read as a position in pages; for example, 0 picks the first
             * Page.
             */
            abstract val initialPageIndex: Int?

            abstract class Overlay {
                // Only a SmallComponent can be pinned. This Overlay class is reused by
                // Page.overlay and by Group.overlay, so changing it affects all three places.
                abstract val content: SmallComponent

                abstract val margin: Margin?

                abstract val horizontalPin: HorizontalAlignment

                // horizontalPin and verticalPin are both required, so every overlay states its
                // corner or edge on both axes.
                abstract val verticalPin: VerticalAlignment
            }

            /**
             * Pairs an Image with a Display mode. The Display constants are serialized under their
             * own names, "Flat" and "Pulse".
             */
            abstract class LoadingIndicator {
                abstract val image: Image
                abstract val display: Display

                enum class Display {
                    @SerializedName("Flat")
                    Flat,

                    @SerializedName("Pulse")
                    Pulse
                }
            }

            /**
             * Each page has a required imageURL and may carry its own Overlay in addition to the
             * gallery-wide overlay field.
             */
            abstract class Page {
                abstract val imageURL: String

                abstract val overlay: Overlay?
            }

            /**
             * Holds two integers; for example, width 16 and height 9 describe a 16:9 frame. Both
             * Lottie classes reuse this type for their own aspectRatio.
             */
            abstract class AspectRatio {
                abstract val width: Int
                abstract val height: Int
            }
        }

        /**
         * Primary leaf form of Shared.TextArea. Layout.Content.TextArea implements the same
         * interface with the same three required fields.
         */
        @SerializedClassName
        abstract class TextArea : Primary(), Shared.TextArea {
            abstract override val action: List<Deferred<Action>>
            abstract override val placeholder: String
            abstract override val text: String
        }

        /**
         * icon and style are Either values that pair a Legacy type with a newer one, so consumers
         * must handle both sides.
         */
        @SerializedClassName
        abstract class BulletItem : Primary(), Shared.BulletItem {
            abstract override val content: String
            abstract override val icon: Either<Legacy.Icon, SizedImage>
            abstract override val style: Either<Legacy.TextStyle, ExtendedTextStyle>
        }

        /**
         * Holds a list of Double values, a required bandwidthScalingCoefficient, and a Selection
         * that is either a single value or a range. contentId and tintColor are optional.
         */
        @SerializedClassName
        abstract class KDEChart : Primary() {
            abstract val contentId: String?
            abstract val tintColor: String?
            abstract val selection: Selection
            abstract val bandwidthScalingCoefficient: Double
            abstract val values: List<Double>

            @SealedClassSerializable
            sealed class Selection {
                // A single selected value with one action list.
                @SerializedClassName
                abstract class SingleSelection : Selection() {
                    abstract val value: Double
                    abstract val action: List<Deferred<Action>>
                }

                // The range bounds start and end each have their own action list, so the two
                // bounds can trigger different actions.
                @SerializedClassName
                abstract class RangeSelection : Selection() {
                    abstract val start: Double
                    abstract val end: Double
                    abstract val startAction: List<Deferred<Action>>
                    abstract val endAction: List<Deferred<Action>>
                }
            }
        }

        /**
         * min and max are required Doubles, and discrete is optional. selection is a
         * Shared.SliderSelection, the same type that Layout.Content.Slider uses.
         */
        @SerializedClassName
        abstract class Slider : Primary(), Shared.Slider {
            abstract override val contentId: String?
            abstract override val discrete: Boolean?
            abstract override val max: Double
            abstract override val min: Double
            abstract override val selection: Shared.SliderSelection
            abstract override val tintColor: String?
        }

        /**
         * Only action and entry are required. The title, placeholder, helper and error texts, the
         * leading icon and the value may each be null.
         */
        @SerializedClassName
        abstract class Field : Primary(), Shared.Field {
            abstract override val action: List<Deferred<Action>>
            abstract override val contentId: String?
            abstract override val disabled: Boolean?
            abstract override val entry: Shared.FieldEntry
            abstract override val error: String?
            abstract override val helper: String?
            abstract override val leadingIcon: Image?
            abstract override val placeholder: String?
            abstract override val title: String?
            abstract override val value: String?
        }

        /**
         * color is the only required field. text and image are both nullable, so a badge may carry
         * neither.
         */
        @SerializedClassName
        abstract class Badge : Primary(), Shared.Badge {
            abstract override val color: String
            abstract override val image: Image?
            abstract override val style: Shared.Badge.Style
            abstract override val text: String?
        }

        /**
         * source and part are required. colors and textLookup are optional string-to-string maps,
         * and tap and completion are separate required action lists.
         */
        @SerializedClassName
        abstract class Lottie : Primary(), Shared.Lottie {
            abstract override val aspectRatio: ImageGallery.AspectRatio
            abstract override val colors: Map<String, String>?
            abstract override val completion: List<Deferred<Action>>
            abstract override val contentId: String?
            abstract override val highlight: Animation.Highlight?
            abstract override val part: Animation.Part
            abstract override val source: Animation.Source
            abstract override val tap: List<Deferred<Action>>
            abstract override val textLookup: Map<String, String>?
        }

        /**
         * content is required, and numberOfLines is optional.
         */
        @SerializedClassName
        abstract class MarkdownText : Primary(), Shared.MarkdownText {
            abstract override val content: String
            abstract override val numberOfLines: Int?
        }

        /**
         * alignment and content are required here. style is the same Legacy-or-ExtendedTextStyle
         * Either used by BulletItem and LineItem.
         */
        @SerializedClassName
        abstract class Text : Primary(), Shared.Text {
            abstract override val alignment: HorizontalAlignment
            abstract override val color: String?
            abstract override val content: String
            abstract override val numberOfLines: Int?
            abstract override val style: Either<Legacy.TextStyle, ExtendedTextStyle>
        }

        /**
         * Only action and style are required. title, image, colors, border, margin and disabled
         * may all be null, so a button can be described by its style alone.
         */
        @SerializedClassName
        abstract class Button : Primary(), Shared.Button {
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

        /**
         * Extends Component.Primary, the same class its siblings write as Primary. image,
         * alignment and its own nested Style enum are all required.
         */
        @SerializedClassName
        abstract class Illustration : Component.Primary() {
            /**
             * JSON uses lowercase names; for example, "large" maps to Large and "default" maps to
             * Default.
             */
            enum class Style {
                @SerializedName("small")
                Small,

                @SerializedName("medium")
                Medium,

                @SerializedName("large")
                Large,

                @SerializedName("default")
                Default,

                @SerializedName("full")
                Full
            }

            abstract val image: Image

            abstract val alignment: HorizontalAlignment

            abstract val style: Style
        }

        @SerializedClassName
        abstract class LineItem : Primary(), Shared.LineItem {
            abstract override val leading: String
            abstract override val style: Either<Legacy.TextStyle, ExtendedTextStyle>
            abstract override val trailing: String
        }

        @SerializedClassName
        abstract class ButtonRow : Component.Primary() {
            /**
             * JSON "Dot" and "Text" map to DOT and TEXT, so the serialized strings differ in case
             * from the Kotlin names.
             */
            enum class ButtonBadge {
                @SerializedName("Dot")
                DOT,

                @SerializedName("Text")
                TEXT
            }

            /**
             * Both color and text are required whenever a decoration is present.
             */
            abstract class ButtonBadgeDecoration {
                abstract val color: String

                abstract val text: String
            }

            /**
             * buttons is required, while shadow and style may be absent.
             */
            abstract val buttons: List<TileButton>
            abstract val shadow: Shadow?
            abstract val style: ButtonRowStyle?

            @SealedClassSerializable
            @SerializedClassName
            sealed class ButtonRowStyle {
                // PrimaryStyle is an object with no fields, so that choice carries no settings.
                // Secondary holds the scroll options.
                @SerializedClassName
                object PrimaryStyle : ButtonRowStyle()

                // shouldScroll is required, and scrollPadding is optional.
                @SerializedClassName
                abstract class Secondary : ButtonRowStyle() {
                    abstract val shouldScroll: Boolean
                    abstract val scrollPadding: Margin?
                }
            }

            /**
             * Every TileButton field is nullable, including action and badge, so a tile with all
             * fields null can be represented.
             */
            abstract class TileButton {
                abstract val image: Image?
                abstract val title: String?
                abstract val action: List<Deferred<Action>>?
                abstract val badge: ButtonBadge?
                abstract val badgeDecoration: ButtonBadgeDecoration?
                abstract val contentId: String?
            }
        }

        /**
         * title and backgroundColor are required. subtitle, image, contentId and
         * showLoadingOverlay are optional.
         */
        @SerializedClassName
        abstract class SwipeButton : Primary(), Shared.SwipeButton {
            abstract override val action: List<Deferred<Action>>
            abstract override val backgroundColor: String
            abstract override val contentId: String?
            abstract override val image: Image?
            abstract override val showLoadingOverlay: Boolean?
            abstract override val subtitle: String?
            abstract override val title: String
        }
    }

    @SerializedClassName
    abstract class TimeRow : Component() {

        enum class LineStyle {
            SOLID,
            DOTTED;
        }

        /**
         * color and style are required, while width and gap are optional Ints.
         */
        abstract class Line {
            abstract val width: Int?
            abstract val color: String
            abstract val style: LineStyle
            abstract val gap: Int?
        }

        /**
         * width is a String, not an Int or a Length, so its format is not defined by this model.
         */
        abstract val width: String

        abstract val content: List<Content>

        /**
         * top and bottom each describe an optional Line; entry is an optional Image.
         */
        abstract val top: Line?

        abstract val bottom: Line?

        abstract val entry: Image?

        abstract val verticalSpacing: Int?

        abstract val horizontalSpacing: Int?
    }

    /**
     * Holds child Components in items, with separate item spacing and row spacing. Every alignment
     * and spacing field is optional.
     */
    @SerializedClassName
    abstract class Wrap : Component() {
        abstract val items: List<Component>

        abstract val horizontalAlignment: HorizontalAlignment?

        abstract val verticalAlignment: VerticalAlignment?

        abstract val itemSpacing: Int?

        abstract val rowSpacing: Int?
    }

    @SerializedClassName
    abstract class Row : Component() {
        /**
         * Optional Either of a Legacy.RowIllustration or a SizedImage; null means the row has no
         * illustration.
         */
        abstract val illustration: Either<Legacy.RowIllustration, SizedImage>?

        abstract val content: List<Content>

        /**
         * Non-null list, unlike Group.action, so a Row always carries an action list, which may be
         * empty.
         */
        abstract val action: List<Deferred<Action>>

        /**
         * alignment and style are required for every Row.
         */
        abstract val alignment: Alignment

        /**
         * accessory and leadingAccessory are two independent optional Accessory values.
         */
        abstract val accessory: Accessory?

        abstract val leadingAccessory: Accessory?

        abstract val style: Style

        abstract val contentId: String?

        abstract val spacing: Int?

        @SealedClassSerializable
        sealed class Style {
            // Differs from Group.Style.Card: the color is a required backgroundColor string rather
            // than a Fill.
            @SerializedClassName
            abstract class Card : Style() {
                abstract val cornerRadius: Int?

                abstract val outlineWidth: Int?

                abstract val outlineColor: String?

                abstract val shadow: Shadow?

                abstract val backgroundColor: String

                abstract val margin: Margin?
            }

            // Requires a borderColor string.
            @SerializedClassName
            abstract class Outline : Style() {
                abstract val borderColor: String
            }

            // Requires a cardColor string.
            @SerializedClassName
            abstract class Flat : Style() {
                abstract val cardColor: String
            }

            // Only an optional backgroundColor.
            @SerializedClassName
            abstract class Plain : Style() {
                abstract val backgroundColor: String?
            }
        }
    }

    /**
     * items holds non-null Components. spacing, divider and alignment are optional, and alignment
     * is vertical only.
     */
    @SerializedClassName
    abstract class Split : Component() {
        /**
         * Every Divider field is optional, so a divider may be present with no width, color or
         * inset given.
         */
        abstract class Divider {
            @get:SerializedName("width")
            abstract val width: Int?
            @get:SerializedName("color")
            abstract val color: String?
            @get:SerializedName("inset")
            abstract val inset: Int?
        }

        @get:SerializedName("items")
        abstract val items: List<Component>

        @get:SerializedName("spacing")
        abstract val spacing: Int?

        @get:SerializedName("divider")
        abstract val divider: Divider?

        @get:SerializedName("alignment")
        abstract val alignment: VerticalAlignment?
    }

    /**
     * Unlike Split, items is List<Component?>, so individual entries may be null and any code
     * walking items must handle them.
     */
    @SerializedClassName
    abstract class ScrollSplit : Component() {
        abstract val items: List<Component?>

        abstract val itemSpacing: Int?

        abstract val verticalAlignment: VerticalAlignment?
    }

    /**
     * Wraps one required Content with optional width, height and margin. Content can hold further
     * Layout values, so trees of any depth are built by alternating Layout and Content.
     */
    @SerializedClassName
    abstract class Layout : Component() {
        @get:SerializedName("width")
        abstract val width: SizeMode?

        @get:SerializedName("height")
        abstract val height: SizeMode?

        @get:SerializedName("margin")
        abstract val margin: Margin?

        @get:SerializedName("content")
        abstract val content: Content

        /**
         * Inside Content, unqualified names such as Image and Text resolve to the nested classes
         * below before any outer or imported type.
         */
        @SealedClassSerializable
        sealed class Content {
            /**
             * Its children must be Aligned entries, each of which places a Layout by its own
             * alignments.
             */
            @SerializedClassName
            abstract class ZStack : Content() {
                @get:SerializedName("content")
                abstract val content: List<Aligned>
            }

            /**
             * Holds one required Layout. Both alignments are optional, so either axis may be left
             * unspecified.
             */
            @SerializedClassName
            abstract class Aligned : Content() {
                @get:SerializedName("content")
                abstract val content: Layout

                @get:SerializedName("horizontalAlignment")
                abstract val horizontalAlignment: HorizontalAlignment?

                @get:SerializedName("verticalAlignment")
                abstract val verticalAlignment: VerticalAlignment?
            }

            /**
             * Keeps value as a raw Gson JsonObject keyed by id, so this model does not check its
             * shape. Component.Specialize does the same at the top level.
             */
            @SerializedClassName
            abstract class Specialize : Content() {
                abstract val id: String

                abstract val value: JsonObject
            }

            /**
             * Same fields as Primary.Text through Shared.Text, with each getter given an explicit
             * key string equal to its property name.
             */
            @SerializedClassName
            abstract class Text : Content(), Shared.Text {
                @get:SerializedName("alignment")
                abstract override val alignment: HorizontalAlignment

                @get:SerializedName("color")
                abstract override val color: String?

                @get:SerializedName("content")
                abstract override val content: String

                @get:SerializedName("numberOfLines")
                abstract override val numberOfLines: Int?

                @get:SerializedName("style")
                abstract override val style: Either<Legacy.TextStyle, ExtendedTextStyle>
            }

            /**
             * Because this class is nested in Content, the name Image in image resolves to
             * Content.Image rather than to the Image type used by Primary.Button.
             */
            @SerializedClassName
            abstract class Button : Content(), Shared.Button {
                @get:SerializedName("action")
                abstract override val action: List<Deferred<Action>>

                @get:SerializedName("backgroundColor")
                abstract override val backgroundColor: String?

                @get:SerializedName("border")
                abstract override val border: Boolean?

                @get:SerializedName("contentId")
                abstract override val contentId: String?

                @get:SerializedName("disabled")
                abstract override val disabled: Boolean?

                @get:SerializedName("image")
                abstract override val image: Image?

                @get:SerializedName("margin")
                abstract override val margin: Margin?

                @get:SerializedName("style")
                abstract override val style: Shared.Button.Style

                @get:SerializedName("textColor")
                abstract override val textColor: String?

                @get:SerializedName("title")
                abstract override val title: String?
            }

            /**
             * As with Button, image here is typed by the nested Content.Image class; color is the
             * only required field.
             */
            @SerializedClassName
            abstract class Badge : Content(), Shared.Badge {
                @get:SerializedName("color")
                abstract override val color: String

                @get:SerializedName("image")
                abstract override val image: Image?

                @get:SerializedName("style")
                abstract override val style: Shared.Badge.Style

                @get:SerializedName("text")
                abstract override val text: String?
            }

            /**
             * Bridges back into the Component hierarchy, so any Component, including another
             * Component.Layout, can sit inside a Content tree.
             */
            @SerializedClassName
            abstract class ComponentContent : Content() {
                @get:SerializedName("content")
                abstract val content: Component
            }

            /**
             * Lays out child Layout values with optional spacing and vertical alignment.
             */
            @SerializedClassName
            abstract class HStack : Content() {
                @get:SerializedName("spacing")
                abstract val spacing: Int?

                @get:SerializedName("content")
                abstract val content: List<Layout>

                @get:SerializedName("verticalAlignment")
                abstract val verticalAlignment: VerticalAlignment?
            }

            /**
             * leading, trailing and style are all required, matching Primary.LineItem through
             * Shared.LineItem.
             */
            @SerializedClassName
            abstract class LineItem : Content(), Shared.LineItem {
                abstract override val leading: String

                abstract override val style: Either<Legacy.TextStyle, ExtendedTextStyle>

                abstract override val trailing: String
            }

            /**
             * Every Surface property is nullable, including content, so a Surface can be a bare
             * shape with only color, border, shadow, mask or gradient and no child. Its content is
             * itself a Content, so surfaces nest.
             */
            @SerializedClassName
            abstract class Surface : Content() {
                @get:SerializedName("shadow")
                abstract val shadow: Shadow?

                @get:SerializedName("mask")
                abstract val mask: Mask?

                @get:SerializedName("content")
                abstract val content: Content?

                @get:SerializedName("contentId")
                abstract val contentId: String?

                @get:SerializedName("onTap")
                abstract val onTap: List<Deferred<Action>>?

                @get:SerializedName("padding")
                abstract val padding: Margin?

                @get:SerializedName("gradient")
                abstract val gradient: Gradient?

                @get:SerializedName("color")
                abstract val color: String?

                @get:SerializedName("shadowColor")
                abstract val shadowColor: String?

                @get:SerializedName("border")
                abstract val border: Border?

                @SealedClassSerializable
                sealed class Gradient {
                    // start and end are Points, and colors is a list of GradientStop. Point and
                    // GradientStop do not extend Gradient; they only describe Linear's parts.
                    @SerializedClassName
                    abstract class Linear : Gradient() {
                        @get:SerializedName("start")
                        abstract val start: Point

                        @get:SerializedName("end")
                        abstract val end: Point

                        @get:SerializedName("colors")
                        abstract val colors: List<GradientStop>
                    }

                    // A pair of Double coordinates; no range is checked in this model.
                    @SerializedClassName
                    abstract class Point {
                        @get:SerializedName("x")
                        abstract val x: Double

                        @get:SerializedName("y")
                        abstract val y: Double
                    }

                    // location and color are both required for each stop.
                    @SerializedClassName
                    abstract class GradientStop {
                        @get:SerializedName("location")
                        abstract val location: Double

                        @get:SerializedName("color")
                        abstract val color: String
                    }
                }
            }

            /**
             * A field-less object, so every spacer in a tree has no settings of its own.
             */
            @SerializedClassName
            object Spacer : Content()

            /**
             * selected and style are required, so the initial on or off state always comes from
             * the data.
             */
            @SerializedClassName
            abstract class Toggle : Content(), Shared.Toggle {
                @get:SerializedName("action")
                abstract override val action: List<Deferred<Action>>

                @get:SerializedName("selected")
                abstract override val selected: Boolean

                @get:SerializedName("style")
                abstract override val style: Shared.Toggle.Style
            }

            @SerializedClassName
            abstract class Slider : Content(), Shared.Slider {
                abstract override val contentId: String?

                @get:SerializedName("discrete")
                abstract override val discrete: Boolean?

                @get:SerializedName("max")
                abstract override val max: Double

                @get:SerializedName("min")
                abstract override val min: Double

                @get:SerializedName("selection")
                abstract override val selection: Shared.SliderSelection

                @get:SerializedName("tintColor")
                abstract override val tintColor: String?
            }

            /**
             * initialValue, minValue and maxValue are required Ints, for example 3 within 0 to 10.
             */
            @SerializedClassName
            abstract class Stepper : Content(), Shared.Stepper {
                abstract override val action: List<Deferred<Action>>

                abstract override val initialValue: Int

                abstract override val maxValue: Int

                abstract override val minValue: Int
            }

            /**
             * The nested Image that other members of Content get when they name Image. source is a
             * required Shared.Source, and tint is an optional color string.
             */
            @SerializedClassName
            abstract class Image : Content(), Shared.Image {
                @get:SerializedName("source")
                abstract override val source: Shared.Source

                @get:SerializedName("tint")
                abstract override val tint: String?
            }

            /**
             * content is required, and numberOfLines is optional, as in Primary.MarkdownText.
             */
            @SerializedClassName
            abstract class MarkdownText : Content(), Shared.MarkdownText {
                abstract override val content: String

                abstract override val numberOfLines: Int?
            }

            /**
             * Same fields as Primary.Lottie, with aspectRatio written out as
             * Primary.ImageGallery.AspectRatio because that class is not in scope here under a
             * shorter name.
             */
            @SerializedClassName
            abstract class Lottie : Content(), Shared.Lottie {
                @get:SerializedName("aspectRatio")
                abstract override val aspectRatio: Primary.ImageGallery.AspectRatio

                @get:SerializedName("colors")
                abstract override val colors: Map<String, String>?

                @get:SerializedName("completion")
                abstract override val completion: List<Deferred<Action>>

                abstract override val contentId: String?

                @get:SerializedName("highlight")
                abstract override val highlight: Animation.Highlight?

                @get:SerializedName("part")
                abstract override val part: Animation.Part

                @get:SerializedName("source")
                abstract override val source: Animation.Source

                @get:SerializedName("tap")
                abstract override val tap: List<Deferred<Action>>

                @get:SerializedName("textLookup")
                abstract override val textLookup: Map<String, String>?
            }

            /**
             * Stacks child Layout values with optional spacing and horizontal alignment, the
             * counterpart of HStack.
             */
            @SerializedClassName
            abstract class VStack : Content() {
                @get:SerializedName("spacing")
                abstract val spacing: Int?

                @get:SerializedName("content")
                abstract val content: List<Layout>

                @get:SerializedName("horizontalAlignment")
                abstract val horizontalAlignment: HorizontalAlignment?
            }

            /**
             * gradient and background are plain optional strings here, not the Surface.Gradient
             * type. mask is optional.
             */
            @SerializedClassName
            abstract class Skeleton : Content() {
                @get:SerializedName("mask")
                abstract val mask: Mask?

                @get:SerializedName("gradient")
                abstract val gradient: String?

                @get:SerializedName("background")
                abstract val background: String?

            }

            /**
             * Same three required fields as Primary.TextArea through Shared.TextArea.
             */
            @SerializedClassName
            abstract class TextArea : Content(), Shared.TextArea {
                abstract override val action: List<Deferred<Action>>

                abstract override val placeholder: String

                abstract override val text: String
            }

            /**
             * leadingIcon is typed by the nested Content.Image for the same name-resolution reason
             * as Button.image.
             */
            @SerializedClassName
            abstract class Field : Content(), Shared.Field {
                @get:SerializedName("action")
                abstract override val action: List<Deferred<Action>>

                abstract override val contentId: String?

                @get:SerializedName("disabled")
                abstract override val disabled: Boolean?

                @get:SerializedName("entry")
                abstract override val entry: Shared.FieldEntry

                @get:SerializedName("error")
                abstract override val error: String?

                @get:SerializedName("helper")
                abstract override val helper: String?

                @get:SerializedName("leadingIcon")
                abstract override val leadingIcon: Image?

                @get:SerializedName("placeholder")
                abstract override val placeholder: String?

                @get:SerializedName("title")
                abstract override val title: String?

                @get:SerializedName("value")
                abstract override val value: String?
            }

            /**
             * image resolves to Content.Image. title and backgroundColor are required, as in
             * Primary.SwipeButton.
             */
            @SerializedClassName
            abstract class SwipeButton : Content(), Shared.SwipeButton {
                abstract override val action: List<Deferred<Action>>

                abstract override val backgroundColor: String

                abstract override val contentId: String?

                abstract override val image: Image?

                abstract override val showLoadingOverlay: Boolean?

                abstract override val subtitle: String?

                abstract override val title: String
            }
        }
    }

    /**
     * Top-level escape hatch: a string id with an unparsed JsonObject, left for the reader to
     * interpret.
     */
    @SerializedClassName
    abstract class Specialize : Component() {
        abstract val id: String

        abstract val value: JsonObject
    }

    /**
     * Like Primary, Decoration is both a Component variant and a sealed parent, so it carries both
     * annotations.
     */
    @SealedClassSerializable
    @SerializedClassName
    sealed class Decoration : Component() {
        /**
         * Every Hairline field is optional. style and value use the LineStyle and Preset types
         * nested in Shared.Hairline, not TimeRow.LineStyle.
         */
        @SerializedClassName
        abstract class Hairline : Decoration(), Shared.Hairline {
            abstract override val color: String?

            abstract override val margin: Margin?

            abstract override val style: Shared.Hairline.LineStyle?

            abstract override val value: Shared.Hairline.Preset?

            abstract override val width: Int?
        }
    }
}
