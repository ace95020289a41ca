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
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButton
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButtonRow
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButtonRowTileButton
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Shadow
import com.eldevan.remote_ui.models.components.Shared

// Nested type adapters that read and write the tile button, button row, button and
// field component models.
@Suppress("RedundantNullableReturnType", "UNCHECKED_CAST")
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryButton_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.Button>() {

        /**
         * Adapters are looked up once, when this instance is built, so gson must already be able
         * to resolve every Expressible type used here.
         */
        private val titleAdapter: TypeAdapter<Expressible<String>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java)
                    as TypeToken<Expressible<String>>
            )

        private val imageAdapter: TypeAdapter<Expressible<Image>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Image::class.java)
                    as TypeToken<Expressible<Image>>
            )

        private val styleAdapter: TypeAdapter<Expressible<Shared.Button.Style>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Shared.Button.Style::class.java)
                    as TypeToken<Expressible<Shared.Button.Style>>
            )

        private val marginAdapter: TypeAdapter<Expressible<Margin>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Margin::class.java)
                    as TypeToken<Expressible<Margin>>
            )

        /**
         * Built from the inside out: Deferred<Action>, then a List of that, then Expressible of
         * the list, so Gson looks up the adapter for the full nested type.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )

        /**
         * The boxed java.lang.Boolean is used because Kotlin's Boolean::class.java is the
         * primitive boolean class, and a primitive cannot stand as a type argument of Expressible.
         */
        private val disabledAdapter: TypeAdapter<Expressible<Boolean>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, java.lang.Boolean::class.java)
                    as TypeToken<Expressible<Boolean>>
            )

        private val backgroundColorAdapter: TypeAdapter<Expressible<String>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java)
                    as TypeToken<Expressible<String>>
            )

        private val textColorAdapter: TypeAdapter<Expressible<String>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java)
                    as TypeToken<Expressible<String>>
            )

        private val borderAdapter: TypeAdapter<Expressible<Boolean>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, java.lang.Boolean::class.java)
                    as TypeToken<Expressible<Boolean>>
            )

        private val contentIdAdapter: TypeAdapter<Expressible<String>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java)
                    as TypeToken<Expressible<String>>
            )

        override fun write(out: JsonWriter, button: Component.Primary.Button?) {
            if (button == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleComponentPrimaryButton instances can be written. Any other
            // Component.Primary.Button implementation fails this cast with ClassCastException.
            val button = button as ExpressibleComponentPrimaryButton
            out.beginObject()
            // Keys are written in a fixed order, each followed by its nested adapter's output even
            // when the field is null. How that null appears depends on the nested adapter and the
            // writer's null setting.
            out.name("title")
            this.titleAdapter.write(out, button._title)
            out.name("image")
            this.imageAdapter.write(out, button._image)
            out.name("style")
            this.styleAdapter.write(out, button._style)
            out.name("margin")
            this.marginAdapter.write(out, button._margin)
            out.name("action")
            this.actionAdapter.write(out, button._action)
            out.name("disabled")
            this.disabledAdapter.write(out, button._disabled)
            out.name("backgroundColor")
            this.backgroundColorAdapter.write(out, button._backgroundColor)
            out.name("textColor")
            this.textColorAdapter.write(out, button._textColor)
            out.name("border")
            this.borderAdapter.write(out, button._border)
            out.name("contentId")
            this.contentIdAdapter.write(out, button._contentId)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Primary.Button? {
            // A JSON null maps to a null button. nextNull consumes the token so the reader stays
            // in step for the enclosing value.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var title: Expressible<String>? = null
            var image: Expressible<Image>? = null
            var style: Expressible<Shared.Button.Style>? = null
            var margin: Expressible<Margin>? = null
            var action: Expressible<List<Deferred<Action>>>? = null
            var disabled: Expressible<Boolean>? = null
            var backgroundColor: Expressible<String>? = null
            var textColor: Expressible<String>? = null
            var border: Expressible<Boolean>? = null
            var contentId: Expressible<String>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "title" -> {
                        title = this.titleAdapter.read(`in`)
                    }
                    "image" -> {
                        image = this.imageAdapter.read(`in`)
                    }
                    "style" -> {
                        style = this.styleAdapter.read(`in`)
                    }
                    "margin" -> {
                        margin = this.marginAdapter.read(`in`)
                    }
                    "action" -> {
                        action = this.actionAdapter.read(`in`)
                    }
                    "disabled" -> {
                        disabled = this.disabledAdapter.read(`in`)
                    }
                    "backgroundColor" -> {
                        backgroundColor = this.backgroundColorAdapter.read(`in`)
                    }
                    "textColor" -> {
                        textColor = this.textColorAdapter.read(`in`)
                    }
                    "border" -> {
                        border = this.borderAdapter.read(`in`)
                    }
                    "contentId" -> {
                        contentId = this.contentIdAdapter.read(`in`)
                    }
                    else -> {
                        // Unknown keys are skipped, so payloads carrying extra fields still parse.
                        // A repeated known key overwrites the earlier value, so the last one wins.
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // Required fields are checked only after endObject, because keys can arrive in any
            // order and the whole object has to be read first. A style that is absent, or that its
            // adapter reads as null, throws IllegalArgumentException.
            if (style == null) {
                throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.Button")
            }
            // Action is the other required field. Every other property may stay null and is passed
            // to the constructor as is.
            if (action == null) {
                throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Primary.Button")
            }
            return ExpressibleComponentPrimaryButton(
                title,
                image,
                style,
                margin,
                action,
                disabled,
                backgroundColor,
                textColor,
                border,
                contentId
            )
        }
    }

    /**
     * Abstract, so subclasses must supply read and write. Its lateinit fields throw
     * UninitializedPropertyAccessException if read before they are assigned.
     */
    abstract class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryField_TypeAdapter : TypeAdapter<Component.Primary.Field>() {
        private lateinit var gson: Gson

        private lateinit var titleAdapter: TypeAdapter<Expressible<String>>

        private lateinit var valueAdapter: TypeAdapter<Expressible<String>>

        private lateinit var entryAdapter: TypeAdapter<Expressible<Shared.FieldEntry>>

        private lateinit var placeholderAdapter: TypeAdapter<Expressible<String>>

        private lateinit var helperAdapter: TypeAdapter<Expressible<String>>

        private lateinit var errorAdapter: TypeAdapter<Expressible<String>>

        private lateinit var leadingIconAdapter: TypeAdapter<Expressible<Image>>

        private lateinit var disabledAdapter: TypeAdapter<Expressible<Boolean>>

        private lateinit var actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

        private lateinit var contentIdAdapter: TypeAdapter<Expressible<String>>
    }

    /**
     * Reads and writes a button row. Only buttons is required; style and shadow may be absent.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryButtonRow_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Component.Primary.ButtonRow>() {

        /**
         * Each list element goes through whatever adapter gson resolves for TileButton.
         */
        private val buttonsAdapter:
                TypeAdapter<Expressible<List<Component.Primary.ButtonRow.TileButton>>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(
                        List::class.java,
                        Component.Primary.ButtonRow.TileButton::class.java
                    ).type
                ) as TypeToken<Expressible<List<Component.Primary.ButtonRow.TileButton>>>
            )

        private val styleAdapter: TypeAdapter<Expressible<Component.Primary.ButtonRow.ButtonRowStyle>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    Component.Primary.ButtonRow.ButtonRowStyle::class.java
                ) as TypeToken<Expressible<Component.Primary.ButtonRow.ButtonRowStyle>>
            )

        private val shadowAdapter: TypeAdapter<Expressible<Shadow>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Shadow::class.java)
                    as TypeToken<Expressible<Shadow>>
            )

        override fun write(out: JsonWriter, row: Component.Primary.ButtonRow?) {
            if (row == null) {
                out.nullValue()
                return
            }
            // Same cast rule as the button adapter: only ExpressibleComponentPrimaryButtonRow can
            // be written, and other implementations throw ClassCastException.
            val row = row as ExpressibleComponentPrimaryButtonRow
            out.beginObject()
            out.name("buttons")
            this.buttonsAdapter.write(out, row._buttons)
            out.name("style")
            this.styleAdapter.write(out, row._style)
            out.name("shadow")
            this.shadowAdapter.write(out, row._shadow)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Primary.ButtonRow? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var buttons: Expressible<List<Component.Primary.ButtonRow.TileButton>>? = null
            var style: Expressible<Component.Primary.ButtonRow.ButtonRowStyle>? = null
            var shadow: Expressible<Shadow>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "buttons" -> {
                        buttons = this.buttonsAdapter.read(`in`)
                    }
                    "style" -> {
                        style = this.styleAdapter.read(`in`)
                    }
                    "shadow" -> {
                        shadow = this.shadowAdapter.read(`in`)
                    }
                    else -> {
                        // Same skip rule as the button: unknown keys are ignored and repeated keys
                        // keep the last value.
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // A missing buttons key, or one its adapter reads as null, throws only after the
            // object has been fully consumed.
            if (buttons == null) {
                throw IllegalArgumentException("Null or missing buttons for com.eldevan.remote_ui.models.components.Component.Primary.ButtonRow")
            }
            return ExpressibleComponentPrimaryButtonRow(buttons, style, shadow)
        }
    }

    /**
     * Takes no Gson, so each lateinit adapter must be assigned before write or read. Touching one
     * earlier throws UninitializedPropertyAccessException.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryButtonRowTileButton_TypeAdapter : TypeAdapter<Component.Primary.ButtonRow.TileButton>() {

        private lateinit var titleAdapter: TypeAdapter<Expressible<String>>

        private lateinit var imageAdapter: TypeAdapter<Expressible<Image>>

        private lateinit var badgeAdapter: TypeAdapter<Expressible<Component.Primary.ButtonRow.ButtonBadge>>

        private lateinit var actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

        private lateinit var badgeDecorationAdapter: TypeAdapter<Expressible<Component.Primary.ButtonRow.ButtonBadgeDecoration>>

        private lateinit var contentIdAdapter: TypeAdapter<Expressible<String>>

        override fun write(out: JsonWriter, button: Component.Primary.ButtonRow.TileButton?) {
            if (button == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleComponentPrimaryButtonRowTileButton can be written; other TileButton
            // implementations fail the cast.
            val button = button as ExpressibleComponentPrimaryButtonRowTileButton
            out.beginObject()
            out.name("title")
            this.titleAdapter.write(out, button._title)
            out.name("image")
            this.imageAdapter.write(out, button._image)
            out.name("badge")
            this.badgeAdapter.write(out, button._badge)
            out.name("action")
            this.actionAdapter.write(out, button._action)
            out.name("badgeDecoration")
            this.badgeDecorationAdapter.write(out, button._badgeDecoration)
            out.name("contentId")
            this.contentIdAdapter.write(out, button._contentId)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Primary.ButtonRow.TileButton? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var title: Expressible<String>? = null
            var image: Expressible<Image>? = null
            var badge: Expressible<Component.Primary.ButtonRow.ButtonBadge>? = null
            var action: Expressible<List<Deferred<Action>>>? = null
            var badgeDecoration: Expressible<Component.Primary.ButtonRow.ButtonBadgeDecoration>? =
                null
            var contentId: Expressible<String>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "title" -> {
                        title = this.titleAdapter.read(`in`)
                    }
                    "image" -> {
                        image = this.imageAdapter.read(`in`)
                    }
                    "badge" -> {
                        badge = this.badgeAdapter.read(`in`)
                    }
                    "action" -> {
                        action = this.actionAdapter.read(`in`)
                    }
                    "badgeDecoration" -> {
                        badgeDecoration = this.badgeDecorationAdapter.read(`in`)
                    }
                    "contentId" -> {
                        contentId = this.contentIdAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // No field is required here. An empty object yields a tile button with every property
            // null.
            return ExpressibleComponentPrimaryButtonRowTileButton(
                title,
                image,
                badge,
                action,
                badgeDecoration,
                contentId
            )
        }
    }
}
