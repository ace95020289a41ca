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
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryBadge
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryBulletItem
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButtonRowButtonBadgeDecoration
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButtonRowButtonRowStyleSecondary
import com.eldevan.remote_ui.models.components.ExtendedTextStyle
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.SizedImage

/**
 * Gson type adapters for the component models, which read and write their expressible fields.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Field adapters are looked up once per adapter instance and reused for every read and write.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryButtonRowButtonRowStyleSecondary_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.ButtonRow.ButtonRowStyle.Secondary>() {
        /**
         * javaObjectType gives java.lang.Boolean, because a generic type argument cannot be the
         * primitive boolean that Boolean::class.java would give.
         */
        private val shouldScrollAdapter: TypeAdapter<Expressible<Boolean>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean>>
        )
        /**
         * Kotlin nullability is erased, so this token is the same as one for a non-null Margin.
         * The `?` on the declared type is not enforced by Gson.
         */
        private val scrollPaddingAdapter: TypeAdapter<Expressible<Margin?>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Margin::class.java) as TypeToken<Expressible<Margin?>>
        )

        override fun write(out: JsonWriter, value: Component.Primary.ButtonRow.ButtonRowStyle.Secondary?) {
            // A null model is written as JSON null rather than an empty object, which matches what
            // read accepts.
            if (value == null) {
                out.nullValue()
                return
            }
            // The cast only succeeds for the Expressible implementation. Any other implementation
            // of this interface throws ClassCastException here, because the adapter needs the raw
            // `_` fields rather than resolved values.
            val expressible = value as ExpressibleComponentPrimaryButtonRowButtonRowStyleSecondary

            // Every field name is always written, including optional ones whose Expressible is
            // null. How that null appears in the output is left to the field adapter and the
            // writer's settings.
            out.beginObject()
            out.name("shouldScroll")
            shouldScrollAdapter.write(out, expressible._shouldScroll)
            out.name("scrollPadding")
            scrollPaddingAdapter.write(out, expressible._scrollPadding)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Primary.ButtonRow.ButtonRowStyle.Secondary? {
            // A JSON null is consumed before returning, so the reader is left on the next token.
            // Returning without nextNull would leave the null for the caller to trip over.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            var arg0: Expressible<Boolean>? = null
            var arg1: Expressible<Margin?>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                // Keys may come in any order. If a key appears twice, the last value wins. Unknown
                // keys are skipped, so extra fields in the payload do not stop parsing.
                when (`in`.nextName()) {
                    "shouldScroll" -> arg0 = shouldScrollAdapter.read(`in`)
                    "scrollPadding" -> arg1 = scrollPaddingAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // A missing key or an explicit JSON null for shouldScroll leaves arg0 null, and
            // requireNotNull then throws IllegalArgumentException. scrollPadding is optional, so a
            // null arg1 passes through to the constructor.
            requireNotNull(arg0) { "Null or missing shouldScroll for com.eldevan.remote_ui.models.components.Component.Primary.ButtonRow.ButtonRowStyle.Secondary" }

            return ExpressibleComponentPrimaryButtonRowButtonRowStyleSecondary(arg0, arg1)
        }
    }

    /**
     * gson is only used while the constructor runs, to look up the field adapters. It is not kept
     * after that.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryBadge_TypeAdapter(gson: Gson) : TypeAdapter<Component.Primary.Badge>() {
        private val styleAdapter: TypeAdapter<Expressible<Shared.Badge.Style>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Shared.Badge.Style::class.java) as TypeToken<Expressible<Shared.Badge.Style>>
        )
        /**
         * text and color resolve to the same Expressible<String> token. Only the Kotlin
         * declarations differ in nullability, and color is the one checked as required when
         * reading.
         */
        private val textAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
        )
        private val imageAdapter: TypeAdapter<Expressible<Image?>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image?>>
        )
        private val colorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
        )

        override fun write(out: JsonWriter, value: Component.Primary.Badge?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val expressible = value as ExpressibleComponentPrimaryBadge

            out.beginObject()
            out.name("style")
            styleAdapter.write(out, expressible._style)
            out.name("text")
            textAdapter.write(out, expressible._text)
            out.name("image")
            imageAdapter.write(out, expressible._image)
            out.name("color")
            colorAdapter.write(out, expressible._color)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Primary.Badge? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            var arg0: Expressible<Shared.Badge.Style>? = null
            var arg1: Expressible<String?>? = null
            var arg2: Expressible<Image?>? = null
            var arg3: Expressible<String>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "style" -> arg0 = styleAdapter.read(`in`)
                    "text" -> arg1 = textAdapter.read(`in`)
                    "image" -> arg2 = imageAdapter.read(`in`)
                    "color" -> arg3 = colorAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // style and color are required, while text and image may be absent. A Badge with
            // neither text nor image is still accepted here.
            requireNotNull(arg0) { "Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.Badge" }
            requireNotNull(arg3) { "Null or missing color for com.eldevan.remote_ui.models.components.Component.Primary.Badge" }

            return ExpressibleComponentPrimaryBadge(arg0, arg1, arg2, arg3)
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryBulletItem_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.BulletItem>() {
        /**
         * The Either token is built first and then used as the argument to Expressible. The result
         * is the full type Expressible<Either<Legacy.Icon, SizedImage>>, so Gson picks the adapter
         * for that exact nesting.
         */
        private val iconAdapter: TypeAdapter<Expressible<Either<Legacy.Icon, SizedImage>>> = gson.getAdapter(
                TypeToken.getParameterized(
                        Expressible::class.java,
                        TypeToken.getParameterized(Either::class.java, Legacy.Icon::class.java, SizedImage::class.java).type
                ) as TypeToken<Expressible<Either<Legacy.Icon, SizedImage>>>
        )
        private val contentAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
        )
        private val styleAdapter: TypeAdapter<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>> = gson.getAdapter(
                TypeToken.getParameterized(
                        Expressible::class.java,
                        TypeToken.getParameterized(Either::class.java, Legacy.TextStyle::class.java, ExtendedTextStyle::class.java).type
                ) as TypeToken<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>
        )

        override fun write(out: JsonWriter, value: Component.Primary.BulletItem?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val expressible = value as ExpressibleComponentPrimaryBulletItem

            out.beginObject()
            out.name("icon")
            iconAdapter.write(out, expressible._icon)
            out.name("content")
            contentAdapter.write(out, expressible._content)
            out.name("style")
            styleAdapter.write(out, expressible._style)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Primary.BulletItem? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            var arg0: Expressible<Either<Legacy.Icon, SizedImage>>? = null
            var arg1: Expressible<String>? = null
            var arg2: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "icon" -> arg0 = iconAdapter.read(`in`)
                    "content" -> arg1 = contentAdapter.read(`in`)
                    "style" -> arg2 = styleAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // All three BulletItem fields are required. The first missing one throws, so a payload
            // missing several fields reports only icon.
            requireNotNull(arg0) { "Null or missing icon for com.eldevan.remote_ui.models.components.Component.Primary.BulletItem" }
            requireNotNull(arg1) { "Null or missing content for com.eldevan.remote_ui.models.components.Component.Primary.BulletItem" }
            requireNotNull(arg2) { "Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.BulletItem" }

            return ExpressibleComponentPrimaryBulletItem(arg0, arg1, arg2)
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryButtonRowButtonBadgeDecoration_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.ButtonRow.ButtonBadgeDecoration>() {
        private val textAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
        )
        private val colorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
        )

        override fun write(out: JsonWriter, value: Component.Primary.ButtonRow.ButtonBadgeDecoration?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val expressible = value as ExpressibleComponentPrimaryButtonRowButtonBadgeDecoration

            out.beginObject()
            out.name("text")
            textAdapter.write(out, expressible._text)
            out.name("color")
            colorAdapter.write(out, expressible._color)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Primary.ButtonRow.ButtonBadgeDecoration? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            var arg0: Expressible<String>? = null
            var arg1: Expressible<String>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "text" -> arg0 = textAdapter.read(`in`)
                    "color" -> arg1 = colorAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // Both fields are required. The message names the interface type rather than the
            // Expressible class being built.
            requireNotNull(arg0) { "Null or missing text for com.eldevan.remote_ui.models.components.Component.Primary.ButtonRow.ButtonBadgeDecoration" }
            requireNotNull(arg1) { "Null or missing color for com.eldevan.remote_ui.models.components.Component.Primary.ButtonRow.ButtonBadgeDecoration" }

            return ExpressibleComponentPrimaryButtonRowButtonBadgeDecoration(arg0, arg1)
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryButtonRowTileButton_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.ButtonRow.TileButton>() {
        private val titleAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
        )
        private val imageAdapter: TypeAdapter<Expressible<Image?>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image?>>
        )
        /**
         * badge and badgeDecoration are tokens for model interfaces, so Gson resolves them through
         * whatever adapters are registered for those interfaces.
         */
        private val badgeAdapter: TypeAdapter<Expressible<Component.Primary.ButtonRow.ButtonBadge?>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Component.Primary.ButtonRow.ButtonBadge::class.java) as TypeToken<Expressible<Component.Primary.ButtonRow.ButtonBadge?>>
        )
        /**
         * The token is built inside out, Deferred<Action>, then List of it, then Expressible of
         * that list. Changing one layer changes which adapter Gson looks up.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>> = gson.getAdapter(
                TypeToken.getParameterized(
                        Expressible::class.java,
                        TypeToken.getParameterized(
                                List::class.java,
                                TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                        ).type
                ) as TypeToken<Expressible<List<Deferred<Action>>?>>
        )
        private val badgeDecorationAdapter: TypeAdapter<Expressible<Component.Primary.ButtonRow.ButtonBadgeDecoration?>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Component.Primary.ButtonRow.ButtonBadgeDecoration::class.java) as TypeToken<Expressible<Component.Primary.ButtonRow.ButtonBadgeDecoration?>>
        )
        private val contentIdAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
        )

    }
}
