/*
 * Picks a Gson TypeAdapter for the sealed model types of the remote UI: actions, components and
 * requests. When Gson asks this factory for an adapter, create compares only the token's raw class
 * against a fixed table of classes. On a match it builds the SealedClassTypeAdapter named for that
 * class and hands it the same Gson instance. Every other type gets null, which leaves it to Gson's
 * other factories. No state is kept between calls, and each match constructs a new adapter.
 */
package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Accessory
import com.eldevan.remote_ui.models.components.Animation
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.Content
import com.eldevan.remote_ui.models.components.Header
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Mask
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.SizeMode
import com.eldevan.remote_ui.models.components.SizedImage
import com.eldevan.remote_ui.models.components.SmallComponent
import com.eldevan.remote_ui.models.request.FriendsFlowRequest
import com.eldevan.remote_ui.models.request.GhcFlowRequest
import com.eldevan.remote_ui.models.request.OnboardingRequest

/**
 * Picks the sealed class type adapter matching the requested raw type.
 */
class SealedClassSerializable_RemoteUiModelsSealedTypeAdapterFactory : RemoteUiModelsSealedTypeAdapterFactory() {

    /**
     * Returns an adapter only when the token's raw class equals one of the listed classes exactly.
     * The when compares by equality, not isAssignableFrom, so a subclass of a listed type is not
     * covered. For example, a TypeToken of Action yields the Action adapter, but a TypeToken of a
     * concrete class extending Action matches no branch and returns null.
     */
    override fun <T> create(gson: Gson?, token: TypeToken<T>?): TypeAdapter<T>? {
        // Both parameters are declared nullable. With either one missing no adapter can be built,
        // and returning null lets Gson fall through to other factories.
        if (gson == null || token == null) {
            return null
        }

        // Only the erased class is consulted, so type arguments play no part. A token for
        // List<Action> has raw type List, matches nothing and returns null; the Action branch
        // applies only when Action itself is requested.
        val rawClass = token.rawType

        // The branches yield adapters of unrelated concrete types, so the when's value is cast to
        // TypeAdapter<T>?. This cast holds because each branch is reached only when T's raw class
        // is the class named in that branch. The else value of null passes through the cast
        // unchanged.
        @Suppress("UNCHECKED_CAST")
        return when (rawClass) {
            // Each branch constructs a fresh adapter around the given gson, so calling create
            // twice for the same type yields two separate instances.
            Accessory::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Accessory(gson)
            Animation.Source::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Animation_Source(gson)
            Animation.Range::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Animation_Range(gson)
            Screen.Navigation.Item::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Navigation_Item(gson)
            Screen.Navigation.Content::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Navigation_Content(gson)
            Screen.Content.Web.WebContent::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Content_Web_WebContent(gson)
            Screen.Content.MapScreen.Marker.Style::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Content_MapScreen_Marker_Style(gson)
            Screen.Content.MapScreen.MapInfo::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Content_MapScreen_MapInfo(gson)
            Screen.Content.Calendar.Selection::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Content_Calendar_Selection(gson)
            Screen.Content.Calendar.DayStyle::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Content_Calendar_DayStyle(gson)
            // Screen.Content is matched separately from its nested types listed above, such as
            // Calendar.Selection. Because matching uses exact class equality, placing a nested
            // type before or after its enclosing type does not change which branch is taken.
            Screen.Content::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Content(gson)
            Component.Row.Style::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Row_Style(gson)
            Component.Primary.KDEChart.Selection::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Primary_KDEChart_Selection(gson)
            Component.Primary.ButtonRow.ButtonRowStyle::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Primary_ButtonRow_ButtonRowStyle(gson)
            Component.Primary::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Primary(gson)
            Component.Layout.Content.Surface.Gradient::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Layout_Content_Surface_Gradient(gson)
            Component.Layout.Content::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Layout_Content(gson)
            Component.Group.Style::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Group_Style(gson)
            Component.Group.Fill::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Group_Fill(gson)
            Component.Decoration::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Decoration(gson)
            // This branch matches only Component itself. Component.Primary, Component.Decoration
            // and the other Component types above each get their own adapter from their own
            // branch, never this one.
            Component::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component(gson)
            Shared.Source::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Shared_Source(gson)
            Shared.SliderSelection::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Shared_SliderSelection(gson)
            Shared.FieldEntry::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Shared_FieldEntry(gson)
            // This is the top-level Content imported from the components package. It is a
            // different class from Screen.Content and Component.Layout.Content, so each of the
            // three gets its own adapter.
            Content::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Content(gson)
            Legacy.NavigationItem.Style::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Legacy_NavigationItem_Style(gson)
            SizedImage.Decoration::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_SizedImage_Decoration(gson)
            Header::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Header(gson)
            SmallComponent::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_SmallComponent(gson)
            SizeMode::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_SizeMode(gson)
            Mask::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Mask(gson)
            GhcFlowRequest::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_request_GhcFlowRequest(gson)
            FriendsFlowRequest::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_request_FriendsFlowRequest(gson)
            OnboardingRequest::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_request_OnboardingRequest(gson)
            Action.ScrollTo.Target::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_ScrollTo_Target(gson)
            Action.OverlayAction::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_OverlayAction(gson)
            Action.Offline.Source::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Offline_Source(gson)
            Action.Native.FlightsAction.Subscription.SubscriptionAction::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Subscription_SubscriptionAction(gson)
            Action.Native.FlightsAction.Payment.PaymentAction::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Payment_PaymentAction(gson)
            Action.Native.FlightsAction.Passenger.PassengerAction::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Passenger_PassengerAction(gson)
            Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Lodging_LodgingAction_ExerciseV2_ExerciseSessionResponse(gson)
            Action.Native.FlightsAction.Lodging.LodgingAction::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Lodging_LodgingAction(gson)
            Action.Native.FlightsAction.Dranebex.DranebexAction::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Dranebex_DranebexAction(gson)
            Action.Native.FlightsAction.HomesGuestAction.GuestAction::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_HomesGuestAction_GuestAction(gson)
            Action.Native.FlightsAction.HomesDatesAction.DatesAction::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_HomesDatesAction_DatesAction(gson)
            Action.Native.FlightsAction.Ground.GroundAction::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Ground_GroundAction(gson)
            Action.Native.FlightsAction.Authentication.AuthenticationAction::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction_Authentication_AuthenticationAction(gson)
            Action.Native.FlightsAction::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action_Native_FlightsAction(gson)
            // Action is the last listed class. A raw class that matches none of the branches,
            // including any type outside these model packages, falls to the else and returns null.
            Action::class.java -> SealedClassTypeAdapter_com_eldevan_remote__ui_models_actions_Action(gson)
            else -> null

        } as TypeAdapter<T>?
    }
}
