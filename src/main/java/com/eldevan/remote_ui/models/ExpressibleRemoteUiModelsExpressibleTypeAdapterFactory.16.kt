package com.eldevan.remote_ui.models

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
import com.eldevan.remote_ui.models.components.Content
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButton
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryLineItem
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimarySwipeButton
import com.eldevan.remote_ui.models.components.Image

// Gson type adapters for primary component models, each reading and writing the expressible fields of one component.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory: RemoteUiModelsExpressibleTypeAdapterFactory() {
    /**
     * Adapter for Component.Primary.LineItem. All three fields are required on read, and each is
     * an Expressible rather than a plain value.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryLineItem_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Primary.LineItem>() {
        /**
         * The adapters are resolved once, when this adapter is built, not on every read or write.
         * The generic Expressible type has to be built with getParameterized because a class
         * literal cannot carry type arguments.
         */
        private val styleAdapter: TypeAdapter<Expressible<Content.Text.Style>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, Content.Text.Style::class.javaObjectType) as TypeToken<Expressible<Content.Text.Style>>)
        private val leadingAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>)
        private val trailingAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>)
        
        /**
         * Always writes every key of the object, in a fixed order, whatever order the fields
         * arrived in on read.
         */
        override fun write(out: JsonWriter, value: Component.Primary.LineItem?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // This adapter can only write the Expressible implementation. Any other LineItem
            // passed in fails here with a ClassCastException.
            value as ExpressibleComponentPrimaryLineItem
            out.beginObject()
            out.name("style")
            styleAdapter.write(out, value._style)
            out.name("leading")
            leadingAdapter.write(out, value._leading)
            out.name("trailing")
            trailingAdapter.write(out, value._trailing)
            out.endObject()
        }
        
        /**
         * A JSON null yields a null LineItem. An object with unknown keys still reads, but a
         * missing required key does not.
         */
        override fun read(`in`: JsonReader): Component.Primary.LineItem? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            
            var _style: Expressible<Content.Text.Style>? = null
            var _leading: Expressible<String>? = null
            var _trailing: Expressible<String>? = null
            // Keys may come in any order. A repeated key overwrites the earlier value, so the last
            // one wins.
            while (`in`.hasNext()) {
                // Unknown keys are skipped whole, nested values included, so the reader stays
                // aligned for the next name.
                when (`in`.nextName()) {
                    "style" -> _style = styleAdapter.read(`in`)
                    "leading" -> _leading = leadingAdapter.read(`in`)
                    "trailing" -> _trailing = trailingAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            // The object is closed before validating, so the reader has consumed the whole object
            // by the time a required field is found missing.
            `in`.endObject()
            // A key that is absent and a key whose value reads as null fail the same way. The
            // lambda throws its own IllegalArgumentException, so that message is the one the
            // caller sees.
            requireNotNull(_style) { throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.LineItem") }
            requireNotNull(_leading) { throw IllegalArgumentException("Null or missing leading for com.eldevan.remote_ui.models.components.Component.Primary.LineItem") }
            requireNotNull(_trailing) { throw IllegalArgumentException("Null or missing trailing for com.eldevan.remote_ui.models.components.Component.Primary.LineItem") }
            // The constructor is given the three fields in declaration order: style, leading,
            // trailing.
            return ExpressibleComponentPrimaryLineItem(_style, _leading, _trailing)
        }
    }
    
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryButton_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Primary.Button>() {
        private val titleAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>)
        /**
         * Kotlin nullability is not part of a Java type, so this token is the same as it would be
         * for a non-null Image. Only the declared type marks the image as optional.
         */
        private val imageAdapter: TypeAdapter<Expressible<Image?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, Image::class.javaObjectType) as TypeToken<Expressible<Image?>>)
        private val styleAdapter: TypeAdapter<Expressible<Component.Primary.Button.Style>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, Component.Primary.Button.Style::class.javaObjectType) as TypeToken<Expressible<Component.Primary.Button.Style>>)
        /**
         * The action is a list of deferred actions, and the whole list is one expressible value.
         * The nested getParameterized calls build Expressible<List<Deferred<Action>>>.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, TypeToken.getParameterized(List::class.javaObjectType, TypeToken.getParameterized(Deferred::class.javaObjectType, Action::class.javaObjectType).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        
        override fun write(out: JsonWriter, value: Component.Primary.Button?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only the Expressible implementation of Button can be written. Any other one fails
            // this cast.
            value as ExpressibleComponentPrimaryButton
            out.beginObject()
            out.name("title")
            titleAdapter.write(out, value._title)
            out.name("image")
            imageAdapter.write(out, value._image)
            out.name("style")
            styleAdapter.write(out, value._style)
            out.name("action")
            actionAdapter.write(out, value._action)
            out.endObject()
        }
        
        override fun read(`in`: JsonReader): Component.Primary.Button? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            
            var _title: Expressible<String>? = null
            // Image is optional. If it is never set, it stays null and is passed through to the
            // constructor unchecked.
            var _image: Expressible<Image?>? = null
            var _style: Expressible<Component.Primary.Button.Style>? = null
            var _action: Expressible<List<Deferred<Action>>>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "title" -> _title = titleAdapter.read(`in`)
                    "image" -> _image = imageAdapter.read(`in`)
                    "style" -> _style = styleAdapter.read(`in`)
                    "action" -> _action = actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Title, style and action are required. Image is not checked.
            requireNotNull(_title) { throw IllegalArgumentException("Null or missing title for com.eldevan.remote_ui.models.components.Component.Primary.Button") }
            requireNotNull(_style) { throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.Button") }
            requireNotNull(_action) { throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Primary.Button") }
            return ExpressibleComponentPrimaryButton(_title, _image, _style, _action)
        }
    }
    
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimarySwipeButton_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Primary.SwipeButton>() {
        private val titleAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>)
        /**
         * Subtitle uses the same String token as title, and only the declared type marks it as
         * nullable.
         */
        private val subtitleAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String?>>)
        private val backgroundColorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>)
        private val imageAdapter: TypeAdapter<Expressible<Image?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, Image::class.javaObjectType) as TypeToken<Expressible<Image?>>)
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, TypeToken.getParameterized(List::class.javaObjectType, TypeToken.getParameterized(Deferred::class.javaObjectType, Action::class.javaObjectType).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        
        override fun write(out: JsonWriter, value: Component.Primary.SwipeButton?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only the Expressible implementation of SwipeButton can be written. Any other one
            // fails this cast.
            value as ExpressibleComponentPrimarySwipeButton
            out.beginObject()
            out.name("title")
            titleAdapter.write(out, value._title)
            out.name("subtitle")
            subtitleAdapter.write(out, value._subtitle)
            out.name("backgroundColor")
            backgroundColorAdapter.write(out, value._backgroundColor)
            out.name("image")
            imageAdapter.write(out, value._image)
            out.name("action")
            actionAdapter.write(out, value._action)
            out.endObject()
        }
        
        override fun read(`in`: JsonReader): Component.Primary.SwipeButton? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            
            var _title: Expressible<String>? = null
            var _subtitle: Expressible<String?>? = null
            var _backgroundColor: Expressible<String>? = null
            var _image: Expressible<Image?>? = null
            var _action: Expressible<List<Deferred<Action>>>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "title" -> _title = titleAdapter.read(`in`)
                    "subtitle" -> _subtitle = subtitleAdapter.read(`in`)
                    "backgroundColor" -> _backgroundColor = backgroundColorAdapter.read(`in`)
                    "image" -> _image = imageAdapter.read(`in`)
                    "action" -> _action = actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Title, backgroundColor and action are required. Subtitle and image may be missing
            // and reach the constructor as null.
            requireNotNull(_title) { throw IllegalArgumentException("Null or missing title for com.eldevan.remote_ui.models.components.Component.Primary.SwipeButton") }
            requireNotNull(_backgroundColor) { throw IllegalArgumentException("Null or missing backgroundColor for com.eldevan.remote_ui.models.components.Component.Primary.SwipeButton") }
            requireNotNull(_action) { throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Primary.SwipeButton") }
            // Argument order must match the constructor: title, subtitle, backgroundColor, image,
            // action.
            return ExpressibleComponentPrimarySwipeButton(_title, _subtitle, _backgroundColor, _image, _action)
        }
    }
}
