/*
 * Converts Content values to and from JSON by storing the concrete subtype's name in a
 * discriminator property named by typeTag. Reading parses the value into a tree, takes the tag
 * from it, and resolves the tag through the companion maps to a subclass that Gson then
 * deserializes. Writing serializes the value as its concrete class and adds the tag to the
 * resulting object, so both directions rely on the companion maps agreeing.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.api.lodging.model.Content
import java.lang.reflect.Type
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_lodging_model_Content(private val gson: Gson):TypeAdapter<Content>(){

    override fun read(`in`: JsonReader): Content? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // The value is buffered as a tree because the tag must be known before a target class can
        // be chosen, and the same tree is then handed to Gson.
        val js = JsonParser.parseReader(`in`)
        val tag = innerClassTagFromJson(typeTag, js)
        // Singletons are checked before subclasses, but namesToObjects is empty here, so a tag
        // such as "RadioSelection" resolves through namesToClasses to Content.Radio, and an
        // unknown tag throws.
        return namesToObjects.get(tag) ?:
        namesToClasses.get(tag)?.let {
            gson.fromJson<Content>(js, it.java as Type)
        } ?:
        throw JsonParseException("No matching class was found for: $tag in $typeTag")
    }

    override fun write(out: JsonWriter, value: Content?) {
        if (value == null){
            out.nullValue()
            return
        }
        // With no else branch, this when must cover every subtype, so adding a subtype fails to
        // compile until a branch is added here.
        val js = when(value){
            is Content.Chart -> gson.toJsonTree(value, Content.Chart::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames.get(Content.Chart::class))}
            is Content.ChoiceGroup -> gson.toJsonTree(value, Content.ChoiceGroup::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames.get(Content.ChoiceGroup::class))}
            is Content.Radio -> gson.toJsonTree(value, Content.Radio::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames.get(Content.Radio::class))}
            is Content.Selection -> gson.toJsonTree(value, Content.Selection::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames.get(Content.Selection::class))}
            is Content.SliderExperimental -> gson.toJsonTree(value, Content.SliderExperimental::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames.get(Content.SliderExperimental::class))}
            is Content.StepperExperimental -> gson.toJsonTree(value, Content.StepperExperimental::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames.get(Content.StepperExperimental::class))}
        }
        gson.getAdapter<JsonElement>(JsonElement::class.java).write(out,js)
    }

    companion object{
        private const val typeTag = "Content"
        private val namesToObjects: Map<String, Content> = mapOf(
        )
        /**
         * Tags are not always class names: ChoiceGroup is written as "Choice" and Radio as
         * "RadioSelection", so this map and classesToNames must stay inverse or written values
         * could not be read back.
         */
        private val namesToClasses:Map<String,KClass<out Content>> = mapOf(
        "Chart" to Content.Chart::class,
        "Choice" to Content.ChoiceGroup::class,
"RadioSelection" to Content.Radio::class,
"Selection" to Content.Selection::class,
"SliderExperimental" to Content.SliderExperimental::class,
"StepperExperimental" to Content.StepperExperimental::class,
        )
        private val classesToNames:Map<KClass<out Content>,String> = mapOf(
            Content.Chart::class to "Chart",
            Content.ChoiceGroup::class to "Choice",
Content.Radio::class to "RadioSelection",
Content.Selection::class to "Selection",
Content.SliderExperimental::class to "SliderExperimental",
Content.StepperExperimental::class to "StepperExperimental",
        )
    }
}
