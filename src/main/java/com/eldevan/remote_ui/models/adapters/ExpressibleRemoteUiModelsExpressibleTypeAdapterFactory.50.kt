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
import com.eldevan.remote_ui.models.components.Header
import com.eldevan.remote_ui.models.components.ImmutableJsonObject
import com.eldevan.remote_ui.models.components.Screen

// Gson type adapters for the expressible screen content models. Each nested adapter
// reads and writes one model field by field through the adapters of its expressible values.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Reads and writes Screen.Content.MapScreen as an ExpressibleScreenContentMapScreen. Every
     * field is an Expressible, handled by the adapter Gson supplies for that Expressible type.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentMapScreen_TypeAdapter(
            private val gson: Gson
    ) : TypeAdapter<Screen.Content.MapScreen>() {
            
        /**
         * Each adapter is looked up once, when this adapter is built, and reused on every read and
         * write. getParameterized returns an untyped token. The cast only restores the static type
         * and is not checked at runtime.
         */
        private val navigationAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        Screen.Navigation::class.java) as TypeToken<Expressible<Screen.Navigation>>
                    )
                
        private val headerAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        Header::class.java) as TypeToken<Expressible<Header>>
                    )
                
        private val footerAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        Screen.Footer::class.java) as TypeToken<Expressible<Screen.Footer>>
                    )
                
        private val mapInfoAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        Screen.Content.MapScreen.MapInfo::class.java) as TypeToken<Expressible<Screen.Content.MapScreen.MapInfo>>
                    )
                
        /**
         * The type is built from the inside out (Deferred<Action>, then List of it, then
         * Expressible of that). This way Gson resolves the full generic type and not a bare List.
         */
        private val mapMovedActionAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(
                                Deferred::class.java,
                                Action::class.java
                            ).type
                        ).type) as TypeToken<Expressible<List<Deferred<Action>>>>
                    )
                
        private val contentIdAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        String::class.java) as TypeToken<Expressible<String>>
                    )
                
        private val trackingPropertiesAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        ImmutableJsonObject::class.java) as TypeToken<Expressible<ImmutableJsonObject>>
                    )

        override fun read(reader: JsonReader): Screen.Content.MapScreen? {
            // Peeking before beginObject lets a JSON null stand for an absent MapScreen. nextNull
            // consumes that token, so the enclosing reader can move on to its next value.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var navigation: Expressible<Screen.Navigation>? = null
            var header: Expressible<Header>? = null
            var footer: Expressible<Screen.Footer>? = null
            var mapInfo: Expressible<Screen.Content.MapScreen.MapInfo>? = null
            var mapMovedAction: Expressible<List<Deferred<Action>>>? = null
            var contentId: Expressible<String>? = null
            var trackingProperties: Expressible<ImmutableJsonObject>? = null
            // Keys may arrive in any order. A repeated key overwrites the earlier value, and
            // unknown keys are skipped whole, so extra keys do not break parsing.
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "navigation" -> navigation = navigationAdapter.read(reader)
                    "header" -> header = headerAdapter.read(reader)
                    "footer" -> footer = footerAdapter.read(reader)
                    "mapInfo" -> mapInfo = mapInfoAdapter.read(reader)
                    "mapMovedAction" -> mapMovedAction = mapMovedActionAdapter.read(reader)
                    "contentId" -> contentId = contentIdAdapter.read(reader)
                    "trackingProperties" -> trackingProperties = trackingPropertiesAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            // This must follow the loop. hasNext turns false at the closing brace, and the brace
            // is only consumed here.
            reader.endObject()
            // Only navigation is required. A missing "navigation" key and an explicit JSON null
            // both leave it null here and raise IllegalArgumentException. The other six fields may
            // stay null in the model.
            @Suppress("SENSELESS_COMPARISON")
            return com.eldevan.remote_ui.models.components.ExpressibleScreenContentMapScreen(
                navigation ?: throw IllegalArgumentException("Null or missing navigation for com.eldevan.remote_ui.models.components.Screen.Content.MapScreen"), header, footer, mapInfo, mapMovedAction, contentId, trackingProperties
            )
        }

        override fun write(writer: JsonWriter, pojo: Screen.Content.MapScreen?) {
            // A null model is written as a JSON null, which read turns back into null.
            if (pojo == null) {
                writer.nullValue()
                return
            }
            // The cast limits writing to the one concrete MapScreen class. Any other
            // implementation of Screen.Content.MapScreen fails here with ClassCastException before
            // anything is written for this object.
            pojo as com.eldevan.remote_ui.models.components.ExpressibleScreenContentMapScreen
            // Every field is written in this fixed order, even when its value is null. What a null
            // field produces is left to the nested adapter and to the writer's null handling.
            writer.beginObject()
            writer.name("navigation")
            navigationAdapter.write(writer, pojo._navigation)
            writer.name("header")
            headerAdapter.write(writer, pojo._header)
            writer.name("footer")
            footerAdapter.write(writer, pojo._footer)
            writer.name("mapInfo")
            mapInfoAdapter.write(writer, pojo._mapInfo)
            writer.name("mapMovedAction")
            mapMovedActionAdapter.write(writer, pojo._mapMovedAction)
            writer.name("contentId")
            contentIdAdapter.write(writer, pojo._contentId)
            writer.name("trackingProperties")
            trackingPropertiesAdapter.write(writer, pojo._trackingProperties)
            writer.endObject()
        }
    }

    /**
     * Reads and writes Screen.Content.Modal as an ExpressibleScreenContentModal, with content as a
     * list of component containers.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentModal_TypeAdapter(
            private val gson: Gson
    ) : TypeAdapter<Screen.Content.Modal>() {
            
        /**
         * Here the type argument is spelled out on getAdapter as well as in the cast. The token
         * itself is built the same way as the others.
         */
        private val contentAdapter =
                    gson.getAdapter<Expressible<List<com.eldevan.remote_ui.models.components.ComponentContainer>>>(
                        TypeToken.getParameterized(Expressible::class.java,
                        TypeToken.getParameterized(
                            List::class.java,
                            com.eldevan.remote_ui.models.components.ComponentContainer::class.java
                        ).type) as TypeToken<Expressible<List<com.eldevan.remote_ui.models.components.ComponentContainer>>>
                    )
                
        private val backgroundColorAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        String::class.java) as TypeToken<Expressible<String>>
                    )
                
        private val contentIdAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        String::class.java) as TypeToken<Expressible<String>>
                    )
                
        private val trackingPropertiesAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        ImmutableJsonObject::class.java) as TypeToken<Expressible<ImmutableJsonObject>>
                    )

        /**
         * Same null handling as the other adapters: a JSON null gives a null Modal, and anything
         * else must be an object.
         */
        override fun read(reader: JsonReader): Screen.Content.Modal? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var content: Expressible<List<com.eldevan.remote_ui.models.components.ComponentContainer>>? = null
            var backgroundColor: Expressible<String>? = null
            var contentId: Expressible<String>? = null
            var trackingProperties: Expressible<ImmutableJsonObject>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "content" -> content = contentAdapter.read(reader)
                    "backgroundColor" -> backgroundColor = backgroundColorAdapter.read(reader)
                    "contentId" -> contentId = contentIdAdapter.read(reader)
                    "trackingProperties" -> trackingProperties = trackingPropertiesAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Content is the only field a modal cannot do without. Background color, content id
            // and tracking properties may all be null.
            @Suppress("SENSELESS_COMPARISON")
            return com.eldevan.remote_ui.models.components.ExpressibleScreenContentModal(
                content ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Screen.Content.Modal"), backgroundColor, contentId, trackingProperties
            )
        }

        override fun write(writer: JsonWriter, pojo: Screen.Content.Modal?) {
            if (pojo == null) {
                writer.nullValue()
                return
            }
            // Like the map screen write, this cast rejects any Modal that is not
            // ExpressibleScreenContentModal.
            pojo as com.eldevan.remote_ui.models.components.ExpressibleScreenContentModal
            writer.beginObject()
            writer.name("content")
            contentAdapter.write(writer, pojo._content)
            writer.name("backgroundColor")
            backgroundColorAdapter.write(writer, pojo._backgroundColor)
            writer.name("contentId")
            contentIdAdapter.write(writer, pojo._contentId)
            writer.name("trackingProperties")
            trackingPropertiesAdapter.write(writer, pojo._trackingProperties)
            writer.endObject()
        }
    }

    /**
     * Reads and writes Screen.Content.Specialize. Its value is a plain Gson JsonObject, while
     * tracking properties use ImmutableJsonObject.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentSpecialize_TypeAdapter(
            private val gson: Gson
    ) : TypeAdapter<Screen.Content.Specialize>() {
            
        private val idAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        String::class.java) as TypeToken<Expressible<String>>
                    )
                
        private val valueAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        JsonObject::class.java) as TypeToken<Expressible<JsonObject>>
                    )
                
        private val trackingPropertiesAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        ImmutableJsonObject::class.java) as TypeToken<Expressible<ImmutableJsonObject>>
                    )

        override fun read(reader: JsonReader): Screen.Content.Specialize? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var id: Expressible<String>? = null
            var value: Expressible<JsonObject>? = null
            var trackingProperties: Expressible<ImmutableJsonObject>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "id" -> id = idAdapter.read(reader)
                    "value" -> value = valueAdapter.read(reader)
                    "trackingProperties" -> trackingProperties = trackingPropertiesAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Both id and value are required. If both are absent, the exception names id, because
            // it is checked first.
            @Suppress("SENSELESS_COMPARISON")
            return com.eldevan.remote_ui.models.components.ExpressibleScreenContentSpecialize(
                id ?: throw IllegalArgumentException("Null or missing id for com.eldevan.remote_ui.models.components.Screen.Content.Specialize"), value ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Screen.Content.Specialize"), trackingProperties
            )
        }

        override fun write(writer: JsonWriter, pojo: Screen.Content.Specialize?) {
            if (pojo == null) {
                writer.nullValue()
                return
            }
            // Writing is limited to ExpressibleScreenContentSpecialize. Other Specialize
            // implementations throw ClassCastException here.
            pojo as com.eldevan.remote_ui.models.components.ExpressibleScreenContentSpecialize
            writer.beginObject()
            writer.name("id")
            idAdapter.write(writer, pojo._id)
            writer.name("value")
            valueAdapter.write(writer, pojo._value)
            writer.name("trackingProperties")
            trackingPropertiesAdapter.write(writer, pojo._trackingProperties)
            writer.endObject()
        }
    }

    /**
     * Reads and writes Screen.Content.Table, with eight expressible fields of which navigation and
     * sections are required.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentTable_TypeAdapter(
            private val gson: Gson
    ) : TypeAdapter<Screen.Content.Table>() {
            
        private val navigationAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        Screen.Navigation::class.java) as TypeToken<Expressible<Screen.Navigation>>
                    )
                
        private val sectionsAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        TypeToken.getParameterized(
                            List::class.java,
                            Screen.Section::class.java
                        ).type) as TypeToken<Expressible<List<Screen.Section>>>
                    )
                
        private val footerAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        Screen.Footer::class.java) as TypeToken<Expressible<Screen.Footer>>
                    )
                
        /**
         * In a table, "header" is read as an expressible string. The map screen reads the same key
         * as an expressible Header object, so these two adapters cannot be swapped.
         */
        private val headerAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        String::class.java) as TypeToken<Expressible<String>>
                    )
                
        private val backgroundColorAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        String::class.java) as TypeToken<Expressible<String>>
                    )
                
        private val contentIdAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        String::class.java) as TypeToken<Expressible<String>>
                    )
                
        private val trackingPropertiesAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        ImmutableJsonObject::class.java) as TypeToken<Expressible<ImmutableJsonObject>>
                    )
                
        /**
         * Boolean::class.javaObjectType names java.lang.Boolean. Boolean::class.java would name
         * the primitive boolean, which cannot serve as the type argument of Expressible.
         */
        private val extendsContentBelowNavigationAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean>>
                    )

        override fun read(reader: JsonReader): Screen.Content.Table? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var navigation: Expressible<Screen.Navigation>? = null
            var sections: Expressible<List<Screen.Section>>? = null
            var footer: Expressible<Screen.Footer>? = null
            var header: Expressible<String>? = null
            var backgroundColor: Expressible<String>? = null
            var contentId: Expressible<String>? = null
            var trackingProperties: Expressible<ImmutableJsonObject>? = null
            var extendsContentBelowNavigation: Expressible<Boolean>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "navigation" -> navigation = navigationAdapter.read(reader)
                    "sections" -> sections = sectionsAdapter.read(reader)
                    "footer" -> footer = footerAdapter.read(reader)
                    "header" -> header = headerAdapter.read(reader)
                    "backgroundColor" -> backgroundColor = backgroundColorAdapter.read(reader)
                    "contentId" -> contentId = contentIdAdapter.read(reader)
                    "trackingProperties" -> trackingProperties = trackingPropertiesAdapter.read(reader)
                    "extendsContentBelowNavigation" -> extendsContentBelowNavigation = extendsContentBelowNavigationAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Table needs both navigation and sections. Navigation is checked first, so when both
            // are absent the message names navigation.
            @Suppress("SENSELESS_COMPARISON")
            return com.eldevan.remote_ui.models.components.ExpressibleScreenContentTable(
                navigation ?: throw IllegalArgumentException("Null or missing navigation for com.eldevan.remote_ui.models.components.Screen.Content.Table"), sections ?: throw IllegalArgumentException("Null or missing sections for com.eldevan.remote_ui.models.components.Screen.Content.Table"), footer, header, backgroundColor, contentId, trackingProperties, extendsContentBelowNavigation
            )
        }

        override fun write(writer: JsonWriter, pojo: Screen.Content.Table?) {
            if (pojo == null) {
                writer.nullValue()
                return
            }
            // Only ExpressibleScreenContentTable can be written. The underscored properties are
            // passed straight to the matching adapters.
            pojo as com.eldevan.remote_ui.models.components.ExpressibleScreenContentTable
            writer.beginObject()
            writer.name("navigation")
            navigationAdapter.write(writer, pojo._navigation)
            writer.name("sections")
            sectionsAdapter.write(writer, pojo._sections)
            writer.name("footer")
            footerAdapter.write(writer, pojo._footer)
            writer.name("header")
            headerAdapter.write(writer, pojo._header)
            writer.name("backgroundColor")
            backgroundColorAdapter.write(writer, pojo._backgroundColor)
            writer.name("contentId")
            contentIdAdapter.write(writer, pojo._contentId)
            writer.name("trackingProperties")
            trackingPropertiesAdapter.write(writer, pojo._trackingProperties)
            writer.name("extendsContentBelowNavigation")
            extendsContentBelowNavigationAdapter.write(writer, pojo._extendsContentBelowNavigation)
            writer.endObject()
        }
    }
}
