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
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentTable
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentTakeover
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentWeb
import com.eldevan.remote_ui.models.components.ImmutableJsonObject
import com.eldevan.remote_ui.models.components.Screen

/**
 * Holds Gson adapters for the Expressible implementations of Screen.Content.Table, Takeover and
 * Web. Each one reads a JSON object into the implementation class and writes that class back out.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Reads and writes Screen.Content.Table as a JSON object with eight keys; navigation and
     * sections are required on read.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentTable_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Screen.Content.Table>() {

        private val navigationAdapter: TypeAdapter<Expressible<Screen.Navigation>>
        private val sectionsAdapter: TypeAdapter<Expressible<List<Screen.Section>>>
        private val footerAdapter: TypeAdapter<Expressible<Screen.Footer?>>
        private val headerAdapter: TypeAdapter<Expressible<String?>>
        private val backgroundColorAdapter: TypeAdapter<Expressible<String?>>
        private val contentIdAdapter: TypeAdapter<Expressible<String?>>
        private val trackingPropertiesAdapter: TypeAdapter<Expressible<ImmutableJsonObject?>>
        private val extendsContentBelowNavigationAdapter: TypeAdapter<Expressible<Boolean?>>

        /**
         * All delegate adapters are fetched once, when the adapter is constructed, and reused for
         * every read and write.
         */
        init {
            navigationAdapter = TypeToken.getParameterized(Expressible::class.java, Screen.Navigation::class.java).let {
                // getParameterized returns an untyped token, so this cast is unchecked. Kotlin
                // nullability in the type argument does not exist at runtime, so String and
                // String? resolve to the same token.
                gson.getAdapter(it as TypeToken<Expressible<Screen.Navigation>>)
            }
            sectionsAdapter = TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(List::class.java, Screen.Section::class.java).type
            ).let {
                gson.getAdapter(it as TypeToken<Expressible<List<Screen.Section>>>)
            }
            footerAdapter = TypeToken.getParameterized(Expressible::class.java, Screen.Footer::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<Screen.Footer?>>)
            }
            headerAdapter = TypeToken.getParameterized(Expressible::class.java, String::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<String?>>)
            }
            // backgroundColor, header and contentId all use the same Expressible<String> token,
            // but each is kept in its own field.
            backgroundColorAdapter = TypeToken.getParameterized(Expressible::class.java, String::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<String?>>)
            }
            contentIdAdapter = TypeToken.getParameterized(Expressible::class.java, String::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<String?>>)
            }
            trackingPropertiesAdapter = TypeToken.getParameterized(Expressible::class.java, ImmutableJsonObject::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<ImmutableJsonObject?>>)
            }
            // javaObjectType gives the boxed java.lang.Boolean as the type argument;
            // Boolean::class.java would give the primitive boolean.
            extendsContentBelowNavigationAdapter = TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType).let {
                gson.getAdapter(it as TypeToken<Expressible<Boolean?>>)
            }
        }

        override fun write(out: JsonWriter, value: Screen.Content.Table?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only the ExpressibleScreenContentTable implementation can be written; any other
            // Screen.Content.Table fails this cast with ClassCastException. The underscore fields
            // are the Expressible wrappers, so the JSON keeps each field in its unresolved form.
            val real = value as ExpressibleScreenContentTable

            // Every key is written with its name in a fixed order. read does not depend on this
            // order.
            out.beginObject()
            out.name("navigation")
            navigationAdapter.write(out, real._navigation)
            out.name("sections")
            sectionsAdapter.write(out, real._sections)
            out.name("footer")
            footerAdapter.write(out, real._footer)
            out.name("header")
            headerAdapter.write(out, real._header)
            out.name("backgroundColor")
            backgroundColorAdapter.write(out, real._backgroundColor)
            out.name("contentId")
            contentIdAdapter.write(out, real._contentId)
            out.name("trackingProperties")
            trackingPropertiesAdapter.write(out, real._trackingProperties)
            out.name("extendsContentBelowNavigation")
            extendsContentBelowNavigationAdapter.write(out, real._extendsContentBelowNavigation)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Screen.Content.Table? {
            // A JSON null is consumed with nextNull so the reader moves past it before the method
            // returns null. Returning without consuming it would leave the token for the caller.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            // Every local starts as null, so after the loop a null means the key was absent or its
            // adapter returned null.
            var navigation: Expressible<Screen.Navigation>? = null
            var sections: Expressible<List<Screen.Section>>? = null
            var footer: Expressible<Screen.Footer?>? = null
            var header: Expressible<String?>? = null
            var backgroundColor: Expressible<String?>? = null
            var contentId: Expressible<String?>? = null
            var trackingProperties: Expressible<ImmutableJsonObject?>? = null
            var extendsContentBelowNavigation: Expressible<Boolean?>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                val name = `in`.nextName()
                // Keys may come in any order. A repeated key overwrites the earlier value, so the
                // last one wins. Unknown keys are skipped, so extra server fields do not fail the
                // read.
                when (name) {
                    "navigation" -> navigation = navigationAdapter.read(`in`)
                    "sections" -> sections = sectionsAdapter.read(`in`)
                    "footer" -> footer = footerAdapter.read(`in`)
                    "header" -> header = headerAdapter.read(`in`)
                    "backgroundColor" -> backgroundColor = backgroundColorAdapter.read(`in`)
                    "contentId" -> contentId = contentIdAdapter.read(`in`)
                    "trackingProperties" -> trackingProperties = trackingPropertiesAdapter.read(`in`)
                    "extendsContentBelowNavigation" -> extendsContentBelowNavigation =
                        extendsContentBelowNavigationAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            // Consumes the closing brace so the reader is left after this object for the enclosing
            // adapter.
            `in`.endObject()
            // navigation and sections are required; if either key is absent, or its adapter
            // returned null, this throws IllegalArgumentException. The remaining fields are
            // optional and are passed through as null.
            return ExpressibleScreenContentTable(
                navigation
                    ?: throw IllegalArgumentException("Null or missing navigation for com.eldevan.remote_ui.models.components.Screen.Content.Table"),
                sections
                    ?: throw IllegalArgumentException("Null or missing sections for com.eldevan.remote_ui.models.components.Screen.Content.Table"),
                footer,
                header,
                backgroundColor,
                contentId,
                trackingProperties,
                extendsContentBelowNavigation,
            )
        }
    }

    /**
     * Reads and writes Screen.Content.Takeover as a JSON object with six keys; only content is
     * required on read.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentTakeover_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Screen.Content.Takeover>() {

        private val contentAdapter: TypeAdapter<Expressible<List<ComponentContainer>>>
        private val backgroundColorAdapter: TypeAdapter<Expressible<String?>>
        private val onExitAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>
        private val onEnterAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>
        private val contentIdAdapter: TypeAdapter<Expressible<String?>>
        private val trackingPropertiesAdapter: TypeAdapter<Expressible<ImmutableJsonObject?>>

        init {
            contentAdapter = TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(List::class.java, ComponentContainer::class.java).type
            ).let {
                gson.getAdapter(it as TypeToken<Expressible<List<ComponentContainer>>>)
            }
            backgroundColorAdapter = TypeToken.getParameterized(Expressible::class.java, String::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<String?>>)
            }
            // onExit and onEnter use identical tokens, Expressible<List<Deferred<Action>>>, built
            // innermost first.
            onExitAdapter = TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(
                    List::class.java,
                    TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                ).type
            ).let {
                gson.getAdapter(it as TypeToken<Expressible<List<Deferred<Action>>?>>)
            }
            onEnterAdapter = TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(
                    List::class.java,
                    TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                ).type
            ).let {
                gson.getAdapter(it as TypeToken<Expressible<List<Deferred<Action>>?>>)
            }
            contentIdAdapter = TypeToken.getParameterized(Expressible::class.java, String::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<String?>>)
            }
            trackingPropertiesAdapter = TypeToken.getParameterized(Expressible::class.java, ImmutableJsonObject::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<ImmutableJsonObject?>>)
            }
        }

        override fun write(out: JsonWriter, value: Screen.Content.Takeover?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleScreenContentTakeover can be written; another Takeover
            // implementation fails this cast with ClassCastException.
            val real = value as ExpressibleScreenContentTakeover

            out.beginObject()
            out.name("content")
            contentAdapter.write(out, real._content)
            out.name("backgroundColor")
            backgroundColorAdapter.write(out, real._backgroundColor)
            out.name("onExit")
            onExitAdapter.write(out, real._onExit)
            out.name("onEnter")
            onEnterAdapter.write(out, real._onEnter)
            out.name("contentId")
            contentIdAdapter.write(out, real._contentId)
            out.name("trackingProperties")
            trackingPropertiesAdapter.write(out, real._trackingProperties)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Screen.Content.Takeover? {
            // Consume the JSON null so the reader advances past it before returning null.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            var content: Expressible<List<ComponentContainer>>? = null
            var backgroundColor: Expressible<String?>? = null
            var onExit: Expressible<List<Deferred<Action>>?>? = null
            var onEnter: Expressible<List<Deferred<Action>>?>? = null
            var contentId: Expressible<String?>? = null
            var trackingProperties: Expressible<ImmutableJsonObject?>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                // Keys may arrive in any order; a repeated key keeps its last value, and unknown
                // keys are skipped.
                val name = `in`.nextName()
                when (name) {
                    "content" -> content = contentAdapter.read(`in`)
                    "backgroundColor" -> backgroundColor = backgroundColorAdapter.read(`in`)
                    "onExit" -> onExit = onExitAdapter.read(`in`)
                    "onEnter" -> onEnter = onEnterAdapter.read(`in`)
                    "contentId" -> contentId = contentIdAdapter.read(`in`)
                    "trackingProperties" -> trackingProperties = trackingPropertiesAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Only content is required; a missing or null content throws IllegalArgumentException,
            // and every other field may be null.
            return ExpressibleScreenContentTakeover(
                content
                    ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Screen.Content.Takeover"),
                backgroundColor,
                onExit,
                onEnter,
                contentId,
                trackingProperties,
            )
        }
    }

    /**
     * Reads and writes Screen.Content.Web as a JSON object with eight keys; navigation and content
     * are required on read.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentWeb_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Screen.Content.Web>() {

        private val navigationAdapter: TypeAdapter<Expressible<Screen.Navigation>>
        private val stateAdapter: TypeAdapter<Expressible<JsonObject?>>
        private val handlersAdapter: TypeAdapter<Expressible<Map<String, List<Deferred<Action>>>?>>
        private val footerAdapter: TypeAdapter<Expressible<Screen.Footer?>>
        private val backgroundColorAdapter: TypeAdapter<Expressible<String?>>
        private val contentIdAdapter: TypeAdapter<Expressible<String?>>
        private val trackingPropertiesAdapter: TypeAdapter<Expressible<ImmutableJsonObject?>>
        /**
         * Holds WebContent directly, not an Expressible of it, so content is read and written as a
         * plain value.
         */
        private val contentAdapter: TypeAdapter<Screen.Content.Web.WebContent>

        init {
            navigationAdapter = TypeToken.getParameterized(Expressible::class.java, Screen.Navigation::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<Screen.Navigation>>)
            }
            stateAdapter = TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<JsonObject?>>)
            }
            // The tokens are built innermost first: Deferred<Action>, then List of that, then
            // Map<String, List<Deferred<Action>>>, then Expressible of the map.
            handlersAdapter = TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(
                    Map::class.java,
                    String::class.java,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                ).type
            ).let {
                gson.getAdapter(it as TypeToken<Expressible<Map<String, List<Deferred<Action>>>?>>)
            }
            footerAdapter = TypeToken.getParameterized(Expressible::class.java, Screen.Footer::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<Screen.Footer?>>)
            }
            backgroundColorAdapter = TypeToken.getParameterized(Expressible::class.java, String::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<String?>>)
            }
            contentIdAdapter = TypeToken.getParameterized(Expressible::class.java, String::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<String?>>)
            }
            trackingPropertiesAdapter = TypeToken.getParameterized(Expressible::class.java, ImmutableJsonObject::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<ImmutableJsonObject?>>)
            }
            // Unlike the other fields, content is not wrapped in Expressible and is looked up by
            // plain class.
            contentAdapter = gson.getAdapter(Screen.Content.Web.WebContent::class.java)
        }

        override fun write(out: JsonWriter, value: Screen.Content.Web?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleScreenContentWeb can be written; another Web implementation fails
            // this cast with ClassCastException.
            val real = value as ExpressibleScreenContentWeb

            out.beginObject()
            out.name("navigation")
            navigationAdapter.write(out, real._navigation)
            out.name("state")
            stateAdapter.write(out, real._state)
            out.name("handlers")
            handlersAdapter.write(out, real._handlers)
            out.name("footer")
            footerAdapter.write(out, real._footer)
            out.name("backgroundColor")
            backgroundColorAdapter.write(out, real._backgroundColor)
            out.name("contentId")
            contentIdAdapter.write(out, real._contentId)
            out.name("trackingProperties")
            trackingPropertiesAdapter.write(out, real._trackingProperties)
            out.name("content")
            contentAdapter.write(out, real._content)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Screen.Content.Web? {
            // Consume the JSON null so the reader advances past it before returning null.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            var navigation: Expressible<Screen.Navigation>? = null
            var state: Expressible<JsonObject?>? = null
            var handlers: Expressible<Map<String, List<Deferred<Action>>>?>? = null
            var footer: Expressible<Screen.Footer?>? = null
            var backgroundColor: Expressible<String?>? = null
            var contentId: Expressible<String?>? = null
            var trackingProperties: Expressible<ImmutableJsonObject?>? = null
            var content: Screen.Content.Web.WebContent? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                // Keys may arrive in any order; a repeated key keeps its last value, and unknown
                // keys are skipped.
                val name = `in`.nextName()
                when (name) {
                    "navigation" -> navigation = navigationAdapter.read(`in`)
                    "state" -> state = stateAdapter.read(`in`)
                    "handlers" -> handlers = handlersAdapter.read(`in`)
                    "footer" -> footer = footerAdapter.read(`in`)
                    "backgroundColor" -> backgroundColor = backgroundColorAdapter.read(`in`)
                    "contentId" -> contentId = contentIdAdapter.read(`in`)
                    "trackingProperties" -> trackingProperties = trackingPropertiesAdapter.read(`in`)
                    "content" -> content = contentAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // navigation and content are required and throw IllegalArgumentException when missing
            // or null; state, handlers, footer and the rest may be null.
            return ExpressibleScreenContentWeb(
                navigation
                    ?: throw IllegalArgumentException("Null or missing navigation for com.eldevan.remote_ui.models.components.Screen.Content.Web"),
                state,
                handlers,
                footer,
                backgroundColor,
                contentId,
                trackingProperties,
                content
                    ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Screen.Content.Web"),
            )
        }
    }

}
