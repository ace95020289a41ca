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
import com.eldevan.remote_ui.models.components.ExpressibleSharedFieldEntryCreditCard
import com.eldevan.remote_ui.models.components.ExpressibleSharedFieldEntryDate
import com.eldevan.remote_ui.models.components.ExpressibleSharedFieldEntryPhone
import com.eldevan.remote_ui.models.components.ExpressibleSharedFieldEntryPicker
import com.eldevan.remote_ui.models.components.ExpressibleSharedFieldEntryPickerValue
import com.eldevan.remote_ui.models.components.ExpressibleSharedFieldEntryTap
import com.eldevan.remote_ui.models.components.Shared
import org.joda.time.LocalDate
import java.io.IOException

/**
 * Type adapter factory for the expressible remote UI models. The nested
 * adapters for the shared field entry models (credit card, date, phone,
 * picker, picker value, tap and text) read and write their model as a JSON
 * object, with every property wrapped as an expressible value.
 */
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Serializes a credit card field entry as an object with "returnKey" and "returnAction". Each
     * property goes through the adapter Gson holds for its expressible type.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSharedFieldEntryCreditCard_TypeAdapter(gson: Gson) : TypeAdapter<Shared.FieldEntry.CreditCard>() {
        private val returnKeyAdapter: TypeAdapter<Expressible<Shared.FieldEntry.Text.ReturnKey>>

        private val returnActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

        init {
            returnKeyAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.FieldEntry.Text.ReturnKey::class.java)) as TypeAdapter<Expressible<Shared.FieldEntry.Text.ReturnKey>>
            // The type is built from the inside out, Deferred<Action>, then List of that, then
            // Expressible of the list. The unchecked cast relies on the token matching the
            // declared field type exactly.
            returnActionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)) as TypeAdapter<Expressible<List<Deferred<Action>>>>
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Shared.FieldEntry.CreditCard?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Any other implementation of Shared.FieldEntry.CreditCard fails here with
            // ClassCastException, because the expressible backing properties exist only on this
            // class.
            val typed = value as ExpressibleSharedFieldEntryCreditCard
            out.beginObject()
            out.name("returnKey")
            // The underscored property holds the Expressible wrapper itself, so the expression
            // form is written rather than an evaluated value.
            returnKeyAdapter.write(out, typed._returnKey)
            out.name("returnAction")
            returnActionAdapter.write(out, typed._returnAction)
            out.endObject()
        }

    }

    /**
     * Reads and writes a date field entry as {"min": ..., "max": ...}, with both bounds optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSharedFieldEntryDate_TypeAdapter(gson: Gson) : TypeAdapter<Shared.FieldEntry.Date>() {
        private val minAdapter: TypeAdapter<Expressible<LocalDate>>
        private val maxAdapter: TypeAdapter<Expressible<LocalDate>>

        init {
            val type = TypeToken.getParameterized(Expressible::class.java, LocalDate::class.java)
            // Both fields use one token for Expressible<LocalDate>. Keeping them separate lets
            // each bound change type on its own.
            minAdapter = gson.getAdapter(type) as TypeAdapter<Expressible<LocalDate>>
            maxAdapter = gson.getAdapter(type) as TypeAdapter<Expressible<LocalDate>>
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Shared.FieldEntry.Date? {
            // The null token must be consumed, or the caller's reader would still sit on it after
            // this returns.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            // A bound absent from the JSON stays null and is passed to the model as null.
            var min: Expressible<LocalDate>? = null
            var max: Expressible<LocalDate>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val fieldName = reader.nextName()
                // Keys may come in any order. If a key repeats, the last occurrence wins. Unknown
                // keys are skipped whole, nested content included, so extra server fields do not
                // break parsing.
                when (fieldName) {
                    "min"
-> min = minAdapter.read(reader)
                    "max"
-> max = maxAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ExpressibleSharedFieldEntryDate(min, max)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Shared.FieldEntry.Date?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val typed = value as ExpressibleSharedFieldEntryDate
            out.beginObject()
            // Both keys are always emitted, in this fixed order, whatever the inner adapters write
            // for a null property.
            out.name("min")
            minAdapter.write(out, typed._min)
            out.name("max")
            maxAdapter.write(out, typed._max)
            out.endObject()
        }

    }

    /**
     * Phone entry. All three properties are optional on read and always written on write.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSharedFieldEntryPhone_TypeAdapter(gson: Gson) : TypeAdapter<Shared.FieldEntry.Phone>() {
        private val defaultRegionAdapter: TypeAdapter<Expressible<String>>

        private val returnKeyAdapter: TypeAdapter<Expressible<Shared.FieldEntry.Text.ReturnKey>>

        private val returnActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

        init {
            defaultRegionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)) as TypeAdapter<Expressible<String>>
            returnKeyAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.FieldEntry.Text.ReturnKey::class.java)) as TypeAdapter<Expressible<Shared.FieldEntry.Text.ReturnKey>>
            returnActionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)) as TypeAdapter<Expressible<List<Deferred<Action>>>>
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Shared.FieldEntry.Phone? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var defaultRegion: Expressible<String>? = null
            var returnKey: Expressible<Shared.FieldEntry.Text.ReturnKey>? = null
            var returnAction: Expressible<List<Deferred<Action>>>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val fieldName = reader.nextName()
                // Like the date adapter, this takes keys in any order and skips unknown keys with
                // skipValue.
                when (fieldName) {
                    "defaultRegion"
-> defaultRegion = defaultRegionAdapter.read(reader)
                    "returnKey"
-> returnKey = returnKeyAdapter.read(reader)
                    "returnAction"
-> returnAction = returnActionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ExpressibleSharedFieldEntryPhone(defaultRegion, returnKey, returnAction)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Shared.FieldEntry.Phone?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val typed = value as ExpressibleSharedFieldEntryPhone
            out.beginObject()
            out.name("defaultRegion")
            defaultRegionAdapter.write(out, typed._defaultRegion)
            out.name("returnKey")
            returnKeyAdapter.write(out, typed._returnKey)
            out.name("returnAction")
            returnActionAdapter.write(out, typed._returnAction)
            out.endObject()
        }

    }

    /**
     * Picker option. "display" is required and "value" is optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSharedFieldEntryPickerValue_TypeAdapter(gson: Gson) : TypeAdapter<Shared.FieldEntry.Picker.Value>() {
        private val displayAdapter: TypeAdapter<Expressible<String>>
        private val valueAdapter: TypeAdapter<Expressible<String>>

        init {
            val type = TypeToken.getParameterized(Expressible::class.java, String::class.java)
            displayAdapter = gson.getAdapter(type) as TypeAdapter<Expressible<String>>
            valueAdapter = gson.getAdapter(type) as TypeAdapter<Expressible<String>>
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Shared.FieldEntry.Picker.Value? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var display: Expressible<String>? = null
            var value: Expressible<String>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val fieldName = reader.nextName()
                when (fieldName) {
                    "display"
-> display = displayAdapter.read(reader)
                    "value"
-> value = valueAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // This check runs only after the whole object is consumed. A missing display, or one
            // read back as null, then raises IllegalArgumentException rather than yielding a
            // partial option. For example, {"value": "a"} fails, while {"display": "A"} gives an
            // option with a null value.
            val display2 = display ?: throw IllegalArgumentException("Null or missing display for com.eldevan.remote_ui.models.components.Shared.FieldEntry.Picker.Value")
            return ExpressibleSharedFieldEntryPickerValue(display2, value)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Shared.FieldEntry.Picker.Value?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val typed = value as ExpressibleSharedFieldEntryPickerValue
            out.beginObject()
            out.name("display")
            displayAdapter.write(out, typed._display)
            out.name("value")
            valueAdapter.write(out, typed._value)
            out.endObject()
        }

    }

    class com_eldevan_remote_ui_models_components_ExpressibleSharedFieldEntryPicker_TypeAdapter(gson: Gson) : TypeAdapter<Shared.FieldEntry.Picker>() {
        private val valuesAdapter: TypeAdapter<Expressible<List<Shared.FieldEntry.Picker.Value>>>

        init {
            // The list elements are read through whatever adapter Gson returns for
            // Shared.FieldEntry.Picker.Value. A failure on any one option therefore fails the
            // whole picker.
            valuesAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, Shared.FieldEntry.Picker.Value::class.java).type)) as TypeAdapter<Expressible<List<Shared.FieldEntry.Picker.Value>>>
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Shared.FieldEntry.Picker? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var values: Expressible<List<Shared.FieldEntry.Picker.Value>>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val fieldName = reader.nextName()
                when (fieldName) {
                    "values"
-> values = valuesAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // A missing "values" key gives a picker whose values property is null, not an empty
            // list.
            return ExpressibleSharedFieldEntryPicker(values)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Shared.FieldEntry.Picker?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val typed = value as ExpressibleSharedFieldEntryPicker
            out.beginObject()
            out.name("values")
            valuesAdapter.write(out, typed._values)
            out.endObject()
        }

    }

    /**
     * Tap entry, with a single optional "showDropdownArrow" flag.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSharedFieldEntryTap_TypeAdapter(gson: Gson) : TypeAdapter<Shared.FieldEntry.Tap>() {
        private val showDropdownArrowAdapter: TypeAdapter<Expressible<Boolean>>

        init {
            // The boxed Boolean type, as a generic type argument
            showDropdownArrowAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType)) as TypeAdapter<Expressible<Boolean>>
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Shared.FieldEntry.Tap? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var showDropdownArrow: Expressible<Boolean>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val fieldName = reader.nextName()
                when (fieldName) {
                    "showDropdownArrow"
-> showDropdownArrow = showDropdownArrowAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // An absent flag is passed on as null. Any default is left to the model.
            return ExpressibleSharedFieldEntryTap(showDropdownArrow)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Shared.FieldEntry.Tap?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val typed = value as ExpressibleSharedFieldEntryTap
            out.beginObject()
            out.name("showDropdownArrow")
            showDropdownArrowAdapter.write(out, typed._showDropdownArrow)
            out.endObject()
        }

    }

    /**
     * Text entry. It resolves adapters for the return key, input style and return action, in the
     * same way as the phone and credit card adapters.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSharedFieldEntryText_TypeAdapter(gson: Gson) : TypeAdapter<Shared.FieldEntry.Text>() {
        private val returnKeyAdapter: TypeAdapter<Expressible<Shared.FieldEntry.Text.ReturnKey>>

        private val styleAdapter: TypeAdapter<Expressible<Shared.FieldEntry.Text.InputStyle>>

        private val returnActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

        init {
            returnKeyAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.FieldEntry.Text.ReturnKey::class.java)) as TypeAdapter<Expressible<Shared.FieldEntry.Text.ReturnKey>>
            styleAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.FieldEntry.Text.InputStyle::class.java)) as TypeAdapter<Expressible<Shared.FieldEntry.Text.InputStyle>>
            // Built the same way as the credit card adapter's return action type. The three
            // adapters share the same nested Expressible<List<Deferred<Action>>> shape.
            returnActionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)) as TypeAdapter<Expressible<List<Deferred<Action>>>>
        }

    }
}
