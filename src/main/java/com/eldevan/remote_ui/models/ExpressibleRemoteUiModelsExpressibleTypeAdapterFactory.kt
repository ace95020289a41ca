/*
 * Converts remote UI JSON into the Expressible implementations of the action and component models,
 * and writes those implementations back to JSON through Gson. Gson calls create with a requested
 * type. create matches the exact class and builds the matching nested adapter around the same Gson
 * instance. When it is built, each adapter asks that Gson for one field adapter per JSON key,
 * mostly for Expressible of the field's type. Reading walks one JSON object key by key, ignores
 * unknown keys and throws IllegalArgumentException when a required field is absent. Writing casts
 * to the concrete Expressible class and emits every key in a fixed order.
 */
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
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.ExpressibleActionPresent
import com.eldevan.remote_ui.models.actions.ExpressibleActionPush
import com.eldevan.remote_ui.models.actions.ExpressibleActionSubmit
import com.eldevan.remote_ui.models.actions.ExpressibleActionUpdate
import com.eldevan.remote_ui.models.actions.ExpressibleActionUpdateFromUI
import com.eldevan.remote_ui.models.actions.ExpressibleActionAnalytics
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionDranebex
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionDranebexDranebexActionContactSupport
import com.eldevan.remote_ui.models.actions.ExpressibleActionOpenURL
import com.eldevan.remote_ui.models.actions.ExpressibleActionTearDown
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodgingLodgingActionExercise
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodging
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodgingLodgingActionCancellation
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreeze
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreezePriceFreezeAction
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionFunnel
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPassenger
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPayment
import org.joda.time.LocalDate
import com.eldevan.remote_ui.models.actions.ExpressibleActionCopyToClipboard
import com.eldevan.remote_ui.models.actions.ExpressibleActionNative
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionAuthentication
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn
import com.eldevan.remote_ui.models.actions.ExpressibleActionPerform
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryChevron
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryImage
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryImageButton
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryText
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryTextButton
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryCheckSelection
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryToggle
import com.eldevan.remote_ui.models.components.ExpressibleImageSourceLocal
import com.eldevan.remote_ui.models.components.ExpressibleImageSourceRemoteRemoteImage
import com.eldevan.remote_ui.models.components.ExpressibleHeaderSticky
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleImageSourceRemote
import com.eldevan.remote_ui.models.components.ExpressibleMargin
import com.eldevan.remote_ui.models.components.ExpressibleComponentSplitDivider
import com.eldevan.remote_ui.models.components.ExpressibleIcon
import com.eldevan.remote_ui.models.components.ExpressibleIllustration
import com.eldevan.remote_ui.models.components.ExpressibleSmallComponentBadge
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupFillSolid
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupStyleCard
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupStyleFull
import com.eldevan.remote_ui.models.components.ExpressibleComponentSplit
import com.eldevan.remote_ui.models.components.Shadow
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroup
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupFillGradient
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupFillGradientImage
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStylePlain
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStyleCard
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStyleFlat
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStyleOutline
import com.eldevan.remote_ui.models.components.Alignment
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryText
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryTextArea
import com.eldevan.remote_ui.models.components.ExpressibleComponentRow
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButton
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryLineItem
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimarySwipeButton
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGalleryAspectRatio
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGalleryLoadingIndicator
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGalleryOverlay
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGalleryPage
import com.eldevan.remote_ui.models.components.VerticalAlignment
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryBulletItem
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGallery
import com.eldevan.remote_ui.models.components.ExpressibleComponentDecorationHairline
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryBadge
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryIllustration
import com.eldevan.remote_ui.models.components.ExpressibleContentHairline
import com.eldevan.remote_ui.models.components.ExpressibleContentLineItem
import com.eldevan.remote_ui.models.components.ExpressibleContentText
import com.eldevan.remote_ui.models.components.ExpressibleContentTopIllustration
import com.eldevan.remote_ui.models.components.ExpressibleContentBadge
import com.eldevan.remote_ui.models.components.ExpressibleContentBulletItem
import com.eldevan.remote_ui.models.components.ExpressibleContentButton
import java.io.IOException
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentImageGalleryScreen
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentTable
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentTakeover
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentCalendar
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentCalendarSelectionDay
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentCalendarSelectionRange
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemStyleTitle
import com.eldevan.remote_ui.models.components.ExpressibleScreenFooter
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigation
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentButtonContent
import com.eldevan.remote_ui.models.components.ExpressibleScreenSection

