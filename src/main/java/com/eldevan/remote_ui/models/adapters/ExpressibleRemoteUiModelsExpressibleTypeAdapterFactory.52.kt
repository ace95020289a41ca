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
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentWeb
import com.eldevan.remote_ui.models.components.ExpressibleScreenFooter
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentButtonContent
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentLayoutContent
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentSpecialize
import com.eldevan.remote_ui.models.components.ImmutableJsonObject
import com.eldevan.remote_ui.models.components.Screen

/**
 * Holds one adapter per Expressible model type. Each one reads an object field by field into the
 * Expressible implementation and writes by casting back to it.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentWeb_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Content.Web>() {

        /**
         * The cast is unchecked. Kotlin nullability is not part of the runtime type, so
         * Expressible<Screen.Navigation?> and Expressible<Screen.Navigation> resolve to the same
         * token.
         */
        private val navigationAdapter: TypeAdapter<Expressible<Screen.Navigation?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Screen.Navigation::class.java) as TypeToken<Expressible<Screen.Navigation?>>
        )
        private val stateAdapter: TypeAdapter<Expressible<JsonObject?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject?>>
        )
        /**
         * Built inside out: Deferred<Action>, then a List of that, then Map<String, ...>, then
         * Expressible of the map. Each adapter is resolved once per adapter instance and reused
         * for every read and write.
         */
        private val handlersAdapter: TypeAdapter<Expressible<Map<String, List<Deferred<Action>>>>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(
                    Map::class.java,
                    String::class.java,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                ).type
            ) as TypeToken<Expressible<Map<String, List<Deferred<Action>>>>>
        )
        private val footerAdapter: TypeAdapter<Expressible<Screen.Footer?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Screen.Footer::class.java) as TypeToken<Expressible<Screen.Footer?>>
        )
        private val backgroundColorAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
        )
        private val contentIdAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
        )
        private val trackingPropertiesAdapter: TypeAdapter<Expressible<ImmutableJsonObject?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, ImmutableJsonObject::class.java) as TypeToken<Expressible<ImmutableJsonObject?>>
        )
        /**
         * Content is the only field here not wrapped in Expressible, so its JSON value must be a
         * WebContent object itself and cannot be an expression.
         */
        private val contentAdapter = gson.getAdapter(Screen.Content.Web.WebContent::class.java)

        override fun read(reader: JsonReader): Screen.Content.Web? {
            // A JSON null yields null rather than an error. The required-field checks below apply
            // only when an object is present.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var contentContentVal: Screen.Content.Web.WebContent? = null
            var navigation: Expressible<Screen.Navigation?>? = null
            var state: Expressible<JsonObject?>? = null
            var handlers: Expressible<Map<String, List<Deferred<Action>>>>? = null
            var footer: Expressible<Screen.Footer?>? = null
            var backgroundColor: Expressible<String?>? = null
            var contentId: Expressible<String?>? = null
            var trackingProperties: Expressible<ImmutableJsonObject?>? = null
            while (reader.hasNext()) {
                // Unknown keys are skipped, so payloads with extra fields still parse. A repeated
                // key overwrites the earlier value, so the last one wins.
                when (reader.nextName()) {
                    "footer" -> {
                        footer = footerAdapter.read(reader)
                    }
                    "trackingProperties" -> {
                        trackingProperties = trackingPropertiesAdapter.read(reader)
                    }
                    "contentId" -> {
                        contentId = contentIdAdapter.read(reader)
                    }
                    "handlers" -> {
                        handlers = handlersAdapter.read(reader)
                    }
                    "state" -> {
                        state = stateAdapter.read(reader)
                    }
                    "content" -> {
                        contentContentVal = contentAdapter.read(reader)
                    }
                    "backgroundColor" -> {
                        backgroundColor = backgroundColorAdapter.read(reader)
                    }
                    "navigation" -> {
                        navigation = navigationAdapter.read(reader)
                    }
                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Required fields are checked only after endObject, so the whole object is consumed
            // first and keys may come in any order. A key whose value reads as null fails the same
            // way as an absent key.
            if (contentContentVal == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Screen.Content.Web")
            }
            if (handlers == null) {
                throw IllegalArgumentException("Null or missing handlers for com.eldevan.remote_ui.models.components.Screen.Content.Web")
            }
            // Arguments follow the ExpressibleScreenContentWeb constructor order, not the order
            // keys were read. Navigation, state, footer, backgroundColor, contentId and
            // trackingProperties may be null here.
            return ExpressibleScreenContentWeb(
                contentContentVal,
                navigation,
                state,
                handlers,
                footer,
                backgroundColor,
                contentId,
                trackingProperties
            )
        }

        override fun write(writer: JsonWriter, web: Screen.Content.Web?) {
            if (web == null) {
                writer.nullValue()
                return
            }
            // The cast ties writing to ExpressibleScreenContentWeb, so any other
            // Screen.Content.Web implementation fails here with ClassCastException. The
            // underscored fields it reads hold the Expressible wrappers, not resolved values.
            web as ExpressibleScreenContentWeb
            writer.beginObject()
            writer.name("content")
            // Content is written from the plain property, matching read, which takes it as a bare
            // WebContent.
            contentAdapter.write(writer, web.content)
            // Optional fields are written even when null. Whether the key is kept then depends on
            // the writer's serializeNulls setting.
            writer.name("navigation")
            navigationAdapter.write(writer, web._navigation)
            writer.name("state")
            stateAdapter.write(writer, web._state)
            writer.name("handlers")
            handlersAdapter.write(writer, web._handlers)
            writer.name("footer")
            footerAdapter.write(writer, web._footer)
            writer.name("backgroundColor")
            backgroundColorAdapter.write(writer, web._backgroundColor)
            writer.name("contentId")
            contentIdAdapter.write(writer, web._contentId)
            writer.name("trackingProperties")
            trackingPropertiesAdapter.write(writer, web._trackingProperties)
            writer.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleScreenFooter_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Footer>() {

        private val contentAdapter: TypeAdapter<Expressible<List<ComponentContainer>>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(List::class.java, ComponentContainer::class.java).type
            ) as TypeToken<Expressible<List<ComponentContainer>>>
        )
        private val styleAdapter: TypeAdapter<Expressible<Screen.Footer.Style>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Screen.Footer.Style::class.java) as TypeToken<Expressible<Screen.Footer.Style>>
        )

        override fun read(reader: JsonReader): Screen.Footer? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var content: Expressible<List<ComponentContainer>>? = null
            var style: Expressible<Screen.Footer.Style>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "content" -> {
                        content = contentAdapter.read(reader)
                    }
                    "style" -> {
                        style = styleAdapter.read(reader)
                    }
                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Both content and style are required, so a footer object missing either throws
            // instead of producing a partial footer.
            if (content == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Screen.Footer")
            }
            if (style == null) {
                throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Screen.Footer")
            }
            return ExpressibleScreenFooter(
                content,
                style
            )
        }

        override fun write(writer: JsonWriter, footer: Screen.Footer?) {
            if (footer == null) {
                writer.nullValue()
                return
            }
            // As with web content, only ExpressibleScreenFooter can be written; other
            // Screen.Footer implementations throw ClassCastException.
            footer as ExpressibleScreenFooter
            writer.beginObject()
            writer.name("content")
            contentAdapter.write(writer, footer._content)
            writer.name("style")
            styleAdapter.write(writer, footer._style)
            writer.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentButtonContent_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Navigation.Content.ButtonContent>() {

        private val buttonAdapter: TypeAdapter<Expressible<Component.Primary.Button>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Component.Primary.Button::class.java) as TypeToken<Expressible<Component.Primary.Button>>
        )

        override fun read(reader: JsonReader): Screen.Navigation.Content.ButtonContent? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var button: Expressible<Component.Primary.Button>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "button" -> {
                        button = buttonAdapter.read(reader)
                    }
                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Button is the only field, so an empty object {} fails here.
            if (button == null) {
                throw IllegalArgumentException("Null or missing button for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.ButtonContent")
            }
            return ExpressibleScreenNavigationContentButtonContent(
                button
            )
        }

        override fun write(writer: JsonWriter, content: Screen.Navigation.Content.ButtonContent?) {
            if (content == null) {
                writer.nullValue()
                return
            }
            // Only ExpressibleScreenNavigationContentButtonContent can be written; other
            // implementations throw ClassCastException.
            content as ExpressibleScreenNavigationContentButtonContent
            writer.beginObject()
            writer.name("button")
            buttonAdapter.write(writer, content._button)
            writer.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentLayoutContent_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Navigation.Content.LayoutContent>() {

        private val layoutAdapter: TypeAdapter<Expressible<Component.Layout>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Component.Layout::class.java) as TypeToken<Expressible<Component.Layout>>
        )

        override fun read(reader: JsonReader): Screen.Navigation.Content.LayoutContent? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var layout: Expressible<Component.Layout>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "layout" -> {
                        layout = layoutAdapter.read(reader)
                    }
                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Layout is the only field, so an empty object {} fails here.
            if (layout == null) {
                throw IllegalArgumentException("Null or missing layout for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.LayoutContent")
            }
            return ExpressibleScreenNavigationContentLayoutContent(
                layout
            )
        }

        override fun write(writer: JsonWriter, content: Screen.Navigation.Content.LayoutContent?) {
            if (content == null) {
                writer.nullValue()
                return
            }
            // Only ExpressibleScreenNavigationContentLayoutContent can be written; other
            // implementations throw ClassCastException.
            content as ExpressibleScreenNavigationContentLayoutContent
            writer.beginObject()
            writer.name("layout")
            layoutAdapter.write(writer, content._layout)
            writer.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentSpecialize_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Navigation.Content.Specialize>() {

        private val idAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
        )
        private val valueAdapter: TypeAdapter<Expressible<JsonObject>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject>>
        )

        override fun read(reader: JsonReader): Screen.Navigation.Content.Specialize? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var id: Expressible<String>? = null
            var value: Expressible<JsonObject>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "id" -> {
                        id = idAdapter.read(reader)
                    }
                    "value" -> {
                        value = valueAdapter.read(reader)
                    }
                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Both id and value must be present and non-null.
            if (id == null) {
                throw IllegalArgumentException("Null or missing id for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.Specialize")
            }
            if (value == null) {
                throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.Specialize")
            }
            return ExpressibleScreenNavigationContentSpecialize(
                id,
                value
            )
        }

        override fun write(writer: JsonWriter, content: Screen.Navigation.Content.Specialize?) {
            if (content == null) {
                writer.nullValue()
                return
            }
            // Only ExpressibleScreenNavigationContentSpecialize can be written; other
            // implementations throw ClassCastException.
            content as ExpressibleScreenNavigationContentSpecialize
            writer.beginObject()
            writer.name("id")
            idAdapter.write(writer, content._id)
            writer.name("value")
            valueAdapter.write(writer, content._value)
            writer.endObject()
        }
    }
}
