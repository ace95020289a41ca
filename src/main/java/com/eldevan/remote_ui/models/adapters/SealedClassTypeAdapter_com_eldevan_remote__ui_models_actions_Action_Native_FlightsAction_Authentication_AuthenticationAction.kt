/*
 * Converts AuthenticationAction subtypes to and from JSON with Gson, using one string property as
 * a type discriminator. On write, the value becomes a tree built for its concrete class, the
 * property named by typeTag is added with the subtype's name from classesToNames, and the tree is
 * streamed out. On read, the whole value is parsed into a tree and innerClassTagFromJson pulls the
 * tag from it. The maps then turn that tag back into a subtype, which Gson fills from the same
 * tree.
 */
package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.models.actions.Action
import kotlin.reflect.KClass

/**
 * Field handling for every nested conversion goes through this Gson instance; beyond it, the
 * adapter's only data is the companion maps.
 */
class SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Authentication_AuthenticationAction(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Authentication.AuthenticationAction>() {

    companion object {
        /**
         * Property name the tag is stored under; it also appears in read's error message.
         */
        private const val typeTag = "AuthenticationAction"
        /**
         * Empty here, so read resolves every tag through namesToClasses.
         */
        private val namesToObjects: Map<String, Action.Native.FlightsAction.Authentication.AuthenticationAction> = mapOf()
        /**
         * Wire names per subtype, used by read; for example "login" selects LogIn.
         */
        private val namesToClasses: Map<String, KClass<out Action.Native.FlightsAction.Authentication.AuthenticationAction>> = mapOf(
            "deleteUser" to Action.Native.FlightsAction.Authentication.AuthenticationAction.DeleteUser::class,
            "facebookAuthenticate" to Action.Native.FlightsAction.Authentication.AuthenticationAction.FacebookLogIn::class,
            "googleAuthenticate" to Action.Native.FlightsAction.Authentication.AuthenticationAction.GoogleLogIn::class,
            "login" to Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn::class,
            "provideAuthToken" to Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken::class,
        )
        /**
         * Must mirror namesToClasses entry for entry, or a tag written by write will not read back
         * to the same subtype.
         */
        private val classesToNames: Map<KClass<out Action.Native.FlightsAction.Authentication.AuthenticationAction>, String> = mapOf(
            Action.Native.FlightsAction.Authentication.AuthenticationAction.DeleteUser::class to "deleteUser",
            Action.Native.FlightsAction.Authentication.AuthenticationAction.FacebookLogIn::class to "facebookAuthenticate",
            Action.Native.FlightsAction.Authentication.AuthenticationAction.GoogleLogIn::class to "googleAuthenticate",
            Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn::class to "login",
            Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken::class to "provideAuthToken",
            )
    }

    override fun read(reader: JsonReader): Action.Native.FlightsAction.Authentication.AuthenticationAction? {
        // A JSON null is consumed with nextNull so the reader moves past it, and it maps to a null
        // action.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // The value is parsed into a tree once because it is used twice: for the tag and then for
        // the subtype's fields.
        val parsed: JsonElement = JsonParser.parseReader(reader)
        val tag = innerClassTagFromJson(typeTag, parsed)
        // An unknown or null tag, for example "logout", misses both maps and ends in
        // JsonParseException "No matching class was found for: logout in AuthenticationAction".
        return tag?.let {
            // check if it is an object
            namesToObjects[it]
                ?: // look into classes
                namesToClasses[it]?.let { innerClass ->
                    gson.fromJson(parsed, innerClass.java)
                }
        } ?: throw JsonParseException("No matching class was found for: $tag in $typeTag")
    }

    /**
     * The when is an expression with no else branch, so each subtype needs a branch; adding a
     * subtype means a new branch here plus entries in both maps.
     */
    override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Authentication.AuthenticationAction?) {
        when(value) {
            // Null writes a JSON null and returns before the tagging step, so the tree handed on
            // below is never the null case.
            null -> {
                out.nullValue()
                return
            }
            // each subclass is serialized with its own class, then tagged with its name
            is Action.Native.FlightsAction.Authentication.AuthenticationAction.DeleteUser -> gson.toJsonTree(value, Action.Native.FlightsAction.Authentication.AuthenticationAction.DeleteUser::class.java)
                .asJsonObject
                .also { json ->
                    json.addProperty(typeTag, classesToNames[Action.Native.FlightsAction.Authentication.AuthenticationAction.DeleteUser::class])
                }
            is Action.Native.FlightsAction.Authentication.AuthenticationAction.FacebookLogIn -> gson.toJsonTree(value, Action.Native.FlightsAction.Authentication.AuthenticationAction.FacebookLogIn::class.java)
                .asJsonObject
                .also { json ->
                    json.addProperty(typeTag, classesToNames[Action.Native.FlightsAction.Authentication.AuthenticationAction.FacebookLogIn::class])
                }
            is Action.Native.FlightsAction.Authentication.AuthenticationAction.GoogleLogIn -> gson.toJsonTree(value, Action.Native.FlightsAction.Authentication.AuthenticationAction.GoogleLogIn::class.java)
                .asJsonObject
                .also { json ->
                    json.addProperty(typeTag, classesToNames[Action.Native.FlightsAction.Authentication.AuthenticationAction.GoogleLogIn::class])
                }
            is Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn -> gson.toJsonTree(value, Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn::class.java)
                .asJsonObject
                .also { json ->
                    json.addProperty(typeTag, classesToNames[Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn::class])
                }
            is Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken -> gson.toJsonTree(value, Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken::class.java)
                .asJsonObject
                .also { json ->
                    json.addProperty(typeTag, classesToNames[Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken::class])
                }
        }.let {
            // The tagged tree is streamed through Gson's JsonElement adapter; a LogIn, for
            // example, comes out as its own fields plus "AuthenticationAction": "login".
            gson.getAdapter(JsonElement::class.java).write(out, it)
        }
    }

}
