package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Accessory
import com.eldevan.remote_ui.models.components.Animation
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryImage
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryLottie
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryStepper
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryText
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.SizedImage

/**
 * Gson type adapters that read and write the Accessory subtypes as their Expressible-backed
 * implementations. Each adapter maps one JSON object, key by key, onto the constructor of the
 * matching Expressible class.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {
    /**
     * Reads and writes Accessory.AccessoryImage as a JSON object with one required key, "value".
     */
    @Suppress("UNCHECKED_CAST")
    class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryImage_TypeAdapter(gson: Gson) :
        TypeAdapter<Accessory.AccessoryImage>() {
        /**
         * This is assigned once in init and reused for every read and write.
         */
        private val valueAdapter: TypeAdapter<Expressible<Either<Image, SizedImage>>>

        override fun write(writer: JsonWriter, src: Accessory.AccessoryImage?) {
            if (src == null) {
                writer.nullValue()
                return
            }
            // Only ExpressibleAccessoryAccessoryImage can be written. Any other implementation of
            // Accessory.AccessoryImage fails here with a ClassCastException.
            src as ExpressibleAccessoryAccessoryImage
            writer.beginObject()
            // The value has to be written right after its name. The writer returned by name() is
            // not used; the let block only sequences the two calls.
            writer.name("value").let { valueAdapter.write(writer, src._value) }
            writer.endObject()
        }

        override fun read(reader: JsonReader): Accessory.AccessoryImage? {
            // A JSON null for the whole object reads as a null accessory, not as an error.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var value: Expressible<Either<Image, SizedImage>>? = null
            // Keys may come in any order. Unknown keys are skipped, and if a key repeats, the last
            // occurrence wins.
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "value" -> value = valueAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            // The closing brace is consumed before any check. A missing field therefore throws
            // only after the whole object has been read.
            reader.endObject()
            // Shadowing the nullable var with a non-null val lets the constructor call below take
            // the checked value.
            @Suppress("NAME_SHADOWING")
            val value = value ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Accessory.AccessoryImage")
            return ExpressibleAccessoryAccessoryImage(value)
        }

        init {
            // Generic arguments are erased at runtime, so the full Expressible<Either<Image,
            // SizedImage>> type is rebuilt as a nested parameterized Type. The cast to the Kotlin
            // type is unchecked.
            this.valueAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        TypeToken.getParameterized(
                            Either::class.java,
                            Image::class.java,
                            SizedImage::class.java
                        ).type
                    ) as TypeToken<Expressible<Either<Image, SizedImage>>>
                )
        }
    }

    /**
     * Reads and writes Accessory.AccessoryLottie. The keys aspectRatio, source, part, completion
     * and tap are required. The keys textLookup, colors, highlight and contentId may be absent and
     * are then passed on as null.
     */
    @Suppress("UNCHECKED_CAST")
    class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryLottie_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Accessory.AccessoryLottie>() {
        private val aspectRatioAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.AspectRatio>>

        private val sourceAdapter: TypeAdapter<Expressible<Animation.Source>>

        private val partAdapter: TypeAdapter<Expressible<Animation.Part>>

        private val completionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

        private val tapAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

        private val textLookupAdapter: TypeAdapter<Expressible<Map<String, String>?>>

        private val colorsAdapter: TypeAdapter<Expressible<Map<String, String>?>>

        private val highlightAdapter: TypeAdapter<Expressible<Animation.Highlight?>>

        private val contentIdAdapter: TypeAdapter<Expressible<String?>>

        override fun write(writer: JsonWriter, src: Accessory.AccessoryLottie?) {
            if (src == null) {
                writer.nullValue()
                return
            }
            // Only ExpressibleAccessoryAccessoryLottie can be written; any other implementation
            // throws ClassCastException.
            src as ExpressibleAccessoryAccessoryLottie
            writer.beginObject()
            // All nine keys are always written in this fixed order, including the optional ones
            // whose value is null. The reader does not depend on this order.
            writer.name("aspectRatio").let { aspectRatioAdapter.write(writer, src._aspectRatio) }
            writer.name("source").let { sourceAdapter.write(writer, src._source) }
            writer.name("part").let { partAdapter.write(writer, src._part) }
            writer.name("completion").let { completionAdapter.write(writer, src._completion) }
            writer.name("tap").let { tapAdapter.write(writer, src._tap) }
            writer.name("textLookup").let { textLookupAdapter.write(writer, src._textLookup) }
            writer.name("colors").let { colorsAdapter.write(writer, src._colors) }
            writer.name("highlight").let { highlightAdapter.write(writer, src._highlight) }
            writer.name("contentId").let { contentIdAdapter.write(writer, src._contentId) }
            writer.endObject()
        }

        override fun read(reader: JsonReader): Accessory.AccessoryLottie? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var aspectRatio: Expressible<Component.Primary.ImageGallery.AspectRatio>? = null
            var source: Expressible<Animation.Source>? = null
            var part: Expressible<Animation.Part>? = null
            var completion: Expressible<List<Deferred<Action>>>? = null
            var tap: Expressible<List<Deferred<Action>>>? = null
            var textLookup: Expressible<Map<String, String>?>? = null
            var colors: Expressible<Map<String, String>?>? = null
            var highlight: Expressible<Animation.Highlight?>? = null
            var contentId: Expressible<String?>? = null
            // Each key is matched by its exact name. A misspelled key is skipped silently and then
            // counts as missing.
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "aspectRatio" -> aspectRatio = aspectRatioAdapter.read(reader)
                    "source" -> source = sourceAdapter.read(reader)
                    "part" -> part = partAdapter.read(reader)
                    "completion" -> completion = completionAdapter.read(reader)
                    "tap" -> tap = tapAdapter.read(reader)
                    "textLookup" -> textLookup = textLookupAdapter.read(reader)
                    "colors" -> colors = colorsAdapter.read(reader)
                    "highlight" -> highlight = highlightAdapter.read(reader)
                    "contentId" -> contentId = contentIdAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Only the five required fields are checked. A field fails if its key is absent or if
            // its adapter returned null.
            @Suppress("NAME_SHADOWING")
            val aspectRatio =
                aspectRatio
                    ?: throw IllegalArgumentException("Null or missing aspectRatio for com.eldevan.remote_ui.models.components.Accessory.AccessoryLottie")
            @Suppress("NAME_SHADOWING")
            val source =
                source
                    ?: throw IllegalArgumentException("Null or missing source for com.eldevan.remote_ui.models.components.Accessory.AccessoryLottie")
            @Suppress("NAME_SHADOWING")
            val part =
                part
                    ?: throw IllegalArgumentException("Null or missing part for com.eldevan.remote_ui.models.components.Accessory.AccessoryLottie")
            @Suppress("NAME_SHADOWING")
            val completion =
                completion
                    ?: throw IllegalArgumentException("Null or missing completion for com.eldevan.remote_ui.models.components.Accessory.AccessoryLottie")
            @Suppress("NAME_SHADOWING")
            val tap =
                tap
                    ?: throw IllegalArgumentException("Null or missing tap for com.eldevan.remote_ui.models.components.Accessory.AccessoryLottie")
            // The arguments are positional, so this order must match the constructor of
            // ExpressibleAccessoryAccessoryLottie.
            return ExpressibleAccessoryAccessoryLottie(
                aspectRatio,
                source,
                part,
                completion,
                tap,
                textLookup,
                colors,
                highlight,
                contentId
            )
        }

        /**
         * Every delegate adapter is resolved once, when this adapter is constructed, rather than
         * on each read or write.
         */
        init {
            this.aspectRatioAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        Component.Primary.ImageGallery.AspectRatio::class.java
                    ) as TypeToken<Expressible<Component.Primary.ImageGallery.AspectRatio>>
                )
            this.sourceAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(Expressible::class.java, Animation.Source::class.java)
                        as TypeToken<Expressible<Animation.Source>>
                )
            this.partAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(Expressible::class.java, Animation.Part::class.java)
                        as TypeToken<Expressible<Animation.Part>>
                )
            // completion and tap have the same type, so their tokens are equal. Gson caches
            // adapters by token, so both fields may hold the same instance.
            this.completionAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(
                                Deferred::class.java,
                                Action::class.java
                            ).type
                        ).type
                    ) as TypeToken<Expressible<List<Deferred<Action>>>>
                )
            this.tapAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(
                                Deferred::class.java,
                                Action::class.java
                            ).type
                        ).type
                    ) as TypeToken<Expressible<List<Deferred<Action>>>>
                )
            // In Kotlin, MutableMap::class.java and Map::class.java are both java.util.Map. A Java
            // Type cannot carry Kotlin nullability, so the "?" in the cast affects only the Kotlin
            // side.
            this.textLookupAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        TypeToken.getParameterized(
                            MutableMap::class.java,
                            String::class.java,
                            String::class.java
                        ).type
                    ) as TypeToken<Expressible<Map<String, String>?>>
                )
            this.colorsAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        TypeToken.getParameterized(
                            MutableMap::class.java,
                            String::class.java,
                            String::class.java
                        ).type
                    ) as TypeToken<Expressible<Map<String, String>?>>
                )
            // The nullable Highlight in the field type has no counterpart in the token. Whether a
            // null value is allowed is decided by the delegate adapter and by the reader, which
            // does not require this key.
            this.highlightAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(Expressible::class.java, Animation.Highlight::class.java)
                        as TypeToken<Expressible<Animation.Highlight?>>
                )
            this.contentIdAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(Expressible::class.java, String::class.java)
                        as TypeToken<Expressible<String?>>
                )
        }
    }

    /**
     * Reads and writes Accessory.AccessoryStepper. All four keys are required: initialValue,
     * minValue, maxValue and action.
     */
    @Suppress("UNCHECKED_CAST")
    class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryStepper_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Accessory.AccessoryStepper>() {
        private val initialValueAdapter: TypeAdapter<Expressible<Int>>

        private val minValueAdapter: TypeAdapter<Expressible<Int>>

        private val maxValueAdapter: TypeAdapter<Expressible<Int>>

        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

        override fun write(writer: JsonWriter, src: Accessory.AccessoryStepper?) {
            if (src == null) {
                writer.nullValue()
                return
            }
            // Only ExpressibleAccessoryAccessoryStepper can be written; any other implementation
            // throws ClassCastException.
            src as ExpressibleAccessoryAccessoryStepper
            writer.beginObject()
            writer.name("initialValue")
                .let { initialValueAdapter.write(writer, src._initialValue) }
            writer.name("minValue").let { minValueAdapter.write(writer, src._minValue) }
            writer.name("maxValue").let { maxValueAdapter.write(writer, src._maxValue) }
            writer.name("action").let { actionAdapter.write(writer, src._action) }
            writer.endObject()
        }

        override fun read(reader: JsonReader): Accessory.AccessoryStepper? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var initialValue: Expressible<Int>? = null
            var minValue: Expressible<Int>? = null
            var maxValue: Expressible<Int>? = null
            var action: Expressible<List<Deferred<Action>>>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "initialValue" -> initialValue = initialValueAdapter.read(reader)
                    "minValue" -> minValue = minValueAdapter.read(reader)
                    "maxValue" -> maxValue = maxValueAdapter.read(reader)
                    "action" -> action = actionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // The three integers are taken as given. No relation between minValue, initialValue
            // and maxValue is checked here.
            @Suppress("NAME_SHADOWING")
            val initialValue =
                initialValue
                    ?: throw IllegalArgumentException("Null or missing initialValue for com.eldevan.remote_ui.models.components.Accessory.AccessoryStepper")
            @Suppress("NAME_SHADOWING")
            val minValue =
                minValue
                    ?: throw IllegalArgumentException("Null or missing minValue for com.eldevan.remote_ui.models.components.Accessory.AccessoryStepper")
            @Suppress("NAME_SHADOWING")
            val maxValue =
                maxValue
                    ?: throw IllegalArgumentException("Null or missing maxValue for com.eldevan.remote_ui.models.components.Accessory.AccessoryStepper")
            @Suppress("NAME_SHADOWING")
            val action =
                action
                    ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Accessory.AccessoryStepper")
            // The arguments are positional and must follow the constructor order of
            // ExpressibleAccessoryAccessoryStepper.
            return ExpressibleAccessoryAccessoryStepper(
                initialValue,
                minValue,
                maxValue,
                action
            )
        }

        init {
            // A type argument must be a reference type. Integer::class.java gives the boxed
            // java.lang.Integer, whereas Int::class.java would give the primitive int.
            this.initialValueAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        Integer::class.java
                    ) as TypeToken<Expressible<Int>>
                )
            this.minValueAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(Expressible::class.java, Integer::class.java)
                        as TypeToken<Expressible<Int>>
                )
            this.maxValueAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(Expressible::class.java, Integer::class.java)
                        as TypeToken<Expressible<Int>>
                )
            this.actionAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(
                                Deferred::class.java,
                                Action::class.java
                            ).type
                        ).type
                    ) as TypeToken<Expressible<List<Deferred<Action>>>>
                )
        }
    }

    /**
     * Reads and writes Accessory.AccessoryText as a JSON object with one required key, "value".
     */
    @Suppress("UNCHECKED_CAST")
    class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryText_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Accessory.AccessoryText>() {
        private val valueAdapter: TypeAdapter<Expressible<String>>

        override fun write(writer: JsonWriter, src: Accessory.AccessoryText?) {
            if (src == null) {
                writer.nullValue()
                return
            }
            // Only ExpressibleAccessoryAccessoryText can be written; any other implementation
            // throws ClassCastException.
            src as ExpressibleAccessoryAccessoryText
            writer.beginObject()
            writer.name("value").let { valueAdapter.write(writer, src._value) }
            writer.endObject()
        }

        override fun read(reader: JsonReader): Accessory.AccessoryText? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var value: Expressible<String>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "value" -> value = valueAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // A field fails here if the key is absent or if its adapter returned null for it.
            @Suppress("NAME_SHADOWING")
            val value = value ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Accessory.AccessoryText")
            return ExpressibleAccessoryAccessoryText(value)
        }

        init {
            this.valueAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(Expressible::class.java, String::class.java)
                        as TypeToken<Expressible<String>>
                )
        }
    }
}
