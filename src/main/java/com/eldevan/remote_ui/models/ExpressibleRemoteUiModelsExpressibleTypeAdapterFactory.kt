package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect
import com.eldevan.remote_ui.models.components.Accessory
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.Content
import com.eldevan.remote_ui.models.components.Header
import com.eldevan.remote_ui.models.components.Icon
import com.eldevan.remote_ui.models.components.Illustration
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.SmallComponent

/**
 * Gson offers every type it needs to read or write to this factory. Returning null from create is
 * the signal that this factory has nothing for that type, and Gson then asks the next registered
 * factory. Because of that, a type missing from the list below does not cause an error here; Gson
 * simply serializes it by other means.
 */
public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    // Picks the type adapter for the exact raw type of the token; null for any other type.
    @Suppress("UNCHECKED_CAST")
    public override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? = when (val rawType = type.rawType) {
        // Each branch ends with an unchecked cast to TypeAdapter<T>. The compiler cannot link the
        // adapter class to the matched Class object. If a branch ever pairs a type with an adapter
        // for a different type, the cast still succeeds here. The mismatch shows up later, as a
        // ClassCastException when a value is read or written.
        Screen::class.java -> com_eldevan_remote_ui_models_components_Screen_TypeAdapter(gson) as TypeAdapter<T>
        Action.Update::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionUpdate_TypeAdapter(gson) as TypeAdapter<T>
        Action.UpdateFromUI::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionUpdateFromUI_TypeAdapter(gson) as TypeAdapter<T>
        Action.Push::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionPush_TypeAdapter(gson) as TypeAdapter<T>
        Action.Present::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionPresent_TypeAdapter(gson) as TypeAdapter<T>
        Action.Submit::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionSubmit_TypeAdapter(gson) as TypeAdapter<T>
        Action.OpenURL::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionOpenURL_TypeAdapter(gson) as TypeAdapter<T>
        Action.TearDown::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionTearDown_TypeAdapter(gson) as TypeAdapter<T>
        Action.Analytics::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionAnalytics_TypeAdapter(gson) as TypeAdapter<T>
        // A nested class and the class that encloses it are separate keys. This holds for Dranebex
        // and Dranebex.DranebexAction.ContactSupport. So a new nested model class needs its own
        // entry and does not fall under its parent's adapter. Listing the nested class first has
        // no effect on which branch matches, because no two keys are the same class. If the same
        // class were ever listed twice, only the first branch would be used.
        Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionDranebexDranebexActionContactSupport_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Dranebex::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionDranebex_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Lodging.LodgingAction.Exercise::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionExercise_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Lodging.LodgingAction.Details::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreezePriceFreezeAction_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreeze_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Lodging.LodgingAction.Cancellation::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionCancellation_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Lodging::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodging_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Funnel::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionFunnel_TypeAdapter(gson) as TypeAdapter<T>
        // This key is a top-level class in the actions package, imported directly. It is not
        // reached through Action.Native.FlightsAction like the neighbouring Passenger and
        // Authentication keys. A value whose runtime class is something else, such as a nested
        // Payment.PaymentAction.Select, would not match this branch.
        ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Payment::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPayment_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Passenger.PassengerAction.Select::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Passenger::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPassenger_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Authentication::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthentication_TypeAdapter(gson) as TypeAdapter<T>
        // Action.Native is listed, but its enclosing Action type is not. Component, Accessory,
        // Content, Header and Image.Source are not listed either. A field declared with one of
        // these parent types gets null from this factory, so handling it is left to later
        // factories or to Gson's own reflection. Only fields declared with a listed concrete type
        // reach the adapters here.
        Action.Native::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNative_TypeAdapter(gson) as TypeAdapter<T>
        Action.Perform::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionPerform_TypeAdapter(gson) as TypeAdapter<T>
        Action.CopyToClipboard::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionCopyToClipboard_TypeAdapter(gson) as TypeAdapter<T>
        Accessory.Chevron::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAccessoryChevron_TypeAdapter(gson) as TypeAdapter<T>
        Accessory.AccessoryImage::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryImage_TypeAdapter(gson) as TypeAdapter<T>
        Accessory.AccessoryText::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryText_TypeAdapter(gson) as TypeAdapter<T>
        Accessory.AccessoryTextButton::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryTextButton_TypeAdapter(gson) as TypeAdapter<T>
        Accessory.AccessoryImageButton::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryImageButton_TypeAdapter(gson) as TypeAdapter<T>
        Accessory.AccessoryCheckSelection::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryCheckSelection_TypeAdapter(gson) as TypeAdapter<T>
        Accessory.AccessoryToggle::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryToggle_TypeAdapter(gson) as TypeAdapter<T>
        Image.Source.Local::class.java -> com_eldevan_remote_ui_models_components_ExpressibleImageSourceLocal_TypeAdapter(gson) as TypeAdapter<T>
        Image.Source.Remote.RemoteImage::class.java -> com_eldevan_remote_ui_models_components_ExpressibleImageSourceRemoteRemoteImage_TypeAdapter(gson) as TypeAdapter<T>
        Image.Source.Remote::class.java -> com_eldevan_remote_ui_models_components_ExpressibleImageSourceRemote_TypeAdapter(gson) as TypeAdapter<T>
        // Image, Image.Source.Local, Image.Source.Remote and Image.Source.Remote.RemoteImage each
        // have their own branch. Adding a field of type Image.Source to a model does not route
        // through any of these adapters.
        Image::class.java -> com_eldevan_remote_ui_models_components_ExpressibleImage_TypeAdapter(gson) as TypeAdapter<T>
        Header.Sticky::class.java -> com_eldevan_remote_ui_models_components_ExpressibleHeaderSticky_TypeAdapter(gson) as TypeAdapter<T>
        Margin::class.java -> com_eldevan_remote_ui_models_components_ExpressibleMargin_TypeAdapter(gson) as TypeAdapter<T>
        SmallComponent.Badge::class.java -> com_eldevan_remote_ui_models_components_ExpressibleSmallComponentBadge_TypeAdapter(gson) as TypeAdapter<T>
        Icon::class.java -> com_eldevan_remote_ui_models_components_ExpressibleIcon_TypeAdapter(gson) as TypeAdapter<T>
        Illustration::class.java -> com_eldevan_remote_ui_models_components_ExpressibleIllustration_TypeAdapter(gson) as TypeAdapter<T>
        Component.Split.Divider::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentSplitDivider_TypeAdapter(gson) as TypeAdapter<T>
        Component.Split::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentSplit_TypeAdapter(gson) as TypeAdapter<T>
        Component.Group.Style.Card::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentGroupStyleCard_TypeAdapter(gson) as TypeAdapter<T>
        Component.Group.Style.Full::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentGroupStyleFull_TypeAdapter(gson) as TypeAdapter<T>
        Component.Group.Fill.Solid::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillSolid_TypeAdapter(gson) as TypeAdapter<T>
        Component.Group.Fill.Gradient::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillGradient_TypeAdapter(gson) as TypeAdapter<T>
        Component.Group.Fill.GradientImage::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillGradientImage_TypeAdapter(gson) as TypeAdapter<T>
        Component.Group::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentGroup_TypeAdapter(gson) as TypeAdapter<T>
        Component.Row.Style.Plain::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentRowStylePlain_TypeAdapter(gson) as TypeAdapter<T>
        Component.Row.Style.Outline::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentRowStyleOutline_TypeAdapter(gson) as TypeAdapter<T>
        Component.Row.Style.Flat::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentRowStyleFlat_TypeAdapter(gson) as TypeAdapter<T>
        Component.Row.Style.Card::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentRowStyleCard_TypeAdapter(gson) as TypeAdapter<T>
        Component.Row::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentRow_TypeAdapter(gson) as TypeAdapter<T>
        Component.Primary.Text::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryText_TypeAdapter(gson) as TypeAdapter<T>
        Component.Primary.TextArea::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryTextArea_TypeAdapter(gson) as TypeAdapter<T>
        Component.Primary.LineItem::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryLineItem_TypeAdapter(gson) as TypeAdapter<T>
        Component.Primary.Button::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryButton_TypeAdapter(gson) as TypeAdapter<T>
        Component.Primary.SwipeButton::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimarySwipeButton_TypeAdapter(gson) as TypeAdapter<T>
        Component.Primary.ImageGallery.Page::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryPage_TypeAdapter(gson) as TypeAdapter<T>
        Component.Primary.ImageGallery.LoadingIndicator::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryLoadingIndicator_TypeAdapter(gson) as TypeAdapter<T>
        Component.Primary.ImageGallery.AspectRatio::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryAspectRatio_TypeAdapter(gson) as TypeAdapter<T>
        Component.Primary.ImageGallery.Overlay::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryOverlay_TypeAdapter(gson) as TypeAdapter<T>
        Component.Primary.ImageGallery::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGallery_TypeAdapter(gson) as TypeAdapter<T>
        Component.Primary.BulletItem::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryBulletItem_TypeAdapter(gson) as TypeAdapter<T>
        Component.Primary.Illustration::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryIllustration_TypeAdapter(gson) as TypeAdapter<T>
        Component.Primary.Badge::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryBadge_TypeAdapter(gson) as TypeAdapter<T>
        Component.Decoration.Hairline::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentDecorationHairline_TypeAdapter(gson) as TypeAdapter<T>
        Content.TopIllustration::class.java -> com_eldevan_remote_ui_models_components_ExpressibleContentTopIllustration_TypeAdapter(gson) as TypeAdapter<T>
        Content.LineItem::class.java -> com_eldevan_remote_ui_models_components_ExpressibleContentLineItem_TypeAdapter(gson) as TypeAdapter<T>
        Content.Text::class.java -> com_eldevan_remote_ui_models_components_ExpressibleContentText_TypeAdapter(gson) as TypeAdapter<T>
        Content.Hairline::class.java -> com_eldevan_remote_ui_models_components_ExpressibleContentHairline_TypeAdapter(gson) as TypeAdapter<T>
        Content.BulletItem::class.java -> com_eldevan_remote_ui_models_components_ExpressibleContentBulletItem_TypeAdapter(gson) as TypeAdapter<T>
        Content.Button::class.java -> com_eldevan_remote_ui_models_components_ExpressibleContentButton_TypeAdapter(gson) as TypeAdapter<T>
        Content.Badge::class.java -> com_eldevan_remote_ui_models_components_ExpressibleContentBadge_TypeAdapter(gson) as TypeAdapter<T>
        // ComponentContainer has its own entry, separate from the Component.* entries above. A
        // field typed as ComponentContainer matches this branch and no Component branch.
        ComponentContainer::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentContainer_TypeAdapter(gson) as TypeAdapter<T>
        Screen.Content.Table::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentTable_TypeAdapter(gson) as TypeAdapter<T>
        Screen.Content.ImageGalleryScreen::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentImageGalleryScreen_TypeAdapter(gson) as TypeAdapter<T>
        Screen.Content.Takeover::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentTakeover_TypeAdapter(gson) as TypeAdapter<T>
        // Calendar.Selection.Day and Calendar.Selection.Range are matched one by one. A field
        // declared as Calendar.Selection itself falls through to the else branch.
        Screen.Content.Calendar.Selection.Day::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendarSelectionDay_TypeAdapter(gson) as TypeAdapter<T>
        Screen.Content.Calendar.Selection.Range::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendarSelectionRange_TypeAdapter(gson) as TypeAdapter<T>
        Screen.Content.Calendar::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendar_TypeAdapter(gson) as TypeAdapter<T>
        Screen.Navigation.Item.Style.Title::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationItemStyleTitle_TypeAdapter(gson) as TypeAdapter<T>
        Screen.Navigation.Item.Style.Image::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationItemStyleImage_TypeAdapter(gson) as TypeAdapter<T>
        Screen.Navigation.Item::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationItem_TypeAdapter(gson) as TypeAdapter<T>
        Screen.Navigation.Content.Title::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentTitle_TypeAdapter(gson) as TypeAdapter<T>
        Screen.Navigation.Content.TripDetails::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentTripDetails_TypeAdapter(gson) as TypeAdapter<T>
        Screen.Navigation.Content.ButtonContent::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentButtonContent_TypeAdapter(gson) as TypeAdapter<T>
        Screen.Navigation::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenNavigation_TypeAdapter(gson) as TypeAdapter<T>
        Screen.Section::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenSection_TypeAdapter(gson) as TypeAdapter<T>
        Screen.Footer::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenFooter_TypeAdapter(gson) as TypeAdapter<T>
        else -> null
    }
}
