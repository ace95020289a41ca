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
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigation
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemLayout
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemTitleItem
import com.eldevan.remote_ui.models.components.ExpressibleScreenSection
import com.eldevan.remote_ui.models.components.ExpressibleSharedFieldEntryCreditCard
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Shared

/**
 * Holds Gson adapters for the Expressible* model classes. Each one reads a JSON object key by key
 * and writes it back under the same keys.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {
    /**
     * Reads and writes Screen.Navigation.Item.Layout as an object with a single required "layout"
     * key.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationItemLayout_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Screen.Navigation.Item.Layout>() {

        private val layoutAdapter: TypeAdapter<Expressible<Component.Layout>>


        init {
            // getParameterized builds the runtime type Expressible<Component.Layout>, so Gson
            // resolves the adapter for that parameterised type rather than for the raw Expressible
            // class.
            val tmpLayoutAdapter = TypeToken.getParameterized(Expressible::class.java, Component.Layout::class.java)
            // The cast is unchecked and only restores the static type that getParameterized
            // erases. The adapter is looked up once here and reused for every read and write.
            layoutAdapter = gson.getAdapter(tmpLayoutAdapter as TypeToken<Expressible<Component.Layout>>)
        }

        override fun read(reader: JsonReader): Screen.Navigation.Item.Layout? {
            // A JSON null is consumed and mapped to null, so a null item never reaches the object
            // parsing below.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            // This stays null until the key is seen. If "layout" appears twice, the last value
            // wins.
            var _layout: Expressible<Component.Layout>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                // Unknown keys are skipped rather than rejected, so extra fields in the payload do
                // not break parsing.
                when (name) {
                    "layout" -> _layout = layoutAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            // The whole object is consumed before the required-field check, so a failure leaves
            // the reader past the closing brace.
            reader.endObject()
            // A missing key and a value that the nested adapter reads as null are treated alike,
            // and both throw IllegalArgumentException.
            return ExpressibleScreenNavigationItemLayout(
                _layout ?: throw IllegalArgumentException("Null or missing layout for com.eldevan.remote_ui.models.components.Screen.Navigation.Item.Layout")
            )
        }

        override fun write(out: JsonWriter, value: Screen.Navigation.Item.Layout?) {
            if (value == null) {
                out.nullValue()
            } else {
                // Only the ExpressibleScreenNavigationItemLayout implementation can be written.
                // Any other implementation of the interface fails here with ClassCastException.
                val value = value as ExpressibleScreenNavigationItemLayout
                out.beginObject()
                out.name("layout")
                layoutAdapter.write(out, value._layout)
                out.endObject()
            }
        }
    }

    /**
     * Both "text" and "action" are required on read. For example, an object holding only "text"
     * throws for the missing action.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationItemTitleItem_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Navigation.Item.TitleItem>() {

        private val textAdapter: TypeAdapter<Expressible<String>>
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>


        init {
            val tmpTextAdapter = TypeToken.getParameterized(Expressible::class.java, String::class.java)
            textAdapter = gson.getAdapter(tmpTextAdapter as TypeToken<Expressible<String>>)
            // Nests three levels to form Expressible<List<Deferred<Action>>>, with each inner
            // .type feeding the next getParameterized call.
            val tmpActionAdapter = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(
                    Deferred::class.java, Action::class.java).type).type)
            actionAdapter = gson.getAdapter(tmpActionAdapter as TypeToken<Expressible<List<Deferred<Action>>>>)
        }

        override fun read(reader: JsonReader): Screen.Navigation.Item.TitleItem? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var _text: Expressible<String>? = null
            var _action: Expressible<List<Deferred<Action>>>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                when (name) {
                    "text" -> _text = textAdapter.read(reader)
                    "action" -> _action = actionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ExpressibleScreenNavigationItemTitleItem(
                _text ?: throw IllegalArgumentException("Null or missing text for com.eldevan.remote_ui.models.components.Screen.Navigation.Item.TitleItem"),
                _action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Screen.Navigation.Item.TitleItem")
            )
        }

        override fun write(out: JsonWriter, value: Screen.Navigation.Item.TitleItem?) {
            if (value == null) {
                out.nullValue()
            } else {
                // As in the layout adapter, writing needs the concrete Expressible class, and
                // other implementations throw ClassCastException.
                val value = value as ExpressibleScreenNavigationItemTitleItem
                out.beginObject()
                out.name("text")
                textAdapter.write(out, value._text)
                out.name("action")
                actionAdapter.write(out, value._action)
                out.endObject()
            }
        }
    }

    /**
     * Every Navigation field is optional, so an empty object {} reads as a navigation with all
     * eight fields null.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigation_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Navigation>() {

        private val titleAdapter: TypeAdapter<Expressible<String?>>
        private val leftAdapter: TypeAdapter<Expressible<Either<Legacy.NavigationItem, Screen.Navigation.Item>?>>
        private val rightAdapter: TypeAdapter<Expressible<Either<Legacy.NavigationItem, Screen.Navigation.Item>?>>
        private val contentAdapter: TypeAdapter<Expressible<Screen.Navigation.Content?>>
        private val backgroundColorAdapter: TypeAdapter<Expressible<String?>>
        private val tintColorAdapter: TypeAdapter<Expressible<String?>>
        private val hiddenAdapter: TypeAdapter<Expressible<Boolean?>>
        private val hairlineAdapter: TypeAdapter<Expressible<Screen.Navigation.Hairline?>>


        init {
            // The nullability in Expressible<String?> has no runtime form, so String::class.java
            // serves for the nullable type.
            val tmpTitleAdapter = TypeToken.getParameterized(Expressible::class.java, String::class.java)
            titleAdapter = gson.getAdapter(tmpTitleAdapter as TypeToken<Expressible<String?>>)
            // left and right have the same type, but each resolves its own adapter.
            val tmpLeftAdapter = TypeToken.getParameterized(Expressible::class.java,
                TypeToken.getParameterized(Either::class.java, Legacy.NavigationItem::class.java, Screen.Navigation.Item::class.java).type)
            leftAdapter = gson.getAdapter(tmpLeftAdapter as TypeToken<Expressible<Either<Legacy.NavigationItem, Screen.Navigation.Item>?>>)
            val tmpRightAdapter = TypeToken.getParameterized(Expressible::class.java,
                TypeToken.getParameterized(Either::class.java, Legacy.NavigationItem::class.java, Screen.Navigation.Item::class.java).type)
            rightAdapter = gson.getAdapter(tmpRightAdapter as TypeToken<Expressible<Either<Legacy.NavigationItem, Screen.Navigation.Item>?>>)
            val tmpContentAdapter = TypeToken.getParameterized(Expressible::class.java, Screen.Navigation.Content::class.java)
            contentAdapter = gson.getAdapter(tmpContentAdapter as TypeToken<Expressible<Screen.Navigation.Content?>>)
            val tmpBackgroundColorAdapter = TypeToken.getParameterized(Expressible::class.java, String::class.java)
            backgroundColorAdapter = gson.getAdapter(tmpBackgroundColorAdapter as TypeToken<Expressible<String?>>)
            val tmpTintColorAdapter = TypeToken.getParameterized(Expressible::class.java, String::class.java)
            tintColorAdapter = gson.getAdapter(tmpTintColorAdapter as TypeToken<Expressible<String?>>)
            // javaObjectType selects java.lang.Boolean, which matches the boxed nullable Boolean?
            // rather than the primitive boolean class.
            val tmpHiddenAdapter = TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType)
            hiddenAdapter = gson.getAdapter(tmpHiddenAdapter as TypeToken<Expressible<Boolean?>>)
            val tmpHairlineAdapter = TypeToken.getParameterized(Expressible::class.java, Screen.Navigation.Hairline::class.java)
            hairlineAdapter = gson.getAdapter(tmpHairlineAdapter as TypeToken<Expressible<Screen.Navigation.Hairline?>>)
        }

        override fun read(reader: JsonReader): Screen.Navigation? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var _title: Expressible<String?>? = null
            var _left: Expressible<Either<Legacy.NavigationItem, Screen.Navigation.Item>?>? = null
            var _right: Expressible<Either<Legacy.NavigationItem, Screen.Navigation.Item>?>? = null
            var _content: Expressible<Screen.Navigation.Content?>? = null
            var _backgroundColor: Expressible<String?>? = null
            var _tintColor: Expressible<String?>? = null
            var _hidden: Expressible<Boolean?>? = null
            var _hairline: Expressible<Screen.Navigation.Hairline?>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                when (name) {
                    "title" -> _title = titleAdapter.read(reader)
                    "left" -> _left = leftAdapter.read(reader)
                    "right" -> _right = rightAdapter.read(reader)
                    "content" -> _content = contentAdapter.read(reader)
                    "backgroundColor" -> _backgroundColor = backgroundColorAdapter.read(reader)
                    "tintColor" -> _tintColor = tintColorAdapter.read(reader)
                    "hidden" -> _hidden = hiddenAdapter.read(reader)
                    "hairline" -> _hairline = hairlineAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Unlike the adapters with required fields, nothing is checked here, and absent keys
            // pass through as null.
            return ExpressibleScreenNavigation(
                _title,
                _left,
                _right,
                _content,
                _backgroundColor,
                _tintColor,
                _hidden,
                _hairline
            )
        }

        override fun write(out: JsonWriter, value: Screen.Navigation?) {
            if (value == null) {
                out.nullValue()
            } else {
                val value = value as ExpressibleScreenNavigation
                // Every key name is written even when its field is null, and the nested adapter
                // decides what follows the name.
                out.beginObject()
                out.name("title")
                titleAdapter.write(out, value._title)
                out.name("left")
                leftAdapter.write(out, value._left)
                out.name("right")
                rightAdapter.write(out, value._right)
                out.name("content")
                contentAdapter.write(out, value._content)
                out.name("backgroundColor")
                backgroundColorAdapter.write(out, value._backgroundColor)
                out.name("tintColor")
                tintColorAdapter.write(out, value._tintColor)
                out.name("hidden")
                hiddenAdapter.write(out, value._hidden)
                out.name("hairline")
                hairlineAdapter.write(out, value._hairline)
                out.endObject()
            }
        }
    }

    /**
     * "content" is required and "style" is optional, so a section without content fails to read.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenSection_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Section>() {

        private val contentAdapter: TypeAdapter<Expressible<List<ComponentContainer>>>
        private val styleAdapter: TypeAdapter<Expressible<Screen.Section.Style?>>


        init {
            val tmpContentAdapter = TypeToken.getParameterized(Expressible::class.java,
                TypeToken.getParameterized(List::class.java, ComponentContainer::class.java).type)
            contentAdapter = gson.getAdapter(tmpContentAdapter as TypeToken<Expressible<List<ComponentContainer>>>)
            val tmpStyleAdapter = TypeToken.getParameterized(Expressible::class.java, Screen.Section.Style::class.java)
            styleAdapter = gson.getAdapter(tmpStyleAdapter as TypeToken<Expressible<Screen.Section.Style?>>)
        }

        override fun read(reader: JsonReader): Screen.Section? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var _content: Expressible<List<ComponentContainer>>? = null
            var _style: Expressible<Screen.Section.Style?>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                when (name) {
                    "content" -> _content = contentAdapter.read(reader)
                    "style" -> _style = styleAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // For example, an object holding only "style" throws here for the missing content.
            return ExpressibleScreenSection(
                _content ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Screen.Section"),
                _style
            )
        }

        override fun write(out: JsonWriter, value: Screen.Section?) {
            if (value == null) {
                out.nullValue()
            } else {
                val value = value as ExpressibleScreenSection
                out.beginObject()
                out.name("content")
                contentAdapter.write(out, value._content)
                out.name("style")
                styleAdapter.write(out, value._style)
                out.endObject()
            }
        }
    }

    /**
     * Both fields are optional, so {} yields a credit-card entry with neither a return key nor a
     * return action.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSharedFieldEntryCreditCard_TypeAdapter(private val gson: Gson) : TypeAdapter<Shared.FieldEntry.CreditCard>() {

        private val returnKeyAdapter: TypeAdapter<Expressible<Shared.FieldEntry.Text.ReturnKey?>>
        private val returnActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>


        init {
            val tmpReturnKeyAdapter = TypeToken.getParameterized(Expressible::class.java, Shared.FieldEntry.Text.ReturnKey::class.java)
            returnKeyAdapter = gson.getAdapter(tmpReturnKeyAdapter as TypeToken<Expressible<Shared.FieldEntry.Text.ReturnKey?>>)
            val tmpReturnActionAdapter = TypeToken.getParameterized(Expressible::class.java,
                TypeToken.getParameterized(List::class.java,
                    TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)
            returnActionAdapter = gson.getAdapter(tmpReturnActionAdapter as TypeToken<Expressible<List<Deferred<Action>>?>>)
        }

        override fun read(reader: JsonReader): Shared.FieldEntry.CreditCard? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var _returnKey: Expressible<Shared.FieldEntry.Text.ReturnKey?>? = null
            var _returnAction: Expressible<List<Deferred<Action>>?>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                when (name) {
                    "returnKey" -> _returnKey = returnKeyAdapter.read(reader)
                    "returnAction" -> _returnAction = returnActionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ExpressibleSharedFieldEntryCreditCard(
                _returnKey,
                _returnAction
            )
        }

        override fun write(out: JsonWriter, value: Shared.FieldEntry.CreditCard?) {
            if (value == null) {
                out.nullValue()
            } else {
                val value = value as ExpressibleSharedFieldEntryCreditCard
                // Keys are written in a fixed order, while read accepts them in any order.
                out.beginObject()
                out.name("returnKey")
                returnKeyAdapter.write(out, value._returnKey)
                out.name("returnAction")
                returnActionAdapter.write(out, value._returnAction)
                out.endObject()
            }
        }

    }

}
