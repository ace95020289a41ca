package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Animation
import com.eldevan.remote_ui.models.components.Border
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleAnimationRangeMarkerRange
import com.eldevan.remote_ui.models.components.ExpressibleAnimationSourceEmbedded
import com.eldevan.remote_ui.models.components.ExpressibleAnimationSourceUrl
import com.eldevan.remote_ui.models.components.ExpressibleBorder
import com.eldevan.remote_ui.models.components.ExpressibleComponentCarousel
import com.eldevan.remote_ui.models.components.ExpressibleComponentCarouselLength
import com.eldevan.remote_ui.models.components.ImmutableJsonObject
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.SizeUnit

// Gson type adapters that read and write the expressible animation, border and carousel
// models as JSON objects.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    class com_eldevan_remote_ui_models_components_ExpressibleAnimationRangeMarkerRange_TypeAdapter(
        private val gson: com.google.gson.Gson
    ) : TypeAdapter<Animation.Range.MarkerRange>() {
        /**
         * Delegate adapters are looked up once, when this adapter is constructed, and reused for
         * every read and write.
         */
        private val fromAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(run {
            val valueToken = TypeToken.getParameterized(Expressible::class.java, String::class.java)
            // getParameterized returns an untyped TypeToken. This cast only restores the
            // compile-time type and is not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<String>>
        })
        private val toAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(run {
            val valueToken = TypeToken.getParameterized(Expressible::class.java, String::class.java)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<String>>
        })

        override fun read(reader: JsonReader): Animation.Range.MarkerRange? {
            // A JSON null must be consumed with nextNull so the reader moves past it. Returning
            // without it would leave the token for the caller to trip over.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var from: Expressible<String>? = null
            var to: Expressible<String>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // If a key appears twice, the later value overwrites the earlier one. Unknown keys
                // go through skipValue, so the next nextName call lands on a name rather than a
                // value.
                when (reader.nextName()) {
                    "from" -> from = fromAdapter.read(reader)
                    "to" -> to = toAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // from and to are never checked, so a missing key leaves that side null in the result.
            // The other adapters here reject missing required fields instead.
            return ExpressibleAnimationRangeMarkerRange(from, to)
        }

        override fun write(writer: JsonWriter, markerRange: Animation.Range.MarkerRange?) {
            if (markerRange == null) {
                writer.nullValue()
                return
            }
            // write accepts only ExpressibleAnimationRangeMarkerRange. Any other
            // Animation.Range.MarkerRange implementation fails this cast with ClassCastException.
            // The other write methods in this file follow the same rule for their own types.
            val markerRangeExpressible = markerRange as ExpressibleAnimationRangeMarkerRange
            writer.beginObject()
            writer.name("from")
            fromAdapter.write(writer, markerRangeExpressible._from)
            writer.name("to")
            toAdapter.write(writer, markerRangeExpressible._to)
            writer.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleAnimationSourceEmbedded_TypeAdapter(
        private val gson: com.google.gson.Gson
    ) : TypeAdapter<Animation.Source.Embedded>() {
        private val contentAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(run {
            val valueToken = TypeToken.getParameterized(Expressible::class.java, String::class.java)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<String>>
        })
        private val nameAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(run {
            val valueToken = TypeToken.getParameterized(Expressible::class.java, String::class.java)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<String>>
        })

        override fun read(reader: JsonReader): Animation.Source.Embedded? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var content: Expressible<String>? = null
            var name: Expressible<String>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "content" -> content = contentAdapter.read(reader)
                    "name" -> name = nameAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // A null returned by the delegate adapter is rejected the same way as an absent key.
            if (content == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Animation.Source.Embedded")
            }
            if (name == null) {
                throw IllegalArgumentException("Null or missing name for com.eldevan.remote_ui.models.components.Animation.Source.Embedded")
            }
            return ExpressibleAnimationSourceEmbedded(content, name)
        }

        override fun write(writer: JsonWriter, embedded: Animation.Source.Embedded?) {
            if (embedded == null) {
                writer.nullValue()
                return
            }
            val embeddedExpressible = embedded as ExpressibleAnimationSourceEmbedded
            writer.beginObject()
            writer.name("content")
            contentAdapter.write(writer, embeddedExpressible._content)
            writer.name("name")
            nameAdapter.write(writer, embeddedExpressible._name)
            writer.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleAnimationSourceUrl_TypeAdapter(
        private val gson: com.google.gson.Gson
    ) : TypeAdapter<Animation.Source.Url>() {
        private val locationAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(run {
            val valueToken = TypeToken.getParameterized(Expressible::class.java, String::class.java)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<String>>
        })

        override fun read(reader: JsonReader): Animation.Source.Url? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var location: Expressible<String>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "location" -> location = locationAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // location is the only field this type reads, and it is required.
            if (location == null) {
                throw IllegalArgumentException("Null or missing location for com.eldevan.remote_ui.models.components.Animation.Source.Url")
            }
            return ExpressibleAnimationSourceUrl(location)
        }

        override fun write(writer: JsonWriter, url: Animation.Source.Url?) {
            if (url == null) {
                writer.nullValue()
                return
            }
            val urlExpressible = url as ExpressibleAnimationSourceUrl
            writer.beginObject()
            writer.name("location")
            locationAdapter.write(writer, urlExpressible._location)
            writer.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleBorder_TypeAdapter(
        private val gson: com.google.gson.Gson
    ) : TypeAdapter<Border>() {
        private val colorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(run {
            val valueToken = TypeToken.getParameterized(Expressible::class.java, String::class.java)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<String>>
        })
        private val widthAdapter: TypeAdapter<Expressible<Int>> = gson.getAdapter(run {
            // javaObjectType gives the boxed java.lang.Integer. A generic type argument must be a
            // reference type, and Int::class.java is the primitive int.
            val valueToken = TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<Int>>
        })

        override fun read(reader: JsonReader): Border? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var color: Expressible<String>? = null
            var width: Expressible<Int>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "color" -> color = colorAdapter.read(reader)
                    "width" -> width = widthAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // color and width are both required. Neither has a default.
            if (color == null) {
                throw IllegalArgumentException("Null or missing color for com.eldevan.remote_ui.models.components.Border")
            }
            if (width == null) {
                throw IllegalArgumentException("Null or missing width for com.eldevan.remote_ui.models.components.Border")
            }
            return ExpressibleBorder(color, width)
        }

        override fun write(writer: JsonWriter, border: Border?) {
            if (border == null) {
                writer.nullValue()
                return
            }
            val borderExpressible = border as ExpressibleBorder
            writer.beginObject()
            writer.name("color")
            colorAdapter.write(writer, borderExpressible._color)
            writer.name("width")
            widthAdapter.write(writer, borderExpressible._width)
            writer.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleComponentCarouselLength_TypeAdapter(
        private val gson: com.google.gson.Gson
    ) : TypeAdapter<Component.Carousel.Length>() {
        private val unitAdapter: TypeAdapter<Expressible<SizeUnit?>> = gson.getAdapter(run {
            // The token carries no nullability, so Expressible<SizeUnit?> and
            // Expressible<SizeUnit> resolve to the same adapter. The ? only affects Kotlin typing.
            val valueToken = TypeToken.getParameterized(Expressible::class.java, SizeUnit::class.java)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<SizeUnit?>>
        })
        private val valueAdapter: TypeAdapter<Expressible<Double>> = gson.getAdapter(run {
            val valueToken = TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<Double>>
        })

        override fun read(reader: JsonReader): Component.Carousel.Length? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var unit: Expressible<SizeUnit?>? = null
            var value: Expressible<Double>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "unit" -> unit = unitAdapter.read(reader)
                    "value" -> value = valueAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // unit is optional and value is required. For example, an object holding only "value"
            // reads as a Length whose unit is null.
            if (value == null) {
                throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Component.Carousel.Length")
            }
            return ExpressibleComponentCarouselLength(unit, value)
        }

        override fun write(writer: JsonWriter, length: Component.Carousel.Length?) {
            if (length == null) {
                writer.nullValue()
                return
            }
            val lengthExpressible = length as ExpressibleComponentCarouselLength
            writer.beginObject()
            // The unit name is always emitted, even when _unit is null. What then appears for it
            // depends on unitAdapter and the writer's null handling.
            writer.name("unit")
            unitAdapter.write(writer, lengthExpressible._unit)
            writer.name("value")
            valueAdapter.write(writer, lengthExpressible._value)
            writer.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleComponentCarousel_TypeAdapter(
        private val gson: com.google.gson.Gson
    ) : TypeAdapter<Component.Carousel>() {
        private val contentAdapter: TypeAdapter<Expressible<List<ComponentContainer>>> = gson.getAdapter(run {
            // This builds a nested token for Expressible<List<ComponentContainer>>. At runtime
            // kotlin.collections.List is java.util.List.
            val valueToken = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(kotlin.collections.List::class.java, ComponentContainer::class.java).type)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<List<ComponentContainer>>>
        })
        private val widthAdapter: TypeAdapter<Expressible<Component.Carousel.Length>> = gson.getAdapter(run {
            val valueToken = TypeToken.getParameterized(Expressible::class.java, Component.Carousel.Length::class.java)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<Component.Carousel.Length>>
        })
        private val pagingAdapter: TypeAdapter<Expressible<Boolean>> = gson.getAdapter(run {
            val valueToken = TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<Boolean>>
        })
        private val spacingAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(run {
            val valueToken = TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<Int?>>
        })

        override fun read(reader: JsonReader): Component.Carousel? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var content: Expressible<List<ComponentContainer>>? = null
            var width: Expressible<Component.Carousel.Length>? = null
            var paging: Expressible<Boolean>? = null
            var spacing: Expressible<Int?>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "content" -> content = contentAdapter.read(reader)
                    "width" -> width = widthAdapter.read(reader)
                    "paging" -> paging = pagingAdapter.read(reader)
                    "spacing" -> spacing = spacingAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // spacing is optional, while content, width and paging must be present. These checks
            // run after endObject, so the whole object has been consumed before any exception is
            // thrown.
            if (content == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Carousel")
            }
            if (width == null) {
                throw IllegalArgumentException("Null or missing width for com.eldevan.remote_ui.models.components.Component.Carousel")
            }
            if (paging == null) {
                throw IllegalArgumentException("Null or missing paging for com.eldevan.remote_ui.models.components.Component.Carousel")
            }
            return ExpressibleComponentCarousel(content, width, paging, spacing)
        }

        override fun write(writer: JsonWriter, carousel: Component.Carousel?) {
            if (carousel == null) {
                writer.nullValue()
                return
            }
            // Only ExpressibleComponentCarousel can be written. Any other Component.Carousel fails
            // this cast.
            val carouselExpressible = carousel as ExpressibleComponentCarousel
            writer.beginObject()
            writer.name("content")
            contentAdapter.write(writer, carouselExpressible._content)
            writer.name("width")
            widthAdapter.write(writer, carouselExpressible._width)
            writer.name("paging")
            pagingAdapter.write(writer, carouselExpressible._paging)
            // spacing may be null here, since read allows it to be absent.
            writer.name("spacing")
            spacingAdapter.write(writer, carouselExpressible._spacing)
            writer.endObject()
        }
    }

    /**
     * These lateinit fields have no initializer and no constructor parameter. Reading any of them
     * before it has been assigned throws UninitializedPropertyAccessException.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentContainer_TypeAdapter : TypeAdapter<ComponentContainer>() {
        private lateinit var gson: Gson
        private lateinit var identityAdapter: TypeAdapter<Expressible<String>>
        private lateinit var expansionContextAdapter: TypeAdapter<Expressible<JsonObject?>>
        private lateinit var marginAdapter: TypeAdapter<Expressible<Margin?>>
        private lateinit var componentAdapter: TypeAdapter<Expressible<Component>>
        private lateinit var onSeenAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>
        private lateinit var onVisibleAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>
        private lateinit var contentIdAdapter: TypeAdapter<Expressible<String?>>
        private lateinit var trackingPropertiesAdapter: TypeAdapter<Expressible<ImmutableJsonObject?>>
        private lateinit var onAdInsertionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>
        private lateinit var onAdImpressionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>
    }
}
