/*
 * Describes a remotely defined screen as an identifier plus one Content variant, such as a web
 * page, a table of sections, a calendar, a map, a takeover or a modal. The variants share
 * Navigation, Footer and Section, which in turn hold lists of ComponentContainer and
 * Deferred<Action> values. Actions usually come in lists, so one trigger can hold several.
 * Evaluation goes through evaluate, which hands the whole screen to _evaluate with the caller's
 * Evaluator.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.Either
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.models.actions.Action
import java.net.URI
import org.joda.time.LocalDate

data class Screen(
    @SerializedName("content") val content: Content,
    @SerializedName("identifier") val identifier: String
) {

    /**
     * Passes this screen and the evaluator straight to _evaluate and returns its result; no
     * per-variant logic lives in this class.
     */
    fun evaluate(evaluator: Evaluator): Screen = this._evaluate(evaluator)

    @SealedClassSerializable
    sealed class Content {

        @SerializedClassName
        abstract class Web : Content() {

            abstract val state: JsonObject?
            abstract val navigation: Navigation?
            abstract val footer: Footer?
            abstract val handlers: Map<String, List<Deferred<Action>>>
            abstract val backgroundColor: String?

            abstract val content: WebContent

            /**
             * The page comes from exactly one of three sources: inline HTML, a path given to
             * HopperWebApp, or a full URI.
             */
            @SealedClassSerializable
            sealed class WebContent {

                @SerializedClassName
                data class Source(val `html`: String) : WebContent()

                @SerializedClassName
                data class HopperWebApp(val `path`: String) : WebContent()

                @SerializedClassName
                data class Url(val `url`: URI) : WebContent()
            }

            /**
             * contentId and trackingProperties recur on most variants below and are nullable each
             * time; Specialize has trackingProperties but no contentId.
             */
            abstract val contentId: String?
            abstract val trackingProperties: ImmutableJsonObject?
        }

        @SerializedClassName
        abstract class Specialize : Content() {
            abstract val id: String
            /**
             * The payload stays a raw JsonObject, so these models check nothing about its shape.
             */
            abstract val value: JsonObject
            abstract val trackingProperties: ImmutableJsonObject?
        }

        @SerializedClassName
        abstract class Table : Content() {
            /**
             * Unlike Web, whose navigation is nullable, a table always declares a navigation bar.
             */
            abstract val navigation: Navigation
            abstract val sections: List<Section>
            abstract val footer: Footer?
            abstract val backgroundColor: String?
            abstract val header: String?
            abstract val extendsContentBelowNavigation: Boolean?

            abstract val contentId: String?
            abstract val trackingProperties: ImmutableJsonObject?
        }

        @SerializedClassName
        abstract class ImageGalleryScreen : Content() {
            /**
             * Reuses the primary ImageGallery component as the whole screen body instead of a list
             * of containers.
             */
            abstract val imageGallery: Component.Primary.ImageGallery
            abstract val footer: Footer?

            abstract val contentId: String?
            abstract val trackingProperties: ImmutableJsonObject?
        }

        @SerializedClassName
        abstract class Calendar : Content() {
            abstract val header: Header?
            abstract val footer: Footer?

            abstract val navigation: Navigation?
            abstract val selection: Selection
            /**
             * DayStyle and tooltip are optional; DayStyle has two variants with no data, Bordered
             * and Unbordered.
             */
            abstract val dayStyle: DayStyle?
            abstract val tooltip: DayTooltip?
            abstract val colors: Map<LocalDate, String>?
            abstract val icons: Map<LocalDate, Image>?

            abstract val contentId: String?
            abstract val trackingProperties: ImmutableJsonObject?

            @SealedClassSerializable
            sealed class DayStyle {

                object Bordered : DayStyle()

                object Unbordered : DayStyle()
            }

            /**
             * A selection is either a single Day or a Range built from two Day values.
             */
            @SealedClassSerializable
            sealed class Selection {

                @SerializedClassName
                abstract class Day : Selection() {
                    /**
                     * A Day may lack a date yet still carry its action list.
                     */
                    abstract val date: LocalDate?
                    abstract val action: List<Deferred<Action>>
                }

                @SerializedClassName
                abstract class Range : Selection() {
                    /**
                     * Both ends are full Day objects, so each has its own nullable date and its
                     * own actions; a range with start.date set and end.date null can be
                     * represented.
                     */
                    abstract val start: Day
                    abstract val end: Day
                }
            }

            @SerializedClassName
            abstract class DayTooltip {
                /**
                 * Unlike Selection.Day, a tooltip's date is required.
                 */
                abstract val text: String
                abstract val date: LocalDate
                abstract val action: List<Deferred<Action>>
            }
        }

        @SerializedClassName
        abstract class Takeover : Content() {
            abstract val backgroundColor: String?
            abstract val content: List<ComponentContainer>

            /**
             * Both hooks are nullable lists, so an absent value and an empty list differ.
             */
            abstract val onEnter: List<Deferred<Action>>?
            abstract val onExit: List<Deferred<Action>>?

            abstract val contentId: String?
            abstract val trackingProperties: ImmutableJsonObject?
        }

        @SerializedClassName
        abstract class Modal : Content() {
            /**
             * Same fields as Takeover, minus the onEnter and onExit hooks.
             */
            abstract val backgroundColor: String?
            abstract val content: List<ComponentContainer>

            abstract val contentId: String?
            abstract val trackingProperties: ImmutableJsonObject?
        }

        @SerializedClassName
        abstract class MapScreen : Content() {
            /**
             * Navigation is required here, as in Table; mapInfo holds either a marker list with
             * sections or a single marker.
             */
            abstract val navigation: Navigation
            abstract val header: Header?
            abstract val footer: Footer?
            abstract val mapInfo: MapInfo?
            abstract val mapMovedAction: List<Deferred<Action>>?

            abstract val contentId: String?
            abstract val trackingProperties: ImmutableJsonObject?

            @SealedClassSerializable
            sealed class MapInfo {

                @SerializedClassName
                abstract class Listed : MapInfo() {
                    abstract val markers: List<Marker>
                    abstract val content: List<Section>
                    abstract val selectedMarkerCode: String?
                }

                @SerializedClassName
                abstract class Detail : MapInfo() {
                    abstract val marker: Marker
                }
            }

            @SerializedClassName
            abstract class Marker {
                abstract val identifier: String
                /**
                 * action may be null, unlike the required action lists of Day and DayTooltip.
                 */
                abstract val action: List<Deferred<Action>>?
                abstract val coordinates: Coordinates
                abstract val style: Style

                abstract class Coordinates {
                    /**
                     * Plain doubles; the model sets no range on latitude or longitude.
                     */
                    abstract val lat: Double
                    abstract val lon: Double
                }

                /**
                 * A marker is either a Dot with no data or a Badge carrying text.
                 */
                @SealedClassSerializable
                sealed class Style {

                    @SerializedClassName
                    object Dot : Style()

                    @SerializedClassName
                    abstract class Badge : Style() {
                        abstract val text: String
                    }
                }
            }
        }
    }

    /**
     * Web, Table, ImageGalleryScreen, Calendar and MapScreen use this as an optional footer; style
     * picks Bar or Floating.
     */
    abstract class Footer {

        abstract val style: Style
        abstract val content: List<ComponentContainer>

        enum class Style {

            @SerializedName("Bar") Bar,
            @SerializedName("Floating") Floating;
        }
    }

    /**
     * Used for Table sections and MapInfo.Listed content; style is nullable and has only the
     * Default constant, so only "Default" maps to a constant.
     */
    abstract class Section {

        abstract val content: List<ComponentContainer>
        abstract val style: Style?

        enum class Style {

            @SerializedName("Default") Default;
        }
    }

    /**
     * left and right each take either a Legacy.NavigationItem or an Item through Either, so both
     * shapes can appear in one bar; hidden, hairline and content are nullable.
     */
    abstract class Navigation {

        abstract val backgroundColor: String?
        abstract val tintColor: String?
        abstract val title: String?

        abstract val left: Either<Legacy.NavigationItem, Item>?
        abstract val right: Either<Legacy.NavigationItem, Item>?
        abstract val hidden: Boolean?
        abstract val hairline: Hairline?
        abstract val content: Content?

        @SealedClassSerializable
        sealed class Content {

            // Title, TitleWithSubtitle, TwoTitleWithSubtitle and TripDetails carry required action
            // lists, TripDetails two of them, while SplitTiles gives each tile an optional list.
            @SerializedClassName
            abstract class Title : Content() {
                abstract val action: List<Deferred<Action>>
                abstract val text: String
            }

            @SerializedClassName
            abstract class TitleWithSubtitle : Content() {
                abstract val action: List<Deferred<Action>>

                /**
                 * Title and subtitle reuse the primary Text component, unlike Title, which holds a
                 * plain string.
                 */
                abstract val title: Component.Primary.Text
                abstract val subtitle: Component.Primary.Text
            }

            @SerializedClassName
            abstract class TwoTitleWithSubtitle : Content() {
                abstract val action: List<Deferred<Action>>
                /**
                 * The style is either a Legacy.TextStyle or an ExtendedTextStyle; title1 and
                 * title2 are plain strings, and titleColor is an optional string.
                 */
                abstract val titleStyle: Either<Legacy.TextStyle, ExtendedTextStyle>

                abstract val titleColor: String?
                abstract val title1: String
                abstract val title2: String
                abstract val subtitle: Component.Primary.Text
            }

            @SerializedClassName
            abstract class LayoutContent : Content() {
                abstract val layout: Component.Layout
            }

            @SerializedClassName
            abstract class Specialize : Content() {
                abstract val id: String
                abstract val value: JsonObject
            }

            @SerializedClassName
            abstract class TripDetails : Content() {
                /**
                 * Date and location each have their own action list, so the two parts can hold
                 * different actions.
                 */
                abstract val dateAction: List<Deferred<Action>>
                abstract val location: String
                abstract val locationAction: List<Deferred<Action>>
                abstract val dateRange: String
            }

            @SerializedClassName
            abstract class SplitTiles : Content() {
                abstract val tiles: List<TileComponent>

                /**
                 * Each tile has text content, a style that allows only Default, a type of Expanded
                 * or Wrapped, and an optional action list.
                 */
                abstract class TileComponent {

                    abstract val content: String
                    abstract val tileStyle: TileStyle
                    abstract val tileType: TileType
                    abstract val action: List<Deferred<Action>>?

                    enum class TileStyle {

                        @SerializedName("Default") Default;
                    }

                    enum class TileType {
                        @SerializedName("Expanded") Expanded,
                        @SerializedName("Wrapped") Wrapped;
                    }
                }

            }

            @SerializedClassName
            abstract class ButtonContent : Content() {
                abstract val button: Component.Primary.Button
            }
        }

        /**
         * A side item is a titled text, a layout or an image; the title and image items require an
         * action list, while Layout has none.
         */
        @SealedClassSerializable
        sealed class Item {

            @SerializedClassName
            abstract class TitleItem : Item() {
                abstract val action: List<Deferred<Action>>
                abstract val text: String
            }

            @SerializedClassName
            abstract class Layout : Item() {
                abstract val layout: Component.Layout
            }

            @SerializedClassName
            abstract class ImageItem : Item() {
                abstract val action: List<Deferred<Action>>
                abstract val image: Image
            }
        }

        /**
         * JSON names are lower camel case, so "onScroll" maps to OnScroll while "OnScroll" matches
         * no constant.
         */
        enum class Hairline {

            @SerializedName("visible") Visible,
            @SerializedName("hidden") Hidden,
            @SerializedName("onScroll") OnScroll;
        }
    }
}
