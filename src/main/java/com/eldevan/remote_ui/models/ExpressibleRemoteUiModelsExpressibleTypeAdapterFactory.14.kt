package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStyleCard
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStyleFlat
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStyleOutline
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Shadow

// Gson type adapters for the row style components (outline, flat and card).
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() 
{

    class com_eldevan_remote_ui_models_components_ExpressibleComponentRowStyleOutline_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Component.Row.Style.Outline>()
    {
        /**
         * Kotlin nullability is erased, so this token is the same one used for
         * Expressible<String?>. The cast is unchecked and only fixes the static type.
         */
        private val borderColorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter<Expressible<String>>(
            TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>
        )

        override fun write(out: JsonWriter, value: Component.Row.Style.Outline?)
        {
            if (value == null)
            {
                out.nullValue()
                return
            }
            // The cast throws ClassCastException for any other implementation of Outline, so only
            // values built as ExpressibleComponentRowStyleOutline can be written.
            val valueOutline = value as ExpressibleComponentRowStyleOutline
            out.beginObject()
            out.name("borderColor")
            borderColorAdapter.write(out, valueOutline._borderColor)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Row.Style.Outline?
        {
            // A JSON null maps to a null style and must be consumed with nextNull. Any other
            // non-object token makes beginObject throw.
            if (`in`.peek() == JsonToken.NULL)
            {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var borderColor: Expressible<String>? = null
            while (`in`.hasNext())
            {
                when (`in`.nextName())
                {
                    "borderColor" ->
                    {
                        borderColor = borderColorAdapter.read(`in`)
                    }
                    else ->
                    {
                        // Unknown keys are skipped, so extra fields in the payload do not fail the
                        // read. A repeated known key keeps its last value.
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // This check runs after endObject, so a missing key and an explicit JSON null both
            // throw IllegalArgumentException with the whole object already consumed.
            return ExpressibleComponentRowStyleOutline(
                requireNotNull(borderColor) {
                    "Null or missing borderColor for com.eldevan.remote_ui.models.components.Component.Row.Style.Outline"
                }
            )
        }
    }


    class com_eldevan_remote_ui_models_components_ExpressibleComponentRowStyleFlat_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Component.Row.Style.Flat>()
    {
        private val cardColorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter<Expressible<String>>(
            TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>
        )

        override fun write(out: JsonWriter, value: Component.Row.Style.Flat?)
        {
            if (value == null)
            {
                out.nullValue()
                return
            }
            // Same rule as the outline adapter: only ExpressibleComponentRowStyleFlat values pass
            // this cast.
            val valueFlat = value as ExpressibleComponentRowStyleFlat
            out.beginObject()
            out.name("cardColor")
            cardColorAdapter.write(out, valueFlat._cardColor)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Row.Style.Flat?
        {
            if (`in`.peek() == JsonToken.NULL)
            {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var cardColor: Expressible<String>? = null
            while (`in`.hasNext())
            {
                when (`in`.nextName())
                {
                    "cardColor" ->
                    {
                        cardColor = cardColorAdapter.read(`in`)
                    }
                    else ->
                    {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            return ExpressibleComponentRowStyleFlat(
                requireNotNull(cardColor) {
                    "Null or missing cardColor for com.eldevan.remote_ui.models.components.Component.Row.Style.Flat"
                }
            )
        }
    }


    class com_eldevan_remote_ui_models_components_ExpressibleComponentRowStyleCard_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Component.Row.Style.Card>()
    {
        /**
         * All six nested adapters are resolved once, when this adapter is built, and reused for
         * every value.
         */
        private val backgroundColorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter<Expressible<String>>(
            TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>
        )
        private val marginAdapter: TypeAdapter<Expressible<Margin?>> = gson.getAdapter<Expressible<Margin?>>(
            TypeToken.getParameterized(Expressible::class.javaObjectType, Margin::class.javaObjectType) as TypeToken<Expressible<Margin?>>
        )
        private val shadowAdapter: TypeAdapter<Expressible<Shadow?>> = gson.getAdapter<Expressible<Shadow?>>(
            TypeToken.getParameterized(Expressible::class.javaObjectType, Shadow::class.javaObjectType) as TypeToken<Expressible<Shadow?>>
        )
        private val outlineColorAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter<Expressible<String?>>(
            TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String?>>
        )
        /**
         * javaObjectType gives java.lang.Integer, because a primitive int class cannot be a type
         * argument of a parameterized type.
         */
        private val outlineWidthAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter<Expressible<Int?>>(
            TypeToken.getParameterized(Expressible::class.javaObjectType, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>
        )
        private val cornerRadiusAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter<Expressible<Int?>>(
            TypeToken.getParameterized(Expressible::class.javaObjectType, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>
        )

        override fun write(out: JsonWriter, value: Component.Row.Style.Card?)
        {
            if (value == null)
            {
                out.nullValue()
                return
            }
            // Only ExpressibleComponentRowStyleCard values pass this cast, and its underscore
            // fields are what gets written.
            val valueCard = value as ExpressibleComponentRowStyleCard
            out.beginObject()
            out.name("backgroundColor")
            backgroundColorAdapter.write(out, valueCard._backgroundColor)
            // Every key is written even when its value is null. Whether a null entry appears in
            // the output depends on the writer's serializeNulls setting.
            out.name("margin")
            marginAdapter.write(out, valueCard._margin)
            out.name("shadow")
            shadowAdapter.write(out, valueCard._shadow)
            out.name("outlineColor")
            outlineColorAdapter.write(out, valueCard._outlineColor)
            out.name("outlineWidth")
            outlineWidthAdapter.write(out, valueCard._outlineWidth)
            out.name("cornerRadius")
            cornerRadiusAdapter.write(out, valueCard._cornerRadius)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Row.Style.Card?
        {
            if (`in`.peek() == JsonToken.NULL)
            {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            // Each slot stays null until its key is seen, which lets the required check below tell
            // a missing backgroundColor apart.
            var backgroundColor: Expressible<String>? = null
            var margin: Expressible<Margin?>? = null
            var shadow: Expressible<Shadow?>? = null
            var outlineColor: Expressible<String?>? = null
            var outlineWidth: Expressible<Int?>? = null
            var cornerRadius: Expressible<Int?>? = null
            while (`in`.hasNext())
            {
                when (`in`.nextName())
                {
                    "backgroundColor" ->
                    {
                        backgroundColor = backgroundColorAdapter.read(`in`)
                    }
                    "margin" ->
                    {
                        margin = marginAdapter.read(`in`)
                    }
                    "shadow" ->
                    {
                        shadow = shadowAdapter.read(`in`)
                    }
                    "outlineColor" ->
                    {
                        outlineColor = outlineColorAdapter.read(`in`)
                    }
                    "outlineWidth" ->
                    {
                        outlineWidth = outlineWidthAdapter.read(`in`)
                    }
                    "cornerRadius" ->
                    {
                        cornerRadius = cornerRadiusAdapter.read(`in`)
                    }
                    else ->
                    {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // Only backgroundColor is required. The other five stay null when absent or null in
            // the JSON and are passed on as null.
            return ExpressibleComponentRowStyleCard(
                requireNotNull(backgroundColor) {
                    "Null or missing backgroundColor for com.eldevan.remote_ui.models.components.Component.Row.Style.Card"
                },
                margin,
                shadow,
                outlineColor,
                outlineWidth,
                cornerRadius
            )
        }
    }
}
