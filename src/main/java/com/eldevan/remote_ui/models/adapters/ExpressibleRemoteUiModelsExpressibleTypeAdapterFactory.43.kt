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
import com.eldevan.remote_ui.models.components.Content
import com.eldevan.remote_ui.models.components.ExpressibleContentButton
import com.eldevan.remote_ui.models.components.ExpressibleContentHairline
import com.eldevan.remote_ui.models.components.ExpressibleContentLineItem
import com.eldevan.remote_ui.models.components.ExtendedTextStyle
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Shared

// Nested type adapters for the expressible button, hairline and line item content,
// which read and write their JSON objects.
class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    /**
     * Reads and writes Content.Button as a JSON object with keys in any order; "style" and
     * "action" are the only required keys.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleContentButton_TypeAdapter(private val gson: Gson,) : TypeAdapter<Content.Button>() {
    /**
     * Every field adapter is resolved once, when this adapter is built, and reused for each read
     * and write. The cast is needed because getParameterized returns an untyped token.
     */
    private val titleAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
    private val imageAdapter: TypeAdapter<Expressible<Image?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image?>>)
    private val styleAdapter: TypeAdapter<Expressible<Shared.Button.Style>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Button.Style::class.java) as TypeToken<Expressible<Shared.Button.Style>>)
    private val marginAdapter: TypeAdapter<Expressible<Margin?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Margin::class.java) as TypeToken<Expressible<Margin?>>)
    /**
     * The type is built from the inside out, Deferred<Action>, then a List of that, then
     * Expressible of the list, so Gson resolves the full nested type.
     */
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    /**
     * javaObjectType resolves the boxed java.lang.Boolean rather than the primitive, matching the
     * nullable Boolean type argument.
     */
    private val disabledAdapter: TypeAdapter<Expressible<Boolean?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean?>>)
    private val backgroundColorAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
    private val textColorAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
    private val borderAdapter: TypeAdapter<Expressible<Boolean?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean?>>)
    private val contentIdAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)

    public override fun read(`in`: JsonReader): Content.Button? {
        // A JSON null stands for the whole button being absent, so it is consumed and returned as
        // null instead of being read as an object.
        if (`in`.peek() === JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        `in`.beginObject()
        var title: Expressible<String?>? = null
        var image: Expressible<Image?>? = null
        var style: Expressible<Shared.Button.Style>? = null
        var margin: Expressible<Margin?>? = null
        var action: Expressible<List<Deferred<Action>>>? = null
        var disabled: Expressible<Boolean?>? = null
        var backgroundColor: Expressible<String?>? = null
        var textColor: Expressible<String?>? = null
        var border: Expressible<Boolean?>? = null
        var contentId: Expressible<String?>? = null
        // When a key appears twice, the later value overwrites the earlier one.
        while (`in`.hasNext()) {
            val nextName = `in`.nextName()
            // Keys not listed here are skipped with skipValue, so unknown fields never stop
            // parsing.
            when (nextName) {
                "action" -> {
                    action = actionAdapter.read(`in`)
                }
                "border" -> {
                    border = borderAdapter.read(`in`)
                }
                "margin" -> {
                    margin = marginAdapter.read(`in`)
                }
                "textColor" -> {
                    textColor = textColorAdapter.read(`in`)
                }
                "contentId" -> {
                    contentId = contentIdAdapter.read(`in`)
                }
                "image" -> {
                    image = imageAdapter.read(`in`)
                }
                "style" -> {
                    style = styleAdapter.read(`in`)
                }
                "title" -> {
                    title = titleAdapter.read(`in`)
                }
                "disabled" -> {
                    disabled = disabledAdapter.read(`in`)
                }
                "backgroundColor" -> {
                    backgroundColor = backgroundColorAdapter.read(`in`)
                }
                else -> `in`.skipValue()
            }
        }
        `in`.endObject()
        // Required keys are checked only after the whole object is consumed, so an absent key or a
        // null from its adapter fails here. When both are missing, the error names style, not
        // action.
        if (style == null) {
            throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Content.Button")
        }
        if (action == null) {
            throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Content.Button")
        }
        // The optional fields stay null when their keys are absent and are passed on as null.
        return ExpressibleContentButton(title, image, style, margin, action, disabled, backgroundColor, textColor, border, contentId, )
    }

    public override fun write(out: JsonWriter, value: Content.Button?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // Writing needs an ExpressibleContentButton, since the underscored fields exist only
        // there; any other Content.Button implementation fails here with a ClassCastException.
        val expressible = (value as ExpressibleContentButton)

        // Every key is written in a fixed order, even when its value is null. Each value is
        // encoded by its own adapter.
        out.beginObject()
        out.name("title")
        titleAdapter.write(out, expressible._title)
        out.name("image")
        imageAdapter.write(out, expressible._image)
        out.name("style")
        styleAdapter.write(out, expressible._style)
        out.name("margin")
        marginAdapter.write(out, expressible._margin)
        out.name("action")
        actionAdapter.write(out, expressible._action)
        out.name("disabled")
        disabledAdapter.write(out, expressible._disabled)
        out.name("backgroundColor")
        backgroundColorAdapter.write(out, expressible._backgroundColor)
        out.name("textColor")
        textColorAdapter.write(out, expressible._textColor)
        out.name("border")
        borderAdapter.write(out, expressible._border)
        out.name("contentId")
        contentIdAdapter.write(out, expressible._contentId)
        out.endObject()
    }
}

    /**
     * Reads and writes Content.Hairline. All keys are optional, so an empty object gives a
     * hairline whose fields are all null.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleContentHairline_TypeAdapter(private val gson: Gson,) : TypeAdapter<Content.Hairline>() {
    private val valueAdapter: TypeAdapter<Expressible<Shared.Hairline.Preset?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Hairline.Preset::class.java) as TypeToken<Expressible<Shared.Hairline.Preset?>>)
    /**
     * The boxed Integer type is used so the nullable Int type argument resolves to the object
     * adapter.
     */
    private val widthAdapter: TypeAdapter<Expressible<Int?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
    private val colorAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
    private val marginAdapter: TypeAdapter<Expressible<Margin?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Margin::class.java) as TypeToken<Expressible<Margin?>>)
    private val styleAdapter: TypeAdapter<Expressible<Shared.Hairline.LineStyle?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Hairline.LineStyle::class.java) as TypeToken<Expressible<Shared.Hairline.LineStyle?>>)

    public override fun read(`in`: JsonReader): Content.Hairline? {
        if (`in`.peek() === JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        `in`.beginObject()
        var value: Expressible<Shared.Hairline.Preset?>? = null
        var width: Expressible<Int?>? = null
        var color: Expressible<String?>? = null
        var margin: Expressible<Margin?>? = null
        var style: Expressible<Shared.Hairline.LineStyle?>? = null
        while (`in`.hasNext()) {
            val nextName = `in`.nextName()
            when (nextName) {
                "margin" -> {
                    margin = marginAdapter.read(`in`)
                }
                "color" -> {
                    color = colorAdapter.read(`in`)
                }
                "style" -> {
                    style = styleAdapter.read(`in`)
                }
                "value" -> {
                    value = valueAdapter.read(`in`)
                }
                "width" -> {
                    width = widthAdapter.read(`in`)
                }
                else -> `in`.skipValue()
            }
        }
        `in`.endObject()
        // There is no required-field check here, unlike the button and line item adapters.
        return ExpressibleContentHairline(value, width, color, margin, style, )
    }

    public override fun write(out: JsonWriter, value: Content.Hairline?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // Writing needs an ExpressibleContentHairline; any other implementation throws
        // ClassCastException.
        val expressible = (value as ExpressibleContentHairline)

        out.beginObject()
        out.name("value")
        valueAdapter.write(out, expressible._value)
        out.name("width")
        widthAdapter.write(out, expressible._width)
        out.name("color")
        colorAdapter.write(out, expressible._color)
        out.name("margin")
        marginAdapter.write(out, expressible._margin)
        out.name("style")
        styleAdapter.write(out, expressible._style)
        out.endObject()
    }
}

    /**
     * Reads and writes Content.LineItem. All three keys, "style", "leading" and "trailing", are
     * required.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleContentLineItem_TypeAdapter(private val gson: Gson,) : TypeAdapter<Content.LineItem>() {
    /**
     * The style is an Either of the legacy and extended text styles, resolved as one parameterized
     * type inside Expressible.
     */
    private val styleAdapter: TypeAdapter<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Either::class.java, Legacy.TextStyle::class.java, ExtendedTextStyle::class.java).type) as TypeToken<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>)
    private val leadingAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
    private val trailingAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

    public override fun read(`in`: JsonReader): Content.LineItem? {
        if (`in`.peek() === JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        `in`.beginObject()
        var style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>? = null
        var leading: Expressible<String>? = null
        var trailing: Expressible<String>? = null
        while (`in`.hasNext()) {
            val nextName = `in`.nextName()
            when (nextName) {
                "trailing" -> {
                    trailing = trailingAdapter.read(`in`)
                }
                "style" -> {
                    style = styleAdapter.read(`in`)
                }
                "leading" -> {
                    leading = leadingAdapter.read(`in`)
                }
                else -> `in`.skipValue()
            }
        }
        `in`.endObject()
        // The checks run in the order style, leading, trailing, so the error names the first of
        // these that is missing or null.
        if (style == null) {
            throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Content.LineItem")
        }
        if (leading == null) {
            throw IllegalArgumentException("Null or missing leading for com.eldevan.remote_ui.models.components.Content.LineItem")
        }
        if (trailing == null) {
            throw IllegalArgumentException("Null or missing trailing for com.eldevan.remote_ui.models.components.Content.LineItem")
        }
        return ExpressibleContentLineItem(style, leading, trailing, )
    }

    public override fun write(out: JsonWriter, value: Content.LineItem?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // Writing needs an ExpressibleContentLineItem; any other implementation throws
        // ClassCastException.
        val expressible = (value as ExpressibleContentLineItem)

        // Keys are written in the fixed order style, leading, trailing, while reading accepts them
        // in any order.
        out.beginObject()
        out.name("style")
        styleAdapter.write(out, expressible._style)
        out.name("leading")
        leadingAdapter.write(out, expressible._leading)
        out.name("trailing")
        trailingAdapter.write(out, expressible._trailing)
        out.endObject()
    }
}

}