/**
 * create has the shape of Gson's TypeAdapterFactory.create, and the class keeps no state of its
 * own. Every adapter it hands out is a new object that holds only the Gson it was given and the
 * field adapters fetched from it. The suppressions on the class cover two things that recur
 * throughout the nested adapters: the unchecked generic casts of TypeToken and TypeAdapter, and
 * the local vals that shadow a parameter named value.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "UnnecessaryVariable", "USELESS_CAST", "RedundantSuppression", "RedundantVisibilityModifier")
public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {

    // Picks the type adapter for the exact raw type of the token; null for any other type.
    @Suppress("UNCHECKED_CAST")
    public override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? = when (val rawType = type.rawType) {
        // This branch is the only one whose adapter builds a model that is not an Expressible
        // implementation. The Screen adapter constructs Screen directly, reads content without an
        // Expressible wrapper and takes identifier as a plain string. Every other branch returns
        // an adapter that casts to, and constructs, an Expressible class.
        Screen::class.java -> com_eldevan_remote_ui_models_components_Screen_TypeAdapter(gson) as TypeAdapter<T>
        // Each branch constructs a new adapter on every call. Its constructor immediately asks
        // gson for each field adapter it needs, so a request for one type here leads straight into
        // lookups for the types its fields mention. Parent types such as Action, Component,
        // Content, Accessory, Image.Source and Screen.Content have no branch, so create returns
        // null for them and Gson moves on to its other factories.
        Action.Update::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionUpdate_TypeAdapter(gson) as TypeAdapter<T>
        Action.UpdateFromUI::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionUpdateFromUI_TypeAdapter(gson) as TypeAdapter<T>
        // Push and Present read the same JSON shape, an object with one identifier key, so the
        // JSON alone does not tell them apart. Which model is built depends only on the type Gson
        // passed to create, which in turn comes from the declared type of the field being read.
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
        // Only the concrete lodging actions are listed here. LodgingAction itself has no branch,
        // so the Expressible<LodgingAction> field that the Lodging adapter requests never resolves
        // through this when. The concrete action a payload becomes is decided by the adapter Gson
        // returns for that Expressible type.
        Action.Native.FlightsAction.Lodging.LodgingAction.Exercise::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionExercise_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Lodging.LodgingAction.Details::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreezePriceFreezeAction_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreeze_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Lodging.LodgingAction.Cancellation::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionCancellation_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Lodging::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodging_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Funnel::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionFunnel_TypeAdapter(gson) as TypeAdapter<T>
        ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Payment::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPayment_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Passenger.PassengerAction.Select::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Passenger::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPassenger_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn_TypeAdapter(gson) as TypeAdapter<T>
        Action.Native.FlightsAction.Authentication::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthentication_TypeAdapter(gson) as TypeAdapter<T>
        // No field lookup made directly by the nested adapters below matches a branch here. Their
        // requests are for types whose raw class is Expressible, Deferred, String or
        // Screen.Content, and none of those is listed. Those lookups are therefore answered by
        // other factories registered with the same Gson instance.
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
        // The image source variants Local and Remote have branches, and so does RemoteImage, which
        // is nested inside Remote. Image.Source as a whole does not, so code that asks for an
        // Expressible<Image.Source>, as the Image and TopIllustration adapters do, relies on an
        // adapter from elsewhere in the Gson setup.
        Image.Source.Local::class.java -> com_eldevan_remote_ui_models_components_ExpressibleImageSourceLocal_TypeAdapter(gson) as TypeAdapter<T>
        Image.Source.Remote.RemoteImage::class.java -> com_eldevan_remote_ui_models_components_ExpressibleImageSourceRemoteRemoteImage_TypeAdapter(gson) as TypeAdapter<T>
        Image.Source.Remote::class.java -> com_eldevan_remote_ui_models_components_ExpressibleImageSourceRemote_TypeAdapter(gson) as TypeAdapter<T>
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
        ComponentContainer::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentContainer_TypeAdapter(gson) as TypeAdapter<T>
        Screen.Content.Table::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentTable_TypeAdapter(gson) as TypeAdapter<T>
        Screen.Content.ImageGalleryScreen::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentImageGalleryScreen_TypeAdapter(gson) as TypeAdapter<T>
        Screen.Content.Takeover::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentTakeover_TypeAdapter(gson) as TypeAdapter<T>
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

    // Gson type adapters for the expressible remote UI models.
    class com_eldevan_remote_ui_models_components_Screen_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen>() {

        /**
         * The content field is a plain Screen.Content, not wrapped in Expressible. Screen.Content
         * has no branch in create, so this adapter is supplied by whatever else is registered with
         * the Gson instance for that type. It is fetched once per Screen adapter and reused for
         * every read and write.
         */
        private val contentAdapter = gson.getAdapter(Screen.Content::class.java)
        /**
         * identifier goes through Gson's built-in String adapter, which also accepts JSON numbers
         * and booleans. An identifier of 12 is read as the string "12". A JSON null for it reads
         * as null and then fails the required check below, the same as an absent key.
         */
        private val identifierAdapter = gson.getAdapter(String::class.java)

        /**
         * Returns null for a JSON null. Otherwise it consumes exactly one JSON object and returns
         * a Screen, leaving the reader just past that object so an enclosing adapter can continue
         * with its next key or element.
         */
        override fun read(`in`: JsonReader): Screen? {
            // peek only looks at the next token without consuming it, so nothing moves unless the
            // token really is null. nextNull then steps past the null so the caller's reader stays
            // in step with the document.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            // JsonReader throws IllegalStateException here when the value is anything other than
            // an object, for example a string or an array where a screen was expected. The same
            // holds for every adapter in this file, since each one starts its read with
            // beginObject.
            `in`.beginObject()
            var content: Screen.Content? = null
            var identifier: String? = null
            // Keys may come in any order, and the loop ends when hasNext reports the closing
            // brace. If a key repeats, the later value replaces the earlier one, so
            // {"identifier":"a","identifier":"b"} yields "b".
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "content" -> {
                        content = contentAdapter.read(`in`)
                    }
                    "identifier" -> {
                        identifier = identifierAdapter.read(`in`)
                    }
                    else -> {
                        // Unknown keys are skipped whole, including any nested objects or arrays
                        // under them. Extra fields in the JSON are therefore ignored rather than
                        // rejected, and the loop moves on to the next key.
                        `in`.skipValue()
                    }
                }
            }
            // Consumes the closing brace that matches beginObject above. The loop has already read
            // every key, so this always finds the end of the same object.
            `in`.endObject()
            // Both fields are required. A missing key and a key whose adapter returned null are
            // reported the same way, with IllegalArgumentException naming the field. Arguments are
            // evaluated in order, so when both are absent the message names content, not
            // identifier.
            return Screen(
                content = content ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Screen"),
                identifier = identifier ?: throw IllegalArgumentException("Null or missing identifier for com.eldevan.remote_ui.models.components.Screen"),
            )
        }

        /**
         * Writes null for a null screen. Otherwise it writes an object with content and then
         * identifier, the same two keys read accepts, so anything written here can be read back by
         * the same adapter.
         */
        override fun write(out: JsonWriter, value: Screen?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Each name call must be followed by exactly one value written by the field adapter. A
            // field adapter that wrote nothing would make the next name or endObject call fail
            // inside JsonWriter.
            out.beginObject()
            out.name("content")
            contentAdapter.write(out, value.content)
            out.name("identifier")
            identifierAdapter.write(out, value.identifier)
            out.endObject()
        }
    }

    /**
     * Maps Action.Update to ExpressibleActionUpdate. variable is required and value is optional.
     * Both are held as Expressible wrappers as read, not as resolved values, and writing sends the
     * same wrappers back out through the same adapters.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionUpdate_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Update>() {

        /**
         * The TypeToken is built at runtime with getParameterized because Kotlin generics are
         * erased. The cast only restores the static type for the compiler and does no check of its
         * own.
         */
        private val variableAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        /**
         * The type argument is JsonElement, so whatever JSON the value holds is kept here as a
         * generic tree rather than bound to a model class. The nullable String? or JsonElement?
         * written in such casts has no runtime form, so it only affects what Kotlin lets the
         * fields hold.
         */
        private val valueAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonElement::class.java) as TypeToken<Expressible<JsonElement?>>)

        /**
         * Returns null for a JSON null, and otherwise one ExpressibleActionUpdate built from a
         * single JSON object.
         */
        override fun read(`in`: JsonReader): Action.Update? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            // Both locals start as null, meaning the key has not been seen. A key whose value the
            // field adapter reads as null leaves the local in exactly the same state, which is why
            // the error messages say "Null or missing".
            var variable: Expressible<String>? = null
            var value: Expressible<JsonElement?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "variable" -> {
                        variable = variableAdapter.read(`in`)
                    }
                    "value" -> {
                        value = valueAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // Only variable is checked. An object with only a variable key builds an update whose
            // _value is null. An object with only a value key throws IllegalArgumentException for
            // the missing variable.
            return ExpressibleActionUpdate(
                _variable = variable ?: throw IllegalArgumentException("Null or missing variable for com.eldevan.remote_ui.models.actions.Action.Update"),
                _value = value,
            )
        }

        /**
         * Writes null for a null action. Otherwise it writes both keys, always in the order
         * variable then value, even when _value is null.
         */
        override fun write(out: JsonWriter, value: Action.Update?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleActionUpdate can be written; any other Action.Update implementation
            // fails here with ClassCastException. The shadowing val lets the rest of the method
            // reach the concrete fields without casting again.
            val value = value as ExpressibleActionUpdate
            out.beginObject()
            out.name("variable")
            variableAdapter.write(out, value._variable)
            out.name("value")
            // _value may be null here, and what then appears in the JSON depends on the value
            // adapter. If that adapter writes a JSON null, JsonWriter drops the whole "value" pair
            // when null serialization is off.
            valueAdapter.write(out, value._value)
            out.endObject()
        }
    }

    /**
     * Same JSON shape as Update without the value key: one required variable, read and written
     * under the key "variable".
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionUpdateFromUI_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.UpdateFromUI>() {

        private val variableAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        override fun read(`in`: JsonReader): Action.UpdateFromUI? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var variable: Expressible<String>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "variable" -> {
                        variable = variableAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // A missing variable throws IllegalArgumentException. An object with extra keys, such
            // as a stray value, still succeeds, because the loop skips those keys.
            return ExpressibleActionUpdateFromUI(
                _variable = variable ?: throw IllegalArgumentException("Null or missing variable for com.eldevan.remote_ui.models.actions.Action.UpdateFromUI"),
            )
        }

        override fun write(out: JsonWriter, value: Action.UpdateFromUI?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Casting to ExpressibleActionUpdateFromUI is what gives access to _variable. Any
            // other implementation of Action.UpdateFromUI throws ClassCastException here before
            // anything is written.
            val value = value as ExpressibleActionUpdateFromUI
            out.beginObject()
            out.name("variable")
            variableAdapter.write(out, value._variable)
            out.endObject()
        }
    }

    /**
     * Reads {"identifier": ...} into ExpressibleActionPush. identifier is required and is the only
     * field kept.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionPush_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Push>() {

        private val identifierAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        override fun read(`in`: JsonReader): Action.Push? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var identifier: Expressible<String>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "identifier" -> {
                        identifier = identifierAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // Throws IllegalArgumentException naming identifier when it is absent, so {} is
            // rejected rather than producing a push without an identifier.
            return ExpressibleActionPush(
                _identifier = identifier ?: throw IllegalArgumentException("Null or missing identifier for com.eldevan.remote_ui.models.actions.Action.Push"),
            )
        }

        override fun write(out: JsonWriter, value: Action.Push?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Casting to ExpressibleActionPush is required for access to _identifier. A Push
            // implemented by any other class fails here with ClassCastException.
            val value = value as ExpressibleActionPush
            out.beginObject()
            out.name("identifier")
            identifierAdapter.write(out, value._identifier)
            out.endObject()
        }
    }

    /**
     * Identical in shape to the Push adapter, with one required identifier. Only the class it
     * builds and casts to differs.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionPresent_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Present>() {

        private val identifierAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        override fun read(`in`: JsonReader): Action.Present? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var identifier: Expressible<String>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "identifier" -> {
                        identifier = identifierAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // As with Push, {} throws IllegalArgumentException. An object whose only key is some
            // other field also throws, because that key is skipped and identifier stays null.
            return ExpressibleActionPresent(
                _identifier = identifier ?: throw IllegalArgumentException("Null or missing identifier for com.eldevan.remote_ui.models.actions.Action.Present"),
            )
        }

        override fun write(out: JsonWriter, value: Action.Present?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleActionPresent can be written; other Present implementations throw
            // ClassCastException here.
            val value = value as ExpressibleActionPresent
            out.beginObject()
            out.name("identifier")
            identifierAdapter.write(out, value._identifier)
            out.endObject()
        }
    }

    /**
     * Maps Action.Submit to ExpressibleActionSubmit. url is the only required key; loadingMessage,
     * idempotent, body and initialState may all be missing.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionSubmit_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Submit>() {

        /**
         * url and loadingMessage ask for the same runtime type, Expressible of String. The String
         * versus String? difference exists only in the Kotlin cast, which decides whether the
         * model field may be null.
         */
        private val urlAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val loadingMessageAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        /**
         * Boolean::class.javaObjectType is java.lang.Boolean. Boolean::class.java would be the
         * primitive boolean class, which builds a different TypeToken and so a different lookup.
         */
        private val idempotentAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean?>>)
        /**
         * body and initialState both use JsonObject as the type argument. That is narrower than
         * the JsonElement used by Update's value, so these two are meant to hold objects rather
         * than arbitrary JSON.
         */
        private val bodyAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject?>>)
        private val initialStateAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject?>>)

        /**
         * Returns null for a JSON null. Otherwise it reads one object into five locals and builds
         * the submit action from them.
         */
        override fun read(`in`: JsonReader): Action.Submit? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var url: Expressible<String>? = null
            var loadingMessage: Expressible<String?>? = null
            var idempotent: Expressible<Boolean?>? = null
            var body: Expressible<JsonObject?>? = null
            var initialState: Expressible<JsonObject?>? = null
            // Keys may arrive in any order. Duplicates overwrite earlier values, and keys other
            // than the five listed are skipped.
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "url" -> {
                        url = urlAdapter.read(`in`)
                    }
                    "loadingMessage" -> {
                        loadingMessage = loadingMessageAdapter.read(`in`)
                    }
                    "idempotent" -> {
                        idempotent = idempotentAdapter.read(`in`)
                    }
                    "body" -> {
                        body = bodyAdapter.read(`in`)
                    }
                    "initialState" -> {
                        initialState = initialStateAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // Only url is checked. An object with just url builds a submit whose loadingMessage,
            // idempotent, body and initialState are all null. An object without url throws, even
            // if every other key is present.
            return ExpressibleActionSubmit(
                _url = url ?: throw IllegalArgumentException("Null or missing url for com.eldevan.remote_ui.models.actions.Action.Submit"),
                _loadingMessage = loadingMessage,
                _idempotent = idempotent,
                _body = body,
                _initialState = initialState,
            )
        }

        /**
         * Writes all five keys in the order url, loadingMessage, idempotent, body, initialState,
         * including the optional ones that are null.
         */
        override fun write(out: JsonWriter, value: Action.Submit?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Casting to ExpressibleActionSubmit is needed to read the five underscore fields. Any
            // other Submit implementation throws ClassCastException before the object is opened.
            val value = value as ExpressibleActionSubmit
            out.beginObject()
            out.name("url")
            urlAdapter.write(out, value._url)
            out.name("loadingMessage")
            loadingMessageAdapter.write(out, value._loadingMessage)
            out.name("idempotent")
            idempotentAdapter.write(out, value._idempotent)
            out.name("body")
            bodyAdapter.write(out, value._body)
            out.name("initialState")
            initialStateAdapter.write(out, value._initialState)
            out.endObject()
        }
    }

    /**
     * Same contract as the other action adapters, written with fully qualified Gson names and with
     * write placed before read. url is required.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionOpenURL_TypeAdapter(private val gson: com.google.gson.Gson) : com.google.gson.TypeAdapter<Action.OpenURL>() {

        /**
         * Here the cast falls on the returned adapter rather than on the TypeToken, as it does
         * elsewhere. Either way it only fixes the static type the compiler sees.
         */
        @Suppress("UNCHECKED_CAST")
        private val urlTypeAdapter: com.google.gson.TypeAdapter<Expressible<String>> = gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Expressible::class.java, String::class.java)) as com.google.gson.TypeAdapter<Expressible<String>>

        /**
         * Writes null for a null action. Otherwise it writes a one-key object holding url.
         */
        override fun write(out: JsonWriter, value: Action.OpenURL?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Casting to ExpressibleActionOpenURL gives access to _url. Any other OpenURL
            // implementation throws ClassCastException here.
            val model = value as ExpressibleActionOpenURL
            out.beginObject()
            out.name("url")
            urlTypeAdapter.write(out, model._url)
            out.endObject()
        }

        /**
         * Reads one object. The url key is the only one kept, and every other key is skipped.
         */
        override fun read(`in`: JsonReader): Action.OpenURL? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var url: Expressible<String>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "url" -> url = urlTypeAdapter.read(`in`)

                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // requireNotNull throws IllegalArgumentException with the lazily built message. That
            // is the same exception the elvis-throw form in other adapters raises, so callers see
            // one failure type.
            return ExpressibleActionOpenURL(requireNotNull(url) { "Null or missing url for com.eldevan.remote_ui.models.actions.Action.OpenURL" })
        }
    }

    /**
     * Like OpenURL, but url is optional. The field type is Expressible<String?>, and read never
     * checks it.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionTearDown_TypeAdapter(private val gson: com.google.gson.Gson) : com.google.gson.TypeAdapter<Action.TearDown>() {

        @Suppress("UNCHECKED_CAST")
        private val urlTypeAdapter: com.google.gson.TypeAdapter<Expressible<String?>> = gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Expressible::class.java, String::class.java)) as com.google.gson.TypeAdapter<Expressible<String?>>

        /**
         * Writes url even when it is null, so the key is present in the output whenever the field
         * adapter writes a value for it.
         */
        override fun write(out: JsonWriter, value: Action.TearDown?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val model = value as ExpressibleActionTearDown
            out.beginObject()
            out.name("url")
            urlTypeAdapter.write(out, model._url)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Action.TearDown? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var url: Expressible<String?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "url" -> url = urlTypeAdapter.read(`in`)

                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // An object without url, such as {}, builds a TearDown whose url is null, whereas the
            // OpenURL adapter throws for the same input.
            return ExpressibleActionTearDown(url)
        }
    }

    /**
     * event is required and properties is optional. properties is typed as JsonObject, so its
     * key-value pairs are kept as an untyped tree.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionAnalytics_TypeAdapter(private val gson: com.google.gson.Gson) : com.google.gson.TypeAdapter<Action.Analytics>() {

        @Suppress("UNCHECKED_CAST")
        private val eventTypeAdapter: com.google.gson.TypeAdapter<Expressible<String>> = gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Expressible::class.java, String::class.java)) as com.google.gson.TypeAdapter<Expressible<String>>

        /**
         * properties is requested as Expressible<JsonObject>. The nullable JsonObject? in the
         * Kotlin type is what allows the model to hold no properties at all.
         */
        @Suppress("UNCHECKED_CAST")
        private val propertiesTypeAdapter: com.google.gson.TypeAdapter<Expressible<com.google.gson.JsonObject?>> = gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Expressible::class.java, com.google.gson.JsonObject::class.java)) as com.google.gson.TypeAdapter<Expressible<com.google.gson.JsonObject?>>

        /**
         * Writes event then properties. properties is written even when it is null.
         */
        override fun write(out: JsonWriter, value: Action.Analytics?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Casting to ExpressibleActionAnalytics exposes _event and _properties. Any other
            // Analytics implementation fails here with ClassCastException.
            val model = value as ExpressibleActionAnalytics
            out.beginObject()
            out.name("event")
            eventTypeAdapter.write(out, model._event)
            out.name("properties")
            propertiesTypeAdapter.write(out, model._properties)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Action.Analytics? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var event: Expressible<String>? = null
            var properties: Expressible<com.google.gson.JsonObject?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "event" -> event = eventTypeAdapter.read(`in`)

                    "properties" -> properties = propertiesTypeAdapter.read(`in`)

                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // event is the only check. An object with only properties throws
            // IllegalArgumentException naming event.
            return ExpressibleActionAnalytics(requireNotNull(event) { "Null or missing event for com.eldevan.remote_ui.models.actions.Action.Analytics" }, properties)
        }
    }

    /**
     * The single action key holds an Expressible DranebexAction. Which concrete DranebexAction a
     * payload becomes, such as ContactSupport, is decided by the adapter Gson returns for that
     * Expressible type, not by this class.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionDranebex_TypeAdapter(private val gson: com.google.gson.Gson) : com.google.gson.TypeAdapter<Action.Native.FlightsAction.Dranebex>() {

        /**
         * Fetched once, when the adapter is built. Every Dranebex read and write then goes through
         * this one field adapter.
         */
        @Suppress("UNCHECKED_CAST")
        private val actionTypeAdapter: com.google.gson.TypeAdapter<Expressible<Action.Native.FlightsAction.Dranebex.DranebexAction>> = gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.Dranebex.DranebexAction::class.java)) as com.google.gson.TypeAdapter<Expressible<Action.Native.FlightsAction.Dranebex.DranebexAction>>

        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Dranebex?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleActionNativeFlightsActionDranebex can be written. Any other Dranebex
            // implementation fails this cast.
            val model = value as ExpressibleActionNativeFlightsActionDranebex
            out.beginObject()
            out.name("action")
            actionTypeAdapter.write(out, model._action)
            out.endObject()
        }

        /**
         * Returns null for a JSON null. Otherwise it reads one object, keeps only the action key
         * and skips the rest.
         */
        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Dranebex? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var action: Expressible<Action.Native.FlightsAction.Dranebex.DranebexAction>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "action" -> action = actionTypeAdapter.read(`in`)

                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // A missing "action" throws IllegalArgumentException. Its value is read by the
            // Expressible adapter for DranebexAction.
            return ExpressibleActionNativeFlightsActionDranebex(requireNotNull(action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex" })
        }
    }

    /**
     * funnelType, attributes and initialMessages are required. productKey is the only optional
     * field.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionDranebexDranebexActionContactSupport_TypeAdapter(private val gson: com.google.gson.Gson) : com.google.gson.TypeAdapter<Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport>() {

        @Suppress("UNCHECKED_CAST")
        private val funnelTypeTypeAdapter: com.google.gson.TypeAdapter<Expressible<String>> = gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Expressible::class.java, String::class.java)) as com.google.gson.TypeAdapter<Expressible<String>>

        /**
         * attributes is typed Expressible<JsonObject> with a non-nullable argument, unlike the
         * optional JsonObject fields in Submit and Analytics, and read enforces that it is
         * present.
         */
        @Suppress("UNCHECKED_CAST")
        private val attributesTypeAdapter: com.google.gson.TypeAdapter<Expressible<com.google.gson.JsonObject>> = gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Expressible::class.java, com.google.gson.JsonObject::class.java)) as com.google.gson.TypeAdapter<Expressible<com.google.gson.JsonObject>>

        /**
         * The nested getParameterized builds the Type List<String> first and then
         * Expressible<List<String>> around it. The inner .type turns a TypeToken into the Type the
         * outer call accepts.
         */
        @Suppress("UNCHECKED_CAST")
        private val initialMessagesTypeAdapter: com.google.gson.TypeAdapter<Expressible<List<String>>> = gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Expressible::class.java, com.google.gson.reflect.TypeToken.getParameterized(List::class.java, String::class.java).type)) as com.google.gson.TypeAdapter<Expressible<List<String>>>

        /**
         * ProductKey is a type nested in ContactSupport. Its Expressible adapter comes from Gson
         * like every other field's, and a missing productKey stays null.
         */
        @Suppress("UNCHECKED_CAST")
        private val productKeyTypeAdapter: com.google.gson.TypeAdapter<Expressible<Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport.ProductKey?>> = gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport.ProductKey::class.java)) as com.google.gson.TypeAdapter<Expressible<Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport.ProductKey?>>

        /**
         * Writes the four keys in the order funnelType, attributes, initialMessages, productKey,
         * including productKey when it is null.
         */
        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val model = value as ExpressibleActionNativeFlightsActionDranebexDranebexActionContactSupport
            out.beginObject()
            out.name("funnelType")
            funnelTypeTypeAdapter.write(out, model._funnelType)
            out.name("attributes")
            attributesTypeAdapter.write(out, model._attributes)
            out.name("initialMessages")
            initialMessagesTypeAdapter.write(out, model._initialMessages)
            out.name("productKey")
            productKeyTypeAdapter.write(out, model._productKey)
            out.endObject()
        }

        /**
         * Returns null for a JSON null. Otherwise it fills four locals from one object and hands
         * them to the ContactSupport constructor.
         */
        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var funnelType: Expressible<String>? = null
            var attributes: Expressible<com.google.gson.JsonObject>? = null
            var initialMessages: Expressible<List<String>>? = null
            var productKey: Expressible<Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport.ProductKey?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "funnelType" -> funnelType = funnelTypeTypeAdapter.read(`in`)

                    "attributes" -> attributes = attributesTypeAdapter.read(`in`)

                    "initialMessages" -> initialMessages = initialMessagesTypeAdapter.read(`in`)

                    "productKey" -> productKey = productKeyTypeAdapter.read(`in`)

                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Arguments are evaluated left to right, so when several are missing the first one in
            // this list is reported. An object with only productKey throws for funnelType, not for
            // attributes.
            return ExpressibleActionNativeFlightsActionDranebexDranebexActionContactSupport(
                requireNotNull(funnelType) { "Null or missing funnelType for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport" },
                requireNotNull(attributes) { "Null or missing attributes for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport" },
                requireNotNull(initialMessages) { "Null or missing initialMessages for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport" },
                productKey
            )
        }
    }

    // Gson type adapters for expressible remote UI models. The lodging exercise and lodging
    // details adapters read and write their expressible fields by name.
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Lodging.LodgingAction.Details>() {
        /**
         * javaObjectType on a class type such as Expressible or String gives the same Class as
         * .java. It only differs for Kotlin types that have primitive forms, such as Boolean or
         * Int.
         */
        private val _lodgingIdAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>)
        /**
         * dateRange is a required JsonObject, so the range is kept as an untyped tree instead of
         * being parsed into a date type here.
         */
        private val _dateRangeAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, JsonObject::class.javaObjectType) as TypeToken<Expressible<JsonObject>>)
        /**
         * lodgingFunnelType has the same runtime type as lodgingId. The two differ only in the
         * JSON key that routes to them.
         */
        private val _lodgingFunnelTypeAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>)

        /**
         * Returns null for a JSON null. Otherwise it reads one object holding lodgingId, dateRange
         * and lodgingFunnelType.
         */
        override fun read(input: JsonReader): Action.Native.FlightsAction.Lodging.LodgingAction.Details? {
            // JsonToken is an enum, so === and == compare the same way here.
            if (input.peek() === JsonToken.NULL) {
                input.nextNull()
                return null
            }
            input.beginObject()
            var _lodgingId: Expressible<String>? = null
            var _dateRange: Expressible<JsonObject>? = null
            var _lodgingFunnelType: Expressible<String>? = null
            while (input.hasNext()) {
                when (input.nextName()) {
                    "lodgingId" -> _lodgingId = _lodgingIdAdapter.read(input)
                    "dateRange" -> _dateRange = _dateRangeAdapter.read(input)
                    "lodgingFunnelType" -> _lodgingFunnelType = _lodgingFunnelTypeAdapter.read(input)
                    
                    else -> input.skipValue()
                }
            }
            input.endObject()
            // These three standalone checks also smart-cast the locals to non-null, which is what
            // lets the constructor below take them as non-null arguments. They run in order, so
            // with all three missing the error names lodgingId.
            requireNotNull(_lodgingId) { "Null or missing lodgingId for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.Details" }
            requireNotNull(_dateRange) { "Null or missing dateRange for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.Details" }
            requireNotNull(_lodgingFunnelType) { "Null or missing lodgingFunnelType for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.Details" }
            return ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails(
                _lodgingId = _lodgingId,
                _dateRange = _dateRange,
                _lodgingFunnelType = _lodgingFunnelType
            )
        }

        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Lodging.LodgingAction.Details?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Any Details implementation other than
            // ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails throws
            // ClassCastException here.
            val _value = value as ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails
            // The keys go out in the order lodgingId, dateRange, lodgingFunnelType. read does not
            // depend on that order.
            out.beginObject()
            out.name("lodgingId")
            _lodgingIdAdapter.write(out, _value._lodgingId)
            out.name("dateRange")
            _dateRangeAdapter.write(out, _value._dateRange)
            out.name("lodgingFunnelType")
            _lodgingFunnelTypeAdapter.write(out, _value._lodgingFunnelType)
            out.endObject()
        }
    }

    /**
     * Generated Gson TypeAdapter for the class [com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.Exercise]
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionExercise_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Lodging.LodgingAction.Exercise>() {
        /**
         * opaqueQuoteRequest and bookingEntryType are required. cancellationLink, voucherId and
         * depositAmount are optional.
         */
        private val _opaqueQuoteRequestAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>)
        private val _bookingEntryTypeAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>)
        /**
         * cancellationLink is an optional JsonObject tree. Its nullable argument lets the model
         * hold null when the key is absent.
         */
        private val _cancellationLinkAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, JsonObject::class.javaObjectType) as TypeToken<Expressible<JsonObject?>>)
        private val _voucherIdAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String?>>)
        /**
         * depositAmount is typed as a string, not a number type, so the amount is carried in
         * whatever textual form the JSON gives.
         */
        private val _depositAmountAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String?>>)

        /**
         * Returns null for a JSON null. Otherwise it reads the five keys from one object, skipping
         * all others.
         */
        override fun read(input: JsonReader): Action.Native.FlightsAction.Lodging.LodgingAction.Exercise? {
            if (input.peek() === JsonToken.NULL) {
                input.nextNull()
                return null
            }
            input.beginObject()
            var _opaqueQuoteRequest: Expressible<String>? = null
            var _bookingEntryType: Expressible<String>? = null
            var _cancellationLink: Expressible<JsonObject?>? = null
            var _voucherId: Expressible<String?>? = null
            var _depositAmount: Expressible<String?>? = null
            while (input.hasNext()) {
                when (input.nextName()) {
                    "opaqueQuoteRequest" -> _opaqueQuoteRequest = _opaqueQuoteRequestAdapter.read(input)
                    "bookingEntryType" -> _bookingEntryType = _bookingEntryTypeAdapter.read(input)
                    "cancellationLink" -> _cancellationLink = _cancellationLinkAdapter.read(input)
                    "voucherId" -> _voucherId = _voucherIdAdapter.read(input)
                    "depositAmount" -> _depositAmount = _depositAmountAdapter.read(input)
                    
                    else -> input.skipValue()
                }
            }
            input.endObject()
            // Only the first two fields are checked, in order. An object with just voucherId
            // throws for opaqueQuoteRequest, and one with opaqueQuoteRequest alone throws for
            // bookingEntryType.
            requireNotNull(_opaqueQuoteRequest) { "Null or missing opaqueQuoteRequest for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.Exercise" }
            requireNotNull(_bookingEntryType) { "Null or missing bookingEntryType for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.Exercise" }
            return ExpressibleActionNativeFlightsActionLodgingLodgingActionExercise(
                _opaqueQuoteRequest = _opaqueQuoteRequest,
                _bookingEntryType = _bookingEntryType,
                _cancellationLink = _cancellationLink,
                _voucherId = _voucherId,
                _depositAmount = _depositAmount
            )
        }

        /**
         * Writes all five keys, including optional ones that are null, in the same order as the
         * fields are declared above.
         */
        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Lodging.LodgingAction.Exercise?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Casting to the Exercise implementation class is needed to reach its five underscore
            // fields. Any other implementation throws ClassCastException.
            val _value = value as ExpressibleActionNativeFlightsActionLodgingLodgingActionExercise
            out.beginObject()
            out.name("opaqueQuoteRequest")
            _opaqueQuoteRequestAdapter.write(out, _value._opaqueQuoteRequest)
            out.name("bookingEntryType")
            _bookingEntryTypeAdapter.write(out, _value._bookingEntryType)
            out.name("cancellationLink")
            _cancellationLinkAdapter.write(out, _value._cancellationLink)
            out.name("voucherId")
            _voucherIdAdapter.write(out, _value._voucherId)
            out.name("depositAmount")
            _depositAmountAdapter.write(out, _value._depositAmount)
            out.endObject()
        }
    }

    /* ============================
     * Action
     * ============================ */

    class `com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreezePriceFreezeAction_TypeAdapter`(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction>() {

        /**
         * All four fields of this adapter are required. opaqueRequest and paymentID share one
         * runtime type, Expressible of String.
         */
        private val opaqueRequestAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val paymentIDAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        /**
         * confirmAction and failureAction are both lists of Deferred Action. The list is wrapped
         * in Expressible as a whole, and each element is wrapped in Deferred.
         */
        private val confirmActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        private val failureActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)

        /**
         * Writes opaqueRequest, paymentID, confirmAction and failureAction in that order. A null
         * value writes a bare JSON null.
         */
        override fun write(`out`: JsonWriter, value: Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction?) {
            if (value == null) {
                `out`.nullValue()
                return
            }
            // Any other PriceFreezeAction implementation throws ClassCastException here.
            val expressibleObject = value as ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreezePriceFreezeAction
            `out`.beginObject()
            `out`.name("opaqueRequest")
            opaqueRequestAdapter.write(`out`, expressibleObject._opaqueRequest)
            `out`.name("paymentID")
            paymentIDAdapter.write(`out`, expressibleObject._paymentID)
            `out`.name("confirmAction")
            confirmActionAdapter.write(`out`, expressibleObject._confirmAction)
            `out`.name("failureAction")
            failureActionAdapter.write(`out`, expressibleObject._failureAction)
            `out`.endObject()
        }

        /**
         * Returns null for a JSON null. Otherwise it reads the four keys from one object.
         */
        override fun read(reader: JsonReader):  Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var opaqueRequest: Expressible<String>? = null
            var paymentID: Expressible<String>? = null
            var confirmAction: Expressible<List<Deferred<Action>>>? = null
            var failureAction: Expressible<List<Deferred<Action>>>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "opaqueRequest" -> opaqueRequest = opaqueRequestAdapter.read(reader)
                    "paymentID" -> paymentID = paymentIDAdapter.read(reader)
                    "confirmAction" -> confirmAction = confirmActionAdapter.read(reader)
                    "failureAction" -> failureAction = failureActionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // All four are required and checked left to right. An object holding only
            // confirmAction and failureAction throws for opaqueRequest. Adding opaqueRequest moves
            // the error to paymentID.
            return ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreezePriceFreezeAction(opaqueRequest ?: throw IllegalArgumentException("Null or missing opaqueRequest for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction"), paymentID ?: throw IllegalArgumentException("Null or missing paymentID for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction"), confirmAction ?: throw IllegalArgumentException("Null or missing confirmAction for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction"), failureAction ?: throw IllegalArgumentException("Null or missing failureAction for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction"))
        }
    }

    /**
     * Wraps one PriceFreezeAction under the key "expressible". It reads and writes only that key.
     */
    class `com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreeze_TypeAdapter`(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze>() {

        /**
         * The inner value is an Expressible PriceFreezeAction. How that inner object is parsed
         * depends on the adapter Gson returns for that type.
         */
        private val expressibleAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction::class.java) as TypeToken<Expressible<Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction>>)

        override fun write(`out`: JsonWriter, value: Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze?) {
            if (value == null) {
                `out`.nullValue()
                return
            }
            // Casting to the PurchasePriceFreeze implementation class gives access to
            // _expressible. Any other implementation throws ClassCastException.
            val expressibleObject = value as ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreeze
            `out`.beginObject()
            `out`.name("expressible")
            expressibleAdapter.write(`out`, expressibleObject._expressible)
            `out`.endObject()
        }

        override fun read(reader: JsonReader):  Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var expressible: Expressible<Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "expressible" -> expressible = expressibleAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // A missing expressible key throws. No field of the inner action is checked here; that
            // is left to the inner adapter.
            return ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreeze(expressible ?: throw IllegalArgumentException("Null or missing expressible for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze"))
        }
    }

    /**
     * One required token, read and written under the key "token".
     */
    class `com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionCancellation_TypeAdapter`(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Lodging.LodgingAction.Cancellation>() {

        private val tokenAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        override fun write(`out`: JsonWriter, value: Action.Native.FlightsAction.Lodging.LodgingAction.Cancellation?) {
            if (value == null) {
                `out`.nullValue()
                return
            }
            // Casting to ExpressibleActionNativeFlightsActionLodgingLodgingActionCancellation is
            // needed to read _token. Any other Cancellation implementation throws
            // ClassCastException.
            val expressibleObject = value as ExpressibleActionNativeFlightsActionLodgingLodgingActionCancellation
            `out`.beginObject()
            `out`.name("token")
            tokenAdapter.write(`out`, expressibleObject._token)
            `out`.endObject()
        }

        override fun read(reader: JsonReader):  Action.Native.FlightsAction.Lodging.LodgingAction.Cancellation? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var token: Expressible<String>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "token" -> token = tokenAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // {} throws IllegalArgumentException naming token. An object with token and any other
            // keys succeeds, because those keys are skipped.
            return ExpressibleActionNativeFlightsActionLodgingLodgingActionCancellation(token ?: throw IllegalArgumentException("Null or missing token for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.Cancellation"))
        }
    }

    /**
     * action holds an Expressible LodgingAction. Which subclass a payload becomes, such as Details
     * or Exercise, is decided by the adapter Gson returns for that Expressible type.
     */
    class `com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodging_TypeAdapter`(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Lodging>() {

        private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Lodging.LodgingAction>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.Lodging.LodgingAction::class.java) as TypeToken<Expressible<Action.Native.FlightsAction.Lodging.LodgingAction>>)

        override fun write(`out`: JsonWriter, value: Action.Native.FlightsAction.Lodging?) {
            if (value == null) {
                `out`.nullValue()
                return
            }
            // Any other Lodging implementation throws ClassCastException here.
            val expressibleObject = value as ExpressibleActionNativeFlightsActionLodging
            `out`.beginObject()
            `out`.name("action")
            actionAdapter.write(`out`, expressibleObject._action)
            `out`.endObject()
        }

        override fun read(reader: JsonReader):  Action.Native.FlightsAction.Lodging? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var action: Expressible<Action.Native.FlightsAction.Lodging.LodgingAction>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "action" -> action = actionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // The action key is required. Nothing else is read, so an object holding other keys
            // but no action throws.
            return ExpressibleActionNativeFlightsActionLodging(action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging"))
        }
    }

    // Gson type adapters that read and write the flight action models
    // (funnel, payment and passenger actions).
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionFunnel_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Funnel>() {
        /**
         * action is a required JsonObject tree, not a typed model, so the funnel's contents are
         * carried through unparsed by this adapter.
         */
        private val actionAdapter: TypeAdapter<Expressible<JsonObject>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                JsonObject::class.javaObjectType) as TypeToken<Expressible<JsonObject>>)
        /**
         * fromHomeScreen is optional. Boolean is requested as java.lang.Boolean through
         * javaObjectType, the boxed class a generic type argument needs.
         */
        private val fromHomeScreenAdapter: TypeAdapter<Expressible<Boolean?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean?>>)

        /**
         * Writes null for a null funnel. Otherwise it writes action and fromHomeScreen, the second
         * even when null.
         */
        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Funnel?) {
            // null == value reads the same as value == null. The JSON null written for a null
            // funnel is a bare null value.
            if (null == value) {
                out.nullValue()
                return
            }

            // The shadowing cast fails with ClassCastException for any Funnel that is not
            // ExpressibleActionNativeFlightsActionFunnel.
            @Suppress("NAME_SHADOWING") val value = value as ExpressibleActionNativeFlightsActionFunnel
            out.beginObject()
            out.name("action")
            // The backticks around _action only quote the name and change nothing.
            actionAdapter.write(out, value.`_action`)
            out.name("fromHomeScreen")
            fromHomeScreenAdapter.write(out, value.`_fromHomeScreen`)
            out.endObject()
        }

        /**
         * Returns null for a JSON null. Otherwise it reads one object holding action and an
         * optional fromHomeScreen.
         */
        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Funnel? {
            if (JsonToken.NULL == `in`.peek()) {
                `in`.nextNull()
                return null
            }

            // The locals are declared before beginObject here, unlike in earlier adapters. The
            // order has no effect on parsing.
            var field_action: Expressible<JsonObject>? = null
            var field_fromHomeScreen: Expressible<Boolean?>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "action" -> field_action = actionAdapter.read(`in`)
                    "fromHomeScreen" -> field_fromHomeScreen = fromHomeScreenAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // require with a non-null condition lets the compiler smart-cast field_action to
            // non-null for the constructor call. A missing action throws IllegalArgumentException.
            require(null != field_action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Funnel" }
            return ExpressibleActionNativeFlightsActionFunnel(field_action, field_fromHomeScreen)
        }
    }

    /**
     * Typed on the concrete ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect, the
     * same class create keys this adapter on, rather than on a PaymentAction type.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect_TypeAdapter(private val gson: Gson) : TypeAdapter<ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect>() {
        /**
         * The Type is built inside out: Deferred<Action>, then a List of that, then Expressible
         * around the list.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                TypeToken.getParameterized(List::class.javaObjectType,
                    TypeToken.getParameterized(Deferred::class.javaObjectType,
                        Action::class.javaObjectType).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)

        /**
         * Writes null for null. Otherwise it writes a single action key.
         */
        override fun write(out: JsonWriter, value: ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect?) {
            if (null == value) {
                out.nullValue()
                return
            }

            // The cast is to the type value already has, so it cannot fail for a non-null value.
            @Suppress("NAME_SHADOWING") val value = value as ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, value.`_action`)
            out.endObject()
        }

        override fun read(`in`: JsonReader): ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect? {
            if (JsonToken.NULL == `in`.peek()) {
                `in`.nextNull()
                return null
            }

            var field_action: Expressible<List<Deferred<Action>>>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "action" -> field_action = actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // action is the only field and it is required. The message names
            // Payment.PaymentAction.Select, the model path, not the concrete class.
            require(null != field_action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.Select" }
            return ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect(field_action)
        }
    }

    /**
     * action holds an Expressible PaymentAction. The concrete payment action is chosen by the
     * adapter Gson returns for that type.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPayment_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Payment>() {
        private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Payment.PaymentAction>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                Action.Native.FlightsAction.Payment.PaymentAction::class.javaObjectType) as
                    TypeToken<Expressible<Action.Native.FlightsAction.Payment.PaymentAction>>)

        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Payment?) {
            if (null == value) {
                out.nullValue()
                return
            }

            // Only ExpressibleActionNativeFlightsActionPayment can be written; other Payment
            // implementations throw ClassCastException.
            @Suppress("NAME_SHADOWING") val value = value as ExpressibleActionNativeFlightsActionPayment
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, value.`_action`)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Payment? {
            if (JsonToken.NULL == `in`.peek()) {
                `in`.nextNull()
                return null
            }

            var field_action: Expressible<Action.Native.FlightsAction.Payment.PaymentAction>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "action" -> field_action = actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // A missing action throws IllegalArgumentException. require also smart-casts
            // field_action for the constructor.
            require(null != field_action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment" }
            return ExpressibleActionNativeFlightsActionPayment(field_action)
        }
    }

    /**
     * action and requireDriverInfo are required. dateForAge and selectedPerson are optional.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Passenger.PassengerAction.Select>() {
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                TypeToken.getParameterized(List::class.javaObjectType,
                    TypeToken.getParameterized(Deferred::class.javaObjectType,
                        Action::class.javaObjectType).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        /**
         * dateForAge uses Joda-Time's LocalDate, not java.time, so whatever adapter handles it
         * must target org.joda.time.LocalDate.
         */
        private val dateForAgeAdapter: TypeAdapter<Expressible<LocalDate?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                LocalDate::class.javaObjectType) as TypeToken<Expressible<LocalDate?>>)
        private val selectedPersonAdapter: TypeAdapter<Expressible<String?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                String::class.javaObjectType) as TypeToken<Expressible<String?>>)
        /**
         * requireDriverInfo has a non-nullable type argument and is checked in read, unlike
         * Funnel's optional fromHomeScreen.
         */
        private val requireDriverInfoAdapter: TypeAdapter<Expressible<Boolean>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean>>)

        /**
         * Writes action, dateForAge, selectedPerson and requireDriverInfo in that order, optional
         * ones included.
         */
        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Passenger.PassengerAction.Select?) {
            if (null == value) {
                out.nullValue()
                return
            }

            // Any other Select implementation throws ClassCastException here.
            @Suppress("NAME_SHADOWING") val value = value as ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, value.`_action`)
            out.name("dateForAge")
            dateForAgeAdapter.write(out, value.`_dateForAge`)
            out.name("selectedPerson")
            selectedPersonAdapter.write(out, value.`_selectedPerson`)
            out.name("requireDriverInfo")
            requireDriverInfoAdapter.write(out, value.`_requireDriverInfo`)
            out.endObject()
        }

        /**
         * Returns null for a JSON null. Otherwise it reads the four keys from one object.
         */
        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Passenger.PassengerAction.Select? {
            if (JsonToken.NULL == `in`.peek()) {
                `in`.nextNull()
                return null
            }

            var field_action: Expressible<List<Deferred<Action>>>? = null
            var field_dateForAge: Expressible<LocalDate?>? = null
            var field_selectedPerson: Expressible<String?>? = null
            var field_requireDriverInfo: Expressible<Boolean>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "action" -> field_action = actionAdapter.read(`in`)
                    "dateForAge" -> field_dateForAge = dateForAgeAdapter.read(`in`)
                    "selectedPerson" -> field_selectedPerson = selectedPersonAdapter.read(`in`)
                    "requireDriverInfo" -> field_requireDriverInfo = requireDriverInfoAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // The checks run in order, so an object with neither action nor requireDriverInfo
            // reports action. Both locals are smart-cast to non-null by require for the
            // constructor.
            require(null != field_action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction.Select" }
            require(null != field_requireDriverInfo) { "Null or missing requireDriverInfo for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction.Select" }
            return ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect(field_action, field_dateForAge, field_selectedPerson, field_requireDriverInfo)
        }
    }

    /**
     * A single required action holding an Expressible PassengerAction, with the concrete passenger
     * action decided by the adapter Gson returns for that type.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPassenger_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Passenger>() {
        private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Passenger.PassengerAction>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                Action.Native.FlightsAction.Passenger.PassengerAction::class.javaObjectType) as
                    TypeToken<Expressible<Action.Native.FlightsAction.Passenger.PassengerAction>>)

        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Passenger?) {
            if (null == value) {
                out.nullValue()
                return
            }

            // Casting to ExpressibleActionNativeFlightsActionPassenger exposes _action. Any other
            // Passenger implementation throws ClassCastException.
            @Suppress("NAME_SHADOWING") val value = value as ExpressibleActionNativeFlightsActionPassenger
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, value.`_action`)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Passenger? {
            if (JsonToken.NULL == `in`.peek()) {
                `in`.nextNull()
                return null
            }

            var field_action: Expressible<Action.Native.FlightsAction.Passenger.PassengerAction>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "action" -> field_action = actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // Throws IllegalArgumentException naming action when it is absent or read as null.
            require(null != field_action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger" }
            return ExpressibleActionNativeFlightsActionPassenger(field_action)
        }
    }

    /**
     * color is the only field and it is optional, so {} reads as a chevron with a null color.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleAccessoryChevron_TypeAdapter(private val gson: Gson) : TypeAdapter<Accessory.Chevron>() {

        private val colorAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)

        override fun write(out: JsonWriter, value: Accessory.Chevron?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Casting to ExpressibleAccessoryChevron is needed to reach _color. Any other Chevron
            // implementation throws ClassCastException.
            val chevron = value as ExpressibleAccessoryChevron
            out.beginObject()
            out.name("color")
            colorAdapter.write(out, chevron._color)
            out.endObject()
        }

        override fun read(reader: JsonReader): Accessory.Chevron? {
            // Returns early on a JSON null before any object handling starts.
            if (reader.peek() == JsonToken.NULL) { reader.nextNull(); return null }
            var color: Expressible<String?>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "color" -> color = colorAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // There are no checks. Any object, including one with only unknown keys, produces a
            // chevron.
            return ExpressibleAccessoryChevron(color)
        }
    }

    /**
     * value is required and holds the text as an Expressible String.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionCopyToClipboard_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.CopyToClipboard>() {

        private val valueAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        override fun write(out: JsonWriter, value: Action.CopyToClipboard?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Casting to ExpressibleActionCopyToClipboard is needed to reach _value. Any other
            // implementation throws ClassCastException.
            val clipboard = value as ExpressibleActionCopyToClipboard
            out.beginObject()
            out.name("value")
            valueAdapter.write(out, clipboard._value)
            out.endObject()
        }

        override fun read(reader: JsonReader): Action.CopyToClipboard? {
            if (reader.peek() == JsonToken.NULL) { reader.nextNull(); return null }
            var value: Expressible<String>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "value" -> value = valueAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // {} throws IllegalArgumentException naming value.
            return ExpressibleActionCopyToClipboard(value ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.actions.Action.CopyToClipboard"))
        }
    }

    /**
     * Both keys are required: action is a list of deferred actions and afterDelay is a Double.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionPerform_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Perform>() {

        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        /**
         * Double::class.javaObjectType is java.lang.Double. The primitive double class from
         * Double::class.java would be a different lookup key.
         */
        private val afterDelayAdapter: TypeAdapter<Expressible<Double>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)

        override fun write(out: JsonWriter, value: Action.Perform?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Casting to ExpressibleActionPerform exposes _action and _afterDelay. Any other
            // Perform implementation throws ClassCastException.
            val perform = value as ExpressibleActionPerform
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, perform._action)
            out.name("afterDelay")
            afterDelayAdapter.write(out, perform._afterDelay)
            out.endObject()
        }

        override fun read(reader: JsonReader): Action.Perform? {
            if (reader.peek() == JsonToken.NULL) { reader.nextNull(); return null }
            var action: Expressible<List<Deferred<Action>>>? = null
            var afterDelay: Expressible<Double>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "action" -> action = actionAdapter.read(reader)
                    "afterDelay" -> afterDelay = afterDelayAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Checked left to right. An object with only afterDelay reports action, and one with
            // only action reports afterDelay. There is no default delay, so even a zero delay has
            // to appear in the JSON.
            return ExpressibleActionPerform(action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Perform"), afterDelay ?: throw IllegalArgumentException("Null or missing afterDelay for com.eldevan.remote_ui.models.actions.Action.Perform"))
        }
    }

    /**
     * Holds the FlightsAction under the key "value", not "action", which is the key the
     * FlightsAction subclasses use for their own nested action.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNative_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native>() {

        /**
         * The field adapter is for Expressible<FlightsAction>, and FlightsAction has no branch in
         * create. The concrete flights action is therefore chosen by the adapter Gson returns for
         * that type.
         */
        private val valueAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction::class.java) as TypeToken<Expressible<Action.Native.FlightsAction>>)

        override fun write(out: JsonWriter, value: Action.Native?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleActionNative can be written; any other Native implementation throws
            // ClassCastException here.
            val ean = value as ExpressibleActionNative
            out.beginObject()
            out.name("value")
            valueAdapter.write(out, ean._value)
            out.endObject()
        }

        override fun read(reader: JsonReader): Action.Native? {
            if (reader.peek() == JsonToken.NULL) { reader.nextNull(); return null }
            var value: Expressible<Action.Native.FlightsAction>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "value" -> value = valueAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // {} throws IllegalArgumentException naming value. An object using the key "action"
            // instead also throws, because that key is skipped.
            return ExpressibleActionNative(value ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.actions.Action.Native"))
        }
    }

    /**
     * action is required and holds an Expressible AuthenticationAction, whose concrete kind, such
     * as LogIn, is decided by the adapter Gson returns for that type.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthentication_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Authentication>() {

        private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Authentication.AuthenticationAction>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.Authentication.AuthenticationAction::class.java) as TypeToken<Expressible<Action.Native.FlightsAction.Authentication.AuthenticationAction>>)

        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Authentication?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Casting to ExpressibleActionNativeFlightsActionAuthentication is needed to read
            // _action. Any other implementation throws ClassCastException.
            val authentication = value as ExpressibleActionNativeFlightsActionAuthentication
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, authentication._action)
            out.endObject()
        }

        override fun read(reader: JsonReader): Action.Native.FlightsAction.Authentication? {
            if (reader.peek() == JsonToken.NULL) { reader.nextNull(); return null }
            var action: Expressible<Action.Native.FlightsAction.Authentication.AuthenticationAction>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "action" -> action = actionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // A missing action throws IllegalArgumentException.
            return ExpressibleActionNativeFlightsActionAuthentication(action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication"))
        }
    }

    /**
     * successAction is the only field. It is required and holds a list of deferred actions.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn>() {

        private val successActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)

        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Casting to the LogIn implementation class gives access to _successAction. Any other
            // LogIn implementation throws ClassCastException.
            val logIn = value as ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn
            out.beginObject()
            out.name("successAction")
            successActionAdapter.write(out, logIn._successAction)
            out.endObject()
        }

        override fun read(reader: JsonReader): Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn? {
            if (reader.peek() == JsonToken.NULL) { reader.nextNull(); return null }
            var successAction: Expressible<List<Deferred<Action>>>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "successAction" -> successAction = successActionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // {} throws IllegalArgumentException naming successAction.
            return ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn(successAction ?: throw IllegalArgumentException("Null or missing successAction for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn"))
        }
    }

    // Type adapters for the accessory components (image, text, text button and image button).
  public class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryImage_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Accessory.AccessoryImage>() {
    /**
     * The explicit type argument on getAdapter fixes the returned adapter's type. The cast on the
     * TypeToken is still unchecked.
     */
    private val valueAdapter: TypeAdapter<Expressible<Image>> =
        gson.getAdapter<Expressible<Image>>(TypeToken.getParameterized(Expressible::class.java,
      Image::class.java) as TypeToken<Expressible<Image>>)

    public override fun write(out: JsonWriter, `value`: Accessory.AccessoryImage?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Casting to ExpressibleAccessoryAccessoryImage exposes _value. Any other AccessoryImage
      // implementation throws ClassCastException.
      val expressible_value = (value as ExpressibleAccessoryAccessoryImage)
      out.beginObject()
      out.name("value")
      valueAdapter.write(out, expressible_value._value)
      out.endObject()
    }

    public override fun read(`in`: JsonReader): Accessory.AccessoryImage? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      // Declared before beginObject. The local is filled only by the value key.
      var var_value: Expressible<Image>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "value" -> var_value = valueAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // value is required. {} throws IllegalArgumentException naming value.
      return ExpressibleAccessoryAccessoryImage(
          var_value ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Accessory.AccessoryImage"))
    }
  }

  /**
   * value is required and is an Expressible String. The JSON shape matches the image accessory,
   * with a string in place of an Image.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryText_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Accessory.AccessoryText>() {
    private val valueAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter<Expressible<String>>(TypeToken.getParameterized(Expressible::class.java,
      String::class.java) as TypeToken<Expressible<String>>)

    public override fun write(out: JsonWriter, `value`: Accessory.AccessoryText?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Casting to ExpressibleAccessoryAccessoryText exposes _value. Any other implementation
      // throws ClassCastException.
      val expressible_value = (value as ExpressibleAccessoryAccessoryText)
      out.beginObject()
      out.name("value")
      valueAdapter.write(out, expressible_value._value)
      out.endObject()
    }

    public override fun read(`in`: JsonReader): Accessory.AccessoryText? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var var_value: Expressible<String>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "value" -> var_value = valueAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // {} throws IllegalArgumentException naming value.
      return ExpressibleAccessoryAccessoryText(
          var_value ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Accessory.AccessoryText"))
    }
  }

  /**
   * style, title and action are all required.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryTextButton_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Accessory.AccessoryTextButton>() {
    /**
     * Reuses Component.Primary.Button.Style, the same style type that the primary button and
     * Content.Button use.
     */
    private val styleAdapter: TypeAdapter<Expressible<Component.Primary.Button.Style>> =
        gson.getAdapter<Expressible<Component.Primary.Button.Style>>(TypeToken.getParameterized(Expressible::class.java,
      Component.Primary.Button.Style::class.java) as TypeToken<Expressible<Component.Primary.Button.Style>>)

    private val titleAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter<Expressible<String>>(TypeToken.getParameterized(Expressible::class.java,
      String::class.java) as TypeToken<Expressible<String>>)

    /**
     * The action list uses the same nested Expressible<List<Deferred<Action>>> type as the other
     * tappable components, built inside out from Deferred<Action>.
     */
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter<Expressible<List<Deferred<Action>>>>(TypeToken.getParameterized(Expressible::class.java,
      TypeToken.getParameterized(List::class.java,
      TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as
        TypeToken<Expressible<List<Deferred<Action>>>>)

    public override fun write(out: JsonWriter, `value`: Accessory.AccessoryTextButton?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Casting to ExpressibleAccessoryAccessoryTextButton exposes _style, _title and _action. Any
      // other implementation throws ClassCastException.
      val expressible_value = (value as ExpressibleAccessoryAccessoryTextButton)
      out.beginObject()
      out.name("style")
      styleAdapter.write(out, expressible_value._style)
      out.name("title")
      titleAdapter.write(out, expressible_value._title)
      out.name("action")
      actionAdapter.write(out, expressible_value._action)
      out.endObject()
    }

    public override fun read(`in`: JsonReader): Accessory.AccessoryTextButton? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var style: Expressible<Component.Primary.Button.Style>? = null
      var title: Expressible<String>? = null
      var action: Expressible<List<Deferred<Action>>>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "style" -> style = styleAdapter.read(`in`)
          "title" -> title = titleAdapter.read(`in`)
          "action" -> action = actionAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // Arguments are evaluated in the order style, title, action, so an object with only action
      // reports style first.
      return ExpressibleAccessoryAccessoryTextButton(
          style ?: throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Accessory.AccessoryTextButton"),
          title ?: throw IllegalArgumentException("Null or missing title for com.eldevan.remote_ui.models.components.Accessory.AccessoryTextButton"),
          action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Accessory.AccessoryTextButton"))
    }
  }

  /**
   * image and action are both required.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryImageButton_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Accessory.AccessoryImageButton>() {
    private val imageAdapter: TypeAdapter<Expressible<Image>> =
        gson.getAdapter<Expressible<Image>>(TypeToken.getParameterized(Expressible::class.java,
      Image::class.java) as TypeToken<Expressible<Image>>)

    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter<Expressible<List<Deferred<Action>>>>(TypeToken.getParameterized(Expressible::class.java,
      TypeToken.getParameterized(List::class.java,
      TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as
        TypeToken<Expressible<List<Deferred<Action>>>>)

    public override fun write(out: JsonWriter, `value`: Accessory.AccessoryImageButton?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Casting to ExpressibleAccessoryAccessoryImageButton exposes _image and _action. Any other
      // implementation throws ClassCastException.
      val expressible_value = (value as ExpressibleAccessoryAccessoryImageButton)
      out.beginObject()
      out.name("image")
      imageAdapter.write(out, expressible_value._image)
      out.name("action")
      actionAdapter.write(out, expressible_value._action)
      out.endObject()
    }

    public override fun read(`in`: JsonReader): Accessory.AccessoryImageButton? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var image: Expressible<Image>? = null
      var action: Expressible<List<Deferred<Action>>>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "image" -> image = imageAdapter.read(`in`)
          "action" -> action = actionAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // image is checked before action. An object with only action throws for image.
      return ExpressibleAccessoryAccessoryImageButton(
          image ?: throw IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.Accessory.AccessoryImageButton"),
          action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Accessory.AccessoryImageButton"))
    }
  }

    // Gson type adapters for the expressible accessory and image source models, which read them
    // from JSON and write them back out.
    @Suppress("RedundantVisibilityModifier")
  public class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryCheckSelection_TypeAdapter(
    gson: Gson,
  ) : TypeAdapter<Accessory.AccessoryCheckSelection>() {
    /**
     * Declared without an initializer and assigned in init, so it is set during construction.
     * Kotlin rejects any read of it before that assignment.
     */
    private val gson: Gson

    private val textAdapter: TypeAdapter<Expressible<String>>

    private val selectedAdapter: TypeAdapter<Expressible<Boolean>>

    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    /**
     * Runs once per adapter instance and fetches all three field adapters from gson before any
     * read or write call.
     */
    init {
      this.gson = gson
      this.textAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
              String::class.javaObjectType) as TypeToken<Expressible<String>>)
      this.selectedAdapter =
              gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
              Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean>>)
      this.actionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
              TypeToken.getParameterized(List::class.java,
              TypeToken.getParameterized(Deferred::class.java, Action::class.java)
              .type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    }

    public override fun write(out: JsonWriter, value: Accessory.AccessoryCheckSelection?) {
      // A when on value: null writes a JSON null, and any other value goes through the cast below.
      when(value) {
        null -> { out.nullValue() }
        else -> {
          // Used as a statement, this cast smart-casts value to
          // ExpressibleAccessoryAccessoryCheckSelection for the rest of the block, or throws
          // ClassCastException for another implementation.
          value as ExpressibleAccessoryAccessoryCheckSelection
          out.beginObject()
          out.name("text")
          textAdapter.write(out, value._text)
          out.name("selected")
          selectedAdapter.write(out, value._selected)
          out.name("action")
          actionAdapter.write(out, value._action)
          out.endObject()
        }
      }
    }

    public override fun read(input: JsonReader): Accessory.AccessoryCheckSelection? {
      // A when with a single condition acts as an if here. When the token is null, the method
      // returns before beginObject.
      when{
        input.peek() == JsonToken.NULL -> {
          input.nextNull()
          return null
        }
      }
      input.beginObject()
      var text: Expressible<String>? = null
      var selected: Expressible<Boolean>? = null
      var action: Expressible<List<Deferred<Action>>>? = null
      while (input.hasNext()) {
        when(input.nextName()) {
          "text" -> { text = textAdapter.read(input) }
          "selected" -> { selected = selectedAdapter.read(input) }
          "action" -> { action = actionAdapter.read(input) }
          else -> { input.skipValue() }
        }
      }
      input.endObject()
      // All three are required and checked in the order text, selected, action. The messages use
      // qualifiedName, which is only built when a check fails.
      return ExpressibleAccessoryAccessoryCheckSelection(text = requireNotNull(text) {
        "Null or missing text for ${Accessory.AccessoryCheckSelection::class.qualifiedName}"
      }, selected = requireNotNull(selected) {
        "Null or missing selected for ${Accessory.AccessoryCheckSelection::class.qualifiedName}"
      }, action = requireNotNull(action) {
        "Null or missing action for ${Accessory.AccessoryCheckSelection::class.qualifiedName}"
      })
    }
  }

  /**
   * Same layout as the check selection accessory without text: selected and action, both required.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryToggle_TypeAdapter(
    gson: Gson,
  ) : TypeAdapter<Accessory.AccessoryToggle>() {
    private val gson: Gson

    private val selectedAdapter: TypeAdapter<Expressible<Boolean>>

    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    /**
     * Fetches the selected and action adapters during construction.
     */
    init {
      this.gson = gson
      this.selectedAdapter =
              gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
              Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean>>)
      this.actionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
              TypeToken.getParameterized(List::class.java,
              TypeToken.getParameterized(Deferred::class.java, Action::class.java)
              .type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    }

    public override fun write(out: JsonWriter, value: Accessory.AccessoryToggle?) {
      when(value) {
        null -> { out.nullValue() }
        else -> {
          // The cast works as a statement, smart-casting value for the following lines. Any other
          // AccessoryToggle implementation throws ClassCastException.
          value as ExpressibleAccessoryAccessoryToggle
          out.beginObject()
          out.name("selected")
          selectedAdapter.write(out, value._selected)
          out.name("action")
          actionAdapter.write(out, value._action)
          out.endObject()
        }
      }
    }

    public override fun read(input: JsonReader): Accessory.AccessoryToggle? {
      when{
        input.peek() == JsonToken.NULL -> {
          input.nextNull()
          return null
        }
      }
      input.beginObject()
      var selected: Expressible<Boolean>? = null
      var action: Expressible<List<Deferred<Action>>>? = null
      while (input.hasNext()) {
        when(input.nextName()) {
          "selected" -> { selected = selectedAdapter.read(input) }
          "action" -> { action = actionAdapter.read(input) }
          else -> { input.skipValue() }
        }
      }
      input.endObject()
      // selected is checked before action. An object with only action throws for selected.
      return ExpressibleAccessoryAccessoryToggle(selected = requireNotNull(selected) {
        "Null or missing selected for ${Accessory.AccessoryToggle::class.qualifiedName}"
      }, action = requireNotNull(action) {
        "Null or missing action for ${Accessory.AccessoryToggle::class.qualifiedName}"
      })
    }
  }

  /**
   * name is the only field and it is required.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleImageSourceLocal_TypeAdapter(
    gson: Gson,
  ) : TypeAdapter<Image.Source.Local>() {
    private val gson: Gson

    private val nameAdapter: TypeAdapter<Expressible<String>>

    init {
      this.gson = gson
      this.nameAdapter =
              gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
              String::class.javaObjectType) as TypeToken<Expressible<String>>)
    }

    public override fun write(out: JsonWriter, value: Image.Source.Local?) {
      when(value) {
        null -> { out.nullValue() }
        else -> {
          // The cast smart-casts value to ExpressibleImageSourceLocal for the following lines. Any
          // other Local implementation throws ClassCastException.
          value as ExpressibleImageSourceLocal
          out.beginObject()
          out.name("name")
          nameAdapter.write(out, value._name)
          out.endObject()
        }
      }
    }

    public override fun read(input: JsonReader): Image.Source.Local? {
      when{
        input.peek() == JsonToken.NULL -> {
          input.nextNull()
          return null
        }
      }
      input.beginObject()
      var name: Expressible<String>? = null
      while (input.hasNext()) {
        when(input.nextName()) {
          "name" -> { name = nameAdapter.read(input) }
          else -> { input.skipValue() }
        }
      }
      input.endObject()
      // {} throws IllegalArgumentException naming name.
      return ExpressibleImageSourceLocal(name = requireNotNull(name) {
        "Null or missing name for ${Image.Source.Local::class.qualifiedName}"
      })
    }
  }

  /**
   * url, width and height are all required. width and height are Int.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleImageSourceRemoteRemoteImage_TypeAdapter(
    gson: Gson,
  ) : TypeAdapter<Image.Source.Remote.RemoteImage>() {
    private val gson: Gson

    private val urlAdapter: TypeAdapter<Expressible<String>>

    private val widthAdapter: TypeAdapter<Expressible<Int>>

    private val heightAdapter: TypeAdapter<Expressible<Int>>

    init {
      this.gson = gson
      this.urlAdapter =
              gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
              String::class.javaObjectType) as TypeToken<Expressible<String>>)
      // Int::class.javaObjectType gives java.lang.Integer, the boxed class a generic type argument
      // needs.
      this.widthAdapter =
              gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
              Int::class.javaObjectType) as TypeToken<Expressible<Int>>)
      this.heightAdapter =
              gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
              Int::class.javaObjectType) as TypeToken<Expressible<Int>>)
    }

    public override fun write(out: JsonWriter, value: Image.Source.Remote.RemoteImage?) {
      when(value) {
        null -> { out.nullValue() }
        else -> {
          // The cast smart-casts value for the following writes. Any other RemoteImage
          // implementation throws ClassCastException.
          value as ExpressibleImageSourceRemoteRemoteImage
          out.beginObject()
          out.name("url")
          urlAdapter.write(out, value._url)
          out.name("width")
          widthAdapter.write(out, value._width)
          out.name("height")
          heightAdapter.write(out, value._height)
          out.endObject()
        }
      }
    }

    public override fun read(input: JsonReader): Image.Source.Remote.RemoteImage? {
      when{
        input.peek() == JsonToken.NULL -> {
          input.nextNull()
          return null
        }
      }
      input.beginObject()
      var url: Expressible<String>? = null
      var width: Expressible<Int>? = null
      var height: Expressible<Int>? = null
      while (input.hasNext()) {
        when(input.nextName()) {
          "url" -> { url = urlAdapter.read(input) }
          "width" -> { width = widthAdapter.read(input) }
          "height" -> { height = heightAdapter.read(input) }
          else -> { input.skipValue() }
        }
      }
      input.endObject()
      // An object with url and width but no height throws IllegalArgumentException naming height.
      // With all three missing, url is reported.
      return ExpressibleImageSourceRemoteRemoteImage(url = requireNotNull(url) {
        "Null or missing url for ${Image.Source.Remote.RemoteImage::class.qualifiedName}"
      }, width = requireNotNull(width) {
        "Null or missing width for ${Image.Source.Remote.RemoteImage::class.qualifiedName}"
      }, height = requireNotNull(height) {
        "Null or missing height for ${Image.Source.Remote.RemoteImage::class.qualifiedName}"
      })
    }
  }

    // Gson type adapters for the expressible remote UI component models
    // (image source, image, sticky header, margin).
    class com_eldevan_remote_ui_models_components_ExpressibleImageSourceRemote_TypeAdapter(private val gson: Gson) : TypeAdapter<Image.Source.Remote>() {

        /**
         * image holds the RemoteImage description, with its url and size, wrapped in Expressible.
         */
        private val imageAdapter: TypeAdapter<Expressible<Image.Source.Remote.RemoteImage>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Image.Source.Remote.RemoteImage::class.java) as TypeToken<Expressible<Image.Source.Remote.RemoteImage>>
        )

        /**
         * Returns null for a JSON null. Otherwise it reads one object and keeps only its image
         * key.
         */
        override fun read(`in`: JsonReader): Image.Source.Remote? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var image: Expressible<Image.Source.Remote.RemoteImage>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "image" -> image = imageAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }

            `in`.endObject()

            // A missing image throws IllegalArgumentException.
            return ExpressibleImageSourceRemote(
                image ?: throw IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.Image.Source.Remote")
            )
        }

        override fun write(out: JsonWriter, value: Image.Source.Remote?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // The cast as a statement smart-casts value to ExpressibleImageSourceRemote for the
            // writes below. Any other implementation throws ClassCastException.
            value as ExpressibleImageSourceRemote
            out.beginObject()

            out.name("image")
            imageAdapter.write(out, value._image)

            out.endObject()
        }
    }

    /**
     * source is required and tint is optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleImage_TypeAdapter(private val gson: Gson) : TypeAdapter<Image>() {

        private val sourceAdapter: TypeAdapter<Expressible<Image.Source>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Image.Source::class.java) as TypeToken<Expressible<Image.Source>>
        )
        /**
         * java.lang.String::class.java is the same Class as String::class.java on the JVM, so this
         * lookup matches the string lookups elsewhere.
         */
        private val tintAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, java.lang.String::class.java) as TypeToken<Expressible<String?>>
        )

        override fun read(`in`: JsonReader): Image? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var source: Expressible<Image.Source>? = null
            var tint: Expressible<String?>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "source" -> source = sourceAdapter.read(`in`)
                    "tint" -> tint = tintAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }

            `in`.endObject()

            // Only source is checked. {"source": ...} alone builds an image with a null tint.
            return ExpressibleImage(
                source ?: throw IllegalArgumentException("Null or missing source for com.eldevan.remote_ui.models.components.Image"),
                tint
            )
        }

        override fun write(out: JsonWriter, value: Image?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // The cast smart-casts value to ExpressibleImage for the writes below. Any other Image
            // implementation throws ClassCastException.
            value as ExpressibleImage
            out.beginObject()

            out.name("source")
            sourceAdapter.write(out, value._source)

            out.name("tint")
            tintAdapter.write(out, value._tint)

            out.endObject()
        }
    }

    /**
     * content and scrolling are both required lists of component containers.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleHeaderSticky_TypeAdapter(private val gson: Gson) : TypeAdapter<Header.Sticky>() {

        /**
         * content and scrolling share the runtime type Expressible<List<ComponentContainer>>. Only
         * the JSON key decides which field a value lands in.
         */
        private val contentAdapter: TypeAdapter<Expressible<List<ComponentContainer>>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, ComponentContainer::class.java).type) as TypeToken<Expressible<List<ComponentContainer>>>
        )
        private val scrollingAdapter: TypeAdapter<Expressible<List<ComponentContainer>>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, ComponentContainer::class.java).type) as TypeToken<Expressible<List<ComponentContainer>>>
        )

        override fun read(`in`: JsonReader): Header.Sticky? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var content: Expressible<List<ComponentContainer>>? = null
            var scrolling: Expressible<List<ComponentContainer>>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "content" -> content = contentAdapter.read(`in`)
                    "scrolling" -> scrolling = scrollingAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }

            `in`.endObject()

            // Only null triggers these checks. An empty list that the field adapter returns as a
            // value passes. content is checked before scrolling.
            return ExpressibleHeaderSticky(
                content ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Header.Sticky"),
                scrolling ?: throw IllegalArgumentException("Null or missing scrolling for com.eldevan.remote_ui.models.components.Header.Sticky")
            )
        }

        override fun write(out: JsonWriter, value: Header.Sticky?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // The cast smart-casts value to ExpressibleHeaderSticky for the writes. Any other
            // Sticky implementation throws ClassCastException.
            value as ExpressibleHeaderSticky
            out.beginObject()

            out.name("content")
            contentAdapter.write(out, value._content)

            out.name("scrolling")
            scrollingAdapter.write(out, value._scrolling)

            out.endObject()
        }
    }

    /**
     * leading, trailing, top and bottom are all optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleMargin_TypeAdapter(private val gson: Gson) : TypeAdapter<Margin>() {

        /**
         * Integer::class.java is java.lang.Integer, the same class that Int::class.javaObjectType
         * gives elsewhere.
         */
        private val leadingAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as TypeToken<Expressible<Int?>>
        )
        private val trailingAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as TypeToken<Expressible<Int?>>
        )
        private val topAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as TypeToken<Expressible<Int?>>
        )
        private val bottomAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as TypeToken<Expressible<Int?>>
        )

        override fun read(`in`: JsonReader): Margin? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            // All four sides start as null and stay null unless their key appears. {"top":8} fills
            // only top.
            var leading: Expressible<Int?>? = null
            var trailing: Expressible<Int?>? = null
            var top: Expressible<Int?>? = null
            var bottom: Expressible<Int?>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "leading" -> leading = leadingAdapter.read(`in`)
                    "trailing" -> trailing = trailingAdapter.read(`in`)
                    "top" -> top = topAdapter.read(`in`)
                    "bottom" -> bottom = bottomAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }

            `in`.endObject()

            // All margin sides are optional.
            return ExpressibleMargin(
                leading,
                trailing,
                top,
                bottom
            )
        }

        override fun write(out: JsonWriter, value: Margin?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // The cast smart-casts value to ExpressibleMargin for the writes below. Any other
            // Margin implementation throws ClassCastException.
            value as ExpressibleMargin
            out.beginObject()

            // All four sides are written every time, in the order leading, trailing, top, bottom.
            out.name("leading")
            leadingAdapter.write(out, value._leading)

            out.name("trailing")
            trailingAdapter.write(out, value._trailing)

            out.name("top")
            topAdapter.write(out, value._top)

            out.name("bottom")
            bottomAdapter.write(out, value._bottom)

            out.endObject()
        }
    }

    /**
     * style and color are required, and text and image are optional. These are the same fields the
     * Component.Primary.Badge and Content.Badge adapters handle.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleSmallComponentBadge_TypeAdapter(
        private val gson: Gson,
    ) : TypeAdapter<SmallComponent.Badge>()
    {
        /**
         * Shared.Badge.Style is used by all three badge adapters, so one set of style values
         * serves them all.
         */
        private val styleAdapter: TypeAdapter<Expressible<Shared.Badge.Style>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                Shared.Badge.Style::class.java) as TypeToken<Expressible<Shared.Badge.Style>>
            )
        private val textAdapter: TypeAdapter<Expressible<String?>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                String::class.java) as TypeToken<Expressible<String?>>
            )
        private val imageAdapter: TypeAdapter<Expressible<Image?>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                Image::class.java) as TypeToken<Expressible<Image?>>
            )
        private val colorAdapter: TypeAdapter<Expressible<String>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                String::class.java) as TypeToken<Expressible<String>>
            )

        /**
         * Returns null for a JSON null. Otherwise it reads one object into the four locals.
         */
        public override
            fun read(reader: JsonReader): SmallComponent.Badge?
        {
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull()

                return null
            }

            var style: Expressible<Shared.Badge.Style>? = null
            var text: Expressible<String?>? = null
            var image: Expressible<Image?>? = null
            var color: Expressible<String>? = null

            reader.beginObject()

            while (reader.hasNext())
            {
                when(reader.nextName())
                {
                    "style" -> style = styleAdapter.read(reader)
                    "text" -> text = textAdapter.read(reader)
                    "image" -> image = imageAdapter.read(reader)
                    "color" -> color = colorAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // style is checked first, then color. text and image pass through as null when
            // missing.
            return ExpressibleSmallComponentBadge(
                requireNotNull(style) {

                    "Null or missing style for com.eldevan.remote_ui.models.components.SmallComponent.Badge"

                },
                text,
                image,
                requireNotNull(color) {

                    "Null or missing color for com.eldevan.remote_ui.models.components.SmallComponent.Badge"

                }
            )
        }

        /**
         * Writes style, text, image and color in that order, optional ones included.
         */
        override
            fun write(writer: JsonWriter, value: SmallComponent.Badge?)
        {
            if (value == null)
            {
                writer.nullValue()

                return
            }

            // The cast smart-casts value to ExpressibleSmallComponentBadge. Any other
            // SmallComponent.Badge implementation throws ClassCastException.
            value as ExpressibleSmallComponentBadge

            writer.beginObject()
            writer.name("style")
            styleAdapter.write(writer, value._style)
            writer.name("text")
            textAdapter.write(writer, value._text)
            writer.name("image")
            imageAdapter.write(writer, value._image)
            writer.name("color")
            colorAdapter.write(writer, value._color)
            writer.endObject()
        }
    }

    /**
     * image and size are both required.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleIcon_TypeAdapter(
        private val gson: Gson,
    ) : TypeAdapter<Icon>()
    {
        private val imageAdapter: TypeAdapter<Expressible<Image>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                Image::class.java) as TypeToken<Expressible<Image>>
            )
        /**
         * Icon.Size is nested in Icon, and its Expressible adapter comes from Gson like the
         * others.
         */
        private val sizeAdapter: TypeAdapter<Expressible<Icon.Size>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                Icon.Size::class.java) as TypeToken<Expressible<Icon.Size>>
            )

        public override
            fun read(reader: JsonReader): Icon?
        {
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull()

                return null
            }

            var image: Expressible<Image>? = null
            var size: Expressible<Icon.Size>? = null

            reader.beginObject()

            while (reader.hasNext())
            {
                when(reader.nextName())
                {
                    "image" -> image = imageAdapter.read(reader)
                    "size" -> size = sizeAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // The messages use Icon::class.java.name, the Java class name, which is only built
            // when a check fails. image is checked before size.
            return ExpressibleIcon(
                requireNotNull(image) {

                    "Null or missing image for ${Icon::class.java.name}"

                },
                requireNotNull(size) {

                    "Null or missing size for ${Icon::class.java.name}"

                }
            )
        }

        override
            fun write(writer: JsonWriter, value: Icon?)
        {
            if (value == null)
            {
                writer.nullValue()

                return
            }

            // The cast smart-casts value to ExpressibleIcon. Any other Icon implementation throws
            // ClassCastException.
            value as ExpressibleIcon

            writer.beginObject()
            writer.name("image")
            imageAdapter.write(writer, value._image)
            writer.name("size")
            sizeAdapter.write(writer, value._size)
            writer.endObject()
        }
    }

    /**
     * image and style are both required.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleIllustration_TypeAdapter(
        private val gson: Gson,
    ) : TypeAdapter<Illustration>()
    {
        private val imageAdapter: TypeAdapter<Expressible<Image>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                Image::class.java) as TypeToken<Expressible<Image>>
            )
        private val styleAdapter: TypeAdapter<Expressible<Illustration.Style>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Illustration.Style::class.java) as TypeToken<Expressible<Illustration.Style>>
            )

        public override
            fun read(reader: JsonReader): Illustration?
        {
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull()

                return null
            }

            var image: Expressible<Image>? = null
            var style: Expressible<Illustration.Style>? = null

            reader.beginObject()

            while (reader.hasNext())
            {
                when(reader.nextName())
                {
                    "image" -> image = imageAdapter.read(reader)
                    "style" -> style = styleAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // image is checked before style. An object with only style throws for image.
            return ExpressibleIllustration(
                requireNotNull(image) {

                    "Null or missing image for ${Illustration::class.java.name}"

                },
                requireNotNull(style) {

                    "Null or missing style for ${Illustration::class.java.name}"

                }
            )
        }

        override
            fun write(writer: JsonWriter, value: Illustration?)
        {
            if (value == null)
            {
                writer.nullValue()

                return
            }

            // The cast smart-casts value to ExpressibleIllustration. Any other Illustration
            // implementation throws ClassCastException.
            value as ExpressibleIllustration

            writer.beginObject()
            writer.name("image")
            imageAdapter.write(writer, value._image)
            writer.name("style")
            styleAdapter.write(writer, value._style)
            writer.endObject()
        }
    }

    /**
     * width, color and inset are all optional, so {} gives a divider with all three null.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleComponentSplitDivider_TypeAdapter(
        private val gson: Gson,
    ) : TypeAdapter<Component.Split.Divider>()
    {
        /**
         * width and inset share the type Expressible<Int?>, built from java.lang.Integer.
         */
        private val widthAdapter: TypeAdapter<Expressible<Int?>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                Int::class.javaObjectType) as TypeToken<Expressible<Int?>>
            )
        private val colorAdapter: TypeAdapter<Expressible<String?>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                String::class.java) as TypeToken<Expressible<String?>>
            )
        private val insetAdapter: TypeAdapter<Expressible<Int?>> = gson
            .getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                Int::class.javaObjectType) as TypeToken<Expressible<Int?>>
            )

        public override
            fun read(reader: JsonReader): Component.Split.Divider?
        {
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull()

                return null
            }

            var width: Expressible<Int?>? = null
            var color: Expressible<String?>? = null
            var inset: Expressible<Int?>? = null

            reader.beginObject()

            while (reader.hasNext())
            {
                when(reader.nextName())
                {
                    "width" -> width = widthAdapter.read(reader)
                    "color" -> color = colorAdapter.read(reader)
                    "inset" -> inset = insetAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // There are no checks; the three locals go to the constructor as read.
            return ExpressibleComponentSplitDivider(
                width,
                color,
                inset
            )
        }

        override
            fun write(writer: JsonWriter, value: Component.Split.Divider?)
        {
            if (value == null)
            {
                writer.nullValue()

                return
            }

            // The cast smart-casts value to ExpressibleComponentSplitDivider. Any other Divider
            // implementation throws ClassCastException.
            value as ExpressibleComponentSplitDivider

            writer.beginObject()
            writer.name("width")
            widthAdapter.write(writer, value._width)
            writer.name("color")
            colorAdapter.write(writer, value._color)
            writer.name("inset")
            insetAdapter.write(writer, value._inset)
            writer.endObject()
        }
    }

    // Gson type adapters for the split, card, full style and solid fill components,
    // each reading and writing its expressible fields.
    class com_eldevan_remote_ui_models_components_ExpressibleComponentSplit_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Split>() {
        /**
         * items is required; divider and spacing are optional.
         */
        private val itemsAdapter: TypeAdapter<Expressible<List<Component>>>
        private val dividerAdapter: TypeAdapter<Expressible<Component.Split.Divider?>>
        private val spacingAdapter: TypeAdapter<Expressible<Int?>>

        /**
         * Each local in init holds only a TypeToken and shares its name with the field it feeds.
         * this. on the left is therefore needed to reach the field rather than the local.
         */
        init {
            @Suppress("UNCHECKED_CAST")
            val itemsAdapter: TypeToken<Expressible<List<Component>>> = TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(List::class.java, Component::class.java).type
            ) as TypeToken<Expressible<List<Component>>>
            this.itemsAdapter = gson.getAdapter(itemsAdapter)

            @Suppress("UNCHECKED_CAST")
            val dividerAdapter: TypeToken<Expressible<Component.Split.Divider?>> = TypeToken.getParameterized(
                Expressible::class.java,
                Component.Split.Divider::class.java
            ) as TypeToken<Expressible<Component.Split.Divider?>>
            this.dividerAdapter = gson.getAdapter(dividerAdapter)

            @Suppress("UNCHECKED_CAST")
            val spacingAdapter: TypeToken<Expressible<Int?>> = TypeToken.getParameterized(
                Expressible::class.java,
                Int::class.javaObjectType
            ) as TypeToken<Expressible<Int?>>
            this.spacingAdapter = gson.getAdapter(spacingAdapter)
        }

        /**
         * Returns null for a JSON null. Otherwise it reads items, divider and spacing from one
         * object.
         */
        override fun read(reader: JsonReader): Component.Split? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            reader.beginObject()
            var items: Expressible<List<Component>>? = null
            var divider: Expressible<Component.Split.Divider?>? = null
            var spacing: Expressible<Int?>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "items" -> items = itemsAdapter.read(reader)
                    "divider" -> divider = dividerAdapter.read(reader)
                    "spacing" -> spacing = spacingAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()

            // Only items is checked. An object with spacing and divider but no items throws
            // IllegalArgumentException.
            return ExpressibleComponentSplit(
                requireNotNull(items) { "Null or missing items for com.eldevan.remote_ui.models.components.Component.Split" },
                divider,
                spacing,
            )
        }

        override fun write(writer: JsonWriter, value: Component.Split?) {
            if (value == null) {
                writer.nullValue()
                return
            }

            // The cast smart-casts value to ExpressibleComponentSplit. Any other Split
            // implementation throws ClassCastException.
            value as ExpressibleComponentSplit
            writer.beginObject()
            writer.name("items")
            itemsAdapter.write(writer, value._items)

            writer.name("divider")
            dividerAdapter.write(writer, value._divider)

            writer.name("spacing")
            spacingAdapter.write(writer, value._spacing)

            writer.endObject()
        }
    }

    /**
     * All six fields are optional: outline color and width, corner radius, shadow, fill and
     * margin.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupStyleCard_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Group.Style.Card>() {
        private val outlineColorAdapter: TypeAdapter<Expressible<String?>>
        private val outlineWidthAdapter: TypeAdapter<Expressible<Int?>>
        private val cornerRadiusAdapter: TypeAdapter<Expressible<Int?>>
        private val shadowAdapter: TypeAdapter<Expressible<Shadow?>>
        private val fillAdapter: TypeAdapter<Expressible<Component.Group.Fill?>>
        private val marginAdapter: TypeAdapter<Expressible<Margin?>>

        /**
         * Builds each TypeToken in a local named like its field, then fetches the adapter into the
         * field through this.
         */
        init {
            @Suppress("UNCHECKED_CAST")
            val outlineColorAdapter: TypeToken<Expressible<String?>> = TypeToken.getParameterized(
                Expressible::class.java,
                String::class.java
            ) as TypeToken<Expressible<String?>>
            this.outlineColorAdapter = gson.getAdapter(outlineColorAdapter)

            @Suppress("UNCHECKED_CAST")
            val outlineWidthAdapter: TypeToken<Expressible<Int?>> = TypeToken.getParameterized(
                Expressible::class.java,
                Int::class.javaObjectType
            ) as TypeToken<Expressible<Int?>>
            this.outlineWidthAdapter = gson.getAdapter(outlineWidthAdapter)

            @Suppress("UNCHECKED_CAST")
            val cornerRadiusAdapter: TypeToken<Expressible<Int?>> = TypeToken.getParameterized(
                Expressible::class.java,
                Int::class.javaObjectType
            ) as TypeToken<Expressible<Int?>>
            this.cornerRadiusAdapter = gson.getAdapter(cornerRadiusAdapter)

            @Suppress("UNCHECKED_CAST")
            val shadowAdapter: TypeToken<Expressible<Shadow?>> = TypeToken.getParameterized(
                Expressible::class.java,
                Shadow::class.java
            ) as TypeToken<Expressible<Shadow?>>
            this.shadowAdapter = gson.getAdapter(shadowAdapter)

            @Suppress("UNCHECKED_CAST")
            val fillAdapter: TypeToken<Expressible<Component.Group.Fill?>> = TypeToken.getParameterized(
                Expressible::class.java,
                Component.Group.Fill::class.java
            ) as TypeToken<Expressible<Component.Group.Fill?>>
            this.fillAdapter = gson.getAdapter(fillAdapter)


            @Suppress("UNCHECKED_CAST")
            val marginAdapter: TypeToken<Expressible<Margin?>> = TypeToken.getParameterized(
                Expressible::class.java,
                Margin::class.java
            ) as TypeToken<Expressible<Margin?>>
            this.marginAdapter = gson.getAdapter(marginAdapter)
        }

        override fun read(reader: JsonReader): Component.Group.Style.Card? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var outlineColor: Expressible<String?>? = null
            var outlineWidth: Expressible<Int?>? = null
            var cornerRadius: Expressible<Int?>? = null
            var shadow: Expressible<Shadow?>? = null
            var fill: Expressible<Component.Group.Fill?>? = null
            var margin: Expressible<Margin?>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "outlineColor" -> outlineColor = outlineColorAdapter.read(reader)
                    "outlineWidth" -> outlineWidth = outlineWidthAdapter.read(reader)
                    "cornerRadius" -> cornerRadius = cornerRadiusAdapter.read(reader)
                    "shadow" -> shadow = shadowAdapter.read(reader)
                    "fill" -> fill = fillAdapter.read(reader)
                    "margin" -> margin = marginAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()

            // There are no checks, so {} reads as a card with every field null.
            return ExpressibleComponentGroupStyleCard(outlineColor, outlineWidth, cornerRadius, shadow, fill, margin)
        }

        /**
         * Writes all six keys in a fixed order, null ones included.
         */
        override fun write(writer: JsonWriter, value: Component.Group.Style.Card?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            value as ExpressibleComponentGroupStyleCard
            writer.beginObject()

            writer.name("outlineColor")
            outlineColorAdapter.write(writer, value._outlineColor)

            writer.name("outlineWidth")
            outlineWidthAdapter.write(writer, value._outlineWidth)

            writer.name("cornerRadius")
            cornerRadiusAdapter.write(writer, value._cornerRadius)

            writer.name("shadow")
            shadowAdapter.write(writer, value._shadow)

            writer.name("fill")
            fillAdapter.write(writer, value._fill)

            writer.name("margin")
            marginAdapter.write(writer, value._margin)

            writer.endObject()
        }
    }

    /**
     * fill and trim are both optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupStyleFull_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Group.Style.Full>() {
        private val fillAdapter: TypeAdapter<Expressible<Component.Group.Fill?>>
        private val trimAdapter: TypeAdapter<Expressible<Component.Group.Style.Full.Trim?>>

        init {
            @Suppress("UNCHECKED_CAST")
            val fillAdapter: TypeToken<Expressible<Component.Group.Fill?>> = TypeToken.getParameterized(
                Expressible::class.java,
                Component.Group.Fill::class.java
            ) as TypeToken<Expressible<Component.Group.Fill?>>
            this.fillAdapter = gson.getAdapter(fillAdapter)

            @Suppress("UNCHECKED_CAST")
            val trimAdapter: TypeToken<Expressible<Component.Group.Style.Full.Trim?>> = TypeToken.getParameterized(
                Expressible::class.java,
                Component.Group.Style.Full.Trim::class.java
            ) as TypeToken<Expressible<Component.Group.Style.Full.Trim?>>
            this.trimAdapter = gson.getAdapter(trimAdapter)
        }

        override fun read(reader: JsonReader): Component.Group.Style.Full? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var fill: Expressible<Component.Group.Fill?>? = null
            var trim: Expressible<Component.Group.Style.Full.Trim?>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "fill" -> fill = fillAdapter.read(reader)
                    "trim" -> trim = trimAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()

            // There are no checks; {} gives a full style with null fill and null trim.
            return ExpressibleComponentGroupStyleFull(fill, trim)
        }

        override fun write(writer: JsonWriter, value: Component.Group.Style.Full?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // The cast smart-casts value to ExpressibleComponentGroupStyleFull. Any other Full
            // implementation throws ClassCastException.
            value as ExpressibleComponentGroupStyleFull

            writer.beginObject()

            writer.name("fill")
            fillAdapter.write(writer, value._fill)

            writer.name("trim")
            trimAdapter.write(writer, value._trim)

            writer.endObject()
        }
    }

    /**
     * color is the only field and it is required.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillSolid_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Group.Fill.Solid>() {
        private val colorAdapter: TypeAdapter<Expressible<String>>

        init {
            @Suppress("UNCHECKED_CAST")
            val colorAdapter: TypeToken<Expressible<String>> = TypeToken.getParameterized(
                Expressible::class.java,
                String::class.java
            ) as TypeToken<Expressible<String>>
            this.colorAdapter = gson.getAdapter(colorAdapter)
        }

        override fun read(reader: JsonReader): Component.Group.Fill.Solid? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var color: Expressible<String>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "color" -> color = colorAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()

            // {} throws IllegalArgumentException naming color.
            return ExpressibleComponentGroupFillSolid(requireNotNull(color) { "Null or missing color for com.eldevan.remote_ui.models.components.Component.Group.Fill.Solid" })
        }

        override fun write(writer: JsonWriter, value: Component.Group.Fill.Solid?) {
            if (value == null) {
                writer.nullValue()
                return
            }

            // The cast smart-casts value to ExpressibleComponentGroupFillSolid. Any other Solid
            // implementation throws ClassCastException.
            value as ExpressibleComponentGroupFillSolid
            writer.beginObject()

            writer.name("color")
            colorAdapter.write(writer, value._color)

            writer.endObject()
        }
    }

    // Type adapters for the gradient, gradient image, group and plain row style component classes,
    // reading and writing their expressible fields.
	class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillGradient_TypeAdapter(
		private val gson:Gson
	): TypeAdapter<Component.Group.Fill.Gradient>()
	{
		/**
		 * topColor and bottomColor are both required strings.
		 */
		private val topColorAdapter:TypeAdapter<Expressible<String>>
		private val bottomColorAdapter:TypeAdapter<Expressible<String>>
		
		init
		{
			// Here the lookup takes an unparameterized TypeToken, and the cast falls on the
			// adapter instead of the token.
			topColorAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					String::class.java
				)
			) as TypeAdapter<Expressible<String>>
			bottomColorAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					String::class.java
				)
			) as TypeAdapter<Expressible<String>>
		}

		/**
		 * Writes topColor and then bottomColor.
		 */
		override fun write(
			out:JsonWriter,
			value:Component.Group.Fill.Gradient?
		)
		{
			if (value == null)
			{
				out.nullValue()
				return
			}
			// The cast smart-casts value to ExpressibleComponentGroupFillGradient. Any other
			// Gradient implementation throws ClassCastException.
			value as ExpressibleComponentGroupFillGradient

			out.beginObject()
			out.name("topColor")
			topColorAdapter.write(
			out,
			value._topColor
			)
			out.name("bottomColor")
			bottomColorAdapter.write(
			out,
			value._bottomColor
			)
			out.endObject()
		}

		/**
		 * The reader parameter is named out here, although it is the JsonReader being read from.
		 */
		override fun read(out:JsonReader):Component.Group.Fill.Gradient?
		{
			if 
			(
				out.peek() == JsonToken.NULL
			)
			{
				out.nextNull()
				return null
			}

			out.beginObject()
			var
			topColor:Expressible<String>? = null
			var
			bottomColor:Expressible<String>? = null
			while (out.hasNext())
			{
				when(out.nextName())
				{
					"topColor" -> topColor = topColorAdapter.read(out)
					"bottomColor" -> bottomColor = bottomColorAdapter.read(out)
					else -> out.skipValue()
				}
			}
			out.endObject()
			
			// require with topColor != null smart-casts topColor to non-null for the constructor
			// call. topColor is checked before bottomColor.
			require
			(
				topColor != null
			)
			{
				"Null or missing topColor for com.eldevan.remote_ui.models.components.Component.Group.Fill.Gradient"
			}
			
			require
			(
				bottomColor != null
			)
			{
				"Null or missing bottomColor for com.eldevan.remote_ui.models.components.Component.Group.Fill.Gradient"
			}
			// Both locals are known non-null by this point, so the constructor receives non-null
			// Expressible values.
			val	__gsonResult = ExpressibleComponentGroupFillGradient(
			topColor,
			bottomColor
			)
			__gsonResult as Component.Group.Fill.Gradient
			return __gsonResult
		}
	}
	
	/**
	 * position, image, imageColor and endColor are all required.
	 */
	class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillGradientImage_TypeAdapter(
		private val gson:Gson
	): TypeAdapter<Component.Group.Fill.GradientImage>()
	{
		/**
		 * position uses Component.Group.ImagePosition, while the three other fields hold an image
		 * and two color strings.
		 */
		private val positionAdapter:TypeAdapter<Expressible<Component.Group.ImagePosition>>
		private val imageAdapter:TypeAdapter<Expressible<Image>>
		private val imageColorAdapter:TypeAdapter<Expressible<String>>
		private val endColorAdapter:TypeAdapter<Expressible<String>>
		
		init
		{
			positionAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					Component.Group.ImagePosition::class.java
				)
			) as TypeAdapter<Expressible<Component.Group.ImagePosition>>
			imageAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					Image::class.java
				)
			) as TypeAdapter<Expressible<Image>>
			imageColorAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					String::class.java
				)
			) as TypeAdapter<Expressible<String>>
			endColorAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					String::class.java
				)
			) as TypeAdapter<Expressible<String>>
		}

		override fun write(
			out:JsonWriter,
			value:Component.Group.Fill.GradientImage?
		)
		{
			if (value == null)
			{
				out.nullValue()
				return
			}
			// The cast smart-casts value to ExpressibleComponentGroupFillGradientImage. Any other
			// implementation throws ClassCastException.
			value as ExpressibleComponentGroupFillGradientImage

			out.beginObject()
			out.name("position")
			positionAdapter.write(
			out,
			value._position
			)
			out.name("image")
			imageAdapter.write(
			out,
			value._image
			)
			out.name("imageColor")
			imageColorAdapter.write(
			out,
			value._imageColor
			)
			out.name("endColor")
			endColorAdapter.write(
			out,
			value._endColor
			)
			out.endObject()
		}

		override fun read(out:JsonReader):Component.Group.Fill.GradientImage?
		{
			if 
			(
				out.peek() == JsonToken.NULL
			)
			{
				out.nextNull()
				return null
			}

			out.beginObject()
			var
			position:Expressible<Component.Group.ImagePosition>? = null
			var
			image:Expressible<Image>? = null
			var
			imageColor:Expressible<String>? = null
			var
			endColor:Expressible<String>? = null
			while (out.hasNext())
			{
				when(out.nextName())
				{
					"position" -> position = positionAdapter.read(out)
					"image" -> image = imageAdapter.read(out)
					"imageColor" -> imageColor = imageColorAdapter.read(out)
					"endColor" -> endColor = endColorAdapter.read(out)
					else -> out.skipValue()
				}
			}
			out.endObject()
			
			// The checks run in the order position, image, imageColor, endColor, so an object with
			// only endColor reports position.
			require
			(
				position != null
			)
			{
				"Null or missing position for com.eldevan.remote_ui.models.components.Component.Group.Fill.GradientImage"
			}
			
			require
			(
				image != null
			)
			{
				"Null or missing image for com.eldevan.remote_ui.models.components.Component.Group.Fill.GradientImage"
			}
			
			require
			(
				imageColor != null
			)
			{
				"Null or missing imageColor for com.eldevan.remote_ui.models.components.Component.Group.Fill.GradientImage"
			}
			
			require
			(
				endColor != null
			)
			{
				"Null or missing endColor for com.eldevan.remote_ui.models.components.Component.Group.Fill.GradientImage"
			}
			val	__gsonResult = ExpressibleComponentGroupFillGradientImage(
			position,
			image,
			imageColor,
			endColor
			)
			__gsonResult as Component.Group.Fill.GradientImage
			return __gsonResult
		}
	}
	
	/**
	 * style and content are required; spacing is optional.
	 */
	class com_eldevan_remote_ui_models_components_ExpressibleComponentGroup_TypeAdapter(
		private val gson:Gson
	): TypeAdapter<Component.Group>()
	{
		private val styleAdapter:TypeAdapter<Expressible<Component.Group.Style>>
		private val contentAdapter:TypeAdapter<Expressible<List<Component>>>
		private val spacingAdapter:TypeAdapter<Expressible<Int?>>
		
		init
		{
			styleAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					Component.Group.Style::class.java
				)
			) as TypeAdapter<Expressible<Component.Group.Style>>
			// content is an Expressible list of Component, the parent type, so each element's
			// concrete kind is decided by the adapters Gson returns for it.
			contentAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					TypeToken.getParameterized
					(
						List::class.java,
						Component::class.java
					).type
				)
			) as TypeAdapter<Expressible<List<Component>>>
			spacingAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					Int::class.javaObjectType
				)
			) as TypeAdapter<Expressible<Int?>>
		}

		override fun write(
			out:JsonWriter,
			value:Component.Group?
		)
		{
			if (value == null)
			{
				out.nullValue()
				return
			}
			// The cast smart-casts value to ExpressibleComponentGroup. Any other Group
			// implementation throws ClassCastException.
			value as ExpressibleComponentGroup

			out.beginObject()
			out.name("style")
			styleAdapter.write(
			out,
			value._style
			)
			out.name("content")
			contentAdapter.write(
			out,
			value._content
			)
			out.name("spacing")
			spacingAdapter.write(
			out,
			value._spacing
			)
			out.endObject()
		}

		override fun read(out:JsonReader):Component.Group?
		{
			if 
			(
				out.peek() == JsonToken.NULL
			)
			{
				out.nextNull()
				return null
			}

			out.beginObject()
			var
			style:Expressible<Component.Group.Style>? = null
			var
			content:Expressible<List<Component>>? = null
			var
			spacing:Expressible<Int?>? = null
			while (out.hasNext())
			{
				when(out.nextName())
				{
					"style" -> style = styleAdapter.read(out)
					"content" -> content = contentAdapter.read(out)
					"spacing" -> spacing = spacingAdapter.read(out)
					else -> out.skipValue()
				}
			}
			out.endObject()
			
			// style is checked before content, and spacing is never checked.
			require
			(
				style != null
			)
			{
				"Null or missing style for com.eldevan.remote_ui.models.components.Component.Group"
			}
			
			require
			(
				content != null
			)
			{
				"Null or missing content for com.eldevan.remote_ui.models.components.Component.Group"
			}
			val	__gsonResult = ExpressibleComponentGroup(
			style,
			content,
			spacing
			)
			__gsonResult as Component.Group
			return __gsonResult
		}
	}
	
	/**
	 * inset and backgroundColor are both optional. inset's type is Illustration.Style.
	 */
	class com_eldevan_remote_ui_models_components_ExpressibleComponentRowStylePlain_TypeAdapter(
		private val gson:Gson
	): TypeAdapter<Component.Row.Style.Plain>()
	{
		private val insetAdapter:TypeAdapter<Expressible<Illustration.Style?>>
		private val backgroundColorAdapter:TypeAdapter<Expressible<String?>>
		
		init
		{
			insetAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					Illustration.Style::class.java
				)
			) as TypeAdapter<Expressible<Illustration.Style?>>
			backgroundColorAdapter = gson.getAdapter(
				TypeToken.getParameterized
				(
					Expressible::class.java,
					String::class.java
				)
			) as TypeAdapter<Expressible<String?>>
		}

		override fun write(
			out:JsonWriter,
			value:Component.Row.Style.Plain?
		)
		{
			if (value == null)
			{
				out.nullValue()
				return
			}
			// The cast smart-casts value to ExpressibleComponentRowStylePlain. Any other Plain
			// implementation throws ClassCastException.
			value as ExpressibleComponentRowStylePlain

			out.beginObject()
			out.name("inset")
			insetAdapter.write(
			out,
			value._inset
			)
			out.name("backgroundColor")
			backgroundColorAdapter.write(
			out,
			value._backgroundColor
			)
			out.endObject()
		}

		override fun read(out:JsonReader):Component.Row.Style.Plain?
		{
			if 
			(
				out.peek() == JsonToken.NULL
			)
			{
				out.nextNull()
				return null
			}

			out.beginObject()
			var
			inset:Expressible<Illustration.Style?>? = null
			var
			backgroundColor:Expressible<String?>? = null
			while (out.hasNext())
			{
				when(out.nextName())
				{
					"inset" -> inset = insetAdapter.read(out)
					"backgroundColor" -> backgroundColor = backgroundColorAdapter.read(out)
					else -> out.skipValue()
				}
			}
			out.endObject()
			
			// There are no checks; {} gives a plain style with both fields null.
			val	__gsonResult = ExpressibleComponentRowStylePlain(
			inset,
			backgroundColor
			)
			__gsonResult as Component.Row.Style.Plain
			return __gsonResult
		}
	}

    // Gson type adapters for the row style components (outline, flat and card).
    class com_eldevan_remote_ui_models_components_ExpressibleComponentRowStyleOutline_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Component.Row.Style.Outline>()
    {
        /**
         * borderColor is the only field and it is required.
         */
        private val borderColorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter<Expressible<String>>(
            TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>
        )

        override fun write(out: JsonWriter, value: Component.Row.Style.Outline?)
        {
            if (value == null)
            {
                out.nullValue()
                return
            }
            // Casting to ExpressibleComponentRowStyleOutline exposes _borderColor. Any other
            // Outline implementation throws ClassCastException.
            val valueOutline = value as ExpressibleComponentRowStyleOutline
            out.beginObject()
            out.name("borderColor")
            borderColorAdapter.write(out, valueOutline._borderColor)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Row.Style.Outline?
        {
            if (`in`.peek() == JsonToken.NULL)
            {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var borderColor: Expressible<String>? = null
            while (`in`.hasNext())
            {
                when (`in`.nextName())
                {
                    "borderColor" ->
                    {
                        borderColor = borderColorAdapter.read(`in`)
                    }
                    else ->
                    {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // {} throws IllegalArgumentException naming borderColor.
            return ExpressibleComponentRowStyleOutline(
                requireNotNull(borderColor) {
                    "Null or missing borderColor for com.eldevan.remote_ui.models.components.Component.Row.Style.Outline"
                }
            )
        }
    }


    /**
     * cardColor is the only field and it is required.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentRowStyleFlat_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Component.Row.Style.Flat>()
    {
        private val cardColorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter<Expressible<String>>(
            TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>
        )

        override fun write(out: JsonWriter, value: Component.Row.Style.Flat?)
        {
            if (value == null)
            {
                out.nullValue()
                return
            }
            // Casting to ExpressibleComponentRowStyleFlat exposes _cardColor. Any other Flat
            // implementation throws ClassCastException.
            val valueFlat = value as ExpressibleComponentRowStyleFlat
            out.beginObject()
            out.name("cardColor")
            cardColorAdapter.write(out, valueFlat._cardColor)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Row.Style.Flat?
        {
            if (`in`.peek() == JsonToken.NULL)
            {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var cardColor: Expressible<String>? = null
            while (`in`.hasNext())
            {
                when (`in`.nextName())
                {
                    "cardColor" ->
                    {
                        cardColor = cardColorAdapter.read(`in`)
                    }
                    else ->
                    {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // {} throws IllegalArgumentException naming cardColor.
            return ExpressibleComponentRowStyleFlat(
                requireNotNull(cardColor) {
                    "Null or missing cardColor for com.eldevan.remote_ui.models.components.Component.Row.Style.Flat"
                }
            )
        }
    }


    /**
     * backgroundColor is required. margin, shadow, outlineColor, outlineWidth and cornerRadius are
     * optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentRowStyleCard_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Component.Row.Style.Card>()
    {
        private val backgroundColorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter<Expressible<String>>(
            TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>
        )
        /**
         * margin uses the Margin model, whose own adapter treats all four sides as optional.
         */
        private val marginAdapter: TypeAdapter<Expressible<Margin?>> = gson.getAdapter<Expressible<Margin?>>(
            TypeToken.getParameterized(Expressible::class.javaObjectType, Margin::class.javaObjectType) as TypeToken<Expressible<Margin?>>
        )
        private val shadowAdapter: TypeAdapter<Expressible<Shadow?>> = gson.getAdapter<Expressible<Shadow?>>(
            TypeToken.getParameterized(Expressible::class.javaObjectType, Shadow::class.javaObjectType) as TypeToken<Expressible<Shadow?>>
        )
        private val outlineColorAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter<Expressible<String?>>(
            TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String?>>
        )
        private val outlineWidthAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter<Expressible<Int?>>(
            TypeToken.getParameterized(Expressible::class.javaObjectType, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>
        )
        private val cornerRadiusAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter<Expressible<Int?>>(
            TypeToken.getParameterized(Expressible::class.javaObjectType, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>
        )

        override fun write(out: JsonWriter, value: Component.Row.Style.Card?)
        {
            if (value == null)
            {
                out.nullValue()
                return
            }
            // Casting to ExpressibleComponentRowStyleCard exposes all six fields. Any other Card
            // implementation throws ClassCastException.
            val valueCard = value as ExpressibleComponentRowStyleCard
            out.beginObject()
            out.name("backgroundColor")
            backgroundColorAdapter.write(out, valueCard._backgroundColor)
            out.name("margin")
            marginAdapter.write(out, valueCard._margin)
            out.name("shadow")
            shadowAdapter.write(out, valueCard._shadow)
            out.name("outlineColor")
            outlineColorAdapter.write(out, valueCard._outlineColor)
            out.name("outlineWidth")
            outlineWidthAdapter.write(out, valueCard._outlineWidth)
            out.name("cornerRadius")
            cornerRadiusAdapter.write(out, valueCard._cornerRadius)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Row.Style.Card?
        {
            if (`in`.peek() == JsonToken.NULL)
            {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var backgroundColor: Expressible<String>? = null
            var margin: Expressible<Margin?>? = null
            var shadow: Expressible<Shadow?>? = null
            var outlineColor: Expressible<String?>? = null
            var outlineWidth: Expressible<Int?>? = null
            var cornerRadius: Expressible<Int?>? = null
            while (`in`.hasNext())
            {
                when (`in`.nextName())
                {
                    "backgroundColor" ->
                    {
                        backgroundColor = backgroundColorAdapter.read(`in`)
                    }
                    "margin" ->
                    {
                        margin = marginAdapter.read(`in`)
                    }
                    "shadow" ->
                    {
                        shadow = shadowAdapter.read(`in`)
                    }
                    "outlineColor" ->
                    {
                        outlineColor = outlineColorAdapter.read(`in`)
                    }
                    "outlineWidth" ->
                    {
                        outlineWidth = outlineWidthAdapter.read(`in`)
                    }
                    "cornerRadius" ->
                    {
                        cornerRadius = cornerRadiusAdapter.read(`in`)
                    }
                    else ->
                    {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // Only backgroundColor is checked. An object with just backgroundColor builds a card
            // with the other five fields null.
            return ExpressibleComponentRowStyleCard(
                requireNotNull(backgroundColor) {
                    "Null or missing backgroundColor for com.eldevan.remote_ui.models.components.Component.Row.Style.Card"
                },
                margin,
                shadow,
                outlineColor,
                outlineWidth,
                cornerRadius
            )
        }
    }

    // Row

    class com_eldevan_remote_ui_models_components_ExpressibleComponentRow_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Row>() {
        /**
         * illustration, accessory and spacing are optional. content, alignment, style and action
         * are required.
         */
        private val illustrationAdapter: TypeAdapter<Expressible<Illustration?>> =
            gson.getAdapter<Expressible<Illustration?>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                Illustration::class.javaObjectType) as TypeToken<Expressible<Illustration?>>)
        private val contentAdapter: TypeAdapter<Expressible<List<Content>>> =
            gson.getAdapter<Expressible<List<Content>>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                TypeToken.getParameterized(List::class.javaObjectType,
                    Content::class.javaObjectType).type) as TypeToken<Expressible<List<Content>>>)
        private val accessoryAdapter: TypeAdapter<Expressible<Accessory?>> =
            gson.getAdapter<Expressible<Accessory?>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                Accessory::class.javaObjectType) as TypeToken<Expressible<Accessory?>>)
        /**
         * alignment uses Alignment, not the HorizontalAlignment that the text components use.
         */
        private val alignmentAdapter: TypeAdapter<Expressible<Alignment>> =
            gson.getAdapter<Expressible<Alignment>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                Alignment::class.javaObjectType) as TypeToken<Expressible<Alignment>>)
        private val styleAdapter: TypeAdapter<Expressible<Component.Row.Style>> =
            gson.getAdapter<Expressible<Component.Row.Style>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                Component.Row.Style::class.javaObjectType) as TypeToken<Expressible<Component.Row.Style>>)
        private val spacingAdapter: TypeAdapter<Expressible<Int?>> =
            gson.getAdapter<Expressible<Int?>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter<Expressible<List<Deferred<Action>>>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                TypeToken.getParameterized(List::class.javaObjectType,
                    TypeToken.getParameterized(Deferred::class.javaObjectType,
                        Action::class.javaObjectType).type).type) as
                TypeToken<Expressible<List<Deferred<Action>>>>)

        /**
         * Returns null for a JSON null. Otherwise it reads the seven keys from one object.
         */
        override fun read(reader: JsonReader): Component.Row? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var illustrationField: Expressible<Illustration?>? = null
            var contentField: Expressible<List<Content>>? = null
            var accessoryField: Expressible<Accessory?>? = null
            var alignmentField: Expressible<Alignment>? = null
            var styleField: Expressible<Component.Row.Style>? = null
            var spacingField: Expressible<Int?>? = null
            var actionField: Expressible<List<Deferred<Action>>>? = null
            while (reader.hasNext()) {
                // The branch order differs from the write order below; matching keys does not
                // depend on it.
                when (reader.nextName()) {
                    "illustration" -> illustrationField = illustrationAdapter.read(reader)
                    "content" -> contentField = contentAdapter.read(reader)
                    "style" -> styleField = styleAdapter.read(reader)
                    "accessory" -> accessoryField = accessoryAdapter.read(reader)
                    "spacing" -> spacingField = spacingAdapter.read(reader)
                    "action" -> actionField = actionAdapter.read(reader)
                    "alignment" -> alignmentField = alignmentAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // The checks run in the order content, alignment, style, action. Each throw also
            // smart-casts its local to non-null for the constructor.
            if (contentField == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Row")
            }
            if (alignmentField == null) {
                throw IllegalArgumentException("Null or missing alignment for com.eldevan.remote_ui.models.components.Component.Row")
            }
            if (styleField == null) {
                throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Row")
            }
            if (actionField == null) {
                throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Row")
            }
            return ExpressibleComponentRow(
                illustrationField, contentField, accessoryField, alignmentField, styleField,
                spacingField, actionField
            )
        }

        /**
         * Writes the seven keys in the order illustration, content, accessory, alignment, style,
         * spacing, action.
         */
        override fun write(writer: JsonWriter, value: Component.Row?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // Any other Row implementation throws ClassCastException here.
            val value = value as ExpressibleComponentRow
            writer.beginObject()
            writer.name("illustration")
            illustrationAdapter.write(writer, value._illustration)
            writer.name("content")
            contentAdapter.write(writer, value._content)
            writer.name("accessory")
            accessoryAdapter.write(writer, value._accessory)
            writer.name("alignment")
            alignmentAdapter.write(writer, value._alignment)
            writer.name("style")
            styleAdapter.write(writer, value._style)
            writer.name("spacing")
            spacingAdapter.write(writer, value._spacing)
            writer.name("action")
            actionAdapter.write(writer, value._action)
            writer.endObject()
        }
    }

    // Primary Text

    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryText_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Primary.Text>() {
        /**
         * content, style and alignment are all required.
         */
        private val contentAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter<Expressible<String>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                String::class.javaObjectType) as TypeToken<Expressible<String>>)
        /**
         * style uses Content.Text.Style, the same style type as Content.Text, and alignment uses
         * HorizontalAlignment.
         */
        private val styleAdapter: TypeAdapter<Expressible<Content.Text.Style>> =
            gson.getAdapter<Expressible<Content.Text.Style>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                Content.Text.Style::class.javaObjectType) as TypeToken<Expressible<Content.Text.Style>>)
        private val alignmentAdapter: TypeAdapter<Expressible<HorizontalAlignment>> =
            gson.getAdapter<Expressible<HorizontalAlignment>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                HorizontalAlignment::class.javaObjectType) as TypeToken<Expressible<HorizontalAlignment>>)

        override fun read(reader: JsonReader): Component.Primary.Text? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var contentField: Expressible<String>? = null
            var styleField: Expressible<Content.Text.Style>? = null
            var alignmentField: Expressible<HorizontalAlignment>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "content" -> contentField = contentAdapter.read(reader)
                    "style" -> styleField = styleAdapter.read(reader)
                    "alignment" -> alignmentField = alignmentAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // The checks run in the order content, style, alignment, and each one smart-casts its
            // local for the constructor.
            if (contentField == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Primary.Text")
            }
            if (styleField == null) {
                throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.Text")
            }
            if (alignmentField == null) {
                throw IllegalArgumentException("Null or missing alignment for com.eldevan.remote_ui.models.components.Component.Primary.Text")
            }
            return ExpressibleComponentPrimaryText(contentField, styleField, alignmentField)
        }

        override fun write(writer: JsonWriter, value: Component.Primary.Text?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // Casting to ExpressibleComponentPrimaryText exposes the three fields. Any other
            // implementation throws ClassCastException.
            val value = value as ExpressibleComponentPrimaryText
            writer.beginObject()
            writer.name("content")
            contentAdapter.write(writer, value._content)
            writer.name("style")
            styleAdapter.write(writer, value._style)
            writer.name("alignment")
            alignmentAdapter.write(writer, value._alignment)
            writer.endObject()
        }
    }

    // Primary Text Area

    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryTextArea_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Primary.TextArea>() {
        /**
         * text, placeholder and action are all required, including the placeholder.
         */
        private val textAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter<Expressible<String>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                String::class.javaObjectType) as TypeToken<Expressible<String>>)
        private val placeholderAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter<Expressible<String>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                String::class.javaObjectType) as TypeToken<Expressible<String>>)
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter<Expressible<List<Deferred<Action>>>>(TypeToken.getParameterized(Expressible::class.javaObjectType,
                TypeToken.getParameterized(List::class.javaObjectType,
                    TypeToken.getParameterized(Deferred::class.javaObjectType,
                        Action::class.javaObjectType).type).type) as
                TypeToken<Expressible<List<Deferred<Action>>>>)

        override fun read(reader: JsonReader): Component.Primary.TextArea? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var textField: Expressible<String>? = null
            var placeholderField: Expressible<String>? = null
            var actionField: Expressible<List<Deferred<Action>>>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "text" -> textField = textAdapter.read(reader)
                    "placeholder" -> placeholderField = placeholderAdapter.read(reader)
                    "action" -> actionField = actionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // The checks run in the order text, placeholder, action. An object with only action
            // reports text.
            if (textField == null) {
                throw IllegalArgumentException("Null or missing text for com.eldevan.remote_ui.models.components.Component.Primary.TextArea")
            }
            if (placeholderField == null) {
                throw IllegalArgumentException("Null or missing placeholder for com.eldevan.remote_ui.models.components.Component.Primary.TextArea")
            }
            if (actionField == null) {
                throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Primary.TextArea")
            }
            return ExpressibleComponentPrimaryTextArea(textField, placeholderField, actionField)
        }

        override fun write(writer: JsonWriter, value: Component.Primary.TextArea?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // Casting to ExpressibleComponentPrimaryTextArea exposes the three fields. Any other
            // implementation throws ClassCastException.
            val value = value as ExpressibleComponentPrimaryTextArea
            writer.beginObject()
            writer.name("text")
            textAdapter.write(writer, value._text)
            writer.name("placeholder")
            placeholderAdapter.write(writer, value._placeholder)
            writer.name("action")
            actionAdapter.write(writer, value._action)
            writer.endObject()
        }
    }

    // Gson type adapters for primary component models, each reading and writing the expressible fields of one component.
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryLineItem_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Primary.LineItem>() {
        /**
         * style, leading and trailing are all required.
         */
        private val styleAdapter: TypeAdapter<Expressible<Content.Text.Style>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, Content.Text.Style::class.javaObjectType) as TypeToken<Expressible<Content.Text.Style>>)
        private val leadingAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>)
        private val trailingAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>)
        
        /**
         * Writes style, leading and trailing in that order.
         */
        override fun write(out: JsonWriter, value: Component.Primary.LineItem?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // The cast smart-casts value to ExpressibleComponentPrimaryLineItem. Any other
            // LineItem implementation throws ClassCastException.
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
        
        override fun read(`in`: JsonReader): Component.Primary.LineItem? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            
            var _style: Expressible<Content.Text.Style>? = null
            var _leading: Expressible<String>? = null
            var _trailing: Expressible<String>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "style" -> _style = styleAdapter.read(`in`)
                    "leading" -> _leading = leadingAdapter.read(`in`)
                    "trailing" -> _trailing = trailingAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // The lambda throws its own IllegalArgumentException before requireNotNull would build
            // one, so callers see the same exception type as in the other adapters. The three
            // checks run in order and smart-cast the locals.
            requireNotNull(_style) { throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.LineItem") }
            requireNotNull(_leading) { throw IllegalArgumentException("Null or missing leading for com.eldevan.remote_ui.models.components.Component.Primary.LineItem") }
            requireNotNull(_trailing) { throw IllegalArgumentException("Null or missing trailing for com.eldevan.remote_ui.models.components.Component.Primary.LineItem") }
            return ExpressibleComponentPrimaryLineItem(_style, _leading, _trailing)
        }
    }
    
    /**
     * title, style and action are required; image is optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryButton_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Primary.Button>() {
        private val titleAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>)
        private val imageAdapter: TypeAdapter<Expressible<Image?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, Image::class.javaObjectType) as TypeToken<Expressible<Image?>>)
        private val styleAdapter: TypeAdapter<Expressible<Component.Primary.Button.Style>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, Component.Primary.Button.Style::class.javaObjectType) as TypeToken<Expressible<Component.Primary.Button.Style>>)
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, TypeToken.getParameterized(List::class.javaObjectType, TypeToken.getParameterized(Deferred::class.javaObjectType, Action::class.javaObjectType).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        
        override fun write(out: JsonWriter, value: Component.Primary.Button?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // The cast smart-casts value to ExpressibleComponentPrimaryButton. Any other Button
            // implementation throws ClassCastException.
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
            // title is checked, then style, then action. A missing image is allowed and goes to
            // the constructor as null.
            requireNotNull(_title) { throw IllegalArgumentException("Null or missing title for com.eldevan.remote_ui.models.components.Component.Primary.Button") }
            requireNotNull(_style) { throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.Button") }
            requireNotNull(_action) { throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Primary.Button") }
            return ExpressibleComponentPrimaryButton(_title, _image, _style, _action)
        }
    }
    
    /**
     * title, backgroundColor and action are required. subtitle and image are optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimarySwipeButton_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Primary.SwipeButton>() {
        private val titleAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>)
        private val subtitleAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String?>>)
        private val backgroundColorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, String::class.javaObjectType) as TypeToken<Expressible<String>>)
        private val imageAdapter: TypeAdapter<Expressible<Image?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, Image::class.javaObjectType) as TypeToken<Expressible<Image?>>)
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType, TypeToken.getParameterized(List::class.javaObjectType, TypeToken.getParameterized(Deferred::class.javaObjectType, Action::class.javaObjectType).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        
        override fun write(out: JsonWriter, value: Component.Primary.SwipeButton?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // The cast smart-casts value to ExpressibleComponentPrimarySwipeButton. Any other
            // implementation throws ClassCastException.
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
            // The checks run in the order title, backgroundColor, action. An object with only
            // subtitle reports title.
            requireNotNull(_title) { throw IllegalArgumentException("Null or missing title for com.eldevan.remote_ui.models.components.Component.Primary.SwipeButton") }
            requireNotNull(_backgroundColor) { throw IllegalArgumentException("Null or missing backgroundColor for com.eldevan.remote_ui.models.components.Component.Primary.SwipeButton") }
            requireNotNull(_action) { throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Primary.SwipeButton") }
            return ExpressibleComponentPrimarySwipeButton(_title, _subtitle, _backgroundColor, _image, _action)
        }
    }

    /**
     * imageURL is required and overlay is optional. expr0 holds imageURL and expr1 holds overlay.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryPage_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.ImageGallery.Page>() {

        private val imageURLAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)) as TypeAdapter<Expressible<String>>
        private val overlayAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.Overlay?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.Overlay::class.java)) as TypeAdapter<Expressible<Component.Primary.ImageGallery.Overlay?>>

        override fun read(`in`: JsonReader): Component.Primary.ImageGallery.Page? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var expr0: Expressible<String>? = null
            var expr1: Expressible<Component.Primary.ImageGallery.Overlay?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "imageURL" -> expr0 = imageURLAdapter.read(`in`)
                    "overlay" -> expr1 = overlayAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // A missing imageURL throws. The if also smart-casts expr0 for the constructor.
            if (expr0 == null) throw IllegalArgumentException("Null or missing imageURL for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.Page")
            return ExpressibleComponentPrimaryImageGalleryPage(expr0, expr1)
        }

        override fun write(out: JsonWriter, value: Component.Primary.ImageGallery.Page?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // The cast smart-casts value to ExpressibleComponentPrimaryImageGalleryPage. Any other
            // Page implementation throws ClassCastException.
            value as ExpressibleComponentPrimaryImageGalleryPage
            out.beginObject()
            out.name("imageURL")
            imageURLAdapter.write(out, value._imageURL)
            out.name("overlay")
            overlayAdapter.write(out, value._overlay)
            out.endObject()
        }
    }

    /**
     * display and image are both required. expr0 holds display and expr1 holds image.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryLoadingIndicator_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.ImageGallery.LoadingIndicator>() {

        private val displayAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.LoadingIndicator.Display>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.LoadingIndicator.Display::class.java)) as TypeAdapter<Expressible<Component.Primary.ImageGallery.LoadingIndicator.Display>>
        private val imageAdapter: TypeAdapter<Expressible<Image>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java)) as TypeAdapter<Expressible<Image>>

        override fun read(`in`: JsonReader): Component.Primary.ImageGallery.LoadingIndicator? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var expr0: Expressible<Component.Primary.ImageGallery.LoadingIndicator.Display>? = null
            var expr1: Expressible<Image>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "display" -> expr0 = displayAdapter.read(`in`)
                    "image" -> expr1 = imageAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // display is checked before image.
            if (expr0 == null) throw IllegalArgumentException("Null or missing display for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.LoadingIndicator")
            if (expr1 == null) throw IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.LoadingIndicator")
            return ExpressibleComponentPrimaryImageGalleryLoadingIndicator(expr0, expr1)
        }

        override fun write(out: JsonWriter, value: Component.Primary.ImageGallery.LoadingIndicator?) {
            if (value == null) {
                out.nullValue()
                return
            }
            value as ExpressibleComponentPrimaryImageGalleryLoadingIndicator
            out.beginObject()
            out.name("display")
            displayAdapter.write(out, value._display)
            out.name("image")
            imageAdapter.write(out, value._image)
            out.endObject()
        }
    }

    /**
     * width and height are both required Ints.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryAspectRatio_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.ImageGallery.AspectRatio>() {

        /**
         * Integer::class.java is java.lang.Integer, the same class that Int::class.javaObjectType
         * gives.
         */
        private val widthAdapter: TypeAdapter<Expressible<Int>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Integer::class.java)) as TypeAdapter<Expressible<Int>>
        private val heightAdapter: TypeAdapter<Expressible<Int>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Integer::class.java)) as TypeAdapter<Expressible<Int>>

        override fun read(`in`: JsonReader): Component.Primary.ImageGallery.AspectRatio? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var expr0: Expressible<Int>? = null
            var expr1: Expressible<Int>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "width" -> expr0 = widthAdapter.read(`in`)
                    "height" -> expr1 = heightAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // width is checked before height. An object with only width throws for height.
            if (expr0 == null) throw IllegalArgumentException("Null or missing width for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.AspectRatio")
            if (expr1 == null) throw IllegalArgumentException("Null or missing height for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.AspectRatio")
            return ExpressibleComponentPrimaryImageGalleryAspectRatio(expr0, expr1)
        }

        override fun write(out: JsonWriter, value: Component.Primary.ImageGallery.AspectRatio?) {
            if (value == null) {
                out.nullValue()
                return
            }
            value as ExpressibleComponentPrimaryImageGalleryAspectRatio
            out.beginObject()
            out.name("width")
            widthAdapter.write(out, value._width)
            out.name("height")
            heightAdapter.write(out, value._height)
            out.endObject()
        }
    }

    /**
     * horizontalPin, verticalPin and content are required; margin is optional. expr0 to expr3
     * follow that key order.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryOverlay_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.ImageGallery.Overlay>() {

        private val horizontalPinAdapter: TypeAdapter<Expressible<HorizontalAlignment>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, HorizontalAlignment::class.java)) as TypeAdapter<Expressible<HorizontalAlignment>>
        private val verticalPinAdapter: TypeAdapter<Expressible<VerticalAlignment>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, VerticalAlignment::class.java)) as TypeAdapter<Expressible<VerticalAlignment>>
        private val marginAdapter: TypeAdapter<Expressible<Margin?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Margin::class.java)) as TypeAdapter<Expressible<Margin?>>
        /**
         * content is an Expressible SmallComponent, so an overlay holds one of the small
         * components, such as a badge.
         */
        private val contentAdapter: TypeAdapter<Expressible<SmallComponent>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, SmallComponent::class.java)) as TypeAdapter<Expressible<SmallComponent>>

        override fun read(`in`: JsonReader): Component.Primary.ImageGallery.Overlay? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var expr0: Expressible<HorizontalAlignment>? = null
            var expr1: Expressible<VerticalAlignment>? = null
            var expr2: Expressible<Margin?>? = null
            var expr3: Expressible<SmallComponent>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "horizontalPin" -> expr0 = horizontalPinAdapter.read(`in`)
                    "verticalPin" -> expr1 = verticalPinAdapter.read(`in`)
                    "margin" -> expr2 = marginAdapter.read(`in`)
                    "content" -> expr3 = contentAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // margin, held in expr2, is never checked. The others are checked in the order
            // horizontalPin, verticalPin, content.
            if (expr0 == null) throw IllegalArgumentException("Null or missing horizontalPin for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.Overlay")
            if (expr1 == null) throw IllegalArgumentException("Null or missing verticalPin for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.Overlay")
            if (expr3 == null) throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.Overlay")
            return ExpressibleComponentPrimaryImageGalleryOverlay(expr0, expr1, expr2, expr3)
        }

        override fun write(out: JsonWriter, value: Component.Primary.ImageGallery.Overlay?) {
            if (value == null) {
                out.nullValue()
                return
            }
            value as ExpressibleComponentPrimaryImageGalleryOverlay
            out.beginObject()
            out.name("horizontalPin")
            horizontalPinAdapter.write(out, value._horizontalPin)
            out.name("verticalPin")
            verticalPinAdapter.write(out, value._verticalPin)
            out.name("margin")
            marginAdapter.write(out, value._margin)
            out.name("content")
            contentAdapter.write(out, value._content)
            out.endObject()
        }
    }

    // Nested type adapters for the primary image gallery component and the primary
    // bullet item component, which read and write their expressible fields as JSON.
  public class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGallery_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Component.Primary.ImageGallery?>() {
    /**
     * pages is an Expressible list of Page. The adapter's own type argument is the nullable
     * ImageGallery?, which matches read's nullable return.
     */
    private val pagesAdapter: TypeAdapter<Expressible<List<Component.Primary.ImageGallery.Page>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, Component.Primary.ImageGallery.Page::class.java).type) as TypeToken<Expressible<List<Component.Primary.ImageGallery.Page>>>)

    /**
     * initialPageIndex is optional, so a gallery without it keeps null rather than a default
     * index.
     */
    private val initialPageIndexAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
        as TypeToken<Expressible<Int?>>)

    private val aspectRatioAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.AspectRatio>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.AspectRatio::class.java)
        as TypeToken<Expressible<Component.Primary.ImageGallery.AspectRatio>>)

    private val loadingAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.LoadingIndicator?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.LoadingIndicator::class.java)
        as TypeToken<Expressible<Component.Primary.ImageGallery.LoadingIndicator?>>)

    private val overlayAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.Overlay?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.Overlay::class.java)
        as TypeToken<Expressible<Component.Primary.ImageGallery.Overlay?>>)

    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)

    /**
     * Returns null for a JSON null. Otherwise it reads six keys from one object.
     */
    override fun read(reader: JsonReader): Component.Primary.ImageGallery? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      reader.beginObject()
      var pages: Expressible<List<Component.Primary.ImageGallery.Page>>? = null
      var initialPageIndex: Expressible<Int?>? = null
      var aspectRatio: Expressible<Component.Primary.ImageGallery.AspectRatio>? = null
      var loading: Expressible<Component.Primary.ImageGallery.LoadingIndicator?>? = null
      var overlay: Expressible<Component.Primary.ImageGallery.Overlay?>? = null
      var action: Expressible<List<Deferred<Action>>>? = null
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "pages" -> pages = pagesAdapter.read(reader)
          "initialPageIndex" -> initialPageIndex = initialPageIndexAdapter.read(reader)
          "aspectRatio" -> aspectRatio = aspectRatioAdapter.read(reader)
          "loading" -> loading = loadingAdapter.read(reader)
          "overlay" -> overlay = overlayAdapter.read(reader)
          "action" -> action = actionAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // pages, aspectRatio and action are required, checked in that order. initialPageIndex,
      // loading and overlay are optional.
      if (pages == null) {
        throw IllegalArgumentException("Null or missing pages for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery".toString())
      }
      if (aspectRatio == null) {
        throw IllegalArgumentException("Null or missing aspectRatio for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery".toString())
      }
      if (action == null) {
        throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery".toString())
      }
      return ExpressibleComponentPrimaryImageGallery(
        pages,
        initialPageIndex,
        aspectRatio,
        loading,
        overlay,
        action,
      )
    }

    /**
     * Writes the six keys in the order pages, initialPageIndex, aspectRatio, loading, overlay,
     * action.
     */
    override fun write(writer: JsonWriter, value: Component.Primary.ImageGallery?) {
      if (value == null) {
        writer.nullValue()
        return
      }
      // Casts using the fully qualified class name. Any other ImageGallery implementation throws
      // ClassCastException.
      val boundValue = value as com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGallery
      writer.beginObject()
      writer.name("pages")
      pagesAdapter.write(writer, boundValue._pages)
      writer.name("initialPageIndex")
      initialPageIndexAdapter.write(writer, boundValue._initialPageIndex)
      writer.name("aspectRatio")
      aspectRatioAdapter.write(writer, boundValue._aspectRatio)
      writer.name("loading")
      loadingAdapter.write(writer, boundValue._loading)
      writer.name("overlay")
      overlayAdapter.write(writer, boundValue._overlay)
      writer.name("action")
      actionAdapter.write(writer, boundValue._action)
      writer.endObject()
    }
  }

  /**
   * icon, content and style are all required. The adapter's type argument is nullable, matching
   * read's nullable return.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryBulletItem_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Component.Primary.BulletItem?>() {
    private val iconAdapter: TypeAdapter<Expressible<Icon>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Icon::class.java)
        as TypeToken<Expressible<Icon>>)

    private val contentAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)
        as TypeToken<Expressible<String>>)

    private val styleAdapter: TypeAdapter<Expressible<Content.Text.Style>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Content.Text.Style::class.java)
        as TypeToken<Expressible<Content.Text.Style>>)

    override fun read(reader: JsonReader): Component.Primary.BulletItem? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      reader.beginObject()
      var icon: Expressible<Icon>? = null
      var content: Expressible<String>? = null
      var style: Expressible<Content.Text.Style>? = null
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "icon" -> icon = iconAdapter.read(reader)
          "content" -> content = contentAdapter.read(reader)
          "style" -> style = styleAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // The checks run in the order icon, content, style.
      if (icon == null) {
        throw IllegalArgumentException("Null or missing icon for com.eldevan.remote_ui.models.components.Component.Primary.BulletItem".toString())
      }
      if (content == null) {
        throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Primary.BulletItem".toString())
      }
      if (style == null) {
        throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.BulletItem".toString())
      }
      return ExpressibleComponentPrimaryBulletItem(icon, content, style)
    }

    override fun write(writer: JsonWriter, value: Component.Primary.BulletItem?) {
      if (value == null) {
        writer.nullValue()
        return
      }
      // Any other BulletItem implementation throws ClassCastException here.
      val boundValue = value as com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryBulletItem
      writer.beginObject()
      writer.name("icon")
      iconAdapter.write(writer, boundValue._icon)
      writer.name("content")
      contentAdapter.write(writer, boundValue._content)
      writer.name("style")
      styleAdapter.write(writer, boundValue._style)
      writer.endObject()
    }
  }

    // Gson type adapters for expressible remote UI components.
    // Each adapter reads and writes its fields by name.
  public class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryIllustration_TypeAdapter(
    gson: Gson,
  ) : TypeAdapter<Component.Primary.Illustration>() {
    /**
     * Keeps gson as a field assigned in init.
     */
    private val gson: Gson

    /**
     * The adapter type has a nullable Expressible argument, so read's result can go straight into
     * the nullable local below.
     */
    private val imageAdapter: TypeAdapter<Expressible<Image>?>

    private val styleAdapter: TypeAdapter<Expressible<Component.Primary.Illustration.Style>?>

    private val alignmentAdapter: TypeAdapter<Expressible<HorizontalAlignment>?>

    /**
     * Assigns gson and the three field adapters during construction.
     */
    init {
      this.gson = gson
      imageAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  Image::class.java) as TypeToken<Expressible<Image>?>)
      styleAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  Component.Primary.Illustration.Style::class.java) as TypeToken<Expressible<Component.Primary.Illustration.Style>?>)
      alignmentAdapter =
          gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
              HorizontalAlignment::class.java) as TypeToken<Expressible<HorizontalAlignment>?>)
    }

    public override fun write(out: JsonWriter, value: Component.Primary.Illustration?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Any other Illustration implementation throws ClassCastException here.
      val thiz: ExpressibleComponentPrimaryIllustration =
          value as ExpressibleComponentPrimaryIllustration
      out.beginObject()
      out.name("image")
      imageAdapter.write(out, thiz._image)
      out.name("style")
      styleAdapter.write(out, thiz._style)
      out.name("alignment")
      alignmentAdapter.write(out, thiz._alignment)
      out.endObject()
    }

    public override fun read(`in`: JsonReader): Component.Primary.Illustration? {
      if (`in`.peek() === JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var image: Expressible<Image>? = null
      var style: Expressible<Component.Primary.Illustration.Style>? = null
      var alignment: Expressible<HorizontalAlignment>? = null
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "image" -> {
            image = imageAdapter.read(`in`)
          }

          "style" -> {
            style = styleAdapter.read(`in`)
          }

          "alignment" -> {
            alignment = alignmentAdapter.read(`in`)
          }

          else -> {
            `in`.skipValue()
          }
        }
      }
      `in`.endObject()
      // image, style and alignment are all required, checked in that order.
      return ExpressibleComponentPrimaryIllustration(
          image ?: throw
          IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.Component.Primary.Illustration"),
          style ?: throw
          IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.Illustration"),
          alignment ?: throw
          IllegalArgumentException("Null or missing alignment for com.eldevan.remote_ui.models.components.Component.Primary.Illustration"))
    }
  }

  /**
   * style and color are required; text and image are optional.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryBadge_TypeAdapter(
    gson: Gson,
  ) : TypeAdapter<Component.Primary.Badge>() {
    private val gson: Gson

    private val styleAdapter: TypeAdapter<Expressible<Shared.Badge.Style>?>

    private val textAdapter: TypeAdapter<Expressible<String>?>

    private val imageAdapter: TypeAdapter<Expressible<Image>?>

    private val colorAdapter: TypeAdapter<Expressible<String>?>

    /**
     * Assigns gson and the four field adapters during construction.
     */
    init {
      this.gson = gson
      styleAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  Shared.Badge.Style::class.java) as TypeToken<Expressible<Shared.Badge.Style>?>)
      textAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  String::class.java) as TypeToken<Expressible<String>?>)
      imageAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  Image::class.java) as TypeToken<Expressible<Image>?>)
      colorAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  String::class.java) as TypeToken<Expressible<String>?>)
    }

    public override fun write(out: JsonWriter, value: Component.Primary.Badge?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Any other Primary.Badge implementation throws ClassCastException here.
      val thiz: ExpressibleComponentPrimaryBadge = value as ExpressibleComponentPrimaryBadge
      out.beginObject()
      out.name("style")
      styleAdapter.write(out, thiz._style)
      out.name("text")
      textAdapter.write(out, thiz._text)
      out.name("image")
      imageAdapter.write(out, thiz._image)
      out.name("color")
      colorAdapter.write(out, thiz._color)
      out.endObject()
    }

    public override fun read(`in`: JsonReader): Component.Primary.Badge? {
      if (`in`.peek() === JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var style: Expressible<Shared.Badge.Style>? = null
      var text: Expressible<String>? = null
      var image: Expressible<Image>? = null
      var color: Expressible<String>? = null
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "style" -> {
            style = styleAdapter.read(`in`)
          }

          "text" -> {
            text = textAdapter.read(`in`)
          }

          "image" -> {
            image = imageAdapter.read(`in`)
          }

          "color" -> {
            color = colorAdapter.read(`in`)
          }

          else -> {
            `in`.skipValue()
          }
        }
      }
      `in`.endObject()
      // style is checked before color. text and image go to the constructor as read, null when
      // absent.
      return ExpressibleComponentPrimaryBadge(
          style ?: throw
          IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.Badge"),
          text, image,
          color ?: throw
          IllegalArgumentException("Null or missing color for com.eldevan.remote_ui.models.components.Component.Primary.Badge"))
    }
  }

  /**
   * value, width, color, margin and style are all read without any check.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleComponentDecorationHairline_TypeAdapter(
    gson: Gson,
  ) : TypeAdapter<Component.Decoration.Hairline>() {
    private val gson: Gson

    private val valueAdapter: TypeAdapter<Expressible<Shared.Hairline.Preset>?>

    private val widthAdapter: TypeAdapter<Expressible<Int>?>

    private val colorAdapter: TypeAdapter<Expressible<String>?>

    private val marginAdapter: TypeAdapter<Expressible<Margin>?>

    private val styleAdapter: TypeAdapter<Expressible<Shared.Hairline.LineStyle>?>

    /**
     * Assigns gson and the five field adapters during construction.
     */
    init {
      this.gson = gson
      valueAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  Shared.Hairline.Preset::class.java) as TypeToken<Expressible<Shared.Hairline.Preset>?>)
      widthAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  Int::class.javaObjectType) as TypeToken<Expressible<Int>?>)
      colorAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  String::class.java) as TypeToken<Expressible<String>?>)
      marginAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  Margin::class.java) as TypeToken<Expressible<Margin>?>)
      styleAdapter =
          gson.getAdapter(
              TypeToken.getParameterized(Expressible::class.java,
                  Shared.Hairline.LineStyle::class.java) as TypeToken<Expressible<Shared.Hairline.LineStyle>?>)
    }

    public override fun write(out: JsonWriter, value: Component.Decoration.Hairline?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Any other Decoration.Hairline implementation throws ClassCastException here.
      val thiz: ExpressibleComponentDecorationHairline =
          value as ExpressibleComponentDecorationHairline
      out.beginObject()
      out.name("value")
      valueAdapter.write(out, thiz._value)
      out.name("width")
      widthAdapter.write(out, thiz._width)
      out.name("color")
      colorAdapter.write(out, thiz._color)
      out.name("margin")
      marginAdapter.write(out, thiz._margin)
      out.name("style")
      styleAdapter.write(out, thiz._style)
      out.endObject()
    }

    public override fun read(`in`: JsonReader): Component.Decoration.Hairline? {
      if (`in`.peek() === JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var value: Expressible<Shared.Hairline.Preset>? = null
      var width: Expressible<Int>? = null
      var color: Expressible<String>? = null
      var margin: Expressible<Margin>? = null
      var style: Expressible<Shared.Hairline.LineStyle>? = null
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "value" -> {
            value = valueAdapter.read(`in`)
          }

          "width" -> {
            width = widthAdapter.read(`in`)
          }

          "color" -> {
            color = colorAdapter.read(`in`)
          }

          "margin" -> {
            margin = marginAdapter.read(`in`)
          }

          "style" -> {
            style = styleAdapter.read(`in`)
          }

          else -> {
            `in`.skipValue()
          }
        }
      }
      `in`.endObject()
      // There are no checks, so {} reads as a hairline with all five fields null.
      return ExpressibleComponentDecorationHairline(value, width, color, margin, style)
    }
  }

    // Gson adapters for the expressible top illustration, line item, text and hairline
    // components, each reading and writing its own JSON fields.
  public class com_eldevan_remote_ui_models_components_ExpressibleContentTopIllustration_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Content.TopIllustration>() {
    /**
     * Assigned in the init block at the bottom of the class. Kotlin runs that block during
     * construction, so the adapter is set before any read or write.
     */
    private val sourceAdapter: TypeAdapter<Expressible<Image.Source>>

    private val tintAdapter: TypeAdapter<Expressible<String?>>

    /**
     * Declares the locals before the null check. That order has no effect on what is read.
     */
    public override fun read(`in`: JsonReader): Content.TopIllustration? {
      var source_: Expressible<Image.Source>? = null
      var tint_: Expressible<String?>? = null
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }

      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "source" -> source_ = sourceAdapter.read(`in`)

          "tint" -> tint_ = tintAdapter.read(`in`)

          else -> `in`.skipValue()
        }
      }

      `in`.endObject()
      // source is required and tint is optional.
      return ExpressibleContentTopIllustration(
        source_ ?: throw IllegalArgumentException("Null or missing source for com.eldevan.remote_ui.models.components.Content.TopIllustration"),
        tint_
      )
    }

    public override fun write(out: JsonWriter, `value`: Content.TopIllustration?) {
      if (`value` == null) {
        out.nullValue()
        return
      }

      out.beginObject()
      out.name("source")
      // The cast inside this argument also smart-casts value for the next line, which reads _tint
      // without a cast of its own.
      sourceAdapter.write(out, (`value` as ExpressibleContentTopIllustration)._source)
      out.name("tint")
      tintAdapter.write(out, `value`._tint)
      out.endObject()
    }

    /**
     * Runs during construction after the property declarations and fills both field adapters.
     */
    init {
      sourceAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          Image.Source::class.java) as TypeToken<Expressible<Image.Source>>)
      tintAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String?>>)
    }
  }

  /**
   * style, leading and trailing are all required, like Component.Primary.LineItem.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleContentLineItem_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Content.LineItem>() {
    private val styleAdapter: TypeAdapter<Expressible<Content.Text.Style>>

    private val leadingAdapter: TypeAdapter<Expressible<String>>

    private val trailingAdapter: TypeAdapter<Expressible<String>>

    public override fun read(`in`: JsonReader): Content.LineItem? {
      var style_: Expressible<Content.Text.Style>? = null
      var leading_: Expressible<String>? = null
      var trailing_: Expressible<String>? = null
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }

      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "style" -> style_ = styleAdapter.read(`in`)

          "leading" -> leading_ = leadingAdapter.read(`in`)

          "trailing" -> trailing_ = trailingAdapter.read(`in`)

          else -> `in`.skipValue()
        }
      }

      `in`.endObject()
      // The checks run in the order style, leading, trailing.
      return ExpressibleContentLineItem(
        style_ ?: throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Content.LineItem"),
        leading_ ?: throw IllegalArgumentException("Null or missing leading for com.eldevan.remote_ui.models.components.Content.LineItem"),
        trailing_ ?: throw IllegalArgumentException("Null or missing trailing for com.eldevan.remote_ui.models.components.Content.LineItem")
      )
    }

    public override fun write(out: JsonWriter, `value`: Content.LineItem?) {
      if (`value` == null) {
        out.nullValue()
        return
      }

      out.beginObject()
      out.name("style")
      // The cast here smart-casts value for the two writes that follow.
      styleAdapter.write(out, (`value` as ExpressibleContentLineItem)._style)
      out.name("leading")
      leadingAdapter.write(out, `value`._leading)
      out.name("trailing")
      trailingAdapter.write(out, `value`._trailing)
      out.endObject()
    }

    init {
      styleAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          Content.Text.Style::class.java) as TypeToken<Expressible<Content.Text.Style>>)
      leadingAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String>>)
      trailingAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String>>)
    }
  }

  /**
   * content, style and alignment are all required, like Primary.Text.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleContentText_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Content.Text>() {
    private val contentAdapter: TypeAdapter<Expressible<String>>

    private val styleAdapter: TypeAdapter<Expressible<Content.Text.Style>>

    private val alignmentAdapter: TypeAdapter<Expressible<HorizontalAlignment>>

    public override fun read(`in`: JsonReader): Content.Text? {
      var content_: Expressible<String>? = null
      var style_: Expressible<Content.Text.Style>? = null
      var alignment_: Expressible<HorizontalAlignment>? = null
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }

      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "content" -> content_ = contentAdapter.read(`in`)

          "style" -> style_ = styleAdapter.read(`in`)

          "alignment" -> alignment_ = alignmentAdapter.read(`in`)

          else -> `in`.skipValue()
        }
      }

      `in`.endObject()
      // The checks run in the order content, style, alignment.
      return ExpressibleContentText(
        content_ ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Content.Text"),
        style_ ?: throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Content.Text"),
        alignment_ ?: throw IllegalArgumentException("Null or missing alignment for com.eldevan.remote_ui.models.components.Content.Text")
      )
    }

    public override fun write(out: JsonWriter, `value`: Content.Text?) {
      if (`value` == null) {
        out.nullValue()
        return
      }

      out.beginObject()
      out.name("content")
      // The cast here smart-casts value for the style and alignment writes.
      contentAdapter.write(out, (`value` as ExpressibleContentText)._content)
      out.name("style")
      styleAdapter.write(out, `value`._style)
      out.name("alignment")
      alignmentAdapter.write(out, `value`._alignment)
      out.endObject()
    }

    init {
      contentAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String>>)
      styleAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          Content.Text.Style::class.java) as TypeToken<Expressible<Content.Text.Style>>)
      alignmentAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          HorizontalAlignment::class.java) as TypeToken<Expressible<HorizontalAlignment>>)
    }
  }

  public class com_eldevan_remote_ui_models_components_ExpressibleContentHairline_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Content.Hairline>() {
    /**
     * All five fields are optional, with nullable type arguments.
     */
    private val valueAdapter: TypeAdapter<Expressible<Shared.Hairline.Preset?>>

    private val widthAdapter: TypeAdapter<Expressible<Int?>>

    private val colorAdapter: TypeAdapter<Expressible<String?>>

    private val marginAdapter: TypeAdapter<Expressible<Margin?>>

    private val styleAdapter: TypeAdapter<Expressible<Shared.Hairline.LineStyle?>>

    public override fun read(`in`: JsonReader): Content.Hairline? {
      var value_: Expressible<Shared.Hairline.Preset?>? = null
      var width_: Expressible<Int?>? = null
      var color_: Expressible<String?>? = null
      var margin_: Expressible<Margin?>? = null
      var style_: Expressible<Shared.Hairline.LineStyle?>? = null
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }

      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "value" -> value_ = valueAdapter.read(`in`)

          "width" -> width_ = widthAdapter.read(`in`)

          "color" -> color_ = colorAdapter.read(`in`)

          "margin" -> margin_ = marginAdapter.read(`in`)

          "style" -> style_ = styleAdapter.read(`in`)

          else -> `in`.skipValue()
        }
      }

      `in`.endObject()
      // There are no checks; {} gives a hairline with all five fields null.
      return ExpressibleContentHairline(
        value_,
        width_,
        color_,
        margin_,
        style_
      )
    }

    public override fun write(out: JsonWriter, `value`: Content.Hairline?) {
      if (`value` == null) {
        out.nullValue()
        return
      }

      out.beginObject()
      out.name("value")
      // The cast here smart-casts value for the four writes that follow.
      valueAdapter.write(out, (`value` as ExpressibleContentHairline)._value)
      out.name("width")
      widthAdapter.write(out, `value`._width)
      out.name("color")
      colorAdapter.write(out, `value`._color)
      out.name("margin")
      marginAdapter.write(out, `value`._margin)
      out.name("style")
      styleAdapter.write(out, `value`._style)
      out.endObject()
    }

    init {
      valueAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          Shared.Hairline.Preset::class.java) as TypeToken<Expressible<Shared.Hairline.Preset?>>)
      // Integer::class.java is java.lang.Integer, the same class as Int::class.javaObjectType.
      widthAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          Integer::class.java) as TypeToken<Expressible<Int?>>)
      colorAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String?>>)
      marginAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          Margin::class.java) as TypeToken<Expressible<Margin?>>)
      styleAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          Shared.Hairline.LineStyle::class.java) as TypeToken<Expressible<Shared.Hairline.LineStyle?>>)
    }
  }

    // Nested Gson type adapters for bullet items, buttons and badges, each reading and writing
    // its expressible fields by JSON name.
    @Suppress("UNCHECKED_CAST")
    class com_eldevan_remote_ui_models_components_ExpressibleContentBulletItem_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Content.BulletItem?>() {
        /**
         * icon, content and style are all required.
         */
        private val iconAdapter: TypeAdapter<Expressible<Icon>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                Icon::class.javaObjectType
            ) as TypeToken<Expressible<Icon>>
        )
        private val contentAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                String::class.javaObjectType
            ) as TypeToken<Expressible<String>>
        )
        private val styleAdapter: TypeAdapter<Expressible<Content.Text.Style>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                Content.Text.Style::class.javaObjectType
            ) as TypeToken<Expressible<Content.Text.Style>>
        )

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Content.BulletItem? {
            val token = reader.peek()

            if (token == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            reader.beginObject()

            var icon: Expressible<Icon>? = null
            var content: Expressible<String>? = null
            var style: Expressible<Content.Text.Style>? = null

            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "icon" -> icon = iconAdapter.read(reader)
                    "content" -> content = contentAdapter.read(reader)
                    "style" -> style = styleAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // These three checks smart-cast icon, content and style to non-null, and they run in
            // that order.
            requireNotNull(icon) {
                "Null or missing icon for com.eldevan.remote_ui.models.components.Content.BulletItem"
            }
            requireNotNull(content) {
                "Null or missing content for com.eldevan.remote_ui.models.components.Content.BulletItem"
            }
            requireNotNull(style) {
                "Null or missing style for com.eldevan.remote_ui.models.components.Content.BulletItem"
            }

            return ExpressibleContentBulletItem(
                icon,
                content,
                style
            )
        }

        /**
         * Writes icon, content and style in that order.
         */
        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: Content.BulletItem?) {
            if (value == null) {
                writer.nullValue()
                return
            }

            // Any other Content.BulletItem implementation throws ClassCastException here.
            val expressible = value as ExpressibleContentBulletItem

            writer.beginObject()

            writer.name("icon")
            iconAdapter.write(writer, expressible._icon)

            writer.name("content")
            contentAdapter.write(writer, expressible._content)

            writer.name("style")
            styleAdapter.write(writer, expressible._style)

            writer.endObject()
        }

    }

    /**
     * title, style and action are required; image is optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleContentButton_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Content.Button?>() {
        private val titleAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                String::class.javaObjectType
            ) as TypeToken<Expressible<String>>
        )
        private val imageAdapter: TypeAdapter<Expressible<Image?>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                Image::class.javaObjectType
            ) as TypeToken<Expressible<Image?>>
        )
        private val styleAdapter: TypeAdapter<Expressible<Component.Primary.Button.Style>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                Component.Primary.Button.Style::class.javaObjectType
            ) as TypeToken<Expressible<Component.Primary.Button.Style>>
        )
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                TypeToken.getParameterized(
                    List::class.javaObjectType,
                    TypeToken.getParameterized(
                        Deferred::class.javaObjectType,
                        Action::class.javaObjectType
                    ).type
                ).type
            ) as TypeToken<Expressible<List<Deferred<Action>>>>
        )

        /**
         * Returns null for a JSON null. Otherwise it reads the four keys from one object.
         */
        @Throws(IOException::class)
        override fun read(reader: JsonReader): Content.Button? {
            val token = reader.peek()

            if (token == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            reader.beginObject()

            var title: Expressible<String>? = null
            var image: Expressible<Image?>? = null
            var style: Expressible<Component.Primary.Button.Style>? = null
            var action: Expressible<List<Deferred<Action>>>? = null

            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "title" -> title = titleAdapter.read(reader)
                    "image" -> image = imageAdapter.read(reader)
                    "style" -> style = styleAdapter.read(reader)
                    "action" -> action = actionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // The checks run in the order title, style, action, and each one smart-casts its
            // local.
            requireNotNull(title) {
                "Null or missing title for com.eldevan.remote_ui.models.components.Content.Button"
            }
            requireNotNull(style) {
                "Null or missing style for com.eldevan.remote_ui.models.components.Content.Button"
            }
            requireNotNull(action) {
                "Null or missing action for com.eldevan.remote_ui.models.components.Content.Button"
            }

            return ExpressibleContentButton(
                title,
                image,
                style,
                action
            )
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: Content.Button?) {
            if (value == null) {
                writer.nullValue()
                return
            }

            // Any other Content.Button implementation throws ClassCastException here.
            val expressible = value as ExpressibleContentButton

            writer.beginObject()

            writer.name("title")
            titleAdapter.write(writer, expressible._title)

            writer.name("image")
            imageAdapter.write(writer, expressible._image)

            writer.name("style")
            styleAdapter.write(writer, expressible._style)

            writer.name("action")
            actionAdapter.write(writer, expressible._action)

            writer.endObject()
        }

    }

    /**
     * style and color are required; text and image are optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleContentBadge_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Content.Badge?>() {
        private val styleAdapter: TypeAdapter<Expressible<Shared.Badge.Style>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                Shared.Badge.Style::class.javaObjectType
            ) as TypeToken<Expressible<Shared.Badge.Style>>
        )
        private val textAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                String::class.javaObjectType
            ) as TypeToken<Expressible<String?>>
        )
        private val imageAdapter: TypeAdapter<Expressible<Image?>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                Image::class.javaObjectType
            ) as TypeToken<Expressible<Image?>>
        )
        private val colorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.javaObjectType,
                String::class.javaObjectType
            ) as TypeToken<Expressible<String>>
        )

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Content.Badge? {
            val token = reader.peek()

            if (token == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            reader.beginObject()

            var style: Expressible<Shared.Badge.Style>? = null
            var text: Expressible<String?>? = null
            var image: Expressible<Image?>? = null
            var color: Expressible<String>? = null

            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "style" -> style = styleAdapter.read(reader)
                    "text" -> text = textAdapter.read(reader)
                    "image" -> image = imageAdapter.read(reader)
                    "color" -> color = colorAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // style is checked before color.
            requireNotNull(style) {
                "Null or missing style for com.eldevan.remote_ui.models.components.Content.Badge"
            }
            requireNotNull(color) {
                "Null or missing color for com.eldevan.remote_ui.models.components.Content.Badge"
            }

            return ExpressibleContentBadge(
                style,
                text,
                image,
                color
            )
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: Content.Badge?) {
            if (value == null) {
                writer.nullValue()
                return
            }

            // Any other Content.Badge implementation throws ClassCastException here.
            val expressible = value as ExpressibleContentBadge

            writer.beginObject()

            writer.name("style")
            styleAdapter.write(writer, expressible._style)

            writer.name("text")
            textAdapter.write(writer, expressible._text)

            writer.name("image")
            imageAdapter.write(writer, expressible._image)

            writer.name("color")
            colorAdapter.write(writer, expressible._color)

            writer.endObject()
        }

    }

    // Type adapters that read and write the expressible forms of the component container
    // and of the table, image gallery and takeover screen contents.
    class com_eldevan_remote_ui_models_components_ExpressibleComponentContainer_TypeAdapter(private val gson: Gson) :
        TypeAdapter<ComponentContainer>() {

        /**
         * identity is a required string.
         */
        private val identityAdapter: TypeAdapter<Expressible<String>>
        /**
         * expansionContext is an optional JsonObject tree.
         */
        private val expansionContextAdapter: TypeAdapter<Expressible<JsonObject?>>
        private val marginAdapter: TypeAdapter<Expressible<Margin?>>
        /**
         * component is required and holds the parent Component type.
         */
        private val componentAdapter: TypeAdapter<Expressible<Component>>
        /**
         * onSeen is optional. The question mark sits on the list inside Expressible.
         */
        private val onSeenAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>

        init {
            identityAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    String::class.javaObjectType
                ) as TypeToken<Expressible<String>>
            )
            expansionContextAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    JsonObject::class.javaObjectType
                ) as TypeToken<Expressible<JsonObject?>>
            )
            marginAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    Margin::class.javaObjectType
                ) as TypeToken<Expressible<Margin?>>
            )
            componentAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    Component::class.javaObjectType
                ) as TypeToken<Expressible<Component>>
            )
            onSeenAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    TypeToken.getParameterized(
                        List::class.javaObjectType,
                        TypeToken.getParameterized(
                            Deferred::class.javaObjectType,
                            Action::class.javaObjectType
                        ).type
                    ).type
                ) as TypeToken<Expressible<List<Deferred<Action>>?>>
            )
        }

        /**
         * Returns null for a JSON null. Otherwise it reads the five keys from one object.
         */
        override fun read(input: JsonReader): ComponentContainer? {
            if (input.peek() == JsonToken.NULL) {
                input.nextNull()
                return null
            }
            var identity: Expressible<String>? = null
            var expansionContext: Expressible<JsonObject?>? = null
            var margin: Expressible<Margin?>? = null
            var component: Expressible<Component>? = null
            var onSeen: Expressible<List<Deferred<Action>>?>? = null
            input.beginObject()
            while (input.hasNext()) {
                when (input.nextName()) {
                    "identity" -> identity = identityAdapter.read(input)
                    "expansionContext" -> expansionContext = expansionContextAdapter.read(input)
                    "margin" -> margin = marginAdapter.read(input)
                    "component" -> component = componentAdapter.read(input)
                    "onSeen" -> onSeen = onSeenAdapter.read(input)
                    else -> input.skipValue()
                }
            }
            input.endObject()
            // identity is checked before component. expansionContext, margin and onSeen may be
            // absent.
            requireNotNull(identity) { "Null or missing identity for ${ComponentContainer::class.java.name}" }
            requireNotNull(component) { "Null or missing component for ${ComponentContainer::class.java.name}" }
            return ExpressibleComponentContainer(
                _identity = identity,
                _expansionContext = expansionContext,
                _margin = margin,
                _component = component,
                _onSeen = onSeen
            )
        }

        /**
         * Uses if/else instead of an early return; the output is the same.
         */
        override fun write(output: JsonWriter, value: ComponentContainer?) {
            if (value === null) {
                output.nullValue()
            } else {
                // The cast smart-casts value to ExpressibleComponentContainer. Any other
                // implementation throws ClassCastException.
                value as ExpressibleComponentContainer
                output.beginObject()
                output.name("identity")
                identityAdapter.write(output, value._identity)
                output.name("expansionContext")
                expansionContextAdapter.write(output, value._expansionContext)
                output.name("margin")
                marginAdapter.write(output, value._margin)
                output.name("component")
                componentAdapter.write(output, value._component)
                output.name("onSeen")
                onSeenAdapter.write(output, value._onSeen)
                output.endObject()
            }
        }
    }

    /**
     * navigation and sections are required; footer and header are optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentTable_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Screen.Content.Table>() {

        private val navigationAdapter: TypeAdapter<Expressible<Screen.Navigation>>
        private val sectionsAdapter: TypeAdapter<Expressible<List<Screen.Section>>>
        private val footerAdapter: TypeAdapter<Expressible<Screen.Footer?>>
        /**
         * header here is a string, not the Header model that the calendar content uses.
         */
        private val headerAdapter: TypeAdapter<Expressible<String?>>

        init {
            navigationAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    Screen.Navigation::class.javaObjectType
                ) as TypeToken<Expressible<Screen.Navigation>>
            )
            sectionsAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    TypeToken.getParameterized(
                        List::class.javaObjectType,
                        Screen.Section::class.javaObjectType
                    ).type
                ) as TypeToken<Expressible<List<Screen.Section>>>
            )
            footerAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    Screen.Footer::class.javaObjectType
                ) as TypeToken<Expressible<Screen.Footer?>>
            )
            headerAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    String::class.javaObjectType
                ) as TypeToken<Expressible<String?>>
            )
        }

        override fun read(input: JsonReader): Screen.Content.Table? {
            if (input.peek() == JsonToken.NULL) {
                input.nextNull()
                return null
            }
            var navigation: Expressible<Screen.Navigation>? = null
            var sections: Expressible<List<Screen.Section>>? = null
            var footer: Expressible<Screen.Footer?>? = null
            var header: Expressible<String?>? = null
            input.beginObject()
            while (input.hasNext()) {
                when (input.nextName()) {
                    "navigation" -> navigation = navigationAdapter.read(input)
                    "sections" -> sections = sectionsAdapter.read(input)
                    "footer" -> footer = footerAdapter.read(input)
                    "header" -> header = headerAdapter.read(input)
                    else -> input.skipValue()
                }
            }
            input.endObject()
            // navigation is checked before sections.
            requireNotNull(navigation) { "Null or missing navigation for com.eldevan.remote_ui.models.components.Screen.Content.Table" }
            requireNotNull(sections) { "Null or missing sections for com.eldevan.remote_ui.models.components.Screen.Content.Table" }
            return ExpressibleScreenContentTable(
                _navigation = navigation,
                _sections = sections,
                _footer = footer,
                _header = header
            )
        }

        override fun write(output: JsonWriter, value: Screen.Content.Table?) {
            if (value === null) {
                output.nullValue()
            } else {
                // The cast smart-casts value to ExpressibleScreenContentTable. Any other Table
                // implementation throws ClassCastException.
                value as ExpressibleScreenContentTable
                output.beginObject()
                output.name("navigation")
                navigationAdapter.write(output, value._navigation)
                output.name("sections")
                sectionsAdapter.write(output, value._sections)
                output.name("footer")
                footerAdapter.write(output, value._footer)
                output.name("header")
                headerAdapter.write(output, value._header)
                output.endObject()
            }
        }
    }

    /**
     * imageGallery is required; footer is optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentImageGalleryScreen_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Screen.Content.ImageGalleryScreen>() {

        /**
         * imageGallery holds the Component.Primary.ImageGallery model wrapped in Expressible.
         */
        private val imageGalleryAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery>>
        private val footerAdapter: TypeAdapter<Expressible<Screen.Footer?>>

        init {
            imageGalleryAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    Component.Primary.ImageGallery::class.javaObjectType
                ) as TypeToken<Expressible<Component.Primary.ImageGallery>>
            )
            footerAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    Screen.Footer::class.javaObjectType
                ) as TypeToken<Expressible<Screen.Footer?>>
            )
        }

        override fun read(input: JsonReader): Screen.Content.ImageGalleryScreen? {
            if (input.peek() == JsonToken.NULL) {
                input.nextNull()
                return null
            }
            var imageGallery: Expressible<Component.Primary.ImageGallery>? = null
            var footer: Expressible<Screen.Footer?>? = null
            input.beginObject()
            while (input.hasNext()) {
                when (input.nextName()) {
                    "imageGallery" -> imageGallery = imageGalleryAdapter.read(input)
                    "footer" -> footer = footerAdapter.read(input)
                    else -> input.skipValue()
                }
            }
            input.endObject()
            // A missing imageGallery throws IllegalArgumentException.
            requireNotNull(imageGallery) { "Null or missing imageGallery for com.eldevan.remote_ui.models.components.Screen.Content.ImageGalleryScreen" }
            return ExpressibleScreenContentImageGalleryScreen(
                _imageGallery = imageGallery,
                _footer = footer
            )
        }

        override fun write(output: JsonWriter, value: Screen.Content.ImageGalleryScreen?) {
            if (value === null) {
                output.nullValue()
            } else {
                value as ExpressibleScreenContentImageGalleryScreen
                output.beginObject()
                output.name("imageGallery")
                imageGalleryAdapter.write(output, value._imageGallery)
                output.name("footer")
                footerAdapter.write(output, value._footer)
                output.endObject()
            }
        }
    }

    /**
     * content is the only field and it is required.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentTakeover_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Screen.Content.Takeover>() {

        private val contentAdapter: TypeAdapter<Expressible<List<ComponentContainer>>>

        init {
            contentAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.javaObjectType,
                    TypeToken.getParameterized(
                        List::class.javaObjectType,
                        ComponentContainer::class.javaObjectType
                    ).type
                ) as TypeToken<Expressible<List<ComponentContainer>>>
            )
        }

        override fun read(input: JsonReader): Screen.Content.Takeover? {
            if (input.peek() == JsonToken.NULL) {
                input.nextNull()
                return null
            }
            var content: Expressible<List<ComponentContainer>>? = null
            input.beginObject()
            while (input.hasNext()) {
                when (input.nextName()) {
                    "content" -> content = contentAdapter.read(input)
                    else -> input.skipValue()
                }
            }
            input.endObject()
            // {} throws IllegalArgumentException naming content.
            requireNotNull(content) { "Null or missing content for com.eldevan.remote_ui.models.components.Screen.Content.Takeover" }
            return ExpressibleScreenContentTakeover(_content = content)
        }

        override fun write(output: JsonWriter, value: Screen.Content.Takeover?) {
            if (value === null) {
                output.nullValue()
            } else {
                value as ExpressibleScreenContentTakeover
                output.beginObject()
                output.name("content")
                contentAdapter.write(output, value._content)
                output.endObject()
            }
        }
    }

    // Gson type adapters for the calendar selection day and range, the calendar itself,
    // and the navigation item title. Each adapter reads and writes its expressible model as a JSON object.
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendarSelectionDay_TypeAdapter(gson: Gson) : TypeAdapter<Screen.Content.Calendar.Selection.Day?>() {

        /**
         * Keeps gson as a field assigned in init.
         */
        private val gson: Gson
        /**
         * date is optional and uses Joda-Time's LocalDate.
         */
        private val dateAdapter: TypeAdapter<Expressible<LocalDate?>>
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

        init {
            this.gson = gson
            // The suppression covers only the assignment it annotates.
            @Suppress("UNCHECKED_CAST")
            this.dateAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                    LocalDate::class.javaObjectType) as TypeToken<Expressible<LocalDate?>>)
            @Suppress("UNCHECKED_CAST")
            this.actionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                    TypeToken.getParameterized(List::class.javaObjectType,
                    TypeToken.getParameterized(Deferred::class.javaObjectType,
                    Action::class.javaObjectType).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        }

        /**
         * Returns null for a JSON null. Otherwise it reads date and action from one object.
         */
        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Screen.Content.Calendar.Selection.Day? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()

            var date: Expressible<LocalDate?>? = null
            var action: Expressible<List<Deferred<Action>>>? = null

            while (`in`.hasNext()) {
                val name = `in`.nextName()
                when (name) {
                    "date" -> date = this.dateAdapter.read(`in`)
                    "action" -> action = this.actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }

            `in`.endObject()

            // Only action is checked. An object with only a date throws.
            return ExpressibleScreenContentCalendarSelectionDay(date, action
                    ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Day"))
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Screen.Content.Calendar.Selection.Day?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Any other Day implementation throws ClassCastException here.
            val that = value as ExpressibleScreenContentCalendarSelectionDay
            out.beginObject()

            out.name("date")
            this.dateAdapter.write(out, that._date)

            out.name("action")
            this.actionAdapter.write(out, that._action)

            out.endObject()
        }
    }

    /**
     * start and end are both required Day values.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendarSelectionRange_TypeAdapter(gson: Gson) : TypeAdapter<Screen.Content.Calendar.Selection.Range?>() {

        private val gson: Gson
        private val startAdapter: TypeAdapter<Expressible<Screen.Content.Calendar.Selection.Day>>
        private val endAdapter: TypeAdapter<Expressible<Screen.Content.Calendar.Selection.Day>>

        init {
            this.gson = gson
            @Suppress("UNCHECKED_CAST")
            this.startAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                    Screen.Content.Calendar.Selection.Day::class.javaObjectType) as TypeToken<Expressible<Screen.Content.Calendar.Selection.Day>>)
            @Suppress("UNCHECKED_CAST")
            this.endAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                    Screen.Content.Calendar.Selection.Day::class.javaObjectType) as TypeToken<Expressible<Screen.Content.Calendar.Selection.Day>>)
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Screen.Content.Calendar.Selection.Range? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()

            var start: Expressible<Screen.Content.Calendar.Selection.Day>? = null
            var end: Expressible<Screen.Content.Calendar.Selection.Day>? = null

            while (`in`.hasNext()) {
                val name = `in`.nextName()
                when (name) {
                    "start" -> start = this.startAdapter.read(`in`)
                    "end" -> end = this.endAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }

            `in`.endObject()

            // start is checked before end.
            return ExpressibleScreenContentCalendarSelectionRange(start
                    ?: throw IllegalArgumentException("Null or missing start for com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Range"), end
                    ?: throw IllegalArgumentException("Null or missing end for com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Range"))
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Screen.Content.Calendar.Selection.Range?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Any other Range implementation throws ClassCastException here.
            val that = value as ExpressibleScreenContentCalendarSelectionRange
            out.beginObject()

            out.name("start")
            this.startAdapter.write(out, that._start)

            out.name("end")
            this.endAdapter.write(out, that._end)

            out.endObject()
        }
    }

    /**
     * selection is required. navigation, header, colors and footer are optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendar_TypeAdapter(gson: Gson) : TypeAdapter<Screen.Content.Calendar?>() {

        private val gson: Gson
        private val navigationAdapter: TypeAdapter<Expressible<Screen.Navigation?>>
        private val headerAdapter: TypeAdapter<Expressible<Header?>>
        private val selectionAdapter: TypeAdapter<Expressible<Screen.Content.Calendar.Selection>>
        /**
         * colors maps Joda LocalDate to String. Map::class.javaObjectType is java.util.Map.
         */
        private val colorsAdapter: TypeAdapter<Expressible<Map<LocalDate, String>?>>
        private val footerAdapter: TypeAdapter<Expressible<Screen.Footer?>>

        init {
            this.gson = gson
            @Suppress("UNCHECKED_CAST")
            this.navigationAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                    Screen.Navigation::class.javaObjectType) as TypeToken<Expressible<Screen.Navigation?>>)
            @Suppress("UNCHECKED_CAST")
            this.headerAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                    Header::class.javaObjectType) as TypeToken<Expressible<Header?>>)
            @Suppress("UNCHECKED_CAST")
            this.selectionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                    Screen.Content.Calendar.Selection::class.javaObjectType) as TypeToken<Expressible<Screen.Content.Calendar.Selection>>)
            @Suppress("UNCHECKED_CAST")
            this.colorsAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                    TypeToken.getParameterized(Map::class.javaObjectType,
                    LocalDate::class.javaObjectType, String::class.javaObjectType).type) as TypeToken<Expressible<Map<LocalDate, String>?>>)
            @Suppress("UNCHECKED_CAST")
            this.footerAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                    Screen.Footer::class.javaObjectType) as TypeToken<Expressible<Screen.Footer?>>)
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Screen.Content.Calendar? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()

            var navigation: Expressible<Screen.Navigation?>? = null
            var header: Expressible<Header?>? = null
            var selection: Expressible<Screen.Content.Calendar.Selection>? = null
            var colors: Expressible<Map<LocalDate, String>?>? = null
            var footer: Expressible<Screen.Footer?>? = null

            while (`in`.hasNext()) {
                val name = `in`.nextName()
                when (name) {
                    "navigation" -> navigation = this.navigationAdapter.read(`in`)
                    "header" -> header = this.headerAdapter.read(`in`)
                    "selection" -> selection = this.selectionAdapter.read(`in`)
                    "colors" -> colors = this.colorsAdapter.read(`in`)
                    "footer" -> footer = this.footerAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }

            `in`.endObject()

            // Only selection is checked.
            return ExpressibleScreenContentCalendar(navigation, header, selection
                    ?: throw IllegalArgumentException("Null or missing selection for com.eldevan.remote_ui.models.components.Screen.Content.Calendar"), colors, footer)
        }

        /**
         * Writes the five keys in the order navigation, header, selection, colors, footer.
         */
        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Screen.Content.Calendar?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Any other Calendar implementation throws ClassCastException here.
            val that = value as ExpressibleScreenContentCalendar
            out.beginObject()

            out.name("navigation")
            this.navigationAdapter.write(out, that._navigation)

            out.name("header")
            this.headerAdapter.write(out, that._header)

            out.name("selection")
            this.selectionAdapter.write(out, that._selection)

            out.name("colors")
            this.colorsAdapter.write(out, that._colors)

            out.name("footer")
            this.footerAdapter.write(out, that._footer)

            out.endObject()
        }
    }

    /**
     * value is the only field and it is required.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationItemStyleTitle_TypeAdapter(gson: Gson) : TypeAdapter<Screen.Navigation.Item.Style.Title?>() {

        private val gson: Gson
        private val valueAdapter: TypeAdapter<Expressible<String>>

        init {
            this.gson = gson
            @Suppress("UNCHECKED_CAST")
            this.valueAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
                    String::class.javaObjectType) as TypeToken<Expressible<String>>)
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Screen.Navigation.Item.Style.Title? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()

            var value: Expressible<String>? = null

            while (`in`.hasNext()) {
                val name = `in`.nextName()
                when (name) {
                    "value" -> value = this.valueAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }

            `in`.endObject()

            // {} throws IllegalArgumentException naming value.
            return ExpressibleScreenNavigationItemStyleTitle(value
                    ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Screen.Navigation.Item.Style.Title"))
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Screen.Navigation.Item.Style.Title?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val that = value as ExpressibleScreenNavigationItemStyleTitle
            out.beginObject()

            out.name("value")
            this.valueAdapter.write(out, that._value)

            out.endObject()
        }
    }

    // Gson type adapters for the expressible screen navigation models:
    // the item style image, the navigation item, and the content title and trip details.
    // TypeAdapters
    // START - com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemStyleImage
    public class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationItemStyleImage_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Screen.Navigation.Item.Style.Image>() {

        /**
         * with runs gson.getAdapter with the TypeToken as its receiver, and the result is then
         * cast.
         */
        private val valueAdapter: TypeAdapter<Expressible<Screen.Navigation.Item.Style.Image?>> =
        with(com.google.gson.reflect.TypeToken.getParameterized(
            com.eldevan.remote_ui.expressions.Expressible::class.java,
            com.eldevan.remote_ui.models.components.Screen.Navigation.Item.Style.Image::class.java
        )) {
            gson.getAdapter(this)
        } as TypeAdapter<Expressible<Screen.Navigation.Item.Style.Image?>>

        override fun write(out: JsonWriter, value: Screen.Navigation.Item.Style.Image?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Any other Style.Image implementation throws ClassCastException here.
            val expressibleObject = value as com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemStyleImage
            out.beginObject()
            out.name("value")
            valueAdapter.write(out, expressibleObject._value)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Screen.Navigation.Item.Style.Image? {
            if (`in`.peek() == com.google.gson.stream.JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var valueTmp: Expressible<Screen.Navigation.Item.Style.Image?>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "value" -> {
                        valueTmp = valueAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()

            // value is optional, so {} builds the style with a null value. The with block returns
            // the new object as Screen.Navigation.Item.Style.Image.
            return with(
                com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemStyleImage(valueTmp)
            ) { this as Screen.Navigation.Item.Style.Image }
        }
    }
    // END - com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemStyleImage
    // START - com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItem
    public class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationItem_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Screen.Navigation.Item>() {

        /**
         * style is required and wrapped in Expressible.
         */
        private val styleAdapter: TypeAdapter<Expressible<Screen.Navigation.Item.Style>> =
        with(com.google.gson.reflect.TypeToken.getParameterized(
            com.eldevan.remote_ui.expressions.Expressible::class.java,
            com.eldevan.remote_ui.models.components.Screen.Navigation.Item.Style::class.java
        )) {
            gson.getAdapter(this)
        } as TypeAdapter<Expressible<Screen.Navigation.Item.Style>>
        /**
         * action is a Deferred Action that is not wrapped in Expressible. It is the only field in
         * these adapters requested as Deferred directly.
         */
        private val actionAdapter: TypeAdapter<Deferred<Action>> =
        with(com.google.gson.reflect.TypeToken.getParameterized(
            com.eldevan.remote_ui.expressions.Deferred::class.java,
            com.eldevan.remote_ui.models.actions.Action::class.java
        )) {
            gson.getAdapter(this)
        } as TypeAdapter<Deferred<Action>>

        override fun write(out: JsonWriter, value: Screen.Navigation.Item?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val expressibleObject = value as com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItem
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, expressibleObject.action)
            out.name("style")
            styleAdapter.write(out, expressibleObject._style)
            out.endObject()
        }

        /**
         * Returns null for a JSON null. Otherwise it reads action and style from one object.
         */
        override fun read(`in`: JsonReader): Screen.Navigation.Item? {
            if (`in`.peek() == com.google.gson.stream.JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var actionTmp: Deferred<Action>? = null
            var styleTmp: Expressible<Screen.Navigation.Item.Style>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "action" -> {
                        actionTmp = actionAdapter.read(`in`)
                    }
                    "style" -> {
                        styleTmp = styleAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()

            // Both fields are required, and action is checked first.
            return with(
                com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItem(
                    requireNotNull(actionTmp) { "Null or missing action for com.eldevan.remote_ui.models.components.Screen.Navigation.Item" },
                    requireNotNull(styleTmp) { "Null or missing style for com.eldevan.remote_ui.models.components.Screen.Navigation.Item" }
                )
            ) { this as Screen.Navigation.Item }
        }
    }
    // END - com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItem
    // START - com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTitle
    public class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentTitle_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Screen.Navigation.Content.Title>() {

        /**
         * text is a required string.
         */
        private val textAdapter: TypeAdapter<Expressible<String>> =
        with(com.google.gson.reflect.TypeToken.getParameterized(
            com.eldevan.remote_ui.expressions.Expressible::class.java,
            kotlin.String::class.java
        )) {
            gson.getAdapter(this)
        } as TypeAdapter<Expressible<String>>
        /**
         * action is a required list of deferred actions.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        with(com.google.gson.reflect.TypeToken.getParameterized(
            com.eldevan.remote_ui.expressions.Expressible::class.java,
            com.google.gson.reflect.TypeToken.getParameterized(
                kotlin.collections.List::class.java,
                com.google.gson.reflect.TypeToken.getParameterized(
                    com.eldevan.remote_ui.expressions.Deferred::class.java,
                    com.eldevan.remote_ui.models.actions.Action::class.java
                ).type
            ).type
        )) {
            gson.getAdapter(this)
        } as TypeAdapter<Expressible<List<Deferred<Action>>>>

        override fun write(out: JsonWriter, value: Screen.Navigation.Content.Title?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val expressibleObject = value as com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTitle
            out.beginObject()
            out.name("text")
            textAdapter.write(out, expressibleObject._text)
            out.name("action")
            actionAdapter.write(out, expressibleObject._action)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Screen.Navigation.Content.Title? {
            if (`in`.peek() == com.google.gson.stream.JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var textTmp: Expressible<String>? = null
            var actionTmp: Expressible<List<Deferred<Action>>>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "text" -> {
                        textTmp = textAdapter.read(`in`)
                    }
                    "action" -> {
                        actionTmp = actionAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()

            // text is checked before action.
            return with(
                com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTitle(
                    requireNotNull(textTmp) { "Null or missing text for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.Title" },
                    requireNotNull(actionTmp) { "Null or missing action for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.Title" }
                )
            ) { this as Screen.Navigation.Content.Title }
        }
    }
    // END - com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTitle
    // START - com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTripDetails
    public class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentTripDetails_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Screen.Navigation.Content.TripDetails>() {

        /**
         * location and dateRange are required strings.
         */
        private val locationAdapter: TypeAdapter<Expressible<String>> =
        with(com.google.gson.reflect.TypeToken.getParameterized(
            com.eldevan.remote_ui.expressions.Expressible::class.java,
            kotlin.String::class.java
        )) {
            gson.getAdapter(this)
        } as TypeAdapter<Expressible<String>>
        private val dateRangeAdapter: TypeAdapter<Expressible<String>> =
        with(com.google.gson.reflect.TypeToken.getParameterized(
            com.eldevan.remote_ui.expressions.Expressible::class.java,
            kotlin.String::class.java
        )) {
            gson.getAdapter(this)
        } as TypeAdapter<Expressible<String>>
        /**
         * locationAction and dateAction are required lists of deferred actions and share one type.
         */
        private val locationActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        with(com.google.gson.reflect.TypeToken.getParameterized(
            com.eldevan.remote_ui.expressions.Expressible::class.java,
            com.google.gson.reflect.TypeToken.getParameterized(
                kotlin.collections.List::class.java,
                com.google.gson.reflect.TypeToken.getParameterized(
                    com.eldevan.remote_ui.expressions.Deferred::class.java,
                    com.eldevan.remote_ui.models.actions.Action::class.java
                ).type
            ).type
        )) {
            gson.getAdapter(this)
        } as TypeAdapter<Expressible<List<Deferred<Action>>>>
        private val dateActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        with(com.google.gson.reflect.TypeToken.getParameterized(
            com.eldevan.remote_ui.expressions.Expressible::class.java,
            com.google.gson.reflect.TypeToken.getParameterized(
                kotlin.collections.List::class.java,
                com.google.gson.reflect.TypeToken.getParameterized(
                    com.eldevan.remote_ui.expressions.Deferred::class.java,
                    com.eldevan.remote_ui.models.actions.Action::class.java
                ).type
            ).type
        )) {
            gson.getAdapter(this)
        } as TypeAdapter<Expressible<List<Deferred<Action>>>>

        override fun write(out: JsonWriter, value: Screen.Navigation.Content.TripDetails?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val expressibleObject = value as com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTripDetails
            out.beginObject()
            out.name("location")
            locationAdapter.write(out, expressibleObject._location)
            out.name("dateRange")
            dateRangeAdapter.write(out, expressibleObject._dateRange)
            out.name("locationAction")
            locationActionAdapter.write(out, expressibleObject._locationAction)
            out.name("dateAction")
            dateActionAdapter.write(out, expressibleObject._dateAction)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Screen.Navigation.Content.TripDetails? {
            if (`in`.peek() == com.google.gson.stream.JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var locationTmp: Expressible<String>? = null
            var dateRangeTmp: Expressible<String>? = null
            var locationActionTmp: Expressible<List<Deferred<Action>>>? = null
            var dateActionTmp: Expressible<List<Deferred<Action>>>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "location" -> {
                        locationTmp = locationAdapter.read(`in`)
                    }
                    "dateRange" -> {
                        dateRangeTmp = dateRangeAdapter.read(`in`)
                    }
                    "locationAction" -> {
                        locationActionTmp = locationActionAdapter.read(`in`)
                    }
                    "dateAction" -> {
                        dateActionTmp = dateActionAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()

            // All four fields are required and checked in the order location, dateRange,
            // locationAction, dateAction.
            return with(
                com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTripDetails(
                    requireNotNull(locationTmp) { "Null or missing location for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TripDetails" },
                    requireNotNull(dateRangeTmp) { "Null or missing dateRange for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TripDetails" },
                    requireNotNull(locationActionTmp) { "Null or missing locationAction for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TripDetails" },
                    requireNotNull(dateActionTmp) { "Null or missing dateAction for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TripDetails" }
                )
            ) { this as Screen.Navigation.Content.TripDetails }
        }
    }
    // END - com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTripDetails
    // END - TypeAdapters

    /**
     * Nested Gson type adapters that read and write the screen navigation, section and footer
     * models, with their Expressible fields.
     */
  public class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigation_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Screen.Navigation>() {
    /**
     * All eight fields are optional.
     */
    private val titleAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            String::class.javaObjectType) as TypeToken<Expressible<String?>>)

    /**
     * left and right share the type Navigation.Item.
     */
    private val leftAdapter: TypeAdapter<Expressible<Screen.Navigation.Item?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            Screen.Navigation.Item::class.javaObjectType) as
            TypeToken<Expressible<Screen.Navigation.Item?>>)

    private val rightAdapter: TypeAdapter<Expressible<Screen.Navigation.Item?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            Screen.Navigation.Item::class.javaObjectType) as
            TypeToken<Expressible<Screen.Navigation.Item?>>)

    private val contentAdapter: TypeAdapter<Expressible<Screen.Navigation.Content?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            Screen.Navigation.Content::class.javaObjectType) as
            TypeToken<Expressible<Screen.Navigation.Content?>>)

    private val backgroundColorAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            String::class.javaObjectType) as TypeToken<Expressible<String?>>)

    private val tintColorAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            String::class.javaObjectType) as TypeToken<Expressible<String?>>)

    private val hiddenAdapter: TypeAdapter<Expressible<Boolean?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean?>>)

    private val hairlineAdapter: TypeAdapter<Expressible<Screen.Navigation.Hairline?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            Screen.Navigation.Hairline::class.javaObjectType) as
            TypeToken<Expressible<Screen.Navigation.Hairline?>>)

    /**
     * Returns null for a JSON null. Otherwise it reads eight keys from one object.
     */
    @Throws(IOException::class)
    public override fun read(jsonReader: JsonReader): Screen.Navigation? {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull()
        return null
      }
      var title: Expressible<String?>? = null
      var left: Expressible<Screen.Navigation.Item?>? = null
      var right: Expressible<Screen.Navigation.Item?>? = null
      var content: Expressible<Screen.Navigation.Content?>? = null
      var backgroundColor: Expressible<String?>? = null
      var tintColor: Expressible<String?>? = null
      var hidden: Expressible<Boolean?>? = null
      var hairline: Expressible<Screen.Navigation.Hairline?>? = null
      jsonReader.beginObject()
      while (jsonReader.hasNext()) {
        when (jsonReader.nextName()) {
          "title" -> title = titleAdapter.read(jsonReader)
          "left" -> left = leftAdapter.read(jsonReader)
          "right" -> right = rightAdapter.read(jsonReader)
          "content" -> content = contentAdapter.read(jsonReader)
          "backgroundColor" -> backgroundColor = backgroundColorAdapter.read(jsonReader)
          "tintColor" -> tintColor = tintColorAdapter.read(jsonReader)
          "hidden" -> hidden = hiddenAdapter.read(jsonReader)
          "hairline" -> hairline = hairlineAdapter.read(jsonReader)
          else -> jsonReader.skipValue()
        }
      }
      jsonReader.endObject()
      // There are no checks, so {} gives a navigation with every field null.
      return ExpressibleScreenNavigation(
          title,
          left,
          right,
          content,
          backgroundColor,
          tintColor,
          hidden,
          hairline)
    }

    /**
     * Writes all eight keys in a fixed order, null ones included.
     */
    @Throws(IOException::class)
    public override fun write(jsonWriter: JsonWriter, value: Screen.Navigation?) {
      if (value == null) {
        jsonWriter.nullValue()
        return
      }
      value as ExpressibleScreenNavigation
      jsonWriter.beginObject()
      jsonWriter.name("title")
      titleAdapter.write(jsonWriter, value._title)
      jsonWriter.name("left")
      leftAdapter.write(jsonWriter, value._left)
      jsonWriter.name("right")
      rightAdapter.write(jsonWriter, value._right)
      jsonWriter.name("content")
      contentAdapter.write(jsonWriter, value._content)
      jsonWriter.name("backgroundColor")
      backgroundColorAdapter.write(jsonWriter, value._backgroundColor)
      jsonWriter.name("tintColor")
      tintColorAdapter.write(jsonWriter, value._tintColor)
      jsonWriter.name("hidden")
      hiddenAdapter.write(jsonWriter, value._hidden)
      jsonWriter.name("hairline")
      hairlineAdapter.write(jsonWriter, value._hairline)
      jsonWriter.endObject()
    }
  }

  public class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentButtonContent_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Screen.Navigation.Content.ButtonContent>() {
    /**
     * button is an Expressible Component.Primary.Button.
     */
    private val buttonAdapter: TypeAdapter<Expressible<Component.Primary.Button>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            Component.Primary.Button::class.javaObjectType) as
            TypeToken<Expressible<Component.Primary.Button>>)

    @Throws(IOException::class)
    public override fun read(jsonReader: JsonReader): Screen.Navigation.Content.ButtonContent? {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull()
        return null
      }
      var button: Expressible<Component.Primary.Button>? = null
      jsonReader.beginObject()
      while (jsonReader.hasNext()) {
        when (jsonReader.nextName()) {
          "button" -> button = buttonAdapter.read(jsonReader)
          else -> jsonReader.skipValue()
        }
      }
      jsonReader.endObject()
      // {} throws IllegalArgumentException naming button.
      return ExpressibleScreenNavigationContentButtonContent(
          requireNotNull(button) {
              "Null or missing button for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.ButtonContent"
          })
    }

    @Throws(IOException::class)
    public override fun write(
      jsonWriter: JsonWriter,
      value: Screen.Navigation.Content.ButtonContent?
    ) {
      if (value == null) {
        jsonWriter.nullValue()
        return
      }
      value as ExpressibleScreenNavigationContentButtonContent
      jsonWriter.beginObject()
      jsonWriter.name("button")
      buttonAdapter.write(jsonWriter, value._button)
      jsonWriter.endObject()
    }
  }

  public class com_eldevan_remote_ui_models_components_ExpressibleScreenSection_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Screen.Section>() {
    /**
     * content is a required list of component containers.
     */
    private val contentAdapter: TypeAdapter<Expressible<List<ComponentContainer>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            TypeToken.getParameterized(List::class.javaObjectType,
            ComponentContainer::class.javaObjectType).type) as
            TypeToken<Expressible<List<ComponentContainer>>>)

    /**
     * style is optional.
     */
    private val styleAdapter: TypeAdapter<Expressible<Screen.Section.Style?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            Screen.Section.Style::class.javaObjectType) as
            TypeToken<Expressible<Screen.Section.Style?>>)

    @Throws(IOException::class)
    public override fun read(jsonReader: JsonReader): Screen.Section? {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull()
        return null
      }
      var content: Expressible<List<ComponentContainer>>? = null
      var style: Expressible<Screen.Section.Style?>? = null
      jsonReader.beginObject()
      while (jsonReader.hasNext()) {
        when (jsonReader.nextName()) {
          "content" -> content = contentAdapter.read(jsonReader)
          "style" -> style = styleAdapter.read(jsonReader)
          else -> jsonReader.skipValue()
        }
      }
      jsonReader.endObject()
      // Only content is checked.
      return ExpressibleScreenSection(
          requireNotNull(content) {
              "Null or missing content for com.eldevan.remote_ui.models.components.Screen.Section"
          },
          style)
    }

    @Throws(IOException::class)
    public override fun write(jsonWriter: JsonWriter, value: Screen.Section?) {
      if (value == null) {
        jsonWriter.nullValue()
        return
      }
      value as ExpressibleScreenSection
      jsonWriter.beginObject()
      jsonWriter.name("content")
      contentAdapter.write(jsonWriter, value._content)
      jsonWriter.name("style")
      styleAdapter.write(jsonWriter, value._style)
      jsonWriter.endObject()
    }
  }

  public class com_eldevan_remote_ui_models_components_ExpressibleScreenFooter_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Screen.Footer>() {
    /**
     * content is required.
     */
    private val contentAdapter: TypeAdapter<Expressible<List<ComponentContainer>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            TypeToken.getParameterized(List::class.javaObjectType,
            ComponentContainer::class.javaObjectType).type) as
            TypeToken<Expressible<List<ComponentContainer>>>)

    /**
     * style is required here, unlike in the section adapter.
     */
    private val styleAdapter: TypeAdapter<Expressible<Screen.Footer.Style>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.javaObjectType,
            Screen.Footer.Style::class.javaObjectType) as TypeToken<Expressible<Screen.Footer.Style>>)

    @Throws(IOException::class)
    public override fun read(jsonReader: JsonReader): Screen.Footer? {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull()
        return null
      }
      var content: Expressible<List<ComponentContainer>>? = null
      var style: Expressible<Screen.Footer.Style>? = null
      jsonReader.beginObject()
      while (jsonReader.hasNext()) {
        when (jsonReader.nextName()) {
          "content" -> content = contentAdapter.read(jsonReader)
          "style" -> style = styleAdapter.read(jsonReader)
          else -> jsonReader.skipValue()
        }
      }
      jsonReader.endObject()
      // content is checked before style.
      return ExpressibleScreenFooter(
          requireNotNull(content) {
              "Null or missing content for com.eldevan.remote_ui.models.components.Screen.Footer"
          },
          requireNotNull(style) {
              "Null or missing style for com.eldevan.remote_ui.models.components.Screen.Footer"
          })
    }

    @Throws(IOException::class)
    public override fun write(jsonWriter: JsonWriter, value: Screen.Footer?) {
      if (value == null) {
        jsonWriter.nullValue()
        return
      }
      // Any other Footer implementation throws ClassCastException here.
      value as ExpressibleScreenFooter
      jsonWriter.beginObject()
      jsonWriter.name("content")
      contentAdapter.write(jsonWriter, value._content)
      jsonWriter.name("style")
      styleAdapter.write(jsonWriter, value._style)
      jsonWriter.endObject()
    }
  }
}
