/*
 * Routes Gson's adapter lookups for the remote UI's sealed model hierarchies to one dedicated
 * adapter per hierarchy. Gson calls create for each type it needs. The factory compares the
 * requested raw class with a fixed list of sealed base and nested types. On a match it builds the
 * corresponding SealedClassTypeAdapter_ with the same Gson; otherwise it returns null, so Gson
 * asks its other factories. innerClassTagFromJson reads a named string tag from a JSON object and
 * throws JsonParseException when the tag is absent or not a string.
 */
package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Accessory
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.Content
import com.eldevan.remote_ui.models.components.Header
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.SmallComponent

internal class SealedClassSerializable_RemoteUiModelsSealedTypeAdapterFactory : RemoteUiModelsSealedTypeAdapterFactory() {

    /**
     * The cast is unchecked because T is erased. It is still consistent, because the when has
     * already matched type.rawType and so builds the adapter for exactly that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        // A null gson or type yields null, which tells Gson that this factory does not handle the
        // request.
        return when {
            // Matching uses class equality, so a subclass of a listed type, such as a concrete
            // Action, does not match and gets null. For the same reason, branch order cannot
            // change which adapter is picked.
            gson != null && type != null -> when (type.rawType) {
                Screen.Navigation.Content::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Navigation_Content(gson)
                Screen.Navigation.Item.Style::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Navigation_Item_Style(gson)
                Screen.Content.Calendar.Selection::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Content_Calendar_Selection(gson)
                Screen.Content::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Content(gson)
                Content::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Content(gson)
                Component.Decoration::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Decoration(gson)
                Component.Primary::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Primary(gson)
                Component.Row.Style::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Row_Style(gson)
                Component.Group.Fill::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Group_Fill(gson)
                Component.Group.Style::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Group_Style(gson)
                Component::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component(gson)
                SmallComponent::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_SmallComponent(gson)
                Header::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Header(gson)
                Image.Source::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Image_Source(gson)
                Accessory::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Accessory(gson)
                Action.Native.FlightsAction.Authentication.AuthenticationAction::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Authentication_AuthenticationAction(gson)
                Action.Native.FlightsAction.Passenger.PassengerAction::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Passenger_PassengerAction(gson)
                Action.Native.FlightsAction.Payment.PaymentAction::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Payment_PaymentAction(gson)
                Action.Native.FlightsAction.Lodging.LodgingAction::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Lodging_LodgingAction(gson)
                Action.Native.FlightsAction.Dranebex.DranebexAction::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Dranebex_DranebexAction(gson)
                Action.Native.FlightsAction::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction(gson)
                Action.OverlayAction::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_OverlayAction(gson)
                // A new sealed hierarchy needs its own branch here; without one, this factory
                // returns null for it.
                Action::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action(gson)
                else -> null
            }
            else -> null
        } as? TypeAdapter<T>
    }
}

/**
 * Example: with typeTag "type", {"type":"Row"} returns "Row", {"type":3} throws the not-a-string
 * error, and {} throws the not-found error.
 */
internal fun innerClassTagFromJson(typeTag: String, json: JsonElement): String {
    // A member holding JSON null is not a JsonPrimitive, so the cast inside getAsJsonPrimitive
    // fails before the null check. A json that is not an object makes asJsonObject throw.
    val primitive = json.asJsonObject.getAsJsonPrimitive(typeTag)
        ?: throw JsonParseException("expected tag $typeTag not found in json $json")
    // Numbers and booleans are also primitives, so this second check is the one that rejects them.
    if(! primitive.isString)
        throw JsonParseException("expected tag $typeTag is not a json string in json $json")

    return primitive.asString
}
