package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Animation
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentLottie
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentMarkdownText
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentSkeleton
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentSlider
import com.eldevan.remote_ui.models.components.Mask
import com.eldevan.remote_ui.models.components.Shared

// Nested type adapters that read and write the lottie, markdown text, skeleton and slider
// layout content components as expressible JSON objects.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Adapter for the lottie content. Each field adapter is looked up from gson once, when this
     * adapter is built, and then reused for every read and write.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentLottie_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Layout.Content.Lottie>() {
        /**
         * getParameterized returns an untyped token, so the cast is unchecked. The "?" in a cast
         * type is erased at runtime, so nullable and non-null variants of a field resolve to the
         * same token.
         */
        @Suppress("UNCHECKED_CAST")
        private val aspectRatioAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.AspectRatio::class.java) as TypeToken<Expressible<Component.Primary.ImageGallery.AspectRatio>>)
        @Suppress("UNCHECKED_CAST")
        private val sourceAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Animation.Source::class.java) as TypeToken<Expressible<Animation.Source>>)
        @Suppress("UNCHECKED_CAST")
        private val partAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Animation.Part::class.java) as TypeToken<Expressible<Animation.Part>>)
        /**
         * completion and tap share the same token, a list of deferred actions, but each keeps its
         * own field.
         */
        @Suppress("UNCHECKED_CAST")
        private val completionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        @Suppress("UNCHECKED_CAST")
        private val tapAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        @Suppress("UNCHECKED_CAST")
        private val textLookupAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Map::class.java, String::class.java, String::class.java).type) as TypeToken<Expressible<Map<String, String>?>>)
        @Suppress("UNCHECKED_CAST")
        private val colorsAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Map::class.java, String::class.java, String::class.java).type) as TypeToken<Expressible<Map<String, String>?>>)
        @Suppress("UNCHECKED_CAST")
        private val highlightAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Animation.Highlight::class.java) as TypeToken<Expressible<Animation.Highlight?>>)
        @Suppress("UNCHECKED_CAST")
        private val contentIdAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)

        /**
         * Writes all nine fields in a fixed order, including the optional ones. read does not
         * depend on this order.
         */
        override fun write(out: JsonWriter, value: Component.Layout.Content.Lottie?) {
            if (value == null) { out.nullValue(); return }
            // The cast ties writing to the Expressible implementation, which holds the raw _
            // fields. Passing any other Lottie implementation throws ClassCastException here.
            val obj = value as ExpressibleComponentLayoutContentLottie
            out.beginObject()
            out.name("aspectRatio"); aspectRatioAdapter.write(out, obj._aspectRatio)
            out.name("source"); sourceAdapter.write(out, obj._source)
            out.name("part"); partAdapter.write(out, obj._part)
            out.name("completion"); completionAdapter.write(out, obj._completion)
            out.name("tap"); tapAdapter.write(out, obj._tap)
            out.name("textLookup"); textLookupAdapter.write(out, obj._textLookup)
            out.name("colors"); colorsAdapter.write(out, obj._colors)
            out.name("highlight"); highlightAdapter.write(out, obj._highlight)
            out.name("contentId"); contentIdAdapter.write(out, obj._contentId)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Layout.Content.Lottie? {
            // nextNull consumes the null token so the stream stays aligned for the caller. A JSON
            // null yields a null Lottie rather than an error.
            if (`in`.peek() == JsonToken.NULL) { `in`.nextNull(); return null }
            var aspectRatio: Expressible<Component.Primary.ImageGallery.AspectRatio>? = null
            var source: Expressible<Animation.Source>? = null
            var part: Expressible<Animation.Part>? = null
            var completion: Expressible<List<Deferred<Action>>>? = null
            var tap: Expressible<List<Deferred<Action>>>? = null
            var textLookup: Expressible<Map<String, String>?>? = null
            var colors: Expressible<Map<String, String>?>? = null
            var highlight: Expressible<Animation.Highlight?>? = null
            var contentId: Expressible<String?>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                // Keys may arrive in any order. Unknown keys are skipped. If a key repeats, the
                // last value read wins.
                when (`in`.nextName()) {
                    "aspectRatio" -> aspectRatio = aspectRatioAdapter.read(`in`)
                    "source" -> source = sourceAdapter.read(`in`)
                    "part" -> part = partAdapter.read(`in`)
                    "completion" -> completion = completionAdapter.read(`in`)
                    "tap" -> tap = tapAdapter.read(`in`)
                    "textLookup" -> textLookup = textLookupAdapter.read(`in`)
                    "colors" -> colors = colorsAdapter.read(`in`)
                    "highlight" -> highlight = highlightAdapter.read(`in`)
                    "contentId" -> contentId = contentIdAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            // Required fields are checked only after the closing brace is consumed. When
            // construction throws, the reader already sits past this object.
            `in`.endObject()
            // aspectRatio, source, part, completion and tap are required. If one is absent, or its
            // adapter returned null, IllegalArgumentException names the field. textLookup, colors,
            // highlight and contentId are passed as null when absent.
            return ExpressibleComponentLayoutContentLottie(
                aspectRatio ?: throw IllegalArgumentException("Null or missing aspectRatio for com.eldevan.remote_ui.models.components.Component.Layout.Content.Lottie"),
                source ?: throw IllegalArgumentException("Null or missing source for com.eldevan.remote_ui.models.components.Component.Layout.Content.Lottie"),
                part ?: throw IllegalArgumentException("Null or missing part for com.eldevan.remote_ui.models.components.Component.Layout.Content.Lottie"),
                completion ?: throw IllegalArgumentException("Null or missing completion for com.eldevan.remote_ui.models.components.Component.Layout.Content.Lottie"),
                tap ?: throw IllegalArgumentException("Null or missing tap for com.eldevan.remote_ui.models.components.Component.Layout.Content.Lottie"),
                textLookup, colors, highlight, contentId,
            )
        }
    }

    /**
     * Adapter for markdown text. content is required and numberOfLines is optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentMarkdownText_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Layout.Content.MarkdownText>() {
        @Suppress("UNCHECKED_CAST")
        private val contentAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        /**
         * The boxed Integer class is used because a type argument cannot be a primitive.
         * Nullability exists only in the cast.
         */
        @Suppress("UNCHECKED_CAST")
        private val numberOfLinesAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)

        override fun write(out: JsonWriter, value: Component.Layout.Content.MarkdownText?) {
            if (value == null) { out.nullValue(); return }
            // Writing accepts only the Expressible implementation. Any other MarkdownText
            // implementation fails this cast.
            val obj = value as ExpressibleComponentLayoutContentMarkdownText
            out.beginObject()
            out.name("content"); contentAdapter.write(out, obj._content)
            out.name("numberOfLines"); numberOfLinesAdapter.write(out, obj._numberOfLines)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Layout.Content.MarkdownText? {
            if (`in`.peek() == JsonToken.NULL) { `in`.nextNull(); return null }
            var content: Expressible<String>? = null
            var numberOfLines: Expressible<Int?>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "content" -> content = contentAdapter.read(`in`)
                    "numberOfLines" -> numberOfLines = numberOfLinesAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // A missing content raises IllegalArgumentException. For example, {"numberOfLines": 2}
            // alone is rejected.
            return ExpressibleComponentLayoutContentMarkdownText(
                content ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Layout.Content.MarkdownText"),
                numberOfLines,
            )
        }
    }

    /**
     * Adapter for skeleton content. Every field is optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSkeleton_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Layout.Content.Skeleton>() {
        @Suppress("UNCHECKED_CAST")
        private val backgroundAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        @Suppress("UNCHECKED_CAST")
        private val gradientAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        @Suppress("UNCHECKED_CAST")
        private val maskAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Mask::class.java) as TypeToken<Expressible<Mask?>>)

        override fun write(out: JsonWriter, value: Component.Layout.Content.Skeleton?) {
            if (value == null) { out.nullValue(); return }
            // Writing accepts only the Expressible implementation. Any other Skeleton
            // implementation fails this cast.
            val obj = value as ExpressibleComponentLayoutContentSkeleton
            out.beginObject()
            out.name("background"); backgroundAdapter.write(out, obj._background)
            out.name("gradient"); gradientAdapter.write(out, obj._gradient)
            out.name("mask"); maskAdapter.write(out, obj._mask)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Layout.Content.Skeleton? {
            if (`in`.peek() == JsonToken.NULL) { `in`.nextNull(); return null }
            var background: Expressible<String?>? = null
            var gradient: Expressible<String?>? = null
            var mask: Expressible<Mask?>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "background" -> background = backgroundAdapter.read(`in`)
                    "gradient" -> gradient = gradientAdapter.read(`in`)
                    "mask" -> mask = maskAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // With no required fields, {} or an object holding only unknown keys reads as a
            // Skeleton with all three fields null.
            return ExpressibleComponentLayoutContentSkeleton(background, gradient, mask)
        }
    }

    /**
     * Adapter for slider content. selection, min and max are required, while tintColor, discrete
     * and contentId may be absent.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSlider_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Layout.Content.Slider>() {
        @Suppress("UNCHECKED_CAST")
        private val selectionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.SliderSelection::class.java) as TypeToken<Expressible<Shared.SliderSelection>>)
        /**
         * Boxed Double is used because a type argument cannot be a primitive. min and max use the
         * same token.
         */
        @Suppress("UNCHECKED_CAST")
        private val minAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)
        @Suppress("UNCHECKED_CAST")
        private val maxAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)
        @Suppress("UNCHECKED_CAST")
        private val tintColorAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        /**
         * Boxed Boolean is used for the same reason as the Double tokens above.
         */
        @Suppress("UNCHECKED_CAST")
        private val discreteAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean>>)
        @Suppress("UNCHECKED_CAST")
        private val contentIdAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        override fun write(out: JsonWriter, value: Component.Layout.Content.Slider?) {
            if (value == null) { out.nullValue(); return }
            // Writing accepts only the Expressible implementation. Any other Slider implementation
            // fails this cast.
            val obj = value as ExpressibleComponentLayoutContentSlider
            out.beginObject()
            out.name("selection"); selectionAdapter.write(out, obj._selection)
            out.name("min"); minAdapter.write(out, obj._min)
            out.name("max"); maxAdapter.write(out, obj._max)
            out.name("tintColor"); tintColorAdapter.write(out, obj._tintColor)
            out.name("discrete"); discreteAdapter.write(out, obj._discrete)
            out.name("contentId"); contentIdAdapter.write(out, obj._contentId)
            out.endObject()
        }

        /**
         * A JSON null yields a null Slider. Unknown keys are skipped, and a repeated key keeps its
         * last value.
         */
        override fun read(`in`: JsonReader): Component.Layout.Content.Slider? {
            if (`in`.peek() == JsonToken.NULL) { `in`.nextNull(); return null }
            var selection: Expressible<Shared.SliderSelection>? = null
            var min: Expressible<Double>? = null
            var max: Expressible<Double>? = null
            var tintColor: Expressible<String>? = null
            var discrete: Expressible<Boolean>? = null
            var contentId: Expressible<String>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "selection" -> selection = selectionAdapter.read(`in`)
                    "min" -> min = minAdapter.read(`in`)
                    "max" -> max = maxAdapter.read(`in`)
                    "tintColor" -> tintColor = tintColorAdapter.read(`in`)
                    "discrete" -> discrete = discreteAdapter.read(`in`)
                    "contentId" -> contentId = contentIdAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // A missing selection, min or max raises IllegalArgumentException naming the field.
            // The other three pass through as null when absent, even though their locals are
            // declared with non-null inner types.
            return ExpressibleComponentLayoutContentSlider(
                selection ?: throw IllegalArgumentException("Null or missing selection for com.eldevan.remote_ui.models.components.Component.Layout.Content.Slider"),
                min ?: throw IllegalArgumentException("Null or missing min for com.eldevan.remote_ui.models.components.Component.Layout.Content.Slider"),
                max ?: throw IllegalArgumentException("Null or missing max for com.eldevan.remote_ui.models.components.Component.Layout.Content.Slider"),
                tintColor, discrete, contentId,
            )
        }
    }
}
