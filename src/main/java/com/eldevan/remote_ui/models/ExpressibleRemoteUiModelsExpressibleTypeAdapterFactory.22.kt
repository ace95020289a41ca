package com.eldevan.remote_ui.models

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
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentImageGalleryScreen
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentTable
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentTakeover
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Screen

// Type adapters that read and write the expressible forms of the component container
// and of the table, image gallery and takeover screen contents.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory :
    RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Reads and writes a ComponentContainer as a JSON object with identity, expansionContext,
     * margin, component and onSeen keys. Each value is wrapped in Expressible.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentContainer_TypeAdapter(private val gson: Gson) :
        TypeAdapter<ComponentContainer>() {

        private val identityAdapter: TypeAdapter<Expressible<String>>
        private val expansionContextAdapter: TypeAdapter<Expressible<JsonObject?>>
        private val marginAdapter: TypeAdapter<Expressible<Margin?>>
        private val componentAdapter: TypeAdapter<Expressible<Component>>
        private val onSeenAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>

        /**
         * Nested adapters are resolved once, when this adapter is built, not on every read or
         * write.
         */
        init {
            identityAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    String::class.javaObjectType
                ) as TypeToken<Expressible<String>>
            )
            expansionContextAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    JsonObject::class.javaObjectType
                ) as TypeToken<Expressible<JsonObject?>>
            )
            marginAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    Margin::class.javaObjectType
                ) as TypeToken<Expressible<Margin?>>
            )
            componentAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    Component::class.javaObjectType
                ) as TypeToken<Expressible<Component>>
            )
            // The element and list types are built inside out, because getParameterized needs the
            // inner Type before the outer one can be formed.
            onSeenAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    TypeToken.getParameterized(
                        List::class.javaObjectType,
                        TypeToken.getParameterized(
                            Deferred::class.javaObjectType,
                            Action::class.javaObjectType
                        ).type
                    ).type
                ) as TypeToken<Expressible<List<Deferred<Action>>?>>
            )
        }

        /**
         * A JSON null gives a null container rather than an error. Keys may come in any order. A
         * repeated key keeps its last value, and an unknown key is skipped whole.
         */
        override fun read(input: JsonReader): ComponentContainer? {
            if (input.peek() == JsonToken.NULL) {
                input.nextNull()
                return null
            }
            var identity: Expressible<String>? = null
            var expansionContext: Expressible<JsonObject?>? = null
            var margin: Expressible<Margin?>? = null
            var component: Expressible<Component>? = null
            var onSeen: Expressible<List<Deferred<Action>>?>? = null
            input.beginObject()
            while (input.hasNext()) {
                // Each branch must consume exactly one value, the nested read or skipValue, or the
                // reader falls out of step with the next name.
                when (input.nextName()) {
                    "identity" -> identity = identityAdapter.read(input)
                    "expansionContext" -> expansionContext = expansionContextAdapter.read(input)
                    "margin" -> margin = marginAdapter.read(input)
                    "component" -> component = componentAdapter.read(input)
                    "onSeen" -> onSeen = onSeenAdapter.read(input)
                    else -> input.skipValue()
                }
            }
            input.endObject()
            // The check runs only after the whole object has been consumed. A missing identity or
            // component throws IllegalArgumentException. The other three fields may stay null.
            requireNotNull(identity) { "Null or missing identity for ${ComponentContainer::class.java.name}" }
            requireNotNull(component) { "Null or missing component for ${ComponentContainer::class.java.name}" }
            // Optional fields pass through as the nested adapters returned them, null when their
            // key was absent.
            return ExpressibleComponentContainer(
                _identity = identity,
                _expansionContext = expansionContext,
                _margin = margin,
                _component = component,
                _onSeen = onSeen
            )
        }

        /**
         * All five keys are written in a fixed order, even for null optional fields. Whether a
         * null field appears in the output is left to the nested adapter and the writer's null
         * setting.
         */
        override fun write(output: JsonWriter, value: ComponentContainer?) {
            if (value === null) {
                output.nullValue()
            } else {
                // Only an ExpressibleComponentContainer can be written; any other
                // ComponentContainer passed here fails this cast with a ClassCastException.
                value as ExpressibleComponentContainer
                // Keys dropped during read are not kept, so write after read gives only these five
                // names.
                output.beginObject()
                output.name("identity")
                identityAdapter.write(output, value._identity)
                output.name("expansionContext")
                expansionContextAdapter.write(output, value._expansionContext)
                output.name("margin")
                marginAdapter.write(output, value._margin)
                output.name("component")
                componentAdapter.write(output, value._component)
                output.name("onSeen")
                onSeenAdapter.write(output, value._onSeen)
                output.endObject()
            }
        }
    }

    /**
     * Reads and writes a table screen content as navigation, sections, footer and header. Each
     * value is wrapped in Expressible.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentTable_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Screen.Content.Table>() {

        private val navigationAdapter: TypeAdapter<Expressible<Screen.Navigation>>
        private val sectionsAdapter: TypeAdapter<Expressible<List<Screen.Section>>>
        private val footerAdapter: TypeAdapter<Expressible<Screen.Footer?>>
        private val headerAdapter: TypeAdapter<Expressible<String?>>

        init {
            navigationAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    Screen.Navigation::class.javaObjectType
                ) as TypeToken<Expressible<Screen.Navigation>>
            )
            sectionsAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    TypeToken.getParameterized(
                        List::class.javaObjectType,
                        Screen.Section::class.javaObjectType
                    ).type
                ) as TypeToken<Expressible<List<Screen.Section>>>
            )
            footerAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    Screen.Footer::class.javaObjectType
                ) as TypeToken<Expressible<Screen.Footer?>>
            )
            // The token carries no nullability, so this asks Gson for the same type as a non-null
            // Expressible<String>. Nullability here exists only in the Kotlin declaration.
            headerAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    String::class.javaObjectType
                ) as TypeToken<Expressible<String?>>
            )
        }

        /**
         * As with the container, null input yields null. Unknown keys are skipped, and for a
         * repeated key the last value wins.
         */
        override fun read(input: JsonReader): Screen.Content.Table? {
            if (input.peek() == JsonToken.NULL) {
                input.nextNull()
                return null
            }
            var navigation: Expressible<Screen.Navigation>? = null
            var sections: Expressible<List<Screen.Section>>? = null
            var footer: Expressible<Screen.Footer?>? = null
            var header: Expressible<String?>? = null
            input.beginObject()
            while (input.hasNext()) {
                when (input.nextName()) {
                    "navigation" -> navigation = navigationAdapter.read(input)
                    "sections" -> sections = sectionsAdapter.read(input)
                    "footer" -> footer = footerAdapter.read(input)
                    "header" -> header = headerAdapter.read(input)
                    else -> input.skipValue()
                }
            }
            input.endObject()
            // Only navigation and sections are required. A missing footer or header leaves that
            // field null.
            requireNotNull(navigation) { "Null or missing navigation for com.eldevan.remote_ui.models.components.Screen.Content.Table" }
            requireNotNull(sections) { "Null or missing sections for com.eldevan.remote_ui.models.components.Screen.Content.Table" }
            return ExpressibleScreenContentTable(
                _navigation = navigation,
                _sections = sections,
                _footer = footer,
                _header = header
            )
        }

        override fun write(output: JsonWriter, value: Screen.Content.Table?) {
            if (value === null) {
                output.nullValue()
            } else {
                // Only an ExpressibleScreenContentTable can be written; any other Table fails this
                // cast with a ClassCastException.
                value as ExpressibleScreenContentTable
                output.beginObject()
                output.name("navigation")
                navigationAdapter.write(output, value._navigation)
                output.name("sections")
                sectionsAdapter.write(output, value._sections)
                output.name("footer")
                footerAdapter.write(output, value._footer)
                output.name("header")
                headerAdapter.write(output, value._header)
                output.endObject()
            }
        }
    }

    /**
     * Reads and writes an image gallery screen content as imageGallery and footer.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentImageGalleryScreen_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Screen.Content.ImageGalleryScreen>() {

        private val imageGalleryAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery>>
        private val footerAdapter: TypeAdapter<Expressible<Screen.Footer?>>

        init {
            imageGalleryAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    Component.Primary.ImageGallery::class.javaObjectType
                ) as TypeToken<Expressible<Component.Primary.ImageGallery>>
            )
            footerAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    Screen.Footer::class.javaObjectType
                ) as TypeToken<Expressible<Screen.Footer?>>
            )
        }

        override fun read(input: JsonReader): Screen.Content.ImageGalleryScreen? {
            if (input.peek() == JsonToken.NULL) {
                input.nextNull()
                return null
            }
            var imageGallery: Expressible<Component.Primary.ImageGallery>? = null
            var footer: Expressible<Screen.Footer?>? = null
            input.beginObject()
            while (input.hasNext()) {
                when (input.nextName()) {
                    "imageGallery" -> imageGallery = imageGalleryAdapter.read(input)
                    "footer" -> footer = footerAdapter.read(input)
                    else -> input.skipValue()
                }
            }
            input.endObject()
            // imageGallery is the only required field; footer may be absent.
            requireNotNull(imageGallery) { "Null or missing imageGallery for com.eldevan.remote_ui.models.components.Screen.Content.ImageGalleryScreen" }
            return ExpressibleScreenContentImageGalleryScreen(
                _imageGallery = imageGallery,
                _footer = footer
            )
        }

        override fun write(output: JsonWriter, value: Screen.Content.ImageGalleryScreen?) {
            if (value === null) {
                output.nullValue()
            } else {
                // Only an ExpressibleScreenContentImageGalleryScreen can be written; any other
                // ImageGalleryScreen fails this cast.
                value as ExpressibleScreenContentImageGalleryScreen
                output.beginObject()
                output.name("imageGallery")
                imageGalleryAdapter.write(output, value._imageGallery)
                output.name("footer")
                footerAdapter.write(output, value._footer)
                output.endObject()
            }
        }
    }

    /**
     * Reads and writes a takeover screen content as a single content key holding a list of
     * containers.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentTakeover_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Screen.Content.Takeover>() {

        private val contentAdapter: TypeAdapter<Expressible<List<ComponentContainer>>>

        init {
            // Each list element is read and written through whatever adapter the Gson instance has
            // for ComponentContainer, so a takeover can hold nested containers.
            contentAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    TypeToken.getParameterized(
                        List::class.javaObjectType,
                        ComponentContainer::class.javaObjectType
                    ).type
                ) as TypeToken<Expressible<List<ComponentContainer>>>
            )
        }

        override fun read(input: JsonReader): Screen.Content.Takeover? {
            if (input.peek() == JsonToken.NULL) {
                input.nextNull()
                return null
            }
            var content: Expressible<List<ComponentContainer>>? = null
            input.beginObject()
            while (input.hasNext()) {
                when (input.nextName()) {
                    "content" -> content = contentAdapter.read(input)
                    else -> input.skipValue()
                }
            }
            input.endObject()
            // content is required. This only checks that the key was present and decoded; an empty
            // list still passes.
            requireNotNull(content) { "Null or missing content for com.eldevan.remote_ui.models.components.Screen.Content.Takeover" }
            return ExpressibleScreenContentTakeover(_content = content)
        }

        override fun write(output: JsonWriter, value: Screen.Content.Takeover?) {
            if (value === null) {
                output.nullValue()
            } else {
                // Only an ExpressibleScreenContentTakeover can be written; any other Takeover
                // fails this cast.
                value as ExpressibleScreenContentTakeover
                output.beginObject()
                output.name("content")
                contentAdapter.write(output, value._content)
                output.endObject()
            }
        }
    }

}
