package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPaymentPaymentActionView
import com.eldevan.remote_ui.models.components.Accessory
import com.eldevan.remote_ui.models.components.Animation
import com.eldevan.remote_ui.models.components.Border
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.Content
import com.eldevan.remote_ui.models.components.ExtendedTextStyle
import com.eldevan.remote_ui.models.components.Header
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Mask
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.SizeMode
import com.eldevan.remote_ui.models.components.SizedImage
import com.eldevan.remote_ui.models.components.SmallComponent

/**
 * Subclass of RemoteUiModelsExpressibleTypeAdapterFactory whose create override maps each listed
 * model class to its own adapter. It follows the Gson factory contract: a type this factory does
 * not handle gets null back, and Gson then asks the next factory in its chain.
 */
public class ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory : RemoteUiModelsExpressibleTypeAdapterFactory() {
  /**
   * Gson calls this with the requested type. It returns an adapter only when type.rawType is
   * exactly one of the classes below, and null otherwise. Null means "not handled here", not an
   * error. Each call builds a new adapter around the calling gson. Gson keeps the adapter it
   * receives for each type token, so a type is normally resolved here once per Gson instance.
   */
  override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
    // Matching compares the raw class for equality, not with isAssignableFrom. A subclass or
    // implementation of a listed class does not match, and a listed outer class does not cover its
    // nested classes. rawType drops generic arguments, so TypeToken<List<Screen>> has raw type
    // List and falls through to null. Gson's collection handling then asks for Screen on its own,
    // and that request reaches the Screen branch. Every test is an exact equality, so branch order
    // never changes which branch wins. Order only changes how many comparisons run before a match.
    // An unlisted type such as String walks every branch before getting null.
    return when {
      // The cast to TypeAdapter<T> is unchecked because T is erased at runtime. It holds only
      // while the adapter in each branch reads and writes the class tested in that same branch. A
      // wrong pairing still compiles and shows up later as a ClassCastException where the decoded
      // value is used. When adding a branch, keep the tested class and the adapter name in step.
      // This branch matches Screen itself, and its adapter name lacks the Expressible prefix the
      // other adapters carry. The nested Screen types further down each have their own branch.
      type.rawType == Screen::class.java -> com_eldevan_remote_ui_models_components_Screen_TypeAdapter(gson) as TypeAdapter<T>
      // Action branches start here. Only nested Action types are listed, so a request for the bare
      // Action type matches nothing and returns null. A new Action subtype that needs a custom
      // adapter needs its own branch, because no parent branch picks it up.
      type.rawType == Action.Analytics::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionAnalytics_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.CopyToClipboard::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionCopyToClipboard_TypeAdapter(gson) as TypeAdapter<T>
      // The five AuthenticationAction classes and the Authentication class below are separate
      // branches. Removing one does not affect the others, because nothing is matched by
      // inheritance or nesting. AuthenticationAction itself has no branch, so it falls through to
      // null.
      type.rawType == Action.Native.FlightsAction.Authentication.AuthenticationAction.DeleteUser::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionDeleteUser_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Authentication.AuthenticationAction.FacebookLogIn::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionFacebookLogIn_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Authentication.AuthenticationAction.GoogleLogIn::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionGoogleLogIn_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionProvideAuthToken_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Authentication::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthentication_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Funnel::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionFunnel_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionGroundGroundActionAutocompleteSelection_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearch_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearchDateSelection_TypeAdapter(gson) as TypeAdapter<T>
      // SelectTimeAndAgeOutput is nested in SelectTimeAndAge, and each gets its own adapter. This
      // factory returns the inner adapter only when Gson is asked for the inner type directly.
      type.rawType == Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge.SelectTimeAndAgeOutput::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAgeSelectTimeAndAgeOutput_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAge_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Ground::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionGround_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionHomesDatesActionDatesActionHomesDatesSelect_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.HomesDatesAction::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionHomesDatesAction_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.HomesGuestAction.GuestAction.HomesSelect::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionHomesGuestActionGuestActionHomesSelect_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.HomesGuestAction::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionHomesGuestAction_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.InstagramStory.InstagramStoryAction::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionInstagramStoryInstagramStoryAction_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.InstagramStory::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionInstagramStory_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.JsonViewer.JsonViewerAction::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionJsonViewerJsonViewerAction_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.JsonViewer::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionJsonViewer_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionDranebexDranebexActionContactSupport_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionDranebexDranebexActionOpenConversationalAssistant_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Dranebex::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionDranebex_TypeAdapter(gson) as TypeAdapter<T>
      // Under Lodging, only Details, the ExerciseV2 types and Lodging itself are listed.
      // LodgingAction and ExerciseSessionResponse have no branch of their own. A field declared
      // with either type gets null here, even though the nested InexactMatch and Success classes
      // do match.
      type.rawType == Action.Native.FlightsAction.Lodging.LodgingAction.Details::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseInexactMatch_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseSuccess_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Lodging::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodging_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Passenger.PassengerAction.HomesSelect::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPassengerPassengerActionHomesSelect_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Passenger.PassengerAction.Select::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Passenger::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPassenger_TypeAdapter(gson) as TypeAdapter<T>
      // These three payment branches test the imported top-level Expressible classes, not classes
      // nested under Action.Native.FlightsAction.Payment. A payment action type nested under that
      // path is not matched by any of these three lines. Of the payment types, only the Payment
      // class in the branch below is matched by its nested name.
      type.rawType == ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == ExpressibleActionNativeFlightsActionPaymentPaymentActionView::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPaymentPaymentActionView_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Payment::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPayment_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Permission.PermissionAction::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPermissionPermissionAction_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Permission::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPermission_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPlayIntegrityPlayIntegrityAction_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.PlayIntegrity::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPlayIntegrity_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.PublishValue::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPublishValue_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.ReadFromClipboard::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionReadFromClipboard_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Recaptcha.RecaptchaAction::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionRecaptchaRecaptchaAction_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Recaptcha::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionRecaptcha_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Screenshot.ScreenshotAction::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionScreenshotScreenshotAction_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Screenshot::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionScreenshot_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Share.ShareAction::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionShareShareAction_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Share::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionShare_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Subscription.SubscriptionAction.WebPurchase::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionSubscriptionSubscriptionActionWebPurchase_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Subscription::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionSubscription_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Toast.ToastAction::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionToastToastAction_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Native.FlightsAction.Toast::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionToast_TypeAdapter(gson) as TypeAdapter<T>
      // This matches only a request for exactly Action.Native. The FlightsAction types above are
      // separate classes that this branch does not cover. Action.Native.FlightsAction itself has
      // no branch, so it falls through to null.
      type.rawType == Action.Native::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNative_TypeAdapter(gson) as TypeAdapter<T>
      // Register and Save under Action.Offline.Source each have a branch. Action.Offline.Source
      // itself does not.
      type.rawType == Action.Offline.Source.Register::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionOfflineSourceRegister_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Offline.Source.Save::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionOfflineSourceSave_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Offline::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionOffline_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.OpenURL::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionOpenURL_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Perform::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionPerform_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Present::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionPresent_TypeAdapter(gson) as TypeAdapter<T>
      // Action.PublishValue and Action.Native.FlightsAction.PublishValue above are different
      // classes with different adapters. They share a simple name, so check the full nesting path
      // when editing either one.
      type.rawType == Action.PublishValue::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionPublishValue_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Push::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionPush_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.ResetUsage::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionResetUsage_TypeAdapter(gson) as TypeAdapter<T>
      // Identifier and Index are matched, but Action.ScrollTo.Target on its own is not.
      type.rawType == Action.ScrollTo.Target.Identifier::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionScrollToTargetIdentifier_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.ScrollTo.Target.Index::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionScrollToTargetIndex_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.ScrollTo::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionScrollTo_TypeAdapter(gson) as TypeAdapter<T>
      // Specialize also appears under Component, Component.Layout.Content, Screen.Content and
      // Screen.Navigation.Content. Each is a separate class with its own branch and adapter.
      type.rawType == Action.Specialize::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionSpecialize_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Submit::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionSubmit_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.TearDown::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionTearDown_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.TrackUsage::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionTrackUsage_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.TrackingPing::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionTrackingPing_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.Update::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionUpdate_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.UpdateAppPreferences::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionUpdateAppPreferences_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Action.UpdateFromUI::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionUpdateFromUI_TypeAdapter(gson) as TypeAdapter<T>
      // Component model branches start here. Mask, SizeMode, SmallComponent, Header, Legacy,
      // Content, Shared, Component and Animation have no branch of their own. Only their listed
      // nested types are matched. ExtendedTextStyle, Margin, Border, SizedImage, Image,
      // ComponentContainer and Screen are matched as they stand.
      type.rawType == ExtendedTextStyle::class.java -> com_eldevan_remote_ui_models_components_ExpressibleExtendedTextStyle_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Mask.Rounded::class.java -> com_eldevan_remote_ui_models_components_ExpressibleMaskRounded_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Mask.RoundedCorners::class.java -> com_eldevan_remote_ui_models_components_ExpressibleMaskRoundedCorners_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Mask.Svg::class.java -> com_eldevan_remote_ui_models_components_ExpressibleMaskSvg_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Margin::class.java -> com_eldevan_remote_ui_models_components_ExpressibleMargin_TypeAdapter(gson) as TypeAdapter<T>
      // Fixed is the only SizeMode type with a branch.
      type.rawType == SizeMode.Fixed::class.java -> com_eldevan_remote_ui_models_components_ExpressibleSizeModeFixed_TypeAdapter(gson) as TypeAdapter<T>
      // SmallComponent.Badge, Content.Badge, Component.Layout.Content.Badge,
      // Component.Primary.Badge, Screen.Content.MapScreen.Marker.Style.Badge and
      // Accessory.AccessoryBadge are all distinct classes. Each maps to its own adapter, so a
      // change to one badge adapter does not reach the others.
      type.rawType == SmallComponent.Badge::class.java -> com_eldevan_remote_ui_models_components_ExpressibleSmallComponentBadge_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == SmallComponent.Sticker::class.java -> com_eldevan_remote_ui_models_components_ExpressibleSmallComponentSticker_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Header.Sticky::class.java -> com_eldevan_remote_ui_models_components_ExpressibleHeaderSticky_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Border::class.java -> com_eldevan_remote_ui_models_components_ExpressibleBorder_TypeAdapter(gson) as TypeAdapter<T>
      // SizedImage.Decoration.CornerRadius, SizedImage.Size and SizedImage each have a branch.
      // SizedImage.Decoration itself does not.
      type.rawType == SizedImage.Decoration.CornerRadius::class.java -> com_eldevan_remote_ui_models_components_ExpressibleSizedImageDecorationCornerRadius_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == SizedImage.Size::class.java -> com_eldevan_remote_ui_models_components_ExpressibleSizedImageSize_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == SizedImage::class.java -> com_eldevan_remote_ui_models_components_ExpressibleSizedImage_TypeAdapter(gson) as TypeAdapter<T>
      // Image here is the imported top-level Image class, not Component.Layout.Content.Image,
      // which has its own branch further down.
      type.rawType == Image::class.java -> com_eldevan_remote_ui_models_components_ExpressibleImage_TypeAdapter(gson) as TypeAdapter<T>
      // Legacy.AccessoryImage and Accessory.AccessoryImage share a simple name but are distinct
      // classes with different adapters. Legacy.NavigationItem.Style has no branch; only
      // StyleImage and Title under it do.
      type.rawType == Legacy.AccessoryImage::class.java -> com_eldevan_remote_ui_models_components_ExpressibleLegacyAccessoryImage_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Legacy.Icon::class.java -> com_eldevan_remote_ui_models_components_ExpressibleLegacyIcon_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Legacy.NavigationItem.Style.StyleImage::class.java -> com_eldevan_remote_ui_models_components_ExpressibleLegacyNavigationItemStyleStyleImage_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Legacy.NavigationItem.Style.Title::class.java -> com_eldevan_remote_ui_models_components_ExpressibleLegacyNavigationItemStyleTitle_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Legacy.NavigationItem::class.java -> com_eldevan_remote_ui_models_components_ExpressibleLegacyNavigationItem_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Legacy.RowIllustration::class.java -> com_eldevan_remote_ui_models_components_ExpressibleLegacyRowIllustration_TypeAdapter(gson) as TypeAdapter<T>
      // Bare Content in this file is the imported top-level class. Component.Layout.Content and
      // Screen.Content are different nested types and are always written with their full path
      // below.
      type.rawType == Content.Badge::class.java -> com_eldevan_remote_ui_models_components_ExpressibleContentBadge_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Content.BulletItem::class.java -> com_eldevan_remote_ui_models_components_ExpressibleContentBulletItem_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Content.Button::class.java -> com_eldevan_remote_ui_models_components_ExpressibleContentButton_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Content.Hairline::class.java -> com_eldevan_remote_ui_models_components_ExpressibleContentHairline_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Content.LineItem::class.java -> com_eldevan_remote_ui_models_components_ExpressibleContentLineItem_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Content.Lottie::class.java -> com_eldevan_remote_ui_models_components_ExpressibleContentLottie_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Content.Text::class.java -> com_eldevan_remote_ui_models_components_ExpressibleContentText_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Content.TopIllustration::class.java -> com_eldevan_remote_ui_models_components_ExpressibleContentTopIllustration_TypeAdapter(gson) as TypeAdapter<T>
      // Shared.FieldEntry, Shared.SliderSelection and Shared.Source have no branch of their own.
      // Picker.Value and Picker are matched separately, as are Source.Remote.RemoteImage and
      // Source.Remote.
      type.rawType == Shared.FieldEntry.CreditCard::class.java -> com_eldevan_remote_ui_models_components_ExpressibleSharedFieldEntryCreditCard_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Shared.FieldEntry.Date::class.java -> com_eldevan_remote_ui_models_components_ExpressibleSharedFieldEntryDate_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Shared.FieldEntry.Phone::class.java -> com_eldevan_remote_ui_models_components_ExpressibleSharedFieldEntryPhone_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Shared.FieldEntry.Picker.Value::class.java -> com_eldevan_remote_ui_models_components_ExpressibleSharedFieldEntryPickerValue_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Shared.FieldEntry.Picker::class.java -> com_eldevan_remote_ui_models_components_ExpressibleSharedFieldEntryPicker_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Shared.FieldEntry.Tap::class.java -> com_eldevan_remote_ui_models_components_ExpressibleSharedFieldEntryTap_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Shared.FieldEntry.Text::class.java -> com_eldevan_remote_ui_models_components_ExpressibleSharedFieldEntryText_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Shared.FieldEntry.Time::class.java -> com_eldevan_remote_ui_models_components_ExpressibleSharedFieldEntryTime_TypeAdapter(gson) as TypeAdapter<T>
      // Shared.SliderSelection.RangeSelection and SingleSelection share simple names with
      // Component.Primary.KDEChart.Selection.RangeSelection and SingleSelection, but they are
      // different classes with different adapters.
      type.rawType == Shared.SliderSelection.RangeSelection::class.java -> com_eldevan_remote_ui_models_components_ExpressibleSharedSliderSelectionRangeSelection_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Shared.SliderSelection.SingleSelection::class.java -> com_eldevan_remote_ui_models_components_ExpressibleSharedSliderSelectionSingleSelection_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Shared.Source.Base64::class.java -> com_eldevan_remote_ui_models_components_ExpressibleSharedSourceBase64_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Shared.Source.Local::class.java -> com_eldevan_remote_ui_models_components_ExpressibleSharedSourceLocal_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Shared.Source.Remote.RemoteImage::class.java -> com_eldevan_remote_ui_models_components_ExpressibleSharedSourceRemoteRemoteImage_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Shared.Source.Remote::class.java -> com_eldevan_remote_ui_models_components_ExpressibleSharedSourceRemote_TypeAdapter(gson) as TypeAdapter<T>
      // Component itself, Component.Decoration, Component.Group.Fill, Component.Group.Style and
      // Component.Layout.Content have no branch. Only their listed nested classes and the listed
      // direct Component members are matched.
      type.rawType == Component.Carousel.Length::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentCarouselLength_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Carousel::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentCarousel_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Decoration.Hairline::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentDecorationHairline_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Group.Fill.Gradient.MidStop::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillGradientMidStop_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Group.Fill.Gradient::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillGradient_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Group.Fill.GradientImage::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillGradientImage_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Group.Fill.Solid::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillSolid_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Group.Style.Card::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentGroupStyleCard_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Group.Style.Full::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentGroupStyleFull_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Group::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentGroup_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.Aligned::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentAligned_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.Badge::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentBadge_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.Button::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentButton_TypeAdapter(gson) as TypeAdapter<T>
      // ComponentContent is unrelated, by this equality test, to the ComponentContainer branch
      // near the end.
      type.rawType == Component.Layout.Content.ComponentContent::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentComponentContent_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.Field::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentField_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.HStack::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentHStack_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.Image::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentImage_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.LineItem::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentLineItem_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.Lottie::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentLottie_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.MarkdownText::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentMarkdownText_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.Skeleton::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSkeleton_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.Slider::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSlider_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.Specialize::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSpecialize_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.Stepper::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentStepper_TypeAdapter(gson) as TypeAdapter<T>
      // Surface.Gradient itself is not listed, but GradientStop, Linear and Point are.
      // Component.Group.Fill.Gradient above is a different class with its own branch.
      type.rawType == Component.Layout.Content.Surface.Gradient.GradientStop::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSurfaceGradientGradientStop_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.Surface.Gradient.Linear::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSurfaceGradientLinear_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.Surface.Gradient.Point::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSurfaceGradientPoint_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.Surface::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSurface_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.SwipeButton::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSwipeButton_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.Text::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentText_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.TextArea::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentTextArea_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.Toggle::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentToggle_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.VStack::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentVStack_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout.Content.ZStack::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentZStack_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Layout::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentLayout_TypeAdapter(gson) as TypeAdapter<T>
      // Several Component.Primary types share simple names with Content and
      // Component.Layout.Content types, such as Badge, Button, LineItem and Text. Each path is
      // matched on its own. For example, a request for Component.Primary.Text reaches only this
      // group's Text branch, never Content.Text or Component.Layout.Content.Text.
      type.rawType == Component.Primary.Badge::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryBadge_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Primary.BulletItem::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryBulletItem_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Primary.Button::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryButton_TypeAdapter(gson) as TypeAdapter<T>
      // ButtonBadgeDecoration, ButtonRowStyle.Secondary and TileButton each have a branch beside
      // ButtonRow. ButtonRowStyle itself has no branch and gets null here.
      type.rawType == Component.Primary.ButtonRow.ButtonBadgeDecoration::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryButtonRowButtonBadgeDecoration_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Primary.ButtonRow.ButtonRowStyle.Secondary::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryButtonRowButtonRowStyleSecondary_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Primary.ButtonRow.TileButton::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryButtonRowTileButton_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Primary.ButtonRow::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryButtonRow_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Primary.Field::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryField_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Primary.Illustration::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryIllustration_TypeAdapter(gson) as TypeAdapter<T>
      // These ImageGallery nested types belong to Component.Primary.ImageGallery.
      // Screen.Content.ImageGalleryScreen further down is a separate class with its own adapter.
      type.rawType == Component.Primary.ImageGallery.AspectRatio::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryAspectRatio_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Primary.ImageGallery.LoadingIndicator::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryLoadingIndicator_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Primary.ImageGallery.Overlay::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryOverlay_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Primary.ImageGallery.Page::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryPage_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Primary.ImageGallery::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGallery_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Primary.KDEChart.Selection.RangeSelection::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryKDEChartSelectionRangeSelection_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Primary.KDEChart.Selection.SingleSelection::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryKDEChartSelectionSingleSelection_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Primary.KDEChart::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryKDEChart_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Primary.LineItem::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryLineItem_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Primary.Lottie::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryLottie_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Primary.MarkdownText::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryMarkdownText_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Primary.Slider::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimarySlider_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Primary.SwipeButton::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimarySwipeButton_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Primary.Text::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryText_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Primary.TextArea::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryTextArea_TypeAdapter(gson) as TypeAdapter<T>
      // Component.Row.Style.Card and Component.Group.Style.Card are distinct classes with
      // different adapters. Component.Row.Style itself has no branch.
      type.rawType == Component.Row.Style.Card::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentRowStyleCard_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Row.Style.Flat::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentRowStyleFlat_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Row.Style.Outline::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentRowStyleOutline_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Row.Style.Plain::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentRowStylePlain_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Row::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentRow_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.ScrollSplit::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentScrollSplit_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Specialize::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentSpecialize_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Split.Divider::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentSplitDivider_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Split::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentSplit_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.TimeRow.Line::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentTimeRowLine_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.TimeRow::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentTimeRow_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Component.Wrap::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentWrap_TypeAdapter(gson) as TypeAdapter<T>
      // Screen was matched in the first branch, but these nested classes are separate, so the
      // Screen adapter is never returned for them. Screen.Content,
      // Screen.Content.Calendar.Selection and Screen.Navigation.Content have no branch of their
      // own.
      type.rawType == Screen.Content.Calendar.DayTooltip::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendarDayTooltip_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Content.Calendar.Selection.Day::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendarSelectionDay_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Content.Calendar.Selection.Range::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendarSelectionRange_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Content.Calendar::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendar_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Content.ImageGalleryScreen::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentImageGalleryScreen_TypeAdapter(gson) as TypeAdapter<T>
      // MapScreen.MapInfo and MapScreen.Marker.Style have no branch. Only Detail, Listed,
      // Coordinates and Badge under them are matched, plus Marker and MapScreen.
      type.rawType == Screen.Content.MapScreen.MapInfo.Detail::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentMapScreenMapInfoDetail_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Content.MapScreen.MapInfo.Listed::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentMapScreenMapInfoListed_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Content.MapScreen.Marker.Coordinates::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentMapScreenMarkerCoordinates_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Content.MapScreen.Marker.Style.Badge::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentMapScreenMarkerStyleBadge_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Content.MapScreen.Marker::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentMapScreenMarker_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Content.MapScreen::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentMapScreen_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Content.Modal::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentModal_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Content.Specialize::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentSpecialize_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Content.Table::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentTable_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Content.Takeover::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentTakeover_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Content.Web::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenContentWeb_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Footer::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenFooter_TypeAdapter(gson) as TypeAdapter<T>
      // SplitTiles.TileComponent and SplitTiles are matched separately. A TileComponent request
      // never receives the SplitTiles adapter.
      type.rawType == Screen.Navigation.Content.ButtonContent::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentButtonContent_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Navigation.Content.LayoutContent::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentLayoutContent_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Navigation.Content.Specialize::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentSpecialize_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Navigation.Content.SplitTiles.TileComponent::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentSplitTilesTileComponent_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Navigation.Content.SplitTiles::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentSplitTiles_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Navigation.Content.Title::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentTitle_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Navigation.Content.TitleWithSubtitle::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentTitleWithSubtitle_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Navigation.Content.TripDetails::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentTripDetails_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Navigation.Content.TwoTitleWithSubtitle::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentTwoTitleWithSubtitle_TypeAdapter(gson) as TypeAdapter<T>
      // Screen.Navigation.Item.Layout is not the same class as Component.Layout, despite the
      // shared simple name. Screen.Navigation.Item itself has no branch.
      type.rawType == Screen.Navigation.Item.ImageItem::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationItemImageItem_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Navigation.Item.Layout::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationItemLayout_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Navigation.Item.TitleItem::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationItemTitleItem_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Navigation::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenNavigation_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Screen.Section::class.java -> com_eldevan_remote_ui_models_components_ExpressibleScreenSection_TypeAdapter(gson) as TypeAdapter<T>
      // Animation, Animation.Range and Animation.Source have no branch. Only Highlight, Part,
      // FrameRange, MarkerRange, Embedded and Url are matched.
      type.rawType == Animation.Highlight::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAnimationHighlight_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Animation.Part::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAnimationPart_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Animation.Range.FrameRange::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAnimationRangeFrameRange_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Animation.Range.MarkerRange::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAnimationRangeMarkerRange_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Animation.Source.Embedded::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAnimationSourceEmbedded_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Animation.Source.Url::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAnimationSourceUrl_TypeAdapter(gson) as TypeAdapter<T>
      // ComponentContainer is matched on its own class only and does not cover any Component type.
      type.rawType == ComponentContainer::class.java -> com_eldevan_remote_ui_models_components_ExpressibleComponentContainer_TypeAdapter(gson) as TypeAdapter<T>
      // Accessory itself has no branch; each Accessory member below is matched by its exact class.
      type.rawType == Accessory.AccessoryBadge::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryBadge_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Accessory.AccessoryButton::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryButton_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Accessory.AccessoryCheckSelection::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryCheckSelection_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Accessory.AccessoryImage::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryImage_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Accessory.AccessoryImageButton::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryImageButton_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Accessory.AccessoryLottie::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryLottie_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Accessory.AccessoryStepper::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryStepper_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Accessory.AccessoryText::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryText_TypeAdapter(gson) as TypeAdapter<T>
      type.rawType == Accessory.AccessoryToggle::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryToggle_TypeAdapter(gson) as TypeAdapter<T>
      // This is the last branch. Any raw type not matched by this point, including every type
      // outside these model classes, gets null.
      type.rawType == Accessory.Chevron::class.java -> com_eldevan_remote_ui_models_components_ExpressibleAccessoryChevron_TypeAdapter(gson) as TypeAdapter<T>
      else -> return null
    }
  }

}
