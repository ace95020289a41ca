package com.eldevan.remote_ui.models.adapters

import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge.SelectTimeAndAgeOutput
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Permission.PermissionAction
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Permission.PermissionAction.RequestedPermission
import com.eldevan.remote_ui.models.actions.Action.Offline
import com.eldevan.remote_ui.models.actions.Action.OpenURL
import com.eldevan.remote_ui.models.actions.Action.Perform
import com.eldevan.remote_ui.models.actions.Action.Present
import com.eldevan.remote_ui.models.actions.Action.PublishValue
import com.eldevan.remote_ui.models.actions.Action.Push
import com.eldevan.remote_ui.models.actions.Action.ResetUsage
import com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Identifier
import com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Index
import com.eldevan.remote_ui.models.actions.ExpressibleActionAnalytics
import com.eldevan.remote_ui.models.actions.ExpressibleActionCopyToClipboard
import com.eldevan.remote_ui.models.actions.ExpressibleActionNative
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionAuthentication
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionDeleteUser
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionFacebookLogIn
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionGoogleLogIn
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionProvideAuthToken
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionDranebex
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionDranebexDranebexActionOpenConversationalAssistant
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionFunnel
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionGround
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionGroundGroundActionAutocompleteSelection
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearch
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearchDateSelection
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAge
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAgeSelectTimeAndAgeOutput
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionHomesDatesAction
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionHomesDatesActionDatesActionHomesDatesSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionHomesGuestAction
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionHomesGuestActionGuestActionHomesSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionInstagramStory
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionInstagramStoryInstagramStoryAction
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodging
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseInexactMatch
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseSuccess
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPassenger
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPassengerPassengerActionHomesSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPayment
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPaymentPaymentActionView
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPermission
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPermissionPermissionAction
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPlayIntegrity
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPlayIntegrityPlayIntegrityAction
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPublishValue
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionReadFromClipboard
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionRecaptcha
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionRecaptchaRecaptchaAction
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionScreenshot
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionScreenshotScreenshotAction
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionShare
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionShareShareAction
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionSubscription
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionSubscriptionSubscriptionActionWebPurchase
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionToast
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionToastToastAction
import com.eldevan.remote_ui.models.actions.ExpressibleActionOffline
import com.eldevan.remote_ui.models.actions.ExpressibleActionOfflineSourceRegister
import com.eldevan.remote_ui.models.actions.ExpressibleActionOfflineSourceSave
import com.eldevan.remote_ui.models.actions.ExpressibleActionOpenURL
import com.eldevan.remote_ui.models.actions.ExpressibleActionPerform
import com.eldevan.remote_ui.models.actions.ExpressibleActionPresent
import com.eldevan.remote_ui.models.actions.ExpressibleActionPublishValue
import com.eldevan.remote_ui.models.actions.ExpressibleActionPush
import com.eldevan.remote_ui.models.actions.ExpressibleActionResetUsage
import com.eldevan.remote_ui.models.actions.ExpressibleActionScrollTo
import com.eldevan.remote_ui.models.actions.ExpressibleActionScrollToTargetIdentifier
import com.eldevan.remote_ui.models.actions.ExpressibleActionScrollToTargetIndex
import com.eldevan.remote_ui.models.actions.ExpressibleActionSpecialize
import com.eldevan.remote_ui.models.actions.ExpressibleActionSubmit
import com.eldevan.remote_ui.models.actions.ExpressibleActionTearDown
import com.eldevan.remote_ui.models.actions.ExpressibleActionTrackUsage
import com.eldevan.remote_ui.models.actions.ExpressibleActionTrackingPing
import com.eldevan.remote_ui.models.actions.ExpressibleActionUpdate
import com.eldevan.remote_ui.models.actions.ExpressibleActionUpdateAppPreferences
import com.eldevan.remote_ui.models.actions.ExpressibleActionUpdateFromUI
import com.eldevan.remote_ui.models.components.Accessory
import com.eldevan.remote_ui.models.components.Alignment
import com.eldevan.remote_ui.models.components.Animation
import com.eldevan.remote_ui.models.components.Border
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery
import com.eldevan.remote_ui.models.components.Component.Primary.KDEChart
import com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection.RangeSelection
import com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection.SingleSelection
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.Content
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryBadge
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryButton
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryCheckSelection
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryImage
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryImageButton
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryLottie
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryStepper
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryText
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryAccessoryToggle
import com.eldevan.remote_ui.models.components.ExpressibleAccessoryChevron
import com.eldevan.remote_ui.models.components.ExpressibleAnimationHighlight
import com.eldevan.remote_ui.models.components.ExpressibleAnimationPart
import com.eldevan.remote_ui.models.components.ExpressibleAnimationRangeFrameRange
import com.eldevan.remote_ui.models.components.ExpressibleAnimationRangeMarkerRange
import com.eldevan.remote_ui.models.components.ExpressibleAnimationSourceEmbedded
import com.eldevan.remote_ui.models.components.ExpressibleAnimationSourceUrl
import com.eldevan.remote_ui.models.components.ExpressibleBorder
import com.eldevan.remote_ui.models.components.ExpressibleComponentCarousel
import com.eldevan.remote_ui.models.components.ExpressibleComponentCarouselLength
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentDecorationHairline
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroup
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupFillGradient
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupFillGradientImage
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupFillGradientMidStop
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupFillSolid
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupStyleCard
import com.eldevan.remote_ui.models.components.ExpressibleComponentGroupStyleFull
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayout
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentAligned
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentBadge
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentButton
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentComponentContent
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentField
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentHStack
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentImage
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentLineItem
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentLottie
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentMarkdownText
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentSkeleton
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentSlider
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentSpecialize
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentStepper
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentSurface
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentSurfaceGradientGradientStop
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentSurfaceGradientLinear
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentSurfaceGradientPoint
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentSwipeButton
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentText
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentTextArea
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentToggle
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentVStack
import com.eldevan.remote_ui.models.components.ExpressibleComponentLayoutContentZStack
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryBadge
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryBulletItem
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButton
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButtonRow
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButtonRowButtonBadgeDecoration
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButtonRowButtonRowStyleSecondary
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButtonRowTileButton
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryField
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryIllustration
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGallery
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGalleryAspectRatio
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGalleryLoadingIndicator
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGalleryOverlay
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryImageGalleryPage
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryKDEChart
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryKDEChartSelectionRangeSelection
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryKDEChartSelectionSingleSelection
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryLineItem
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryLottie
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryMarkdownText
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimarySlider
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimarySwipeButton
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryText
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryTextArea
import com.eldevan.remote_ui.models.components.ExpressibleComponentRow
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStyleCard
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStyleFlat
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStyleOutline
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStylePlain
import com.eldevan.remote_ui.models.components.ExpressibleComponentScrollSplit
import com.eldevan.remote_ui.models.components.ExpressibleComponentSpecialize
import com.eldevan.remote_ui.models.components.ExpressibleComponentSplit
import com.eldevan.remote_ui.models.components.ExpressibleComponentSplitDivider
import com.eldevan.remote_ui.models.components.ExpressibleComponentTimeRow
import com.eldevan.remote_ui.models.components.ExpressibleComponentTimeRowLine
import com.eldevan.remote_ui.models.components.ExpressibleComponentWrap
import com.eldevan.remote_ui.models.components.ExpressibleContentBadge
import com.eldevan.remote_ui.models.components.ExpressibleContentBulletItem
import com.eldevan.remote_ui.models.components.ExpressibleContentButton
import com.eldevan.remote_ui.models.components.ExpressibleContentHairline
import com.eldevan.remote_ui.models.components.ExpressibleContentLineItem
import com.eldevan.remote_ui.models.components.ExpressibleContentLottie
import com.eldevan.remote_ui.models.components.ExpressibleContentText
import com.eldevan.remote_ui.models.components.ExpressibleContentTopIllustration
import com.eldevan.remote_ui.models.components.ExpressibleExtendedTextStyle
import com.eldevan.remote_ui.models.components.ExpressibleHeaderSticky
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleLegacyAccessoryImage
import com.eldevan.remote_ui.models.components.ExpressibleLegacyIcon
import com.eldevan.remote_ui.models.components.ExpressibleLegacyNavigationItem
import com.eldevan.remote_ui.models.components.ExpressibleLegacyNavigationItemStyleStyleImage
import com.eldevan.remote_ui.models.components.ExpressibleLegacyNavigationItemStyleTitle
import com.eldevan.remote_ui.models.components.ExpressibleLegacyRowIllustration
import com.eldevan.remote_ui.models.components.ExpressibleMargin
import com.eldevan.remote_ui.models.components.ExpressibleMaskRounded
import com.eldevan.remote_ui.models.components.ExpressibleMaskRoundedCorners
import com.eldevan.remote_ui.models.components.ExpressibleMaskSvg
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentCalendar
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentCalendarDayTooltip
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentCalendarSelectionDay
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentCalendarSelectionRange
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentImageGalleryScreen
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentMapScreen
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentMapScreenMapInfoDetail
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentMapScreenMapInfoListed
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentMapScreenMarker
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentMapScreenMarkerCoordinates
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentMapScreenMarkerStyleBadge
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentTable
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentTakeover
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentWeb
import com.eldevan.remote_ui.models.components.ExpressibleScreenFooter
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigation
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentButtonContent
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentLayoutContent
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentSpecialize
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentSplitTiles
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentSplitTilesTileComponent
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTitle
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTitleWithSubtitle
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTripDetails
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTwoTitleWithSubtitle
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemImageItem
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemLayout
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemTitleItem
import com.eldevan.remote_ui.models.components.ExpressibleScreenSection
import com.eldevan.remote_ui.models.components.ExpressibleSharedFieldEntryCreditCard
import com.eldevan.remote_ui.models.components.ExpressibleSharedFieldEntryDate
import com.eldevan.remote_ui.models.components.ExpressibleSharedFieldEntryPhone
import com.eldevan.remote_ui.models.components.ExpressibleSharedFieldEntryPicker
import com.eldevan.remote_ui.models.components.ExpressibleSharedFieldEntryPickerValue
import com.eldevan.remote_ui.models.components.ExpressibleSharedFieldEntryTap
import com.eldevan.remote_ui.models.components.ExpressibleSharedFieldEntryText
import com.eldevan.remote_ui.models.components.ExpressibleSharedFieldEntryTime
import com.eldevan.remote_ui.models.components.ExpressibleSharedSliderSelectionRangeSelection
import com.eldevan.remote_ui.models.components.ExpressibleSharedSliderSelectionSingleSelection
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceBase64
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceLocal
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceRemote
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceRemoteRemoteImage
import com.eldevan.remote_ui.models.components.ExpressibleSizeModeFixed
import com.eldevan.remote_ui.models.components.ExpressibleSizedImage
import com.eldevan.remote_ui.models.components.ExpressibleSizedImageDecorationCornerRadius
import com.eldevan.remote_ui.models.components.ExpressibleSizedImageSize
import com.eldevan.remote_ui.models.components.ExpressibleSmallComponentBadge
import com.eldevan.remote_ui.models.components.ExpressibleSmallComponentSticker
import com.eldevan.remote_ui.models.components.ExtendedTextStyle
import com.eldevan.remote_ui.models.components.Header
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Image
import com.eldevan.remote_ui.models.components.ImmutableJsonObject
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Mask
import com.eldevan.remote_ui.models.components.PresentationStyle
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Shadow
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.SizeMode
import com.eldevan.remote_ui.models.components.SizeUnit
import com.eldevan.remote_ui.models.components.SizedImage
import com.eldevan.remote_ui.models.components.SmallComponent
import com.eldevan.remote_ui.models.components.VerticalAlignment
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.util.Currency
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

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
      type.rawType == Action.Native.FlightsAction.InstagramStory::class.java -> com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionInstagramStory_TypeAdapter(gson.getAdapter(object : TypeToken<Expressible<Action.Native.FlightsAction.InstagramStory.InstagramStoryAction>>() {})) as TypeAdapter<T>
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

  /**
   * Reads and writes Action.Analytics as an object with an event and optional properties, each an
   * Expressible. Decoding always yields an ExpressibleActionAnalytics.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionAnalytics_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.Analytics>() {
    private val eventAdapter: TypeAdapter<Expressible<String>>

    private val propertiesAdapter: TypeAdapter<Expressible<JsonObject?>>

    init {
      // The field adapters are looked up once per adapter instance rather than on every read or
      // write.
      eventAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String>>)
      propertiesAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          JsonObject::class.java) as TypeToken<Expressible<JsonObject?>>)
    }
    public override fun read(`in`: JsonReader): Action.Analytics? {
      // A JSON null is consumed and mapped to a null action instead of failing, so nullable action
      // fields decode cleanly.
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var __event: Expressible<String>? = null
      var __properties: Expressible<JsonObject?>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        val _name = `in`.nextName()
        // Each name is read before its value. A repeated key is read again and overwrites the
        // earlier value, so the last occurrence wins.
        when (_name) {
          "event" -> __event = eventAdapter.read(`in`)
          "properties" -> __properties = propertiesAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // The check runs only after the whole object is consumed, so keys may arrive in any order.
      // Only event is required; properties may stay null.
      requireNotNull(__event) { "Null or missing event for com.eldevan.remote_ui.models.actions.Action.Analytics" }
      return ExpressibleActionAnalytics(__event, __properties)
    }

    /**
     * A null value is written as a JSON null, mirroring read, so null round-trips.
     */
    public override fun write(out: JsonWriter, value: Action.Analytics?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Only ExpressibleActionAnalytics instances can be written. Any other Action.Analytics
      // implementation fails this cast with a ClassCastException before anything is written.
      val target = value as ExpressibleActionAnalytics
      out.beginObject()
      out.name("event")
      eventAdapter.write(out, target._event)
      // The properties key is written even when _properties is null. Its adapter decides what is
      // emitted for the value.
      out.name("properties")
      propertiesAdapter.write(out, target._properties)
      out.endObject()
    }
  }

  /**
   * Reads and writes Action.CopyToClipboard as an object with one required "value" key holding an
   * Expressible string.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionCopyToClipboard_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.CopyToClipboard>() {
    private val valueAdapter: TypeAdapter<Expressible<String>>

    init {
      valueAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String>>)
    }
    public override fun read(`in`: JsonReader): Action.CopyToClipboard? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var __value: Expressible<String>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        val _name = `in`.nextName()
        when (_name) {
          "value" -> __value = valueAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // A missing key and a value that its adapter read as null both end here, and both throw
      // IllegalArgumentException.
      requireNotNull(__value) { "Null or missing value for com.eldevan.remote_ui.models.actions.Action.CopyToClipboard" }
      return ExpressibleActionCopyToClipboard(__value)
    }

    public override fun write(out: JsonWriter, value: Action.CopyToClipboard?) {
      if (value == null) {
        out.nullValue()
        return
      }
      val target = value as ExpressibleActionCopyToClipboard
      out.beginObject()
      out.name("value")
      valueAdapter.write(out, target._value)
      out.endObject()
    }
  }

  /**
   * Reads and writes the DeleteUser action as an object whose required "action" key holds an
   * Expressible list of deferred actions.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionDeleteUser_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.Authentication.AuthenticationAction.DeleteUser>() {
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    init {
      // The nested calls build the type from the inside out: Deferred<Action>, then
      // List<Deferred<Action>>, then Expressible<List<Deferred<Action>>>. The cast is unchecked
      // because getParameterized returns a wildcard token.
      actionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java,
          Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    }
    public override fun read(`in`: JsonReader): Action.Native.FlightsAction.Authentication.AuthenticationAction.DeleteUser? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var __action: Expressible<List<Deferred<Action>>>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        val _name = `in`.nextName()
        when (_name) {
          "action" -> __action = actionAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      requireNotNull(__action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.DeleteUser" }
      return ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionDeleteUser(__action)
    }

    public override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Authentication.AuthenticationAction.DeleteUser?) {
      if (value == null) {
        out.nullValue()
        return
      }
      val target = value as ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionDeleteUser
      out.beginObject()
      out.name("action")
      actionAdapter.write(out, target._action)
      out.endObject()
    }
  }

  /**
   * Same shape as the DeleteUser adapter: one required "action" key with an Expressible list of
   * deferred actions.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionFacebookLogIn_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.Authentication.AuthenticationAction.FacebookLogIn>() {
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    init {
      actionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java,
          Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    }
    public override fun read(`in`: JsonReader): Action.Native.FlightsAction.Authentication.AuthenticationAction.FacebookLogIn? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var __action: Expressible<List<Deferred<Action>>>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        val _name = `in`.nextName()
        when (_name) {
          "action" -> __action = actionAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      requireNotNull(__action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.FacebookLogIn" }
      return ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionFacebookLogIn(__action)
    }

    public override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Authentication.AuthenticationAction.FacebookLogIn?) {
      if (value == null) {
        out.nullValue()
        return
      }
      val target = value as ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionFacebookLogIn
      out.beginObject()
      out.name("action")
      actionAdapter.write(out, target._action)
      out.endObject()
    }
  }

  /**
   * Same shape as the DeleteUser adapter, for GoogleLogIn.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionGoogleLogIn_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.Authentication.AuthenticationAction.GoogleLogIn>() {
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    init {
      actionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java,
          Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    }
    public override fun read(`in`: JsonReader): Action.Native.FlightsAction.Authentication.AuthenticationAction.GoogleLogIn? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var __action: Expressible<List<Deferred<Action>>>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        val _name = `in`.nextName()
        when (_name) {
          "action" -> __action = actionAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      requireNotNull(__action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.GoogleLogIn" }
      return ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionGoogleLogIn(__action)
    }

    public override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Authentication.AuthenticationAction.GoogleLogIn?) {
      if (value == null) {
        out.nullValue()
        return
      }
      val target = value as ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionGoogleLogIn
      out.beginObject()
      out.name("action")
      actionAdapter.write(out, target._action)
      out.endObject()
    }
  }

  /**
   * Unlike the other authentication adapters, the deferred action list sits under the key
   * "successAction" rather than "action".
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn>() {
    private val successActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    init {
      successActionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java,
          Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    }
    public override fun read(`in`: JsonReader): Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var __successAction: Expressible<List<Deferred<Action>>>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        val _name = `in`.nextName()
        when (_name) {
          "successAction" -> __successAction = successActionAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      requireNotNull(__successAction) { "Null or missing successAction for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn" }
      return ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn(__successAction)
    }

    public override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn?) {
      if (value == null) {
        out.nullValue()
        return
      }
      val target = value as ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn
      out.beginObject()
      out.name("successAction")
      successActionAdapter.write(out, target._successAction)
      out.endObject()
    }
  }

  /**
   * Reads and writes ProvideAuthToken as a JSON object with six keys, all of which are required
   * when reading.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionProvideAuthToken_TypeAdapter(gson: Gson): TypeAdapter<Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken>() {
    private val gson: Gson

    private val actionAdapter:
        TypeAdapter<Expressible<List<Deferred<Action>>>>

    private val refreshTokenAdapter: TypeAdapter<Expressible<String>>

    private val accessTokenAdapter: TypeAdapter<Expressible<String>>

    private val userIdAdapter: TypeAdapter<Expressible<String>>

    private val newUserAdapter: TypeAdapter<Expressible<Boolean>>

    private val accessTokenExpirationAdapter: TypeAdapter<Expressible<String>>

    init {
      this.gson = gson
      // The element type is built inside out: Deferred<Action>, then a List of that, then
      // Expressible of the list. getParameterized returns an untyped token, so the cast is
      // unchecked.
      this.actionAdapter =
          gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          TypeToken.getParameterized(List::class.java,
          TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)) as
              TypeAdapter<Expressible<List<Deferred<Action>>>>
      this.refreshTokenAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java)) as TypeAdapter<Expressible<String>>
      this.accessTokenAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java)) as TypeAdapter<Expressible<String>>
      this.userIdAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java)) as TypeAdapter<Expressible<String>>
      // Boolean is passed as its boxed class because a generic type argument cannot be a
      // primitive.
      this.newUserAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          Boolean::class.javaObjectType)) as TypeAdapter<Expressible<Boolean>>
      this.accessTokenExpirationAdapter =
          gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java)) as TypeAdapter<Expressible<String>>
    }

    override fun read(`in`: JsonReader):
        Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken? {
      // A JSON null is consumed with nextNull so the reader moves past it, and it reads as a null
      // model rather than an error.
      if (`in`.peek() === JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var action: Expressible<List<Deferred<Action>>>? = null
      var refreshToken: Expressible<String>? = null
      var accessToken: Expressible<String>? = null
      var userId: Expressible<String>? = null
      var newUser: Expressible<Boolean>? = null
      var accessTokenExpiration: Expressible<String>? = null
      // Keys may come in any order. If a key is repeated, the last value wins.
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "action" -> action= this.actionAdapter.read(`in`)
          "refreshToken" -> refreshToken= this.refreshTokenAdapter.read(`in`)
          "accessToken" -> accessToken= this.accessTokenAdapter.read(`in`)
          "userId" -> userId= this.userIdAdapter.read(`in`)
          "newUser" -> newUser= this.newUserAdapter.read(`in`)
          "accessTokenExpiration" -> accessTokenExpiration=
              this.accessTokenExpirationAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      // The object is closed before the required fields are checked, so a failed check leaves the
      // reader past the whole object.
      `in`.endObject()
      // A key that is missing, or that the adapter read as null, throws IllegalArgumentException
      // naming the field and the model. The first missing field in this order is the one reported.
      requireNotNull(action) {
          "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken"
          }
      requireNotNull(refreshToken) { "Null or missing refreshToken for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken"
          }
      requireNotNull(accessToken) { "Null or missing accessToken for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken"
          }
      requireNotNull(userId) { "Null or missing userId for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken"
          }
      requireNotNull(newUser) { "Null or missing newUser for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken"
          }
      requireNotNull(accessTokenExpiration) { "Null or missing accessTokenExpiration for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken"
          }
      return ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionProvideAuthToken(action,
          refreshToken, accessToken, userId, newUser, accessTokenExpiration)
    }

    override fun write(out: JsonWriter,
        provideauthtoken: Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken?) {
      if (provideauthtoken == null) {
        `out`.nullValue()
        return
      }
      // Only this concrete class exposes the underscore fields. Any other implementation of
      // ProvideAuthToken fails here with ClassCastException.
      provideauthtoken as ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionProvideAuthToken
      // Every key is always written, in the same names read() accepts, so written output reads
      // back into an equal set of fields.
      `out`.beginObject()
      `out`.name("action")
      this.actionAdapter.write(`out`, `provideauthtoken`._action)
      `out`.name("refreshToken")
      this.refreshTokenAdapter.write(`out`, `provideauthtoken`._refreshToken)
      `out`.name("accessToken")
      this.accessTokenAdapter.write(`out`, `provideauthtoken`._accessToken)
      `out`.name("userId")
      this.userIdAdapter.write(`out`, `provideauthtoken`._userId)
      `out`.name("newUser")
      this.newUserAdapter.write(`out`, `provideauthtoken`._newUser)
      `out`.name("accessTokenExpiration")
      this.accessTokenExpirationAdapter.write(`out`, `provideauthtoken`._accessTokenExpiration)
      `out`.endObject()
    }
  }

  /**
   * Reads and writes Authentication as an object with one required "action" key.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionAuthentication_TypeAdapter(gson: Gson): TypeAdapter<Action.Native.FlightsAction.Authentication>() {
    private val gson: Gson

    /**
     * The nested action goes through whatever adapter Gson resolves for Expressible of
     * AuthenticationAction, which may in turn reach the ProvideAuthToken adapter above.
     */
    private val actionAdapter:
        TypeAdapter<Expressible<Action.Native.FlightsAction.Authentication.AuthenticationAction>>

    init {
      this.gson = gson
      this.actionAdapter =
          gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          Action.Native.FlightsAction.Authentication.AuthenticationAction::class.java)) as
              TypeAdapter<Expressible<Action.Native.FlightsAction.Authentication.AuthenticationAction>>
    }

    override fun read(`in`: JsonReader): Action.Native.FlightsAction.Authentication? {
      if (`in`.peek() === JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var action:
          Expressible<Action.Native.FlightsAction.Authentication.AuthenticationAction>? = null
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "action" -> action= this.actionAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      requireNotNull(action) {
          "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Authentication"
          }
      return ExpressibleActionNativeFlightsActionAuthentication(action)
    }

    override fun write(out: JsonWriter, authentication: Action.Native.FlightsAction.Authentication?) {
      if (authentication == null) {
        `out`.nullValue()
        return
      }
      authentication as ExpressibleActionNativeFlightsActionAuthentication
      `out`.beginObject()
      `out`.name("action")
      this.actionAdapter.write(`out`, `authentication`._action)
      `out`.endObject()
    }
  }

  /**
   * Reads and writes Funnel. "action" is required. "fromHomeScreen" is optional and becomes null
   * when absent.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionFunnel_TypeAdapter(gson: Gson): TypeAdapter<Action.Native.FlightsAction.Funnel>() {
    private val gson: Gson

    /**
     * The action is kept as a raw JsonObject, so its contents are not checked against any model
     * here.
     */
    private val actionAdapter: TypeAdapter<Expressible<JsonObject>>

    private val fromHomeScreenAdapter: TypeAdapter<Expressible<Boolean?>>

    init {
      this.gson = gson
      this.actionAdapter =
          gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java)) as
              TypeAdapter<Expressible<JsonObject>>
      // The adapter is cast to a nullable Boolean to match the optional field. The underlying
      // token is the same as for a required Boolean.
      this.fromHomeScreenAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          Boolean::class.javaObjectType)) as TypeAdapter<Expressible<Boolean?>>
    }

    override fun read(`in`: JsonReader): Action.Native.FlightsAction.Funnel? {
      if (`in`.peek() === JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var action: Expressible<JsonObject>? = null
      var fromHomeScreen: Expressible<Boolean?>? = null
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "action" -> action= this.actionAdapter.read(`in`)
          "fromHomeScreen" -> fromHomeScreen= this.fromHomeScreenAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      requireNotNull(action) {
          "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Funnel"
          }
      // fromHomeScreen is passed through as null when the key was absent. Only action is checked.
      return ExpressibleActionNativeFlightsActionFunnel(action, fromHomeScreen)
    }

    override fun write(out: JsonWriter, funnel: Action.Native.FlightsAction.Funnel?) {
      if (funnel == null) {
        `out`.nullValue()
        return
      }
      funnel as ExpressibleActionNativeFlightsActionFunnel
      `out`.beginObject()
      `out`.name("action")
      this.actionAdapter.write(`out`, `funnel`._action)
      `out`.name("fromHomeScreen")
      this.fromHomeScreenAdapter.write(`out`, `funnel`._fromHomeScreen)
      `out`.endObject()
    }
  }

  /**
   * Reads and writes AutocompleteSelection. Only "selectAction" is required. Both query fields are
   * optional and stay null when absent.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionGroundGroundActionAutocompleteSelection_TypeAdapter(gson: Gson): TypeAdapter<Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection>() {
    private val gson: Gson

    private val selectActionAdapter:
        TypeAdapter<Expressible<List<Deferred<Action>>>>

    private val initialPickupQueryAdapter: TypeAdapter<Expressible<String?>>

    private val initialDropOffQueryAdapter: TypeAdapter<Expressible<String?>>

    init {
      this.gson = gson
      this.selectActionAdapter =
          gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          TypeToken.getParameterized(List::class.java,
          TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)) as
              TypeAdapter<Expressible<List<Deferred<Action>>>>
      // Both query adapters resolve the same type. They are kept apart only to mirror one field
      // per key.
      this.initialPickupQueryAdapter =
          gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java)) as TypeAdapter<Expressible<String?>>
      this.initialDropOffQueryAdapter =
          gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
          String::class.java)) as TypeAdapter<Expressible<String?>>
    }

    override fun read(`in`: JsonReader):
        Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection? {
      if (`in`.peek() === JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var selectAction: Expressible<List<Deferred<Action>>>? = null
      var initialPickupQuery: Expressible<String?>? = null
      var initialDropOffQuery: Expressible<String?>? = null
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "selectAction" -> selectAction= this.selectActionAdapter.read(`in`)
          "initialPickupQuery" -> initialPickupQuery= this.initialPickupQueryAdapter.read(`in`)
          "initialDropOffQuery" -> initialDropOffQuery=
              this.initialDropOffQueryAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      requireNotNull(selectAction) { "Null or missing selectAction for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection"
          }
      // Missing query keys reach the constructor as null rather than failing.
      return ExpressibleActionNativeFlightsActionGroundGroundActionAutocompleteSelection(selectAction,
          initialPickupQuery, initialDropOffQuery)
    }

    override fun write(out: JsonWriter,
        autocompleteselection: Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection?) {
      if (autocompleteselection == null) {
        `out`.nullValue()
        return
      }
      autocompleteselection as ExpressibleActionNativeFlightsActionGroundGroundActionAutocompleteSelection
      `out`.beginObject()
      `out`.name("selectAction")
      this.selectActionAdapter.write(`out`, `autocompleteselection`._selectAction)
      `out`.name("initialPickupQuery")
      this.initialPickupQueryAdapter.write(`out`, `autocompleteselection`._initialPickupQuery)
      `out`.name("initialDropOffQuery")
      this.initialDropOffQueryAdapter.write(`out`, `autocompleteselection`._initialDropOffQuery)
      `out`.endObject()
    }
  }

    /**
     * Gson adapter for the date-selection action: it reads the interface type and always builds
     * the Expressible implementation. Both fields are required.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearchDateSelection_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection?>() {
        /**
         * The field adapters are looked up once, when this adapter is built, and reused for every
         * read and write.
         */
        @Suppress("GrazieInspection")
        private val pickUpDateAdapter: TypeAdapter<Expressible<LocalDate>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalDate::class.java) as TypeToken<Expressible<LocalDate>>)
        private val dropOffDateAdapter: TypeAdapter<Expressible<LocalDate>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalDate::class.java) as TypeToken<Expressible<LocalDate>>)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection? {
            // A JSON null yields a null model rather than an error. write() mirrors this by
            // emitting null for a null value.
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var pickUpDate: Expressible<LocalDate>? = null
            var dropOffDate: Expressible<LocalDate>? = null
            while (reader.hasNext()) {
                // Keys may come in any order. Unknown keys are skipped, so extra server fields
                // never fail the parse. If a key repeats, the last value wins.
                when (reader.nextName()) {
                    "pickUpDate" -> pickUpDate = pickUpDateAdapter.read(reader)
                    "dropOffDate" -> dropOffDate = dropOffDateAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            // The whole object is consumed before validation, so the reader is past this object
            // even when a required field then throws.
            reader.endObject()
            // An absent key and an explicit null for that key both end up here, since the field
            // adapter's null result cannot be told apart from "never seen".
            if (pickUpDate == null) throw IllegalArgumentException("Null or missing pickUpDate for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection")
            if (dropOffDate == null) throw IllegalArgumentException("Null or missing dropOffDate for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection")
            return ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearchDateSelection(pickUpDate, dropOffDate)
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // write() only handles the Expressible implementation. Any other implementation of the
            // interface fails this cast with ClassCastException.
            val model: ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearchDateSelection = value as ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearchDateSelection
            // Keys are written in a fixed order regardless of the order they were read in.
            run {
                writer.beginObject()
                writer.name("pickUpDate")
                pickUpDateAdapter.write(writer, model._pickUpDate)
                writer.name("dropOffDate")
                dropOffDateAdapter.write(writer, model._dropOffDate)
                writer.endObject()
            }
        }
    }

    /**
     * Gson adapter for the condensed search action. Five fields are required and five are
     * optional.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearch_TypeAdapter(private val gson: Gson) : TypeAdapter<Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch?>() {
        private val presentStyleAdapter: TypeAdapter<Expressible<PresentationStyle>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, PresentationStyle::class.java) as TypeToken<Expressible<PresentationStyle>>)
        /**
         * The type is built inside out: Deferred<Action>, then List of that, then Expressible of
         * the list. The result must match the adapter registered for
         * Expressible<List<Deferred<Action>>>.
         */
        private val tapCalendarFieldActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(
                            Deferred::class.java,
                            Action::class.java
                        ).type
                    ).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )
        private val navigationTitleAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        /**
         * Nullability is not part of a Java Type, so this token is the same as navigationTitle's.
         * Only the Kotlin cast marks the value as String?.
         */
        private val initialPickupQueryAdapter: TypeAdapter<Expressible<String?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        private val initialDropOffQueryAdapter: TypeAdapter<Expressible<String?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)

        @Suppress("GrazieInspection")
        private val initialPickUpDateTimeAdapter: TypeAdapter<Expressible<LocalDateTime?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalDateTime::class.java) as TypeToken<Expressible<LocalDateTime?>>)
        private val initialDropOffDateTimeAdapter: TypeAdapter<Expressible<LocalDateTime?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalDateTime::class.java) as TypeToken<Expressible<LocalDateTime?>>)
        private val initialDriverAgeAdapter: TypeAdapter<Expressible<Int?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
        private val hideAgeSelectorAdapter: TypeAdapter<Expressible<Boolean>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean>>)
        private val onPerformSearchAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(
                            Deferred::class.java,
                            Action::class.java
                        ).type
                    ).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch? {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var presentStyle: Expressible<PresentationStyle>? = null
            var tapCalendarFieldAction: Expressible<List<Deferred<Action>>>? = null
            var navigationTitle: Expressible<String>? = null
            var initialPickupQuery: Expressible<String?>? = null
            var initialDropOffQuery: Expressible<String?>? = null
            var initialPickUpDateTime: Expressible<LocalDateTime?>? = null
            var initialDropOffDateTime: Expressible<LocalDateTime?>? = null
            var initialDriverAge: Expressible<Int?>? = null
            var hideAgeSelector: Expressible<Boolean>? = null
            var onPerformSearch: Expressible<List<Deferred<Action>>>? = null
            // Unknown keys are skipped, and a repeated key keeps its last value.
            while (reader.hasNext()) {
                val name = reader.nextName()
                @Suppress("ControlFlowWithEmptyBody") when (name) {
                    "presentStyle" -> presentStyle = presentStyleAdapter.read(reader)
                    "tapCalendarFieldAction" -> tapCalendarFieldAction = tapCalendarFieldActionAdapter.read(reader)
                    "navigationTitle" -> navigationTitle = navigationTitleAdapter.read(reader)
                    "initialPickupQuery" -> initialPickupQuery = initialPickupQueryAdapter.read(reader)
                    "initialDropOffQuery" -> initialDropOffQuery = initialDropOffQueryAdapter.read(reader)
                    "initialPickUpDateTime" -> initialPickUpDateTime = initialPickUpDateTimeAdapter.read(reader)
                    "initialDropOffDateTime" -> initialDropOffDateTime = initialDropOffDateTimeAdapter.read(reader)
                    "initialDriverAge" -> initialDriverAge = initialDriverAgeAdapter.read(reader)
                    "hideAgeSelector" -> hideAgeSelector = hideAgeSelectorAdapter.read(reader)
                    "onPerformSearch" -> onPerformSearch = onPerformSearchAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            // Only the five non-null fields are checked. The four initial* fields and
            // initialDriverAge may stay null when absent and are passed to the constructor as-is.
            reader.endObject()
            if (presentStyle == null) throw IllegalArgumentException("Null or missing presentStyle for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch")
            if (tapCalendarFieldAction == null) throw IllegalArgumentException("Null or missing tapCalendarFieldAction for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch")
            if (navigationTitle == null) throw IllegalArgumentException("Null or missing navigationTitle for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch")
            if (hideAgeSelector == null) throw IllegalArgumentException("Null or missing hideAgeSelector for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch")
            if (onPerformSearch == null) throw IllegalArgumentException("Null or missing onPerformSearch for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch")
            return ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearch(presentStyle, tapCalendarFieldAction, navigationTitle, initialPickupQuery, initialDropOffQuery, initialPickUpDateTime, initialDropOffDateTime, initialDriverAge, hideAgeSelector, onPerformSearch)
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // As in the date-selection adapter, this cast fails for any implementation other than
            // the Expressible one.
            val model: ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearch = value as ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearch
            run {
                // Every key is written, including optional ones holding null. How an empty value
                // is encoded is left to each field adapter.
                writer.beginObject()
                writer.name("presentStyle")
                presentStyleAdapter.write(writer, model._presentStyle)
                writer.name("tapCalendarFieldAction")
                tapCalendarFieldActionAdapter.write(writer, model._tapCalendarFieldAction)
                writer.name("navigationTitle")
                navigationTitleAdapter.write(writer, model._navigationTitle)
                writer.name("initialPickupQuery")
                initialPickupQueryAdapter.write(writer, model._initialPickupQuery)
                writer.name("initialDropOffQuery")
                initialDropOffQueryAdapter.write(writer, model._initialDropOffQuery)
                writer.name("initialPickUpDateTime")
                initialPickUpDateTimeAdapter.write(writer, model._initialPickUpDateTime)
                writer.name("initialDropOffDateTime")
                initialDropOffDateTimeAdapter.write(writer, model._initialDropOffDateTime)
                writer.name("initialDriverAge")
                initialDriverAgeAdapter.write(writer, model._initialDriverAge)
                writer.name("hideAgeSelector")
                hideAgeSelectorAdapter.write(writer, model._hideAgeSelector)
                writer.name("onPerformSearch")
                onPerformSearchAdapter.write(writer, model._onPerformSearch)
                writer.endObject()
            }
        }
    }

    /**
     * Here gson is only used to build the field adapters during construction, so it is not kept as
     * a property.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAgeSelectTimeAndAgeOutput_TypeAdapter(gson: Gson,) : TypeAdapter<SelectTimeAndAgeOutput>() {
        private val pickupTimeAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)
                    as TypeToken<Expressible<String>>)
        private val dropoffTimeAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)
                    as TypeToken<Expressible<String>>)
        private val ageAdapter: TypeAdapter<Expressible<Int>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
                    as TypeToken<Expressible<Int>>)

        /**
         * Same contract as the SelectTimeAndAge reader, but all three fields are required.
         */
        override fun read(`in`: JsonReader): SelectTimeAndAgeOutput? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var pickupTime: Expressible<String>? = null
            var dropoffTime: Expressible<String>? = null
            var age: Expressible<Int>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "pickupTime" -> {
                        pickupTime = pickupTimeAdapter.read(`in`)
                    }
                    "dropoffTime" -> {
                        dropoffTime = dropoffTimeAdapter.read(`in`)
                    }
                    "age" -> {
                        age = ageAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }

            `in`.endObject()

            // A failure here throws IllegalArgumentException naming the missing field.
            requireNotNull(pickupTime) { "Null or missing pickupTime for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge.SelectTimeAndAgeOutput" }
            requireNotNull(dropoffTime) { "Null or missing dropoffTime for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge.SelectTimeAndAgeOutput" }
            // Age is required at this level even though its inner value is Int?. The Expressible
            // wrapper must be present, but the value it carries may be null.
            requireNotNull(age) { "Null or missing age for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge.SelectTimeAndAgeOutput" }

            return ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAgeSelectTimeAndAgeOutput(
                pickupTime,
                dropoffTime,
                age,
            )
        }

        override fun write(out: JsonWriter, obj: SelectTimeAndAgeOutput?) {
            if (obj === null) {
                out.nullValue()
                return
            }

            // Only this Expressible implementation of SelectTimeAndAgeOutput is accepted. Any
            // other implementation throws ClassCastException.
            val expressible = obj as ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAgeSelectTimeAndAgeOutput
            out.beginObject()
            out.name("pickupTime")
            pickupTimeAdapter.write(out, expressible._pickupTime)
            out.name("dropoffTime")
            dropoffTimeAdapter.write(out, expressible._dropoffTime)
            out.name("age")
            ageAdapter.write(out, expressible._age)
            out.endObject()
        }
    }

  /**
   * Reads and writes HomesDatesSelect as a JSON object with the keys action, checkIn and checkOut,
   * all three required.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionHomesDatesActionDatesActionHomesDatesSelect_TypeAdapter(
      gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect>() {
      /**
       * An anonymous TypeToken subclass keeps the full generic type at runtime. A plain class
       * literal would lose the type arguments to erasure.
       */
      private val TYPE_TOKEN_ACTION = object: TypeToken<Expressible<List<Deferred<Action>>>>(){}

      /**
       * Adapters are looked up once, when this adapter is constructed, and are reused for every
       * read and write.
       */
      private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TYPE_TOKEN_ACTION)

      private val TYPE_TOKEN_CHECKIN = object: TypeToken<Expressible<LocalDate>>(){}

      private val checkInAdapter: TypeAdapter<Expressible<LocalDate>> = gson.getAdapter(TYPE_TOKEN_CHECKIN)

      private val TYPE_TOKEN_CHECKOUT = object: TypeToken<Expressible<LocalDate>>(){}

      /**
       * This has the same type as checkIn, so both dates are read and written the same way.
       */
      private val checkOutAdapter: TypeAdapter<Expressible<LocalDate>> = gson.getAdapter(TYPE_TOKEN_CHECKOUT)

      override fun read(reader: JsonReader): Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect? {
          // A JSON null is consumed and read as a null action, which leaves the reader positioned
          // after the value.
          if (reader.peek() == JsonToken.NULL) {
              reader.nextNull()
              return null
          }
          var action: Expressible<List<Deferred<Action>>>? = null
          var checkIn: Expressible<LocalDate>? = null
          var checkOut: Expressible<LocalDate>? = null
          reader.beginObject()
          while (reader.hasNext()) {
              // Unknown keys are skipped with skipValue, so extra fields in the payload do not
              // fail the read. If a key appears twice, the later value overwrites the earlier one.
              when (reader.nextName()) {
                  "action" -> action = actionAdapter.read(reader)
                  "checkIn" -> checkIn = checkInAdapter.read(reader)
                  "checkOut" -> checkOut = checkOutAdapter.read(reader)
                  else -> reader.skipValue()
              }
            }
          reader.endObject()
          // Checks run only after endObject, so keys may come in any order. A key whose value
          // reads back as null counts as missing, and the object is rejected with
          // IllegalArgumentException rather than built with a gap.
          if (action == null) throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect")
          if (checkIn == null) throw IllegalArgumentException("Null or missing checkIn for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect")
          if (checkOut == null) throw IllegalArgumentException("Null or missing checkOut for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect")
          return ExpressibleActionNativeFlightsActionHomesDatesActionDatesActionHomesDatesSelect(action, checkIn, checkOut)
      }

      override fun write(out: JsonWriter, value: Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect?) {
          // A null value is written as JSON null, which read turns back into null.
          if (value == null) {
              out.nullValue()
              return
          }
          // The cast assumes every HomesDatesSelect passed here is the expressible implementation.
          // Any other implementation fails with ClassCastException before anything is written.
          val expressible = value as ExpressibleActionNativeFlightsActionHomesDatesActionDatesActionHomesDatesSelect
          // Keys are written in the fixed order action, checkIn, checkOut. Read does not depend on
          // that order.
          out.beginObject()
          out.name("action")
          actionAdapter.write(out, expressible._action)
          out.name("checkIn")
          checkInAdapter.write(out, expressible._checkIn)
          out.name("checkOut")
          checkOutAdapter.write(out, expressible._checkOut)
          out.endObject()
          }
      }

    /**
     * Reads and writes SelectTimeAndAge as a JSON object keyed by field name. Each field is
     * delegated to the Gson adapter for its Expressible type.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAge_TypeAdapter(private val gson: Gson,) : TypeAdapter<SelectTimeAndAge>() {
        private val presentStyleAdapter: TypeAdapter<Expressible<PresentationStyle>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, PresentationStyle::class.java)
                    as TypeToken<Expressible<PresentationStyle>>)
        private val pickUpDateAdapter: TypeAdapter<Expressible<LocalDate>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalDate::class.java)
                    as TypeToken<Expressible<LocalDate>>)
        private val dropOffDateAdapter: TypeAdapter<Expressible<LocalDate>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalDate::class.java)
                    as TypeToken<Expressible<LocalDate>>)
        private val pickUpTimeAdapter: TypeAdapter<Expressible<LocalTime?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalTime::class.java)
                    as TypeToken<Expressible<LocalTime?>>)
        private val dropOffTimeAdapter: TypeAdapter<Expressible<LocalTime?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalTime::class.java)
                    as TypeToken<Expressible<LocalTime?>>)
        private val driverAgeAdapter: TypeAdapter<Expressible<Int?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
                    as TypeToken<Expressible<Int?>>)
        private val overrideTitleAdapter: TypeAdapter<Expressible<String?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)
                    as TypeToken<Expressible<String?>>)
        private val hideAgeSelectorAdapter: TypeAdapter<Expressible<Boolean?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType)
                    as TypeToken<Expressible<Boolean?>>)
        /**
         * In Kotlin, MutableList::class.java resolves to java.util.List. The token therefore
         * matches the List<Deferred<Action>> type declared on the property.
         */
        private val selectActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(MutableList::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)
                    as TypeToken<Expressible<List<Deferred<Action>>>>)

        /**
         * A JSON null becomes a null result. Otherwise the value must be an object, and a required
         * field that is missing fails the read after the whole object is consumed.
         */
        override fun read(`in`: JsonReader): SelectTimeAndAge? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var presentStyle: Expressible<PresentationStyle>? = null
            var pickUpDate: Expressible<LocalDate>? = null
            var dropOffDate: Expressible<LocalDate>? = null
            var pickUpTime: Expressible<LocalTime?>? = null
            var dropOffTime: Expressible<LocalTime?>? = null
            var driverAge: Expressible<Int?>? = null
            var overrideTitle: Expressible<String?>? = null
            var hideAgeSelector: Expressible<Boolean?>? = null
            var selectAction: Expressible<List<Deferred<Action>>>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "presentStyle" -> {
                        presentStyle = presentStyleAdapter.read(`in`)
                    }
                    "pickUpDate" -> {
                        pickUpDate = pickUpDateAdapter.read(`in`)
                    }
                    "dropOffDate" -> {
                        dropOffDate = dropOffDateAdapter.read(`in`)
                    }
                    "pickUpTime" -> {
                        pickUpTime = pickUpTimeAdapter.read(`in`)
                    }
                    "dropOffTime" -> {
                        dropOffTime = dropOffTimeAdapter.read(`in`)
                    }
                    "driverAge" -> {
                        driverAge = driverAgeAdapter.read(`in`)
                    }
                    "overrideTitle" -> {
                        overrideTitle = overrideTitleAdapter.read(`in`)
                    }
                    "hideAgeSelector" -> {
                        hideAgeSelector = hideAgeSelectorAdapter.read(`in`)
                    }
                    "selectAction" -> {
                        selectAction = selectActionAdapter.read(`in`)
                    }
                    else -> {
                        // Unknown keys are skipped so payloads with extra fields still parse.
                        // Without this the reader would still be on the value, and the next
                        // nextName call would throw. If a key repeats, the last value read wins.
                        `in`.skipValue()
                    }
                }
            }

            // The object is closed before validation, so the reader is past the object even when a
            // required field then fails.
            `in`.endObject()

            // Only these four are required, and a failure throws IllegalArgumentException. The
            // time, age, title and hide-selector fields may be missing and are passed on as null.
            requireNotNull(presentStyle) { "Null or missing presentStyle for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge" }
            requireNotNull(pickUpDate) { "Null or missing pickUpDate for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge" }
            requireNotNull(dropOffDate) { "Null or missing dropOffDate for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge" }
            requireNotNull(selectAction) { "Null or missing selectAction for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge" }

            return ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAge(
                presentStyle,
                pickUpDate,
                dropOffDate,
                pickUpTime,
                dropOffTime,
                driverAge,
                overrideTitle,
                hideAgeSelector,
                selectAction,
            )
        }

        /**
         * Field names match the keys accepted by read, so the written output reads back into an
         * equal set of fields. Every field is written in a fixed order, including the optional
         * ones.
         */
        override fun write(out: JsonWriter, obj: SelectTimeAndAge?) {
            if (obj === null) {
                out.nullValue()
                return
            }

            // The cast means write only accepts this Expressible implementation. Any other
            // SelectTimeAndAge throws ClassCastException here.
            val expressible = obj as ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAge
            out.beginObject()
            out.name("presentStyle")
            presentStyleAdapter.write(out, expressible._presentStyle)
            out.name("pickUpDate")
            pickUpDateAdapter.write(out, expressible._pickUpDate)
            out.name("dropOffDate")
            dropOffDateAdapter.write(out, expressible._dropOffDate)
            out.name("pickUpTime")
            pickUpTimeAdapter.write(out, expressible._pickUpTime)
            out.name("dropOffTime")
            dropOffTimeAdapter.write(out, expressible._dropOffTime)
            out.name("driverAge")
            driverAgeAdapter.write(out, expressible._driverAge)
            out.name("overrideTitle")
            overrideTitleAdapter.write(out, expressible._overrideTitle)
            out.name("hideAgeSelector")
            hideAgeSelectorAdapter.write(out, expressible._hideAgeSelector)
            out.name("selectAction")
            selectActionAdapter.write(out, expressible._selectAction)
            out.endObject()
        }
    }

    /**
     * Reads and writes Ground as an object with a single "action" key.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionGround_TypeAdapter(private val gson: Gson,) : TypeAdapter<Ground>() {
        /**
         * Which GroundAction subtype is read or written is decided by the adapter Gson resolves
         * for Expressible<GroundAction>, not by this class.
         */
        private val actionAdapter: TypeAdapter<Expressible<GroundAction>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, GroundAction::class.java)
                    as TypeToken<Expressible<GroundAction>>)

        override fun read(`in`: JsonReader): Ground? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var action: Expressible<GroundAction>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "action" -> {
                        action = actionAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }

            `in`.endObject()

            // A Ground with no "action" key, or whose action reads as null, is rejected here with
            // IllegalArgumentException.
            requireNotNull(action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground" }

            return ExpressibleActionNativeFlightsActionGround(action)
        }

        override fun write(out: JsonWriter, obj: Ground?) {
            if (obj === null) {
                out.nullValue()
                return
            }

            // Only this Expressible implementation of Ground is accepted. Any other implementation
            // throws ClassCastException.
            val expressible = obj as ExpressibleActionNativeFlightsActionGround
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, expressible._action)
            out.endObject()
        }
    }

  /**
   * Reads and writes HomesDatesAction as an object with one required key, action, holding the
   * nested DatesAction.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionHomesDatesAction_TypeAdapter(
      gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.HomesDatesAction>() {
      private val TYPE_TOKEN_ACTION = object: TypeToken<Expressible<Action.Native.FlightsAction.HomesDatesAction.DatesAction
  >>(){}

      private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.HomesDatesAction.DatesAction>> =
              gson.getAdapter(TYPE_TOKEN_ACTION) as
              TypeAdapter<Expressible<Action.Native.FlightsAction.HomesDatesAction.DatesAction
  >>

      override fun read(reader: JsonReader): Action.Native.FlightsAction.HomesDatesAction? {
          if (reader.peek() == JsonToken.NULL) {
              reader.nextNull()
              return null
          }
          var action: Expressible<Action.Native.FlightsAction.HomesDatesAction.DatesAction>? = null
          reader.beginObject()
          while (reader.hasNext()) {
              when (reader.nextName()) {
                  "action" -> action = actionAdapter.read(reader)
                  else -> reader.skipValue()
              }
            }
          reader.endObject()
          // A missing action, or one read back as null, rejects the whole object.
          if (action == null) throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesDatesAction")
          return ExpressibleActionNativeFlightsActionHomesDatesAction(action)
      }

      override fun write(out: JsonWriter, value: Action.Native.FlightsAction.HomesDatesAction?) {
          if (value == null) {
              out.nullValue()
              return
          }
          // A HomesDatesAction of another class throws ClassCastException here.
          val expressible = value as ExpressibleActionNativeFlightsActionHomesDatesAction
          out.beginObject()
          out.name("action")
          actionAdapter.write(out, expressible._action)
          out.endObject()
          }
      }

  /**
   * Reads and writes HomesSelect as an object with the keys action, guestsInfo, maxGuests and
   * maxPets. Only guestsInfo may be missing.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionHomesGuestActionGuestActionHomesSelect_TypeAdapter(
      gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.HomesGuestAction.GuestAction.HomesSelect>() {
      private val TYPE_TOKEN_ACTION = object: TypeToken<Expressible<List<Deferred<Action>>>>(){}

      private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TYPE_TOKEN_ACTION)
   as TypeAdapter<Expressible<List<Deferred<Action>>>>

      private val TYPE_TOKEN_GUESTSINFO = object:
          TypeToken<Expressible<Action.Native.FlightsAction.HomesGuestAction.GuestAction.GuestInfo?>>(){} 

      private val guestsInfoAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.HomesGuestAction.GuestAction.GuestInfo?>> =
              gson.getAdapter(TYPE_TOKEN_GUESTSINFO) as
              TypeAdapter<Expressible<Action.Native.FlightsAction.HomesGuestAction.GuestAction.GuestInfo?>>

      private val TYPE_TOKEN_MAXGUESTS = object: TypeToken<Expressible<Int>>(){}

      private val maxGuestsAdapter: TypeAdapter<Expressible<Int>> =
              gson.getAdapter(TYPE_TOKEN_MAXGUESTS) as
              TypeAdapter<Expressible<Int>>

      private val TYPE_TOKEN_MAXPETS = object: TypeToken<Expressible<Int>>(){}

      private val maxPetsAdapter: TypeAdapter<Expressible<Int>> = gson.getAdapter(TYPE_TOKEN_MAXPETS)
   as TypeAdapter<Expressible<Int>>

      override fun read(reader: JsonReader): Action.Native.FlightsAction.HomesGuestAction.GuestAction.HomesSelect? {
          if (reader.peek() == JsonToken.NULL) {
              reader.nextNull()
              return null
          }
          var action: Expressible<List<Deferred<Action>>>? = null
          var guestsInfo: Expressible<Action.Native.FlightsAction.HomesGuestAction.GuestAction.GuestInfo?>? = null
          var maxGuests: Expressible<Int>? = null
          var maxPets: Expressible<Int>? = null
          reader.beginObject()
          while (reader.hasNext()) {
              when (reader.nextName()) {
                  "action" -> action = actionAdapter.read(reader)
                  "guestsInfo" -> guestsInfo = guestsInfoAdapter.read(reader)
                  "maxGuests" -> maxGuests = maxGuestsAdapter.read(reader)
                  "maxPets" -> maxPets = maxPetsAdapter.read(reader)
                  else -> reader.skipValue()
              }
            }
          reader.endObject()
          if (action == null) throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesGuestAction.GuestAction.HomesSelect")
          // guestsInfo is not checked, unlike the other three fields. It may be absent or null and
          // reaches the constructor as null.
          if (maxGuests == null) throw IllegalArgumentException("Null or missing maxGuests for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesGuestAction.GuestAction.HomesSelect")
          if (maxPets == null) throw IllegalArgumentException("Null or missing maxPets for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesGuestAction.GuestAction.HomesSelect")
          return ExpressibleActionNativeFlightsActionHomesGuestActionGuestActionHomesSelect(action, guestsInfo, maxGuests, maxPets)
      }

      override fun write(out: JsonWriter, value: Action.Native.FlightsAction.HomesGuestAction.GuestAction.HomesSelect?) {
          if (value == null) {
              out.nullValue()
              return
          }
          // Same cast rule as the other adapters: a HomesSelect of another class throws
          // ClassCastException.
          val expressible = value as ExpressibleActionNativeFlightsActionHomesGuestActionGuestActionHomesSelect
          out.beginObject()
          out.name("action")
          actionAdapter.write(out, expressible._action)
          out.name("guestsInfo")
          // The guestsInfo key is always emitted. A null _guestsInfo is handed to
          // guestsInfoAdapter rather than the key being left out.
          guestsInfoAdapter.write(out, expressible._guestsInfo)
          out.name("maxGuests")
          maxGuestsAdapter.write(out, expressible._maxGuests)
          out.name("maxPets")
          maxPetsAdapter.write(out, expressible._maxPets)
          out.endObject()
          }
      }

  /**
   * Reads and writes HomesGuestAction as an object with one required key, action, holding the
   * nested GuestAction.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionHomesGuestAction_TypeAdapter(
      gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.HomesGuestAction>() {
      private val TYPE_TOKEN_ACTION = object: TypeToken<Expressible<Action.Native.FlightsAction.HomesGuestAction.GuestAction
  >>(){}

      private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.HomesGuestAction.GuestAction>> =
              gson.getAdapter(TYPE_TOKEN_ACTION) as
              TypeAdapter<Expressible<Action.Native.FlightsAction.HomesGuestAction.GuestAction
  >>

      override fun read(reader: JsonReader): Action.Native.FlightsAction.HomesGuestAction? {
          if (reader.peek() == JsonToken.NULL) {
              reader.nextNull()
              return null
          }
          var action: Expressible<Action.Native.FlightsAction.HomesGuestAction.GuestAction>? = null
          reader.beginObject()
          while (reader.hasNext()) {
              when (reader.nextName()) {
                  "action" -> action = actionAdapter.read(reader)
                  else -> reader.skipValue()
              }
            }
          reader.endObject()
          // Same rule as the other wrappers: without action, no HomesGuestAction is built.
          if (action == null) throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.HomesGuestAction")
          return ExpressibleActionNativeFlightsActionHomesGuestAction(action)
      }

      override fun write(out: JsonWriter, value: Action.Native.FlightsAction.HomesGuestAction?) {
          if (value == null) {
              out.nullValue()
              return
          }
          // A HomesGuestAction of another class throws ClassCastException here.
          val expressible = value as ExpressibleActionNativeFlightsActionHomesGuestAction
          out.beginObject()
          out.name("action")
          actionAdapter.write(out, expressible._action)
          out.endObject()
          }
      }

  /**
   * Reads and writes InstagramStoryAction as an object with the optional keys referralUrl and
   * background.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionInstagramStoryInstagramStoryAction_TypeAdapter(
      gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.InstagramStory.InstagramStoryAction>() {
      private val TYPE_TOKEN_REFERRALURL = object: TypeToken<Expressible<String?>>(){} 

      private val referralUrlAdapter: TypeAdapter<Expressible<String?>> =
              gson.getAdapter(TYPE_TOKEN_REFERRALURL) as
              TypeAdapter<Expressible<String?>>

      private val TYPE_TOKEN_BACKGROUND = object: TypeToken<Expressible<Image?>>(){} 

      private val backgroundAdapter: TypeAdapter<Expressible<Image?>> =
              gson.getAdapter(TYPE_TOKEN_BACKGROUND) as
              TypeAdapter<Expressible<Image?>>

      override fun read(reader: JsonReader): Action.Native.FlightsAction.InstagramStory.InstagramStoryAction? {
          if (reader.peek() == JsonToken.NULL) {
              reader.nextNull()
              return null
          }
          var referralUrl: Expressible<String?>? = null
          var background: Expressible<Image?>? = null
          reader.beginObject()
          while (reader.hasNext()) {
              when (reader.nextName()) {
                  "referralUrl" -> referralUrl = referralUrlAdapter.read(reader)
                  "background" -> background = backgroundAdapter.read(reader)
                  else -> reader.skipValue()
              }
            }
          reader.endObject()
          // Neither field is required. Both may be absent and reach the constructor as null, so an
          // empty object {} still yields an action.
          return ExpressibleActionNativeFlightsActionInstagramStoryInstagramStoryAction(referralUrl,
          background)
      }

      override fun write(out: JsonWriter, value: Action.Native.FlightsAction.InstagramStory.InstagramStoryAction?) {
          if (value == null) {
              out.nullValue()
              return
          }
          // An InstagramStoryAction of another class throws ClassCastException here.
          val expressible = value as ExpressibleActionNativeFlightsActionInstagramStoryInstagramStoryAction
          out.beginObject()
          out.name("referralUrl")
          // Both keys are always emitted, even when the field is null, so the written object
          // always has referralUrl and background.
          referralUrlAdapter.write(out, expressible._referralUrl)
          out.name("background")
          backgroundAdapter.write(out, expressible._background)
          out.endObject()
          }
      }

    /**
     * Unlike its siblings, this adapter receives its inner adapter from the caller instead of
     * resolving it from a Gson instance. The caller must supply an adapter for the
     * Expressible-wrapped InstagramStoryAction.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionInstagramStory_TypeAdapter(
        private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.InstagramStory.InstagramStoryAction>>
    ) : TypeAdapter<Action.Native.FlightsAction.InstagramStory>() {
        override fun read(`in`: JsonReader): Action.Native.FlightsAction.InstagramStory? {
            var action: Expressible<Action.Native.FlightsAction.InstagramStory.InstagramStoryAction>? = null
            // The null token must be checked before beginObject, which throws on anything but
            // BEGIN_OBJECT. JSON null therefore yields a null result rather than an error.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            while (`in`.hasNext()) {
                // Keys may arrive in any order, and unknown keys are skipped without failing. If a
                // key is repeated, the last occurrence wins because each read overwrites the
                // variable.
                when (`in`.nextName()) {
                    "action" -> action = actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // A missing "action" key and an explicit JSON null both leave action unset, so either
            // one fails here with IllegalArgumentException. A null for the whole object was
            // already handled above and returns null instead.
            requireNotNull(action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.InstagramStory" }
            return com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionInstagramStory(action)
        }

        /**
         * Writes the same single "action" key that read expects, so output from write can be read
         * back by read.
         */
        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.InstagramStory?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // The cast succeeds only for the Expressible implementation class. Any other
            // implementation of the Action interface throws ClassCastException instead of being
            // serialized.
            @Suppress("UNCHECKED_CAST")
            val instance = value as com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionInstagramStory
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, instance._action)
            out.endObject()
        }
    }

    /**
     * Inner adapters are looked up once, when this adapter is constructed, and reused for every
     * read and write.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionJsonViewerJsonViewerAction_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.JsonViewer.JsonViewerAction>() {
        /**
         * The TypeToken cast is unchecked. The parameterized token carries the full generic type,
         * Expressible<String>, so Gson picks the adapter for that type rather than for the raw
         * Expressible.
         */
        private val titleAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        /**
         * The payload is kept as a Gson JsonObject, so any nested structure is passed through
         * without a fixed schema.
         */
        private val jsonAdapter: TypeAdapter<Expressible<com.google.gson.JsonObject>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<com.google.gson.JsonObject>>)
        override fun read(`in`: JsonReader): Action.Native.FlightsAction.JsonViewer.JsonViewerAction? {
            var title: Expressible<String>? = null
            var json: Expressible<com.google.gson.JsonObject>? = null
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "title" -> title = titleAdapter.read(`in`)
                    "json" -> json = jsonAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            requireNotNull(title) { "Null or missing title for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.JsonViewer.JsonViewerAction" }
            requireNotNull(json) { "Null or missing json for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.JsonViewer.JsonViewerAction" }
            return com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionJsonViewerJsonViewerAction(title, json)
        }

        /**
         * Writes "title" before "json". The reader does not depend on this order.
         */
        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.JsonViewer.JsonViewerAction?) {
            if (value == null) {
                out.nullValue()
                return
            }
            @Suppress("UNCHECKED_CAST")
            val instance = value as com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionJsonViewerJsonViewerAction
            out.beginObject()
            out.name("title")
            titleAdapter.write(out, instance._title)
            out.name("json")
            jsonAdapter.write(out, instance._json)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionJsonViewer_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.JsonViewer>() {
        /**
         * The inner action adapter comes from Gson, so a JsonViewerAction inside the wrapper is
         * handled by whatever adapter Gson has registered for that type.
         */
        private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.JsonViewer.JsonViewerAction>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.JsonViewer.JsonViewerAction::class.java) as TypeToken<Expressible<Action.Native.FlightsAction.JsonViewer.JsonViewerAction>>)
        override fun read(`in`: JsonReader): Action.Native.FlightsAction.JsonViewer? {
            var action: Expressible<Action.Native.FlightsAction.JsonViewer.JsonViewerAction>? = null
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "action" -> action = actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            requireNotNull(action) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.JsonViewer" }
            return com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionJsonViewer(action)
        }

        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.JsonViewer?) {
            if (value == null) {
                out.nullValue()
                return
            }
            @Suppress("UNCHECKED_CAST")
            val instance = value as com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionJsonViewer
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, instance._action)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionDranebexDranebexActionContactSupport_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport>() {
        private val funnelTypeAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val attributesAdapter: TypeAdapter<Expressible<com.google.gson.JsonObject>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<com.google.gson.JsonObject>>)
        /**
         * The element type is nested inside the outer token: List<String> is built first, and its
         * Type is then passed as the argument of Expressible.
         */
        private val initialMessagesAdapter: TypeAdapter<Expressible<List<String>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, String::class.java).type) as TypeToken<Expressible<List<String>>>)
        private val productKeyAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Dranebex.ProductKey?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.Dranebex.ProductKey::class.java) as TypeToken<Expressible<Action.Native.FlightsAction.Dranebex.ProductKey?>>)
        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport? {
            var funnelType: Expressible<String>? = null
            var attributes: Expressible<com.google.gson.JsonObject>? = null
            var initialMessages: Expressible<List<String>>? = null
            var productKey: Expressible<Action.Native.FlightsAction.Dranebex.ProductKey?>? = null
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "funnelType" -> funnelType = funnelTypeAdapter.read(`in`)
                    "attributes" -> attributes = attributesAdapter.read(`in`)
                    "initialMessages" -> initialMessages = initialMessagesAdapter.read(`in`)
                    "productKey" -> productKey = productKeyAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // The three checks run in field order, so when several fields are missing, the
            // exception names only the first missing one.
            requireNotNull(funnelType) { "Null or missing funnelType for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport" }
            requireNotNull(attributes) { "Null or missing attributes for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport" }
            requireNotNull(initialMessages) { "Null or missing initialMessages for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport" }
            // productKey has no requireNotNull check, so ContactSupport is built with a null
            // productKey when the key is absent or null. The other three fields are mandatory.
            return com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionDranebexDranebexActionContactSupport(funnelType, attributes, initialMessages, productKey)
        }

        /**
         * Writes all four keys in a fixed order. The reader accepts them in any order.
         */
        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport?) {
            if (value == null) {
                out.nullValue()
                return
            }
            @Suppress("UNCHECKED_CAST")
            val instance = value as com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionDranebexDranebexActionContactSupport
            out.beginObject()
            out.name("funnelType")
            funnelTypeAdapter.write(out, instance._funnelType)
            out.name("attributes")
            attributesAdapter.write(out, instance._attributes)
            out.name("initialMessages")
            initialMessagesAdapter.write(out, instance._initialMessages)
            // The "productKey" name is always emitted, even when _productKey is null. Whether a
            // null value is actually written depends on productKeyAdapter and on the writer's
            // serializeNulls setting.
            out.name("productKey")
            productKeyAdapter.write(out, instance._productKey)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionDranebexDranebexActionOpenConversationalAssistant_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant>() {
        private val funnelTypeAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val attributesAdapter: TypeAdapter<Expressible<com.google.gson.JsonObject>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<com.google.gson.JsonObject>>)
        private val assistantIdAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val productKeyAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Dranebex.ProductKey?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.Dranebex.ProductKey::class.java) as TypeToken<Expressible<Action.Native.FlightsAction.Dranebex.ProductKey?>>)
        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant? {
            var funnelType: Expressible<String>? = null
            var attributes: Expressible<com.google.gson.JsonObject>? = null
            var assistantId: Expressible<String>? = null
            var productKey: Expressible<Action.Native.FlightsAction.Dranebex.ProductKey?>? = null
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "funnelType" -> funnelType = funnelTypeAdapter.read(`in`)
                    "attributes" -> attributes = attributesAdapter.read(`in`)
                    "assistantId" -> assistantId = assistantIdAdapter.read(`in`)
                    "productKey" -> productKey = productKeyAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            requireNotNull(funnelType) { "Null or missing funnelType for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant" }
            requireNotNull(attributes) { "Null or missing attributes for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant" }
            // All three of funnelType, attributes and assistantId must be present. The first one
            // missing decides the exception message.
            requireNotNull(assistantId) { "Null or missing assistantId for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant" }
            // As with ContactSupport, productKey is the only optional field here. Its null passes
            // straight to the constructor, while the other three fields throw if absent.
            return com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionDranebexDranebexActionOpenConversationalAssistant(funnelType, attributes, assistantId, productKey)
        }

        override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Same cast as the other adapters: a value that is not this implementation class
            // throws ClassCastException.
            val instance = value as com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionDranebexDranebexActionOpenConversationalAssistant
            out.beginObject()
            out.name("funnelType")
            funnelTypeAdapter.write(out, instance._funnelType)
            out.name("attributes")
            attributesAdapter.write(out, instance._attributes)
            out.name("assistantId")
            assistantIdAdapter.write(out, instance._assistantId)
            // The "productKey" name is written unconditionally, so a null _productKey reaches
            // productKeyAdapter rather than being skipped here.
            out.name("productKey")
            productKeyAdapter.write(out, instance._productKey)
            out.endObject()
        }
    }

    public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionDranebex_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Dranebex>() {
        /**
         * The adapter is resolved from gson once, at construction, and reused for every read and
         * write.
         */
        private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Dranebex.DranebexAction>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
                        Action.Native.FlightsAction.Dranebex.DranebexAction::class.java)
                        as TypeToken<Expressible<Action.Native.FlightsAction.Dranebex.DranebexAction>>)

        public open override fun read(reader: JsonReader): Action.Native.FlightsAction.Dranebex? {
            // Peeking before beginObject lets a JSON null yield null instead of failing on a
            // non-object token.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var action: Expressible<Action.Native.FlightsAction.Dranebex.DranebexAction>? = null
            // Keys may come in any order and unknown keys are skipped. If a key repeats, the last
            // value wins.
            while (reader.hasNext()) {
                when (reader.nextName()){
                    "action" -> {
                                action = actionAdapter.read(reader)
                    }
                    else -> reader.skipValue()
                }
            }
            // This consumes the closing brace, leaving the reader positioned after the object for
            // the caller.
            reader.endObject()
            // The check covers both an absent "action" key and a value that actionAdapter read
            // back as null.
            if (action === null) {
                throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Dranebex")
            }
            return ExpressibleActionNativeFlightsActionDranebex(action!!)
        }

        public open override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Dranebex?) {
            if (value === null) {
                out.nullValue()
                return
            }
            value as ExpressibleActionNativeFlightsActionDranebex
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, value._action)
            out.endObject()
        }
    }

    public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Lodging.LodgingAction.Details>() {
        /**
         * lodgingIdAdapter and lodgingFunnelTypeAdapter use the same type token but are held as
         * separate fields.
         */
        private val lodgingIdAdapter: TypeAdapter<Expressible<String>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)
                        as TypeToken<Expressible<String>>)

        private val dateRangeAdapter: TypeAdapter<Expressible<JsonObject>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java)
                        as TypeToken<Expressible<JsonObject>>)

        private val lodgingFunnelTypeAdapter: TypeAdapter<Expressible<String>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)
                        as TypeToken<Expressible<String>>)

        public open override fun read(reader: JsonReader): Action.Native.FlightsAction.Lodging.LodgingAction.Details? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var lodgingId: Expressible<String>? = null
            var dateRange: Expressible<JsonObject>? = null
            var lodgingFunnelType: Expressible<String>? = null
            while (reader.hasNext()) {
                when (reader.nextName()){
                    "lodgingId" -> {
                                lodgingId = lodgingIdAdapter.read(reader)
                    }
                    "dateRange" -> {
                                dateRange = dateRangeAdapter.read(reader)
                    }
                    "lodgingFunnelType" -> {
                                lodgingFunnelType = lodgingFunnelTypeAdapter.read(reader)
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // The checks run after the whole object is consumed, in this order, so only the first
            // missing field is reported. For example, with lodgingId and dateRange both missing,
            // only lodgingId is named.
            if (lodgingId === null) {
                throw IllegalArgumentException("Null or missing lodgingId for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.Details")
            }
            if (dateRange === null) {
                throw IllegalArgumentException("Null or missing dateRange for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.Details")
            }
            if (lodgingFunnelType === null) {
                throw IllegalArgumentException("Null or missing lodgingFunnelType for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.Details")
            }
            return ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails(lodgingId!!, dateRange!!,
                    lodgingFunnelType!!)
        }

        /**
         * The null handling mirrors read: a null value writes JSON null, and read returns null for
         * it.
         */
        public open override fun write(out: JsonWriter, value: Action.Native.FlightsAction.Lodging.LodgingAction.Details?) {
            if (value === null) {
                out.nullValue()
                return
            }
            value as ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails
            out.beginObject()
            out.name("lodgingId")
            lodgingIdAdapter.write(out, value._lodgingId)
            out.name("dateRange")
            dateRangeAdapter.write(out, value._dateRange)
            out.name("lodgingFunnelType")
            lodgingFunnelTypeAdapter.write(out, value._lodgingFunnelType)
            out.endObject()
        }
    }

    public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseInexactMatch_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch>() {
        private val lodgingAdapter: TypeAdapter<Expressible<JsonObject>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java)
                        as TypeToken<Expressible<JsonObject>>)

        private val productAdapter: TypeAdapter<Expressible<JsonObject>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java)
                        as TypeToken<Expressible<JsonObject>>)

        /**
         * Kotlin nullability does not reach the Java type token. This token is identical to the
         * other JsonObject tokens; only the declared Kotlin type marks room as optional.
         */
        private val roomAdapter: TypeAdapter<Expressible<JsonObject?>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java)
                        as TypeToken<Expressible<JsonObject?>>)

        private val roomsCountAdapter: TypeAdapter<Expressible<Int>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
                        as TypeToken<Expressible<Int>>)

        private val refundOptionsAdapter: TypeAdapter<Expressible<JsonObject>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java)
                        as TypeToken<Expressible<JsonObject>>)

        private val trackingPropertiesAdapter: TypeAdapter<Expressible<JsonObject>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java)
                        as TypeToken<Expressible<JsonObject>>)

        private val isPayLaterAdapter: TypeAdapter<Expressible<Boolean>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType)
                        as TypeToken<Expressible<Boolean>>)

        public open override fun read(reader: JsonReader): Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var lodging: Expressible<JsonObject>? = null
            var product: Expressible<JsonObject>? = null
            var room: Expressible<JsonObject?>? = null
            var roomsCount: Expressible<Int>? = null
            var refundOptions: Expressible<JsonObject>? = null
            var trackingProperties: Expressible<JsonObject>? = null
            var isPayLater: Expressible<Boolean>? = null
            while (reader.hasNext()) {
                when (reader.nextName()){
                    "lodging" -> {
                                lodging = lodgingAdapter.read(reader)
                    }
                    "product" -> {
                                product = productAdapter.read(reader)
                    }
                    "room" -> {
                                room = roomAdapter.read(reader)
                    }
                    "roomsCount" -> {
                                roomsCount = roomsCountAdapter.read(reader)
                    }
                    "refundOptions" -> {
                                refundOptions = refundOptionsAdapter.read(reader)
                    }
                    "trackingProperties" -> {
                                trackingProperties =
                                        trackingPropertiesAdapter.read(reader)
                    }
                    "isPayLater" -> {
                                isPayLater = isPayLaterAdapter.read(reader)
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            if (lodging === null) {
                throw IllegalArgumentException("Null or missing lodging for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch")
            }
            if (product === null) {
                throw IllegalArgumentException("Null or missing product for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch")
            }
            // room is the one field with no check. An absent room passes null to the constructor
            // instead of throwing.
            if (roomsCount === null) {
                throw IllegalArgumentException("Null or missing roomsCount for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch")
            }
            if (refundOptions === null) {
                throw IllegalArgumentException("Null or missing refundOptions for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch")
            }
            if (trackingProperties === null) {
                throw IllegalArgumentException("Null or missing trackingProperties for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch")
            }
            if (isPayLater === null) {
                throw IllegalArgumentException("Null or missing isPayLater for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch")
            }
            // The arguments are positional and must follow the constructor's parameter order, with
            // room third.
            return ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseInexactMatch(lodging!!,
                    product!!, room, roomsCount!!, refundOptions!!, trackingProperties!!, isPayLater!!)
        }

        public open override fun write(out: JsonWriter,
                value: Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.InexactMatch?) {
            if (value === null) {
                out.nullValue()
                return
            }
            value as ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseInexactMatch
            out.beginObject()
            out.name("lodging")
            lodgingAdapter.write(out, value._lodging)
            out.name("product")
            productAdapter.write(out, value._product)
            out.name("room")
            // The "room" key is always written, even when the value is null. What appears after it
            // is whatever roomAdapter writes for null.
            roomAdapter.write(out, value._room)
            out.name("roomsCount")
            roomsCountAdapter.write(out, value._roomsCount)
            out.name("refundOptions")
            refundOptionsAdapter.write(out, value._refundOptions)
            out.name("trackingProperties")
            trackingPropertiesAdapter.write(out, value._trackingProperties)
            out.name("isPayLater")
            isPayLaterAdapter.write(out, value._isPayLater)
            out.endObject()
        }
    }

    /**
     * Reads and writes the Success session response. room is its only optional field.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseSuccess_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success>() {

        private val lodgingAdapter: TypeAdapter<Expressible<JsonObject>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject>>)

        private val productAdapter: TypeAdapter<Expressible<JsonObject>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject>>)

        /**
         * The nullable type argument is only a Kotlin view of the same erased
         * Expressible<JsonObject> token; room may be absent or null.
         */
        private val roomAdapter: TypeAdapter<Expressible<JsonObject?>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject?>>)

        /**
         * The boxed Integer class is passed because a type argument must be a reference type;
         * Int::class.java would be the primitive int.
         */
        private val roomsCountAdapter: TypeAdapter<Expressible<Int>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as TypeToken<Expressible<Int>>)

        private val refundOptionsAdapter: TypeAdapter<Expressible<JsonObject>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject>>)

        private val trackingPropertiesAdapter: TypeAdapter<Expressible<JsonObject>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject>>)

        /**
         * The boxed java.lang.Boolean is passed for the same reason as Integer above; Kotlin's
         * Boolean::class.java is the primitive.
         */
        private val isPayLaterAdapter: TypeAdapter<Expressible<Boolean>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, java.lang.Boolean::class.java) as TypeToken<Expressible<Boolean>>)

        override fun read(
            `in`: JsonReader
        ): Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success? {
            // A JSON null becomes a null Success, and the null token is consumed.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var lodging: Expressible<JsonObject>? = null
            var product: Expressible<JsonObject>? = null
            var room: Expressible<JsonObject?>? = null
            var roomsCount: Expressible<Int>? = null
            var refundOptions: Expressible<JsonObject>? = null
            var trackingProperties: Expressible<JsonObject>? = null
            var isPayLater: Expressible<Boolean>? = null

            // Unknown keys are skipped, and for a repeated key the last value wins.
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "lodging" -> lodging = lodgingAdapter.read(`in`)
                    "product" -> product = productAdapter.read(`in`)
                    "room" -> room = roomAdapter.read(`in`)
                    "roomsCount" -> roomsCount = roomsCountAdapter.read(`in`)
                    "refundOptions" -> refundOptions = refundOptionsAdapter.read(`in`)
                    "trackingProperties" -> trackingProperties = trackingPropertiesAdapter.read(`in`)
                    "isPayLater" -> isPayLater = isPayLaterAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // A missing lodging, product, roomsCount, refundOptions, trackingProperties or
            // isPayLater throws IllegalArgumentException naming the field. room passes through as
            // null.
            return ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseSuccess(
                lodging ?: throw IllegalArgumentException("Null or missing lodging for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success"),
                product ?: throw IllegalArgumentException("Null or missing product for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success"),
                room,
                roomsCount ?: throw IllegalArgumentException("Null or missing roomsCount for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success"),
                refundOptions ?: throw IllegalArgumentException("Null or missing refundOptions for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success"),
                trackingProperties ?: throw IllegalArgumentException("Null or missing trackingProperties for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success"),
                isPayLater ?: throw IllegalArgumentException("Null or missing isPayLater for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success")
            )
        }

        override fun write(
            out: JsonWriter,
            value: Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse.Success?
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only the generated implementation exposes the underscored fields, so writing any
            // other Success implementation fails here with a ClassCastException.
            val model = value as ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseSuccess
            // All seven keys are always written in a fixed order, room included even when empty.
            out.beginObject()
            out.name("lodging")
            lodgingAdapter.write(out, model._lodging)
            out.name("product")
            productAdapter.write(out, model._product)
            out.name("room")
            roomAdapter.write(out, model._room)
            out.name("roomsCount")
            roomsCountAdapter.write(out, model._roomsCount)
            out.name("refundOptions")
            refundOptionsAdapter.write(out, model._refundOptions)
            out.name("trackingProperties")
            trackingPropertiesAdapter.write(out, model._trackingProperties)
            out.name("isPayLater")
            isPayLaterAdapter.write(out, model._isPayLater)
            out.endObject()
        }
    }

    /**
     * Reads and writes ExerciseV2 as a JSON object of Expressible fields. Keys may come in any
     * order, and unknown keys are ignored.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2>() {

        /**
         * Adapters are resolved once, when this adapter is built, not on each read. The cast is
         * unchecked because getParameterized returns a wildcard TypeToken.
         */
        private val cancellationLinkAdapter: TypeAdapter<Expressible<JsonObject>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject>>)

        private val depositAmountAdapter: TypeAdapter<Expressible<String>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        private val voucherIdAdapter: TypeAdapter<Expressible<String>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        private val bookingEntryTypeAdapter: TypeAdapter<Expressible<String>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        private val exerciseSessionResponseAdapter: TypeAdapter<
            Expressible<Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse>
        > = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse::class.java) as TypeToken<Expressible<Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse>>)

        private val sessionIdAdapter: TypeAdapter<Expressible<String>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        private val quoteResponseAdapter: TypeAdapter<Expressible<JsonObject>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject>>)

        /**
         * Kotlin nullability is erased at runtime, so this token matches the other
         * Expressible<String> tokens and Gson returns an adapter for the same type. The nullable
         * value is allowed by the model, not by a different adapter.
         */
        private val carrotCashOfferCopyAdapter: TypeAdapter<Expressible<String?>> = gson
            .getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)

        override fun read(
            `in`: JsonReader
        ): Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2? {
            // A JSON null becomes a null model. The token is consumed so the reader stays in step
            // with its parent.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            // Every field starts unset. A key that never appears leaves it null, and the checks
            // after the loop then reject it.
            var cancellationLink: Expressible<JsonObject>? = null
            var depositAmount: Expressible<String>? = null
            var voucherId: Expressible<String>? = null
            var bookingEntryType: Expressible<String>? = null
            var exerciseSessionResponse: Expressible<Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse>? = null
            var sessionId: Expressible<String>? = null
            var quoteResponse: Expressible<JsonObject>? = null
            var carrotCashOfferCopy: Expressible<String?>? = null

            `in`.beginObject()
            // If a key repeats, the last value read wins. Unknown keys are skipped whole, so extra
            // server fields don't break parsing.
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "cancellationLink" -> cancellationLink = cancellationLinkAdapter.read(`in`)
                    "depositAmount" -> depositAmount = depositAmountAdapter.read(`in`)
                    "voucherId" -> voucherId = voucherIdAdapter.read(`in`)
                    "bookingEntryType" -> bookingEntryType = bookingEntryTypeAdapter.read(`in`)
                    "exerciseSessionResponse" -> exerciseSessionResponse = exerciseSessionResponseAdapter.read(`in`)
                    "sessionId" -> sessionId = sessionIdAdapter.read(`in`)
                    "quoteResponse" -> quoteResponse = quoteResponseAdapter.read(`in`)
                    "carrotCashOfferCopy" -> carrotCashOfferCopy = carrotCashOfferCopyAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            // This consumes the closing brace. It must run before the required-field checks so a
            // thrown error leaves no half-read object in the caller's view.
            `in`.endObject()
            // carrotCashOfferCopy is optional; every other field is required.
            return ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2(
                cancellationLink ?: throw IllegalArgumentException("Null or missing cancellationLink for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2"),
                depositAmount ?: throw IllegalArgumentException("Null or missing depositAmount for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2"),
                voucherId ?: throw IllegalArgumentException("Null or missing voucherId for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2"),
                bookingEntryType ?: throw IllegalArgumentException("Null or missing bookingEntryType for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2"),
                exerciseSessionResponse ?: throw IllegalArgumentException("Null or missing exerciseSessionResponse for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2"),
                sessionId ?: throw IllegalArgumentException("Null or missing sessionId for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2"),
                quoteResponse ?: throw IllegalArgumentException("Null or missing quoteResponse for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2"),
                carrotCashOfferCopy
            )
        }

        override fun write(
            out: JsonWriter,
            value: Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2?
        ) {
            // A null model writes JSON null, which read turns back into null.
            if (value == null) {
                out.nullValue()
                return
            }
            // Only the generated implementation exposes the underscored fields, so writing any
            // other implementation of ExerciseV2 fails here with a ClassCastException.
            val model = value as ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2
            // Every key is always written, in a fixed order, including carrotCashOfferCopy when it
            // holds nothing. read accepts any key order, so the two stay compatible.
            out.beginObject()
            out.name("cancellationLink")
            cancellationLinkAdapter.write(out, model._cancellationLink)
            out.name("depositAmount")
            depositAmountAdapter.write(out, model._depositAmount)
            out.name("voucherId")
            voucherIdAdapter.write(out, model._voucherId)
            out.name("bookingEntryType")
            bookingEntryTypeAdapter.write(out, model._bookingEntryType)
            out.name("exerciseSessionResponse")
            exerciseSessionResponseAdapter.write(out, model._exerciseSessionResponse)
            out.name("sessionId")
            sessionIdAdapter.write(out, model._sessionId)
            out.name("quoteResponse")
            quoteResponseAdapter.write(out, model._quoteResponse)
            out.name("carrotCashOfferCopy")
            carrotCashOfferCopyAdapter.write(out, model._carrotCashOfferCopy)
            out.endObject()
        }
    }

    /**
     * Reads and writes the Passenger HomesSelect action as an object with the keys action,
     * dateForAge and selectedPerson. Only action is required.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPassengerPassengerActionHomesSelect_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Passenger.PassengerAction.HomesSelect>() {

        /**
         * The field adapters are looked up from gson once per adapter instance, not on every read
         * or write. The cast only restores the generic type that getParameterized loses; it
         * performs no check at runtime.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson
            .getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )
        /**
         * The token carries only LocalDate. The nullability in the declared type is not encoded in
         * it.
         */
        private val dateForAgeAdapter: TypeAdapter<Expressible<LocalDate?>> = gson
            .getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    LocalDate::class.java
                ) as TypeToken<Expressible<LocalDate?>>
            )
        private val selectedPersonAdapter: TypeAdapter<Expressible<String?>> = gson
            .getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    String::class.java
                ) as TypeToken<Expressible<String?>>
            )

        override fun write(
            out: JsonWriter,
            value: Action.Native.FlightsAction.Passenger.PassengerAction.HomesSelect?
        ) {
            when (value) {
                null -> out.nullValue()
                else -> {
                    // The declared type is the interface, but only the Expressible implementation
                    // is written. Any other implementation of HomesSelect fails here with a
                    // ClassCastException before anything is written.
                    val select = value as ExpressibleActionNativeFlightsActionPassengerPassengerActionHomesSelect
                    out.beginObject()
                    // Every key is always written, even when its field is null. A null field is
                    // handed to its adapter as is, so the output shape does not depend on which
                    // fields are set.
                    out.name("action")
                    actionAdapter.write(out, select._action)
                    out.name("dateForAge")
                    dateForAgeAdapter.write(out, select._dateForAge)
                    out.name("selectedPerson")
                    selectedPersonAdapter.write(out, select._selectedPerson)
                    out.endObject()
                }
            }
        }

        override fun read(`in`: JsonReader):
            Action.Native.FlightsAction.Passenger.PassengerAction.HomesSelect? {
            var action: Expressible<List<Deferred<Action>>>? = null
            var dateForAge: Expressible<LocalDate?>? = null
            var selectedPerson: Expressible<String?>? = null
            return when (`in`.peek()) {
                // The null token must be consumed so the reader moves past it. A JSON null yields
                // a null HomesSelect, not an exception.
                JsonToken.NULL -> {
                    `in`.nextNull()
                    null
                }
                else -> {
                    `in`.beginObject()
                    while (`in`.hasNext()) {
                        // Keys may come in any order. Unknown keys are skipped, so extra fields
                        // sent by the server do not break parsing. If a key repeats, the last
                        // value read wins.
                        when (`in`.nextName()) {
                            "action" -> action = actionAdapter.read(`in`)
                            "dateForAge" -> dateForAge = dateForAgeAdapter.read(`in`)
                            "selectedPerson" -> selectedPerson = selectedPersonAdapter.read(`in`)
                            else -> `in`.skipValue()
                        }
                    }
                    // The object must be closed before the result is built. Otherwise the reader
                    // is left inside the object for whatever reads next.
                    `in`.endObject()
                    // A missing "action" key and an explicit JSON null both end here as null, and
                    // both throw. For example, {"dateForAge": ...} with no action is rejected. The
                    // other two fields stay null when absent.
                    ExpressibleActionNativeFlightsActionPassengerPassengerActionHomesSelect(
                        action ?: throw IllegalArgumentException(
                            "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction.HomesSelect"
                        ),
                        dateForAge,
                        selectedPerson
                    )
                }
            }
        }
    }

    /**
     * Reads and writes the payment Select action. Only the "action" key is required, and the other
     * three are optional.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect>() {

            private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson
                .getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                        ).type
                    ) as TypeToken<Expressible<List<Deferred<Action>>>>
                )

            /**
             * Generic type arguments cannot be primitive, so the boxed Boolean class is used to
             * build the token.
             */
            private val requireCvvAdapter: TypeAdapter<Expressible<Boolean?>> = gson
                .getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        Boolean::class.javaObjectType
                    ) as TypeToken<Expressible<Boolean?>>
                )

            private val bannerMessageAdapter: TypeAdapter<Expressible<String?>> = gson
                .getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        String::class.java
                    ) as TypeToken<Expressible<String?>>
                )

            private val selectedPaymentMethodIdAdapter: TypeAdapter<Expressible<String?>> = gson
                .getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        String::class.java
                    ) as TypeToken<Expressible<String?>>
                )

            override fun write(
                out: JsonWriter,
                value: ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect?
            ) {
                when (value) {
                    null -> out.nullValue()
                    else -> {
                        // No cast is needed because this adapter is declared on the concrete
                        // class. All four keys are written even when the optional fields are null.
                        out.beginObject()
                        out.name("action")
                        actionAdapter.write(out, value._action)
                        out.name("requireCvv")
                        requireCvvAdapter.write(out, value._requireCvv)
                        out.name("bannerMessage")
                        bannerMessageAdapter.write(out, value._bannerMessage)
                        out.name("selectedPaymentMethodId")
                        selectedPaymentMethodIdAdapter.write(out, value._selectedPaymentMethodId)
                        out.endObject()
                    }
                }
            }

            override fun read(`in`: JsonReader):
                ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect? {
                var action: Expressible<List<Deferred<Action>>>? = null
                var requireCvv: Expressible<Boolean?>? = null
                var bannerMessage: Expressible<String?>? = null
                var selectedPaymentMethodId: Expressible<String?>? = null
                return when (`in`.peek()) {
                    // The null token is consumed and a null result is returned, leaving the reader
                    // positioned after it.
                    JsonToken.NULL -> {
                        `in`.nextNull()
                        null
                    }
                    else -> {
                        `in`.beginObject()
                        while (`in`.hasNext()) {
                            // Keys may come in any order and unknown ones are skipped. If a key
                            // repeats, the last value read wins.
                            when (`in`.nextName()) {
                                "action" -> action = actionAdapter.read(`in`)
                                "requireCvv" -> requireCvv = requireCvvAdapter.read(`in`)
                                "bannerMessage" -> bannerMessage = bannerMessageAdapter.read(`in`)
                                "selectedPaymentMethodId" -> selectedPaymentMethodId =
                                    selectedPaymentMethodIdAdapter.read(`in`)
                                else -> `in`.skipValue()
                            }
                        }
                        `in`.endObject()
                        // Only action is required. requireCvv, bannerMessage and
                        // selectedPaymentMethodId stay null when their keys are absent.
                        ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect(
                            action ?: throw IllegalArgumentException(
                                "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.Select"
                            ),
                            requireCvv,
                            bannerMessage,
                            selectedPaymentMethodId
                        )
                    }
                }
            }
    }

    /**
     * Wraps a single expressible PassengerAction under the "action" key.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPassenger_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Passenger>() {

        private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Passenger.PassengerAction>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    Action.Native.FlightsAction.Passenger.PassengerAction::class.java
                ) as TypeToken<Expressible<Action.Native.FlightsAction.Passenger.PassengerAction>>
            )

        override fun write(
            out: JsonWriter,
            value: Action.Native.FlightsAction.Passenger?
        ) {
            when (value) {
                null -> out.nullValue()
                else -> {
                    // Only ExpressibleActionNativeFlightsActionPassenger can be written. Any other
                    // Passenger implementation throws a ClassCastException here.
                    val passenger = value as ExpressibleActionNativeFlightsActionPassenger
                    out.beginObject()
                    out.name("action")
                    actionAdapter.write(out, passenger._action)
                    out.endObject()
                }
            }
        }

        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Passenger? {
            // Stays null unless an "action" key is read. That null is what triggers the exception
            // after the object closes.
            var action: Expressible<Action.Native.FlightsAction.Passenger.PassengerAction>? = null
            return when (`in`.peek()) {
                JsonToken.NULL -> {
                    `in`.nextNull()
                    null
                }
                else -> {
                    `in`.beginObject()
                    while (`in`.hasNext()) {
                        when (`in`.nextName()) {
                            "action" -> action = actionAdapter.read(`in`)
                            else -> `in`.skipValue()
                        }
                    }
                    `in`.endObject()
                    // If the "action" key is absent or reads back as null, an
                    // IllegalArgumentException is thrown instead of building the object.
                    ExpressibleActionNativeFlightsActionPassenger(
                        action ?: throw IllegalArgumentException(
                            "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger"
                        )
                    )
                }
            }
        }
    }

    /**
     * Like the HomesSelect adapter, but it adds requireDriverInfo, which is required on read.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Passenger.PassengerAction.Select>() {

        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson
            .getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )
        private val dateForAgeAdapter: TypeAdapter<Expressible<LocalDate?>> = gson
            .getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    LocalDate::class.java
                ) as TypeToken<Expressible<LocalDate?>>
            )
        private val selectedPersonAdapter: TypeAdapter<Expressible<String?>> = gson
            .getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    String::class.java
                ) as TypeToken<Expressible<String?>>
            )
        /**
         * Unlike requireCvv in the payment Select, this field is non-null in the model and
         * required on read.
         */
        private val requireDriverInfoAdapter: TypeAdapter<Expressible<Boolean>> = gson
            .getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    Boolean::class.javaObjectType
                ) as TypeToken<Expressible<Boolean>>
            )

        override fun write(
            out: JsonWriter,
            value: Action.Native.FlightsAction.Passenger.PassengerAction.Select?
        ) {
            when (value) {
                null -> out.nullValue()
                else -> {
                    // Only the Expressible implementation of Select is accepted. Any other
                    // implementation throws a ClassCastException before the object is opened.
                    val select = value as ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect
                    out.beginObject()
                    out.name("action")
                    actionAdapter.write(out, select._action)
                    out.name("dateForAge")
                    dateForAgeAdapter.write(out, select._dateForAge)
                    out.name("selectedPerson")
                    selectedPersonAdapter.write(out, select._selectedPerson)
                    out.name("requireDriverInfo")
                    requireDriverInfoAdapter.write(out, select._requireDriverInfo)
                    out.endObject()
                }
            }
        }

        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Passenger.PassengerAction.Select? {
            var action: Expressible<List<Deferred<Action>>>? = null
            var dateForAge: Expressible<LocalDate?>? = null
            var selectedPerson: Expressible<String?>? = null
            var requireDriverInfo: Expressible<Boolean>? = null
            return when (`in`.peek()) {
                JsonToken.NULL -> {
                    `in`.nextNull()
                    null
                }
                else -> {
                    `in`.beginObject()
                    while (`in`.hasNext()) {
                        // Keys may come in any order and unknown ones are skipped. If a key
                        // repeats, the last value read wins.
                        when (`in`.nextName()) {
                            "action" -> action = actionAdapter.read(`in`)
                            "dateForAge" -> dateForAge = dateForAgeAdapter.read(`in`)
                            "selectedPerson" -> selectedPerson = selectedPersonAdapter.read(`in`)
                            "requireDriverInfo" -> requireDriverInfo = requireDriverInfoAdapter.read(`in`)
                            else -> `in`.skipValue()
                        }
                    }
                    `in`.endObject()
                    // Both action and requireDriverInfo are required. If either is absent or reads
                    // back as null, an IllegalArgumentException is thrown, so {"action": [...]}
                    // alone is rejected. dateForAge and selectedPerson may stay null.
                    ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect(
                        action ?: throw IllegalArgumentException(
                            "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction.Select"
                        ),
                        dateForAge,
                        selectedPerson,
                        requireDriverInfo ?: throw IllegalArgumentException(
                            "Null or missing requireDriverInfo for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Passenger.PassengerAction.Select"
                        )
                    )
                }
            }
        }
    }

    /**
     * Reads and writes the payment Create action, whose only field is the required cardAdded
     * action list.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate>() {

        private val cardAddedAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson
            .getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )

        /**
         * No cast is needed because this adapter is declared on the concrete Create class.
         */
        override fun write(
            out: JsonWriter,
            value: ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate?
        ) {
            when (value) {
                null -> out.nullValue()
                else -> {
                    out.beginObject()
                    out.name("cardAdded")
                    cardAddedAdapter.write(out, value._cardAdded)
                    out.endObject()
                }
            }
        }

        override fun read(`in`: JsonReader): ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate? {
            // Stays null unless a "cardAdded" key is read. That null is what triggers the
            // exception after the object closes.
            var cardAdded: Expressible<List<Deferred<Action>>>? = null
            return when (`in`.peek()) {
                JsonToken.NULL -> {
                    `in`.nextNull()
                    null
                }
                else -> {
                    `in`.beginObject()
                    while (`in`.hasNext()) {
                        when (`in`.nextName()) {
                            "cardAdded" -> cardAdded = cardAddedAdapter.read(`in`)
                            else -> `in`.skipValue()
                        }
                    }
                    `in`.endObject()
                    // cardAdded is the only field and it is required. An empty object {} throws
                    // IllegalArgumentException.
                    ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate(
                        cardAdded ?: throw IllegalArgumentException(
                            "Null or missing cardAdded for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.Create"
                        )
                    )
                }
            }
        }
    }

    /**
     * Wraps a single expressible LodgingAction under the "action" key.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionLodging_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Action.Native.FlightsAction.Lodging>() {

        private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Lodging.LodgingAction>> = gson
            .getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    Action.Native.FlightsAction.Lodging.LodgingAction::class.java
                ) as TypeToken<Expressible<Action.Native.FlightsAction.Lodging.LodgingAction>>
            )

        override fun write(
            out: JsonWriter,
            value: Action.Native.FlightsAction.Lodging?
        ) {
            when (value) {
                null -> out.nullValue()
                else -> {
                    // Only ExpressibleActionNativeFlightsActionLodging can be written. Any other
                    // Lodging implementation throws a ClassCastException here.
                    val lodging = value as ExpressibleActionNativeFlightsActionLodging
                    out.beginObject()
                    out.name("action")
                    actionAdapter.write(out, lodging._action)
                    out.endObject()
                }
            }
        }

        override fun read(`in`: JsonReader): Action.Native.FlightsAction.Lodging? {
            var action: Expressible<Action.Native.FlightsAction.Lodging.LodgingAction>? = null
            return when (`in`.peek()) {
                JsonToken.NULL -> {
                    `in`.nextNull()
                    null
                }
                else -> {
                    `in`.beginObject()
                    while (`in`.hasNext()) {
                        when (`in`.nextName()) {
                            "action" -> action = actionAdapter.read(`in`)
                            else -> `in`.skipValue()
                        }
                    }
                    `in`.endObject()
                    // If the "action" key is absent or reads back as null, an
                    // IllegalArgumentException is thrown instead of building the object.
                    ExpressibleActionNativeFlightsActionLodging(
                        action ?: throw IllegalArgumentException(
                            "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Lodging"
                        )
                    )
                }
            }
        }
    }

  /**
   * Maps PaymentAction.View, which has one required field, "paymentsModified".
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPaymentPaymentActionView_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<ExpressibleActionNativeFlightsActionPaymentPaymentActionView>() {
    private val paymentsModifiedAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java,
        Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    
    @Throws(IOException::class)
    public override fun read(`in`: JsonReader): ExpressibleActionNativeFlightsActionPaymentPaymentActionView? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
        }
      
      var paymentsModified: Expressible<List<Deferred<Action>>>? = null
      
      `in`.beginObject()
      
      while (`in`.hasNext()) {
        val propertyName = `in`.nextName()
        when (propertyName) {
          "paymentsModified" -> paymentsModified = paymentsModifiedAdapter.read(`in`)
          else -> `in`.skipValue()
          }
        }
      
      `in`.endObject()
      
      // An object without "paymentsModified", for example {}, fails here with
      // IllegalArgumentException.
      return ExpressibleActionNativeFlightsActionPaymentPaymentActionView(paymentsModified ?:
          throw IllegalArgumentException(
          """Null or missing paymentsModified for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment.PaymentAction.View"""))
      }
    
    @Throws(IOException::class)
    public override fun write(out: JsonWriter,
        originalValue: ExpressibleActionNativeFlightsActionPaymentPaymentActionView?) {
      if (originalValue == null) {
        out.nullValue()
        return
        }
      
      val value = originalValue as ExpressibleActionNativeFlightsActionPaymentPaymentActionView
      
      out.beginObject()
      
      out.name("paymentsModified")
      paymentsModifiedAdapter.write(out, value._paymentsModified)
      
      out.endObject()
      }
    }

  /**
   * Declared for the Payment type, but it only builds and writes
   * ExpressibleActionNativeFlightsActionPayment.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPayment_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Action.Native.FlightsAction.Payment>() {
    /**
     * The nested PaymentAction is read through Gson's adapter for Expressible<PaymentAction>, so
     * the Select and View adapters handle it only if the factory provides them for that type.
     */
    private val actionAdapter: TypeAdapter<Expressible<PaymentAction>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        PaymentAction::class.java) as TypeToken<Expressible<PaymentAction>>)
    
    @Throws(IOException::class)
    public override fun read(`in`: JsonReader): Action.Native.FlightsAction.Payment? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
        }
      
      var action: Expressible<PaymentAction>? = null
      
      `in`.beginObject()
      
      while (`in`.hasNext()) {
        val propertyName = `in`.nextName()
        when (propertyName) {
          "action" -> action = actionAdapter.read(`in`)
          else -> `in`.skipValue()
          }
        }
      
      `in`.endObject()
      
      return ExpressibleActionNativeFlightsActionPayment(action ?:
          throw IllegalArgumentException(
          """Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Payment"""))
      }
    
    @Throws(IOException::class)
    public override fun write(out: JsonWriter, originalValue: Action.Native.FlightsAction.Payment?) {
      if (originalValue == null) {
        out.nullValue()
        return
        }
      
      // Any other Payment implementation fails here with ClassCastException.
      val value = originalValue as ExpressibleActionNativeFlightsActionPayment
      
      out.beginObject()
      
      out.name("action")
      actionAdapter.write(out, value._action)
      
      out.endObject()
      }
    }

  /**
   * Maps PermissionAction, where both "permission" and "action" are required.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPermissionPermissionAction_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Action.Native.FlightsAction.Permission.PermissionAction>() {
    private val permissionAdapter: TypeAdapter<Expressible<RequestedPermission>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        RequestedPermission::class.java) as TypeToken<Expressible<RequestedPermission>>)
    
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java,
        Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    
    @Throws(IOException::class)
    public override fun read(`in`: JsonReader): Action.Native.FlightsAction.Permission.PermissionAction? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
        }
      
      var permission: Expressible<RequestedPermission>? = null
      
      var action: Expressible<List<Deferred<Action>>>? = null
      
      `in`.beginObject()
      
      while (`in`.hasNext()) {
        val propertyName = `in`.nextName()
        when (propertyName) {
          "permission" -> permission = permissionAdapter.read(`in`)
          "action" -> action = actionAdapter.read(`in`)
          else -> `in`.skipValue()
          }
        }
      
      `in`.endObject()
      
      // Arguments are evaluated left to right. When both fields are missing, the error names
      // "permission", not "action".
      return ExpressibleActionNativeFlightsActionPermissionPermissionAction(permission ?:
          throw IllegalArgumentException(
          """Null or missing permission for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Permission.PermissionAction"""),
      action ?: throw IllegalArgumentException(
          """Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Permission.PermissionAction"""))
      }
    
    @Throws(IOException::class)
    public override fun write(out: JsonWriter,
        originalValue: Action.Native.FlightsAction.Permission.PermissionAction?) {
      if (originalValue == null) {
        out.nullValue()
        return
        }
      
      // Only ExpressibleActionNativeFlightsActionPermissionPermissionAction can be written; any
      // other PermissionAction throws ClassCastException.
      val value = originalValue as ExpressibleActionNativeFlightsActionPermissionPermissionAction
      
      out.beginObject()
      
      out.name("permission")
      permissionAdapter.write(out, value._permission)
      
      out.name("action")
      actionAdapter.write(out, value._action)
      
      out.endObject()
      }
    }

  /**
   * Maps the Permission wrapper, whose single required "action" holds an
   * Expressible<PermissionAction>.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPermission_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Action.Native.FlightsAction.Permission>() {
    private val actionAdapter: TypeAdapter<Expressible<PermissionAction>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        PermissionAction::class.java) as TypeToken<Expressible<PermissionAction>>)
    
    @Throws(IOException::class)
    public override fun read(`in`: JsonReader): Action.Native.FlightsAction.Permission? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
        }
      
      var action: Expressible<PermissionAction>? = null
      
      `in`.beginObject()
      
      while (`in`.hasNext()) {
        val propertyName = `in`.nextName()
        when (propertyName) {
          "action" -> action = actionAdapter.read(`in`)
          else -> `in`.skipValue()
          }
        }
      
      `in`.endObject()
      
      return ExpressibleActionNativeFlightsActionPermission(action ?:
          throw IllegalArgumentException(
          """Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Permission"""))
      }
    
    @Throws(IOException::class)
    public override fun write(out: JsonWriter,
        originalValue: Action.Native.FlightsAction.Permission?) {
      if (originalValue == null) {
        out.nullValue()
        return
        }
      
      // Only ExpressibleActionNativeFlightsActionPermission can be written; any other Permission
      // implementation throws ClassCastException.
      val value = originalValue as ExpressibleActionNativeFlightsActionPermission
      
      out.beginObject()
      
      out.name("action")
      actionAdapter.write(out, value._action)
      
      out.endObject()
      }
    }

  /**
   * Maps PlayIntegrityAction. "nonce" and "action" are required and "timeout" is optional.
   */
  public class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPlayIntegrityPlayIntegrityAction_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction>() {
    /**
     * Typed as Expressible<String> without a nullable argument, unlike the optional String fields
     * above, because nonce is required.
     */
    private val nonceAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        String::class.java) as TypeToken<Expressible<String>>)
    
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java,
        Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    
    /**
     * Boxed Double, so the type argument is java.lang.Double and the timeout can be null.
     */
    private val timeoutAdapter: TypeAdapter<Expressible<Double?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        Double::class.javaObjectType) as TypeToken<Expressible<Double?>>)
    
    @Throws(IOException::class)
    public override fun read(`in`: JsonReader): Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
        }
      
      var nonce: Expressible<String>? = null
      
      var action: Expressible<List<Deferred<Action>>>? = null
      
      var timeout: Expressible<Double?>? = null
      
      `in`.beginObject()
      
      while (`in`.hasNext()) {
        val propertyName = `in`.nextName()
        when (propertyName) {
          "nonce" -> nonce = nonceAdapter.read(`in`)
          "action" -> action = actionAdapter.read(`in`)
          "timeout" -> timeout = timeoutAdapter.read(`in`)
          else -> `in`.skipValue()
          }
        }
      
      `in`.endObject()
      
      // Missing fields are checked in argument order, so a missing "nonce" is reported even when
      // "action" is missing too.
      return ExpressibleActionNativeFlightsActionPlayIntegrityPlayIntegrityAction(nonce ?:
          throw IllegalArgumentException(
          """Null or missing nonce for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction"""),
      action ?: throw IllegalArgumentException(
          """Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction"""),
      timeout)
      }
    
    /**
     * "timeout" is written even when null, so the output always has all three names.
     */
    @Throws(IOException::class)
    public override fun write(out: JsonWriter,
        originalValue: Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction?) {
      if (originalValue == null) {
        out.nullValue()
        return
        }
      
      // Only ExpressibleActionNativeFlightsActionPlayIntegrityPlayIntegrityAction can be written;
      // any other PlayIntegrityAction throws ClassCastException.
      val value = originalValue as ExpressibleActionNativeFlightsActionPlayIntegrityPlayIntegrityAction
      
      out.beginObject()
      
      out.name("nonce")
      nonceAdapter.write(out, value._nonce)
      
      out.name("action")
      actionAdapter.write(out, value._action)
      
      out.name("timeout")
      timeoutAdapter.write(out, value._timeout)
      
      out.endObject()
      }
    }

    /**
     * Reads and writes RecaptchaAction as an object with the keys activity, action and
     * errorAction. Values are delegated to adapters resolved from gson.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionRecaptchaRecaptchaAction_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.Native.FlightsAction.Recaptcha.RecaptchaAction>() {
        /**
         * Nested adapters are looked up once per adapter instance, with full generic types built
         * at runtime. A plain class token would lose the Expressible type argument.
         */
        private val activityAdapter:TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val actionAdapter:TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        /**
         * Gson sees no Kotlin nullability, so this token is the same one actionAdapter uses and
         * gets the same adapter. Only the Kotlin type marks errorAction as optional.
         */
        private val errorActionAdapter:TypeAdapter<Expressible<List<Deferred<Action>>?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>?>>)

        public override fun read(reader: JsonReader): Action.Native.FlightsAction.Recaptcha.RecaptchaAction? {
            // A JSON null is consumed before returning null, so the reader moves past it. Without
            // this, beginObject would throw on the null token.
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            // beginObject throws IllegalStateException if the value is an array or a primitive and
            // not an object.
            reader.beginObject()
            var activity: Expressible<String>? = null
            var action: Expressible<List<Deferred<Action>>>? = null
            var errorAction: Expressible<List<Deferred<Action>>?>? = null

            // Keys may come in any order. Unknown keys are skipped, so extra fields do not fail
            // the read. If a key repeats, the last value read wins.
            while(reader.hasNext()) {
                when (reader.nextName()) {
                    "activity" -> activity = activityAdapter.read(reader)
                    "action" -> action = actionAdapter.read(reader)
                    "errorAction" -> errorAction = errorActionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            // This consumes the closing brace so that an enclosing adapter can go on reading the
            // next value in the stream.
            reader.endObject()
            // Only activity and action are required. Either one being absent, or read back as null
            // by its adapter, ends the read with IllegalArgumentException. errorAction may stay
            // null and is passed on as is.
            return ExpressibleActionNativeFlightsActionRecaptchaRecaptchaAction(activity ?: throw IllegalArgumentException("Null or missing activity for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Recaptcha.RecaptchaAction"), action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Recaptcha.RecaptchaAction"), errorAction)
        }

        public override fun write(writer: JsonWriter, action: Action.Native.FlightsAction.Recaptcha.RecaptchaAction?) {
            if (action == null) {
                writer.nullValue()
                return
            }
            // Only the Expressible implementation exposes the raw _activity, _action and
            // _errorAction fields. Any other RecaptchaAction implementation fails here with
            // ClassCastException.
            val boundActionNative = action as ExpressibleActionNativeFlightsActionRecaptchaRecaptchaAction
            writer.beginObject()
            writer.name ("activity")
            activityAdapter.write(writer, boundActionNative._activity as Expressible<String>?)
            writer.name ("action")
            actionAdapter.write(writer, boundActionNative._action as Expressible<List<Deferred<Action>>>?)
            // The errorAction key is always written, even when the field is null. What is written
            // for null is left to errorActionAdapter.
            writer.name ("errorAction")
            errorActionAdapter.write(writer, boundActionNative._errorAction as Expressible<List<Deferred<Action>>?>?)
            writer.endObject()
        }
    }

    /**
     * Reads and writes Recaptcha as an object holding a single required key, action. Its value is
     * handled by the adapter gson returns for Expressible<RecaptchaAction>.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionRecaptcha_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.Native.FlightsAction.Recaptcha>() {
        private val actionAdapter:TypeAdapter<Expressible<Action.Native.FlightsAction.Recaptcha.RecaptchaAction>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.Recaptcha.RecaptchaAction::class.java) as TypeToken<Expressible<Action.Native.FlightsAction.Recaptcha.RecaptchaAction>>)

        public override fun read(reader: JsonReader): Action.Native.FlightsAction.Recaptcha? {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var action: Expressible<Action.Native.FlightsAction.Recaptcha.RecaptchaAction>? = null

            while(reader.hasNext()) {
                when (reader.nextName()) {
                    "action" -> action = actionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // A Recaptcha object without an action key, or whose action is read as null, is
            // rejected with IllegalArgumentException.
            return ExpressibleActionNativeFlightsActionRecaptcha(action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Recaptcha"))
        }

        public override fun write(writer: JsonWriter, recaptcha: Action.Native.FlightsAction.Recaptcha?) {
            if (recaptcha == null) {
                writer.nullValue()
                return
            }
            val boundActionNative = recaptcha as ExpressibleActionNativeFlightsActionRecaptcha
            writer.beginObject()
            writer.name ("action")
            actionAdapter.write(writer, boundActionNative._action as Expressible<Action.Native.FlightsAction.Recaptcha.RecaptchaAction>?)
            writer.endObject()
        }
    }

    /**
     * Reads and writes ReadFromClipboard as an object with one required key, action, holding a
     * list of deferred actions.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionReadFromClipboard_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.Native.FlightsAction.ReadFromClipboard>() {
        private val actionAdapter:TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)

        public override fun read(reader: JsonReader): Action.Native.FlightsAction.ReadFromClipboard? {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var action: Expressible<List<Deferred<Action>>>? = null

            while(reader.hasNext()) {
                when (reader.nextName()) {
                    "action" -> action = actionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ExpressibleActionNativeFlightsActionReadFromClipboard(action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.ReadFromClipboard"))
        }

        public override fun write(writer: JsonWriter, clipboard: Action.Native.FlightsAction.ReadFromClipboard?) {
            if (clipboard == null) {
                writer.nullValue()
                return
            }
            val boundActionNative = clipboard as ExpressibleActionNativeFlightsActionReadFromClipboard
            writer.beginObject()
            writer.name ("action")
            actionAdapter.write(writer, boundActionNative._action as Expressible<List<Deferred<Action>>>?)
            writer.endObject()
        }
    }

    /**
     * Reads and writes PublishValue as an object with the keys command and value. The value is
     * kept as a JsonObject and not bound to a model type.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPublishValue_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.Native.FlightsAction.PublishValue>() {
        private val commandAdapter:TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val valueAdapter:TypeAdapter<Expressible<JsonObject>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject>>)

        public override fun read(reader: JsonReader): Action.Native.FlightsAction.PublishValue? {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var command: Expressible<String>? = null
            var value: Expressible<JsonObject>? = null

            while(reader.hasNext()) {
                when (reader.nextName()) {
                    "command" -> command = commandAdapter.read(reader)
                    "value" -> value = valueAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Both command and value are required. An object that lacks either key is rejected
            // with IllegalArgumentException instead of yielding a partial PublishValue.
            return ExpressibleActionNativeFlightsActionPublishValue(command ?: throw IllegalArgumentException("Null or missing command for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.PublishValue"), value ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.PublishValue"))
        }

        public override fun write(writer: JsonWriter, value: Action.Native.FlightsAction.PublishValue?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            val boundActionNative = value as ExpressibleActionNativeFlightsActionPublishValue
            writer.beginObject()
            writer.name ("command")
            commandAdapter.write(writer, boundActionNative._command as Expressible<String>?)
            writer.name ("value")
            valueAdapter.write(writer, boundActionNative._value as Expressible<JsonObject>?)
            writer.endObject()
        }
    }

    /**
     * Reads and writes PlayIntegrity as an object with one required key, action. Its value is
     * delegated to the adapter for Expressible<PlayIntegrityAction>.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionPlayIntegrity_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.Native.FlightsAction.PlayIntegrity>() {
        private val actionAdapter:TypeAdapter<Expressible<Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction::class.java) as TypeToken<Expressible<Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction>>)

        public override fun read(reader: JsonReader): Action.Native.FlightsAction.PlayIntegrity? {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var action: Expressible<Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction>? = null

            while(reader.hasNext()) {
                when (reader.nextName()) {
                    "action" -> action = actionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ExpressibleActionNativeFlightsActionPlayIntegrity(action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.PlayIntegrity"))
        }

        public override fun write(writer: JsonWriter, integrity: Action.Native.FlightsAction.PlayIntegrity?) {
            if (integrity == null) {
                writer.nullValue()
                return
            }
            val boundActionNative = integrity as ExpressibleActionNativeFlightsActionPlayIntegrity
            writer.beginObject()
            writer.name ("action")
            actionAdapter.write(writer, boundActionNative._action as Expressible<Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction>?)
            writer.endObject()
        }
    }

  /**
   * Reads and writes a screenshot action as a JSON object with required "identifier" and "action"
   * keys.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionScreenshotScreenshotAction_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.Screenshot.ScreenshotAction>() {
    /**
     * The adapter is looked up once, when this adapter is built, and reused for every read and
     * write.
     */
    private val identifierAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              String::class.java
          ) as TypeToken<Expressible<String>>
        )
    /**
     * MutableList and List both map to java.util.List, so this token matches the declared
     * List<Deferred<Action>> type.
     */
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              TypeToken.getParameterized(
                  MutableList::class.java,
                  TypeToken.getParameterized(
                      Deferred::class.java, Action::class.java
                  ).type
              ).type
          ) as TypeToken<Expressible<List<Deferred<Action>>>>
        )

    /**
     * Keys may come in any order and unknown keys are skipped. If a key repeats, the last value
     * wins.
     */
    override fun read(
      reader: JsonReader
    ): Action.Native.FlightsAction.Screenshot.ScreenshotAction? {
      // A JSON null must be consumed with nextNull so the reader moves past it before null is
      // returned.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }

      var identifier: Expressible<String>? = null
      reader.beginObject()
      var action: Expressible<List<Deferred<Action>>>? = null
      // Values are only collected here. Required keys are checked after the whole object is
      // consumed.
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "identifier" -> identifier = identifierAdapter.read(reader)
          "action" -> action = actionAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()

      // A required key that is missing or holds JSON null fails the read with
      // IllegalArgumentException, not a partial object.
      return ExpressibleActionNativeFlightsActionScreenshotScreenshotAction(
          identifier?: throw IllegalArgumentException("Null or missing identifier for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Screenshot.ScreenshotAction"),
          action?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Screenshot.ScreenshotAction")
      )
    }

    /**
     * Always writes both keys in a fixed order, whatever order they arrived in.
     */
    override fun write(
      writer: JsonWriter,
      screenshotaction: Action.Native.FlightsAction.Screenshot.ScreenshotAction?
    ) {
      if (screenshotaction == null) {
        writer.nullValue()
        return
      }

      // Only the Expressible implementation can be written. Any other implementation of the
      // interface throws ClassCastException here.
      val expressible = screenshotaction as ExpressibleActionNativeFlightsActionScreenshotScreenshotAction
      writer.beginObject()

      writer.name("identifier")
      identifierAdapter.write(writer, expressible._identifier)

      writer.name("action")
      actionAdapter.write(writer, expressible._action)

      writer.endObject()
    }
  }

  /**
   * Wraps a single required "action" whose value is read and written through the
   * Expressible<ScreenshotAction> adapter from gson.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionScreenshot_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.Screenshot>() {
    /**
     * The nested screenshot action is resolved through gson rather than built directly.
     */
    private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Screenshot.ScreenshotAction>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              Action.Native.FlightsAction.Screenshot.ScreenshotAction::class.java
          ) as TypeToken<Expressible<Action.Native.FlightsAction.Screenshot.ScreenshotAction>>
        )

    override fun read(reader: JsonReader): Action.Native.FlightsAction.Screenshot? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }

      var action: Expressible<Action.Native.FlightsAction.Screenshot.ScreenshotAction>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "action" -> action = actionAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()

      return ExpressibleActionNativeFlightsActionScreenshot(
          action?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Screenshot")
      )
    }

    override fun write(
      writer: JsonWriter,
      screenshot: Action.Native.FlightsAction.Screenshot?
    ) {
      if (screenshot == null) {
        writer.nullValue()
        return
      }

      val expressible = screenshot as ExpressibleActionNativeFlightsActionScreenshot
      writer.beginObject()

      writer.name("action")
      actionAdapter.write(writer, expressible._action)

      writer.endObject()
    }
  }

  /**
   * Reads and writes a share action. "text", "url" and "image" are optional, while "action" is
   * required.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionShareShareAction_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.Share.ShareAction>() {
    /**
     * The text and url adapters share one type but are kept as separate fields, one per key.
     */
    private val textAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              String::class.java
          ) as TypeToken<Expressible<String?>>
        )
    private val urlAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              String::class.java
          ) as TypeToken<Expressible<String?>>
        )
    private val imageAdapter: TypeAdapter<Expressible<Image?>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              Image::class.java
          ) as TypeToken<Expressible<Image?>>
        )
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              TypeToken.getParameterized(
                  MutableList::class.java,
                  TypeToken.getParameterized(
                      Deferred::class.java, Action::class.java
                  ).type
              ).type
          ) as TypeToken<Expressible<List<Deferred<Action>>>>
        )

    /**
     * Only "action" is checked after reading. The optional keys stay null when they are absent or
     * null.
     */
    override fun read(reader: JsonReader): Action.Native.FlightsAction.Share.ShareAction? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }

      var text: Expressible<String?>? = null
      var url: Expressible<String?>? = null
      var image: Expressible<Image?>? = null
      reader.beginObject()
      var action: Expressible<List<Deferred<Action>>>? = null
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "text" -> text = textAdapter.read(reader)
          "url" -> url = urlAdapter.read(reader)
          "image" -> image = imageAdapter.read(reader)
          "action" -> action = actionAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()

      // text, url and image are passed through as read, possibly null.
      return ExpressibleActionNativeFlightsActionShareShareAction(
          text,
          url,
          image,
          action?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Share.ShareAction")
      )
    }

    override fun write(
      writer: JsonWriter,
      shareaction: Action.Native.FlightsAction.Share.ShareAction?
    ) {
      if (shareaction == null) {
        writer.nullValue()
        return
      }

      // Only the Expressible implementation can be written. Other implementations throw
      // ClassCastException.
      val expressible = shareaction as ExpressibleActionNativeFlightsActionShareShareAction
      writer.beginObject()

      // All four keys are always written, including the optional ones, and each is handed to its
      // adapter as is.
      writer.name("text")
      textAdapter.write(writer, expressible._text)

      writer.name("url")
      urlAdapter.write(writer, expressible._url)

      writer.name("image")
      imageAdapter.write(writer, expressible._image)

      writer.name("action")
      actionAdapter.write(writer, expressible._action)

      writer.endObject()
    }
  }

  /**
   * Wraps a single required "action" holding the share action described above.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionShare_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.Share>() {
    private val actionAdapter: TypeAdapter<Expressible<Action.Native.FlightsAction.Share.ShareAction>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              Action.Native.FlightsAction.Share.ShareAction::class.java
          ) as TypeToken<Expressible<Action.Native.FlightsAction.Share.ShareAction>>
        )

    override fun read(reader: JsonReader): Action.Native.FlightsAction.Share? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }

      var action: Expressible<Action.Native.FlightsAction.Share.ShareAction>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "action" -> action = actionAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()

      return ExpressibleActionNativeFlightsActionShare(
          action?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Share")
      )
    }

    override fun write(
      writer: JsonWriter,
      share: Action.Native.FlightsAction.Share?
    ) {
      if (share == null) {
        writer.nullValue()
        return
      }

      val expressible = share as ExpressibleActionNativeFlightsActionShare
      writer.beginObject()

      writer.name("action")
      actionAdapter.write(writer, expressible._action)

      writer.endObject()
    }
  }

  /**
   * Reads and writes a web purchase. "webPurchaseLink", "successAction" and "cancelAction" are all
   * required.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionSubscriptionSubscriptionActionWebPurchase_TypeAdapter(
    private val gson: Gson
  ) : TypeAdapter<Action.Native.FlightsAction.Subscription.SubscriptionAction.WebPurchase>() {
    private val webPurchaseLinkAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              String::class.java
          ) as TypeToken<Expressible<String>>
        )
    private val successActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              TypeToken.getParameterized(
                  MutableList::class.java,
                  TypeToken.getParameterized(
                      Deferred::class.java, Action::class.java
                  ).type
              ).type
          ) as TypeToken<Expressible<List<Deferred<Action>>>>
        )
    private val cancelActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              TypeToken.getParameterized(
                  MutableList::class.java,
                  TypeToken.getParameterized(
                      Deferred::class.java, Action::class.java
                  ).type
              ).type
          ) as TypeToken<Expressible<List<Deferred<Action>>>>
        )

    /**
     * A missing key and an explicit JSON null are treated the same, and either fails the read.
     */
    override fun read(
      reader: JsonReader
    ): Action.Native.FlightsAction.Subscription.SubscriptionAction.WebPurchase? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }

      var webPurchaseLink: Expressible<String>? = null
      reader.beginObject()
      var successAction: Expressible<List<Deferred<Action>>>? = null
      var cancelAction: Expressible<List<Deferred<Action>>>? = null
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "webPurchaseLink" -> webPurchaseLink = webPurchaseLinkAdapter.read(reader)
          "successAction" -> successAction = successActionAdapter.read(reader)
          "cancelAction" -> cancelAction = cancelActionAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()

      // Checks run in argument order, so with several keys absent the error names
      // "webPurchaseLink" first.
      return ExpressibleActionNativeFlightsActionSubscriptionSubscriptionActionWebPurchase(
          webPurchaseLink?: throw IllegalArgumentException("Null or missing webPurchaseLink for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction.WebPurchase"),
          successAction?: throw IllegalArgumentException("Null or missing successAction for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction.WebPurchase"),
          cancelAction?: throw IllegalArgumentException("Null or missing cancelAction for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction.WebPurchase")
      )
    }

    override fun write(
      writer: JsonWriter,
      webpurchase: Action.Native.FlightsAction.Subscription.SubscriptionAction.WebPurchase?
    ) {
      if (webpurchase == null) {
        writer.nullValue()
        return
      }

      // Only the Expressible implementation can be written. Other implementations throw
      // ClassCastException.
      val expressible = webpurchase as ExpressibleActionNativeFlightsActionSubscriptionSubscriptionActionWebPurchase
      writer.beginObject()

      writer.name("webPurchaseLink")
      webPurchaseLinkAdapter.write(writer, expressible._webPurchaseLink)

      writer.name("successAction")
      successActionAdapter.write(writer, expressible._successAction)

      writer.name("cancelAction")
      cancelActionAdapter.write(writer, expressible._cancelAction)

      writer.endObject()
    }
  }

    /**
     * Reads and writes a Subscription as an object with the single key "action". A missing action
     * is an error, and keys other than action are ignored.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionSubscription_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription>() {

        /**
         * The delegate adapter is looked up once when this adapter is built and then reused for
         * every read and write.
         */
        private val actionAdapter: TypeAdapter<com.eldevan.remote_ui.expressions.Expressible<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction>>

        init {
            // getParameterized returns an untyped TypeToken. The cast only restores the
            // compile-time type and is not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            actionAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                            com.eldevan.remote_ui.expressions.Expressible::class.java,
                            com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction::class.java
                        ) as TypeToken<com.eldevan.remote_ui.expressions.Expressible<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction>>
            )
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription? {
            // A JSON null for the whole object is consumed and returned as null. Only a present
            // object is held to the required-field rules.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var arg_action: com.eldevan.remote_ui.expressions.Expressible<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription.SubscriptionAction>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                // If a key appears more than once, each occurrence is read and the last one wins.
                val _entry_name = `in`.nextName()
                when (_entry_name) {
                    "action" -> {
                        arg_action = actionAdapter.read(`in`)
                    }
                    else -> {
                        // Unknown keys are skipped rather than rejected, so extra fields in the
                        // payload never stop parsing.
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // Required fields are checked only after endObject, so keys may arrive in any order
            // and the whole object is consumed first. Both an absent key and a field whose adapter
            // yields null end up here as IllegalArgumentException, not as a null result.
            if (arg_action == null) {
                throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription")
            }
            // Reaching this line means arg_action is non-null, so the smart cast lets it go
            // straight into the constructor.
            return ExpressibleActionNativeFlightsActionSubscription(arg_action)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Subscription?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // The cast assumes every value passed in is the concrete Expressible class built by
            // read. Any other implementation of the interface fails here with ClassCastException
            // before any output is written.
            val v = value as ExpressibleActionNativeFlightsActionSubscription
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, v._action)
            out.endObject()
        }
    }

    /**
     * Reads and writes a ToastAction as an object with the keys "components" and "duration". Both
     * keys are required.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionToastToastAction_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast.ToastAction>() {

        private val componentsAdapter: TypeAdapter<com.eldevan.remote_ui.expressions.Expressible<List<com.eldevan.remote_ui.models.components.ComponentContainer>>>
        private val durationAdapter: TypeAdapter<com.eldevan.remote_ui.expressions.Expressible<Double>>

        init {
            // The List<ComponentContainer> type is built first and then used as the single type
            // argument of Expressible. This gives Gson the full nested generic type, which a plain
            // class literal cannot express.
            @Suppress("UNCHECKED_CAST")
            componentsAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                            com.eldevan.remote_ui.expressions.Expressible::class.java,
                            TypeToken.getParameterized(
                                    List::class.java,
                                    com.eldevan.remote_ui.models.components.ComponentContainer::class.java
                                ).type
                        ) as TypeToken<com.eldevan.remote_ui.expressions.Expressible<List<com.eldevan.remote_ui.models.components.ComponentContainer>>>
            )
            // Type arguments must be reference types, so the boxed java.lang.Double is used. The
            // primitive double class cannot parameterize Expressible.
            @Suppress("UNCHECKED_CAST")
            durationAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                            com.eldevan.remote_ui.expressions.Expressible::class.java,
                            Double::class.javaObjectType
                        ) as TypeToken<com.eldevan.remote_ui.expressions.Expressible<Double>>
            )
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast.ToastAction? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var arg_components: com.eldevan.remote_ui.expressions.Expressible<List<com.eldevan.remote_ui.models.components.ComponentContainer>>? = null
            var arg_duration: com.eldevan.remote_ui.expressions.Expressible<Double>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                val _entry_name = `in`.nextName()
                when (_entry_name) {
                    "components" -> {
                        arg_components = componentsAdapter.read(`in`)
                    }
                    "duration" -> {
                        arg_duration = durationAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // components is checked before duration. When both are missing, the exception names
            // components.
            if (arg_components == null) {
                throw IllegalArgumentException("Null or missing components for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast.ToastAction")
            }
            if (arg_duration == null) {
                throw IllegalArgumentException("Null or missing duration for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast.ToastAction")
            }
            return ExpressibleActionNativeFlightsActionToastToastAction(
                arg_components,
                arg_duration
            )
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast.ToastAction?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val v = value as ExpressibleActionNativeFlightsActionToastToastAction
            out.beginObject()
            // Fields are always written in the same order, components then duration. read accepts
            // any order, so nothing depends on this order when reading back.
            out.name("components")
            val arg_components = v._components
            componentsAdapter.write(out, arg_components)
            out.name("duration")
            val arg_duration = v._duration
            durationAdapter.write(out, arg_duration)
            out.endObject()
        }
    }

    /**
     * Reads and writes a Toast as an object whose single required key "action" holds an
     * Expressible ToastAction. Parsing that value goes through Gson's adapter for that type.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNativeFlightsActionToast_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast>() {

        private val actionAdapter: TypeAdapter<com.eldevan.remote_ui.expressions.Expressible<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast.ToastAction>>

        init {
            @Suppress("UNCHECKED_CAST")
            actionAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                            com.eldevan.remote_ui.expressions.Expressible::class.java,
                            com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast.ToastAction::class.java
                        ) as TypeToken<com.eldevan.remote_ui.expressions.Expressible<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast.ToastAction>>
            )
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var arg_action: com.eldevan.remote_ui.expressions.Expressible<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast.ToastAction>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                val _entry_name = `in`.nextName()
                when (_entry_name) {
                    "action" -> {
                        arg_action = actionAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            if (arg_action == null) {
                throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast")
            }
            return ExpressibleActionNativeFlightsActionToast(arg_action)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Toast?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val v = value as ExpressibleActionNativeFlightsActionToast
            out.beginObject()
            out.name("action")
            actionAdapter.write(out, v._action)
            out.endObject()
        }
    }

    /**
     * Reads and writes a Native action as an object whose single required key is "value". Unlike
     * the other adapters, the field is named value rather than action.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionNative_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<com.eldevan.remote_ui.models.actions.Action.Native>() {

        private val valueAdapter: TypeAdapter<com.eldevan.remote_ui.expressions.Expressible<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction>>

        init {
            @Suppress("UNCHECKED_CAST")
            valueAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                            com.eldevan.remote_ui.expressions.Expressible::class.java,
                            com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction::class.java
                        ) as TypeToken<com.eldevan.remote_ui.expressions.Expressible<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction>>
            )
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.actions.Action.Native? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var arg_value: com.eldevan.remote_ui.expressions.Expressible<com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                val _entry_name = `in`.nextName()
                when (_entry_name) {
                    "value" -> {
                        arg_value = valueAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            if (arg_value == null) {
                throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.actions.Action.Native")
            }
            return ExpressibleActionNative(arg_value)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: com.eldevan.remote_ui.models.actions.Action.Native?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val v = value as ExpressibleActionNative
            out.beginObject()
            out.name("value")
            valueAdapter.write(out, v._value)
            out.endObject()
        }
    }

    /**
     * Reads and writes a Register object with the keys shelfLife, update and current. update
     * carries a raw JsonObject, so its contents are passed through without mapping to a model.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionOfflineSourceRegister_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<com.eldevan.remote_ui.models.actions.Action.Offline.Source.Register>() {

        private val shelfLifeAdapter: TypeAdapter<com.eldevan.remote_ui.expressions.Expressible<Double?>>
        private val updateAdapter: TypeAdapter<com.eldevan.remote_ui.expressions.Expressible<com.google.gson.JsonObject>>
        private val currentAdapter: TypeAdapter<com.eldevan.remote_ui.expressions.Expressible<Boolean>>

        init {
            // shelfLife is declared as Expressible<Double?> here, but the runtime type token is
            // still Expressible<java.lang.Double>. Nullability lives only in the Kotlin type, so
            // the adapter Gson returns is the same as for a non-null Double.
            @Suppress("UNCHECKED_CAST")
            shelfLifeAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                            com.eldevan.remote_ui.expressions.Expressible::class.java,
                            Double::class.javaObjectType
                        ) as TypeToken<com.eldevan.remote_ui.expressions.Expressible<Double?>>
            )
            @Suppress("UNCHECKED_CAST")
            updateAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                            com.eldevan.remote_ui.expressions.Expressible::class.java,
                            com.google.gson.JsonObject::class.java
                        ) as TypeToken<com.eldevan.remote_ui.expressions.Expressible<com.google.gson.JsonObject>>
            )
            @Suppress("UNCHECKED_CAST")
            currentAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                            com.eldevan.remote_ui.expressions.Expressible::class.java,
                            Boolean::class.javaObjectType
                        ) as TypeToken<com.eldevan.remote_ui.expressions.Expressible<Boolean>>
            )
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.actions.Action.Offline.Source.Register? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            // All three start as null so that read can tell absent keys from present ones once the
            // loop ends.
            var arg_shelfLife: com.eldevan.remote_ui.expressions.Expressible<Double?>? = null
            var arg_update: com.eldevan.remote_ui.expressions.Expressible<com.google.gson.JsonObject>? = null
            var arg_current: com.eldevan.remote_ui.expressions.Expressible<Boolean>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                val _entry_name = `in`.nextName()
                when (_entry_name) {
                    "shelfLife" -> {
                        arg_shelfLife = shelfLifeAdapter.read(`in`)
                    }
                    "update" -> {
                        arg_update = updateAdapter.read(`in`)
                    }
                    "current" -> {
                        arg_current = currentAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // shelfLife is the only field of Register that is not checked. A missing shelfLife key
            // reaches the constructor as null, while missing update or current keys throw.
            if (arg_update == null) {
                throw IllegalArgumentException("Null or missing update for com.eldevan.remote_ui.models.actions.Action.Offline.Source.Register")
            }
            if (arg_current == null) {
                throw IllegalArgumentException("Null or missing current for com.eldevan.remote_ui.models.actions.Action.Offline.Source.Register")
            }
            // Arguments are passed positionally in the order shelfLife, update, current. This must
            // match the constructor's parameter order, because all three are Expressible and a
            // swap could still type-check only where the type arguments coincide.
            return ExpressibleActionOfflineSourceRegister(
                arg_shelfLife,
                arg_update,
                arg_current
            )
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: com.eldevan.remote_ui.models.actions.Action.Offline.Source.Register?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val v = value as ExpressibleActionOfflineSourceRegister
            out.beginObject()
            // shelfLife is written on every call, even when the value holds null. What appears for
            // a null value is up to shelfLifeAdapter.
            out.name("shelfLife")
            val arg_shelfLife = v._shelfLife
            shelfLifeAdapter.write(out, arg_shelfLife)
            out.name("update")
            val arg_update = v._update
            updateAdapter.write(out, arg_update)
            out.name("current")
            val arg_current = v._current
            currentAdapter.write(out, arg_current)
            out.endObject()
        }
    }

    /**
     * Reads and writes a Save object whose only key, shelfLife, is required.
     */
    class com_eldevan_remote_ui_models_actions_ExpressibleActionOfflineSourceSave_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<com.eldevan.remote_ui.models.actions.Action.Offline.Source.Save>() {

        private val shelfLifeAdapter: TypeAdapter<com.eldevan.remote_ui.expressions.Expressible<Double>>

        init {
            @Suppress("UNCHECKED_CAST")
            shelfLifeAdapter = gson.getAdapter(
                TypeToken.getParameterized(
                            com.eldevan.remote_ui.expressions.Expressible::class.java,
                            Double::class.javaObjectType
                        ) as TypeToken<com.eldevan.remote_ui.expressions.Expressible<Double>>
            )
        }

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.actions.Action.Offline.Source.Save? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var arg_shelfLife: com.eldevan.remote_ui.expressions.Expressible<Double>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                val _entry_name = `in`.nextName()
                when (_entry_name) {
                    "shelfLife" -> {
                        arg_shelfLife = shelfLifeAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // Unlike Register, Save requires shelfLife, and its adapter is typed
            // Expressible<Double> without the nullable marker.
            if (arg_shelfLife == null) {
                throw IllegalArgumentException("Null or missing shelfLife for com.eldevan.remote_ui.models.actions.Action.Offline.Source.Save")
            }
            return ExpressibleActionOfflineSourceSave(arg_shelfLife)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: com.eldevan.remote_ui.models.actions.Action.Offline.Source.Save?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val v = value as ExpressibleActionOfflineSourceSave
            out.beginObject()
            out.name("shelfLife")
            val arg_shelfLife = v._shelfLife
            shelfLifeAdapter.write(out, arg_shelfLife)
            out.endObject()
        }
    }

  /**
   * Reads and writes Offline as a JSON object with "url" and "source", both required on read.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionOffline_TypeAdapter(
    private val gson: Gson,
  ): TypeAdapter<Offline>() {
    private val urlAdapter: TypeAdapter<Expressible<String>>

    private val sourceAdapter: TypeAdapter<Expressible<Offline.Source>>

    /**
     * A JSON null is consumed and yields null. Any other token must start an object, or
     * beginObject throws.
     */
    override fun read(`in`: JsonReader): Offline? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var url: Expressible<String>? = null
      var source: Expressible<Offline.Source>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        // Keys may arrive in any order. Unknown keys are skipped, so extra fields don't fail the
        // parse. A repeated key keeps its last value.
        when (`in`.nextName()) {
          "url" -> url = urlAdapter.read(`in`)
          "source" -> source = sourceAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // Checks run only after endObject, so the whole object is consumed before any error. A
      // missing key fails here, as does a key whose value the nested adapter reads back as null.
      // Either case throws IllegalArgumentException.
      require(url != null) { "Null or missing url for com.eldevan.remote_ui.models.actions.Action.Offline" }
      require(source != null) { "Null or missing source for com.eldevan.remote_ui.models.actions.Action.Offline" }
      return ExpressibleActionOffline(url, source)
    }

    override fun write(out: JsonWriter, offline: Offline?) {
      if (offline == null) {
        out.nullValue()
        return
      }
      // Only ExpressibleActionOffline can be written, because the fields come from its _url and
      // _source. Any other Offline implementation fails here with ClassCastException.
      val value: ExpressibleActionOffline = offline as ExpressibleActionOffline
      out.beginObject()
      // Fields are always written in this fixed order, though read accepts them in any order.
      out.name("url")
      urlAdapter.write(out, value._url)
      out.name("source")
      sourceAdapter.write(out, value._source)
      out.endObject()
    }

    /**
     * Nested adapters are looked up once per adapter instance, not on every read or write. The
     * unchecked casts are covered by the class-level suppression.
     */
    init {
      urlAdapter = gson.getAdapter(
          TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      )
      sourceAdapter = gson.getAdapter(
          TypeToken.getParameterized(Expressible::class.java, Offline.Source::class.java) as TypeToken<Expressible<Offline.Source>>
      )
    }
  }

  /**
   * OpenURL as an object with a single required "url". It follows the same read and write rules as
   * the Offline adapter.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionOpenURL_TypeAdapter(
    private val gson: Gson,
  ): TypeAdapter<OpenURL>() {
    private val urlAdapter: TypeAdapter<Expressible<String>>

    override fun read(`in`: JsonReader): OpenURL? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var url: Expressible<String>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "url" -> url = urlAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      require(url != null) { "Null or missing url for com.eldevan.remote_ui.models.actions.Action.OpenURL" }
      return ExpressibleActionOpenURL(url)
    }

    override fun write(out: JsonWriter, url: OpenURL?) {
      if (url == null) {
        out.nullValue()
        return
      }
      // As with Offline, only the Expressible implementation can be written.
      val value: ExpressibleActionOpenURL = url as ExpressibleActionOpenURL
      out.beginObject()
      out.name("url")
      urlAdapter.write(out, value._url)
      out.endObject()
    }

    init {
      urlAdapter = gson.getAdapter(
          TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      )
    }
  }

  /**
   * Perform as an object with required "action" and "afterDelay" keys.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionPerform_TypeAdapter(
    private val gson: Gson,
  ): TypeAdapter<Perform>() {
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    private val afterDelayAdapter: TypeAdapter<Expressible<Double>>

    override fun read(`in`: JsonReader): Perform? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var action: Expressible<List<Deferred<Action>>>? = null
      var afterDelay: Expressible<Double>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "action" -> action = actionAdapter.read(`in`)
          "afterDelay" -> afterDelay = afterDelayAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      require(action != null) { "Null or missing action for com.eldevan.remote_ui.models.actions.Action.Perform" }
      require(afterDelay != null) { "Null or missing afterDelay for com.eldevan.remote_ui.models.actions.Action.Perform" }
      return ExpressibleActionPerform(action, afterDelay)
    }

    override fun write(out: JsonWriter, perform: Perform?) {
      if (perform == null) {
        out.nullValue()
        return
      }
      val value: ExpressibleActionPerform = perform as ExpressibleActionPerform
      out.beginObject()
      out.name("action")
      actionAdapter.write(out, value._action)
      out.name("afterDelay")
      afterDelayAdapter.write(out, value._afterDelay)
      out.endObject()
    }

    init {
      // Built inside out: first Deferred<Action>, then a List of that, then Expressible of the
      // list. Each inner token's .type is passed because getParameterized takes Type arguments.
      actionAdapter = gson.getAdapter(
          TypeToken.getParameterized(
              Expressible::class.java,
              TypeToken.getParameterized(
                  List::class.java,
                  TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
              ).type
          ) as TypeToken<Expressible<List<Deferred<Action>>>>
      )
      // javaObjectType gives java.lang.Double. A generic type argument must be a reference type,
      // and the primitive double class would not describe Expressible<Double>.
      afterDelayAdapter = gson.getAdapter(
          TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>
      )
    }
  }

  /**
   * Present as an object with one required "identifier".
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionPresent_TypeAdapter(
    private val gson: Gson,
  ): TypeAdapter<Present>() {
    private val identifierAdapter: TypeAdapter<Expressible<String>>

    override fun read(`in`: JsonReader): Present? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var identifier: Expressible<String>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "identifier" -> identifier = identifierAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      require(identifier != null) { "Null or missing identifier for com.eldevan.remote_ui.models.actions.Action.Present" }
      return ExpressibleActionPresent(identifier)
    }

    override fun write(out: JsonWriter, present: Present?) {
      if (present == null) {
        out.nullValue()
        return
      }
      val value: ExpressibleActionPresent = present as ExpressibleActionPresent
      out.beginObject()
      out.name("identifier")
      identifierAdapter.write(out, value._identifier)
      out.endObject()
    }

    init {
      identifierAdapter = gson.getAdapter(
          TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      )
    }
  }

  /**
   * PublishValue as an object with a required "command" and an optional "value".
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionPublishValue_TypeAdapter(
    private val gson: Gson,
  ): TypeAdapter<PublishValue>() {
    private val commandAdapter: TypeAdapter<Expressible<String>>

    private val valueAdapter: TypeAdapter<Expressible<JsonElement?>>

    override fun read(`in`: JsonReader): PublishValue? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var command: Expressible<String>? = null
      var value: Expressible<JsonElement?>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "command" -> command = commandAdapter.read(`in`)
          "value" -> value = valueAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      require(command != null) { "Null or missing command for com.eldevan.remote_ui.models.actions.Action.PublishValue" }
      // value has no require, so a missing "value" key reaches the model as null rather than
      // raising an error.
      return ExpressibleActionPublishValue(command, value)
    }

    override fun write(out: JsonWriter, value: PublishValue?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // This local shadows the parameter of the same name, so from here on value is the cast
      // model.
      val value: ExpressibleActionPublishValue = value as ExpressibleActionPublishValue
      out.beginObject()
      out.name("command")
      commandAdapter.write(out, value._command)
      // The "value" key is always written, even when the field is null. What follows it is left to
      // valueAdapter.
      out.name("value")
      valueAdapter.write(out, value._value)
      out.endObject()
    }

    init {
      commandAdapter = gson.getAdapter(
          TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      )
      // The token is built from JsonElement alone. The nullable element type in the cast exists
      // only on the Kotlin side.
      valueAdapter = gson.getAdapter(
          TypeToken.getParameterized(Expressible::class.java, JsonElement::class.java) as TypeToken<Expressible<JsonElement?>>
      )
    }
  }

  /**
   * Push has the same shape as Present: one required "identifier".
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionPush_TypeAdapter(
    private val gson: Gson,
  ): TypeAdapter<Push>() {
    private val identifierAdapter: TypeAdapter<Expressible<String>>

    override fun read(`in`: JsonReader): Push? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var identifier: Expressible<String>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "identifier" -> identifier = identifierAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      require(identifier != null) { "Null or missing identifier for com.eldevan.remote_ui.models.actions.Action.Push" }
      return ExpressibleActionPush(identifier)
    }

    override fun write(out: JsonWriter, push: Push?) {
      if (push == null) {
        out.nullValue()
        return
      }
      val value: ExpressibleActionPush = push as ExpressibleActionPush
      out.beginObject()
      out.name("identifier")
      identifierAdapter.write(out, value._identifier)
      out.endObject()
    }

    init {
      identifierAdapter = gson.getAdapter(
          TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      )
    }
  }

  /**
   * ResetUsage as an object with one required "key".
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionResetUsage_TypeAdapter(
    private val gson: Gson,
  ): TypeAdapter<ResetUsage>() {
    private val keyAdapter: TypeAdapter<Expressible<String>>

    override fun read(`in`: JsonReader): ResetUsage? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var key: Expressible<String>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "key" -> key = keyAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      require(key != null) { "Null or missing key for com.eldevan.remote_ui.models.actions.Action.ResetUsage" }
      return ExpressibleActionResetUsage(key)
    }

    override fun write(out: JsonWriter, usage: ResetUsage?) {
      if (usage == null) {
        out.nullValue()
        return
      }
      val value: ExpressibleActionResetUsage = usage as ExpressibleActionResetUsage
      out.beginObject()
      out.name("key")
      keyAdapter.write(out, value._key)
      out.endObject()
    }

    init {
      keyAdapter = gson.getAdapter(
          TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      )
    }
  }

  /**
   * Scroll target chosen by identifier, with one required "identifier".
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionScrollToTargetIdentifier_TypeAdapter(
    private val gson: Gson,
  ): TypeAdapter<Identifier>() {
    private val identifierAdapter: TypeAdapter<Expressible<String>>

    override fun read(`in`: JsonReader): Identifier? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var identifier: Expressible<String>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "identifier" -> identifier = identifierAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      require(identifier != null) { "Null or missing identifier for com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Identifier" }
      return ExpressibleActionScrollToTargetIdentifier(identifier)
    }

    override fun write(out: JsonWriter, identifier: Identifier?) {
      if (identifier == null) {
        out.nullValue()
        return
      }
      val value: ExpressibleActionScrollToTargetIdentifier = identifier as ExpressibleActionScrollToTargetIdentifier
      out.beginObject()
      out.name("identifier")
      identifierAdapter.write(out, value._identifier)
      out.endObject()
    }

    init {
      identifierAdapter = gson.getAdapter(
          TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      )
    }
  }

  public class com_eldevan_remote_ui_models_actions_ExpressibleActionScrollToTargetIndex_TypeAdapter(gson: Gson) :
      TypeAdapter<Action.ScrollTo.Target.Index>() {
    /**
     * Field adapters are resolved once, in init, from the Gson passed in. read and write reuse
     * them instead of looking them up on every call.
     */
    private val indexAdapter: TypeAdapter<Expressible<Int>>

    init {
      // javaObjectType gives java.lang.Integer. Type arguments must be boxed, and Int::class.java
      // would be the primitive int.
      val token = TypeToken.getParameterized(Expressible::class.java,
          Int::class.javaObjectType) as TypeToken<Expressible<Int>>
      this.indexAdapter = gson.getAdapter(token)
    }

    private val gson: Gson = gson

    public override fun read(`in`: JsonReader): Action.ScrollTo.Target.Index? {
      // The null token must be consumed before returning. Otherwise the reader stays on it and the
      // enclosing read fails.
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var index: Expressible<Int>? = null
      while (`in`.hasNext()) {
        // Unknown keys are skipped, so extra fields from the server are tolerated. If a key
        // appears twice, the later value overwrites the earlier one.
        when (`in`.nextName()) {
          "index" -> index = this.indexAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // A missing "index" key leaves index null, which ends in the exception rather than a null
      // result.
      return index
          ?.let { ExpressibleActionScrollToTargetIndex(
          it,
      ) }
          ?: throw
          IllegalArgumentException("Null or missing index for com.eldevan.remote_ui.models.actions.Action.ScrollTo.Target.Index")
    }

    public override fun write(out: JsonWriter, value: Action.ScrollTo.Target.Index?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Only the Expressible implementation can be written. Any other implementation of
      // Action.ScrollTo.Target.Index fails this cast with ClassCastException.
      val adaptedValue = value as ExpressibleActionScrollToTargetIndex
      out.beginObject()
      out.name("index")
      this.indexAdapter.write(out, adaptedValue._index)
      out.endObject()
    }
  }

  public class com_eldevan_remote_ui_models_actions_ExpressibleActionScrollTo_TypeAdapter(gson: Gson) : TypeAdapter<Action.ScrollTo>() {
    /**
     * One adapter per field, each for the Expressible wrapper of that field's type, so a field may
     * carry a value or an expression.
     */
    private val targetAdapter: TypeAdapter<Expressible<Action.ScrollTo.Target>>

    private val locationAdapter: TypeAdapter<Expressible<Action.ScrollTo.Location>>

    private val animatedAdapter: TypeAdapter<Expressible<Boolean>>

    init {
      val token = TypeToken.getParameterized(Expressible::class.java,
          Action.ScrollTo.Target::class.java) as TypeToken<Expressible<Action.ScrollTo.Target>>
      this.targetAdapter = gson.getAdapter(token)
      val token1 = TypeToken.getParameterized(Expressible::class.java,
          Action.ScrollTo.Location::class.java) as TypeToken<Expressible<Action.ScrollTo.Location>>
      this.locationAdapter = gson.getAdapter(token1)
      val token2 = TypeToken.getParameterized(Expressible::class.java,
          Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean>>
      this.animatedAdapter = gson.getAdapter(token2)
    }

    private val gson: Gson = gson

    public override fun read(`in`: JsonReader): Action.ScrollTo? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var target: Expressible<Action.ScrollTo.Target>? = null
      var location: Expressible<Action.ScrollTo.Location>? = null
      var animated: Expressible<Boolean>? = null
      // Fields may arrive in any order. Each is stored until endObject, and the object is built
      // only after the whole JSON object has been read.
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "target" -> target = this.targetAdapter.read(`in`)
          "location" -> location = this.locationAdapter.read(`in`)
          "animated" -> animated = this.animatedAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // Each field is checked in turn: target, then location, then animated. If more than one is
      // null, the exception names the first of these, not all of them. All three fields are
      // required.
      return target
          ?.let { targetValue ->
        location
          ?.let { locationValue ->
        animated
          ?.let { ExpressibleActionScrollTo(
          targetValue,
          locationValue,
          it,
      ) }
          ?: throw
          IllegalArgumentException("Null or missing animated for com.eldevan.remote_ui.models.actions.Action.ScrollTo")
      }
          ?: throw
          IllegalArgumentException("Null or missing location for com.eldevan.remote_ui.models.actions.Action.ScrollTo")
      }
          ?: throw
          IllegalArgumentException("Null or missing target for com.eldevan.remote_ui.models.actions.Action.ScrollTo")
    }

    public override fun write(out: JsonWriter, value: Action.ScrollTo?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Writing requires ExpressibleActionScrollTo. Any other Action.ScrollTo implementation
      // throws ClassCastException here.
      val adaptedValue = value as ExpressibleActionScrollTo
      // Keys are written in a fixed order. read accepts them in any order, so the order matters
      // only to readers of the raw JSON.
      out.beginObject()
      out.name("target")
      this.targetAdapter.write(out, adaptedValue._target)
      out.name("location")
      this.locationAdapter.write(out, adaptedValue._location)
      out.name("animated")
      this.animatedAdapter.write(out, adaptedValue._animated)
      out.endObject()
    }
  }

  public class com_eldevan_remote_ui_models_actions_ExpressibleActionSpecialize_TypeAdapter(gson: Gson) : TypeAdapter<Action.Specialize>() {
    private val idAdapter: TypeAdapter<Expressible<String>>

    private val valueAdapter: TypeAdapter<Expressible<JsonObject>>

    init {
      val token = TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String>>
      this.idAdapter = gson.getAdapter(token)
      val token1 = TypeToken.getParameterized(Expressible::class.java,
          JsonObject::class.java) as TypeToken<Expressible<JsonObject>>
      this.valueAdapter = gson.getAdapter(token1)
    }

    private val gson: Gson = gson

    public override fun read(`in`: JsonReader): Action.Specialize? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var id: Expressible<String>? = null
      var value: Expressible<JsonObject>? = null
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "id" -> id = this.idAdapter.read(`in`)
          "value" -> value = this.valueAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // id is checked before value, so when both are missing the message names id.
      return id
          ?.let { idValue ->
        value
          ?.let { ExpressibleActionSpecialize(
          idValue,
          it,
      ) }
          ?: throw
          IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.actions.Action.Specialize")
      }
          ?: throw
          IllegalArgumentException("Null or missing id for com.eldevan.remote_ui.models.actions.Action.Specialize")
    }

    public override fun write(out: JsonWriter, value: Action.Specialize?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Writing requires ExpressibleActionSpecialize. Any other Action.Specialize implementation
      // throws ClassCastException here.
      val adaptedValue = value as ExpressibleActionSpecialize
      out.beginObject()
      out.name("id")
      this.idAdapter.write(out, adaptedValue._id)
      out.name("value")
      this.valueAdapter.write(out, adaptedValue._value)
      out.endObject()
    }
  }

  public class com_eldevan_remote_ui_models_actions_ExpressibleActionSubmit_TypeAdapter(gson: Gson) : TypeAdapter<Action.Submit>() {
    private val urlAdapter: TypeAdapter<Expressible<String>>

    /**
     * Nullable optional fields use the same reflected Expressible types as required ones.
     * Optionality is enforced only by which fields read checks for null.
     */
    private val loadingMessageAdapter: TypeAdapter<Expressible<String?>>

    private val idempotentAdapter: TypeAdapter<Expressible<Boolean?>>

    private val bodyAdapter: TypeAdapter<Expressible<JsonObject?>>

    private val initialStateAdapter: TypeAdapter<Expressible<JsonObject?>>

    private val showLoadingOverlayAdapter: TypeAdapter<Expressible<Boolean?>>

    private val handlerAdapter: TypeAdapter<Expressible<Map<String, List<Deferred<Action>>>?>>

    private val errorActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>

    init {
      val token = TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String>>
      this.urlAdapter = gson.getAdapter(token)
      // Kotlin nullability is not part of the reflected type. This token is the same as the one
      // for url, and the `String?` appears only in the cast.
      val token1 = TypeToken.getParameterized(Expressible::class.java,
          String::class.java) as TypeToken<Expressible<String?>>
      this.loadingMessageAdapter = gson.getAdapter(token1)
      val token2 = TypeToken.getParameterized(Expressible::class.java,
          Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean?>>
      this.idempotentAdapter = gson.getAdapter(token2)
      val token3 = TypeToken.getParameterized(Expressible::class.java,
          JsonObject::class.java) as TypeToken<Expressible<JsonObject?>>
      this.bodyAdapter = gson.getAdapter(token3)
      val token4 = TypeToken.getParameterized(Expressible::class.java,
          JsonObject::class.java) as TypeToken<Expressible<JsonObject?>>
      this.initialStateAdapter = gson.getAdapter(token4)
      val token5 = TypeToken.getParameterized(Expressible::class.java,
          Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean?>>
      this.showLoadingOverlayAdapter = gson.getAdapter(token5)
      // Built from the inside out: Deferred<Action>, then a List of it, then a Map from String to
      // that list, then wrapped in Expressible.
      val token6 = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(
          Map::class.java,
              String::class.java,
              TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java,
              Action::class.java).getType()).getType()).type)
          as TypeToken<Expressible<Map<String, List<Deferred<Action>>>?>>
      this.handlerAdapter = gson.getAdapter(token6)
      // Same element type as the lists inside handler, without the Map layer.
      val token7 = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(
          List::class.java,
              TypeToken.getParameterized(Deferred::class.java, Action::class.java).getType()).type)
          as TypeToken<Expressible<List<Deferred<Action>>?>>
      this.errorActionAdapter = gson.getAdapter(token7)
    }

    private val gson: Gson = gson

    public override fun read(`in`: JsonReader): Action.Submit? {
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
      var showLoadingOverlay: Expressible<Boolean?>? = null
      var handler: Expressible<Map<String, List<Deferred<Action>>>?>? = null
      var errorAction: Expressible<List<Deferred<Action>>?>? = null
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "url" -> url = this.urlAdapter.read(`in`)
          "loadingMessage" -> loadingMessage = this.loadingMessageAdapter.read(`in`)
          "idempotent" -> idempotent = this.idempotentAdapter.read(`in`)
          "body" -> body = this.bodyAdapter.read(`in`)
          "initialState" -> initialState = this.initialStateAdapter.read(`in`)
          "showLoadingOverlay" -> showLoadingOverlay = this.showLoadingOverlayAdapter.read(`in`)
          "handler" -> handler = this.handlerAdapter.read(`in`)
          "errorAction" -> errorAction = this.errorActionAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // Only url is required. The other seven fields are passed through as null when the key was
      // absent, so a missing optional key never throws.
      return url
          ?.let { ExpressibleActionSubmit(
          it,
          loadingMessage,
          idempotent,
          body,
          initialState,
          showLoadingOverlay,
          handler,
          errorAction,
      ) }
          ?: throw
          IllegalArgumentException("Null or missing url for com.eldevan.remote_ui.models.actions.Action.Submit")
    }

    public override fun write(out: JsonWriter, value: Action.Submit?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Writing requires ExpressibleActionSubmit. Any other Action.Submit implementation throws
      // ClassCastException here.
      val adaptedValue = value as ExpressibleActionSubmit
      out.beginObject()
      // Every key is written, including the optional ones. Whether a null optional value shows up
      // in the output depends on the JsonWriter's serializeNulls setting.
      out.name("url")
      this.urlAdapter.write(out, adaptedValue._url)
      out.name("loadingMessage")
      this.loadingMessageAdapter.write(out, adaptedValue._loadingMessage)
      out.name("idempotent")
      this.idempotentAdapter.write(out, adaptedValue._idempotent)
      out.name("body")
      this.bodyAdapter.write(out, adaptedValue._body)
      out.name("initialState")
      this.initialStateAdapter.write(out, adaptedValue._initialState)
      out.name("showLoadingOverlay")
      this.showLoadingOverlayAdapter.write(out, adaptedValue._showLoadingOverlay)
      out.name("handler")
      this.handlerAdapter.write(out, adaptedValue._handler)
      out.name("errorAction")
      this.errorActionAdapter.write(out, adaptedValue._errorAction)
      out.endObject()
    }
  }

  /**
   * Reads and writes Action.TearDown with a single optional url.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionTearDown_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.TearDown> (){
    private val urlAdapter : TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)

    override fun read(reader: JsonReader): Action.TearDown? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var url: Expressible<String?>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "url" -> url = urlAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // Unlike TrackingPing, a missing url is accepted here and passed on as null.
      return ExpressibleActionTearDown(url)
    }

    override fun write(writer: JsonWriter, value: Action.TearDown?) {
      if (value == null) {
        writer.nullValue()
        return
      }
      value as ExpressibleActionTearDown
      writer.beginObject()
      writer.name("url")
      urlAdapter.write(writer, value._url)
      writer.endObject()
    }
  }

    /**
     * Type adapter for Expressible wrapped [Accessory.AccessoryButton]
     */
    class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryButton_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Accessory.AccessoryButton>() {
        /**
         * Field adapters are looked up once, when this adapter is constructed. The Gson instance
         * must already be able to supply an adapter for each Expressible type, or construction
         * fails. The three String fields use the same token, so Gson's per-type cache serves them
         * one adapter.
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
         * The nested token spells out Expressible<List<Deferred<Action>>> in full. Gson then
         * resolves the element adapters instead of reading raw maps. The cast is unchecked and is
         * only as correct as the token built here.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )
        /**
         * javaObjectType gives java.lang.Boolean. The primitive boolean class cannot be used as a
         * generic type argument, so Boolean::class.java would not describe Expressible<Boolean>.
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

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Accessory.AccessoryButton? {
            // A JSON null reads as a null accessory rather than an error. It must be consumed with
            // nextNull so the stream advances.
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
            while (`in`.hasNext()) {
                // Unknown keys are skipped, so newer payloads still parse. If a key repeats, the
                // last value wins because each branch just overwrites the local.
                when (`in`.nextName()) {
                    "title" -> title = titleAdapter.read(`in`)
                    "image" -> image = imageAdapter.read(`in`)
                    "style" -> style = styleAdapter.read(`in`)
                    "margin" -> margin = marginAdapter.read(`in`)
                    "action" -> action = actionAdapter.read(`in`)
                    "disabled" -> disabled = disabledAdapter.read(`in`)
                    "backgroundColor" -> backgroundColor = backgroundColorAdapter.read(`in`)
                    "textColor" -> textColor = textColorAdapter.read(`in`)
                    "border" -> border = borderAdapter.read(`in`)
                    "contentId" -> contentId = contentIdAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Only style and action are required. If either key is absent, or its adapter returned
            // null, this throws IllegalArgumentException. The object has already been consumed by
            // then, so the reader sits past it. Every other field stays null when omitted.
            return ExpressibleAccessoryAccessoryButton(
                _title = title,
                _image = image,
                _style = style
                    ?: throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Accessory.AccessoryButton"),
                _margin = margin,
                _action = action
                    ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Accessory.AccessoryButton"),
                _disabled = disabled,
                _backgroundColor = backgroundColor,
                _textColor = textColor,
                _border = border,
                _contentId = contentId
            )
        }

        /**
         * Writing is the mirror of read: a null model becomes JSON null, and otherwise all ten
         * keys are written in a fixed order.
         */
        @Throws(IOException::class)
        override fun write(writer: JsonWriter, model: Accessory.AccessoryButton?) {
            if (model == null) {
                writer.nullValue()
                return
            }
            // Only the Expressible implementation can be written; any other
            // Accessory.AccessoryButton fails this cast with a ClassCastException instead of being
            // serialized.
            val _model = model as ExpressibleAccessoryAccessoryButton
            writer.beginObject()
            // Every key is named, even when its value is null. Whether a null pair actually
            // appears in the output is left to the writer's null handling.
            writer.name("title")
            titleAdapter.write(writer, _model._title)
            writer.name("image")
            imageAdapter.write(writer, _model._image)
            writer.name("style")
            styleAdapter.write(writer, _model._style)
            writer.name("margin")
            marginAdapter.write(writer, _model._margin)
            writer.name("action")
            actionAdapter.write(writer, _model._action)
            writer.name("disabled")
            disabledAdapter.write(writer, _model._disabled)
            writer.name("backgroundColor")
            backgroundColorAdapter.write(writer, _model._backgroundColor)
            writer.name("textColor")
            textColorAdapter.write(writer, _model._textColor)
            writer.name("border")
            borderAdapter.write(writer, _model._border)
            writer.name("contentId")
            contentIdAdapter.write(writer, _model._contentId)
            writer.endObject()
        }
    }

  /**
   * Reads and writes Accessory.AccessoryBadge. style and color are required; text and image may be
   * absent.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryBadge_TypeAdapter(private val gson:Gson) : TypeAdapter<Accessory.AccessoryBadge> (){
    /**
     * TypeToken.getParameterized builds the same parameterized type as the anonymous TypeToken
     * subclasses in the button adapter.
     */
    private val styleAdapter : TypeAdapter<Expressible<Shared.Badge.Style>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Badge.Style::class.java) as TypeToken<Expressible<Shared.Badge.Style>>)
    /**
     * text and color resolve to the same Java type, Expressible<String>. The nullable and non-null
     * forms differ only in the Kotlin declarations.
     */
    private val textAdapter : TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
    private val imageAdapter : TypeAdapter<Expressible<Image?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image?>>)
    private val colorAdapter : TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

    override fun read(reader: JsonReader): Accessory.AccessoryBadge? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var style: Expressible<Shared.Badge.Style>? = null
      var text: Expressible<String?>? = null
      var image: Expressible<Image?>? = null
      var color: Expressible<String>? = null
      reader.beginObject()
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
      // style is checked before color. When both are missing, the error names style.
      if (style == null) throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Accessory.AccessoryBadge")
      if (color == null) throw IllegalArgumentException("Null or missing color for com.eldevan.remote_ui.models.components.Accessory.AccessoryBadge")
      return ExpressibleAccessoryAccessoryBadge(style, text, image, color)
    }

    override fun write(writer: JsonWriter, value: Accessory.AccessoryBadge?) {
      if (value == null) {
        writer.nullValue()
        return
      }
      value as ExpressibleAccessoryAccessoryBadge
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
   * Reads and writes Action.TrackingPing. url is required.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionTrackingPing_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.TrackingPing> (){
    private val urlAdapter : TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

    override fun read(reader: JsonReader): Action.TrackingPing? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var url: Expressible<String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "url" -> url = urlAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // An empty object, {}, reaches this line with url still null and throws.
      if (url == null) throw IllegalArgumentException("Null or missing url for com.eldevan.remote_ui.models.actions.Action.TrackingPing")
      return ExpressibleActionTrackingPing(url)
    }

    override fun write(writer: JsonWriter, value: Action.TrackingPing?) {
      if (value == null) {
        writer.nullValue()
        return
      }
      value as ExpressibleActionTrackingPing
      writer.beginObject()
      writer.name("url")
      urlAdapter.write(writer, value._url)
      writer.endObject()
    }
  }

  /**
   * Reads and writes Action.TrackUsage. key is required.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionTrackUsage_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.TrackUsage> (){
    private val keyAdapter : TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

    override fun read(reader: JsonReader): Action.TrackUsage? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var key: Expressible<String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "key" -> key = keyAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      if (key == null) throw IllegalArgumentException("Null or missing key for com.eldevan.remote_ui.models.actions.Action.TrackUsage")
      return ExpressibleActionTrackUsage(key)
    }

    override fun write(writer: JsonWriter, value: Action.TrackUsage?) {
      if (value == null) {
        writer.nullValue()
        return
      }
      value as ExpressibleActionTrackUsage
      writer.beginObject()
      writer.name("key")
      keyAdapter.write(writer, value._key)
      writer.endObject()
    }
  }

  /**
   * Reads and writes Action.UpdateAppPreferences. language and currency are both required.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionUpdateAppPreferences_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.UpdateAppPreferences> (){
    private val languageAdapter : TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
    /**
     * Currency values are read through the adapter that Gson resolves for Expressible<Currency>.
     */
    private val currencyAdapter : TypeAdapter<Expressible<Currency>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Currency::class.java) as TypeToken<Expressible<Currency>>)

    override fun read(reader: JsonReader): Action.UpdateAppPreferences? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var language: Expressible<String>? = null
      var currency: Expressible<Currency>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "language" -> language = languageAdapter.read(reader)
          "currency" -> currency = currencyAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // language is checked first. When both fields are missing, the error names language.
      if (language == null) throw IllegalArgumentException("Null or missing language for com.eldevan.remote_ui.models.actions.Action.UpdateAppPreferences")
      if (currency == null) throw IllegalArgumentException("Null or missing currency for com.eldevan.remote_ui.models.actions.Action.UpdateAppPreferences")
      return ExpressibleActionUpdateAppPreferences(language, currency)
    }

    override fun write(writer: JsonWriter, value: Action.UpdateAppPreferences?) {
      if (value == null) {
        writer.nullValue()
        return
      }
      value as ExpressibleActionUpdateAppPreferences
      writer.beginObject()
      writer.name("language")
      languageAdapter.write(writer, value._language)
      writer.name("currency")
      currencyAdapter.write(writer, value._currency)
      writer.endObject()
    }
  }

  /**
   * Reads and writes Action.UpdateFromUI. variable is required.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionUpdateFromUI_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.UpdateFromUI> (){
    private val variableAdapter : TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

    override fun read(reader: JsonReader): Action.UpdateFromUI? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var variable: Expressible<String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "variable" -> variable = variableAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      if (variable == null) throw IllegalArgumentException("Null or missing variable for com.eldevan.remote_ui.models.actions.Action.UpdateFromUI")
      return ExpressibleActionUpdateFromUI(variable)
    }

    override fun write(writer: JsonWriter, value: Action.UpdateFromUI?) {
      if (value == null) {
        writer.nullValue()
        return
      }
      value as ExpressibleActionUpdateFromUI
      writer.beginObject()
      writer.name("variable")
      variableAdapter.write(writer, value._variable)
      writer.endObject()
    }
  }

  /**
   * Reads and writes Action.Update. variable is required, and value may be absent.
   */
  class com_eldevan_remote_ui_models_actions_ExpressibleActionUpdate_TypeAdapter(private val gson:Gson) : TypeAdapter<Action.Update> (){
    private val variableAdapter : TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
    /**
     * value holds arbitrary JSON as a JsonElement, so any JSON shape is accepted for it.
     */
    private val valueAdapter : TypeAdapter<Expressible<JsonElement?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonElement::class.java) as TypeToken<Expressible<JsonElement?>>)

    override fun read(reader: JsonReader): Action.Update? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var variable: Expressible<String>? = null
      var value: Expressible<JsonElement?>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "variable" -> variable = variableAdapter.read(reader)
          "value" -> value = valueAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      if (variable == null) throw IllegalArgumentException("Null or missing variable for com.eldevan.remote_ui.models.actions.Action.Update")
      // value stays null when the key is absent. Only variable is enforced.
      return ExpressibleActionUpdate(variable, value)
    }

    /**
     * The parameter named value here shadows nothing in read, but inside this method value._value
     * is the update's payload field, not the parameter itself.
     */
    override fun write(writer: JsonWriter, value: Action.Update?) {
      if (value == null) {
        writer.nullValue()
        return
      }
      value as ExpressibleActionUpdate
      writer.beginObject()
      writer.name("variable")
      variableAdapter.write(writer, value._variable)
      writer.name("value")
      valueAdapter.write(writer, value._value)
      writer.endObject()
    }
  }

    /**
     * Type adapter for Expressible wrapped [Accessory.AccessoryCheckSelection]
     */
    class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryCheckSelection_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Accessory.AccessoryCheckSelection>() {
        /**
         * Here the type arguments are non-null, which matches the read path rejecting a missing
         * text or selected.
         */
        private val textAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val selectedAdapter: TypeAdapter<Expressible<Boolean>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean>>)
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Accessory.AccessoryCheckSelection? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var text: Expressible<String>? = null
            var selected: Expressible<Boolean>? = null
            var action: Expressible<List<Deferred<Action>>>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "text" -> text = textAdapter.read(`in`)
                    "selected" -> selected = selectedAdapter.read(`in`)
                    "action" -> action = actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // All three fields are required here. A missing text, selected or action throws
            // IllegalArgumentException after the closing brace has been read.
            return ExpressibleAccessoryAccessoryCheckSelection(
                _text = text
                    ?: throw IllegalArgumentException("Null or missing text for com.eldevan.remote_ui.models.components.Accessory.AccessoryCheckSelection"),
                _selected = selected
                    ?: throw IllegalArgumentException("Null or missing selected for com.eldevan.remote_ui.models.components.Accessory.AccessoryCheckSelection"),
                _action = action
                    ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Accessory.AccessoryCheckSelection")
            )
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, model: Accessory.AccessoryCheckSelection?) {
            if (model == null) {
                writer.nullValue()
                return
            }
            // The same cast rule applies: only ExpressibleAccessoryAccessoryCheckSelection can be
            // written.
            val _model = model as ExpressibleAccessoryAccessoryCheckSelection
            writer.beginObject()
            writer.name("text")
            textAdapter.write(writer, _model._text)
            writer.name("selected")
            selectedAdapter.write(writer, _model._selected)
            writer.name("action")
            actionAdapter.write(writer, _model._action)
            writer.endObject()
        }
    }

    /**
     * Type adapter for Expressible wrapped [Accessory.AccessoryImageButton]
     */
    class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryImageButton_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Accessory.AccessoryImageButton>() {
        private val imageAdapter: TypeAdapter<Expressible<Image>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image>>)
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Accessory.AccessoryImageButton? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var image: Expressible<Image>? = null
            var action: Expressible<List<Deferred<Action>>>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "image" -> image = imageAdapter.read(`in`)
                    "action" -> action = actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Both image and action are required. Unlike the image on AccessoryButton, this image
            // is non-nullable, so an absent image is rejected.
            return ExpressibleAccessoryAccessoryImageButton(
                _image = image
                    ?: throw IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.Accessory.AccessoryImageButton"),
                _action = action
                    ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Accessory.AccessoryImageButton")
            )
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, model: Accessory.AccessoryImageButton?) {
            if (model == null) {
                out.nullValue()
                return
            }
            // The cast restricts writing to ExpressibleAccessoryAccessoryImageButton instances.
            val _model = model as ExpressibleAccessoryAccessoryImageButton
            out.beginObject()
            out.name("image")
            imageAdapter.write(out, _model._image)
            out.name("action")
            actionAdapter.write(out, _model._action)
            out.endObject()
        }
    }

    /**
     * Reads and writes Accessory.AccessoryImage as a JSON object with one required key, "value".
     */
    @Suppress("UNCHECKED_CAST")
    class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryImage_TypeAdapter(gson: Gson) :
        TypeAdapter<Accessory.AccessoryImage>() {
        /**
         * This is assigned once in init and reused for every read and write.
         */
        private val valueAdapter: TypeAdapter<Expressible<Either<Image, SizedImage>>>

        override fun write(writer: JsonWriter, src: Accessory.AccessoryImage?) {
            if (src == null) {
                writer.nullValue()
                return
            }
            // Only ExpressibleAccessoryAccessoryImage can be written. Any other implementation of
            // Accessory.AccessoryImage fails here with a ClassCastException.
            src as ExpressibleAccessoryAccessoryImage
            writer.beginObject()
            // The value has to be written right after its name. The writer returned by name() is
            // not used; the let block only sequences the two calls.
            writer.name("value").let { valueAdapter.write(writer, src._value) }
            writer.endObject()
        }

        override fun read(reader: JsonReader): Accessory.AccessoryImage? {
            // A JSON null for the whole object reads as a null accessory, not as an error.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var value: Expressible<Either<Image, SizedImage>>? = null
            // Keys may come in any order. Unknown keys are skipped, and if a key repeats, the last
            // occurrence wins.
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "value" -> value = valueAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            // The closing brace is consumed before any check. A missing field therefore throws
            // only after the whole object has been read.
            reader.endObject()
            // After this check value is smart-cast to non-null for the constructor call below.
            value ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Accessory.AccessoryImage")
            return ExpressibleAccessoryAccessoryImage(value)
        }

        init {
            // Generic arguments are erased at runtime, so the full Expressible<Either<Image,
            // SizedImage>> type is rebuilt as a nested parameterized Type. The cast to the Kotlin
            // type is unchecked.
            this.valueAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        TypeToken.getParameterized(
                            Either::class.java,
                            Image::class.java,
                            SizedImage::class.java
                        ).type
                    ) as TypeToken<Expressible<Either<Image, SizedImage>>>
                )
        }
    }

    /**
     * Reads and writes Accessory.AccessoryLottie. The keys aspectRatio, source, part, completion
     * and tap are required. The keys textLookup, colors, highlight and contentId may be absent and
     * are then passed on as null.
     */
    @Suppress("UNCHECKED_CAST")
    class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryLottie_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Accessory.AccessoryLottie>() {
        private val aspectRatioAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.AspectRatio>>

        private val sourceAdapter: TypeAdapter<Expressible<Animation.Source>>

        private val partAdapter: TypeAdapter<Expressible<Animation.Part>>

        private val completionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

        private val tapAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

        private val textLookupAdapter: TypeAdapter<Expressible<Map<String, String>?>>

        private val colorsAdapter: TypeAdapter<Expressible<Map<String, String>?>>

        private val highlightAdapter: TypeAdapter<Expressible<Animation.Highlight?>>

        private val contentIdAdapter: TypeAdapter<Expressible<String?>>

        override fun write(writer: JsonWriter, src: Accessory.AccessoryLottie?) {
            if (src == null) {
                writer.nullValue()
                return
            }
            // Only ExpressibleAccessoryAccessoryLottie can be written; any other implementation
            // throws ClassCastException.
            src as ExpressibleAccessoryAccessoryLottie
            writer.beginObject()
            // All nine keys are always written in this fixed order, including the optional ones
            // whose value is null. The reader does not depend on this order.
            writer.name("aspectRatio").let { aspectRatioAdapter.write(writer, src._aspectRatio) }
            writer.name("source").let { sourceAdapter.write(writer, src._source) }
            writer.name("part").let { partAdapter.write(writer, src._part) }
            writer.name("completion").let { completionAdapter.write(writer, src._completion) }
            writer.name("tap").let { tapAdapter.write(writer, src._tap) }
            writer.name("textLookup").let { textLookupAdapter.write(writer, src._textLookup) }
            writer.name("colors").let { colorsAdapter.write(writer, src._colors) }
            writer.name("highlight").let { highlightAdapter.write(writer, src._highlight) }
            writer.name("contentId").let { contentIdAdapter.write(writer, src._contentId) }
            writer.endObject()
        }

        override fun read(reader: JsonReader): Accessory.AccessoryLottie? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var aspectRatio: Expressible<Component.Primary.ImageGallery.AspectRatio>? = null
            var source: Expressible<Animation.Source>? = null
            var part: Expressible<Animation.Part>? = null
            var completion: Expressible<List<Deferred<Action>>>? = null
            var tap: Expressible<List<Deferred<Action>>>? = null
            var textLookup: Expressible<Map<String, String>?>? = null
            var colors: Expressible<Map<String, String>?>? = null
            var highlight: Expressible<Animation.Highlight?>? = null
            var contentId: Expressible<String?>? = null
            // Each key is matched by its exact name. A misspelled key is skipped silently and then
            // counts as missing.
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "aspectRatio" -> aspectRatio = aspectRatioAdapter.read(reader)
                    "source" -> source = sourceAdapter.read(reader)
                    "part" -> part = partAdapter.read(reader)
                    "completion" -> completion = completionAdapter.read(reader)
                    "tap" -> tap = tapAdapter.read(reader)
                    "textLookup" -> textLookup = textLookupAdapter.read(reader)
                    "colors" -> colors = colorsAdapter.read(reader)
                    "highlight" -> highlight = highlightAdapter.read(reader)
                    "contentId" -> contentId = contentIdAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Only the five required fields are checked. A field fails if its key is absent or if
            // its adapter returned null.
                aspectRatio
                    ?: throw IllegalArgumentException("Null or missing aspectRatio for com.eldevan.remote_ui.models.components.Accessory.AccessoryLottie")
                source
                    ?: throw IllegalArgumentException("Null or missing source for com.eldevan.remote_ui.models.components.Accessory.AccessoryLottie")
                part
                    ?: throw IllegalArgumentException("Null or missing part for com.eldevan.remote_ui.models.components.Accessory.AccessoryLottie")
                completion
                    ?: throw IllegalArgumentException("Null or missing completion for com.eldevan.remote_ui.models.components.Accessory.AccessoryLottie")
                tap
                    ?: throw IllegalArgumentException("Null or missing tap for com.eldevan.remote_ui.models.components.Accessory.AccessoryLottie")
            // The arguments are positional, so this order must match the constructor of
            // ExpressibleAccessoryAccessoryLottie.
            return ExpressibleAccessoryAccessoryLottie(
                aspectRatio,
                source,
                part,
                completion,
                tap,
                textLookup,
                colors,
                highlight,
                contentId
            )
        }

        /**
         * Every delegate adapter is resolved once, when this adapter is constructed, rather than
         * on each read or write.
         */
        init {
            this.aspectRatioAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        Component.Primary.ImageGallery.AspectRatio::class.java
                    ) as TypeToken<Expressible<Component.Primary.ImageGallery.AspectRatio>>
                )
            this.sourceAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(Expressible::class.java, Animation.Source::class.java)
                        as TypeToken<Expressible<Animation.Source>>
                )
            this.partAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(Expressible::class.java, Animation.Part::class.java)
                        as TypeToken<Expressible<Animation.Part>>
                )
            // completion and tap have the same type, so their tokens are equal. Gson caches
            // adapters by token, so both fields may hold the same instance.
            this.completionAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(
                                Deferred::class.java,
                                Action::class.java
                            ).type
                        ).type
                    ) as TypeToken<Expressible<List<Deferred<Action>>>>
                )
            this.tapAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(
                                Deferred::class.java,
                                Action::class.java
                            ).type
                        ).type
                    ) as TypeToken<Expressible<List<Deferred<Action>>>>
                )
            // In Kotlin, MutableMap::class.java and Map::class.java are both java.util.Map. A Java
            // Type cannot carry Kotlin nullability, so the "?" in the cast affects only the Kotlin
            // side.
            this.textLookupAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        TypeToken.getParameterized(
                            MutableMap::class.java,
                            String::class.java,
                            String::class.java
                        ).type
                    ) as TypeToken<Expressible<Map<String, String>?>>
                )
            this.colorsAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        TypeToken.getParameterized(
                            MutableMap::class.java,
                            String::class.java,
                            String::class.java
                        ).type
                    ) as TypeToken<Expressible<Map<String, String>?>>
                )
            // The nullable Highlight in the field type has no counterpart in the token. Whether a
            // null value is allowed is decided by the delegate adapter and by the reader, which
            // does not require this key.
            this.highlightAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(Expressible::class.java, Animation.Highlight::class.java)
                        as TypeToken<Expressible<Animation.Highlight?>>
                )
            this.contentIdAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(Expressible::class.java, String::class.java)
                        as TypeToken<Expressible<String?>>
                )
        }
    }

    /**
     * Reads and writes Accessory.AccessoryStepper. All four keys are required: initialValue,
     * minValue, maxValue and action.
     */
    @Suppress("UNCHECKED_CAST")
    class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryStepper_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Accessory.AccessoryStepper>() {
        private val initialValueAdapter: TypeAdapter<Expressible<Int>>

        private val minValueAdapter: TypeAdapter<Expressible<Int>>

        private val maxValueAdapter: TypeAdapter<Expressible<Int>>

        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

        override fun write(writer: JsonWriter, src: Accessory.AccessoryStepper?) {
            if (src == null) {
                writer.nullValue()
                return
            }
            // Only ExpressibleAccessoryAccessoryStepper can be written; any other implementation
            // throws ClassCastException.
            src as ExpressibleAccessoryAccessoryStepper
            writer.beginObject()
            writer.name("initialValue")
                .let { initialValueAdapter.write(writer, src._initialValue) }
            writer.name("minValue").let { minValueAdapter.write(writer, src._minValue) }
            writer.name("maxValue").let { maxValueAdapter.write(writer, src._maxValue) }
            writer.name("action").let { actionAdapter.write(writer, src._action) }
            writer.endObject()
        }

        override fun read(reader: JsonReader): Accessory.AccessoryStepper? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var initialValue: Expressible<Int>? = null
            var minValue: Expressible<Int>? = null
            var maxValue: Expressible<Int>? = null
            var action: Expressible<List<Deferred<Action>>>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "initialValue" -> initialValue = initialValueAdapter.read(reader)
                    "minValue" -> minValue = minValueAdapter.read(reader)
                    "maxValue" -> maxValue = maxValueAdapter.read(reader)
                    "action" -> action = actionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // The three integers are taken as given. No relation between minValue, initialValue
            // and maxValue is checked here.
                initialValue
                    ?: throw IllegalArgumentException("Null or missing initialValue for com.eldevan.remote_ui.models.components.Accessory.AccessoryStepper")
                minValue
                    ?: throw IllegalArgumentException("Null or missing minValue for com.eldevan.remote_ui.models.components.Accessory.AccessoryStepper")
                maxValue
                    ?: throw IllegalArgumentException("Null or missing maxValue for com.eldevan.remote_ui.models.components.Accessory.AccessoryStepper")
                action
                    ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Accessory.AccessoryStepper")
            // The arguments are positional and must follow the constructor order of
            // ExpressibleAccessoryAccessoryStepper.
            return ExpressibleAccessoryAccessoryStepper(
                initialValue,
                minValue,
                maxValue,
                action
            )
        }

        init {
            // A type argument must be a reference type. Integer::class.java gives the boxed
            // java.lang.Integer, whereas Int::class.java would give the primitive int.
            this.initialValueAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        Integer::class.java
                    ) as TypeToken<Expressible<Int>>
                )
            this.minValueAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(Expressible::class.java, Integer::class.java)
                        as TypeToken<Expressible<Int>>
                )
            this.maxValueAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(Expressible::class.java, Integer::class.java)
                        as TypeToken<Expressible<Int>>
                )
            this.actionAdapter =
                gson.getAdapter(
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(
                                Deferred::class.java,
                                Action::class.java
                            ).type
                        ).type
                    ) as TypeToken<Expressible<List<Deferred<Action>>>>
                )
        }
    }

  /**
   * Maps Accessory.AccessoryText to a JSON object with one required key, "value".
   */
  class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryText_TypeAdapter(private val gson: Gson) : TypeAdapter<Accessory.AccessoryText>() {
    public override
    fun write(out: JsonWriter, _obj: Accessory.AccessoryText?) {
      if (_obj == null) {
        out.nullValue()
        return
      }
      // This cast throws ClassCastException for any Accessory.AccessoryText that is not an
      // ExpressibleAccessoryAccessoryText, so only that implementation can be written.
      val _obj_cast = _obj as ExpressibleAccessoryAccessoryText
      out.beginObject()

      //value
      out.name("value")
      valueAdapter.write(out, _obj_cast._value)

      out.endObject()

    }

    public override
    fun read(`in`: JsonReader): Accessory.AccessoryText? {
      // A JSON null becomes a null model rather than an error. The null token is consumed so the
      // reader moves past it.
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()

      var value: Expressible<String>? = null

      // Keys may arrive in any order. Unknown keys are skipped instead of failing. If a key
      // repeats, the last value read wins.
      while (`in`.hasNext()) {
        val _temp_value_name = `in`.nextName()
        when (_temp_value_name) {

      		"value" -> value = valueAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      // The object is closed before the required-field check, so when the check throws, the reader
      // has already consumed this whole object.
      `in`.endObject()
      @Suppress("IF_NULL_SMARTCAST_IN_GENERATED_CODE_IS_ERROR")
      if (value == null ) {
        throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Accessory.AccessoryText")
      }
      @Suppress("UNCHECKED_CAST") //we use runtime check to ensure they are non-null
      return ExpressibleAccessoryAccessoryText(
          value as Expressible<String>
      )
    }

    /**
     * This runs during construction even though it is declared below the methods, so it is set
     * before read or write can be called. The lookup happens once per adapter instance.
     */
    private val valueAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
  }

  /**
   * Maps Accessory.AccessoryToggle to a JSON object with the required keys "selected", "style" and
   * "action".
   */
  class com_eldevan_remote_ui_models_components_ExpressibleAccessoryAccessoryToggle_TypeAdapter(private val gson: Gson) : TypeAdapter<Accessory.AccessoryToggle>() {
    public override
    fun write(out: JsonWriter, _obj: Accessory.AccessoryToggle?) {
      if (_obj == null) {
        out.nullValue()
        return
      }
      val _obj_cast = _obj as ExpressibleAccessoryAccessoryToggle
      out.beginObject()

      //selected
      out.name("selected")
      selectedAdapter.write(out, _obj_cast._selected)

      //style
      out.name("style")
      styleAdapter.write(out, _obj_cast._style)

      //action
      out.name("action")
      actionAdapter.write(out, _obj_cast._action)

      // Fields are always written in this fixed order, while read accepts them in any order.
      out.endObject()

    }

    public override
    fun read(`in`: JsonReader): Accessory.AccessoryToggle? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()

      var selected: Expressible<Boolean>? = null
      var style: Expressible<Shared.Toggle.Style>? = null
      var action: Expressible<List<Deferred<Action>>>? = null

      while (`in`.hasNext()) {
        val _temp_value_name = `in`.nextName()
        when (_temp_value_name) {

      		"selected" -> selected = selectedAdapter.read(`in`)
      		"style" -> style = styleAdapter.read(`in`)
      		"action" -> action = actionAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      // The required fields are checked in this order, so only the first missing one is reported.
      // If only "style" is present, the message names selected.
      `in`.endObject()
      @Suppress("IF_NULL_SMARTCAST_IN_GENERATED_CODE_IS_ERROR")
      if (selected == null ) {
        throw IllegalArgumentException("Null or missing selected for com.eldevan.remote_ui.models.components.Accessory.AccessoryToggle")
      }
      @Suppress("IF_NULL_SMARTCAST_IN_GENERATED_CODE_IS_ERROR")
      if (style == null ) {
        throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Accessory.AccessoryToggle")
      }
      @Suppress("IF_NULL_SMARTCAST_IN_GENERATED_CODE_IS_ERROR")
      if (action == null ) {
        throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Accessory.AccessoryToggle")
      }
      @Suppress("UNCHECKED_CAST") //we use runtime check to ensure they are non-null
      return ExpressibleAccessoryAccessoryToggle(
          selected as Expressible<Boolean>,style as Expressible<Shared.Toggle.Style>,action as Expressible<List<Deferred<Action>>>
      )
    }

    /**
     * Boolean::class.javaObjectType is java.lang.Boolean. A primitive boolean class cannot be used
     * as a type argument of Expressible.
     */
    private val selectedAdapter: TypeAdapter<Expressible<Boolean>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean>>)
    private val styleAdapter: TypeAdapter<Expressible<Shared.Toggle.Style>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Toggle.Style::class.java) as TypeToken<Expressible<Shared.Toggle.Style>>)
    /**
     * The nested type is built from the inside out: Deferred<Action>, then List of that, then
     * Expressible of the list.
     */
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).getType()).getType()) as TypeToken<Expressible<List<Deferred<Action>>>>)
  }

  /**
   * Maps Accessory.Chevron to a JSON object with one optional key, "value".
   */
  class com_eldevan_remote_ui_models_components_ExpressibleAccessoryChevron_TypeAdapter(private val gson: Gson) : TypeAdapter<Accessory.Chevron>() {
    public override
    fun write(out: JsonWriter, _obj: Accessory.Chevron?) {
      if (_obj == null) {
        out.nullValue()
        return
      }
      // Throws ClassCastException for any Accessory.Chevron that is not an
      // ExpressibleAccessoryChevron.
      val _obj_cast = _obj as ExpressibleAccessoryChevron
      out.beginObject()

      //value
      out.name("value")
      valueAdapter.write(out, _obj_cast._value)

      out.endObject()

    }

    public override
    fun read(`in`: JsonReader): Accessory.Chevron? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()

      var value: Expressible<String?>? = null

      while (`in`.hasNext()) {
        val _temp_value_name = `in`.nextName()
        when (_temp_value_name) {

      		"value" -> value = valueAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // Value is optional here. An absent key passes null to the constructor instead of throwing.
      return ExpressibleAccessoryChevron(
          value as? Expressible<String?>
      )
    }

    /**
     * String::class.java carries no nullability, so this token is the same as Expressible<String>.
     * The nullable type argument exists only on the Kotlin side.
     */
    private val valueAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
  }

  /**
   * Maps Animation.Highlight to a JSON object whose three string keys are all required.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleAnimationHighlight_TypeAdapter(private val gson: Gson) : TypeAdapter<Animation.Highlight>() {
    public override
    fun write(out: JsonWriter, _obj: Animation.Highlight?) {
      if (_obj == null) {
        out.nullValue()
        return
      }
      val _obj_cast = _obj as ExpressibleAnimationHighlight
      out.beginObject()

      //colorKeyPath
      out.name("colorKeyPath")
      colorKeyPathAdapter.write(out, _obj_cast._colorKeyPath)

      //defaultColor
      out.name("defaultColor")
      defaultColorAdapter.write(out, _obj_cast._defaultColor)

      //highlightColor
      out.name("highlightColor")
      highlightColorAdapter.write(out, _obj_cast._highlightColor)

      out.endObject()

    }

    public override
    fun read(`in`: JsonReader): Animation.Highlight? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()

      var colorKeyPath: Expressible<String>? = null
      var defaultColor: Expressible<String>? = null
      var highlightColor: Expressible<String>? = null

      while (`in`.hasNext()) {
        val _temp_value_name = `in`.nextName()
        when (_temp_value_name) {

      		"colorKeyPath" -> colorKeyPath = colorKeyPathAdapter.read(`in`)
      		"defaultColor" -> defaultColor = defaultColorAdapter.read(`in`)
      		"highlightColor" -> highlightColor = highlightColorAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      @Suppress("IF_NULL_SMARTCAST_IN_GENERATED_CODE_IS_ERROR")
      if (colorKeyPath == null ) {
        throw IllegalArgumentException("Null or missing colorKeyPath for com.eldevan.remote_ui.models.components.Animation.Highlight")
      }
      @Suppress("IF_NULL_SMARTCAST_IN_GENERATED_CODE_IS_ERROR")
      if (defaultColor == null ) {
        throw IllegalArgumentException("Null or missing defaultColor for com.eldevan.remote_ui.models.components.Animation.Highlight")
      }
      @Suppress("IF_NULL_SMARTCAST_IN_GENERATED_CODE_IS_ERROR")
      if (highlightColor == null ) {
        throw IllegalArgumentException("Null or missing highlightColor for com.eldevan.remote_ui.models.components.Animation.Highlight")
      }
      @Suppress("UNCHECKED_CAST") //we use runtime check to ensure they are non-null
      return ExpressibleAnimationHighlight(
          colorKeyPath as Expressible<String>,defaultColor as Expressible<String>,highlightColor as Expressible<String>
      )
    }

    /**
     * All three fields share the same Expressible<String> type, but each keeps its own adapter
     * field.
     */
    private val colorKeyPathAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
    private val defaultColorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
    private val highlightColorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
  }

  /**
   * Maps Animation.Part to a JSON object with a required "mode" key and an optional "range" key.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleAnimationPart_TypeAdapter(private val gson: Gson) : TypeAdapter<Animation.Part>() {
    public override
    fun write(out: JsonWriter, _obj: Animation.Part?) {
      if (_obj == null) {
        out.nullValue()
        return
      }
      // Throws ClassCastException for any Animation.Part that is not an ExpressibleAnimationPart.
      val _obj_cast = _obj as ExpressibleAnimationPart
      out.beginObject()

      //mode
      out.name("mode")
      modeAdapter.write(out, _obj_cast._mode)

      //range
      out.name("range")
      rangeAdapter.write(out, _obj_cast._range)

      out.endObject()

    }

    public override
    fun read(`in`: JsonReader): Animation.Part? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()

      var mode: Expressible<Animation.Mode>? = null
      var range: Expressible<Animation.Range?>? = null

      while (`in`.hasNext()) {
        val _temp_value_name = `in`.nextName()
        when (_temp_value_name) {

      		"mode" -> mode = modeAdapter.read(`in`)
      		"range" -> range = rangeAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // Only mode is required. A missing "range" key yields null.
      @Suppress("IF_NULL_SMARTCAST_IN_GENERATED_CODE_IS_ERROR")
      if (mode == null ) {
        throw IllegalArgumentException("Null or missing mode for com.eldevan.remote_ui.models.components.Animation.Part")
      }
      // The cast on mode is safe because of the check above. Range uses as? because it may be
      // null.
      @Suppress("UNCHECKED_CAST") //we use runtime check to ensure they are non-null
      return ExpressibleAnimationPart(
          mode as Expressible<Animation.Mode>,range as? Expressible<Animation.Range?>
      )
    }

    private val modeAdapter: TypeAdapter<Expressible<Animation.Mode>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Animation.Mode::class.java) as TypeToken<Expressible<Animation.Mode>>)
    private val rangeAdapter: TypeAdapter<Expressible<Animation.Range?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Animation.Range::class.java) as TypeToken<Expressible<Animation.Range?>>)
  }

  /**
   * Maps Animation.Range.FrameRange to a JSON object with optional numeric "from" and "to" keys.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleAnimationRangeFrameRange_TypeAdapter(private val gson: Gson) : TypeAdapter<Animation.Range.FrameRange>() {
    public override
    fun write(out: JsonWriter, _obj: Animation.Range.FrameRange?) {
      if (_obj == null) {
        out.nullValue()
        return
      }
      val _obj_cast = _obj as ExpressibleAnimationRangeFrameRange
      out.beginObject()

      //from
      out.name("from")
      fromAdapter.write(out, _obj_cast._from)

      //to
      out.name("to")
      toAdapter.write(out, _obj_cast._to)

      out.endObject()

    }

    public override
    fun read(`in`: JsonReader): Animation.Range.FrameRange? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()

      var from: Expressible<Float?>? = null
      var to: Expressible<Float?>? = null

      while (`in`.hasNext()) {
        val _temp_value_name = `in`.nextName()
        when (_temp_value_name) {

      		"from" -> from = fromAdapter.read(`in`)
      		"to" -> to = toAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // Both bounds are optional. An empty object {} reads as a FrameRange whose from and to are
      // both null.
      return ExpressibleAnimationRangeFrameRange(
          from as? Expressible<Float?>,to as? Expressible<Float?>
      )
    }

    /**
     * Float::class.javaObjectType selects the boxed java.lang.Float, which can be used as a type
     * argument where the primitive float cannot.
     */
    private val fromAdapter: TypeAdapter<Expressible<Float?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Float::class.javaObjectType) as TypeToken<Expressible<Float?>>)
    private val toAdapter: TypeAdapter<Expressible<Float?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Float::class.javaObjectType) as TypeToken<Expressible<Float?>>)
  }

  /**
   * Maps Animation.Range.MarkerRange to a JSON object with optional string "from" and "to" keys.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleAnimationRangeMarkerRange_TypeAdapter(private val gson: Gson) : TypeAdapter<Animation.Range.MarkerRange>() {
    public override
    fun write(out: JsonWriter, _obj: Animation.Range.MarkerRange?) {
      if (_obj == null) {
        out.nullValue()
        return
      }
      val _obj_cast = _obj as ExpressibleAnimationRangeMarkerRange
      out.beginObject()

      //from
      out.name("from")
      fromAdapter.write(out, _obj_cast._from)

      //to
      out.name("to")
      toAdapter.write(out, _obj_cast._to)

      out.endObject()

    }

    public override
    fun read(`in`: JsonReader): Animation.Range.MarkerRange? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()

      var from: Expressible<String?>? = null
      var to: Expressible<String?>? = null

      while (`in`.hasNext()) {
        val _temp_value_name = `in`.nextName()
        when (_temp_value_name) {

      		"from" -> from = fromAdapter.read(`in`)
      		"to" -> to = toAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // Like the frame range, both marker bounds are optional and default to null when their keys
      // are absent.
      return ExpressibleAnimationRangeMarkerRange(
          from as? Expressible<String?>,to as? Expressible<String?>
      )
    }

    private val fromAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
    private val toAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
  }

    class com_eldevan_remote_ui_models_components_ExpressibleAnimationSourceEmbedded_TypeAdapter(
        private val gson: com.google.gson.Gson
    ) : TypeAdapter<Animation.Source.Embedded>() {
        private val contentAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(run {
            val valueToken = TypeToken.getParameterized(Expressible::class.java, String::class.java)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<String>>
        })
        private val nameAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(run {
            val valueToken = TypeToken.getParameterized(Expressible::class.java, String::class.java)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<String>>
        })

        override fun read(reader: JsonReader): Animation.Source.Embedded? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var content: Expressible<String>? = null
            var name: Expressible<String>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "content" -> content = contentAdapter.read(reader)
                    "name" -> name = nameAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // A null returned by the delegate adapter is rejected the same way as an absent key.
            if (content == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Animation.Source.Embedded")
            }
            if (name == null) {
                throw IllegalArgumentException("Null or missing name for com.eldevan.remote_ui.models.components.Animation.Source.Embedded")
            }
            return ExpressibleAnimationSourceEmbedded(content, name)
        }

        override fun write(writer: JsonWriter, embedded: Animation.Source.Embedded?) {
            if (embedded == null) {
                writer.nullValue()
                return
            }
            val embeddedExpressible = embedded as ExpressibleAnimationSourceEmbedded
            writer.beginObject()
            writer.name("content")
            contentAdapter.write(writer, embeddedExpressible._content)
            writer.name("name")
            nameAdapter.write(writer, embeddedExpressible._name)
            writer.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleAnimationSourceUrl_TypeAdapter(
        private val gson: com.google.gson.Gson
    ) : TypeAdapter<Animation.Source.Url>() {
        private val locationAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(run {
            val valueToken = TypeToken.getParameterized(Expressible::class.java, String::class.java)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<String>>
        })

        override fun read(reader: JsonReader): Animation.Source.Url? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var location: Expressible<String>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "location" -> location = locationAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // location is the only field this type reads, and it is required.
            if (location == null) {
                throw IllegalArgumentException("Null or missing location for com.eldevan.remote_ui.models.components.Animation.Source.Url")
            }
            return ExpressibleAnimationSourceUrl(location)
        }

        override fun write(writer: JsonWriter, url: Animation.Source.Url?) {
            if (url == null) {
                writer.nullValue()
                return
            }
            val urlExpressible = url as ExpressibleAnimationSourceUrl
            writer.beginObject()
            writer.name("location")
            locationAdapter.write(writer, urlExpressible._location)
            writer.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleBorder_TypeAdapter(
        private val gson: com.google.gson.Gson
    ) : TypeAdapter<Border>() {
        private val colorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(run {
            val valueToken = TypeToken.getParameterized(Expressible::class.java, String::class.java)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<String>>
        })
        private val widthAdapter: TypeAdapter<Expressible<Int>> = gson.getAdapter(run {
            // javaObjectType gives the boxed java.lang.Integer. A generic type argument must be a
            // reference type, and Int::class.java is the primitive int.
            val valueToken = TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<Int>>
        })

        override fun read(reader: JsonReader): Border? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var color: Expressible<String>? = null
            var width: Expressible<Int>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "color" -> color = colorAdapter.read(reader)
                    "width" -> width = widthAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // color and width are both required. Neither has a default.
            if (color == null) {
                throw IllegalArgumentException("Null or missing color for com.eldevan.remote_ui.models.components.Border")
            }
            if (width == null) {
                throw IllegalArgumentException("Null or missing width for com.eldevan.remote_ui.models.components.Border")
            }
            return ExpressibleBorder(color, width)
        }

        override fun write(writer: JsonWriter, border: Border?) {
            if (border == null) {
                writer.nullValue()
                return
            }
            val borderExpressible = border as ExpressibleBorder
            writer.beginObject()
            writer.name("color")
            colorAdapter.write(writer, borderExpressible._color)
            writer.name("width")
            widthAdapter.write(writer, borderExpressible._width)
            writer.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleComponentCarouselLength_TypeAdapter(
        private val gson: com.google.gson.Gson
    ) : TypeAdapter<Component.Carousel.Length>() {
        private val unitAdapter: TypeAdapter<Expressible<SizeUnit?>> = gson.getAdapter(run {
            // The token carries no nullability, so Expressible<SizeUnit?> and
            // Expressible<SizeUnit> resolve to the same adapter. The ? only affects Kotlin typing.
            val valueToken = TypeToken.getParameterized(Expressible::class.java, SizeUnit::class.java)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<SizeUnit?>>
        })
        private val valueAdapter: TypeAdapter<Expressible<Double>> = gson.getAdapter(run {
            val valueToken = TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<Double>>
        })

        override fun read(reader: JsonReader): Component.Carousel.Length? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var unit: Expressible<SizeUnit?>? = null
            var value: Expressible<Double>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "unit" -> unit = unitAdapter.read(reader)
                    "value" -> value = valueAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // unit is optional and value is required. For example, an object holding only "value"
            // reads as a Length whose unit is null.
            if (value == null) {
                throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Component.Carousel.Length")
            }
            return ExpressibleComponentCarouselLength(unit, value)
        }

        override fun write(writer: JsonWriter, length: Component.Carousel.Length?) {
            if (length == null) {
                writer.nullValue()
                return
            }
            val lengthExpressible = length as ExpressibleComponentCarouselLength
            writer.beginObject()
            // The unit name is always emitted, even when _unit is null. What then appears for it
            // depends on unitAdapter and the writer's null handling.
            writer.name("unit")
            unitAdapter.write(writer, lengthExpressible._unit)
            writer.name("value")
            valueAdapter.write(writer, lengthExpressible._value)
            writer.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleComponentCarousel_TypeAdapter(
        private val gson: com.google.gson.Gson
    ) : TypeAdapter<Component.Carousel>() {
        private val contentAdapter: TypeAdapter<Expressible<List<ComponentContainer>>> = gson.getAdapter(run {
            // This builds a nested token for Expressible<List<ComponentContainer>>. At runtime
            // kotlin.collections.List is java.util.List.
            val valueToken = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(kotlin.collections.List::class.java, ComponentContainer::class.java).type)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<List<ComponentContainer>>>
        })
        private val widthAdapter: TypeAdapter<Expressible<Component.Carousel.Length>> = gson.getAdapter(run {
            val valueToken = TypeToken.getParameterized(Expressible::class.java, Component.Carousel.Length::class.java)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<Component.Carousel.Length>>
        })
        private val pagingAdapter: TypeAdapter<Expressible<Boolean>> = gson.getAdapter(run {
            val valueToken = TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<Boolean>>
        })
        private val spacingAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(run {
            val valueToken = TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
            @Suppress("UNCHECKED_CAST")
            valueToken as TypeToken<Expressible<Int?>>
        })

        override fun read(reader: JsonReader): Component.Carousel? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var content: Expressible<List<ComponentContainer>>? = null
            var width: Expressible<Component.Carousel.Length>? = null
            var paging: Expressible<Boolean>? = null
            var spacing: Expressible<Int?>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "content" -> content = contentAdapter.read(reader)
                    "width" -> width = widthAdapter.read(reader)
                    "paging" -> paging = pagingAdapter.read(reader)
                    "spacing" -> spacing = spacingAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // spacing is optional, while content, width and paging must be present. These checks
            // run after endObject, so the whole object has been consumed before any exception is
            // thrown.
            if (content == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Carousel")
            }
            if (width == null) {
                throw IllegalArgumentException("Null or missing width for com.eldevan.remote_ui.models.components.Component.Carousel")
            }
            if (paging == null) {
                throw IllegalArgumentException("Null or missing paging for com.eldevan.remote_ui.models.components.Component.Carousel")
            }
            return ExpressibleComponentCarousel(content, width, paging, spacing)
        }

        override fun write(writer: JsonWriter, carousel: Component.Carousel?) {
            if (carousel == null) {
                writer.nullValue()
                return
            }
            // Only ExpressibleComponentCarousel can be written. Any other Component.Carousel fails
            // this cast.
            val carouselExpressible = carousel as ExpressibleComponentCarousel
            writer.beginObject()
            writer.name("content")
            contentAdapter.write(writer, carouselExpressible._content)
            writer.name("width")
            widthAdapter.write(writer, carouselExpressible._width)
            writer.name("paging")
            pagingAdapter.write(writer, carouselExpressible._paging)
            // spacing may be null here, since read allows it to be absent.
            writer.name("spacing")
            spacingAdapter.write(writer, carouselExpressible._spacing)
            writer.endObject()
        }
    }

   /**
    * Reads JSON into an ExpressibleComponentContainer and writes one back out. "identity" and
    * "component" are required; every other key may be missing.
    */
   public class com_eldevan_remote_ui_models_components_ExpressibleComponentContainer_TypeAdapter : TypeAdapter<ComponentContainer> {
      private val gson: Gson

      private val identityAdapter: TypeAdapter<Expressible<String>>

      private val expansionContextAdapter: TypeAdapter<Expressible<JsonObject?>>

      private val marginAdapter: TypeAdapter<Expressible<Margin?>>

      private val componentAdapter: TypeAdapter<Expressible<Component>>

      private val onSeenAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>

      private val onVisibleAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>

      private val contentIdAdapter: TypeAdapter<Expressible<String?>>

      private val trackingPropertiesAdapter: TypeAdapter<Expressible<ImmutableJsonObject?>>

      private val onAdInsertionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>

      private val onAdImpressionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>

      /**
       * Each field adapter is looked up once, here, rather than on every read or write.
       */
      public constructor(gson: Gson) : super() {
         this.gson = gson;
         this.identityAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>);
         this.expansionContextAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject?>>);
         this.marginAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Margin::class.java) as TypeToken<Expressible<Margin?>>);
         this.componentAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component::class.java) as TypeToken<Expressible<Component>>);
         // The nested tokens build Expressible<java.util.List<Deferred<Action>>>, because
         // MutableList::class.java is java.util.List. The same type is built again for onVisible,
         // onAdInsertion and onAdImpression.
         this.onSeenAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(MutableList::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).getType()).getType()) as TypeToken<Expressible<List<Deferred<Action>>?>>);
         this.onVisibleAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(MutableList::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).getType()).getType()) as TypeToken<Expressible<List<Deferred<Action>>?>>);
         // TypeToken carries no Kotlin nullability. This resolves the same type as
         // identityAdapter, and the String? in the cast is unchecked.
         this.contentIdAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>);
         this.trackingPropertiesAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, ImmutableJsonObject::class.java) as TypeToken<Expressible<ImmutableJsonObject?>>);
         this.onAdInsertionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(MutableList::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).getType()).getType()) as TypeToken<Expressible<List<Deferred<Action>>?>>);
         this.onAdImpressionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(MutableList::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).getType()).getType()) as TypeToken<Expressible<List<Deferred<Action>>?>>);
      }

      /**
       * A JSON null is consumed and yields a null container instead of an exception.
       */
      public override fun read(`in`: JsonReader): ComponentContainer? {
         if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
         }
         `in`.beginObject()
         var identity: Expressible<String>? = null
         var expansionContext: Expressible<JsonObject?>? = null
         var margin: Expressible<Margin?>? = null
         var component: Expressible<Component>? = null
         var onSeen: Expressible<List<Deferred<Action>>?>? = null
         var onVisible: Expressible<List<Deferred<Action>>?>? = null
         var contentId: Expressible<String?>? = null
         var trackingProperties: Expressible<ImmutableJsonObject?>? = null
         var onAdInsertion: Expressible<List<Deferred<Action>>?>? = null
         var onAdImpression: Expressible<List<Deferred<Action>>?>? = null
         // Keys may come in any order. A repeated key overwrites the earlier value, so the last
         // one wins.
         while (`in`.hasNext()) {
            // Unknown keys are skipped. A payload with extra fields still parses.
            when (`in`.nextName()) {
               "identity" -> identity = identityAdapter.read(`in`)
               "expansionContext" -> expansionContext = expansionContextAdapter.read(`in`)
               "margin" -> margin = marginAdapter.read(`in`)
               "component" -> component = componentAdapter.read(`in`)
               "onSeen" -> onSeen = onSeenAdapter.read(`in`)
               "onVisible" -> onVisible = onVisibleAdapter.read(`in`)
               "contentId" -> contentId = contentIdAdapter.read(`in`)
               "trackingProperties" -> trackingProperties = trackingPropertiesAdapter.read(`in`)
               "onAdInsertion" -> onAdInsertion = onAdInsertionAdapter.read(`in`)
               "onAdImpression" -> onAdImpression = onAdImpressionAdapter.read(`in`)
               else -> `in`.skipValue()
            }
         }
         `in`.endObject()
         // The required checks run only after endObject, so the whole object has been consumed
         // before rejecting it. A missing key leaves the local null and the read fails here.
         if (identity == null) {
            throw IllegalArgumentException("Null or missing identity for com.eldevan.remote_ui.models.components.ComponentContainer")
         }
         if (component == null) {
            throw IllegalArgumentException("Null or missing component for com.eldevan.remote_ui.models.components.ComponentContainer")
         }
         return ExpressibleComponentContainer(
            identity,
            expansionContext,
            margin,
            component,
            onSeen,
            onVisible,
            contentId,
            trackingProperties,
            onAdInsertion,
            onAdImpression
         )
      }

      /**
       * Every key is written on each call, even when its value is null. The value itself is left
       * to that field's adapter.
       */
      public override fun write(out: JsonWriter, value: ComponentContainer?) {
         if (value == null) {
            out.nullValue()
            return
         }
         // Only ExpressibleComponentContainer instances can be written. Any other
         // ComponentContainer fails this cast with ClassCastException.
         val container = value as ExpressibleComponentContainer
         // Keys are written in a fixed order, and read accepts any order, so a round trip keeps
         // every known field.
         out.beginObject()
         out.name("identity")
         identityAdapter.write(out, container._identity)
         out.name("expansionContext")
         expansionContextAdapter.write(out, container._expansionContext)
         out.name("margin")
         marginAdapter.write(out, container._margin)
         out.name("component")
         componentAdapter.write(out, container._component)
         out.name("onSeen")
         onSeenAdapter.write(out, container._onSeen)
         out.name("onVisible")
         onVisibleAdapter.write(out, container._onVisible)
         out.name("contentId")
         contentIdAdapter.write(out, container._contentId)
         out.name("trackingProperties")
         trackingPropertiesAdapter.write(out, container._trackingProperties)
         out.name("onAdInsertion")
         onAdInsertionAdapter.write(out, container._onAdInsertion)
         out.name("onAdImpression")
         onAdImpressionAdapter.write(out, container._onAdImpression)
         out.endObject()
      }
   }

   /**
    * Reads and writes Component.Decoration.Hairline as an ExpressibleComponentDecorationHairline.
    * Unlike the container, it has no required keys, so an empty object {} yields an instance with
    * all five fields null.
    */
   public class com_eldevan_remote_ui_models_components_ExpressibleComponentDecorationHairline_TypeAdapter : TypeAdapter<Component.Decoration.Hairline> {
      private val gson: Gson

      private val valueAdapter: TypeAdapter<Expressible<Shared.Hairline.Preset?>>

      private val widthAdapter: TypeAdapter<Expressible<Int?>>

      private val colorAdapter: TypeAdapter<Expressible<String?>>

      private val marginAdapter: TypeAdapter<Expressible<Margin?>>

      private val styleAdapter: TypeAdapter<Expressible<Shared.Hairline.LineStyle?>>

      public constructor(gson: Gson) : super() {
         this.gson = gson;
         this.valueAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Hairline.Preset::class.java) as TypeToken<Expressible<Shared.Hairline.Preset?>>);
         // The boxed java.lang.Integer is used because Int::class.java is the primitive int, which
         // cannot be a type argument of Expressible.
         this.widthAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, java.lang.Integer::class.java) as TypeToken<Expressible<Int?>>);
         this.colorAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, java.lang.String::class.java) as TypeToken<Expressible<String?>>);
         this.marginAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Margin::class.java) as TypeToken<Expressible<Margin?>>);
         this.styleAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Hairline.LineStyle::class.java) as TypeToken<Expressible<Shared.Hairline.LineStyle?>>);
      }

      /**
       * A JSON null is consumed and returns null. Keys may come in any order, unknown keys are
       * skipped, and the last duplicate wins.
       */
      public override fun read(`in`: JsonReader): Component.Decoration.Hairline? {
         if (`in`.peek() == JsonToken.NULL) {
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
            when (`in`.nextName()) {
               "value" -> value = valueAdapter.read(`in`)
               "width" -> width = widthAdapter.read(`in`)
               "color" -> color = colorAdapter.read(`in`)
               "margin" -> margin = marginAdapter.read(`in`)
               "style" -> style = styleAdapter.read(`in`)
               else -> `in`.skipValue()
            }
         }
         `in`.endObject()
         return ExpressibleComponentDecorationHairline(value, width, color, margin, style)
      }

      public override fun write(out: JsonWriter, value: Component.Decoration.Hairline?) {
         if (value == null) {
            out.nullValue()
            return
         }
         // Only ExpressibleComponentDecorationHairline can be written. Any other Hairline
         // implementation fails this cast.
         val hairline = value as ExpressibleComponentDecorationHairline
         // All five keys are always written, null or not, in a fixed order.
         out.beginObject()
         out.name("value")
         valueAdapter.write(out, hairline._value)
         out.name("width")
         widthAdapter.write(out, hairline._width)
         out.name("color")
         colorAdapter.write(out, hairline._color)
         out.name("margin")
         marginAdapter.write(out, hairline._margin)
         out.name("style")
         styleAdapter.write(out, hairline._style)
         out.endObject()
      }
   }

    /**
     * All four fields are required. An object missing any of them fails to read.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillGradientImage_TypeAdapter(gson: Gson) : TypeAdapter<Component.Group.Fill.GradientImage>() {
      private val gson: Gson

      private val positionAdapter: TypeAdapter<Expressible<Component.Group.ImagePosition>>

      private val imageAdapter: TypeAdapter<Expressible<Image>>

      private val imageColorAdapter: TypeAdapter<Expressible<String>>

      private val endColorAdapter: TypeAdapter<Expressible<String>>
      init {
        this.gson = gson
        // The anonymous TypeToken subclass keeps the full generic type Expressible<ImagePosition>.
        // A plain class literal would lose the type argument to erasure.
        positionAdapter = gson.getAdapter(object : TypeToken<Expressible<
            Component.Group.ImagePosition
            >>() {
        }) as TypeAdapter<Expressible<Component.Group.ImagePosition>>
        imageAdapter = gson.getAdapter(object : TypeToken<Expressible<Image>>() {
        }) as TypeAdapter<Expressible<Image>>
        // imageColor and endColor ask for the same type. Gson caches adapters per type, so both
        // fields may hold the same adapter instance.
        imageColorAdapter = gson.getAdapter(object : TypeToken<Expressible<String>>() {
        }) as TypeAdapter<Expressible<String>>
        endColorAdapter = gson.getAdapter(object : TypeToken<Expressible<String>>() {
        }) as TypeAdapter<Expressible<String>>
      }

      public override fun read(reader: JsonReader): Component.Group.Fill.GradientImage? {
        // This check must come before beginObject, which throws on a NULL token. nextNull consumes
        // the token so the enclosing reader stays in position.
        if (reader.peek() === JsonToken.NULL) {
          reader.nextNull()
          return null
        }
        reader.beginObject()
        var position: Expressible<Component.Group.ImagePosition>? = null
        var image: Expressible<Image>? = null
        var imageColor: Expressible<String>? = null
        var endColor: Expressible<String>? = null
        // A key that appears twice overwrites the earlier value, so the last one wins.
        while (reader.hasNext()) {
          // skipValue drops unknown keys along with their whole value, nested objects included.
          // Payloads with extra fields still parse.
          when (reader.nextName()) {
            "position" -> position = positionAdapter.read(reader)
            "image" -> image = imageAdapter.read(reader)
            "imageColor" -> imageColor = imageColorAdapter.read(reader)
            "endColor" -> endColor = endColorAdapter.read(reader)
            else -> reader.skipValue()
          }
        }
        reader.endObject()
        // These checks run only after the whole object has been consumed, because a required key
        // may come last. An absent key leaves its variable null and ends the read with
        // IllegalArgumentException naming the field and type.
        if (position == null) {
          throw IllegalArgumentException("Null or missing position for com.eldevan.remote_ui.models.components.Component.Group.Fill.GradientImage")
        }
        if (image == null) {
          throw IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.Component.Group.Fill.GradientImage")
        }
        if (imageColor == null) {
          throw IllegalArgumentException("Null or missing imageColor for com.eldevan.remote_ui.models.components.Component.Group.Fill.GradientImage")
        }
        if (endColor == null) {
          throw IllegalArgumentException("Null or missing endColor for com.eldevan.remote_ui.models.components.Component.Group.Fill.GradientImage")
        }
        return ExpressibleComponentGroupFillGradientImage(
            _position = position,
            _image = image,
            _imageColor = imageColor,
            _endColor = endColor
        )
      }

      public override fun write(writer: JsonWriter, value: Component.Group.Fill.GradientImage?) {
        if (value == null) {
          writer.nullValue()
          return
        }
        // Because of this cast, only ExpressibleComponentGroupFillGradientImage can be written.
        // Any other implementation of GradientImage throws ClassCastException.
        val _value = value as ExpressibleComponentGroupFillGradientImage
        // Keys are written in a fixed order. The reader does not depend on that order.
        writer.beginObject()
        writer.name("position")
        positionAdapter.write(writer, _value._position)
        writer.name("image")
        imageAdapter.write(writer, _value._image)
        writer.name("imageColor")
        imageColorAdapter.write(writer, _value._imageColor)
        writer.name("endColor")
        endColorAdapter.write(writer, _value._endColor)
        writer.endObject()
      }
    }

    /**
     * Both location and color are required.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillGradientMidStop_TypeAdapter(gson: Gson) : TypeAdapter<Component.Group.Fill.Gradient.MidStop>() {
      private val gson: Gson

      private val locationAdapter: TypeAdapter<Expressible<Double>>

      private val colorAdapter: TypeAdapter<Expressible<String>>
      init {
        this.gson = gson
        // javaObjectType gives java.lang.Double, since a type argument must be a reference type.
        // Double::class.java would be the primitive double.
        locationAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)
        colorAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
      }

      public override fun read(reader: JsonReader): Component.Group.Fill.Gradient.MidStop? {
        if (reader.peek() === JsonToken.NULL) {
          reader.nextNull()
          return null
        }
        reader.beginObject()
        var location: Expressible<Double>? = null
        var color: Expressible<String>? = null
        while (reader.hasNext()) {
          when (reader.nextName()) {
            "location" -> location = locationAdapter.read(reader)
            "color" -> color = colorAdapter.read(reader)
            else -> reader.skipValue()
          }
        }
        reader.endObject()
        if (location == null) {
          throw IllegalArgumentException("Null or missing location for com.eldevan.remote_ui.models.components.Component.Group.Fill.Gradient.MidStop")
        }
        if (color == null) {
          throw IllegalArgumentException("Null or missing color for com.eldevan.remote_ui.models.components.Component.Group.Fill.Gradient.MidStop")
        }
        return ExpressibleComponentGroupFillGradientMidStop(
            _location = location,
            _color = color
        )
      }

      public override fun write(writer: JsonWriter, value: Component.Group.Fill.Gradient.MidStop?) {
        if (value == null) {
          writer.nullValue()
          return
        }
        val _value = value as ExpressibleComponentGroupFillGradientMidStop
        writer.beginObject()
        writer.name("location")
        locationAdapter.write(writer, _value._location)
        writer.name("color")
        colorAdapter.write(writer, _value._color)
        writer.endObject()
      }
    }

    /**
     * topColor and bottomColor are required. midStops is optional.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillGradient_TypeAdapter(gson: Gson) : TypeAdapter<Component.Group.Fill.Gradient>() {
      private val gson: Gson

      private val topColorAdapter: TypeAdapter<Expressible<String>>

      private val midStopsAdapter: TypeAdapter<Expressible<List<Component.Group.Fill.Gradient.MidStop>?>>

      private val bottomColorAdapter: TypeAdapter<Expressible<String>>
      init {
        this.gson = gson
        topColorAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        // The nested getParameterized builds Expressible<List<MidStop>>. The Kotlin "?" on List
        // has no runtime form, so this cast is unchecked.
        midStopsAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
            TypeToken.getParameterized(List::class.java, Component.Group.Fill.Gradient.MidStop::class.java).type) as TypeToken<Expressible<List<Component.Group.Fill.Gradient.MidStop>?>>)
        bottomColorAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
      }

      public override fun read(reader: JsonReader): Component.Group.Fill.Gradient? {
        if (reader.peek() === JsonToken.NULL) {
          reader.nextNull()
          return null
        }
        reader.beginObject()
        var topColor: Expressible<String>? = null
        var midStops: Expressible<List<Component.Group.Fill.Gradient.MidStop>?>? = null
        var bottomColor: Expressible<String>? = null
        while (reader.hasNext()) {
          when (reader.nextName()) {
            "topColor" -> topColor = topColorAdapter.read(reader)
            "midStops" -> midStops = midStopsAdapter.read(reader)
            "bottomColor" -> bottomColor = bottomColorAdapter.read(reader)
            else -> reader.skipValue()
          }
        }
        reader.endObject()
        if (topColor == null) {
          throw IllegalArgumentException("Null or missing topColor for com.eldevan.remote_ui.models.components.Component.Group.Fill.Gradient")
        }
        // midStops is deliberately not checked. An absent key passes null to the constructor.
        if (bottomColor == null) {
          throw IllegalArgumentException("Null or missing bottomColor for com.eldevan.remote_ui.models.components.Component.Group.Fill.Gradient")
        }
        return ExpressibleComponentGroupFillGradient(
            _topColor = topColor,
            _midStops = midStops,
            _bottomColor = bottomColor
        )
      }

      public override fun write(writer: JsonWriter, value: Component.Group.Fill.Gradient?) {
        if (value == null) {
          writer.nullValue()
          return
        }
        // As in the other adapters, this cast fails with ClassCastException for any Gradient that
        // is not ExpressibleComponentGroupFillGradient.
        val _value = value as ExpressibleComponentGroupFillGradient
        writer.beginObject()
        writer.name("topColor")
        topColorAdapter.write(writer, _value._topColor)
        writer.name("midStops")
        midStopsAdapter.write(writer, _value._midStops)
        writer.name("bottomColor")
        bottomColorAdapter.write(writer, _value._bottomColor)
        writer.endObject()
      }
    }

    /**
     * color is the only field, and it is required.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupFillSolid_TypeAdapter(gson: Gson) : TypeAdapter<Component.Group.Fill.Solid>() {
      private val gson: Gson

      private val colorAdapter: TypeAdapter<Expressible<String>>
      init {
        this.gson = gson
        colorAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
      }

      public override fun read(reader: JsonReader): Component.Group.Fill.Solid? {
        if (reader.peek() === JsonToken.NULL) {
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
        if (color == null) {
          throw IllegalArgumentException("Null or missing color for com.eldevan.remote_ui.models.components.Component.Group.Fill.Solid")
        }
        return ExpressibleComponentGroupFillSolid(
            _color = color
        )
      }

      public override fun write(writer: JsonWriter, value: Component.Group.Fill.Solid?) {
        if (value == null) {
          writer.nullValue()
          return
        }
        val _value = value as ExpressibleComponentGroupFillSolid
        writer.beginObject()
        writer.name("color")
        colorAdapter.write(writer, _value._color)
        writer.endObject()
      }
    }

    /**
     * Every field is optional, and no key is checked on read. An empty object {} yields a Card
     * with all fields null.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupStyleCard_TypeAdapter(gson: Gson) : TypeAdapter<Component.Group.Style.Card>() {
      private val gson: Gson

      private val outlineColorAdapter: TypeAdapter<Expressible<String?>>

      private val outlineWidthAdapter: TypeAdapter<Expressible<Int?>>

      private val cornerRadiusAdapter: TypeAdapter<Expressible<Int?>>

      private val shadowAdapter: TypeAdapter<Expressible<Shadow?>>

      private val fillAdapter: TypeAdapter<Expressible<Component.Group.Fill?>>

      private val marginAdapter: TypeAdapter<Expressible<Margin?>>
      init {
        this.gson = gson
        // The "?" in Expressible<String?> exists only at compile time. The adapter fetched here is
        // the same one a non-null String token would fetch.
        outlineColorAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        // Int::class.javaObjectType gives java.lang.Integer as the type argument, for the same
        // reason as the boxed Double above.
        outlineWidthAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
        cornerRadiusAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
        shadowAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shadow::class.java) as TypeToken<Expressible<Shadow?>>)
        fillAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Group.Fill::class.java) as TypeToken<Expressible<Component.Group.Fill?>>)
        marginAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Margin::class.java) as TypeToken<Expressible<Margin?>>)
      }

      public override fun read(reader: JsonReader): Component.Group.Style.Card? {
        if (reader.peek() === JsonToken.NULL) {
          reader.nextNull()
          return null
        }
        reader.beginObject()
        var outlineColor: Expressible<String?>? = null
        var outlineWidth: Expressible<Int?>? = null
        var cornerRadius: Expressible<Int?>? = null
        var shadow: Expressible<Shadow?>? = null
        var fill: Expressible<com.eldevan.remote_ui.models.components.Component.Group.Fill?>? = null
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
        // Any key that did not appear stays null here instead of failing.
        return ExpressibleComponentGroupStyleCard(
            _outlineColor = outlineColor,
            _outlineWidth = outlineWidth,
            _cornerRadius = cornerRadius,
            _shadow = shadow,
            _fill = fill,
            _margin = margin
        )
      }

      public override fun write(writer: JsonWriter, value: Component.Group.Style.Card?) {
        if (value == null) {
          writer.nullValue()
          return
        }
        // Only ExpressibleComponentGroupStyleCard passes this cast.
        val _value = value as ExpressibleComponentGroupStyleCard
        writer.beginObject()
        writer.name("outlineColor")
        outlineColorAdapter.write(writer, _value._outlineColor)
        writer.name("outlineWidth")
        outlineWidthAdapter.write(writer, _value._outlineWidth)
        writer.name("cornerRadius")
        cornerRadiusAdapter.write(writer, _value._cornerRadius)
        writer.name("shadow")
        shadowAdapter.write(writer, _value._shadow)
        writer.name("fill")
        fillAdapter.write(writer, _value._fill)
        writer.name("margin")
        marginAdapter.write(writer, _value._margin)
        writer.endObject()
      }
    }

    /**
     * Reads and writes Component.Group.Style.Full as a JSON object with the keys "fill" and
     * "trim". Both keys are optional on read.
     */
    internal class com_eldevan_remote_ui_models_components_ExpressibleComponentGroupStyleFull_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Group.Style.Full>() {

        /**
         * Adapters are looked up once, when this adapter is built. The Gson instance must already
         * resolve Expressible<T> for each wrapped type, or construction fails.
         */
        private val fillAdapter: TypeAdapter<Expressible<Component.Group.Fill?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Group.Fill::class.java) as TypeToken<Expressible<Component.Group.Fill?>>)

        private val trimAdapter: TypeAdapter<Expressible<Component.Group.Style.Full.Trim?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Group.Style.Full.Trim::class.java) as TypeToken<Expressible<Component.Group.Style.Full.Trim?>>)

        /**
         * A JSON null yields null rather than an empty style. Consuming the token keeps the reader
         * positioned on the next value.
         */
        override fun read(`in`: JsonReader): Component.Group.Style.Full? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            // Absent keys leave these null and pass null to the constructor. If a key repeats, the
            // last occurrence wins.
            var fill: Expressible<Component.Group.Fill?>? = null
            var trim: Expressible<Component.Group.Style.Full.Trim?>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                val field = `in`.nextName()
                if ("fill" == field) {
                    fill = fillAdapter.read(`in`)
                } else if ("trim" == field) {
                    trim = trimAdapter.read(`in`)
                } else {
                    // Unknown keys are skipped whole, including nested objects, so extra fields
                    // from the server do not break parsing.
                    `in`.skipValue()
                }
            }
            `in`.endObject()
            // Both values are nullable here, so an empty object {} still produces a style.
            return ExpressibleComponentGroupStyleFull(fill, trim)
        }

        override fun write(`out`: JsonWriter, value: Component.Group.Style.Full?) {
            if (value === null) {
                `out`.nullValue()
                return
            }
            // Writing accepts only the Expressible implementation. Any other
            // Component.Group.Style.Full throws ClassCastException.
            val valueImpl = value as ExpressibleComponentGroupStyleFull
            `out`.beginObject()
            // Every key is always written, even when its value is null. Null output is whatever
            // the wrapped adapter emits for null.
            `out`.name("fill")
            fillAdapter.write(`out`, valueImpl._fill)
            `out`.name("trim")
            trimAdapter.write(`out`, valueImpl._trim)
            `out`.endObject()
        }
    }

    /**
     * Reads and writes Component.Group. "style" and "content" are required, and the other four
     * keys are optional.
     */
    internal class com_eldevan_remote_ui_models_components_ExpressibleComponentGroup_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Group>() {

        private val styleAdapter: TypeAdapter<Expressible<Component.Group.Style>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Group.Style::class.java) as TypeToken<Expressible<Component.Group.Style>>)

        private val contentAdapter: TypeAdapter<Expressible<List<Component>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, Component::class.java).type) as TypeToken<Expressible<List<Component>>>)

        /**
         * Int::class.javaObjectType requests the boxed Integer, matching the nullable Int? in the
         * declared type.
         */
        private val spacingAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)

        /**
         * The nested getParameterized calls build the full type
         * Expressible<List<Deferred<Action>>>, so each layer gets its own adapter.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>?>>)

        private val overlayAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.Overlay?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.Overlay::class.java) as TypeToken<Expressible<Component.Primary.ImageGallery.Overlay?>>)

        private val contentIdAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)

        /**
         * A JSON null for the whole group returns null, and the required-field checks below are
         * not reached.
         */
        override fun read(`in`: JsonReader): Component.Group? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var style: Expressible<Component.Group.Style>? = null
            var content: Expressible<List<Component>>? = null
            var spacing: Expressible<Int?>? = null
            var action: Expressible<List<Deferred<Action>>?>? = null
            var overlay: Expressible<Component.Primary.ImageGallery.Overlay?>? = null
            var contentId: Expressible<String?>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                val field = `in`.nextName()
                // Each matched key reads its value and then continues. Any key not matched falls
                // through to skipValue below.
                if (field != null) {
                    when (field) {
                        "style" -> {
                            style = styleAdapter.read(`in`)
                            continue
                        }
                        "content" -> {
                            content = contentAdapter.read(`in`)
                            continue
                        }
                        "spacing" -> {
                            spacing = spacingAdapter.read(`in`)
                            continue
                        }
                        "action" -> {
                            action = actionAdapter.read(`in`)
                            continue
                        }
                        "overlay" -> {
                            overlay = overlayAdapter.read(`in`)
                            continue
                        }
                        "contentId" -> {
                            contentId = contentIdAdapter.read(`in`)
                            continue
                        }
                    }
                }
                // Only unmatched keys reach this point, because every handled key has already
                // consumed its value.
                `in`.skipValue()
            }
            `in`.endObject()
            // The checks run after endObject, so the whole object has been consumed before
            // failing. A key present with a value that its adapter reads as null fails here in the
            // same way as a missing key.
            if (style == null) throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Group")
            if (content == null) throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Group")
            return ExpressibleComponentGroup(style, content!!, spacing, action, overlay, contentId)
        }

        override fun write(`out`: JsonWriter, value: Component.Group?) {
            if (value === null) {
                `out`.nullValue()
                return
            }
            // Writing accepts only ExpressibleComponentGroup, and the fields are emitted in a
            // fixed order.
            val valueImpl = value as ExpressibleComponentGroup
            `out`.beginObject()
            `out`.name("style")
            styleAdapter.write(`out`, valueImpl._style)
            `out`.name("content")
            contentAdapter.write(`out`, valueImpl._content)
            `out`.name("spacing")
            spacingAdapter.write(`out`, valueImpl._spacing)
            `out`.name("action")
            actionAdapter.write(`out`, valueImpl._action)
            `out`.name("overlay")
            overlayAdapter.write(`out`, valueImpl._overlay)
            `out`.name("contentId")
            contentIdAdapter.write(`out`, valueImpl._contentId)
            `out`.endObject()
        }
    }

    /**
     * Reads and writes Component.Layout.Content.Aligned. "content" is required, and both
     * alignments are optional.
     */
    internal class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentAligned_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Layout.Content.Aligned>() {

        private val contentAdapter: TypeAdapter<Expressible<Component.Layout>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Layout::class.java) as TypeToken<Expressible<Component.Layout>>)

        private val horizontalAlignmentAdapter: TypeAdapter<Expressible<HorizontalAlignment?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, HorizontalAlignment::class.java) as TypeToken<Expressible<HorizontalAlignment?>>)

        private val verticalAlignmentAdapter: TypeAdapter<Expressible<VerticalAlignment?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, VerticalAlignment::class.java) as TypeToken<Expressible<VerticalAlignment?>>)

        override fun read(`in`: JsonReader): Component.Layout.Content.Aligned? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var content: Expressible<Component.Layout>? = null
            var horizontalAlignment: Expressible<HorizontalAlignment?>? = null
            var verticalAlignment: Expressible<VerticalAlignment?>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                val field = `in`.nextName()
                if (field != null) {
                    // The switch is on the name's hash, and each case then compares the full
                    // string. Two names with the same hash therefore cannot be mistaken for one
                    // another. A mismatched name falls out of the when and is skipped.
                    when (field.hashCode()) {
                        951530617 -> {
                            if ("content" == field) {
                                content = contentAdapter.read(`in`)
                                continue
                            }
                        }
                        1307418143 -> {
                            if ("horizontalAlignment" == field) {
                                horizontalAlignment = horizontalAlignmentAdapter.read(`in`)
                                continue
                            }
                        }
                        -1326227699 -> {
                            if ("verticalAlignment" == field) {
                                verticalAlignment = verticalAlignmentAdapter.read(`in`)
                                continue
                            }
                        }
                    }
                }
                // This is reached by unknown keys and by hash matches whose string comparison
                // failed.
                `in`.skipValue()
            }
            `in`.endObject()
            // When content is missing or read as null, parsing fails. When only the alignments are
            // missing, they stay null.
            if (content == null) throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Layout.Content.Aligned")
            return ExpressibleComponentLayoutContentAligned(content!!, horizontalAlignment, verticalAlignment)
        }

        /**
         * Output always contains all three keys, including alignments that are null.
         */
        override fun write(`out`: JsonWriter, value: Component.Layout.Content.Aligned?) {
            if (value === null) {
                `out`.nullValue()
                return
            }
            val valueImpl = value as ExpressibleComponentLayoutContentAligned
            `out`.beginObject()
            `out`.name("content")
            contentAdapter.write(`out`, valueImpl._content)
            `out`.name("horizontalAlignment")
            horizontalAlignmentAdapter.write(`out`, valueImpl._horizontalAlignment)
            `out`.name("verticalAlignment")
            verticalAlignmentAdapter.write(`out`, valueImpl._verticalAlignment)
            `out`.endObject()
        }
    }

    /**
     * Reads and writes Component.Layout.Content.Badge. "style" and "color" are required, while
     * "text" and "image" are optional.
     */
    internal class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentBadge_TypeAdapter(private val gson: Gson): TypeAdapter<Component.Layout.Content.Badge>() {

        private val styleAdapter: TypeAdapter<Expressible<Shared.Badge.Style>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Badge.Style::class.java) as TypeToken<Expressible<Shared.Badge.Style>>)

        private val textAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)

        private val imageAdapter: TypeAdapter<Expressible<Component.Layout.Content.Image?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Layout.Content.Image::class.java) as TypeToken<Expressible<Component.Layout.Content.Image?>>)

        /**
         * This adapter requests the same Expressible<String> type as textAdapter. Only the
         * declared nullability differs, and requiredness is enforced by the read check below.
         */
        private val colorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        override fun read(`in`: JsonReader): Component.Layout.Content.Badge? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var style: Expressible<Shared.Badge.Style>? = null
            var text: Expressible<String?>? = null
            var image: Expressible<Component.Layout.Content.Image?>? = null
            var color: Expressible<String>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                val field = `in`.nextName()
                if (field != null) {
                    // This works the same way as the Aligned adapter: hash dispatch, then an exact
                    // string check before reading.
                    when (field.hashCode()) {
                        109780401 -> {
                            if ("style" == field) {
                                style = styleAdapter.read(`in`)
                                continue
                            }
                        }
                        3556653 -> {
                            if ("text" == field) {
                                text = textAdapter.read(`in`)
                                continue
                            }
                        }
                        100313435 -> {
                            if ("image" == field) {
                                image = imageAdapter.read(`in`)
                                continue
                            }
                        }
                        94842723 -> {
                            if ("color" == field) {
                                color = colorAdapter.read(`in`)
                                continue
                            }
                        }
                    }
                }
                `in`.skipValue()
            }
            `in`.endObject()
            // Style is checked before color, so when both are missing the error names style.
            if (style == null) throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Layout.Content.Badge")
            if (color == null) throw IllegalArgumentException("Null or missing color for com.eldevan.remote_ui.models.components.Component.Layout.Content.Badge")
            return ExpressibleComponentLayoutContentBadge(style, text, image, color!!)
        }

        override fun write(`out`: JsonWriter, value: Component.Layout.Content.Badge?) {
            if (value === null) {
                `out`.nullValue()
                return
            }
            // Writing accepts only ExpressibleComponentLayoutContentBadge. The optional text and
            // image keys are still written when null.
            val valueImpl = value as ExpressibleComponentLayoutContentBadge
            `out`.beginObject()
            `out`.name("style")
            styleAdapter.write(`out`, valueImpl._style)
            `out`.name("text")
            textAdapter.write(`out`, valueImpl._text)
            `out`.name("image")
            imageAdapter.write(`out`, valueImpl._image)
            `out`.name("color")
            colorAdapter.write(`out`, valueImpl._color)
            `out`.endObject()
        }
    }

  /**
   * Reads and writes Button as a JSON object with ten named properties, delegating each value to
   * an Expressible adapter. The property adapters are resolved once, when this adapter is
   * constructed.
   */
  @Suppress("UNCHECKED_CAST")
  class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentButton_TypeAdapter(gson: Gson) :
      TypeAdapter<Component.Layout.Content.Button>() {
    private val gson: Gson
    private val titleAdapter: TypeAdapter<Expressible<String?>>
    private val imageAdapter: TypeAdapter<Expressible<Component.Layout.Content.Image?>>
    private val styleAdapter: TypeAdapter<Expressible<Shared.Button.Style>>
    private val marginAdapter: TypeAdapter<Expressible<Margin?>>
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>
    private val disabledAdapter: TypeAdapter<Expressible<Boolean?>>
    private val backgroundColorAdapter: TypeAdapter<Expressible<String?>>
    private val textColorAdapter: TypeAdapter<Expressible<String?>>
    private val borderAdapter: TypeAdapter<Expressible<Boolean?>>
    private val contentIdAdapter: TypeAdapter<Expressible<String?>>
    init {
      this.gson = gson
      val titleToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, String::class.java)
      // getParameterized returns TypeToken<*>, so the cast to the concrete generic type is
      // unchecked. The class-level suppression covers it.
      this.titleAdapter = gson.getAdapter(titleToken as TypeToken<Expressible<String?>>)
      val imageToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, Component.Layout.Content.Image::class.java)
      this.imageAdapter = gson.getAdapter(imageToken as TypeToken<Expressible<Component.Layout.Content.Image?>>)
      val styleToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, Shared.Button.Style::class.java)
      this.styleAdapter = gson.getAdapter(styleToken as TypeToken<Expressible<Shared.Button.Style>>)
      val marginToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, Margin::class.java)
      this.marginAdapter = gson.getAdapter(marginToken as TypeToken<Expressible<Margin?>>)
      // The token is built from the inside out: Deferred<Action>, then List of that, then
      // Expressible of the list. The result is Expressible<List<Deferred<Action>>>.
      val actionToken: TypeToken<*> = TypeToken.getParameterized(
          Expressible::class.java,
          TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)
      this.actionAdapter = gson.getAdapter(actionToken as TypeToken<Expressible<List<Deferred<Action>>>>)
      // In Kotlin, Boolean::class.java is the primitive boolean class. javaObjectType gives
      // java.lang.Boolean, which is the form usable as a type argument and which matches Boolean?
      // in the adapter type.
      val disabledToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType)
      this.disabledAdapter = gson.getAdapter(disabledToken as TypeToken<Expressible<Boolean?>>)
      val backgroundColorToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, String::class.java)
      this.backgroundColorAdapter = gson.getAdapter(backgroundColorToken as TypeToken<Expressible<String?>>)
      val textColorToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, String::class.java)
      this.textColorAdapter = gson.getAdapter(textColorToken as TypeToken<Expressible<String?>>)
      val borderToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType)
      this.borderAdapter = gson.getAdapter(borderToken as TypeToken<Expressible<Boolean?>>)
      val contentIdToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, String::class.java)
      this.contentIdAdapter = gson.getAdapter(contentIdToken as TypeToken<Expressible<String?>>)
    }
    
    @Throws(IOException::class)
    public override fun read(reader: JsonReader): Component.Layout.Content.Button? {
      // A JSON null is consumed and yields a null Button rather than an error.
      if (reader.peek() === JsonToken.NULL) {
        reader.nextNull()
        return null
      } else {
        reader.beginObject()
        // Every local starts null, so a key missing from the JSON stays null until the required
        // checks below.
        var title: Expressible<String?>? = null
        var image: Expressible<Component.Layout.Content.Image?>? = null
        var style: Expressible<Shared.Button.Style>? = null
        var margin: Expressible<Margin?>? = null
        var action: Expressible<List<Deferred<Action>>>? = null
        var disabled: Expressible<Boolean?>? = null
        var backgroundColor: Expressible<String?>? = null
        var textColor: Expressible<String?>? = null
        var border: Expressible<Boolean?>? = null
        var contentId: Expressible<String?>? = null
        while (reader.hasNext()) {
          // A key that appears twice keeps its last value, since each branch simply overwrites the
          // local.
          when (reader.nextName()) {
            "title" -> {
              title = titleAdapter.read(reader)
            }
            
            "image" -> {
              image = imageAdapter.read(reader)
            }
            
            "style" -> {
              style = styleAdapter.read(reader)
            }
            
            "margin" -> {
              margin = marginAdapter.read(reader)
            }
            
            "action" -> {
              action = actionAdapter.read(reader)
            }
            
            "disabled" -> {
              disabled = disabledAdapter.read(reader)
            }
            
            "backgroundColor" -> {
              backgroundColor = backgroundColorAdapter.read(reader)
            }
            
            "textColor" -> {
              textColor = textColorAdapter.read(reader)
            }
            
            "border" -> {
              border = borderAdapter.read(reader)
            }
            
            "contentId" -> {
              contentId = contentIdAdapter.read(reader)
            }
            
            else -> {
              // Unknown keys are skipped so that extra fields in the JSON do not break parsing.
              reader.skipValue()
            }
          }
        }
        // The closing brace must be consumed before returning. This leaves the reader positioned
        // after this object for the caller.
        reader.endObject()
        // Style and action are the only required Button properties. A missing key, or one whose
        // adapter returns null, fails here with IllegalArgumentException after the whole object
        // has been consumed. Every other property stays null when absent.
        require(style != null) { "Null or missing style for com.eldevan.remote_ui.models.components.Component.Layout.Content.Button" }
        require(action != null) { "Null or missing action for com.eldevan.remote_ui.models.components.Component.Layout.Content.Button" }
        return ExpressibleComponentLayoutContentButton(title, image, style, margin, action, disabled, backgroundColor, textColor, border, contentId)
      }
    }
    
    @Throws(IOException::class)
    public override fun write(writer: JsonWriter, button: Component.Layout.Content.Button?) {
      // A null Button is written as a JSON null, mirroring read.
      if (button == null) {
        writer.nullValue()
      } else {
        // The write side accepts only the ExpressibleComponentLayoutContentButton implementation,
        // because it reads the underscored Expressible fields. Any other Button throws
        // ClassCastException.
        val expressibleButton = button as ExpressibleComponentLayoutContentButton
        writer.beginObject()
        // All ten names are written on every call, even for null properties. Whether a null value
        // then appears in the output depends on the property adapter and on the writer's
        // serializeNulls setting.
        writer.name("title")
        titleAdapter.write(writer, expressibleButton._title)
        writer.name("image")
        imageAdapter.write(writer, expressibleButton._image)
        writer.name("style")
        styleAdapter.write(writer, expressibleButton._style)
        writer.name("margin")
        marginAdapter.write(writer, expressibleButton._margin)
        writer.name("action")
        actionAdapter.write(writer, expressibleButton._action)
        writer.name("disabled")
        disabledAdapter.write(writer, expressibleButton._disabled)
        writer.name("backgroundColor")
        backgroundColorAdapter.write(writer, expressibleButton._backgroundColor)
        writer.name("textColor")
        textColorAdapter.write(writer, expressibleButton._textColor)
        writer.name("border")
        borderAdapter.write(writer, expressibleButton._border)
        writer.name("contentId")
        contentIdAdapter.write(writer, expressibleButton._contentId)
        writer.endObject()
      }
    }
  }

  /**
   * Reads and writes ComponentContent as an object with the single key "content", which holds an
   * Expressible<Component>.
   */
  @Suppress("UNCHECKED_CAST")
  class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentComponentContent_TypeAdapter(gson: Gson) :
      TypeAdapter<Component.Layout.Content.ComponentContent>() {
    private val gson: Gson
    private val contentAdapter: TypeAdapter<Expressible<Component>>
    init {
      this.gson = gson
      // The adapter for Expressible<Component> is looked up through Gson, so nested components go
      // through whatever adapter Gson resolves for that type.
      val contentToken: TypeToken<*> = TypeToken.getParameterized(Expressible::class.java, Component::class.java)
      this.contentAdapter = gson.getAdapter(contentToken as TypeToken<Expressible<Component>>)
    }
    
    @Throws(IOException::class)
    public override fun read(reader: JsonReader): Component.Layout.Content.ComponentContent? {
      if (reader.peek() === JsonToken.NULL) {
        reader.nextNull()
        return null
      } else {
        reader.beginObject()
        var content: Expressible<Component>? = null
        while (reader.hasNext()) {
          when (reader.nextName()) {
            "content" -> {
              content = contentAdapter.read(reader)
            }
            
            else -> {
              // Unknown keys are skipped, as in the Button adapter.
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // Content is required, so an object without it fails here with IllegalArgumentException.
        require(content != null) { "Null or missing content for com.eldevan.remote_ui.models.components.Component.Layout.Content.ComponentContent" }
        return ExpressibleComponentLayoutContentComponentContent(content)
      }
    }
    
    @Throws(IOException::class)
    public override fun write(writer: JsonWriter, componentContent: Component.Layout.Content.ComponentContent?) {
      if (componentContent == null) {
        writer.nullValue()
      } else {
        // Only the ExpressibleComponentLayoutContentComponentContent implementation can be
        // written, because _content is read from it.
        val expressibleComponentContent = componentContent as ExpressibleComponentLayoutContentComponentContent
        writer.beginObject()
        writer.name("content")
        contentAdapter.write(writer, expressibleComponentContent._content)
        writer.endObject()
      }
    }
  }

    /**
     * Reads and writes a Field as a JSON object keyed by property name. The field adapters are
     * looked up from gson once, when the adapter is built.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentField_TypeAdapter(gson: Gson) : TypeAdapter<Component.Layout.Content.Field>() {
        private val titleAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(object : TypeToken<Expressible<String?>>() {})
        private val valueAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(object : TypeToken<Expressible<String?>>() {})
        private val entryAdapter: TypeAdapter<Expressible<Shared.FieldEntry>> = gson.getAdapter(object : TypeToken<Expressible<Shared.FieldEntry>>() {})
        private val placeholderAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(object : TypeToken<Expressible<String?>>() {})
        private val helperAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(object : TypeToken<Expressible<String?>>() {})
        private val errorAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(object : TypeToken<Expressible<String?>>() {})
        private val leadingIconAdapter: TypeAdapter<Expressible<Component.Layout.Content.Image?>> = gson.getAdapter(object : TypeToken<Expressible<Component.Layout.Content.Image?>>() {})
        private val disabledAdapter: TypeAdapter<Expressible<Boolean?>> = gson.getAdapter(object : TypeToken<Expressible<Boolean?>>() {})
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(object : TypeToken<Expressible<List<Deferred<Action>>>>() {})
        private val contentIdAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(object : TypeToken<Expressible<String?>>() {})
        @Suppress("deprecation")
        override fun read(`in`: JsonReader): Component.Layout.Content.Field? = if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            null
        } else {
            `in`.beginObject()
            // Each local starts null so that an absent key can be told apart from one that was
            // read.
            var _title: Expressible<String?>? = null
            var _value: Expressible<String?>? = null
            var _entry: Expressible<Shared.FieldEntry>? = null
            var _placeholder: Expressible<String?>? = null
            var _helper: Expressible<String?>? = null
            var _error: Expressible<String?>? = null
            var _leadingIcon: Expressible<Component.Layout.Content.Image?>? = null
            var _disabled: Expressible<Boolean?>? = null
            var _action: Expressible<List<Deferred<Action>>>? = null
            var _contentId: Expressible<String?>? = null
            while (`in`.hasNext()) {
                // Unknown keys are skipped rather than rejected, so payloads with extra properties
                // still parse. If a key repeats, the last occurrence wins.
                when (`in`.nextName()) {
                    "title" -> _title = titleAdapter.read(`in`)
                    "value" -> _value = valueAdapter.read(`in`)
                    "entry" -> _entry = entryAdapter.read(`in`)
                    "placeholder" -> _placeholder = placeholderAdapter.read(`in`)
                    "helper" -> _helper = helperAdapter.read(`in`)
                    "error" -> _error = errorAdapter.read(`in`)
                    "leadingIcon" -> _leadingIcon = leadingIconAdapter.read(`in`)
                    "disabled" -> _disabled = disabledAdapter.read(`in`)
                    "action" -> _action = actionAdapter.read(`in`)
                    "contentId" -> _contentId = contentIdAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            // The closing brace is consumed before the required-key checks, so a failure leaves
            // the reader past this whole object.
            `in`.endObject()
            // Entry and action are the only required keys of a field. A key that is absent, or
            // whose nested adapter returns null, fails here with IllegalArgumentException. The
            // other eight properties may stay null.
            requireNotNull(_entry) { "Null or missing entry for com.eldevan.remote_ui.models.components.Component.Layout.Content.Field" }
            requireNotNull(_action) { "Null or missing action for com.eldevan.remote_ui.models.components.Component.Layout.Content.Field" }
            // Arguments are positional and must follow the constructor's parameter order. Several
            // of them share the type Expressible<String>, so a swap would still compile.
            ExpressibleComponentLayoutContentField(_title,
                    _value,
                    _entry,
                    _placeholder,
                    _helper,
                    _error,
                    _leadingIcon,
                    _disabled,
                    _action,
                    _contentId)
        }
        override fun write(out: JsonWriter, value: Component.Layout.Content.Field?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Writing only supports the Expressible implementation. Any other Field implementation
            // throws ClassCastException here.
            val field = value as ExpressibleComponentLayoutContentField
            // Every key is written even when its value is null, and the nested adapter decides how
            // that null is encoded. Key order here does not matter to read, which matches by name.
            out.beginObject()
            out.name("title")
            titleAdapter.write(out, field._title)
            out.name("value")
            valueAdapter.write(out, field._value)
            out.name("entry")
            entryAdapter.write(out, field._entry)
            out.name("placeholder")
            placeholderAdapter.write(out, field._placeholder)
            out.name("helper")
            helperAdapter.write(out, field._helper)
            out.name("error")
            errorAdapter.write(out, field._error)
            out.name("leadingIcon")
            leadingIconAdapter.write(out, field._leadingIcon)
            out.name("disabled")
            disabledAdapter.write(out, field._disabled)
            out.name("action")
            actionAdapter.write(out, field._action)
            out.name("contentId")
            contentIdAdapter.write(out, field._contentId)
            out.endObject()
        }
    }

    /**
     * Nested adapters are resolved once, when this adapter is built. The Gson passed in must
     * already be able to produce adapters for Expressible of each property type.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentHStack_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Layout.Content.HStack>() {
        /**
         * getParameterized returns an untyped token. The cast restores the generic type, and
         * nothing checks it at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        private val contentAdapter: TypeAdapter<Expressible<List<Component.Layout>>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java,
                        TypeToken.getParameterized(List::class.java, Component.Layout::class.java).type) as TypeToken<Expressible<List<Component.Layout>>>)
        @Suppress("UNCHECKED_CAST")
        private val verticalAlignmentAdapter: TypeAdapter<Expressible<VerticalAlignment?>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, VerticalAlignment::class.java) as TypeToken<Expressible<VerticalAlignment?>>)
        /**
         * javaObjectType gives java.lang.Integer rather than primitive int, so the token describes
         * the boxed, nullable Int? that the property holds.
         */
        @Suppress("UNCHECKED_CAST")
        private val spacingAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
        @Suppress("deprecation")
        override fun read(`in`: JsonReader): Component.Layout.Content.HStack? = if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            null
        } else {
            `in`.beginObject()
            var _content: Expressible<List<Component.Layout>>? = null
            var _verticalAlignment: Expressible<VerticalAlignment?>? = null
            var _spacing: Expressible<Int?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "content" -> _content = contentAdapter.read(`in`)
                    "verticalAlignment" -> _verticalAlignment = verticalAlignmentAdapter.read(`in`)
                    "spacing" -> _spacing = spacingAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Content is the only required key. Vertical alignment and spacing may be absent and
            // are then passed on as null.
            requireNotNull(_content) { "Null or missing content for com.eldevan.remote_ui.models.components.Component.Layout.Content.HStack" }
            ExpressibleComponentLayoutContentHStack(_content, _verticalAlignment, _spacing)
        }
        override fun write(out: JsonWriter, value: Component.Layout.Content.HStack?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // As with Field, writing accepts only the Expressible HStack implementation.
            val hStack = value as ExpressibleComponentLayoutContentHStack
            out.beginObject()
            out.name("content")
            contentAdapter.write(out, hStack._content)
            out.name("verticalAlignment")
            verticalAlignmentAdapter.write(out, hStack._verticalAlignment)
            out.name("spacing")
            spacingAdapter.write(out, hStack._spacing)
            out.endObject()
        }
    }

    /**
     * Reads and writes an Image object with a required source and an optional tint.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentImage_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Layout.Content.Image>() {
        @Suppress("UNCHECKED_CAST")
        private val sourceAdapter: TypeAdapter<Expressible<Shared.Source>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Shared.Source::class.java) as TypeToken<Expressible<Shared.Source>>)
        @Suppress("UNCHECKED_CAST")
        private val tintAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        @Suppress("deprecation")
        override fun read(`in`: JsonReader): Component.Layout.Content.Image? = if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            null
        } else {
            `in`.beginObject()
            var _source: Expressible<Shared.Source>? = null
            var _tint: Expressible<String?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "source" -> _source = sourceAdapter.read(`in`)
                    "tint" -> _tint = tintAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // A missing source fails the whole image. A missing tint is kept as null.
            requireNotNull(_source) { "Null or missing source for com.eldevan.remote_ui.models.components.Component.Layout.Content.Image" }
            ExpressibleComponentLayoutContentImage(_source, _tint)
        }
        override fun write(out: JsonWriter, value: Component.Layout.Content.Image?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val image = value as ExpressibleComponentLayoutContentImage
            out.beginObject()
            out.name("source")
            sourceAdapter.write(out, image._source)
            out.name("tint")
            tintAdapter.write(out, image._tint)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentLineItem_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Layout.Content.LineItem>() {
        /**
         * The style token nests Either<Legacy.TextStyle, ExtendedTextStyle> inside Expressible.
         * The registered Either adapter decides which side a given JSON value becomes.
         */
        @Suppress("UNCHECKED_CAST")
        private val styleAdapter: TypeAdapter<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>> =
                gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
                        TypeToken.getParameterized(Either::class.java, Legacy.TextStyle::class.java, ExtendedTextStyle::class.java).type)
                        as TypeToken<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>)
        /**
         * Leading and trailing request the same type, so they resolve to adapters for an identical
         * token.
         */
        @Suppress("UNCHECKED_CAST")
        private val leadingAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        @Suppress("UNCHECKED_CAST")
        private val trailingAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        @Suppress("deprecation")
        override fun read(`in`: JsonReader): Component.Layout.Content.LineItem? = if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            null
        } else {
            `in`.beginObject()
            var _style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>? = null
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
            // LineItem has no optional keys. Style, leading and trailing must all be present and
            // non-null.
            requireNotNull(_style) { "Null or missing style for com.eldevan.remote_ui.models.components.Component.Layout.Content.LineItem" }
            requireNotNull(_leading) { "Null or missing leading for com.eldevan.remote_ui.models.components.Component.Layout.Content.LineItem" }
            requireNotNull(_trailing) { "Null or missing trailing for com.eldevan.remote_ui.models.components.Component.Layout.Content.LineItem" }
            ExpressibleComponentLayoutContentLineItem(_style, _leading, _trailing)
        }
        override fun write(out: JsonWriter, value: Component.Layout.Content.LineItem?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Writing accepts only the Expressible LineItem implementation. Any other
            // implementation throws ClassCastException.
            val item = value as ExpressibleComponentLayoutContentLineItem
            out.beginObject()
            out.name("style")
            styleAdapter.write(out, item._style)
            out.name("leading")
            leadingAdapter.write(out, item._leading)
            out.name("trailing")
            trailingAdapter.write(out, item._trailing)
            out.endObject()
        }
    }

    /**
     * Adapter for the lottie content. Each field adapter is looked up from gson once, when this
     * adapter is built, and then reused for every read and write.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentLottie_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Layout.Content.Lottie>() {
        /**
         * getParameterized returns an untyped token, so the cast is unchecked. The "?" in a cast
         * type is erased at runtime, so nullable and non-null variants of a field resolve to the
         * same token.
         */
        @Suppress("UNCHECKED_CAST")
        private val aspectRatioAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.AspectRatio::class.java) as TypeToken<Expressible<Component.Primary.ImageGallery.AspectRatio>>)
        @Suppress("UNCHECKED_CAST")
        private val sourceAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Animation.Source::class.java) as TypeToken<Expressible<Animation.Source>>)
        @Suppress("UNCHECKED_CAST")
        private val partAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Animation.Part::class.java) as TypeToken<Expressible<Animation.Part>>)
        /**
         * completion and tap share the same token, a list of deferred actions, but each keeps its
         * own field.
         */
        @Suppress("UNCHECKED_CAST")
        private val completionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        @Suppress("UNCHECKED_CAST")
        private val tapAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        @Suppress("UNCHECKED_CAST")
        private val textLookupAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Map::class.java, String::class.java, String::class.java).type) as TypeToken<Expressible<Map<String, String>?>>)
        @Suppress("UNCHECKED_CAST")
        private val colorsAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Map::class.java, String::class.java, String::class.java).type) as TypeToken<Expressible<Map<String, String>?>>)
        @Suppress("UNCHECKED_CAST")
        private val highlightAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Animation.Highlight::class.java) as TypeToken<Expressible<Animation.Highlight?>>)
        @Suppress("UNCHECKED_CAST")
        private val contentIdAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)

        /**
         * Writes all nine fields in a fixed order, including the optional ones. read does not
         * depend on this order.
         */
        override fun write(out: JsonWriter, value: Component.Layout.Content.Lottie?) {
            if (value == null) { out.nullValue(); return }
            // The cast ties writing to the Expressible implementation, which holds the raw _
            // fields. Passing any other Lottie implementation throws ClassCastException here.
            val obj = value as ExpressibleComponentLayoutContentLottie
            out.beginObject()
            out.name("aspectRatio"); aspectRatioAdapter.write(out, obj._aspectRatio)
            out.name("source"); sourceAdapter.write(out, obj._source)
            out.name("part"); partAdapter.write(out, obj._part)
            out.name("completion"); completionAdapter.write(out, obj._completion)
            out.name("tap"); tapAdapter.write(out, obj._tap)
            out.name("textLookup"); textLookupAdapter.write(out, obj._textLookup)
            out.name("colors"); colorsAdapter.write(out, obj._colors)
            out.name("highlight"); highlightAdapter.write(out, obj._highlight)
            out.name("contentId"); contentIdAdapter.write(out, obj._contentId)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Layout.Content.Lottie? {
            // nextNull consumes the null token so the stream stays aligned for the caller. A JSON
            // null yields a null Lottie rather than an error.
            if (`in`.peek() == JsonToken.NULL) { `in`.nextNull(); return null }
            var aspectRatio: Expressible<Component.Primary.ImageGallery.AspectRatio>? = null
            var source: Expressible<Animation.Source>? = null
            var part: Expressible<Animation.Part>? = null
            var completion: Expressible<List<Deferred<Action>>>? = null
            var tap: Expressible<List<Deferred<Action>>>? = null
            var textLookup: Expressible<Map<String, String>?>? = null
            var colors: Expressible<Map<String, String>?>? = null
            var highlight: Expressible<Animation.Highlight?>? = null
            var contentId: Expressible<String?>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                // Keys may arrive in any order. Unknown keys are skipped. If a key repeats, the
                // last value read wins.
                when (`in`.nextName()) {
                    "aspectRatio" -> aspectRatio = aspectRatioAdapter.read(`in`)
                    "source" -> source = sourceAdapter.read(`in`)
                    "part" -> part = partAdapter.read(`in`)
                    "completion" -> completion = completionAdapter.read(`in`)
                    "tap" -> tap = tapAdapter.read(`in`)
                    "textLookup" -> textLookup = textLookupAdapter.read(`in`)
                    "colors" -> colors = colorsAdapter.read(`in`)
                    "highlight" -> highlight = highlightAdapter.read(`in`)
                    "contentId" -> contentId = contentIdAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            // Required fields are checked only after the closing brace is consumed. When
            // construction throws, the reader already sits past this object.
            `in`.endObject()
            // aspectRatio, source, part, completion and tap are required. If one is absent, or its
            // adapter returned null, IllegalArgumentException names the field. textLookup, colors,
            // highlight and contentId are passed as null when absent.
            return ExpressibleComponentLayoutContentLottie(
                aspectRatio ?: throw IllegalArgumentException("Null or missing aspectRatio for com.eldevan.remote_ui.models.components.Component.Layout.Content.Lottie"),
                source ?: throw IllegalArgumentException("Null or missing source for com.eldevan.remote_ui.models.components.Component.Layout.Content.Lottie"),
                part ?: throw IllegalArgumentException("Null or missing part for com.eldevan.remote_ui.models.components.Component.Layout.Content.Lottie"),
                completion ?: throw IllegalArgumentException("Null or missing completion for com.eldevan.remote_ui.models.components.Component.Layout.Content.Lottie"),
                tap ?: throw IllegalArgumentException("Null or missing tap for com.eldevan.remote_ui.models.components.Component.Layout.Content.Lottie"),
                textLookup, colors, highlight, contentId,
            )
        }
    }

    /**
     * Adapter for markdown text. content is required and numberOfLines is optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentMarkdownText_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Layout.Content.MarkdownText>() {
        @Suppress("UNCHECKED_CAST")
        private val contentAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        /**
         * The boxed Integer class is used because a type argument cannot be a primitive.
         * Nullability exists only in the cast.
         */
        @Suppress("UNCHECKED_CAST")
        private val numberOfLinesAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)

        override fun write(out: JsonWriter, value: Component.Layout.Content.MarkdownText?) {
            if (value == null) { out.nullValue(); return }
            // Writing accepts only the Expressible implementation. Any other MarkdownText
            // implementation fails this cast.
            val obj = value as ExpressibleComponentLayoutContentMarkdownText
            out.beginObject()
            out.name("content"); contentAdapter.write(out, obj._content)
            out.name("numberOfLines"); numberOfLinesAdapter.write(out, obj._numberOfLines)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Layout.Content.MarkdownText? {
            if (`in`.peek() == JsonToken.NULL) { `in`.nextNull(); return null }
            var content: Expressible<String>? = null
            var numberOfLines: Expressible<Int?>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "content" -> content = contentAdapter.read(`in`)
                    "numberOfLines" -> numberOfLines = numberOfLinesAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // A missing content raises IllegalArgumentException. For example, {"numberOfLines": 2}
            // alone is rejected.
            return ExpressibleComponentLayoutContentMarkdownText(
                content ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Layout.Content.MarkdownText"),
                numberOfLines,
            )
        }
    }

    /**
     * Adapter for skeleton content. Every field is optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSkeleton_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Layout.Content.Skeleton>() {
        @Suppress("UNCHECKED_CAST")
        private val backgroundAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        @Suppress("UNCHECKED_CAST")
        private val gradientAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        @Suppress("UNCHECKED_CAST")
        private val maskAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Mask::class.java) as TypeToken<Expressible<Mask?>>)

        override fun write(out: JsonWriter, value: Component.Layout.Content.Skeleton?) {
            if (value == null) { out.nullValue(); return }
            // Writing accepts only the Expressible implementation. Any other Skeleton
            // implementation fails this cast.
            val obj = value as ExpressibleComponentLayoutContentSkeleton
            out.beginObject()
            out.name("background"); backgroundAdapter.write(out, obj._background)
            out.name("gradient"); gradientAdapter.write(out, obj._gradient)
            out.name("mask"); maskAdapter.write(out, obj._mask)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Layout.Content.Skeleton? {
            if (`in`.peek() == JsonToken.NULL) { `in`.nextNull(); return null }
            var background: Expressible<String?>? = null
            var gradient: Expressible<String?>? = null
            var mask: Expressible<Mask?>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "background" -> background = backgroundAdapter.read(`in`)
                    "gradient" -> gradient = gradientAdapter.read(`in`)
                    "mask" -> mask = maskAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // With no required fields, {} or an object holding only unknown keys reads as a
            // Skeleton with all three fields null.
            return ExpressibleComponentLayoutContentSkeleton(background, gradient, mask)
        }
    }

    /**
     * Reads and writes a Slider as a JSON object with keys selection, min, max, tintColor,
     * discrete and contentId. selection, min and max are required.
     */
    @Suppress("UNUSED")
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSlider_TypeAdapter (
        gson: Gson
    ) : TypeAdapter<Component.Layout.Content.Slider>() {
        private val gson = gson
        /**
         * Each nested adapter is resolved once, when this adapter is constructed, and is then
         * reused for every read and write.
         */
        private val selectionAdapter: TypeAdapter<Expressible<Shared.SliderSelection>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    Shared.SliderSelection::class.java            ) as TypeToken<Expressible<Shared.SliderSelection>>
    )
        /**
         * Double::class.javaObjectType gives java.lang.Double, because a type argument must be a
         * reference type. The cast to TypeToken is unchecked, since generic arguments are erased
         * at runtime.
         */
        private val minAdapter: TypeAdapter<Expressible<Double>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    Double::class.javaObjectType            ) as TypeToken<Expressible<Double>>
    )
        private val maxAdapter: TypeAdapter<Expressible<Double>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    Double::class.javaObjectType            ) as TypeToken<Expressible<Double>>
    )
        private val tintColorAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    String::class.java            ) as TypeToken<Expressible<String?>>
    )
        private val discreteAdapter: TypeAdapter<Expressible<Boolean?>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    Boolean::class.javaObjectType            ) as TypeToken<Expressible<Boolean?>>
    )
        private val contentIdAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    String::class.java            ) as TypeToken<Expressible<String?>>
    )

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Component.Layout.Content.Slider? {
            // A JSON null is consumed and read back as a null Slider, which leaves the reader on
            // the following token. Any other token that is not an object makes beginObject throw
            // IllegalStateException.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            // Fields start as null so that an absent key can be told apart from a present one
            // after the loop.
            `in`.beginObject()
            var selection: Expressible<Shared.SliderSelection>? = null
            var min: Expressible<Double>? = null
            var max: Expressible<Double>? = null
            var tintColor: Expressible<String?>? = null
            var discrete: Expressible<Boolean?>? = null
            var contentId: Expressible<String?>? = null

            // Keys are accepted in any order and unknown keys are skipped rather than rejected. If
            // a key appears twice, the later value overwrites the earlier one.
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "selection" -> selection = selectionAdapter.read(`in`)
                    "min" -> min = minAdapter.read(`in`)
                    "max" -> max = maxAdapter.read(`in`)
                    "tintColor" -> tintColor = tintColorAdapter.read(`in`)
                    "discrete" -> discrete = discreteAdapter.read(`in`)
                    "contentId" -> contentId = contentIdAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // These checks run after endObject, so the whole object is consumed before a required
            // field is rejected. A field counts as missing when its key is absent and also when
            // its adapter returned null for it.
            if (selection == null) {
                throw IllegalArgumentException("Null or missing selection for com.eldevan.remote_ui.models.components.Component.Layout.Content.Slider")
            }
            if (min == null) {
                throw IllegalArgumentException("Null or missing min for com.eldevan.remote_ui.models.components.Component.Layout.Content.Slider")
            }
            if (max == null) {
                throw IllegalArgumentException("Null or missing max for com.eldevan.remote_ui.models.components.Component.Layout.Content.Slider")
            }
            // tintColor, discrete and contentId are optional and are passed through as null when
            // absent.
            return ExpressibleComponentLayoutContentSlider(selection, min, max, tintColor, discrete, contentId)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Component.Layout.Content.Slider?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only the Expressible implementation exposes the underscore fields. Any other
            // Component.Layout.Content.Slider passed in fails with ClassCastException before
            // anything is written.
            val slider = value as ExpressibleComponentLayoutContentSlider
            
            // Every key is written in this fixed order, optional ones included. If a nested
            // adapter emits a JSON null, JsonWriter drops that name and value pair unless
            // serializeNulls is enabled.
            out.beginObject()
            out.name("selection")
            selectionAdapter.write(out, slider._selection)
            
            out.name("min")
            minAdapter.write(out, slider._min)
            
            out.name("max")
            maxAdapter.write(out, slider._max)
            
            out.name("tintColor")
            tintColorAdapter.write(out, slider._tintColor)
            
            out.name("discrete")
            discreteAdapter.write(out, slider._discrete)
            
            out.name("contentId")
            contentIdAdapter.write(out, slider._contentId)
            
            out.endObject()
        }
    }

    /**
     * Reads and writes a Specialize as a JSON object with required keys id and value.
     */
    @Suppress("UNUSED")
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSpecialize_TypeAdapter (
        gson: Gson
    ) : TypeAdapter<Component.Layout.Content.Specialize>() {
        private val gson = gson
        private val idAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    String::class.java            ) as TypeToken<Expressible<String>>
    )
        /**
         * value stays a JsonObject tree inside the Expressible, so its contents are not bound to a
         * model class at this point.
         */
        private val valueAdapter: TypeAdapter<Expressible<JsonObject>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    JsonObject::class.java            ) as TypeToken<Expressible<JsonObject>>
    )

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Component.Layout.Content.Specialize? {
            // A JSON null is consumed and returned as null. This is the same contract as the other
            // read methods here.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var id: Expressible<String>? = null
            var value: Expressible<JsonObject>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "id" -> id = idAdapter.read(`in`)
                    "value" -> value = valueAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            if (id == null) {
                throw IllegalArgumentException("Null or missing id for com.eldevan.remote_ui.models.components.Component.Layout.Content.Specialize")
            }
            if (value == null) {
                throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Component.Layout.Content.Specialize")
            }
            return ExpressibleComponentLayoutContentSpecialize(id, value)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Component.Layout.Content.Specialize?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleComponentLayoutContentSpecialize can be written. Any other
            // Specialize causes a ClassCastException.
            val specialize = value as ExpressibleComponentLayoutContentSpecialize
            
            out.beginObject()
            out.name("id")
            idAdapter.write(out, specialize._id)
            
            out.name("value")
            valueAdapter.write(out, specialize._value)
            
            out.endObject()
        }
    }

    /**
     * Reads and writes a Stepper as a JSON object with required keys initialValue, minValue,
     * maxValue and action.
     */
    @Suppress("UNUSED")
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentStepper_TypeAdapter (
        gson: Gson
    ) : TypeAdapter<Component.Layout.Content.Stepper>() {
        private val gson = gson
        /**
         * initialValue, minValue and maxValue share the same parameterized type, Expressible of
         * java.lang.Integer.
         */
        private val initialValueAdapter: TypeAdapter<Expressible<Int>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    Int::class.javaObjectType            ) as TypeToken<Expressible<Int>>
    )
        private val minValueAdapter: TypeAdapter<Expressible<Int>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    Int::class.javaObjectType            ) as TypeToken<Expressible<Int>>
    )
        private val maxValueAdapter: TypeAdapter<Expressible<Int>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    Int::class.javaObjectType            ) as TypeToken<Expressible<Int>>
    )
        /**
         * The type is built from the inside out: Deferred<Action>, then List of that, then
         * Expressible of the list. Each inner token is passed as .type because getParameterized
         * takes Type arguments.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    TypeToken.getParameterized(
                    List::class.java,                        TypeToken.getParameterized(
                            Deferred::class.java,                            Action::class.java                        ).type                    ).type            ) as TypeToken<Expressible<List<Deferred<Action>>>>
    )

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Component.Layout.Content.Stepper? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var initialValue: Expressible<Int>? = null
            var minValue: Expressible<Int>? = null
            var maxValue: Expressible<Int>? = null
            var action: Expressible<List<Deferred<Action>>>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "initialValue" -> initialValue = initialValueAdapter.read(`in`)
                    "minValue" -> minValue = minValueAdapter.read(`in`)
                    "maxValue" -> maxValue = maxValueAdapter.read(`in`)
                    "action" -> action = actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            if (initialValue == null) {
                throw IllegalArgumentException("Null or missing initialValue for com.eldevan.remote_ui.models.components.Component.Layout.Content.Stepper")
            }
            if (minValue == null) {
                throw IllegalArgumentException("Null or missing minValue for com.eldevan.remote_ui.models.components.Component.Layout.Content.Stepper")
            }
            if (maxValue == null) {
                throw IllegalArgumentException("Null or missing maxValue for com.eldevan.remote_ui.models.components.Component.Layout.Content.Stepper")
            }
            // Unlike Slider, every Stepper field is required, including action. Only presence is
            // checked here; initialValue is not compared with minValue or maxValue.
            if (action == null) {
                throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Layout.Content.Stepper")
            }
            return ExpressibleComponentLayoutContentStepper(initialValue, minValue, maxValue, action)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Component.Layout.Content.Stepper?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleComponentLayoutContentStepper can be written. Any other Stepper
            // causes a ClassCastException.
            val stepper = value as ExpressibleComponentLayoutContentStepper
            
            out.beginObject()
            out.name("initialValue")
            initialValueAdapter.write(out, stepper._initialValue)
            
            out.name("minValue")
            minValueAdapter.write(out, stepper._minValue)
            
            out.name("maxValue")
            maxValueAdapter.write(out, stepper._maxValue)
            
            out.name("action")
            actionAdapter.write(out, stepper._action)
            
            out.endObject()
        }
    }

    /**
     * Reads and writes a gradient stop as a JSON object with required keys location and color.
     */
    @Suppress("UNUSED")
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSurfaceGradientGradientStop_TypeAdapter (
        gson: Gson
    ) : TypeAdapter<Component.Layout.Content.Surface.Gradient.GradientStop>() {
        private val gson = gson
        private val locationAdapter: TypeAdapter<Expressible<Double>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    Double::class.javaObjectType            ) as TypeToken<Expressible<Double>>
    )
        private val colorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,                    String::class.java            ) as TypeToken<Expressible<String>>
    )

        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Component.Layout.Content.Surface.Gradient.GradientStop? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var location: Expressible<Double>? = null
            var color: Expressible<String>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "location" -> location = locationAdapter.read(`in`)
                    "color" -> color = colorAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // location and color are both required. location is not range checked here.
            if (location == null) {
                throw IllegalArgumentException("Null or missing location for com.eldevan.remote_ui.models.components.Component.Layout.Content.Surface.Gradient.GradientStop")
            }
            if (color == null) {
                throw IllegalArgumentException("Null or missing color for com.eldevan.remote_ui.models.components.Component.Layout.Content.Surface.Gradient.GradientStop")
            }
            return ExpressibleComponentLayoutContentSurfaceGradientGradientStop(location, color)
        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Component.Layout.Content.Surface.Gradient.GradientStop?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleComponentLayoutContentSurfaceGradientGradientStop can be written.
            // Any other GradientStop causes a ClassCastException.
            val stop = value as ExpressibleComponentLayoutContentSurfaceGradientGradientStop
            
            out.beginObject()
            out.name("location")
            locationAdapter.write(out, stop._location)
            
            out.name("color")
            colorAdapter.write(out, stop._color)
            
            out.endObject()
        }
    }

  /**
   * Maps a linear gradient to an object with start, end and colors. Each field adapter is fetched
   * from gson once, when this adapter is built, and reused on every call.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSurfaceGradientLinear_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Component.Layout.Content.Surface.Gradient.Linear>() {
    /**
     * start and end ask for the same token, so Gson may hand back the same adapter for both. They
     * are still kept as one field per property.
     */
    private val startAdapter: TypeAdapter<Expressible<Component.Layout.Content.Surface.Gradient.Point>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
            Component.Layout.Content.Surface.Gradient.Point::class.java)
            as TypeToken<Expressible<Component.Layout.Content.Surface.Gradient.Point>>)

    private val endAdapter: TypeAdapter<Expressible<Component.Layout.Content.Surface.Gradient.Point>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
            Component.Layout.Content.Surface.Gradient.Point::class.java)
            as TypeToken<Expressible<Component.Layout.Content.Surface.Gradient.Point>>)

    /**
     * The inner List type is built first and passed as the argument, giving
     * Expressible<List<GradientStop>>. The cast is unchecked and holds only because the token is
     * built from exactly these types.
     */
    private val colorsAdapter: TypeAdapter<Expressible<List<Component.Layout.Content.Surface.Gradient.GradientStop>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
            TypeToken.getParameterized(List::class.java,
                Component.Layout.Content.Surface.Gradient.GradientStop::class.java).type)
            as TypeToken<Expressible<List<Component.Layout.Content.Surface.Gradient.GradientStop>>>)

    /**
     * A null value is written as JSON null, which read turns back into null.
     */
    override fun write(out: JsonWriter, value: Component.Layout.Content.Surface.Gradient.Linear?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Only the Expressible implementation can be written. Any other Linear implementation throws
      // ClassCastException here, because the underscored fields exist only on that class.
      value as ExpressibleComponentLayoutContentSurfaceGradientLinear
      out.beginObject()
      out.name("start")
      startAdapter.write(out, value._start)
      out.name("end")
      endAdapter.write(out, value._end)
      out.name("colors")
      colorsAdapter.write(out, value._colors)
      out.endObject()
    }

    /**
     * Fields may arrive in any order. Unknown names are skipped, and a repeated name keeps its
     * last value.
     */
    override fun read(input: JsonReader): Component.Layout.Content.Surface.Gradient.Linear? {
      // A JSON null for the whole gradient reads as null rather than failing. Only absent or null
      // fields inside an object throw.
      if (input.peek() == JsonToken.NULL) {
        input.nextNull()
        return null
      }
      input.beginObject()
      var start: Expressible<Component.Layout.Content.Surface.Gradient.Point>? = null
      var end: Expressible<Component.Layout.Content.Surface.Gradient.Point>? = null
      var colors: Expressible<List<Component.Layout.Content.Surface.Gradient.GradientStop>>? = null
      while (input.hasNext()) {
        when (input.nextName()) {
          "start" -> start = startAdapter.read(input)
          "end" -> end = endAdapter.read(input)
          "colors" -> colors = colorsAdapter.read(input)
          else -> input.skipValue()
        }
      }
      input.endObject()
      // These checks run only after endObject, so the whole object is consumed before any failure.
      // When several fields are absent, the error names the first of start, end and colors in that
      // order.
      if (start == null) {
        throw IllegalArgumentException("Null or missing start for com.eldevan.remote_ui.models.components.Component.Layout.Content.Surface.Gradient.Linear")
      } else if (end == null) {
        throw IllegalArgumentException("Null or missing end for com.eldevan.remote_ui.models.components.Component.Layout.Content.Surface.Gradient.Linear")
      } else if (colors == null) {
        throw IllegalArgumentException("Null or missing colors for com.eldevan.remote_ui.models.components.Component.Layout.Content.Surface.Gradient.Linear")
      }
      return ExpressibleComponentLayoutContentSurfaceGradientLinear(
          _start = start,
          _end = end,
          _colors = colors
      )
    }
  }

  class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSurfaceGradientPoint_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Component.Layout.Content.Surface.Gradient.Point>() {
    /**
     * javaObjectType gives java.lang.Double. Double::class.java would be the primitive double,
     * which cannot stand as a type argument.
     */
    private val xAdapter: TypeAdapter<Expressible<Double>> = gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType)
            as TypeToken<Expressible<Double>>)

    private val yAdapter: TypeAdapter<Expressible<Double>> = gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType)
            as TypeToken<Expressible<Double>>)

    override fun write(out: JsonWriter, value: Component.Layout.Content.Surface.Gradient.Point?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // As with Linear, only the Expressible implementation of Point can be written here.
      value as ExpressibleComponentLayoutContentSurfaceGradientPoint
      out.beginObject()
      out.name("x")
      xAdapter.write(out, value._x)
      out.name("y")
      yAdapter.write(out, value._y)
      out.endObject()
    }

    /**
     * This follows the same rules as Linear: unknown names are skipped, the last duplicate wins,
     * and both x and y must be present.
     */
    override fun read(input: JsonReader): Component.Layout.Content.Surface.Gradient.Point? {
      if (input.peek() == JsonToken.NULL) {
        input.nextNull()
        return null
      }
      input.beginObject()
      var x: Expressible<Double>? = null
      var y: Expressible<Double>? = null
      while (input.hasNext()) {
        when (input.nextName()) {
          "x" -> x = xAdapter.read(input)
          "y" -> y = yAdapter.read(input)
          else -> input.skipValue()
        }
      }
      input.endObject()
      if (x == null) {
        throw IllegalArgumentException("Null or missing x for com.eldevan.remote_ui.models.components.Component.Layout.Content.Surface.Gradient.Point")
      } else if (y == null) {
        throw IllegalArgumentException("Null or missing y for com.eldevan.remote_ui.models.components.Component.Layout.Content.Surface.Gradient.Point")
      }
      return ExpressibleComponentLayoutContentSurfaceGradientPoint(
          _x = x,
          _y = y
      )
    }
  }

  class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSurface_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Component.Layout.Content.Surface>() {
    private val contentAdapter: TypeAdapter<Expressible<Component.Layout.Content?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Layout.Content::class.java)
            as TypeToken<Expressible<Component.Layout.Content?>>)

    private val borderAdapter: TypeAdapter<Expressible<Border?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Border::class.java)
            as TypeToken<Expressible<Border?>>)

    private val maskAdapter: TypeAdapter<Expressible<Mask?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Mask::class.java)
            as TypeToken<Expressible<Mask?>>)

    private val shadowAdapter: TypeAdapter<Expressible<Shadow?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shadow::class.java)
            as TypeToken<Expressible<Shadow?>>)

    private val shadowColorAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)
            as TypeToken<Expressible<String?>>)

    private val gradientAdapter: TypeAdapter<Expressible<Component.Layout.Content.Surface.Gradient?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
            Component.Layout.Content.Surface.Gradient::class.java)
            as TypeToken<Expressible<Component.Layout.Content.Surface.Gradient?>>)

    private val colorAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)
            as TypeToken<Expressible<String?>>)

    private val paddingAdapter: TypeAdapter<Expressible<Margin?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Margin::class.java)
            as TypeToken<Expressible<Margin?>>)

    /**
     * Three levels are nested here: Deferred<Action> inside List inside Expressible. Each level is
     * built from the inner type outward.
     */
    private val onTapAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
            TypeToken.getParameterized(List::class.java,
                TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)
            as TypeToken<Expressible<List<Deferred<Action>>?>>)

    private val contentIdAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)
            as TypeToken<Expressible<String?>>)

    /**
     * Every property goes through its own adapter in a fixed order, whether or not it is set. read
     * accepts the same names in any order.
     */
    override fun write(out: JsonWriter, value: Component.Layout.Content.Surface?) {
      if (value == null) {
        out.nullValue()
        return
      }
      value as ExpressibleComponentLayoutContentSurface
      out.beginObject()
      out.name("content")
      contentAdapter.write(out, value._content)
      out.name("border")
      borderAdapter.write(out, value._border)
      out.name("mask")
      maskAdapter.write(out, value._mask)
      out.name("shadow")
      shadowAdapter.write(out, value._shadow)
      out.name("shadowColor")
      shadowColorAdapter.write(out, value._shadowColor)
      out.name("gradient")
      gradientAdapter.write(out, value._gradient)
      out.name("color")
      colorAdapter.write(out, value._color)
      out.name("padding")
      paddingAdapter.write(out, value._padding)
      out.name("onTap")
      onTapAdapter.write(out, value._onTap)
      out.name("contentId")
      contentIdAdapter.write(out, value._contentId)
      out.endObject()
    }

    override fun read(input: JsonReader): Component.Layout.Content.Surface? {
      if (input.peek() == JsonToken.NULL) {
        input.nextNull()
        return null
      }
      input.beginObject()
      var content: Expressible<Component.Layout.Content?>? = null
      var border: Expressible<Border?>? = null
      var mask: Expressible<Mask?>? = null
      var shadow: Expressible<Shadow?>? = null
      var shadowColor: Expressible<String?>? = null
      var gradient: Expressible<Component.Layout.Content.Surface.Gradient?>? = null
      var color: Expressible<String?>? = null
      var padding: Expressible<Margin?>? = null
      var onTap: Expressible<List<Deferred<Action>>?>? = null
      var contentId: Expressible<String?>? = null
      while (input.hasNext()) {
        when (input.nextName()) {
          "content" -> content = contentAdapter.read(input)
          "border" -> border = borderAdapter.read(input)
          "mask" -> mask = maskAdapter.read(input)
          "shadow" -> shadow = shadowAdapter.read(input)
          "shadowColor" -> shadowColor = shadowColorAdapter.read(input)
          "gradient" -> gradient = gradientAdapter.read(input)
          "color" -> color = colorAdapter.read(input)
          "padding" -> padding = paddingAdapter.read(input)
          "onTap" -> onTap = onTapAdapter.read(input)
          "contentId" -> contentId = contentIdAdapter.read(input)
          else -> input.skipValue()
        }
      }
      input.endObject()
      // Unlike Linear and Point, Surface has no required field. Any absent property stays null and
      // the object is still built, so an empty object {} yields a Surface with all ten properties
      // null.
      return ExpressibleComponentLayoutContentSurface(
          _content = content,
          _border = border,
          _mask = mask,
          _shadow = shadow,
          _shadowColor = shadowColor,
          _gradient = gradient,
          _color = color,
          _padding = padding,
          _onTap = onTap,
          _contentId = contentId
      )
    }
  }

    /**
     * Reads and writes a SwipeButton. title, backgroundColor and action are required. subtitle,
     * image, showLoadingOverlay and contentId may be absent.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentSwipeButton_TypeAdapter(gson: Gson) : TypeAdapter<Component.Layout.Content.SwipeButton>() {
        private val gson: Gson

        /**
         * Field adapters are resolved from the constructor parameter while the instance is built.
         * Property initializers run in declaration order and before the init block, so this.gson
         * is not yet assigned here.
         */
        private val titleAdapter: TypeAdapter<Expressible<String>> = run {
            val type: TypeToken<Expressible<String>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    String::class.java
                ) as TypeToken<Expressible<String>>
            gson.getAdapter(type)
        }
        /**
         * Nullability is erased at runtime, so this token is built from plain String just like the
         * one for title. The nullable Expressible<String?> is only an unchecked cast over the same
         * Gson type, and Gson may hand back the same cached adapter for both.
         */
        private val subtitleAdapter: TypeAdapter<Expressible<String?>> = run {
            val type: TypeToken<Expressible<String?>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    String::class.java
                ) as TypeToken<Expressible<String?>>
            gson.getAdapter(type)
        }
        private val backgroundColorAdapter: TypeAdapter<Expressible<String>> = run {
            val type: TypeToken<Expressible<String>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    String::class.java
                ) as TypeToken<Expressible<String>>
            gson.getAdapter(type)
        }
        private val imageAdapter: TypeAdapter<Expressible<Component.Layout.Content.Image?>> = run {
            val type: TypeToken<Expressible<Component.Layout.Content.Image?>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    Component.Layout.Content.Image::class.java
                ) as TypeToken<Expressible<Component.Layout.Content.Image?>>
            gson.getAdapter(type)
        }
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = run {
            // The token is built from the inside out: Deferred<Action> first, then List of that,
            // then Expressible of the list. The resulting type is
            // Expressible<List<Deferred<Action>>>.
            val type: TypeToken<Expressible<List<Deferred<Action>>>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(
                        Deferred::class.java,
                        Action::class.java
                    ).type).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            gson.getAdapter(type)
        }
        private val showLoadingOverlayAdapter: TypeAdapter<Expressible<Boolean?>> = run {
            // Boolean::class.java is the primitive boolean, which cannot be a type argument of a
            // parameterized type. javaObjectType supplies java.lang.Boolean instead.
            val type: TypeToken<Expressible<Boolean?>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    Boolean::class.javaObjectType
                ) as TypeToken<Expressible<Boolean?>>
            gson.getAdapter(type)
        }
        private val contentIdAdapter: TypeAdapter<Expressible<String?>> = run {
            val type: TypeToken<Expressible<String?>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    String::class.java
                ) as TypeToken<Expressible<String?>>
            gson.getAdapter(type)
        }

        init {
            this.gson = gson
        }

        /**
         * The locals are declared before the null check so every field starts unset. A field stays
         * null unless its key appears.
         */
        override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.components.Component.Layout.Content.SwipeButton? {
            var _title: Expressible<String>? = null
            var _subtitle: Expressible<String?>? = null
            var _backgroundColor: Expressible<String>? = null
            var _image: Expressible<com.eldevan.remote_ui.models.components.Component.Layout.Content.Image?>? = null
            var _action: Expressible<List<Deferred<com.eldevan.remote_ui.models.actions.Action>>>? = null
            var _showLoadingOverlay: Expressible<Boolean?>? = null
            var _contentId: Expressible<String?>? = null
            // A JSON null for the whole component reads as a null component rather than an error.
            // The null token is consumed so the reader stays in step.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            // Keys may come in any order. For a repeated key the last value wins, and unknown keys
            // are skipped, so extra fields from the server are tolerated.
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "title" -> _title = titleAdapter.read(`in`)
                    "subtitle" -> _subtitle = subtitleAdapter.read(`in`)
                    "backgroundColor" -> _backgroundColor = backgroundColorAdapter.read(`in`)
                    "image" -> _image = imageAdapter.read(`in`)
                    "action" -> _action = actionAdapter.read(`in`)
                    "showLoadingOverlay" -> _showLoadingOverlay = showLoadingOverlayAdapter.read(
                        `in`
                    )
                    "contentId" -> _contentId = contentIdAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Required fields are checked only after the whole object has been consumed, so a bad
            // object still leaves the reader past its closing brace. A key that never appeared
            // leaves its local null and is rejected here. If a field adapter returns null for a
            // JSON null, that value is rejected too.
            if (_title == null) throw java.lang.IllegalArgumentException("Null or missing title for com.eldevan.remote_ui.models.components.Component.Layout.Content.SwipeButton")
            if (_backgroundColor == null) throw java.lang.IllegalArgumentException("Null or missing backgroundColor for com.eldevan.remote_ui.models.components.Component.Layout.Content.SwipeButton")
            if (_action == null) throw java.lang.IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Layout.Content.SwipeButton")
            // Optional fields that were absent are passed on as null. They are not replaced by
            // defaults.
            return ExpressibleComponentLayoutContentSwipeButton(
                _title,
                _subtitle,
                _backgroundColor,
                _image,
                _action,
                _showLoadingOverlay,
                _contentId
            )
        }

        override fun write(
            out: JsonWriter,
            value: com.eldevan.remote_ui.models.components.Component.Layout.Content.SwipeButton?
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only the Expressible implementation can be written, because its underscore fields
            // are read directly. Any other SwipeButton implementation fails this cast with
            // ClassCastException.
            val value_ = value as ExpressibleComponentLayoutContentSwipeButton
            out.beginObject()
            // Every key is written, optional ones included, in a fixed order that read does not
            // depend on. A null field is handed to its adapter, and whether its key then appears
            // depends on the writer's null settings.
            out.name("title")
            titleAdapter.write(out, value_._title)
            out.name("subtitle")
            subtitleAdapter.write(out, value_._subtitle)
            out.name("backgroundColor")
            backgroundColorAdapter.write(out, value_._backgroundColor)
            out.name("image")
            imageAdapter.write(out, value_._image)
            out.name("action")
            actionAdapter.write(out, value_._action)
            out.name("showLoadingOverlay")
            showLoadingOverlayAdapter.write(out, value_._showLoadingOverlay)
            out.name("contentId")
            contentIdAdapter.write(out, value_._contentId)
            out.endObject()
        }
    }

    /**
     * Reads and writes a TextArea. All three fields, text, placeholder and action, are required.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentTextArea_TypeAdapter(gson: Gson) : TypeAdapter<Component.Layout.Content.TextArea>() {
        private val gson: Gson

        private val textAdapter: TypeAdapter<Expressible<String>> = run {
            val type: TypeToken<Expressible<String>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    String::class.java
                ) as TypeToken<Expressible<String>>
            gson.getAdapter(type)
        }
        private val placeholderAdapter: TypeAdapter<Expressible<String>> = run {
            val type: TypeToken<Expressible<String>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    String::class.java
                ) as TypeToken<Expressible<String>>
            gson.getAdapter(type)
        }
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = run {
            val type: TypeToken<Expressible<List<Deferred<Action>>>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(
                        Deferred::class.java,
                        Action::class.java
                    ).type).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            gson.getAdapter(type)
        }

        init {
            this.gson = gson
        }

        override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.components.Component.Layout.Content.TextArea? {
            var _text: Expressible<String>? = null
            var _placeholder: Expressible<String>? = null
            var _action: Expressible<List<Deferred<com.eldevan.remote_ui.models.actions.Action>>>? =
                null
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "text" -> _text = textAdapter.read(`in`)
                    "placeholder" -> _placeholder = placeholderAdapter.read(`in`)
                    "action" -> _action = actionAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Unlike SwipeButton's subtitle, placeholder is required here and a missing one fails
            // the whole TextArea.
            if (_text == null) throw java.lang.IllegalArgumentException("Null or missing text for com.eldevan.remote_ui.models.components.Component.Layout.Content.TextArea")
            if (_placeholder == null) throw java.lang.IllegalArgumentException("Null or missing placeholder for com.eldevan.remote_ui.models.components.Component.Layout.Content.TextArea")
            if (_action == null) throw java.lang.IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Layout.Content.TextArea")
            return ExpressibleComponentLayoutContentTextArea(_text, _placeholder, _action)
        }

        override fun write(
            out: JsonWriter,
            value: com.eldevan.remote_ui.models.components.Component.Layout.Content.TextArea?
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Writing needs the Expressible implementation, for the same reason as
            // SwipeButton.write.
            val value_ = value as ExpressibleComponentLayoutContentTextArea
            out.beginObject()
            out.name("text")
            textAdapter.write(out, value_._text)
            out.name("placeholder")
            placeholderAdapter.write(out, value_._placeholder)
            out.name("action")
            actionAdapter.write(out, value_._action)
            out.endObject()
        }
    }

    /**
     * Reads and writes a Text. content, style and alignment are required. color and numberOfLines
     * may be absent.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentText_TypeAdapter(gson: Gson) : TypeAdapter<Component.Layout.Content.Text>() {
        private val gson: Gson

        private val contentAdapter: TypeAdapter<Expressible<String>> = run {
            val type: TypeToken<Expressible<String>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    String::class.java
                ) as TypeToken<Expressible<String>>
            gson.getAdapter(type)
        }
        private val styleAdapter: TypeAdapter<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>> =
            run {
                // The inner Either<Legacy.TextStyle, ExtendedTextStyle> is parameterized first,
                // and its Type becomes the single argument of Expressible.
                val type: TypeToken<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>> =
                    TypeToken.getParameterized(
                        Expressible::class.java,
                        TypeToken.getParameterized(
                            Either::class.java,
                            Legacy.TextStyle::class.java,
                            ExtendedTextStyle::class.java
                        ).type
                    ) as TypeToken<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>
                gson.getAdapter(type)
            }
        private val alignmentAdapter: TypeAdapter<Expressible<HorizontalAlignment>> = run {
            val type: TypeToken<Expressible<HorizontalAlignment>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    HorizontalAlignment::class.java
                ) as TypeToken<Expressible<HorizontalAlignment>>
            gson.getAdapter(type)
        }
        private val colorAdapter: TypeAdapter<Expressible<String?>> = run {
            val type: TypeToken<Expressible<String?>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    String::class.java
                ) as TypeToken<Expressible<String?>>
            gson.getAdapter(type)
        }
        private val numberOfLinesAdapter: TypeAdapter<Expressible<Int?>> = run {
            // As with Boolean, Int::class.java is the primitive int. The boxed java.lang.Integer
            // is needed for the type argument.
            val type: TypeToken<Expressible<Int?>> =
                TypeToken.getParameterized(
                    Expressible::class.java,
                    Int::class.javaObjectType
                ) as TypeToken<Expressible<Int?>>
            gson.getAdapter(type)
        }

        init {
            this.gson = gson
        }

        override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.components.Component.Layout.Content.Text? {
            var _content: Expressible<String>? = null
            var _style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>? = null
            var _alignment: Expressible<HorizontalAlignment>? = null
            var _color: Expressible<String?>? = null
            var _numberOfLines: Expressible<Int?>? = null
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "content" -> _content = contentAdapter.read(`in`)
                    "style" -> _style = styleAdapter.read(`in`)
                    "alignment" -> _alignment = alignmentAdapter.read(`in`)
                    "color" -> _color = colorAdapter.read(`in`)
                    "numberOfLines" -> _numberOfLines = numberOfLinesAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // style must be present even though either a Legacy.TextStyle or an ExtendedTextStyle
            // satisfies it.
            if (_content == null) throw java.lang.IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Layout.Content.Text")
            if (_style == null) throw java.lang.IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Layout.Content.Text")
            if (_alignment == null) throw java.lang.IllegalArgumentException("Null or missing alignment for com.eldevan.remote_ui.models.components.Component.Layout.Content.Text")
            return ExpressibleComponentLayoutContentText(
                _content,
                _style,
                _alignment,
                _color,
                _numberOfLines
            )
        }

        override fun write(
            out: JsonWriter,
            value: com.eldevan.remote_ui.models.components.Component.Layout.Content.Text?
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Writing needs the Expressible implementation, for the same reason as
            // SwipeButton.write.
            val value_ = value as ExpressibleComponentLayoutContentText
            out.beginObject()
            out.name("content")
            contentAdapter.write(out, value_._content)
            out.name("style")
            styleAdapter.write(out, value_._style)
            out.name("alignment")
            alignmentAdapter.write(out, value_._alignment)
            out.name("color")
            colorAdapter.write(out, value_._color)
            out.name("numberOfLines")
            numberOfLinesAdapter.write(out, value_._numberOfLines)
            out.endObject()
        }
    }

    /**
     * Each nested adapter fetches its field adapters from the given Gson once, at construction,
     * and reuses them on every read and write.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentToggle_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Layout.Content.Toggle>() {

        /**
         * javaObjectType gives java.lang.Boolean. A generic type argument must be a reference
         * type, so the primitive boolean class cannot be used here.
         */
        private val selectedAdapter: TypeAdapter<Expressible<Boolean>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean>>)
        private val styleAdapter: TypeAdapter<Expressible<Shared.Toggle.Style>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Toggle.Style::class.java) as TypeToken<Expressible<Shared.Toggle.Style>>)
        /**
         * Builds the nested type Expressible<List<Deferred<Action>>> from the inside out, so Gson
         * resolves the adapter for the full generic shape, not just a raw Expressible.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )

        /**
         * A JSON null reads as a Kotlin null. Any other token must be an object, or beginObject
         * throws.
         */
        public override fun read(`in`: JsonReader): Component.Layout.Content.Toggle? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            // Values are kept in nullable locals until the object ends, so required fields can be
            // checked after all keys are seen.
            `in`.beginObject()
            var selectedVal: Expressible<Boolean>? = null
            var styleVal: Expressible<Shared.Toggle.Style>? = null
            var actionVal: Expressible<List<Deferred<Action>>>? = null
            while (`in`.hasNext()) {
                // Keys may come in any order. If a key is repeated, the last value wins, because
                // each match overwrites the variable.
                when (`in`.nextName()) {
                    "selected" -> {
                        selectedVal = selectedAdapter.read(`in`)
                    }
                    "style" -> {
                        styleVal = styleAdapter.read(`in`)
                    }
                    "action" -> {
                        actionVal = actionAdapter.read(`in`)
                    }
                    else -> {
                        // Unknown keys are skipped rather than rejected, so payloads with extra
                        // fields still parse.
                        `in`.skipValue()
                    }
                }
            }

            `in`.endObject()
            // Checks run only after endObject, so the whole object has been consumed before a
            // required field is rejected. A field given as JSON null is rejected the same way as
            // one that is absent, whenever the adapter reads it as null.
            if (selectedVal == null) {
                throw IllegalArgumentException("Null or missing selected for com.eldevan.remote_ui.models.components.Component.Layout.Content.Toggle")
            }

            if (styleVal == null) {
                throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Layout.Content.Toggle")
            }

            if (actionVal == null) {
                throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Layout.Content.Toggle")
            }

            return ExpressibleComponentLayoutContentToggle(
                selectedVal,
                styleVal,
                actionVal
            )
        }

        /**
         * Every field is written, in the fixed order selected, style, action. Reading does not
         * depend on this order.
         */
        public override fun write(out: JsonWriter, value: Component.Layout.Content.Toggle?) {
            if (value == null) {
                out.nullValue()
            } else {
                // Only ExpressibleComponentLayoutContentToggle is accepted here. Any other Toggle
                // implementation fails this cast with ClassCastException before anything is
                // written.
                val model = value as ExpressibleComponentLayoutContentToggle
                out.beginObject()
                out.name("selected")
                selectedAdapter.write(out, model._selected)
                out.name("style")
                styleAdapter.write(out, model._style)
                out.name("action")
                actionAdapter.write(out, model._action)
                out.endObject()
            }
        }
    }

    public class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentVStack_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Layout.Content.VStack>() {

        private val contentAdapter: TypeAdapter<Expressible<List<Component.Layout>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, Component.Layout::class.java).type
                ) as TypeToken<Expressible<List<Component.Layout>>>
            )
        /**
         * The Kotlin `?` exists only in the unchecked cast. The TypeToken carries no nullability,
         * so this requests the same adapter type as a non-null HorizontalAlignment would.
         */
        private val horizontalAlignmentAdapter: TypeAdapter<Expressible<HorizontalAlignment?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, HorizontalAlignment::class.java) as TypeToken<Expressible<HorizontalAlignment?>>)
        /**
         * Int::class.javaObjectType gives java.lang.Integer for the same reason as the Boolean
         * token in the Toggle adapter.
         */
        private val spacingAdapter: TypeAdapter<Expressible<Int?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)

        public override fun read(`in`: JsonReader): Component.Layout.Content.VStack? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var contentVal: Expressible<List<Component.Layout>>? = null
            var horizontalAlignmentVal: Expressible<HorizontalAlignment?>? = null
            var spacingVal: Expressible<Int?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "content" -> {
                        contentVal = contentAdapter.read(`in`)
                    }
                    "horizontalAlignment" -> {
                        horizontalAlignmentVal = horizontalAlignmentAdapter.read(`in`)
                    }
                    "spacing" -> {
                        spacingVal = spacingAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }

            `in`.endObject()
            // content is the only required field. horizontalAlignment and spacing go to the
            // constructor as null when absent.
            if (contentVal == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Layout.Content.VStack")
            }

            return ExpressibleComponentLayoutContentVStack(
                contentVal,
                horizontalAlignmentVal,
                spacingVal
            )
        }

        public override fun write(out: JsonWriter, value: Component.Layout.Content.VStack?) {
            if (value == null) {
                out.nullValue()
            } else {
                // Only ExpressibleComponentLayoutContentVStack can be written. Any other VStack
                // implementation fails the cast.
                val model = value as ExpressibleComponentLayoutContentVStack
                out.beginObject()
                out.name("content")
                contentAdapter.write(out, model._content)
                out.name("horizontalAlignment")
                // Optional fields are still written with their name. What appears for a null value
                // is up to the field adapter.
                horizontalAlignmentAdapter.write(out, model._horizontalAlignment)
                out.name("spacing")
                spacingAdapter.write(out, model._spacing)
                out.endObject()
            }
        }
    }

    /**
     * ZStack has a single required field, content, a list of Aligned children.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleComponentLayoutContentZStack_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Layout.Content.ZStack>() {

        /**
         * List element type is Component.Layout.Content.Aligned, so each child is read by whatever
         * adapter Gson holds for that type.
         */
        private val contentAdapter: TypeAdapter<Expressible<List<Component.Layout.Content.Aligned>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, Component.Layout.Content.Aligned::class.java).type
                ) as TypeToken<Expressible<List<Component.Layout.Content.Aligned>>>
            )

        public override fun read(`in`: JsonReader): Component.Layout.Content.ZStack? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var contentVal: Expressible<List<Component.Layout.Content.Aligned>>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "content" -> {
                        contentVal = contentAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }

            `in`.endObject()
            if (contentVal == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Layout.Content.ZStack")
            }

            return ExpressibleComponentLayoutContentZStack(
                contentVal
            )
        }

        public override fun write(out: JsonWriter, value: Component.Layout.Content.ZStack?) {
            if (value == null) {
                out.nullValue()
            } else {
                val model = value as ExpressibleComponentLayoutContentZStack
                out.beginObject()
                out.name("content")
                contentAdapter.write(out, model._content)
                out.endObject()
            }
        }
    }

    /**
     * Reads and writes a Layout node. Only content is required; height, width and margin are
     * optional.
     */
    public class com_eldevan_remote_ui_models_components_ExpressibleComponentLayout_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Layout>() {

        private val contentAdapter: TypeAdapter<Expressible<Component.Layout.Content>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Layout.Content::class.java) as TypeToken<Expressible<Component.Layout.Content>>)
        private val heightAdapter: TypeAdapter<Expressible<SizeMode?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, SizeMode::class.java) as TypeToken<Expressible<SizeMode?>>)
        /**
         * Built from the same token as heightAdapter, because width and height share the SizeMode
         * type.
         */
        private val widthAdapter: TypeAdapter<Expressible<SizeMode?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, SizeMode::class.java) as TypeToken<Expressible<SizeMode?>>)
        private val marginAdapter: TypeAdapter<Expressible<Margin?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Margin::class.java) as TypeToken<Expressible<Margin?>>)

        public override fun read(`in`: JsonReader): Component.Layout? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var contentVal: Expressible<Component.Layout.Content>? = null
            var heightVal: Expressible<SizeMode?>? = null
            var widthVal: Expressible<SizeMode?>? = null
            var marginVal: Expressible<Margin?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "content" -> {
                        contentVal = contentAdapter.read(`in`)
                    }
                    "height" -> {
                        heightVal = heightAdapter.read(`in`)
                    }
                    "width" -> {
                        widthVal = widthAdapter.read(`in`)
                    }
                    "margin" -> {
                        marginVal = marginAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }

            `in`.endObject()
            // A missing content fails the whole Layout. A missing height, width or margin passes
            // through as null.
            if (contentVal == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Layout")
            }

            return ExpressibleComponentLayout(
                contentVal,
                heightVal,
                widthVal,
                marginVal
            )
        }

        public override fun write(out: JsonWriter, value: Component.Layout?) {
            if (value == null) {
                out.nullValue()
            } else {
                // The cast ties writing to ExpressibleComponentLayout. Its _content, _height,
                // _width and _margin fields are emitted under the JSON names read above.
                val model = value as ExpressibleComponentLayout
                out.beginObject()
                out.name("content")
                contentAdapter.write(out, model._content)
                out.name("height")
                heightAdapter.write(out, model._height)
                out.name("width")
                widthAdapter.write(out, model._width)
                out.name("margin")
                marginAdapter.write(out, model._margin)
                out.endObject()
            }
        }
    }

    /**
     * gson is only used while the constructor runs, to look up the field adapters. It is not kept
     * after that.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryBadge_TypeAdapter(gson: Gson) : TypeAdapter<Component.Primary.Badge>() {
        private val styleAdapter: TypeAdapter<Expressible<Shared.Badge.Style>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Shared.Badge.Style::class.java) as TypeToken<Expressible<Shared.Badge.Style>>
        )
        /**
         * text and color resolve to the same Expressible<String> token. Only the Kotlin
         * declarations differ in nullability, and color is the one checked as required when
         * reading.
         */
        private val textAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
        )
        private val imageAdapter: TypeAdapter<Expressible<Image?>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image?>>
        )
        private val colorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
        )

        override fun write(out: JsonWriter, value: Component.Primary.Badge?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val expressible = value as ExpressibleComponentPrimaryBadge

            out.beginObject()
            out.name("style")
            styleAdapter.write(out, expressible._style)
            out.name("text")
            textAdapter.write(out, expressible._text)
            out.name("image")
            imageAdapter.write(out, expressible._image)
            out.name("color")
            colorAdapter.write(out, expressible._color)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Primary.Badge? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            var arg0: Expressible<Shared.Badge.Style>? = null
            var arg1: Expressible<String?>? = null
            var arg2: Expressible<Image?>? = null
            var arg3: Expressible<String>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "style" -> arg0 = styleAdapter.read(`in`)
                    "text" -> arg1 = textAdapter.read(`in`)
                    "image" -> arg2 = imageAdapter.read(`in`)
                    "color" -> arg3 = colorAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // style and color are required, while text and image may be absent. A Badge with
            // neither text nor image is still accepted here.
            requireNotNull(arg0) { "Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.Badge" }
            requireNotNull(arg3) { "Null or missing color for com.eldevan.remote_ui.models.components.Component.Primary.Badge" }

            return ExpressibleComponentPrimaryBadge(arg0, arg1, arg2, arg3)
        }
    }

    /**
     * Field adapters are looked up once per adapter instance and reused for every read and write.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryButtonRowButtonRowStyleSecondary_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.ButtonRow.ButtonRowStyle.Secondary>() {
        /**
         * javaObjectType gives java.lang.Boolean, because a generic type argument cannot be the
         * primitive boolean that Boolean::class.java would give.
         */
        private val shouldScrollAdapter: TypeAdapter<Expressible<Boolean>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean>>
        )
        /**
         * Kotlin nullability is erased, so this token is the same as one for a non-null Margin.
         * The `?` on the declared type is not enforced by Gson.
         */
        private val scrollPaddingAdapter: TypeAdapter<Expressible<Margin?>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Margin::class.java) as TypeToken<Expressible<Margin?>>
        )

        override fun write(out: JsonWriter, value: Component.Primary.ButtonRow.ButtonRowStyle.Secondary?) {
            // A null model is written as JSON null rather than an empty object, which matches what
            // read accepts.
            if (value == null) {
                out.nullValue()
                return
            }
            // The cast only succeeds for the Expressible implementation. Any other implementation
            // of this interface throws ClassCastException here, because the adapter needs the raw
            // `_` fields rather than resolved values.
            val expressible = value as ExpressibleComponentPrimaryButtonRowButtonRowStyleSecondary

            // Every field name is always written, including optional ones whose Expressible is
            // null. How that null appears in the output is left to the field adapter and the
            // writer's settings.
            out.beginObject()
            out.name("shouldScroll")
            shouldScrollAdapter.write(out, expressible._shouldScroll)
            out.name("scrollPadding")
            scrollPaddingAdapter.write(out, expressible._scrollPadding)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Primary.ButtonRow.ButtonRowStyle.Secondary? {
            // A JSON null is consumed before returning, so the reader is left on the next token.
            // Returning without nextNull would leave the null for the caller to trip over.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            var arg0: Expressible<Boolean>? = null
            var arg1: Expressible<Margin?>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                // Keys may come in any order. If a key appears twice, the last value wins. Unknown
                // keys are skipped, so extra fields in the payload do not stop parsing.
                when (`in`.nextName()) {
                    "shouldScroll" -> arg0 = shouldScrollAdapter.read(`in`)
                    "scrollPadding" -> arg1 = scrollPaddingAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // A missing key or an explicit JSON null for shouldScroll leaves arg0 null, and
            // requireNotNull then throws IllegalArgumentException. scrollPadding is optional, so a
            // null arg1 passes through to the constructor.
            requireNotNull(arg0) { "Null or missing shouldScroll for com.eldevan.remote_ui.models.components.Component.Primary.ButtonRow.ButtonRowStyle.Secondary" }

            return ExpressibleComponentPrimaryButtonRowButtonRowStyleSecondary(arg0, arg1)
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryBulletItem_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.BulletItem>() {
        /**
         * The Either token is built first and then used as the argument to Expressible. The result
         * is the full type Expressible<Either<Legacy.Icon, SizedImage>>, so Gson picks the adapter
         * for that exact nesting.
         */
        private val iconAdapter: TypeAdapter<Expressible<Either<Legacy.Icon, SizedImage>>> = gson.getAdapter(
                TypeToken.getParameterized(
                        Expressible::class.java,
                        TypeToken.getParameterized(Either::class.java, Legacy.Icon::class.java, SizedImage::class.java).type
                ) as TypeToken<Expressible<Either<Legacy.Icon, SizedImage>>>
        )
        private val contentAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
        )
        private val styleAdapter: TypeAdapter<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>> = gson.getAdapter(
                TypeToken.getParameterized(
                        Expressible::class.java,
                        TypeToken.getParameterized(Either::class.java, Legacy.TextStyle::class.java, ExtendedTextStyle::class.java).type
                ) as TypeToken<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>
        )

        override fun write(out: JsonWriter, value: Component.Primary.BulletItem?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val expressible = value as ExpressibleComponentPrimaryBulletItem

            out.beginObject()
            out.name("icon")
            iconAdapter.write(out, expressible._icon)
            out.name("content")
            contentAdapter.write(out, expressible._content)
            out.name("style")
            styleAdapter.write(out, expressible._style)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Primary.BulletItem? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            var arg0: Expressible<Either<Legacy.Icon, SizedImage>>? = null
            var arg1: Expressible<String>? = null
            var arg2: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "icon" -> arg0 = iconAdapter.read(`in`)
                    "content" -> arg1 = contentAdapter.read(`in`)
                    "style" -> arg2 = styleAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // All three BulletItem fields are required. The first missing one throws, so a payload
            // missing several fields reports only icon.
            requireNotNull(arg0) { "Null or missing icon for com.eldevan.remote_ui.models.components.Component.Primary.BulletItem" }
            requireNotNull(arg1) { "Null or missing content for com.eldevan.remote_ui.models.components.Component.Primary.BulletItem" }
            requireNotNull(arg2) { "Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.BulletItem" }

            return ExpressibleComponentPrimaryBulletItem(arg0, arg1, arg2)
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryButtonRowButtonBadgeDecoration_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.ButtonRow.ButtonBadgeDecoration>() {
        private val textAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
        )
        private val colorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
        )

        override fun write(out: JsonWriter, value: Component.Primary.ButtonRow.ButtonBadgeDecoration?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val expressible = value as ExpressibleComponentPrimaryButtonRowButtonBadgeDecoration

            out.beginObject()
            out.name("text")
            textAdapter.write(out, expressible._text)
            out.name("color")
            colorAdapter.write(out, expressible._color)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Primary.ButtonRow.ButtonBadgeDecoration? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            var arg0: Expressible<String>? = null
            var arg1: Expressible<String>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "text" -> arg0 = textAdapter.read(`in`)
                    "color" -> arg1 = colorAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // Both fields are required. The message names the interface type rather than the
            // Expressible class being built.
            requireNotNull(arg0) { "Null or missing text for com.eldevan.remote_ui.models.components.Component.Primary.ButtonRow.ButtonBadgeDecoration" }
            requireNotNull(arg1) { "Null or missing color for com.eldevan.remote_ui.models.components.Component.Primary.ButtonRow.ButtonBadgeDecoration" }

            return ExpressibleComponentPrimaryButtonRowButtonBadgeDecoration(arg0, arg1)
        }
    }

    /**
     * The field adapters are looked up from gson once, when the adapter is built.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryButtonRowTileButton_TypeAdapter(gson: Gson) : TypeAdapter<Component.Primary.ButtonRow.TileButton>() {

        private val titleAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(object : TypeToken<Expressible<String?>>() {})

        private val imageAdapter: TypeAdapter<Expressible<Image?>> = gson.getAdapter(object : TypeToken<Expressible<Image?>>() {})

        private val badgeAdapter: TypeAdapter<Expressible<Component.Primary.ButtonRow.ButtonBadge?>> = gson.getAdapter(object : TypeToken<Expressible<Component.Primary.ButtonRow.ButtonBadge?>>() {})

        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>> = gson.getAdapter(object : TypeToken<Expressible<List<Deferred<Action>>?>>() {})

        private val badgeDecorationAdapter: TypeAdapter<Expressible<Component.Primary.ButtonRow.ButtonBadgeDecoration?>> = gson.getAdapter(object : TypeToken<Expressible<Component.Primary.ButtonRow.ButtonBadgeDecoration?>>() {})

        private val contentIdAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(object : TypeToken<Expressible<String?>>() {})

        override fun write(out: JsonWriter, button: Component.Primary.ButtonRow.TileButton?) {
            if (button == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleComponentPrimaryButtonRowTileButton can be written; other TileButton
            // implementations fail the cast.
            val button = button as ExpressibleComponentPrimaryButtonRowTileButton
            out.beginObject()
            out.name("title")
            this.titleAdapter.write(out, button._title)
            out.name("image")
            this.imageAdapter.write(out, button._image)
            out.name("badge")
            this.badgeAdapter.write(out, button._badge)
            out.name("action")
            this.actionAdapter.write(out, button._action)
            out.name("badgeDecoration")
            this.badgeDecorationAdapter.write(out, button._badgeDecoration)
            out.name("contentId")
            this.contentIdAdapter.write(out, button._contentId)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Primary.ButtonRow.TileButton? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var title: Expressible<String?>? = null
            var image: Expressible<Image?>? = null
            var badge: Expressible<Component.Primary.ButtonRow.ButtonBadge?>? = null
            var action: Expressible<List<Deferred<Action>>?>? = null
            var badgeDecoration: Expressible<Component.Primary.ButtonRow.ButtonBadgeDecoration?>? =
                null
            var contentId: Expressible<String?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "title" -> {
                        title = this.titleAdapter.read(`in`)
                    }
                    "image" -> {
                        image = this.imageAdapter.read(`in`)
                    }
                    "badge" -> {
                        badge = this.badgeAdapter.read(`in`)
                    }
                    "action" -> {
                        action = this.actionAdapter.read(`in`)
                    }
                    "badgeDecoration" -> {
                        badgeDecoration = this.badgeDecorationAdapter.read(`in`)
                    }
                    "contentId" -> {
                        contentId = this.contentIdAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // No field is required here. An empty object yields a tile button with every property
            // null.
            return ExpressibleComponentPrimaryButtonRowTileButton(
                title,
                image,
                badge,
                action,
                badgeDecoration,
                contentId
            )
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryButton_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.Button>() {

        /**
         * Adapters are looked up once, when this instance is built, so gson must already be able
         * to resolve every Expressible type used here.
         */
        private val titleAdapter: TypeAdapter<Expressible<String?>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java)
                    as TypeToken<Expressible<String?>>
            )

        private val imageAdapter: TypeAdapter<Expressible<Image?>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Image::class.java)
                    as TypeToken<Expressible<Image?>>
            )

        private val styleAdapter: TypeAdapter<Expressible<Shared.Button.Style>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Shared.Button.Style::class.java)
                    as TypeToken<Expressible<Shared.Button.Style>>
            )

        private val marginAdapter: TypeAdapter<Expressible<Margin?>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Margin::class.java)
                    as TypeToken<Expressible<Margin?>>
            )

        /**
         * Built from the inside out: Deferred<Action>, then a List of that, then Expressible of
         * the list, so Gson looks up the adapter for the full nested type.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )

        /**
         * The boxed java.lang.Boolean is used because Kotlin's Boolean::class.java is the
         * primitive boolean class, and a primitive cannot stand as a type argument of Expressible.
         */
        private val disabledAdapter: TypeAdapter<Expressible<Boolean?>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, java.lang.Boolean::class.java)
                    as TypeToken<Expressible<Boolean?>>
            )

        private val backgroundColorAdapter: TypeAdapter<Expressible<String?>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java)
                    as TypeToken<Expressible<String?>>
            )

        private val textColorAdapter: TypeAdapter<Expressible<String?>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java)
                    as TypeToken<Expressible<String?>>
            )

        private val borderAdapter: TypeAdapter<Expressible<Boolean?>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, java.lang.Boolean::class.java)
                    as TypeToken<Expressible<Boolean?>>
            )

        private val contentIdAdapter: TypeAdapter<Expressible<String?>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, String::class.java)
                    as TypeToken<Expressible<String?>>
            )

        override fun write(out: JsonWriter, button: Component.Primary.Button?) {
            if (button == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleComponentPrimaryButton instances can be written. Any other
            // Component.Primary.Button implementation fails this cast with ClassCastException.
            val button = button as ExpressibleComponentPrimaryButton
            out.beginObject()
            // Keys are written in a fixed order, each followed by its nested adapter's output even
            // when the field is null. How that null appears depends on the nested adapter and the
            // writer's null setting.
            out.name("title")
            this.titleAdapter.write(out, button._title)
            out.name("image")
            this.imageAdapter.write(out, button._image)
            out.name("style")
            this.styleAdapter.write(out, button._style)
            out.name("margin")
            this.marginAdapter.write(out, button._margin)
            out.name("action")
            this.actionAdapter.write(out, button._action)
            out.name("disabled")
            this.disabledAdapter.write(out, button._disabled)
            out.name("backgroundColor")
            this.backgroundColorAdapter.write(out, button._backgroundColor)
            out.name("textColor")
            this.textColorAdapter.write(out, button._textColor)
            out.name("border")
            this.borderAdapter.write(out, button._border)
            out.name("contentId")
            this.contentIdAdapter.write(out, button._contentId)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Primary.Button? {
            // A JSON null maps to a null button. nextNull consumes the token so the reader stays
            // in step for the enclosing value.
            if (`in`.peek() == JsonToken.NULL) {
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
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "title" -> {
                        title = this.titleAdapter.read(`in`)
                    }
                    "image" -> {
                        image = this.imageAdapter.read(`in`)
                    }
                    "style" -> {
                        style = this.styleAdapter.read(`in`)
                    }
                    "margin" -> {
                        margin = this.marginAdapter.read(`in`)
                    }
                    "action" -> {
                        action = this.actionAdapter.read(`in`)
                    }
                    "disabled" -> {
                        disabled = this.disabledAdapter.read(`in`)
                    }
                    "backgroundColor" -> {
                        backgroundColor = this.backgroundColorAdapter.read(`in`)
                    }
                    "textColor" -> {
                        textColor = this.textColorAdapter.read(`in`)
                    }
                    "border" -> {
                        border = this.borderAdapter.read(`in`)
                    }
                    "contentId" -> {
                        contentId = this.contentIdAdapter.read(`in`)
                    }
                    else -> {
                        // Unknown keys are skipped, so payloads carrying extra fields still parse.
                        // A repeated known key overwrites the earlier value, so the last one wins.
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // Required fields are checked only after endObject, because keys can arrive in any
            // order and the whole object has to be read first. A style that is absent, or that its
            // adapter reads as null, throws IllegalArgumentException.
            if (style == null) {
                throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.Button")
            }
            // Action is the other required field. Every other property may stay null and is passed
            // to the constructor as is.
            if (action == null) {
                throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Primary.Button")
            }
            return ExpressibleComponentPrimaryButton(
                title,
                image,
                style,
                margin,
                action,
                disabled,
                backgroundColor,
                textColor,
                border,
                contentId
            )
        }
    }

    /**
     * Maps Component.Primary.Field to and from a JSON object. Every property is held as an
     * Expressible, so a value may be given directly or as an expression, and it is passed through
     * without being evaluated here.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryField_TypeAdapter(
        gson: Gson,
    ) : TypeAdapter<Component.Primary.Field>() {
        private val gson: Gson = gson

        /**
         * Each property adapter is looked up once, when this adapter is built, rather than on
         * every read or write. The cast is unchecked; it is needed because getParameterized
         * returns an untyped TypeToken.
         */
        private val titleAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            String::class.java) as TypeToken<Expressible<String?>>
        )

        private val valueAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            String::class.java) as TypeToken<Expressible<String?>>
        )

        private val entryAdapter: TypeAdapter<Expressible<Shared.FieldEntry>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            Shared.FieldEntry::class.java) as TypeToken<Expressible<Shared.FieldEntry>>
        )

        private val placeholderAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            String::class.java) as TypeToken<Expressible<String?>>
        )

        private val helperAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            String::class.java) as TypeToken<Expressible<String?>>
        )

        private val errorAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            String::class.java) as TypeToken<Expressible<String?>>
        )

        private val leadingIconAdapter: TypeAdapter<Expressible<Image?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            Image::class.java) as TypeToken<Expressible<Image?>>
        )

        /**
         * The boxed java.lang.Boolean class is used because a generic type argument must be a
         * reference type. The primitive class would not describe Expressible<Boolean>.
         */
        private val disabledAdapter: TypeAdapter<Expressible<Boolean?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean?>>
        )

        /**
         * The token is built from the inside out: first Deferred<Action>, then List of that, then
         * Expressible of the list.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            TypeToken.getParameterized(List::class.java,
            TypeToken.getParameterized(Deferred::class.java,
            Action::class.java
            ).type
            ).type
            ) as TypeToken<Expressible<List<Deferred<Action>>>>
        )

        private val contentIdAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            String::class.java) as TypeToken<Expressible<String?>>
        )

        /**
         * Returns null only for a JSON null. For any other input it either builds a complete Field
         * or throws.
         */
        override fun read(`in`: JsonReader): Component.Primary.Field? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            // Each slot stays null until its key is seen. If a key appears twice, the later value
            // overwrites the earlier one.
            var title: Expressible<String?>? = null
            var value: Expressible<String?>? = null
            var entry: Expressible<Shared.FieldEntry>? = null
            var placeholder: Expressible<String?>? = null
            var helper: Expressible<String?>? = null
            var error: Expressible<String?>? = null
            var leadingIcon: Expressible<Image?>? = null
            var disabled: Expressible<Boolean?>? = null
            var action: Expressible<List<Deferred<Action>>>? = null
            var contentId: Expressible<String?>? = null

            `in`.apply {
                beginObject()
                // Keys may arrive in any order, because each value is matched by name and not by
                // position.
                while (hasNext()) {
                    when (nextName()) {
                        "title" -> {
                            title = titleAdapter.read(this)
                        }
                        "value" -> {
                            value = valueAdapter.read(this)
                        }
                        "entry" -> {
                            entry = entryAdapter.read(this)
                        }
                        "placeholder" -> {
                            placeholder = placeholderAdapter.read(this)
                        }
                        "helper" -> {
                            helper = helperAdapter.read(this)
                        }
                        "error" -> {
                            error = errorAdapter.read(this)
                        }
                        "leadingIcon" -> {
                            leadingIcon = leadingIconAdapter.read(this)
                        }
                        "disabled" -> {
                            disabled = disabledAdapter.read(this)
                        }
                        "action" -> {
                            action = actionAdapter.read(this)
                        }
                        "contentId" -> {
                            contentId = contentIdAdapter.read(this)
                        }
                        else -> {
                            // Unknown keys are consumed and ignored, so JSON with extra fields
                            // still parses. Without skipValue, the reader would be left at an
                            // unread value and the next nextName call would fail.
                            skipValue()
                        }
                    }
                }
                endObject()
            }

            // Only entry and action are required. If either is absent, or its adapter returns
            // null, an IllegalArgumentException names the missing field. All other properties may
            // stay null.
            return ExpressibleComponentPrimaryField(
                title,
                value,
                entry ?: throw IllegalArgumentException("Null or missing entry for com.eldevan.remote_ui.models.components.Component.Primary.Field"),
                placeholder,
                helper,
                error,
                leadingIcon,
                disabled,
                action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Primary.Field"),
                contentId,
            )
        }

        /**
         * A null Field is written as a JSON null, which mirrors the null check in read.
         */
        override fun write(out: JsonWriter, field: Component.Primary.Field?) {
            if (field == null) {
                out.nullValue()
                return
            }

            // This accepts only the ExpressibleComponentPrimaryField implementation. Any other
            // Component.Primary.Field throws ClassCastException here.
            field as ExpressibleComponentPrimaryField
            out.apply {
                beginObject()
                // Every key is written in a fixed order, including the optional ones. How a null
                // optional value appears in the output is decided by its property adapter and the
                // writer's settings.
                name("title")
                titleAdapter.write(this, field._title)
                name("value")
                valueAdapter.write(this, field._value)
                name("entry")
                entryAdapter.write(this, field._entry)
                name("placeholder")
                placeholderAdapter.write(this, field._placeholder)
                name("helper")
                helperAdapter.write(this, field._helper)
                name("error")
                errorAdapter.write(this, field._error)
                name("leadingIcon")
                leadingIconAdapter.write(this, field._leadingIcon)
                name("disabled")
                disabledAdapter.write(this, field._disabled)
                name("action")
                actionAdapter.write(this, field._action)
                name("contentId")
                contentIdAdapter.write(this, field._contentId)
                endObject()
            }
        }
    }

    /**
     * Reads and writes a button row. Only buttons is required; style and shadow may be absent.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryButtonRow_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Component.Primary.ButtonRow>() {

        /**
         * Each list element goes through whatever adapter gson resolves for TileButton.
         */
        private val buttonsAdapter:
                TypeAdapter<Expressible<List<Component.Primary.ButtonRow.TileButton>>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(
                        List::class.java,
                        Component.Primary.ButtonRow.TileButton::class.java
                    ).type
                ) as TypeToken<Expressible<List<Component.Primary.ButtonRow.TileButton>>>
            )

        private val styleAdapter: TypeAdapter<Expressible<Component.Primary.ButtonRow.ButtonRowStyle?>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    Component.Primary.ButtonRow.ButtonRowStyle::class.java
                ) as TypeToken<Expressible<Component.Primary.ButtonRow.ButtonRowStyle?>>
            )

        private val shadowAdapter: TypeAdapter<Expressible<Shadow?>> =
            this.gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Shadow::class.java)
                    as TypeToken<Expressible<Shadow?>>
            )

        override fun write(out: JsonWriter, row: Component.Primary.ButtonRow?) {
            if (row == null) {
                out.nullValue()
                return
            }
            // Same cast rule as the button adapter: only ExpressibleComponentPrimaryButtonRow can
            // be written, and other implementations throw ClassCastException.
            val row = row as ExpressibleComponentPrimaryButtonRow
            out.beginObject()
            out.name("buttons")
            this.buttonsAdapter.write(out, row._buttons)
            out.name("style")
            this.styleAdapter.write(out, row._style)
            out.name("shadow")
            this.shadowAdapter.write(out, row._shadow)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Component.Primary.ButtonRow? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var buttons: Expressible<List<Component.Primary.ButtonRow.TileButton>>? = null
            var style: Expressible<Component.Primary.ButtonRow.ButtonRowStyle?>? = null
            var shadow: Expressible<Shadow?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "buttons" -> {
                        buttons = this.buttonsAdapter.read(`in`)
                    }
                    "style" -> {
                        style = this.styleAdapter.read(`in`)
                    }
                    "shadow" -> {
                        shadow = this.shadowAdapter.read(`in`)
                    }
                    else -> {
                        // Same skip rule as the button: unknown keys are ignored and repeated keys
                        // keep the last value.
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            // A missing buttons key, or one its adapter reads as null, throws only after the
            // object has been fully consumed.
            if (buttons == null) {
                throw IllegalArgumentException("Null or missing buttons for com.eldevan.remote_ui.models.components.Component.Primary.ButtonRow")
            }
            return ExpressibleComponentPrimaryButtonRow(buttons, style, shadow)
        }
    }

    /**
     * Maps Component.Primary.Illustration to and from a JSON object with the keys image, style and
     * alignment.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryIllustration_TypeAdapter(
        gson: Gson,
    ) : TypeAdapter<Component.Primary.Illustration>() {
        private val gson: Gson = gson

        private val imageAdapter: TypeAdapter<Expressible<Image>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            Image::class.java) as TypeToken<Expressible<Image>>
        )

        private val styleAdapter: TypeAdapter<Expressible<Component.Primary.Illustration.Style>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            Component.Primary.Illustration.Style::class.java) as TypeToken<Expressible<Component.Primary.Illustration.Style>>
        )

        private val alignmentAdapter: TypeAdapter<Expressible<HorizontalAlignment>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            HorizontalAlignment::class.java) as TypeToken<Expressible<HorizontalAlignment>>
        )

        /**
         * A JSON null gives null. Unknown keys are skipped, in the same way as the Field adapter.
         */
        override fun read(`in`: JsonReader): Component.Primary.Illustration? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            var image: Expressible<Image>? = null
            var style: Expressible<Component.Primary.Illustration.Style>? = null
            var alignment: Expressible<HorizontalAlignment>? = null

            `in`.apply {
                beginObject()
                while (hasNext()) {
                    when (nextName()) {
                        "image" -> {
                            image = imageAdapter.read(this)
                        }
                        "style" -> {
                            style = styleAdapter.read(this)
                        }
                        "alignment" -> {
                            alignment = alignmentAdapter.read(this)
                        }
                        else -> {
                            skipValue()
                        }
                    }
                }
                endObject()
            }

            // All three properties are required. A missing or null image, style or alignment
            // throws IllegalArgumentException before any object is built.
            return ExpressibleComponentPrimaryIllustration(
                image ?: throw IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.Component.Primary.Illustration"),
                style ?: throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.Illustration"),
                alignment ?: throw IllegalArgumentException("Null or missing alignment for com.eldevan.remote_ui.models.components.Component.Primary.Illustration"),
            )
        }

        override fun write(out: JsonWriter, illustration: Component.Primary.Illustration?) {
            if (illustration == null) {
                out.nullValue()
                return
            }

            // Only ExpressibleComponentPrimaryIllustration is accepted. Other implementations
            // throw ClassCastException.
            illustration as ExpressibleComponentPrimaryIllustration
            out.apply {
                beginObject()
                name("image")
                imageAdapter.write(this, illustration._image)
                name("style")
                styleAdapter.write(this, illustration._style)
                name("alignment")
                alignmentAdapter.write(this, illustration._alignment)
                endObject()
            }
        }
    }

    /**
     * Maps Component.Primary.ImageGallery.AspectRatio to and from a JSON object such as {"width":
     * 16, "height": 9}. Each side may instead be given as an expression.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryAspectRatio_TypeAdapter(
        gson: Gson,
    ) : TypeAdapter<Component.Primary.ImageGallery.AspectRatio>() {
        private val gson: Gson = gson

        /**
         * java.lang.Integer is used, not the primitive int class, so that the token describes
         * Expressible<Int> with a reference-type argument.
         */
        private val widthAdapter: TypeAdapter<Expressible<Int>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            Int::class.javaObjectType) as TypeToken<Expressible<Int>>
        )

        private val heightAdapter: TypeAdapter<Expressible<Int>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java,
            Int::class.javaObjectType) as TypeToken<Expressible<Int>>
        )

        override fun read(`in`: JsonReader): Component.Primary.ImageGallery.AspectRatio? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            var width: Expressible<Int>? = null
            var height: Expressible<Int>? = null

            `in`.apply {
                beginObject()
                while (hasNext()) {
                    when (nextName()) {
                        "width" -> {
                            width = widthAdapter.read(this)
                        }
                        "height" -> {
                            height = heightAdapter.read(this)
                        }
                        else -> {
                            skipValue()
                        }
                    }
                }
                endObject()
            }

            // Both width and height must be present. No range check is made here, so a zero or
            // negative value passes through unchanged.
            return ExpressibleComponentPrimaryImageGalleryAspectRatio(
                width ?: throw IllegalArgumentException("Null or missing width for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.AspectRatio"),
                height ?: throw IllegalArgumentException("Null or missing height for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.AspectRatio"),
            )
        }

        override fun write(out: JsonWriter, aspectRatio: Component.Primary.ImageGallery.AspectRatio?) {
            if (aspectRatio == null) {
                out.nullValue()
                return
            }

            // Only ExpressibleComponentPrimaryImageGalleryAspectRatio is accepted. Other
            // implementations throw ClassCastException.
            aspectRatio as ExpressibleComponentPrimaryImageGalleryAspectRatio
            out.apply {
                beginObject()
                name("width")
                widthAdapter.write(this, aspectRatio._width)
                name("height")
                heightAdapter.write(this, aspectRatio._height)
                endObject()
            }
        }
    }

    /**
     * Reads and writes Component.Primary.ImageGallery.LoadingIndicator. Both "display" and "image"
     * must be present and non-null when reading.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryLoadingIndicator_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Primary.ImageGallery.LoadingIndicator?>() {

        /**
         * Field adapters are resolved once, when this adapter is built, from the Gson instance it
         * was given. Whatever that instance has registered for Expressible is what handles each
         * field. The cast is unchecked because getParameterized returns an untyped TypeToken.
         */
        private val _displayAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.LoadingIndicator.Display>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
                Component.Primary.ImageGallery.LoadingIndicator.Display::class.java
        ) as TypeToken<Expressible<Component.Primary.ImageGallery.LoadingIndicator.Display>>)
        private val _imageAdapter: TypeAdapter<Expressible<Image>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image>>)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Component.Primary.ImageGallery.LoadingIndicator? {
            // A JSON null is consumed here and read as a null model. Without nextNull() the reader
            // would be left on the null token and beginObject() would throw.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var __display: Expressible<Component.Primary.ImageGallery.LoadingIndicator.Display>? = null
            var __image: Expressible<Image>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val field = reader.nextName()
                // Keys this model does not know are skipped, so payloads with extra fields still
                // parse. If a key repeats, the last value wins.
                when (field) {
                    "display" -> __display = _displayAdapter.read(reader)
                    "image" -> __image = _imageAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            // The closing brace is consumed before the required-field checks. If one of them
            // throws, the whole object has already been read.
            reader.endObject()
            // A required field throws IllegalArgumentException when its key is absent. It also
            // throws when the field adapter returned null, for example for an explicit JSON null.
            return ExpressibleComponentPrimaryImageGalleryLoadingIndicator(
                __display ?: throw IllegalArgumentException(
                    "Null or missing display for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.LoadingIndicator"
                ),
                __image ?: throw IllegalArgumentException(
                    "Null or missing image for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.LoadingIndicator"
                )
            )
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: Component.Primary.ImageGallery.LoadingIndicator?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // write() only accepts the Expressible implementation. Any other implementation of the
            // interface fails here with ClassCastException, because its private fields are what
            // get written.
            value as ExpressibleComponentPrimaryImageGalleryLoadingIndicator
            // Every key is written, in a fixed order. read() accepts the keys in any order.
            writer.beginObject()
            writer.name("display")
            _displayAdapter.write(writer, value._display)
            writer.name("image")
            _imageAdapter.write(writer, value._image)
            writer.endObject()
        }

    }

    /**
     * Reads and writes Component.Primary.ImageGallery.Overlay. "horizontalPin", "verticalPin" and
     * "content" are required; "margin" is optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryOverlay_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Primary.ImageGallery.Overlay?>() {

        private val _horizontalPinAdapter: TypeAdapter<Expressible<HorizontalAlignment>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, HorizontalAlignment::class.java) as TypeToken<Expressible<HorizontalAlignment>>)
        private val _verticalPinAdapter: TypeAdapter<Expressible<VerticalAlignment>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, VerticalAlignment::class.java) as TypeToken<Expressible<VerticalAlignment>>)
        /**
         * The token is built from Margin::class.java, which carries no nullability. The `?` exists
         * only in the Kotlin cast.
         */
        private val _marginAdapter: TypeAdapter<Expressible<Margin?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Margin::class.java) as TypeToken<Expressible<Margin?>>)
        private val _contentAdapter: TypeAdapter<Expressible<SmallComponent>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, SmallComponent::class.java) as TypeToken<Expressible<SmallComponent>>)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Component.Primary.ImageGallery.Overlay? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var __horizontalPin: Expressible<HorizontalAlignment>? = null
            var __verticalPin: Expressible<VerticalAlignment>? = null
            // Stays null when "margin" is absent, and is passed on unchecked as the optional
            // margin.
            var __margin: Expressible<Margin?>? = null
            var __content: Expressible<SmallComponent>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val field = reader.nextName()
                when (field) {
                    "horizontalPin" -> __horizontalPin = _horizontalPinAdapter.read(reader)
                    "verticalPin" -> __verticalPin = _verticalPinAdapter.read(reader)
                    "margin" -> __margin = _marginAdapter.read(reader)
                    "content" -> __content = _contentAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ExpressibleComponentPrimaryImageGalleryOverlay(
                __horizontalPin ?: throw IllegalArgumentException(
                    "Null or missing horizontalPin for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.Overlay"
                ),
                __verticalPin ?: throw IllegalArgumentException(
                    "Null or missing verticalPin for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.Overlay"
                ),
                __margin,
                __content ?: throw IllegalArgumentException(
                    "Null or missing content for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.Overlay"
                )
            )
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: Component.Primary.ImageGallery.Overlay?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // Same rule as the other adapters: only the Expressible implementation can be written.
            value as ExpressibleComponentPrimaryImageGalleryOverlay
            writer.beginObject()
            writer.name("horizontalPin")
            _horizontalPinAdapter.write(writer, value._horizontalPin)
            writer.name("verticalPin")
            _verticalPinAdapter.write(writer, value._verticalPin)
            writer.name("margin")
            _marginAdapter.write(writer, value._margin)
            writer.name("content")
            _contentAdapter.write(writer, value._content)
            writer.endObject()
        }

    }

    /**
     * Reads and writes Component.Primary.ImageGallery.Page. "imageURL" is required; "overlay" may
     * be absent.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGalleryPage_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Primary.ImageGallery.Page?>() {

        private val _imageURLAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        /**
         * The Overlay type is resolved through gson, so it may reach the Overlay adapter above if
         * that one is registered for it.
         */
        private val _overlayAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.Overlay?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.Overlay::class.java) as TypeToken<Expressible<Component.Primary.ImageGallery.Overlay?>>)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Component.Primary.ImageGallery.Page? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var __imageURL: Expressible<String>? = null
            var __overlay: Expressible<Component.Primary.ImageGallery.Overlay?>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val field = reader.nextName()
                when (field) {
                    "imageURL" -> __imageURL = _imageURLAdapter.read(reader)
                    "overlay" -> __overlay = _overlayAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // A page with no "overlay" key is built with a null overlay rather than rejected.
            return ExpressibleComponentPrimaryImageGalleryPage(
                __imageURL ?: throw IllegalArgumentException(
                    "Null or missing imageURL for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.Page"
                ),
                __overlay
            )
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: Component.Primary.ImageGallery.Page?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            value as ExpressibleComponentPrimaryImageGalleryPage
            writer.beginObject()
            writer.name("imageURL")
            _imageURLAdapter.write(writer, value._imageURL)
            writer.name("overlay")
            _overlayAdapter.write(writer, value._overlay)
            writer.endObject()
        }

    }

    /**
     * Reads and writes Component.Primary.ImageGallery itself. It needs "pages", "aspectRatio" and
     * "action"; "initialPageIndex", "loading" and "overlay" may be missing.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryImageGallery_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Component.Primary.ImageGallery?>() {

        /**
         * The inner List<Page> type is built first and passed as a Type. This lets Gson see the
         * element type instead of a raw List.
         */
        private val _pagesAdapter: TypeAdapter<Expressible<List<Component.Primary.ImageGallery.Page>>> = gson.getAdapter(TypeToken.getParameterized(
                Expressible::class.java, TypeToken.getParameterized(
                List::class.java, Component.Primary.ImageGallery.Page::class.java
        ).type
        ) as TypeToken<Expressible<List<Component.Primary.ImageGallery.Page>>>)
        /**
         * javaObjectType gives java.lang.Integer rather than the primitive int. A primitive class
         * is not valid as a type argument and could not stand for a nullable value.
         */
        private val _initialPageIndexAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
        private val _aspectRatioAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.AspectRatio>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.AspectRatio::class.java) as TypeToken<Expressible<Component.Primary.ImageGallery.AspectRatio>>)
        private val _loadingAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.LoadingIndicator?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.LoadingIndicator::class.java) as TypeToken<Expressible<Component.Primary.ImageGallery.LoadingIndicator?>>)
        private val _overlayAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.Overlay?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.Overlay::class.java) as TypeToken<Expressible<Component.Primary.ImageGallery.Overlay?>>)
        /**
         * Three nested tokens describe Expressible<List<Deferred<Action>>>, built from the
         * innermost Deferred<Action> outwards.
         */
        private val _actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(
                Expressible::class.java, TypeToken.getParameterized(
                List::class.java, TypeToken.getParameterized(
                Deferred::class.java, Action::class.java
        ).type
        ).type
        ) as TypeToken<Expressible<List<Deferred<Action>>>>)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Component.Primary.ImageGallery? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var __pages: Expressible<List<Component.Primary.ImageGallery.Page>>? = null
            var __initialPageIndex: Expressible<Int?>? = null
            var __aspectRatio: Expressible<Component.Primary.ImageGallery.AspectRatio>? = null
            var __loading: Expressible<Component.Primary.ImageGallery.LoadingIndicator?>? = null
            var __overlay: Expressible<Component.Primary.ImageGallery.Overlay?>? = null
            // "action" is required even though it holds a list. An empty JSON list is accepted;
            // only an absent or null value throws.
            var __action: Expressible<List<Deferred<Action>>>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val field = reader.nextName()
                when (field) {
                    "pages" -> __pages = _pagesAdapter.read(reader)
                    "initialPageIndex" -> __initialPageIndex = _initialPageIndexAdapter.read(reader)
                    "aspectRatio" -> __aspectRatio = _aspectRatioAdapter.read(reader)
                    "loading" -> __loading = _loadingAdapter.read(reader)
                    "overlay" -> __overlay = _overlayAdapter.read(reader)
                    "action" -> __action = _actionAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Optional fields are passed through as null, while required ones throw. No default is
            // filled in for initialPageIndex.
            return ExpressibleComponentPrimaryImageGallery(
                __pages ?: throw IllegalArgumentException(
                    "Null or missing pages for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery"
                ),
                __initialPageIndex,
                __aspectRatio ?: throw IllegalArgumentException(
                    "Null or missing aspectRatio for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery"
                ),
                __loading,
                __overlay,
                __action ?: throw IllegalArgumentException(
                    "Null or missing action for com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery"
                )
            )
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: Component.Primary.ImageGallery?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // Only the Expressible implementation can be written. Its underscore fields hold the
            // unevaluated Expressible values, which are what get serialised.
            value as ExpressibleComponentPrimaryImageGallery
            writer.beginObject()
            writer.name("pages")
            _pagesAdapter.write(writer, value._pages)
            writer.name("initialPageIndex")
            _initialPageIndexAdapter.write(writer, value._initialPageIndex)
            writer.name("aspectRatio")
            _aspectRatioAdapter.write(writer, value._aspectRatio)
            writer.name("loading")
            _loadingAdapter.write(writer, value._loading)
            writer.name("overlay")
            _overlayAdapter.write(writer, value._overlay)
            writer.name("action")
            _actionAdapter.write(writer, value._action)
            writer.endObject()
        }

    }

    /**
     * Unlike the gallery adapter, this one fetches its field adapters from gson once, at
     * construction, and reuses them for every read and write. start and end share a type but are
     * looked up separately.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryKDEChartSelectionRangeSelection_TypeAdapter(private val gson: Gson): TypeAdapter<RangeSelection>() {
        /**
         * javaObjectType yields java.lang.Double. Double::class.java would give the primitive
         * double, which cannot be a generic type argument, so the token must name the boxed class.
         */
        private val start: TypeAdapter<Expressible<Double>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)
        private val end: TypeAdapter<Expressible<Double>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)
        private val startAction: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        private val endAction: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        override fun read(`in`: JsonReader): RangeSelection? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            } else {
                var _start: Expressible<Double>? = null
                var _end: Expressible<Double>? = null
                var _startAction: Expressible<List<Deferred<Action>>>? = null
                var _endAction: Expressible<List<Deferred<Action>>>? = null
                `in`.beginObject()
                while (`in`.hasNext()) {
                    when (`in`.nextName()) {
                        "start" -> _start = start.read(`in`)
                        "end" -> _end = end.read(`in`)
                        "startAction" -> _startAction = startAction.read(`in`)
                        "endAction" -> _endAction = endAction.read(`in`)
                        else -> `in`.skipValue()
                    }
                }
                `in`.endObject()
                // start, end, startAction and endAction are all required. Any of them absent or
                // read as null rejects the whole selection.
                if (_start == null) {
                    throw IllegalArgumentException("Null or missing start for com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection.RangeSelection")
                }
                if (_end == null) {
                    throw IllegalArgumentException("Null or missing end for com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection.RangeSelection")
                }
                if (_startAction == null) {
                    throw IllegalArgumentException("Null or missing startAction for com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection.RangeSelection")
                }
                if (_endAction == null) {
                    throw IllegalArgumentException("Null or missing endAction for com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection.RangeSelection")
                }
                return ExpressibleComponentPrimaryKDEChartSelectionRangeSelection(_start = _start, _end = _end, _startAction = _startAction, _endAction = _endAction)
            }
        }

        override fun write(out: JsonWriter, value: RangeSelection?) {
            if (value == null) {
                out.nullValue()
            } else {
                // Writing requires the Expressible subclass produced by read. Any other
                // RangeSelection fails this cast.
                val expressibleValue = value as ExpressibleComponentPrimaryKDEChartSelectionRangeSelection
                out.beginObject()
                out.name("start")
                start.write(out, expressibleValue._start)
                out.name("end")
                end.write(out, expressibleValue._end)
                out.name("startAction")
                startAction.write(out, expressibleValue._startAction)
                out.name("endAction")
                endAction.write(out, expressibleValue._endAction)
                out.endObject()
            }
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryKDEChartSelectionSingleSelection_TypeAdapter(private val gson: Gson): TypeAdapter<SingleSelection>() {
        private val value: TypeAdapter<Expressible<Double>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)
        private val action: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        override fun read(`in`: JsonReader): SingleSelection? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            } else {
                var _value: Expressible<Double>? = null
                var _action: Expressible<List<Deferred<Action>>>? = null
                `in`.beginObject()
                while (`in`.hasNext()) {
                    when (`in`.nextName()) {
                        "value" -> _value = value.read(`in`)
                        "action" -> _action = action.read(`in`)
                        else -> `in`.skipValue()
                    }
                }
                `in`.endObject()
                // Both value and action are required. A selection with only one of them is
                // rejected.
                if (_value == null) {
                    throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection.SingleSelection")
                }
                if (_action == null) {
                    throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection.SingleSelection")
                }
                return ExpressibleComponentPrimaryKDEChartSelectionSingleSelection(_value = _value, _action = _action)
            }
        }

        override fun write(out: JsonWriter, value: SingleSelection?) {
            if (value == null) {
                out.nullValue()
            } else {
                // Same precondition as the other writers: only the Expressible subclass can be
                // written.
                val expressibleValue = value as ExpressibleComponentPrimaryKDEChartSelectionSingleSelection
                out.beginObject()
                out.name("value")
                // Here `value` is the write parameter, so the field adapter property has to be
                // reached through `this`. Without the qualifier the name resolves to the
                // SingleSelection being written.
                this.value.write(out, expressibleValue._value)
                out.name("action")
                action.write(out, expressibleValue._action)
                out.endObject()
            }
        }
    }

    /**
     * selection is read through whatever adapter gson supplies for the KDEChart.Selection parent
     * type, not through the RangeSelection or SingleSelection adapters directly.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryKDEChart_TypeAdapter(private val gson: Gson): TypeAdapter<KDEChart>() {
        private val selection: TypeAdapter<Expressible<KDEChart.Selection>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, KDEChart.Selection::class.java) as TypeToken<Expressible<KDEChart.Selection>>)
        /**
         * The list element also uses the boxed java.lang.Double, since a List cannot hold the
         * primitive type.
         */
        private val values: TypeAdapter<Expressible<List<Double>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, Double::class.javaObjectType).type) as TypeToken<Expressible<List<Double>>>)
        private val bandwidthScalingCoefficient: TypeAdapter<Expressible<Double>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)
        /**
         * The runtime type carries no Kotlin nullability, so a plain String token also serves
         * Expressible<String?>. The cast is unchecked.
         */
        private val tintColor: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        private val contentId: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        override fun read(`in`: JsonReader): KDEChart? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            } else {
                var _selection: Expressible<KDEChart.Selection>? = null
                var _values: Expressible<List<Double>>? = null
                var _bandwidthScalingCoefficient: Expressible<Double>? = null
                var _tintColor: Expressible<String?>? = null
                var _contentId: Expressible<String?>? = null
                `in`.beginObject()
                while (`in`.hasNext()) {
                    when (`in`.nextName()) {
                        "selection" -> _selection = selection.read(`in`)
                        "values" -> _values = values.read(`in`)
                        "bandwidthScalingCoefficient" -> _bandwidthScalingCoefficient = bandwidthScalingCoefficient.read(`in`)
                        "tintColor" -> _tintColor = tintColor.read(`in`)
                        "contentId" -> _contentId = contentId.read(`in`)
                        else -> `in`.skipValue()
                    }
                }
                `in`.endObject()
                // selection, values and bandwidthScalingCoefficient are required. tintColor and
                // contentId may be absent or null and pass through unchanged.
                if (_selection == null) {
                    throw IllegalArgumentException("Null or missing selection for com.eldevan.remote_ui.models.components.Component.Primary.KDEChart")
                }
                if (_values == null) {
                    throw IllegalArgumentException("Null or missing values for com.eldevan.remote_ui.models.components.Component.Primary.KDEChart")
                }
                if (_bandwidthScalingCoefficient == null) {
                    throw IllegalArgumentException("Null or missing bandwidthScalingCoefficient for com.eldevan.remote_ui.models.components.Component.Primary.KDEChart")
                }
                return ExpressibleComponentPrimaryKDEChart(_selection = _selection, _values = _values, _bandwidthScalingCoefficient = _bandwidthScalingCoefficient, _tintColor = _tintColor, _contentId = _contentId)
            }
        }

        override fun write(out: JsonWriter, value: KDEChart?) {
            if (value == null) {
                out.nullValue()
            } else {
                // Only the Expressible subclass can be written. Every key, including the optional
                // tintColor and contentId, is emitted in this fixed order.
                val expressibleValue = value as ExpressibleComponentPrimaryKDEChart
                out.beginObject()
                out.name("selection")
                selection.write(out, expressibleValue._selection)
                out.name("values")
                values.write(out, expressibleValue._values)
                out.name("bandwidthScalingCoefficient")
                bandwidthScalingCoefficient.write(out, expressibleValue._bandwidthScalingCoefficient)
                out.name("tintColor")
                tintColor.write(out, expressibleValue._tintColor)
                out.name("contentId")
                contentId.write(out, expressibleValue._contentId)
                out.endObject()
            }
        }
    }

  public class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryLineItem_TypeAdapter :
      TypeAdapter<Component.Primary.LineItem> {
    private val gson: Gson

    private val styleAdapter:
        TypeAdapter<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>

    private val leadingAdapter: TypeAdapter<Expressible<String>>

    private val trailingAdapter: TypeAdapter<Expressible<String>>

    constructor(gson: Gson) : super() {
      this.gson = gson
      // Java reflection has no nullability, so the token carries no '?' even where the declared
      // adapter type does. The cast to the declared type is unchecked.
      val typeStyle = TypeToken.getParameterized(Expressible::class.java,
      		TypeToken.getParameterized(Either::class.java,
      		com.eldevan.remote_ui.models.components.Legacy.TextStyle::class.java,
      		ExtendedTextStyle::class.java).type)
      styleAdapter = gson.getAdapter(typeStyle) as
          TypeAdapter<Expressible<Either<com.eldevan.remote_ui.models.components.Legacy.TextStyle, ExtendedTextStyle>>>
      val typeLeading = TypeToken.getParameterized(Expressible::class.java,
      		String::class.java)
      leadingAdapter = gson.getAdapter(typeLeading) as TypeAdapter<Expressible<String>>
      val typeTrailing = TypeToken.getParameterized(Expressible::class.java,
      		String::class.java)
      trailingAdapter = gson.getAdapter(typeTrailing) as TypeAdapter<Expressible<String>>
    }

    override fun read(`in`: JsonReader): Component.Primary.LineItem? {
      // A JSON null for the whole component is consumed and returned as null, so the reader stays
      // in step for the caller.
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>? = null
      var leading: Expressible<String>? = null
      var trailing: Expressible<String>? = null
      // Keys may come in any order. A repeated key overwrites the earlier value, so the last one
      // wins.
      while (`in`.hasNext()) {
        val next = `in`.nextName()
        if (next == null) {
          `in`.skipValue()
          continue
        }
        when (next) {
          "style" -> {
            style = styleAdapter.read(`in`)
          }
          "leading" -> {
            leading = leadingAdapter.read(`in`)
          }
          "trailing" -> {
            trailing = trailingAdapter.read(`in`)
          }
          else -> `in`.skipValue()
        }
      }
      // The required checks run only after the closing brace is consumed. A failure therefore
      // throws IllegalArgumentException after the object has been fully read.
      `in`.endObject()
      // An absent key leaves the variable null and is rejected here, as is a value the sub-adapter
      // read as null.
      require(style != null) {
      		"Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.LineItem"
      		}
      require(leading != null) {
      		"Null or missing leading for com.eldevan.remote_ui.models.components.Component.Primary.LineItem"
      		}
      require(trailing != null) {
      		"Null or missing trailing for com.eldevan.remote_ui.models.components.Component.Primary.LineItem"
      		}
      return ExpressibleComponentPrimaryLineItem(style, leading, trailing)
    }

    override fun write(`out`: JsonWriter, `value`: Component.Primary.LineItem?) {
      if (`value` == null) {
        `out`.nullValue()
        return
      }
      // Like the KDEChart writer, this accepts only the Expressible implementation.
      val inst = `value` as ExpressibleComponentPrimaryLineItem
      // All keys are always emitted in this fixed order. The reader does not depend on that order.
      `out`.beginObject()
      `out`.name("style")
      styleAdapter.write(`out`, inst._style)
      `out`.name("leading")
      leadingAdapter.write(`out`, inst._leading)
      `out`.name("trailing")
      trailingAdapter.write(`out`, inst._trailing)
      `out`.endObject()
    }
  }

  public class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryLottie_TypeAdapter :
      TypeAdapter<Component.Primary.Lottie> {
    private val gson: Gson

    private val aspectRatioAdapter:
        TypeAdapter<Expressible<Component.Primary.ImageGallery.AspectRatio>>

    private val sourceAdapter: TypeAdapter<Expressible<Animation.Source>>

    private val partAdapter: TypeAdapter<Expressible<Animation.Part>>

    private val completionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    private val tapAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    /**
     * These last four fields are optional in the model. Their adapters are typed with a nullable
     * payload to match the constructor parameters.
     */
    private val textLookupAdapter: TypeAdapter<Expressible<Map<String, String>?>>

    private val colorsAdapter: TypeAdapter<Expressible<Map<String, String>?>>

    private val highlightAdapter: TypeAdapter<Expressible<Animation.Highlight?>>

    private val contentIdAdapter: TypeAdapter<Expressible<String?>>

    constructor(gson: Gson) : super() {
      this.gson = gson
      val typeAspectRatio = TypeToken.getParameterized(Expressible::class.java,
      		Component.Primary.ImageGallery.AspectRatio::class.java)
      aspectRatioAdapter = gson.getAdapter(typeAspectRatio) as
          TypeAdapter<Expressible<Component.Primary.ImageGallery.AspectRatio>>
      val typeSource = TypeToken.getParameterized(Expressible::class.java,
      		Animation.Source::class.java)
      sourceAdapter = gson.getAdapter(typeSource) as
          TypeAdapter<Expressible<Animation.Source>>
      val typePart = TypeToken.getParameterized(Expressible::class.java,
      		Animation.Part::class.java)
      partAdapter = gson.getAdapter(typePart) as TypeAdapter<Expressible<Animation.Part>>
      val typeCompletion = TypeToken.getParameterized(Expressible::class.java,
      		TypeToken.getParameterized(List::class.java,
      		TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)
      completionAdapter = gson.getAdapter(typeCompletion) as
          TypeAdapter<Expressible<List<Deferred<com.eldevan.remote_ui.models.actions.Action>>>>
      val typeTap = TypeToken.getParameterized(Expressible::class.java,
      		TypeToken.getParameterized(List::class.java,
      		TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)
      tapAdapter = gson.getAdapter(typeTap) as
          TypeAdapter<Expressible<List<Deferred<com.eldevan.remote_ui.models.actions.Action>>>>
      val typeTextLookup = TypeToken.getParameterized(Expressible::class.java,
      		TypeToken.getParameterized(Map::class.java, String::class.java, String::class.java).type)
      textLookupAdapter = gson.getAdapter(typeTextLookup) as
          TypeAdapter<Expressible<Map<String, String>?>>
      val typeColors = TypeToken.getParameterized(Expressible::class.java,
      		TypeToken.getParameterized(Map::class.java, String::class.java, String::class.java).type)
      colorsAdapter = gson.getAdapter(typeColors) as
          TypeAdapter<Expressible<Map<String, String>?>>
      val typeHighlight = TypeToken.getParameterized(Expressible::class.java,
      		Animation.Highlight::class.java)
      highlightAdapter = gson.getAdapter(typeHighlight) as
          TypeAdapter<Expressible<Animation.Highlight?>>
      val typeContentId = TypeToken.getParameterized(Expressible::class.java,
      		String::class.java)
      contentIdAdapter = gson.getAdapter(typeContentId) as
          TypeAdapter<Expressible<String?>>
    }

    /**
     * Same parse pattern as LineItem. Only the first five fields are required.
     */
    override fun read(`in`: JsonReader): Component.Primary.Lottie? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      `in`.beginObject()
      var aspectRatio: Expressible<Component.Primary.ImageGallery.AspectRatio>? = null
      var source: Expressible<Animation.Source>? = null
      var part: Expressible<Animation.Part>? = null
      var completion: Expressible<List<Deferred<Action>>>? = null
      var tap: Expressible<List<Deferred<Action>>>? = null
      var textLookup: Expressible<Map<String, String>?>? = null
      var colors: Expressible<Map<String, String>?>? = null
      var highlight: Expressible<Animation.Highlight?>? = null
      var contentId: Expressible<String?>? = null
      while (`in`.hasNext()) {
        val next = `in`.nextName()
        if (next == null) {
          `in`.skipValue()
          continue
        }
        when (next) {
          "aspectRatio" -> {
            aspectRatio = aspectRatioAdapter.read(`in`)
          }
          "source" -> {
            source = sourceAdapter.read(`in`)
          }
          "part" -> {
            part = partAdapter.read(`in`)
          }
          "completion" -> {
            completion = completionAdapter.read(`in`)
          }
          "tap" -> {
            tap = tapAdapter.read(`in`)
          }
          "textLookup" -> {
            textLookup = textLookupAdapter.read(`in`)
          }
          "colors" -> {
            colors = colorsAdapter.read(`in`)
          }
          "highlight" -> {
            highlight = highlightAdapter.read(`in`)
          }
          "contentId" -> {
            contentId = contentIdAdapter.read(`in`)
          }
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // aspectRatio, source, part, completion and tap must be present. textLookup, colors,
      // highlight and contentId are passed through as null when absent.
      require(aspectRatio != null) {
      		"Null or missing aspectRatio for com.eldevan.remote_ui.models.components.Component.Primary.Lottie"
      		}
      require(source != null) {
      		"Null or missing source for com.eldevan.remote_ui.models.components.Component.Primary.Lottie"
      		}
      require(part != null) {
      		"Null or missing part for com.eldevan.remote_ui.models.components.Component.Primary.Lottie"
      		}
      require(completion != null) {
      		"Null or missing completion for com.eldevan.remote_ui.models.components.Component.Primary.Lottie"
      		}
      require(tap != null) {
      		"Null or missing tap for com.eldevan.remote_ui.models.components.Component.Primary.Lottie"
      		}
      // The argument order must match the ExpressibleComponentPrimaryLottie constructor. Several
      // arguments share a type, so a swap would still compile.
      return ExpressibleComponentPrimaryLottie(aspectRatio, source,
          part, completion, tap, textLookup,
              colors, highlight, contentId)
    }

    override fun write(`out`: JsonWriter, `value`: Component.Primary.Lottie?) {
      if (`value` == null) {
        `out`.nullValue()
        return
      }
      val inst = `value` as ExpressibleComponentPrimaryLottie
      `out`.beginObject()
      `out`.name("aspectRatio")
      aspectRatioAdapter.write(`out`, inst._aspectRatio)
      `out`.name("source")
      sourceAdapter.write(`out`, inst._source)
      `out`.name("part")
      partAdapter.write(`out`, inst._part)
      `out`.name("completion")
      completionAdapter.write(`out`, inst._completion)
      `out`.name("tap")
      tapAdapter.write(`out`, inst._tap)
      // The optional fields are written even when their value is null, so the key is always
      // present in the output, unlike on read.
      `out`.name("textLookup")
      textLookupAdapter.write(`out`, inst._textLookup)
      `out`.name("colors")
      colorsAdapter.write(`out`, inst._colors)
      `out`.name("highlight")
      highlightAdapter.write(`out`, inst._highlight)
      `out`.name("contentId")
      contentIdAdapter.write(`out`, inst._contentId)
      `out`.endObject()
    }
  }

  /**
   * Converts `Component.Primary.MarkdownText` to and from a JSON object with the keys "content"
   * and "numberOfLines".
   */
  class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryMarkdownText_TypeAdapter(gson: Gson) : TypeAdapter<Component.Primary.MarkdownText>() {
    private val contentAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
    /**
     * `javaObjectType` gives the boxed `Integer`. A generic type argument cannot be the primitive
     * `int` that `Int::class.java` would give.
     */
    private val numberOfLinesAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
    override fun write(out: JsonWriter, value: Component.Primary.MarkdownText?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Only the expressible implementation is handled. Any other `MarkdownText` fails here with a
      // `ClassCastException` before anything is written.
      value as ExpressibleComponentPrimaryMarkdownText
      out.beginObject()
      out.name("content")
      this.contentAdapter.write(out, value._content)
      out.name("numberOfLines")
      this.numberOfLinesAdapter.write(out, value._numberOfLines)
      out.endObject()
    }
    override fun read(`in`: JsonReader): Component.Primary.MarkdownText? {
      // A JSON null stands for the whole component. It must be consumed with `nextNull()` so the
      // reader moves past it.
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var content: Expressible<String>? = null
      var numberOfLines: Expressible<Int?>? = null
      `in`.beginObject()
      // Keys may arrive in any order. A repeated key keeps its last value, and unknown keys are
      // skipped so extra fields do not break parsing.
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "content" -> content = this.contentAdapter.read(`in`)
          "numberOfLines" -> numberOfLines = this.numberOfLinesAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // `content` is required, so a missing or null value throws `IllegalArgumentException`. An
      // absent `numberOfLines` is passed on as null.
      return ExpressibleComponentPrimaryMarkdownText(
        content ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Primary.MarkdownText"),
        numberOfLines
      )
    }
  }

  /**
   * Converts `Component.Primary.Slider`. `selection`, `min` and `max` are required. `tintColor`,
   * `discrete` and `contentId` may be absent.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimarySlider_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.Slider>() {
    private val selectionAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, Shared.SliderSelection::class.java) as TypeToken<Expressible<Shared.SliderSelection>>
      gson.getAdapter(type)
    }
    private val minAdapter = run {
      // `min` and `max` both use the boxed `Double` type, because a primitive cannot be a type
      // argument.
      val type = TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>
      gson.getAdapter(type)
    }
    private val maxAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>
      gson.getAdapter(type)
    }
    private val tintColorAdapter = run {
      // The nullable `String?` exists only in the Kotlin cast. The runtime token is the same as
      // for `Expressible<String>`.
      val type = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
      gson.getAdapter(type)
    }
    private val discreteAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean?>>
      gson.getAdapter(type)
    }
    private val contentIdAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
      gson.getAdapter(type)
    }
    override fun write(out: JsonWriter, value: Component.Primary.Slider?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // A `Slider` that is not `ExpressibleComponentPrimarySlider` throws `ClassCastException`
      // here.
      value as ExpressibleComponentPrimarySlider
      out.beginObject()
      out.name("selection")
      selectionAdapter.write(out, value._selection)
      out.name("min")
      minAdapter.write(out, value._min)
      out.name("max")
      maxAdapter.write(out, value._max)
      out.name("tintColor")
      tintColorAdapter.write(out, value._tintColor)
      out.name("discrete")
      discreteAdapter.write(out, value._discrete)
      out.name("contentId")
      contentIdAdapter.write(out, value._contentId)
      out.endObject()
    }
    override fun read(`in`: JsonReader): Component.Primary.Slider? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var selection: Expressible<Shared.SliderSelection>? = null
      var min: Expressible<Double>? = null
      var max: Expressible<Double>? = null
      var tintColor: Expressible<String?>? = null
      var discrete: Expressible<Boolean?>? = null
      var contentId: Expressible<String?>? = null
      `in`.beginObject()
      // Fields are collected in any order, and keys that are not listed are skipped with
      // `skipValue()`.
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "selection" -> selection = selectionAdapter.read(`in`)
          "min" -> min = minAdapter.read(`in`)
          "max" -> max = maxAdapter.read(`in`)
          "tintColor" -> tintColor = tintColorAdapter.read(`in`)
          "discrete" -> discrete = discreteAdapter.read(`in`)
          "contentId" -> contentId = contentIdAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // Each required field throws `IllegalArgumentException` naming the field when it is missing
      // or null. Optional fields stay null.
      return ExpressibleComponentPrimarySlider(
        _selection = selection ?: throw IllegalArgumentException("Null or missing selection for com.eldevan.remote_ui.models.components.Component.Primary.Slider"),
        _min = min ?: throw IllegalArgumentException("Null or missing min for com.eldevan.remote_ui.models.components.Component.Primary.Slider"),
        _max = max ?: throw IllegalArgumentException("Null or missing max for com.eldevan.remote_ui.models.components.Component.Primary.Slider"),
        _tintColor = tintColor,
        _discrete = discrete,
        _contentId = contentId
      )
    }
  }

  /**
   * Converts `Component.Primary.SwipeButton`. `title`, `backgroundColor` and `action` are
   * required. The other four fields are optional.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimarySwipeButton_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.SwipeButton>() {
    private val titleAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      gson.getAdapter(type)
    }
    private val subtitleAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
      gson.getAdapter(type)
    }
    private val backgroundColorAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      gson.getAdapter(type)
    }
    private val imageAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image?>>
      gson.getAdapter(type)
    }
    private val actionAdapter = run {
      // The type is built from the inside out: `Deferred<Action>`, then `List` of that, then
      // `Expressible` of the list. The adapter then knows each element's type.
      val type = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(
        Deferred::class.java, Action::class.java
      ).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>
      gson.getAdapter(type)
    }
    private val showLoadingOverlayAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType) as TypeToken<Expressible<Boolean?>>
      gson.getAdapter(type)
    }
    private val contentIdAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
      gson.getAdapter(type)
    }
    override fun write(out: JsonWriter, value: Component.Primary.SwipeButton?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // A `SwipeButton` that is not `ExpressibleComponentPrimarySwipeButton` throws
      // `ClassCastException` here.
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
      out.name("showLoadingOverlay")
      showLoadingOverlayAdapter.write(out, value._showLoadingOverlay)
      out.name("contentId")
      contentIdAdapter.write(out, value._contentId)
      out.endObject()
    }
    override fun read(`in`: JsonReader): Component.Primary.SwipeButton? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var title: Expressible<String>? = null
      var subtitle: Expressible<String?>? = null
      var backgroundColor: Expressible<String>? = null
      var image: Expressible<Image?>? = null
      var action: Expressible<List<Deferred<Action>>>? = null
      var showLoadingOverlay: Expressible<Boolean?>? = null
      var contentId: Expressible<String?>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "title" -> title = titleAdapter.read(`in`)
          "subtitle" -> subtitle = subtitleAdapter.read(`in`)
          "backgroundColor" -> backgroundColor = backgroundColorAdapter.read(`in`)
          "image" -> image = imageAdapter.read(`in`)
          "action" -> action = actionAdapter.read(`in`)
          "showLoadingOverlay" -> showLoadingOverlay = showLoadingOverlayAdapter.read(`in`)
          "contentId" -> contentId = contentIdAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // A missing or null `title`, `backgroundColor` or `action` throws
      // `IllegalArgumentException`. An empty action list is accepted.
      return ExpressibleComponentPrimarySwipeButton(
        _title = title ?: throw
        IllegalArgumentException("Null or missing title for com.eldevan.remote_ui.models.components.Component.Primary.SwipeButton"),
        _subtitle = subtitle,
        _backgroundColor = backgroundColor ?: throw
        IllegalArgumentException("Null or missing backgroundColor for com.eldevan.remote_ui.models.components.Component.Primary.SwipeButton"),
        _image = image,
        _action = action ?: throw
        IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Primary.SwipeButton"),
        _showLoadingOverlay = showLoadingOverlay,
        _contentId = contentId
      )
    }
  }

  /**
   * Converts `Component.Primary.TextArea`. All three fields are required.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryTextArea_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Primary.TextArea>() {
    private val textAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
    /**
     * Unlike the swipe button's optional `subtitle`, `placeholder` is declared non-null and must
     * be present.
     */
    private val placeholderAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
    private val actionAdapter = run {
      val type = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>
      gson.getAdapter(type)
    }
    override fun write(out: JsonWriter, value: Component.Primary.TextArea?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // A `TextArea` that is not `ExpressibleComponentPrimaryTextArea` throws `ClassCastException`
      // here.
      value as ExpressibleComponentPrimaryTextArea
      out.beginObject()
      out.name("text")
      this.textAdapter.write(out, value._text)
      out.name("placeholder")
      this.placeholderAdapter.write(out, value._placeholder)
      out.name("action")
      this.actionAdapter.write(out, value._action)
      out.endObject()
    }
    override fun read(`in`: JsonReader): Component.Primary.TextArea? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var text: Expressible<String>? = null
      var placeholder: Expressible<String>? = null
      var action: Expressible<List<Deferred<Action>>>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
          "text" -> text = this.textAdapter.read(`in`)
          "placeholder" -> placeholder = this.placeholderAdapter.read(`in`)
          "action" -> action = this.actionAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()
      // A missing or null `text`, `placeholder` or `action` throws `IllegalArgumentException`,
      // even though unknown keys were tolerated.
      return ExpressibleComponentPrimaryTextArea(
        _text = text ?: throw IllegalArgumentException("Null or missing text for com.eldevan.remote_ui.models.components.Component.Primary.TextArea"),
        _placeholder = placeholder ?: throw IllegalArgumentException("Null or missing placeholder for com.eldevan.remote_ui.models.components.Component.Primary.TextArea"),
        _action = action ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Primary.TextArea"))
    }
  }

  /**
   * Maps Component.Primary.Text to an object with the keys content, style, alignment, color and
   * numberOfLines. The first three are required when reading.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleComponentPrimaryText_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Component.Primary.Text>() {
    private val contentAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        String::class.java) as TypeToken<Expressible<String>>)

    /**
     * The Either type is parameterized first and then wrapped in Expressible, so style values go
     * through whatever adapter Gson resolves for Either<Legacy.TextStyle, ExtendedTextStyle>.
     */
    private val styleAdapter: TypeAdapter<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>
        = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Either::class.java, Legacy.TextStyle::class.java, ExtendedTextStyle::class.java).type) as TypeToken<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>)

    private val alignmentAdapter: TypeAdapter<Expressible<HorizontalAlignment>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        HorizontalAlignment::class.java) as TypeToken<Expressible<HorizontalAlignment>>)

    /**
     * Kotlin nullability is not part of the runtime type, so this token is the same
     * Expressible<String> token that contentAdapter uses. The String? only says that a held value
     * may be null.
     */
    private val colorAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        String::class.java) as TypeToken<Expressible<String?>>)

    /**
     * The boxed Integer class is used because a generic type argument cannot be the primitive int.
     */
    private val numberOfLinesAdapter: TypeAdapter<Expressible<Int?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)

    public override fun read(reader: JsonReader): Component.Primary.Text? {
      // A JSON null yields a null component, not an error. nextNull consumes the token so the
      // reader stays aligned for the caller.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var tempContent: Expressible<String>? = null
      var tempStyle: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>? = null
      var tempAlignment: Expressible<HorizontalAlignment>? = null
      var tempColor: Expressible<String?>? = null
      var tempNumberOfLines: Expressible<Int?>? = null
      reader.beginObject()
      // Unknown keys are skipped rather than rejected. A repeated key overwrites the earlier
      // value, so the last one wins.
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "content" -> tempContent = contentAdapter.read(reader)
          "style" -> tempStyle = styleAdapter.read(reader)
          "alignment" -> tempAlignment = alignmentAdapter.read(reader)
          "color" -> tempColor = colorAdapter.read(reader)
          "numberOfLines" -> tempNumberOfLines = numberOfLinesAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // Required fields are checked only after endObject, so the whole object is consumed before
      // the error is thrown. A key whose value its adapter reads as null fails the same way as an
      // absent key.
      val content: Expressible<String> = tempContent ?:
          throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Primary.Text")
      val style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>> = tempStyle ?:
          throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Primary.Text")
      val alignment: Expressible<HorizontalAlignment> = tempAlignment ?:
          throw IllegalArgumentException("Null or missing alignment for com.eldevan.remote_ui.models.components.Component.Primary.Text")
      // Optional fields stay null when their key is absent and are passed to the constructor as
      // null.
      val color: Expressible<String?>? = tempColor
      val numberOfLines: Expressible<Int?>? = tempNumberOfLines
      return ExpressibleComponentPrimaryText(content, style, alignment, color, numberOfLines)
    }

    public override fun write(out: JsonWriter, value: Component.Primary.Text?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // This cast throws ClassCastException for any other Component.Primary.Text implementation.
      val value: ExpressibleComponentPrimaryText = value as ExpressibleComponentPrimaryText
      // Every field name is written, even when its value is null. Whether a null pair reaches the
      // output depends on the writer's serializeNulls setting. These key names must match the
      // names matched in read.
      out.beginObject()
      out.name("content")
      contentAdapter.write(out, value._content)
      out.name("style")
      styleAdapter.write(out, value._style)
      out.name("alignment")
      alignmentAdapter.write(out, value._alignment)
      out.name("color")
      colorAdapter.write(out, value._color)
      out.name("numberOfLines")
      numberOfLinesAdapter.write(out, value._numberOfLines)
      out.endObject()
    }
  }

  /**
   * Reads and writes Component.Row.Style.Plain as a JSON object with one field, backgroundColor.
   * Unlike the other adapters here, read checks no required field.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleComponentRowStylePlain_TypeAdapter(gson: Gson) : TypeAdapter<Component.Row.Style.Plain>() {
    private val backgroundColorAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
    override fun read(`in`: JsonReader): Component.Row.Style.Plain? {
      // A JSON null is consumed and read as a null style, so the reader stays in step with the
      // surrounding document.
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var backgroundColor: Expressible<String?>? = null
      `in`.beginObject()
      // Unknown names are skipped, so extra fields never fail the read. If a name repeats, the
      // last value wins.
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
            "backgroundColor" -> backgroundColor = backgroundColorAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()

      // backgroundColor is passed on as read. If the field is absent, this gets null.
      return ExpressibleComponentRowStylePlain(backgroundColor)
    }

    override fun write(out: JsonWriter, value: Component.Row.Style.Plain?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Only ExpressibleComponentRowStylePlain can be written. Any other Component.Row.Style.Plain
      // implementation throws ClassCastException here.
      val expressible = value as ExpressibleComponentRowStylePlain;
      out.beginObject()
      out.name("backgroundColor")
      backgroundColorAdapter.write(out, expressible._backgroundColor)
      out.endObject()
    }
  }

  /**
   * Maps Component.Row.Style.Card to an object with the keys backgroundColor, margin, shadow,
   * outlineColor, outlineWidth and cornerRadius.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleComponentRowStyleCard_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Component.Row.Style.Card>() {
    private val backgroundColorAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        String::class.java) as TypeToken<Expressible<String>>)

    private val marginAdapter: TypeAdapter<Expressible<Margin?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        Margin::class.java) as TypeToken<Expressible<Margin?>>)

    private val shadowAdapter: TypeAdapter<Expressible<Shadow?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        Shadow::class.java) as TypeToken<Expressible<Shadow?>>)

    private val outlineColorAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        String::class.java) as TypeToken<Expressible<String?>>)

    private val outlineWidthAdapter: TypeAdapter<Expressible<Int?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)

    private val cornerRadiusAdapter: TypeAdapter<Expressible<Int?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)

    /**
     * The steps match the Text adapter: null token check, then the field loop, then the
     * required-field check.
     */
    public override fun read(reader: JsonReader): Component.Row.Style.Card? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var tempBackgroundColor: Expressible<String>? = null
      var tempMargin: Expressible<Margin?>? = null
      var tempShadow: Expressible<Shadow?>? = null
      var tempOutlineColor: Expressible<String?>? = null
      var tempOutlineWidth: Expressible<Int?>? = null
      var tempCornerRadius: Expressible<Int?>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "backgroundColor" -> tempBackgroundColor = backgroundColorAdapter.read(reader)
          "margin" -> tempMargin = marginAdapter.read(reader)
          "shadow" -> tempShadow = shadowAdapter.read(reader)
          "outlineColor" -> tempOutlineColor = outlineColorAdapter.read(reader)
          "outlineWidth" -> tempOutlineWidth = outlineWidthAdapter.read(reader)
          "cornerRadius" -> tempCornerRadius = cornerRadiusAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // backgroundColor is the only required field of a card. The other five may be absent.
      val backgroundColor: Expressible<String> = tempBackgroundColor ?:
          throw IllegalArgumentException("Null or missing backgroundColor for com.eldevan.remote_ui.models.components.Component.Row.Style.Card")
      val margin: Expressible<Margin?>? = tempMargin
      val shadow: Expressible<Shadow?>? = tempShadow
      val outlineColor: Expressible<String?>? = tempOutlineColor
      val outlineWidth: Expressible<Int?>? = tempOutlineWidth
      val cornerRadius: Expressible<Int?>? = tempCornerRadius
      return ExpressibleComponentRowStyleCard(backgroundColor, margin, shadow, outlineColor,
          outlineWidth, cornerRadius)
    }

    public override fun write(out: JsonWriter, value: Component.Row.Style.Card?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // This cast throws ClassCastException for any other Component.Row.Style.Card implementation.
      val value: ExpressibleComponentRowStyleCard = value as ExpressibleComponentRowStyleCard
      out.beginObject()
      out.name("backgroundColor")
      backgroundColorAdapter.write(out, value._backgroundColor)
      out.name("margin")
      marginAdapter.write(out, value._margin)
      out.name("shadow")
      shadowAdapter.write(out, value._shadow)
      out.name("outlineColor")
      outlineColorAdapter.write(out, value._outlineColor)
      out.name("outlineWidth")
      outlineWidthAdapter.write(out, value._outlineWidth)
      out.name("cornerRadius")
      cornerRadiusAdapter.write(out, value._cornerRadius)
      out.endObject()
    }
  }

  /**
   * Maps Component.Row.Style.Flat to an object with the single key cardColor.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleComponentRowStyleFlat_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Component.Row.Style.Flat>() {
    private val cardColorAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        String::class.java) as TypeToken<Expressible<String>>)

    public override fun read(reader: JsonReader): Component.Row.Style.Flat? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var tempCardColor: Expressible<String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "cardColor" -> tempCardColor = cardColorAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // cardColor is required, so a flat style object without it throws.
      val cardColor: Expressible<String> = tempCardColor ?:
          throw IllegalArgumentException("Null or missing cardColor for com.eldevan.remote_ui.models.components.Component.Row.Style.Flat")
      return ExpressibleComponentRowStyleFlat(cardColor)
    }

    public override fun write(out: JsonWriter, value: Component.Row.Style.Flat?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // This cast throws ClassCastException for any other Component.Row.Style.Flat implementation.
      val value: ExpressibleComponentRowStyleFlat = value as ExpressibleComponentRowStyleFlat
      out.beginObject()
      out.name("cardColor")
      cardColorAdapter.write(out, value._cardColor)
      out.endObject()
    }
  }

  /**
   * Maps Component.Row.Style.Outline to an object with the single key borderColor.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleComponentRowStyleOutline_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Component.Row.Style.Outline>() {
    private val borderColorAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java,
        String::class.java) as TypeToken<Expressible<String>>)

    public override fun read(reader: JsonReader): Component.Row.Style.Outline? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var tempBorderColor: Expressible<String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "borderColor" -> tempBorderColor = borderColorAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // borderColor is required, so an outline style object without it throws.
      val borderColor: Expressible<String> = tempBorderColor ?:
          throw IllegalArgumentException("Null or missing borderColor for com.eldevan.remote_ui.models.components.Component.Row.Style.Outline")
      return ExpressibleComponentRowStyleOutline(borderColor)
    }

    public override fun write(out: JsonWriter, value: Component.Row.Style.Outline?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // This cast throws ClassCastException for any other Component.Row.Style.Outline
      // implementation.
      val value: ExpressibleComponentRowStyleOutline = value as ExpressibleComponentRowStyleOutline
      out.beginObject()
      out.name("borderColor")
      borderColorAdapter.write(out, value._borderColor)
      out.endObject()
    }
  }

  /**
   * Each field adapter is resolved once, when this adapter is built, and reused for every read and
   * write.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleComponentRow_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Row>() {
    private val illustrationAdapter: TypeAdapter<Expressible<Either<Legacy.RowIllustration, SizedImage>?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Either::class.java, Legacy.RowIllustration::class.java, SizedImage::class.java).type) as TypeToken<Expressible<Either<Legacy.RowIllustration, SizedImage>?>>)
    private val leadingAccessoryAdapter: TypeAdapter<Expressible<Accessory?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Accessory::class.java) as TypeToken<Expressible<Accessory?>>)
    private val contentAdapter: TypeAdapter<Expressible<List<Content>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, Content::class.java).type) as TypeToken<Expressible<List<Content>>>)
    private val accessoryAdapter: TypeAdapter<Expressible<Accessory?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Accessory::class.java) as TypeToken<Expressible<Accessory?>>)
    private val alignmentAdapter: TypeAdapter<Expressible<Alignment>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Alignment::class.java) as TypeToken<Expressible<Alignment>>)
    private val styleAdapter: TypeAdapter<Expressible<Component.Row.Style>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Row.Style::class.java) as TypeToken<Expressible<Component.Row.Style>>)
    /**
     * javaObjectType gives java.lang.Integer rather than primitive int, so the token matches the
     * nullable Int? value.
     */
    private val spacingAdapter: TypeAdapter<Expressible<Int?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
    /**
     * The types are built from the inside out: Deferred<Action>, then List of that, then
     * Expressible of the list.
     */
    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
    private val contentIdAdapter: TypeAdapter<Expressible<String?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)

    /**
     * Nine fields are read. content, alignment, style and action are required, and the rest may be
     * absent and stay null.
     */
    override fun read(`in`: JsonReader): Component.Row? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var illustration: Expressible<Either<Legacy.RowIllustration, SizedImage>?>? = null
      var leadingAccessory: Expressible<Accessory?>? = null
      var content: Expressible<List<Content>>? = null
      var accessory: Expressible<Accessory?>? = null
      var alignment: Expressible<Alignment>? = null
      var style: Expressible<Component.Row.Style>? = null
      var spacing: Expressible<Int?>? = null
      var action: Expressible<List<Deferred<Action>>>? = null
      var contentId: Expressible<String?>? = null
      // Fields may come in any order, because each value is kept until the whole object is
      // consumed.
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
            "illustration" -> illustration = illustrationAdapter.read(`in`)
            "leadingAccessory" -> leadingAccessory = leadingAccessoryAdapter.read(`in`)
            "content" -> content = contentAdapter.read(`in`)
            "accessory" -> accessory = accessoryAdapter.read(`in`)
            "alignment" -> alignment = alignmentAdapter.read(`in`)
            "style" -> style = styleAdapter.read(`in`)
            "spacing" -> spacing = spacingAdapter.read(`in`)
            "action" -> action = actionAdapter.read(`in`)
            "contentId" -> contentId = contentIdAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()

      // The checks run only after endObject, so a failure still leaves the whole object consumed.
      // They run in this order, so when several fields are absent, the error names content. A
      // field counts as missing when its key is absent or its adapter returned null.
      if (content == null) throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.Row")
      if (alignment == null) throw IllegalArgumentException("Null or missing alignment for com.eldevan.remote_ui.models.components.Component.Row")
      if (style == null) throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.Row")
      if (action == null) throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Component.Row")

      // Arguments are positional. This order must match the ExpressibleComponentRow constructor,
      // and a swap between two fields of the same type, such as leadingAccessory and accessory,
      // would still compile.
      return ExpressibleComponentRow(
           illustration, leadingAccessory, content, accessory, alignment, style, spacing, action, contentId
      )
    }

    /**
     * Every field name is always written, even when its value is null. What appears for a null is
     * left to the field adapter.
     */
    override fun write(out: JsonWriter, value: Component.Row?) {
      if (value == null) {
        out.nullValue()
        return
      }
      // Writing works only on ExpressibleComponentRow and reads its underscore fields directly.
      // Other implementations throw ClassCastException.
      val expressible = value as ExpressibleComponentRow;
      out.beginObject()
      out.name("illustration")
      illustrationAdapter.write(out, expressible._illustration)
      out.name("leadingAccessory")
      leadingAccessoryAdapter.write(out, expressible._leadingAccessory)
      out.name("content")
      contentAdapter.write(out, expressible._content)
      out.name("accessory")
      accessoryAdapter.write(out, expressible._accessory)
      out.name("alignment")
      alignmentAdapter.write(out, expressible._alignment)
      out.name("style")
      styleAdapter.write(out, expressible._style)
      out.name("spacing")
      spacingAdapter.write(out, expressible._spacing)
      out.name("action")
      actionAdapter.write(out, expressible._action)
      out.name("contentId")
      contentIdAdapter.write(out, expressible._contentId)
      out.endObject()
    }
  }

  /**
   * Reads and writes Component.ScrollSplit. items is required, and itemSpacing and
   * verticalAlignment are optional.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleComponentScrollSplit_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.ScrollSplit>() {
    private val itemsAdapter: TypeAdapter<Expressible<List<Component>>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, Component::class.java).type) as TypeToken<Expressible<List<Component>>>)
    private val itemSpacingAdapter: TypeAdapter<Expressible<Int?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
    private val verticalAlignmentAdapter: TypeAdapter<Expressible<VerticalAlignment?>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, VerticalAlignment::class.java) as TypeToken<Expressible<VerticalAlignment?>>)

    override fun read(`in`: JsonReader): Component.ScrollSplit? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var items: Expressible<List<Component>>? = null
      var itemSpacing: Expressible<Int?>? = null
      var verticalAlignment: Expressible<VerticalAlignment?>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
            "items" -> items = itemsAdapter.read(`in`)
            "itemSpacing" -> itemSpacing = itemSpacingAdapter.read(`in`)
            "verticalAlignment" -> verticalAlignment = verticalAlignmentAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()

      // An empty items list passes this check; only an absent or null value fails it.
      if (items == null) throw IllegalArgumentException("Null or missing items for com.eldevan.remote_ui.models.components.Component.ScrollSplit")

      return ExpressibleComponentScrollSplit(
           items, itemSpacing, verticalAlignment
      )
    }

    override fun write(out: JsonWriter, value: Component.ScrollSplit?) {
      if (value == null) {
        out.nullValue()
        return
      }
      val expressible = value as ExpressibleComponentScrollSplit;
      out.beginObject()
      out.name("items")
      itemsAdapter.write(out, expressible._items)
      out.name("itemSpacing")
      itemSpacingAdapter.write(out, expressible._itemSpacing)
      out.name("verticalAlignment")
      verticalAlignmentAdapter.write(out, expressible._verticalAlignment)
      out.endObject()
    }
  }

  /**
   * Reads and writes Component.Specialize. Both id and value are required.
   */
  class com_eldevan_remote_ui_models_components_ExpressibleComponentSpecialize_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Specialize>() {
    private val idAdapter: TypeAdapter<Expressible<String>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
    /**
     * value stays a raw JsonObject inside an Expressible, so its contents are not bound to any
     * model type here.
     */
    private val valueAdapter: TypeAdapter<Expressible<JsonObject>> =
        gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject>>)

    override fun read(`in`: JsonReader): Component.Specialize? {
      if (`in`.peek() == JsonToken.NULL) {
        `in`.nextNull()
        return null
      }
      var id: Expressible<String>? = null
      var value: Expressible<JsonObject>? = null
      `in`.beginObject()
      while (`in`.hasNext()) {
        when (`in`.nextName()) {
            "id" -> id = idAdapter.read(`in`)
            "value" -> value = valueAdapter.read(`in`)
          else -> `in`.skipValue()
        }
      }
      `in`.endObject()

      // id is checked before value, so when both are absent, the error names id.
      if (id == null) throw IllegalArgumentException("Null or missing id for com.eldevan.remote_ui.models.components.Component.Specialize")
      if (value == null) throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Component.Specialize")

      return ExpressibleComponentSpecialize(
           id, value
      )
    }

    override fun write(out: JsonWriter, value: Component.Specialize?) {
      if (value == null) {
        out.nullValue()
        return
      }
      val expressible = value as ExpressibleComponentSpecialize;
      out.beginObject()
      out.name("id")
      idAdapter.write(out, expressible._id)
      out.name("value")
      valueAdapter.write(out, expressible._value)
      out.endObject()
    }
  }

    class com_eldevan_remote_ui_models_components_ExpressibleComponentSplitDivider_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Split.Divider>() {
        private val widthAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
        private val colorAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        private val insetAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)

        override fun read(reader: JsonReader): Component.Split.Divider? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var width: Expressible<Int?>? = null
            var color: Expressible<String?>? = null
            var inset: Expressible<Int?>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when(reader.nextName()) {
                    "width" -> { width = widthAdapter.read(reader) }
                    "color" -> { color = colorAdapter.read(reader) }
                    "inset" -> { inset = insetAdapter.read(reader) }
                    else -> { reader.skipValue() }
                }
            }
            reader.endObject()
            // Every divider field is optional, so an empty object {} yields a divider whose three
            // fields are all null.
            return ExpressibleComponentSplitDivider(width, color, inset)
        }

        override fun write(writer: JsonWriter, value: Component.Split.Divider?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // This cast throws ClassCastException for any Divider implementation other than
            // ExpressibleComponentSplitDivider.
            value as ExpressibleComponentSplitDivider
            writer.beginObject()
            writer.name("width"); widthAdapter.write(writer, value._width)
            writer.name("color"); colorAdapter.write(writer, value._color)
            writer.name("inset"); insetAdapter.write(writer, value._inset)
            writer.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleComponentSplit_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Split>() {
        /**
         * The nested parameterized token describes Expressible<List<Component>>. getParameterized
         * returns an untyped TypeToken, so the cast is unchecked and only holds while the token
         * and the declared field type match.
         */
        private val itemsAdapter: TypeAdapter<Expressible<List<Component>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, Component::class.java).type) as TypeToken<Expressible<List<Component>>>)
        private val dividerAdapter: TypeAdapter<Expressible<Component.Split.Divider?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Split.Divider::class.java) as TypeToken<Expressible<Component.Split.Divider?>>)
        /**
         * javaObjectType gives the boxed Integer class. That is the class a generic type argument
         * needs, and it lets the wrapped value be null.
         */
        private val spacingAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
        private val alignmentAdapter: TypeAdapter<Expressible<VerticalAlignment?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, VerticalAlignment::class.java) as TypeToken<Expressible<VerticalAlignment?>>)

        override fun read(reader: JsonReader): Component.Split? {
            // A JSON null is consumed rather than just peeked. That leaves the reader positioned
            // after it, and it maps to a null Split.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var items: Expressible<List<Component>>? = null
            var divider: Expressible<Component.Split.Divider?>? = null
            var spacing: Expressible<Int?>? = null
            var alignment: Expressible<VerticalAlignment?>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // If a key appears more than once, the last value read wins. Keys not listed here
                // are skipped with skipValue, so extra fields do not fail the read.
                when(reader.nextName()) {
                    "items" -> { items = itemsAdapter.read(reader) }
                    "divider" -> { divider = dividerAdapter.read(reader) }
                    "spacing" -> { spacing = spacingAdapter.read(reader) }
                    "alignment" -> { alignment = alignmentAdapter.read(reader) }
                    else -> { reader.skipValue() }
                }
            }
            reader.endObject()
            // The check runs only after endObject, so the whole object has been consumed before
            // the error is thrown. Items stays null when its key is absent or when its adapter
            // returns null. Divider, spacing and alignment are optional and pass through as null.
            if (items == null) {
                throw IllegalArgumentException("Null or missing items for com.eldevan.remote_ui.models.components.Component.Split")
            }
            return ExpressibleComponentSplit(items, divider, spacing, alignment)
        }

        override fun write(writer: JsonWriter, value: Component.Split?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // Only ExpressibleComponentSplit exposes the underscored fields. Any other
            // Component.Split implementation fails here with a ClassCastException.
            value as ExpressibleComponentSplit
            writer.beginObject()
            // All four keys are always written, even when a field is null, and always in this
            // order. The field adapter decides what a null field produces. The reader accepts keys
            // in any order.
            writer.name("items"); itemsAdapter.write(writer, value._items)
            writer.name("divider"); dividerAdapter.write(writer, value._divider)
            writer.name("spacing"); spacingAdapter.write(writer, value._spacing)
            writer.name("alignment"); alignmentAdapter.write(writer, value._alignment)
            writer.endObject()
        }
    }

    /**
     * Maps Component.TimeRow to JSON. "width" and "content" are required, and the other five may
     * be absent.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentTimeRow_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.TimeRow>() {
        /**
         * At runtime this is the same adapter as for Expressible<String?>. Non-null width is
         * enforced only by the check after reading.
         */
        private val widthAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)) as TypeAdapter<Expressible<String>>
        /**
         * "top" and "bottom" use the same type token, so they share one cached adapter.
         */
        private val topAdapter: TypeAdapter<Expressible<Component.TimeRow.Line?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.TimeRow.Line::class.java)) as TypeAdapter<Expressible<Component.TimeRow.Line?>>
        private val entryAdapter: TypeAdapter<Expressible<Image?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java)) as TypeAdapter<Expressible<Image?>>
        private val bottomAdapter: TypeAdapter<Expressible<Component.TimeRow.Line?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.TimeRow.Line::class.java)) as TypeAdapter<Expressible<Component.TimeRow.Line?>>
        /**
         * Boxed Integer, so the spacing can be null.
         */
        private val horizontalSpacingAdapter: TypeAdapter<Expressible<Int?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)) as TypeAdapter<Expressible<Int?>>
        private val contentAdapter: TypeAdapter<Expressible<List<Content>>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, Content::class.java).type)) as TypeAdapter<Expressible<List<Content>>>
        private val verticalSpacingAdapter: TypeAdapter<Expressible<Int?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)) as TypeAdapter<Expressible<Int?>>

        override fun read(`in`: JsonReader): Component.TimeRow? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var width: Expressible<String>? = null
            var top: Expressible<Component.TimeRow.Line?>? = null
            var entry: Expressible<Image?>? = null
            var bottom: Expressible<Component.TimeRow.Line?>? = null
            var horizontalSpacing: Expressible<Int?>? = null
            var content: Expressible<List<Content>>? = null
            var verticalSpacing: Expressible<Int?>? = null
            // Last value wins for a repeated key, and unknown keys are skipped.
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "width" -> {
                        width = widthAdapter.read(`in`)
                    }
                    "top" -> {
                        top = topAdapter.read(`in`)
                    }
                    "entry" -> {
                        entry = entryAdapter.read(`in`)
                    }
                    "bottom" -> {
                        bottom = bottomAdapter.read(`in`)
                    }
                    "horizontalSpacing" -> {
                        horizontalSpacing = horizontalSpacingAdapter.read(`in`)
                    }
                    "content" -> {
                        content = contentAdapter.read(`in`)
                    }
                    "verticalSpacing" -> {
                        verticalSpacing = verticalSpacingAdapter.read(`in`)
                    }
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Width is checked before content. When both are missing, the error names width.
            return ExpressibleComponentTimeRow(
                width ?: throw IllegalArgumentException("Null or missing width for com.eldevan.remote_ui.models.components.Component.TimeRow"),
                top,
                entry,
                bottom,
                horizontalSpacing,
                content ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Component.TimeRow"),
                verticalSpacing,
            )
        }

        override fun write(out: JsonWriter, value: Component.TimeRow?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleComponentTimeRow can be written. Other TimeRow types throw
            // ClassCastException.
            val expressible = value as ExpressibleComponentTimeRow
            out.beginObject()
            out.name("width")
            widthAdapter.write(out, expressible._width)
            out.name("top")
            topAdapter.write(out, expressible._top)
            out.name("entry")
            entryAdapter.write(out, expressible._entry)
            out.name("bottom")
            bottomAdapter.write(out, expressible._bottom)
            out.name("horizontalSpacing")
            horizontalSpacingAdapter.write(out, expressible._horizontalSpacing)
            out.name("content")
            contentAdapter.write(out, expressible._content)
            out.name("verticalSpacing")
            verticalSpacingAdapter.write(out, expressible._verticalSpacing)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleComponentTimeRowLine_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.TimeRow.Line>() {
        /**
         * The style and color adapters are typed with non-null payloads, unlike the optional gap
         * and width.
         */
        private val styleAdapter: TypeAdapter<Expressible<Component.TimeRow.LineStyle>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.TimeRow.LineStyle::class.java) as TypeToken<Expressible<Component.TimeRow.LineStyle>>)
        private val colorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val gapAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)
        private val widthAdapter: TypeAdapter<Expressible<Int?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>)

        /**
         * A JSON null token reads as a null Line, which is how the nullable top and bottom lines
         * of a time row can be absent.
         */
        override fun read(reader: JsonReader): Component.TimeRow.Line? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var style: Expressible<Component.TimeRow.LineStyle>? = null
            var color: Expressible<String>? = null
            var gap: Expressible<Int?>? = null
            var width: Expressible<Int?>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // As in the other readers, unknown keys are skipped and a repeated key keeps its
                // last value.
                when(reader.nextName()) {
                    "style" -> { style = styleAdapter.read(reader) }
                    "color" -> { color = colorAdapter.read(reader) }
                    "gap" -> { gap = gapAdapter.read(reader) }
                    "width" -> { width = widthAdapter.read(reader) }
                    else -> { reader.skipValue() }
                }
            }
            reader.endObject()
            // Style and color are required and are checked in this order, so when both are missing
            // the error names style. Gap and width are optional.
            if (style == null) {
                throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Component.TimeRow.Line")
            }
            if (color == null) {
                throw IllegalArgumentException("Null or missing color for com.eldevan.remote_ui.models.components.Component.TimeRow.Line")
            }
            return ExpressibleComponentTimeRowLine(style, color, gap, width)
        }

        override fun write(writer: JsonWriter, value: Component.TimeRow.Line?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            // This cast throws ClassCastException for any Line implementation other than
            // ExpressibleComponentTimeRowLine.
            value as ExpressibleComponentTimeRowLine
            writer.beginObject()
            writer.name("style"); styleAdapter.write(writer, value._style)
            writer.name("color"); colorAdapter.write(writer, value._color)
            writer.name("gap"); gapAdapter.write(writer, value._gap)
            writer.name("width"); widthAdapter.write(writer, value._width)
            writer.endObject()
        }
    }

    /**
     * Maps Component.Wrap to a JSON object with "items", "itemSpacing", "rowSpacing",
     * "horizontalAlignment" and "verticalAlignment". Only "items" is required.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleComponentWrap_TypeAdapter(private val gson: Gson) : TypeAdapter<Component.Wrap>() {
        /**
         * Field adapters are looked up once, when the adapter is built, not on every read. The
         * cast is unchecked because getParameterized yields an untyped TypeToken.
         */
        private val itemsAdapter: TypeAdapter<Expressible<List<Component>>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, Component::class.java).type)) as TypeAdapter<Expressible<List<Component>>>
        /**
         * javaObjectType asks for the boxed Integer, so the spacing can be null. Int::class.java
         * would be the primitive int.
         */
        private val itemSpacingAdapter: TypeAdapter<Expressible<Int?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)) as TypeAdapter<Expressible<Int?>>
        /**
         * Same type token as itemSpacing, so Gson hands back the same cached adapter.
         */
        private val rowSpacingAdapter: TypeAdapter<Expressible<Int?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)) as TypeAdapter<Expressible<Int?>>
        private val horizontalAlignmentAdapter: TypeAdapter<Expressible<HorizontalAlignment?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, HorizontalAlignment::class.java)) as TypeAdapter<Expressible<HorizontalAlignment?>>
        private val verticalAlignmentAdapter: TypeAdapter<Expressible<VerticalAlignment?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, VerticalAlignment::class.java)) as TypeAdapter<Expressible<VerticalAlignment?>>

        /**
         * JSON null yields a null Wrap rather than an error. Any other token must open an object,
         * or beginObject throws.
         */
        override fun read(`in`: JsonReader): Component.Wrap? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var items: Expressible<List<Component>>? = null
            var itemSpacing: Expressible<Int?>? = null
            var rowSpacing: Expressible<Int?>? = null
            var horizontalAlignment: Expressible<HorizontalAlignment?>? = null
            var verticalAlignment: Expressible<VerticalAlignment?>? = null
            // Keys may come in any order. A key seen twice keeps its last value.
            while (`in`.hasNext()) {
                // Unknown names are skipped below, so extra fields in newer payloads do not break
                // the read.
                when (`in`.nextName()) {
                    "items" -> {
                        items = itemsAdapter.read(`in`)
                    }
                    "itemSpacing" -> {
                        itemSpacing = itemSpacingAdapter.read(`in`)
                    }
                    "rowSpacing" -> {
                        rowSpacing = rowSpacingAdapter.read(`in`)
                    }
                    "horizontalAlignment" -> {
                        horizontalAlignment = horizontalAlignmentAdapter.read(`in`)
                    }
                    "verticalAlignment" -> {
                        verticalAlignment = verticalAlignmentAdapter.read(`in`)
                    }
                    else -> `in`.skipValue()
                }
            }
            // The whole object is consumed before the required check. A missing "items" therefore
            // throws with the reader already past the closing brace.
            `in`.endObject()
            // Absent optional fields pass through as null. "items" is also rejected when its
            // adapter returns null for it.
            return ExpressibleComponentWrap(
                items ?: throw IllegalArgumentException("Null or missing items for com.eldevan.remote_ui.models.components.Component.Wrap"),
                itemSpacing,
                rowSpacing,
                horizontalAlignment,
                verticalAlignment,
            )
        }

        /**
         * Writes every name, including optional ones. How a null field value appears depends on
         * its adapter and on the writer's serializeNulls setting.
         */
        override fun write(out: JsonWriter, value: Component.Wrap?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleComponentWrap can be written. Any other Component.Wrap fails here
            // with ClassCastException before anything is written.
            val expressible = value as ExpressibleComponentWrap
            out.beginObject()
            // Writes the backing Expressible, not a resolved value, so a read of this output
            // rebuilds the same fields.
            out.name("items")
            itemsAdapter.write(out, expressible._items)
            out.name("itemSpacing")
            itemSpacingAdapter.write(out, expressible._itemSpacing)
            out.name("rowSpacing")
            rowSpacingAdapter.write(out, expressible._rowSpacing)
            out.name("horizontalAlignment")
            horizontalAlignmentAdapter.write(out, expressible._horizontalAlignment)
            out.name("verticalAlignment")
            verticalAlignmentAdapter.write(out, expressible._verticalAlignment)
            out.endObject()
        }
    }

    /**
     * Maps Content.Badge to JSON. "style" and "color" are required, "text" and "image" are
     * optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleContentBadge_TypeAdapter(private val gson: Gson) : TypeAdapter<Content.Badge>() {
        private val styleAdapter: TypeAdapter<Expressible<Shared.Badge.Style>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Badge.Style::class.java)) as TypeAdapter<Expressible<Shared.Badge.Style>>
        /**
         * Same runtime adapter as colorAdapter. Only color is checked for null after reading.
         */
        private val textAdapter: TypeAdapter<Expressible<String?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)) as TypeAdapter<Expressible<String?>>
        private val imageAdapter: TypeAdapter<Expressible<Image?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java)) as TypeAdapter<Expressible<Image?>>
        private val colorAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)) as TypeAdapter<Expressible<String>>

        override fun read(`in`: JsonReader): Content.Badge? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var style: Expressible<Shared.Badge.Style>? = null
            var text: Expressible<String?>? = null
            var image: Expressible<Image?>? = null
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
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Style is checked before color, so a badge missing both reports style.
            return ExpressibleContentBadge(
                style ?: throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Content.Badge"),
                text,
                image,
                color ?: throw IllegalArgumentException("Null or missing color for com.eldevan.remote_ui.models.components.Content.Badge"),
            )
        }

        override fun write(out: JsonWriter, value: Content.Badge?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleContentBadge can be written. Other Badge types throw
            // ClassCastException.
            val expressible = value as ExpressibleContentBadge
            out.beginObject()
            out.name("style")
            styleAdapter.write(out, expressible._style)
            out.name("text")
            textAdapter.write(out, expressible._text)
            out.name("image")
            imageAdapter.write(out, expressible._image)
            out.name("color")
            colorAdapter.write(out, expressible._color)
            out.endObject()
        }
    }

    /**
     * Maps Content.BulletItem to JSON. All three fields are required.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleContentBulletItem_TypeAdapter(private val gson: Gson) : TypeAdapter<Content.BulletItem>() {
        /**
         * The icon is either a Legacy.Icon or a SizedImage. Which side is chosen is left to the
         * Either adapter Gson supplies.
         */
        private val iconAdapter: TypeAdapter<Expressible<Either<Legacy.Icon, SizedImage>>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Either::class.java, Legacy.Icon::class.java, SizedImage::class.java).type)) as TypeAdapter<Expressible<Either<Legacy.Icon, SizedImage>>>
        private val contentAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)) as TypeAdapter<Expressible<String>>
        /**
         * Style is likewise either a Legacy.TextStyle or an ExtendedTextStyle.
         */
        private val styleAdapter: TypeAdapter<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Either::class.java, Legacy.TextStyle::class.java, ExtendedTextStyle::class.java).type)) as TypeAdapter<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>

        override fun read(`in`: JsonReader): Content.BulletItem? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var icon: Expressible<Either<Legacy.Icon, SizedImage>>? = null
            var content: Expressible<String>? = null
            var style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "icon" -> {
                        icon = iconAdapter.read(`in`)
                    }
                    "content" -> {
                        content = contentAdapter.read(`in`)
                    }
                    "style" -> {
                        style = styleAdapter.read(`in`)
                    }
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Checked in order icon, content, style. Only the first missing one is reported.
            return ExpressibleContentBulletItem(
                icon ?: throw IllegalArgumentException("Null or missing icon for com.eldevan.remote_ui.models.components.Content.BulletItem"),
                content ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Content.BulletItem"),
                style ?: throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Content.BulletItem"),
            )
        }

        override fun write(out: JsonWriter, value: Content.BulletItem?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleContentBulletItem can be written. Other BulletItem types throw
            // ClassCastException.
            val expressible = value as ExpressibleContentBulletItem
            out.beginObject()
            out.name("icon")
            iconAdapter.write(out, expressible._icon)
            out.name("content")
            contentAdapter.write(out, expressible._content)
            out.name("style")
            styleAdapter.write(out, expressible._style)
            out.endObject()
        }
    }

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

    /**
     * Converts Content.Lottie to and from a JSON object with nine keys. Five of them are required
     * and four are optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleContentLottie_TypeAdapter(private val gson: Gson): TypeAdapter<Content.Lottie>() {
      private val aspectRatioAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery.AspectRatio>>
      private val sourceAdapter: TypeAdapter<Expressible<Animation.Source>>
      private val partAdapter: TypeAdapter<Expressible<Animation.Part>>
      private val completionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>
      private val tapAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>
      private val textLookupAdapter: TypeAdapter<Expressible<Map<String, String>?>>
      private val colorsAdapter: TypeAdapter<Expressible<Map<String, String>?>>
      private val highlightAdapter: TypeAdapter<Expressible<Animation.Highlight?>>
      private val contentIdAdapter: TypeAdapter<Expressible<String?>>

      init {
          aspectRatioAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery.AspectRatio::class.java) as TypeToken<Expressible<Component.Primary.ImageGallery.AspectRatio>>
        gson.getAdapter(token)
        }
          sourceAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, Animation.Source::class.java) as TypeToken<Expressible<Animation.Source>>
        gson.getAdapter(token)
        }
          partAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, Animation.Part::class.java) as TypeToken<Expressible<Animation.Part>>
        gson.getAdapter(token)
        }
          // completion and tap use the same type token, so Gson's adapter cache may hand both
          // fields the same adapter instance.
          completionAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>
        gson.getAdapter(token)
        }
          tapAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>
        gson.getAdapter(token)
        }
          textLookupAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Map::class.java, String::class.java, String::class.java).type) as TypeToken<Expressible<Map<String, String>?>>
        gson.getAdapter(token)
        }
          colorsAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Map::class.java, String::class.java, String::class.java).type) as TypeToken<Expressible<Map<String, String>?>>
        gson.getAdapter(token)
        }
          highlightAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, Animation.Highlight::class.java) as TypeToken<Expressible<Animation.Highlight?>>
        gson.getAdapter(token)
        }
          contentIdAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
        gson.getAdapter(token)
        }
          }

      @Throws(IOException::class)
      override fun read(`in`: JsonReader): Content.Lottie? {
        if (`in`.peek() == JsonToken.NULL) {
          `in`.nextNull()
          return null
        }

        var aspectRatio: Expressible<Component.Primary.ImageGallery.AspectRatio>? = null
        var source: Expressible<Animation.Source>? = null
        var part: Expressible<Animation.Part>? = null
        var completion: Expressible<List<Deferred<Action>>>? = null
        var tap: Expressible<List<Deferred<Action>>>? = null
        var textLookup: Expressible<Map<String, String>?>? = null
        var colors: Expressible<Map<String, String>?>? = null
        var highlight: Expressible<Animation.Highlight?>? = null
        var contentId: Expressible<String?>? = null
        `in`.beginObject()
        while (`in`.hasNext()) {
          when (`in`.nextName()) {
            "aspectRatio" -> aspectRatio = this.aspectRatioAdapter.read(`in`)
            "source" -> source = this.sourceAdapter.read(`in`)
            "part" -> part = this.partAdapter.read(`in`)
            "completion" -> completion = this.completionAdapter.read(`in`)
            "tap" -> tap = this.tapAdapter.read(`in`)
            "textLookup" -> textLookup = this.textLookupAdapter.read(`in`)
            "colors" -> colors = this.colorsAdapter.read(`in`)
            "highlight" -> highlight = this.highlightAdapter.read(`in`)
            "contentId" -> contentId = this.contentIdAdapter.read(`in`)
            else -> `in`.skipValue()
          }
        }
        `in`.endObject()

        // aspectRatio, source, part, completion and tap must be present and non-null, or an
        // IllegalArgumentException names the missing one. A payload carrying only the five
        // required keys yields a Lottie whose textLookup, colors, highlight and contentId are
        // null.
        return ExpressibleContentLottie(
            aspectRatio ?: throw IllegalArgumentException("Null or missing aspectRatio for com.eldevan.remote_ui.models.components.Content.Lottie"),
            source ?: throw IllegalArgumentException("Null or missing source for com.eldevan.remote_ui.models.components.Content.Lottie"),
            part ?: throw IllegalArgumentException("Null or missing part for com.eldevan.remote_ui.models.components.Content.Lottie"),
            completion ?: throw IllegalArgumentException("Null or missing completion for com.eldevan.remote_ui.models.components.Content.Lottie"),
            tap ?: throw IllegalArgumentException("Null or missing tap for com.eldevan.remote_ui.models.components.Content.Lottie"),
            textLookup,
            colors,
            highlight,
            contentId
          )
      }

      @Throws(IOException::class)
      override fun write(out: JsonWriter, value: Content.Lottie?) {
        when (value) {
          null -> out.nullValue()
          else -> {
            // The cast limits writing to ExpressibleContentLottie. The underscore fields are
            // written because they hold the Expressible values that read() passed to the
            // constructor.
            val lottie = value as ExpressibleContentLottie
            out.beginObject()
            out.name("aspectRatio")
            this.aspectRatioAdapter.write(out, lottie._aspectRatio)
            out.name("source")
            this.sourceAdapter.write(out, lottie._source)
            out.name("part")
            this.partAdapter.write(out, lottie._part)
            out.name("completion")
            this.completionAdapter.write(out, lottie._completion)
            out.name("tap")
            this.tapAdapter.write(out, lottie._tap)
            out.name("textLookup")
            this.textLookupAdapter.write(out, lottie._textLookup)
            out.name("colors")
            this.colorsAdapter.write(out, lottie._colors)
            out.name("highlight")
            this.highlightAdapter.write(out, lottie._highlight)
            out.name("contentId")
            this.contentIdAdapter.write(out, lottie._contentId)
            out.endObject()
          }
        }
      }

    }

    /**
     * Converts Content.Text to and from a JSON object. "content", "style" and "alignment" are
     * required, while "color" and "numberOfLines" are optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleContentText_TypeAdapter(private val gson: Gson): TypeAdapter<Content.Text>() {
      private val contentAdapter: TypeAdapter<Expressible<String>>
      private val styleAdapter: TypeAdapter<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>
      private val alignmentAdapter: TypeAdapter<Expressible<HorizontalAlignment>>
      private val colorAdapter: TypeAdapter<Expressible<String?>>
      private val numberOfLinesAdapter: TypeAdapter<Expressible<Int?>>

      init {
          contentAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
        gson.getAdapter(token)
        }
          styleAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Either::class.java, Legacy.TextStyle::class.java, ExtendedTextStyle::class.java).type) as TypeToken<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>
        gson.getAdapter(token)
        }
          alignmentAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, HorizontalAlignment::class.java) as TypeToken<Expressible<HorizontalAlignment>>
        gson.getAdapter(token)
        }
          colorAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
        gson.getAdapter(token)
        }
          // javaObjectType gives java.lang.Integer, because a primitive int cannot be a type
          // argument of Expressible.
          numberOfLinesAdapter = run {
        @Suppress("UNCHECKED_CAST")
        val token = TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int?>>
        gson.getAdapter(token)
        }
          }

      @Throws(IOException::class)
      override fun read(`in`: JsonReader): Content.Text? {
        if (`in`.peek() == JsonToken.NULL) {
          `in`.nextNull()
          return null
        }

        var content: Expressible<String>? = null
        var style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>? = null
        var alignment: Expressible<HorizontalAlignment>? = null
        var color: Expressible<String?>? = null
        var numberOfLines: Expressible<Int?>? = null
        `in`.beginObject()
        while (`in`.hasNext()) {
          when (`in`.nextName()) {
            "content" -> content = this.contentAdapter.read(`in`)
            "style" -> style = this.styleAdapter.read(`in`)
            "alignment" -> alignment = this.alignmentAdapter.read(`in`)
            "color" -> color = this.colorAdapter.read(`in`)
            "numberOfLines" -> numberOfLines = this.numberOfLinesAdapter.read(`in`)
            else -> `in`.skipValue()
          }
        }
        `in`.endObject()

        // For example, {"content": …, "style": …} with no "alignment" key throws here even though
        // both other required fields are present.
        return ExpressibleContentText(
            content ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Content.Text"),
            style ?: throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Content.Text"),
            alignment ?: throw IllegalArgumentException("Null or missing alignment for com.eldevan.remote_ui.models.components.Content.Text"),
            color,
            numberOfLines
          )
      }

      @Throws(IOException::class)
      override fun write(out: JsonWriter, value: Content.Text?) {
        when (value) {
          null -> out.nullValue()
          else -> {
            // Only ExpressibleContentText can be written. Other Content.Text implementations throw
            // ClassCastException.
            val text = value as ExpressibleContentText
            out.beginObject()
            out.name("content")
            this.contentAdapter.write(out, text._content)
            out.name("style")
            this.styleAdapter.write(out, text._style)
            out.name("alignment")
            this.alignmentAdapter.write(out, text._alignment)
            out.name("color")
            this.colorAdapter.write(out, text._color)
            out.name("numberOfLines")
            this.numberOfLinesAdapter.write(out, text._numberOfLines)
            out.endObject()
          }
        }
      }

    }

    class com_eldevan_remote_ui_models_components_ExpressibleContentTopIllustration_TypeAdapter(private val gson: Gson) :
            TypeAdapter<Content.TopIllustration>() {

        /**
         * Looked up once, when the adapter is built, and not on every read. The cast is unchecked
         * because getParameterized returns a wildcard TypeToken.
         */
        private val sourceAdapter: TypeAdapter<Expressible<Shared.Source>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Source::class.java) as TypeToken<Expressible<Shared.Source>>)

        /**
         * String::class.java also serves for String? because nullability is not part of the
         * runtime type. Whether tint may be null is settled only in read.
         */
        private val tintAdapter: TypeAdapter<Expressible<String?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)

        override fun read(`in`: JsonReader): Content.TopIllustration? {
            // A JSON null is consumed and mapped to null, so the reader moves past it and an
            // enclosing object or array can go on.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var source: Expressible<Shared.Source>? = null
            var tint: Expressible<String?>? = null
            // Keys may arrive in any order. Unknown keys are skipped so extra fields do not break
            // parsing, and a repeated key keeps its last value.
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "source" -> source = sourceAdapter.read(`in`)
                    "tint" -> tint = tintAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // The whole object, closing brace included, is consumed before this check. A missing
            // source, or one the sub-adapter read as null, throws IllegalArgumentException. An
            // absent tint stays null.
            return ExpressibleContentTopIllustration(
                source ?: throw IllegalArgumentException("Null or missing source for com.eldevan.remote_ui.models.components.Content.TopIllustration"),
                tint,
            )
        }

        override fun write(
            out: JsonWriter,
            value: Content.TopIllustration?,
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleContentTopIllustration can be written; any other
            // Content.TopIllustration throws ClassCastException here.
            value as ExpressibleContentTopIllustration
            out.beginObject()
            // Keys match those in read, so written output reads back. tint is named even when
            // _tint is null, and its encoding is left to tintAdapter.
            out.name("source")
            sourceAdapter.write(out, value._source)
            out.name("tint")
            tintAdapter.write(out, value._tint)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleExtendedTextStyle_TypeAdapter(private val gson: Gson) :
            TypeAdapter<ExtendedTextStyle>() {

        private val weightAdapter: TypeAdapter<Expressible<Int>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int>>)

        private val sizeAdapter: TypeAdapter<Expressible<Int>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int>>)

        private val lineHeightAdapter: TypeAdapter<Expressible<Int>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int>>)

        private val letterSpacingAdapter: TypeAdapter<Expressible<Double?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double?>>)

        override fun read(`in`: JsonReader): ExtendedTextStyle? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var weight: Expressible<Int>? = null
            var size: Expressible<Int>? = null
            var lineHeight: Expressible<Int>? = null
            var letterSpacing: Expressible<Double?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "weight" -> weight = weightAdapter.read(`in`)
                    "size" -> size = sizeAdapter.read(`in`)
                    "lineHeight" -> lineHeight = lineHeightAdapter.read(`in`)
                    "letterSpacing" -> letterSpacing = letterSpacingAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // weight, size and lineHeight are required and throw when absent or null.
            // letterSpacing is optional and stays null.
            return ExpressibleExtendedTextStyle(
                weight ?: throw IllegalArgumentException("Null or missing weight for com.eldevan.remote_ui.models.components.ExtendedTextStyle"),
                size ?: throw IllegalArgumentException("Null or missing size for com.eldevan.remote_ui.models.components.ExtendedTextStyle"),
                lineHeight ?: throw IllegalArgumentException("Null or missing lineHeight for com.eldevan.remote_ui.models.components.ExtendedTextStyle"),
                letterSpacing,
            )
        }

        override fun write(
            out: JsonWriter,
            value: ExtendedTextStyle?,
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleExtendedTextStyle can be written; other ExtendedTextStyle
            // implementations throw ClassCastException.
            value as ExpressibleExtendedTextStyle
            out.beginObject()
            out.name("weight")
            weightAdapter.write(out, value._weight)
            out.name("size")
            sizeAdapter.write(out, value._size)
            out.name("lineHeight")
            lineHeightAdapter.write(out, value._lineHeight)
            // letterSpacing is always named, even when _letterSpacing is null.
            out.name("letterSpacing")
            letterSpacingAdapter.write(out, value._letterSpacing)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleHeaderSticky_TypeAdapter(private val gson: Gson) : TypeAdapter<Header.Sticky>() {

        private val contentAdapter: TypeAdapter<Expressible<List<ComponentContainer>>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, ComponentContainer::class.java).type) as TypeToken<Expressible<List<ComponentContainer>>>)

        private val scrollingAdapter: TypeAdapter<Expressible<List<ComponentContainer>>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, ComponentContainer::class.java).type) as TypeToken<Expressible<List<ComponentContainer>>>)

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

            // Both fields are required. The check is only against null, so an empty list present
            // in the JSON passes.
            return ExpressibleHeaderSticky(
                content ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Header.Sticky"),
                scrolling ?: throw IllegalArgumentException("Null or missing scrolling for com.eldevan.remote_ui.models.components.Header.Sticky"),
            )
        }

        override fun write(
            out: JsonWriter,
            value: Header.Sticky?,
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleHeaderSticky can be written; other Header.Sticky implementations
            // throw ClassCastException.
            value as ExpressibleHeaderSticky
            out.beginObject()
            out.name("content")
            contentAdapter.write(out, value._content)
            out.name("scrolling")
            scrollingAdapter.write(out, value._scrolling)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleImage_TypeAdapter(private val gson: Gson) : TypeAdapter<Image>() {

        private val sourceAdapter: TypeAdapter<Expressible<Shared.Source>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Source::class.java) as TypeToken<Expressible<Shared.Source>>)

        private val tintAdapter: TypeAdapter<Expressible<String?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)

        override fun read(`in`: JsonReader): Image? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var source: Expressible<Shared.Source>? = null
            var tint: Expressible<String?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "source" -> source = sourceAdapter.read(`in`)
                    "tint" -> tint = tintAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // source is required. tint may be absent and stays null, as in the
            // Content.TopIllustration adapter.
            return ExpressibleImage(
                source ?: throw IllegalArgumentException("Null or missing source for com.eldevan.remote_ui.models.components.Image"),
                tint,
            )
        }

        override fun write(
            out: JsonWriter,
            value: Image?,
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleImage can be written; other Image implementations throw
            // ClassCastException.
            value as ExpressibleImage
            out.beginObject()
            out.name("source")
            sourceAdapter.write(out, value._source)
            out.name("tint")
            tintAdapter.write(out, value._tint)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleLegacyAccessoryImage_TypeAdapter(private val gson: Gson) : TypeAdapter<Legacy.AccessoryImage>() {

        /**
         * The wrapped Image is resolved through gson, so it goes through whatever adapter gson has
         * registered for Image.
         */
        private val valueAdapter: TypeAdapter<Expressible<Image>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image>>)

        override fun read(`in`: JsonReader): Legacy.AccessoryImage? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var value: Expressible<Image>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "value" -> value = valueAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // The single "value" key is required. An object with no "value", e.g. {}, throws
            // IllegalArgumentException.
            return ExpressibleLegacyAccessoryImage(
                value ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Legacy.AccessoryImage"),
            )
        }

        override fun write(
            out: JsonWriter,
            value: Legacy.AccessoryImage?,
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleLegacyAccessoryImage can be written; anything else throws
            // ClassCastException.
            value as ExpressibleLegacyAccessoryImage
            out.beginObject()
            out.name("value")
            valueAdapter.write(out, value._value)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleLegacyIcon_TypeAdapter(private val gson: Gson) : TypeAdapter<Legacy.Icon>() {

        private val imageAdapter: TypeAdapter<Expressible<Image>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image>>)

        private val sizeAdapter: TypeAdapter<Expressible<Legacy.Icon.Size>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Legacy.Icon.Size::class.java) as TypeToken<Expressible<Legacy.Icon.Size>>)

        override fun read(`in`: JsonReader): Legacy.Icon? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var image: Expressible<Image>? = null
            var size: Expressible<Legacy.Icon.Size>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "image" -> image = imageAdapter.read(`in`)
                    "size" -> size = sizeAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()

            // image and size are both required. Each throws IllegalArgumentException naming its
            // field.
            return ExpressibleLegacyIcon(
                image ?: throw IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.Legacy.Icon"),
                size ?: throw IllegalArgumentException("Null or missing size for com.eldevan.remote_ui.models.components.Legacy.Icon"),
            )
        }

        override fun write(
            out: JsonWriter,
            value: Legacy.Icon?,
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleLegacyIcon can be written; anything else throws ClassCastException.
            value as ExpressibleLegacyIcon
            out.beginObject()
            out.name("image")
            imageAdapter.write(out, value._image)
            out.name("size")
            sizeAdapter.write(out, value._size)
            out.endObject()
        }
    }

  /**
   * Reads and writes the single-key object {"value": ...} that backs
   * ExpressibleLegacyNavigationItemStyleStyleImage.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleLegacyNavigationItemStyleStyleImage_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Legacy.NavigationItem.Style.StyleImage?>() {
    /**
     * Looked up once per adapter instance, so each read and write reuses the same delegate instead
     * of asking gson again.
     */
    private val valueAdapter: TypeAdapter<Expressible<Image>>

    init {
      valueAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Image::class.java) as
            TypeToken<Expressible<Image>>
      ) as TypeAdapter<Expressible<Image>>)
    }

    /**
     * Returns null for a JSON null. Otherwise it expects an object whose only required key is
     * "value". Keys may come in any order.
     */
    public override fun read(reader: JsonReader): Legacy.NavigationItem.Style.StyleImage? {
      val peeked = reader.peek()
      // The null token must be consumed with nextNull so the reader moves past it. Just returning
      // would leave the stream positioned on the null.
      if (peeked === JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var value: Expressible<Image>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        val name = reader.nextName()
        // Unknown keys are skipped rather than rejected, so the payload can carry extra fields. If
        // "value" appears twice, the last one wins.
        when (name) {
          "value" -> value = valueAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // Throws IllegalArgumentException when "value" is absent, or when its adapter yields null,
      // for example {} or {"other": 1}.
      requireNotNull(value) {
          "Null or missing value for com.eldevan.remote_ui.models.components.Legacy.NavigationItem.Style.StyleImage"
          }
      return ExpressibleLegacyNavigationItemStyleStyleImage(value)
    }

    public override fun write(writer: JsonWriter, value: Legacy.NavigationItem.Style.StyleImage?):
        Unit {
      if (value == null) {
        writer.nullValue()
        return
      }

      // Only the expressible implementation can be written. Any other
      // Legacy.NavigationItem.Style.StyleImage fails here with ClassCastException before anything
      // is written.
      val expressibleValue = value as ExpressibleLegacyNavigationItemStyleStyleImage
      writer.beginObject()
      writer.name("value")
      valueAdapter.write(writer, expressibleValue._value)
      writer.endObject()
    }
  }

  /**
   * Same shape as the image adapter, with an Expressible<String> under "value".
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleLegacyNavigationItemStyleTitle_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Legacy.NavigationItem.Style.Title?>() {
    private val valueAdapter: TypeAdapter<Expressible<String>>

    init {
      valueAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, String::class.java) as
            TypeToken<Expressible<String>>
      ) as TypeAdapter<Expressible<String>>)
    }

    public override fun read(reader: JsonReader): Legacy.NavigationItem.Style.Title? {
      val peeked = reader.peek()
      if (peeked === JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var value: Expressible<String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        val name = reader.nextName()
        when (name) {
          "value" -> value = valueAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // Throws IllegalArgumentException when "value" is missing, or when its adapter yields null.
      requireNotNull(value) {
          "Null or missing value for com.eldevan.remote_ui.models.components.Legacy.NavigationItem.Style.Title"
          }
      return ExpressibleLegacyNavigationItemStyleTitle(value)
    }

    public override fun write(writer: JsonWriter, value: Legacy.NavigationItem.Style.Title?): Unit {
      if (value == null) {
        writer.nullValue()
        return
      }

      // Writing a non-expressible Title throws ClassCastException here.
      val expressibleValue = value as ExpressibleLegacyNavigationItemStyleTitle
      writer.beginObject()
      writer.name("value")
      valueAdapter.write(writer, expressibleValue._value)
      writer.endObject()
    }
  }

  /**
   * Both "action" and "style" are required. "action" is read through the Deferred adapter, "style"
   * through the Expressible adapter.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleLegacyNavigationItem_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Legacy.NavigationItem?>() {
    private val styleAdapter: TypeAdapter<Expressible<Legacy.NavigationItem.Style>>

    private val actionAdapter: TypeAdapter<Deferred<Action>>

    init {
      styleAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Legacy.NavigationItem.Style::class.java) as
            TypeToken<Expressible<Legacy.NavigationItem.Style>>
      ) as TypeAdapter<Expressible<Legacy.NavigationItem.Style>>)
      actionAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Deferred::class.java, Action::class.java) as
            TypeToken<Deferred<Action>>
      ) as TypeAdapter<Deferred<Action>>)
    }

    public override fun read(reader: JsonReader): Legacy.NavigationItem? {
      val peeked = reader.peek()
      if (peeked === JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var action: Deferred<Action>? = null
      var style: Expressible<Legacy.NavigationItem.Style>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        val name = reader.nextName()
        when (name) {
          "action" -> action = actionAdapter.read(reader)
          "style" -> style = styleAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // Action is checked before style. When both are missing, the exception message names action.
      requireNotNull(action) {
          "Null or missing action for com.eldevan.remote_ui.models.components.Legacy.NavigationItem"
          }
      requireNotNull(style) {
          "Null or missing style for com.eldevan.remote_ui.models.components.Legacy.NavigationItem"
          }
      return ExpressibleLegacyNavigationItem(action, style)
    }

    public override fun write(writer: JsonWriter, value: Legacy.NavigationItem?): Unit {
      if (value == null) {
        writer.nullValue()
        return
      }

      // Keys are always written as "action" then "style". Reading accepts them in either order.
      val expressibleValue = value as ExpressibleLegacyNavigationItem
      writer.beginObject()
      writer.name("action")
      actionAdapter.write(writer, expressibleValue.action)
      writer.name("style")
      styleAdapter.write(writer, expressibleValue._style)
      writer.endObject()
    }
  }

  /**
   * Both "image" and "style" are required. Neither key has a default.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleLegacyRowIllustration_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Legacy.RowIllustration?>() {
    private val imageAdapter: TypeAdapter<Expressible<Image>>

    private val styleAdapter: TypeAdapter<Expressible<Legacy.RowIllustration.Style>>

    init {
      imageAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Image::class.java) as
            TypeToken<Expressible<Image>>
      ) as TypeAdapter<Expressible<Image>>)
      styleAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Legacy.RowIllustration.Style::class.java) as
            TypeToken<Expressible<Legacy.RowIllustration.Style>>
      ) as TypeAdapter<Expressible<Legacy.RowIllustration.Style>>)
    }

    public override fun read(reader: JsonReader): Legacy.RowIllustration? {
      val peeked = reader.peek()
      if (peeked === JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      var image: Expressible<Image>? = null
      var style: Expressible<Legacy.RowIllustration.Style>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        val name = reader.nextName()
        when (name) {
          "image" -> image = imageAdapter.read(reader)
          "style" -> style = styleAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // Image is checked first. An object with neither key reports the missing image.
      requireNotNull(image) {
          "Null or missing image for com.eldevan.remote_ui.models.components.Legacy.RowIllustration"
          }
      requireNotNull(style) {
          "Null or missing style for com.eldevan.remote_ui.models.components.Legacy.RowIllustration"
          }
      return ExpressibleLegacyRowIllustration(image, style)
    }

    public override fun write(writer: JsonWriter, value: Legacy.RowIllustration?): Unit {
      if (value == null) {
        writer.nullValue()
        return
      }

      val expressibleValue = value as ExpressibleLegacyRowIllustration
      writer.beginObject()
      writer.name("image")
      imageAdapter.write(writer, expressibleValue._image)
      writer.name("style")
      styleAdapter.write(writer, expressibleValue._style)
      writer.endObject()
    }
  }

  /**
   * Unlike the other adapters here, every side of the margin is optional.
   */
  public class com_eldevan_remote_ui_models_components_ExpressibleMargin_TypeAdapter(
    private val gson: Gson,
  ) : TypeAdapter<Margin?>() {
    private val leadingAdapter: TypeAdapter<Expressible<Int?>>

    private val trailingAdapter: TypeAdapter<Expressible<Int?>>

    private val topAdapter: TypeAdapter<Expressible<Int?>>

    private val bottomAdapter: TypeAdapter<Expressible<Int?>>

    init {
      // Integer::class.java is passed rather than Int because a generic type argument must be the
      // boxed type. All four sides resolve to the same Expressible<Int?> adapter type.
      leadingAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as
            TypeToken<Expressible<Int?>>
      ) as TypeAdapter<Expressible<Int?>>)
      trailingAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as
            TypeToken<Expressible<Int?>>
      ) as TypeAdapter<Expressible<Int?>>)
      topAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as
            TypeToken<Expressible<Int?>>
      ) as TypeAdapter<Expressible<Int?>>)
      bottomAdapter = (gson.getAdapter(
        TypeToken.getParameterized(Expressible::class.java, Integer::class.java) as
            TypeToken<Expressible<Int?>>
      ) as TypeAdapter<Expressible<Int?>>)
    }

    public override fun read(reader: JsonReader): Margin? {
      val peeked = reader.peek()
      if (peeked === JsonToken.NULL) {
        reader.nextNull()
        return null
      }
      // A side that never appears stays null. For example {"top": 8} yields leading, trailing and
      // bottom as null.
      var leading: Expressible<Int?>? = null
      var trailing: Expressible<Int?>? = null
      var top: Expressible<Int?>? = null
      var bottom: Expressible<Int?>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        val name = reader.nextName()
        when (name) {
          "leading" -> leading = leadingAdapter.read(reader)
          "trailing" -> trailing = trailingAdapter.read(reader)
          "top" -> top = topAdapter.read(reader)
          "bottom" -> bottom = bottomAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      // No requireNotNull here, so {} is accepted and produces a margin with all four sides null.
      return ExpressibleMargin(leading, trailing, top, bottom)
    }

    public override fun write(writer: JsonWriter, value: Margin?): Unit {
      if (value == null) {
        writer.nullValue()
        return
      }

      // All four keys are always written, in the order leading, trailing, top, bottom, even when a
      // side is null.
      val expressibleValue = value as ExpressibleMargin
      writer.beginObject()
      writer.name("leading")
      leadingAdapter.write(writer, expressibleValue._leading)
      writer.name("trailing")
      trailingAdapter.write(writer, expressibleValue._trailing)
      writer.name("top")
      topAdapter.write(writer, expressibleValue._top)
      writer.name("bottom")
      bottomAdapter.write(writer, expressibleValue._bottom)
      writer.endObject()
    }
  }

    class com_eldevan_remote_ui_models_components_ExpressibleMaskRoundedCorners_TypeAdapter(gson: Gson) :
        TypeAdapter<Mask.RoundedCorners>() {
        private val topLeadingAdapter: TypeAdapter<Expressible<Int?>> = gson.run {
            val parameterizedTypeToken =
                TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<Int?>>)
        }
        private val topTrailingAdapter: TypeAdapter<Expressible<Int?>> = gson.run {
            val parameterizedTypeToken =
                TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<Int?>>)
        }
        private val bottomTrailingAdapter: TypeAdapter<Expressible<Int?>> = gson.run {
            val parameterizedTypeToken =
                TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<Int?>>)
        }
        private val bottomLeadingAdapter: TypeAdapter<Expressible<Int?>> = gson.run {
            val parameterizedTypeToken =
                TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<Int?>>)
        }
        /**
         * Every corner key is always written, even for a null corner. What follows that key for a
         * null value is up to the nested adapter.
         */
        override fun write(out: JsonWriter, value: Mask.RoundedCorners?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val corners = value as ExpressibleMaskRoundedCorners

            out.beginObject()

            out.name("topLeading")
            topLeadingAdapter.write(out, corners._topLeading)

            out.name("topTrailing")
            topTrailingAdapter.write(out, corners._topTrailing)

            out.name("bottomTrailing")
            bottomTrailingAdapter.write(out, corners._bottomTrailing)

            out.name("bottomLeading")
            bottomLeadingAdapter.write(out, corners._bottomLeading)

            out.endObject()
        }
        override fun read(`in`: JsonReader): Mask.RoundedCorners? = `in`.run {
            if (peek() == JsonToken.NULL) {
                nextNull()
                return null
            }

            var _topLeading: Expressible<Int?>? = null
            var _topTrailing: Expressible<Int?>? = null
            var _bottomTrailing: Expressible<Int?>? = null
            var _bottomLeading: Expressible<Int?>? = null
            beginObject()
            while (hasNext()) {
                when (nextName()) {
                    "topLeading" -> _topLeading = topLeadingAdapter.read(this)
                    "topTrailing" -> _topTrailing = topTrailingAdapter.read(this)
                    "bottomTrailing" -> _bottomTrailing =
                        bottomTrailingAdapter.read(this)
                    "bottomLeading" -> _bottomLeading = bottomLeadingAdapter.read(this)
                    else -> skipValue()
                }
            }
            endObject()

            // All four corners are optional on read. An empty object gives a RoundedCorners with
            // every corner null, and no exception is thrown.
            ExpressibleMaskRoundedCorners(
                _topLeading = _topLeading,
                _topTrailing = _topTrailing,
                _bottomTrailing = _bottomTrailing,
                _bottomLeading = _bottomLeading,
            )
        }
    }

    /**
     * Each field gets its own adapter from the Gson instance passed in at construction. The write
     * order below fixes the key order in the output. Read does not depend on that order.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleMaskRounded_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Mask.Rounded>() {
        /**
         * The nested adapter is looked up once, when this adapter is built, and reused for every
         * read and write. The Gson instance must already be able to supply adapters for
         * Expressible at that point.
         */
        private val radiusAdapter: TypeAdapter<Expressible<Int>> = gson.run {
            val parameterizedTypeToken =
                TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType)
            // getParameterized returns an untyped TypeToken, so this cast is unchecked. It holds
            // only while the token arguments above match the declared field type.
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<Int>>)
        }
        override fun write(out: JsonWriter, value: Mask.Rounded?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // The cast only works for ExpressibleMaskRounded. Any other Mask.Rounded
            // implementation throws ClassCastException here, before any output is written.
            val rounded = value as ExpressibleMaskRounded

            out.beginObject()

            out.name("radius")
            radiusAdapter.write(out, rounded._radius)

            out.endObject()
        }
        override fun read(`in`: JsonReader): Mask.Rounded? = `in`.run {
            // A JSON null is consumed with nextNull so the reader moves past it. Without that, the
            // enclosing array or object could not continue parsing.
            if (peek() == JsonToken.NULL) {
                nextNull()
                return null
            }

            var _radius: Expressible<Int>? = null
            // beginObject throws if the next token is not an object. Any other JSON shape is
            // rejected instead of being skipped.
            beginObject()
            // Keys may come in any order. Unknown keys are skipped, so payloads with extra fields
            // still parse. If a key repeats, the last value wins.
            while (hasNext()) {
                when (nextName()) {
                    "radius" -> _radius = radiusAdapter.read(this)
                    else -> skipValue()
                }
            }
            endObject()

            // Required fields are checked only after the whole object has been consumed. A missing
            // radius, or one the nested adapter read as null, throws IllegalArgumentException.
            ExpressibleMaskRounded(
                _radius = _radius ?: throw IllegalArgumentException("Null or missing radius for com.eldevan.remote_ui.models.components.Mask.Rounded"),
            )
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleMaskSvg_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Mask.Svg>() {
        private val valueAdapter: TypeAdapter<Expressible<String>> = gson.run {
            val parameterizedTypeToken =
                TypeToken.getParameterized(Expressible::class.java, String::class.java)
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<String>>)
        }
        /**
         * write casts to ExpressibleMaskSvg, so only that implementation can be serialized. Any
         * other Mask.Svg throws ClassCastException.
         */
        override fun write(out: JsonWriter, value: Mask.Svg?) {
            if (value == null) {
                out.nullValue()
                return
            }
            val svg = value as ExpressibleMaskSvg

            out.beginObject()

            out.name("value")
            valueAdapter.write(out, svg._value)

            out.endObject()
        }
        override fun read(`in`: JsonReader): Mask.Svg? = `in`.run {
            if (peek() == JsonToken.NULL) {
                nextNull()
                return null
            }

            var _value: Expressible<String>? = null
            beginObject()
            while (hasNext()) {
                when (nextName()) {
                    "value" -> _value = valueAdapter.read(this)
                    else -> skipValue()
                }
            }
            endObject()

            // value is the only field and it is required. An empty object or {"value": null}
            // throws.
            ExpressibleMaskSvg(
                _value = _value ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Mask.Svg"),
            )
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendar_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Content.Calendar?>() {

        /**
         * Every field adapter is resolved from the Gson instance once, when this adapter is built.
         * It is then reused for each read and write.
         */
        private val navigationAdapter: TypeAdapter<Expressible<Screen.Navigation?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Screen.Navigation::class.java) as TypeToken<Expressible<Screen.Navigation?>>)
        private val headerAdapter: TypeAdapter<Expressible<Header?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Header::class.java) as TypeToken<Expressible<Header?>>)
        private val selectionAdapter: TypeAdapter<Expressible<Screen.Content.Calendar.Selection>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Screen.Content.Calendar.Selection::class.java) as TypeToken<Expressible<Screen.Content.Calendar.Selection>>)
        /**
         * getParameterized returns an untyped TypeToken, so the cast is unchecked. The nullable
         * markers in the declared type do not exist at runtime, so Map<LocalDate, String>? asks
         * Gson for the same adapter as Map<LocalDate, String>.
         */
        private val colorsAdapter: TypeAdapter<Expressible<Map<LocalDate, String>?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Map::class.java, LocalDate::class.java, String::class.java).getType()) as TypeToken<Expressible<Map<LocalDate, String>?>>)
        private val iconsAdapter: TypeAdapter<Expressible<Map<LocalDate, Image>?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Map::class.java, LocalDate::class.java, Image::class.java).getType()) as TypeToken<Expressible<Map<LocalDate, Image>?>>)
        private val footerAdapter: TypeAdapter<Expressible<Screen.Footer?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Screen.Footer::class.java) as TypeToken<Expressible<Screen.Footer?>>)
        private val tooltipAdapter: TypeAdapter<Expressible<Screen.Content.Calendar.DayTooltip?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Screen.Content.Calendar.DayTooltip::class.java) as TypeToken<Expressible<Screen.Content.Calendar.DayTooltip?>>)
        private val dayStyleAdapter: TypeAdapter<Expressible<Screen.Content.Calendar.DayStyle?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Screen.Content.Calendar.DayStyle::class.java) as TypeToken<Expressible<Screen.Content.Calendar.DayStyle?>>)
        private val contentIdAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        private val trackingPropertiesAdapter: TypeAdapter<Expressible<ImmutableJsonObject?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, ImmutableJsonObject::class.java) as TypeToken<Expressible<ImmutableJsonObject?>>)

        /**
         * Fields are always written in this fixed order. Nullable fields are handed to their
         * adapters as they are, so what appears for them depends on those adapters and the
         * writer's null settings.
         */
        override fun write(out: JsonWriter, value: Screen.Content.Calendar?) {
            if (value == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            out.name("navigation")
            // The cast means any Screen.Content.Calendar that is not an
            // ExpressibleScreenContentCalendar fails here with ClassCastException, after
            // beginObject and the "navigation" name have already been written.
            navigationAdapter.write(out, (value as ExpressibleScreenContentCalendar)._navigation)

            out.name("header")
            headerAdapter.write(out, value._header)

            out.name("selection")
            selectionAdapter.write(out, value._selection)

            out.name("colors")
            colorsAdapter.write(out, value._colors)

            out.name("icons")
            iconsAdapter.write(out, value._icons)

            out.name("footer")
            footerAdapter.write(out, value._footer)

            out.name("tooltip")
            tooltipAdapter.write(out, value._tooltip)

            out.name("dayStyle")
            dayStyleAdapter.write(out, value._dayStyle)

            out.name("contentId")
            contentIdAdapter.write(out, value._contentId)

            out.name("trackingProperties")
            trackingPropertiesAdapter.write(out, value._trackingProperties)

            out.endObject()
        }

        /**
         * JSON null yields a null Calendar. Keys may come in any order. An unknown key is skipped
         * with its whole value. If a key repeats, its last value wins.
         */
        override fun read(`in`: JsonReader): Screen.Content.Calendar? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var navigation: com.eldevan.remote_ui.expressions.Expressible<Screen.Navigation?>? = null
            var header: com.eldevan.remote_ui.expressions.Expressible<Header?>? = null
            var selection: com.eldevan.remote_ui.expressions.Expressible<Screen.Content.Calendar.Selection>? = null
            var colors: com.eldevan.remote_ui.expressions.Expressible<Map<LocalDate, String>?>? = null
            var icons: com.eldevan.remote_ui.expressions.Expressible<Map<LocalDate, Image>?>? = null
            var footer: com.eldevan.remote_ui.expressions.Expressible<Screen.Footer?>? = null
            var tooltip: com.eldevan.remote_ui.expressions.Expressible<Screen.Content.Calendar.DayTooltip?>? = null
            var dayStyle: com.eldevan.remote_ui.expressions.Expressible<Screen.Content.Calendar.DayStyle?>? = null
            var contentId: com.eldevan.remote_ui.expressions.Expressible<String?>? = null
            var trackingProperties: com.eldevan.remote_ui.expressions.Expressible<ImmutableJsonObject?>? = null
            // hasNext is false at the closing brace, so an empty object leaves every field null.
            // For Calendar that then fails the selection check.
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "navigation" -> navigation = navigationAdapter.read(`in`)
                    "header" -> header = headerAdapter.read(`in`)
                    "selection" -> selection = selectionAdapter.read(`in`)
                    "colors" -> colors = colorsAdapter.read(`in`)
                    "icons" -> icons = iconsAdapter.read(`in`)
                    "footer" -> footer = footerAdapter.read(`in`)
                    "tooltip" -> tooltip = tooltipAdapter.read(`in`)
                    "dayStyle" -> dayStyle = dayStyleAdapter.read(`in`)
                    "contentId" -> contentId = contentIdAdapter.read(`in`)
                    "trackingProperties" -> trackingProperties = trackingPropertiesAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // A missing "selection" key and a value that its adapter reads as null both end up
            // here. The check runs after endObject, so the reader has already consumed the whole
            // object when this throws.
            if (selection == null) throw IllegalArgumentException("Null or missing selection for com.eldevan.remote_ui.models.components.Screen.Content.Calendar")
            // Every field except selection may stay null here when its key was absent.
            return ExpressibleScreenContentCalendar(navigation, header, selection, colors, icons, footer, tooltip, dayStyle, contentId, trackingProperties)
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendarDayTooltip_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Screen.Content.Calendar.DayTooltip>() {
        private val dateAdapter: TypeAdapter<Expressible<LocalDate>> = gson.run {
            val parameterizedTypeToken =
                TypeToken.getParameterized(Expressible::class.java, LocalDate::class.java)
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<LocalDate>>)
        }
        private val textAdapter: TypeAdapter<Expressible<String>> = gson.run {
            val parameterizedTypeToken =
                TypeToken.getParameterized(Expressible::class.java, String::class.java)
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<String>>)
        }
        /**
         * The token nests three levels, Expressible<List<Deferred<Action>>>. Each level has to be
         * spelled out, because a raw List would lose the element type and Gson would fall back to
         * its default handling.
         */
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.run {
            val parameterizedTypeToken = TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(
                    List::class.java,
                    TypeToken.getParameterized(Deferred::class.java, Action::class.java).type,
                ).type,
            )
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<List<Deferred<Action>>>>)
        }
        override fun write(
            out: JsonWriter,
            value: Screen.Content.Calendar.DayTooltip?,
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            val tooltip = value as ExpressibleScreenContentCalendarDayTooltip

            out.beginObject()

            out.name("date")
            dateAdapter.write(out, tooltip._date)

            out.name("text")
            textAdapter.write(out, tooltip._text)

            out.name("action")
            actionAdapter.write(out, tooltip._action)

            out.endObject()
        }
        override fun read(`in`: JsonReader): Screen.Content.Calendar.DayTooltip? = `in`.run {
            if (peek() == JsonToken.NULL) {
                nextNull()
                return null
            }

            var _date: Expressible<LocalDate>? = null
            var _text: Expressible<String>? = null
            var _action: Expressible<List<Deferred<Action>>>? = null
            beginObject()
            while (hasNext()) {
                when (nextName()) {
                    "date" -> _date = dateAdapter.read(this)
                    "text" -> _text = textAdapter.read(this)
                    "action" -> _action = actionAdapter.read(this)
                    else -> skipValue()
                }
            }
            endObject()

            // date, text and action are all required. A tooltip object missing any of them fails
            // the whole read, and through the calendar adapter it fails the calendar too.
            ExpressibleScreenContentCalendarDayTooltip(
                _date = _date
                    ?: throw IllegalArgumentException("Null or missing date for com.eldevan.remote_ui.models.components.Screen.Content.Calendar.DayTooltip"),
                _text = _text
                    ?: throw IllegalArgumentException("Null or missing text for com.eldevan.remote_ui.models.components.Screen.Content.Calendar.DayTooltip"),
                _action = _action
                    ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Screen.Content.Calendar.DayTooltip"),
            )
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendarSelectionDay_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Screen.Content.Calendar.Selection.Day>() {
        /**
         * The token is built from LocalDate exactly as in the tooltip adapter. The nullable
         * LocalDate? exists only in the Kotlin cast, so the runtime type and the resolved adapter
         * are the same.
         */
        private val dateAdapter: TypeAdapter<Expressible<LocalDate?>> = gson.run {
            val parameterizedTypeToken =
                TypeToken.getParameterized(Expressible::class.java, LocalDate::class.java)
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<LocalDate?>>)
        }
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.run {
            val parameterizedTypeToken = TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(
                    List::class.java,
                    TypeToken.getParameterized(Deferred::class.java, Action::class.java).type,
                ).type,
            )
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<List<Deferred<Action>>>>)
        }
        override fun write(
            out: JsonWriter,
            value: Screen.Content.Calendar.Selection.Day?,
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Casting to ExpressibleScreenContentCalendarSelectionDay means any other Day
            // implementation throws ClassCastException here.
            val day = value as ExpressibleScreenContentCalendarSelectionDay

            out.beginObject()

            out.name("date")
            dateAdapter.write(out, day._date)

            out.name("action")
            actionAdapter.write(out, day._action)

            out.endObject()
        }
        override fun read(`in`: JsonReader): Screen.Content.Calendar.Selection.Day? = `in`.run {
            if (peek() == JsonToken.NULL) {
                nextNull()
                return null
            }

            var _date: Expressible<LocalDate?>? = null
            var _action: Expressible<List<Deferred<Action>>>? = null
            beginObject()
            while (hasNext()) {
                when (nextName()) {
                    "date" -> _date = dateAdapter.read(this)
                    "action" -> _action = actionAdapter.read(this)
                    else -> skipValue()
                }
            }
            endObject()

            // date is optional here, but action is required. A day with no date still parses,
            // while a day with no action throws.
            ExpressibleScreenContentCalendarSelectionDay(
                _date = _date,
                _action = _action
                    ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Day"),
            )
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentCalendarSelectionRange_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Screen.Content.Calendar.Selection.Range>() {
        /**
         * start and end each hold a whole Selection.Day, so reading a range goes back through Gson
         * for the Day adapter. Day rules then apply to both ends: the action is required and the
         * date is optional.
         */
        private val startAdapter: TypeAdapter<Expressible<Screen.Content.Calendar.Selection.Day>> = gson.run {
            val parameterizedTypeToken = TypeToken.getParameterized(
                Expressible::class.java,
                Screen.Content.Calendar.Selection.Day::class.java,
            )
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<Screen.Content.Calendar.Selection.Day>>)
        }
        private val endAdapter: TypeAdapter<Expressible<Screen.Content.Calendar.Selection.Day>> = gson.run {
            val parameterizedTypeToken = TypeToken.getParameterized(
                Expressible::class.java,
                Screen.Content.Calendar.Selection.Day::class.java,
            )
            getAdapter(parameterizedTypeToken as TypeToken<Expressible<Screen.Content.Calendar.Selection.Day>>)
        }
        override fun write(
            out: JsonWriter,
            value: Screen.Content.Calendar.Selection.Range?,
        ) {
            if (value == null) {
                out.nullValue()
                return
            }
            val range = value as ExpressibleScreenContentCalendarSelectionRange

            out.beginObject()

            out.name("start")
            startAdapter.write(out, range._start)

            out.name("end")
            endAdapter.write(out, range._end)

            out.endObject()
        }
        override fun read(`in`: JsonReader): Screen.Content.Calendar.Selection.Range? = `in`.run {
            if (peek() == JsonToken.NULL) {
                nextNull()
                return null
            }

            var _start: Expressible<Screen.Content.Calendar.Selection.Day>? = null
            var _end: Expressible<Screen.Content.Calendar.Selection.Day>? = null
            beginObject()
            while (hasNext()) {
                when (nextName()) {
                    "start" -> _start = startAdapter.read(this)
                    "end" -> _end = endAdapter.read(this)
                    else -> skipValue()
                }
            }
            endObject()

            // Both ends are required. Nothing here compares start with end, so their order is not
            // checked.
            ExpressibleScreenContentCalendarSelectionRange(
                _start = _start
                    ?: throw IllegalArgumentException("Null or missing start for com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Range"),
                _end = _end
                    ?: throw IllegalArgumentException("Null or missing end for com.eldevan.remote_ui.models.components.Screen.Content.Calendar.Selection.Range"),
            )
        }
    }

    /**
     * Adapter for ImageGalleryScreen. imageGallery is the only required key.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentImageGalleryScreen_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Content.ImageGalleryScreen?>() {

        private val imageGalleryAdapter: TypeAdapter<Expressible<Component.Primary.ImageGallery>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.ImageGallery::class.java) as TypeToken<Expressible<Component.Primary.ImageGallery>>)
        private val footerAdapter: TypeAdapter<Expressible<Screen.Footer?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Screen.Footer::class.java) as TypeToken<Expressible<Screen.Footer?>>)
        private val contentIdAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        private val trackingPropertiesAdapter: TypeAdapter<Expressible<ImmutableJsonObject?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, ImmutableJsonObject::class.java) as TypeToken<Expressible<ImmutableJsonObject?>>)

        override fun write(out: JsonWriter, value: Screen.Content.ImageGalleryScreen?) {
            if (value == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            out.name("imageGallery")
            // Any ImageGalleryScreen that is not an ExpressibleScreenContentImageGalleryScreen
            // throws ClassCastException at this cast.
            imageGalleryAdapter.write(out, (value as ExpressibleScreenContentImageGalleryScreen)._imageGallery)

            out.name("footer")
            footerAdapter.write(out, value._footer)

            out.name("contentId")
            contentIdAdapter.write(out, value._contentId)

            out.name("trackingProperties")
            trackingPropertiesAdapter.write(out, value._trackingProperties)

            out.endObject()
        }

        /**
         * JSON null yields null. Unknown keys are skipped, and the last of any duplicate keys
         * wins.
         */
        override fun read(`in`: JsonReader): Screen.Content.ImageGalleryScreen? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var imageGallery: com.eldevan.remote_ui.expressions.Expressible<Component.Primary.ImageGallery>? = null
            var footer: com.eldevan.remote_ui.expressions.Expressible<Screen.Footer?>? = null
            var contentId: com.eldevan.remote_ui.expressions.Expressible<String?>? = null
            var trackingProperties: com.eldevan.remote_ui.expressions.Expressible<ImmutableJsonObject?>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "imageGallery" -> imageGallery = imageGalleryAdapter.read(`in`)
                    "footer" -> footer = footerAdapter.read(`in`)
                    "contentId" -> contentId = contentIdAdapter.read(`in`)
                    "trackingProperties" -> trackingProperties = trackingPropertiesAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Both an absent "imageGallery" key and a value its adapter reads as null are
            // rejected. The other three fields may stay null.
            if (imageGallery == null) throw IllegalArgumentException("Null or missing imageGallery for com.eldevan.remote_ui.models.components.Screen.Content.ImageGalleryScreen")
            return ExpressibleScreenContentImageGalleryScreen(imageGallery, footer, contentId, trackingProperties)
        }
    }

    /**
     * Adapter for MapInfo.Detail. The object holds only "marker", and that key is required.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentMapScreenMapInfoDetail_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Content.MapScreen.MapInfo.Detail?>() {

        private val markerAdapter: TypeAdapter<Expressible<Screen.Content.MapScreen.Marker>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Screen.Content.MapScreen.Marker::class.java) as TypeToken<Expressible<Screen.Content.MapScreen.Marker>>)

        override fun write(out: JsonWriter, value: Screen.Content.MapScreen.MapInfo.Detail?) {
            if (value == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            out.name("marker")
            // The cast limits writes to ExpressibleScreenContentMapScreenMapInfoDetail. Any other
            // Detail throws ClassCastException.
            markerAdapter.write(out, (value as ExpressibleScreenContentMapScreenMapInfoDetail)._marker)

            out.endObject()
        }

        /**
         * Extra keys are skipped, so {"marker": …, "x": 1} still reads. An empty object fails the
         * marker check below.
         */
        override fun read(`in`: JsonReader): Screen.Content.MapScreen.MapInfo.Detail? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            var marker: com.eldevan.remote_ui.expressions.Expressible<Screen.Content.MapScreen.Marker>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "marker" -> marker = markerAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // This throws after the object is fully consumed, so the reader is left positioned
            // past it.
            if (marker == null) throw IllegalArgumentException("Null or missing marker for com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.MapInfo.Detail")
            return ExpressibleScreenContentMapScreenMapInfoDetail(marker)
        }
    }

    /**
     * A [TypeAdapter] for [Screen.Content.MapScreen.MapInfo.Listed] which has all its values wrapped inside an [Expressible].
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentMapScreenMapInfoListed_TypeAdapter(
        private val gson: Gson
    ) :
        TypeAdapter<Screen.Content.MapScreen.MapInfo.Listed>() {

        private val selectedMarkerCodeAdapter: TypeAdapter<Expressible<String?>>

        private val markersAdapter: TypeAdapter<Expressible<List<Screen.Content.MapScreen.Marker>>>

        private val contentAdapter: TypeAdapter<Expressible<List<Screen.Section>>>

        /**
         * The field adapters are resolved once, when this adapter is built, so read and write do
         * no type lookup. The TypeToken casts are unchecked. Kotlin nullability is not part of the
         * Java type, so the token for Expressible<String?> is the same as the one for
         * Expressible<String>.
         */
        init {
            selectedMarkerCodeAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                String::class.java
            ) as TypeToken<Expressible<String?>>).let {
                gson.getAdapter(
                    it
                )
            }
            markersAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(List::class.java, Screen.Content.MapScreen.Marker::class.java).type
            ) as TypeToken<Expressible<List<Screen.Content.MapScreen.Marker>>>).let {
                gson.getAdapter(
                    it
                )
            }
            contentAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(List::class.java, Screen.Section::class.java).type
            ) as TypeToken<Expressible<List<Screen.Section>>>).let {
                gson.getAdapter(
                    it
                )
            }
        }

        /**
         * A JSON null is consumed with nextNull() so the reader moves past it, and it yields a
         * null model. Keys may arrive in any order. If a key repeats, the later value replaces the
         * earlier one. Unknown keys are skipped, so extra fields in a payload do not fail the
         * parse.
         */
        override fun read(`in`: JsonReader): Screen.Content.MapScreen.MapInfo.Listed? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var selectedMarkerCode: Expressible<String?>? = null
            var markers: Expressible<List<Screen.Content.MapScreen.Marker>>? = null
            var content: Expressible<List<Screen.Section>>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "selectedMarkerCode" -> selectedMarkerCode =
                        selectedMarkerCodeAdapter.read(`in`)
                    "markers" -> markers = markersAdapter.read(`in`)
                    "content" -> content = contentAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // The required-field checks run only after endObject(), so the whole object is
            // consumed first. A key counts as missing when it is absent or when its adapter
            // returned null. selectedMarkerCode is optional and may stay null.
            if (markers == null) {
                throw IllegalArgumentException("Null or missing markers for com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.MapInfo.Listed")
            }
            if (content == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.MapInfo.Listed")
            }
            return ExpressibleScreenContentMapScreenMapInfoListed(
                selectedMarkerCode,
                markers,
                content
            )
        }

        /**
         * The model must be an ExpressibleScreenContentMapScreenMapInfoListed. Any other
         * implementation of Listed fails the cast with a ClassCastException. Keys are always
         * written in this fixed order, whatever order they were read in.
         */
        override fun write(out: JsonWriter, listed: Screen.Content.MapScreen.MapInfo.Listed?) {
            if (listed == null) {
                out.nullValue()
                return
            }
            (listed as ExpressibleScreenContentMapScreenMapInfoListed).let {
                out.beginObject()
                out.name("selectedMarkerCode")
                selectedMarkerCodeAdapter.write(out, it._selectedMarkerCode)
                out.name("markers")
                markersAdapter.write(out, it._markers)
                out.name("content")
                contentAdapter.write(out, it._content)
                out.endObject()
            }
        }
    }

    /**
     * A [TypeAdapter] for [Screen.Content.MapScreen.Marker.Coordinates] which has all its values wrapped inside an [Expressible].
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentMapScreenMarkerCoordinates_TypeAdapter(
        private val gson: Gson
    ) :
        TypeAdapter<Screen.Content.MapScreen.Marker.Coordinates>() {

        private val latAdapter: TypeAdapter<Expressible<Double>>

        private val lonAdapter: TypeAdapter<Expressible<Double>>

        init {
            // javaObjectType gives the boxed java.lang.Double. Double::class.java would be the
            // primitive double, which cannot stand as a generic type argument.
            latAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                Double::class.javaObjectType
            ) as TypeToken<Expressible<Double>>).let {
                gson.getAdapter(
                    it
                )
            }
            lonAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                Double::class.javaObjectType
            ) as TypeToken<Expressible<Double>>).let {
                gson.getAdapter(
                    it
                )
            }
        }

        /**
         * Returns null for a JSON null. Otherwise it reads a JSON object with "lat" and "lon" keys
         * and ignores any other keys.
         */
        override fun read(`in`: JsonReader): Screen.Content.MapScreen.Marker.Coordinates? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var lat: Expressible<Double>? = null
            var lon: Expressible<Double>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "lat" -> lat = latAdapter.read(`in`)
                    "lon" -> lon = lonAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Both lat and lon are required. A missing one is reported by name after the whole
            // object has been read.
            if (lat == null) {
                throw IllegalArgumentException("Null or missing lat for com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.Marker.Coordinates")
            }
            if (lon == null) {
                throw IllegalArgumentException("Null or missing lon for com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.Marker.Coordinates")
            }
            return ExpressibleScreenContentMapScreenMarkerCoordinates(lat, lon)
        }

        /**
         * The value must be an ExpressibleScreenContentMapScreenMarkerCoordinates, or the cast
         * throws a ClassCastException. Output always has "lat" then "lon".
         */
        override fun write(
            out: JsonWriter,
            coordinates: Screen.Content.MapScreen.Marker.Coordinates?
        ) {
            if (coordinates == null) {
                out.nullValue()
                return
            }
            (coordinates as ExpressibleScreenContentMapScreenMarkerCoordinates).let {
                out.beginObject()
                out.name("lat")
                latAdapter.write(out, it._lat)
                out.name("lon")
                lonAdapter.write(out, it._lon)
                out.endObject()
            }
        }
    }

    /**
     * A [TypeAdapter] for [Screen.Content.MapScreen.Marker.Style.Badge] which has all its values wrapped inside an [Expressible].
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentMapScreenMarkerStyleBadge_TypeAdapter(
        private val gson: Gson
    ) :
        TypeAdapter<Screen.Content.MapScreen.Marker.Style.Badge>() {

        private val textAdapter: TypeAdapter<Expressible<String>>

        init {
            textAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                String::class.java
            ) as TypeToken<Expressible<String>>).let {
                gson.getAdapter(
                    it
                )
            }
        }

        /**
         * Returns null for a JSON null. Only "text" is read, and any other key is skipped.
         */
        override fun read(`in`: JsonReader): Screen.Content.MapScreen.Marker.Style.Badge? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var text: Expressible<String>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "text" -> text = textAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Text is the only field and it is required, so an empty object {} is rejected here.
            if (text == null) {
                throw IllegalArgumentException("Null or missing text for com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.Marker.Style.Badge")
            }
            return ExpressibleScreenContentMapScreenMarkerStyleBadge(text)
        }

        /**
         * The value must be an ExpressibleScreenContentMapScreenMarkerStyleBadge, or the cast
         * throws a ClassCastException.
         */
        override fun write(
            out: JsonWriter,
            badge: Screen.Content.MapScreen.Marker.Style.Badge?
        ) {
            if (badge == null) {
                out.nullValue()
                return
            }
            (badge as ExpressibleScreenContentMapScreenMarkerStyleBadge).let {
                out.beginObject()
                out.name("text")
                textAdapter.write(out, it._text)
                out.endObject()
            }
        }
    }

    /**
     * A [TypeAdapter] for [Screen.Content.MapScreen.Marker] which has all its values wrapped inside an [Expressible].
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentMapScreenMarker_TypeAdapter(
        private val gson: Gson
    ) :
        TypeAdapter<Screen.Content.MapScreen.Marker>() {

        private val identifierAdapter: TypeAdapter<Expressible<String>>

        private val coordinatesAdapter: TypeAdapter<Expressible<Screen.Content.MapScreen.Marker.Coordinates>>

        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>

        private val styleAdapter: TypeAdapter<Expressible<Screen.Content.MapScreen.Marker.Style>>

        init {
            identifierAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                String::class.java
            ) as TypeToken<Expressible<String>>).let {
                gson.getAdapter(
                    it
                )
            }
            coordinatesAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                Screen.Content.MapScreen.Marker.Coordinates::class.java
            ) as TypeToken<Expressible<Screen.Content.MapScreen.Marker.Coordinates>>).let {
                gson.getAdapter(
                    it
                )
            }
            // The token is built from Deferred<Action>, List and Expressible. Its declared
            // nullable List type is only a Kotlin view and does not change which adapter Gson
            // returns.
            actionAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(
                    List::class.java,
                    TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                ).type
            ) as TypeToken<Expressible<List<Deferred<Action>>?>>).let {
                gson.getAdapter(
                    it
                )
            }
            styleAdapter = (TypeToken.getParameterized(
                Expressible::class.java,
                Screen.Content.MapScreen.Marker.Style::class.java
            ) as TypeToken<Expressible<Screen.Content.MapScreen.Marker.Style>>).let {
                gson.getAdapter(
                    it
                )
            }
        }

        /**
         * Returns null for a JSON null. Keys may come in any order, and for a repeated key the
         * last value wins.
         */
        override fun read(`in`: JsonReader): Screen.Content.MapScreen.Marker? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var identifier: Expressible<String>? = null
            var coordinates: Expressible<Screen.Content.MapScreen.Marker.Coordinates>? = null
            var action: Expressible<List<Deferred<Action>>?>? = null
            var style: Expressible<Screen.Content.MapScreen.Marker.Style>? = null
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "identifier" -> identifier = identifierAdapter.read(`in`)
                    "coordinates" -> coordinates = coordinatesAdapter.read(`in`)
                    "action" -> action = actionAdapter.read(`in`)
                    "style" -> style = styleAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Identifier, coordinates and style are required, in that checking order, so the first
            // missing one is the one reported. Action may be absent and is then passed to the
            // constructor as null.
            if (identifier == null) {
                throw IllegalArgumentException("Null or missing identifier for com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.Marker")
            }
            if (coordinates == null) {
                throw IllegalArgumentException("Null or missing coordinates for com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.Marker")
            }
            if (style == null) {
                throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Screen.Content.MapScreen.Marker")
            }
            return ExpressibleScreenContentMapScreenMarker(
                identifier,
                coordinates,
                action,
                style
            )
        }

        /**
         * The value must be an ExpressibleScreenContentMapScreenMarker, or the cast throws a
         * ClassCastException. All four keys are written, including "action" when it holds null.
         */
        override fun write(out: JsonWriter, marker: Screen.Content.MapScreen.Marker?) {
            if (marker == null) {
                out.nullValue()
                return
            }
            (marker as ExpressibleScreenContentMapScreenMarker).let {
                out.beginObject()
                out.name("identifier")
                identifierAdapter.write(out, it._identifier)
                out.name("coordinates")
                coordinatesAdapter.write(out, it._coordinates)
                out.name("action")
                actionAdapter.write(out, it._action)
                out.name("style")
                styleAdapter.write(out, it._style)
                out.endObject()
            }
        }
    }

    /**
     * Reads and writes Screen.Content.MapScreen as an ExpressibleScreenContentMapScreen. Every
     * field is an Expressible, handled by the adapter Gson supplies for that Expressible type.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentMapScreen_TypeAdapter(
            private val gson: Gson
    ) : TypeAdapter<Screen.Content.MapScreen>() {
            
        /**
         * Each adapter is looked up once, when this adapter is built, and reused on every read and
         * write. getParameterized returns an untyped token. The cast only restores the static type
         * and is not checked at runtime.
         */
        private val navigationAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        Screen.Navigation::class.java) as TypeToken<Expressible<Screen.Navigation>>
                    )
                
        private val headerAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        Header::class.java) as TypeToken<Expressible<Header?>>
                    )
                
        private val footerAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        Screen.Footer::class.java) as TypeToken<Expressible<Screen.Footer?>>
                    )
                
        private val mapInfoAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        Screen.Content.MapScreen.MapInfo::class.java) as TypeToken<Expressible<Screen.Content.MapScreen.MapInfo?>>
                    )
                
        /**
         * The type is built from the inside out (Deferred<Action>, then List of it, then
         * Expressible of that). This way Gson resolves the full generic type and not a bare List.
         */
        private val mapMovedActionAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(
                                Deferred::class.java,
                                Action::class.java
                            ).type
                        ).type) as TypeToken<Expressible<List<Deferred<Action>>?>>
                    )
                
        private val contentIdAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        String::class.java) as TypeToken<Expressible<String?>>
                    )
                
        private val trackingPropertiesAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        ImmutableJsonObject::class.java) as TypeToken<Expressible<ImmutableJsonObject?>>
                    )

        override fun read(reader: JsonReader): Screen.Content.MapScreen? {
            // Peeking before beginObject lets a JSON null stand for an absent MapScreen. nextNull
            // consumes that token, so the enclosing reader can move on to its next value.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var navigation: Expressible<Screen.Navigation>? = null
            var header: Expressible<Header?>? = null
            var footer: Expressible<Screen.Footer?>? = null
            var mapInfo: Expressible<Screen.Content.MapScreen.MapInfo?>? = null
            var mapMovedAction: Expressible<List<Deferred<Action>>?>? = null
            var contentId: Expressible<String?>? = null
            var trackingProperties: Expressible<ImmutableJsonObject?>? = null
            // Keys may arrive in any order. A repeated key overwrites the earlier value, and
            // unknown keys are skipped whole, so extra keys do not break parsing.
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "navigation" -> navigation = navigationAdapter.read(reader)
                    "header" -> header = headerAdapter.read(reader)
                    "footer" -> footer = footerAdapter.read(reader)
                    "mapInfo" -> mapInfo = mapInfoAdapter.read(reader)
                    "mapMovedAction" -> mapMovedAction = mapMovedActionAdapter.read(reader)
                    "contentId" -> contentId = contentIdAdapter.read(reader)
                    "trackingProperties" -> trackingProperties = trackingPropertiesAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            // This must follow the loop. hasNext turns false at the closing brace, and the brace
            // is only consumed here.
            reader.endObject()
            // Only navigation is required. A missing "navigation" key and an explicit JSON null
            // both leave it null here and raise IllegalArgumentException. The other six fields may
            // stay null in the model.
            @Suppress("SENSELESS_COMPARISON")
            return com.eldevan.remote_ui.models.components.ExpressibleScreenContentMapScreen(
                navigation ?: throw IllegalArgumentException("Null or missing navigation for com.eldevan.remote_ui.models.components.Screen.Content.MapScreen"), header, footer, mapInfo, mapMovedAction, contentId, trackingProperties
            )
        }

        override fun write(writer: JsonWriter, pojo: Screen.Content.MapScreen?) {
            // A null model is written as a JSON null, which read turns back into null.
            if (pojo == null) {
                writer.nullValue()
                return
            }
            // The cast limits writing to the one concrete MapScreen class. Any other
            // implementation of Screen.Content.MapScreen fails here with ClassCastException before
            // anything is written for this object.
            pojo as com.eldevan.remote_ui.models.components.ExpressibleScreenContentMapScreen
            // Every field is written in this fixed order, even when its value is null. What a null
            // field produces is left to the nested adapter and to the writer's null handling.
            writer.beginObject()
            writer.name("navigation")
            navigationAdapter.write(writer, pojo._navigation)
            writer.name("header")
            headerAdapter.write(writer, pojo._header)
            writer.name("footer")
            footerAdapter.write(writer, pojo._footer)
            writer.name("mapInfo")
            mapInfoAdapter.write(writer, pojo._mapInfo)
            writer.name("mapMovedAction")
            mapMovedActionAdapter.write(writer, pojo._mapMovedAction)
            writer.name("contentId")
            contentIdAdapter.write(writer, pojo._contentId)
            writer.name("trackingProperties")
            trackingPropertiesAdapter.write(writer, pojo._trackingProperties)
            writer.endObject()
        }
    }

    /**
     * Reads and writes Screen.Content.Modal as an ExpressibleScreenContentModal, with content as a
     * list of component containers.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentModal_TypeAdapter(
            private val gson: Gson
    ) : TypeAdapter<Screen.Content.Modal>() {
            
        /**
         * Here the type argument is spelled out on getAdapter as well as in the cast. The token
         * itself is built the same way as the others.
         */
        private val contentAdapter =
                    gson.getAdapter<Expressible<List<com.eldevan.remote_ui.models.components.ComponentContainer>>>(
                        TypeToken.getParameterized(Expressible::class.java,
                        TypeToken.getParameterized(
                            List::class.java,
                            com.eldevan.remote_ui.models.components.ComponentContainer::class.java
                        ).type) as TypeToken<Expressible<List<com.eldevan.remote_ui.models.components.ComponentContainer>>>
                    )
                
        private val backgroundColorAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        String::class.java) as TypeToken<Expressible<String?>>
                    )
                
        private val contentIdAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        String::class.java) as TypeToken<Expressible<String?>>
                    )
                
        private val trackingPropertiesAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        ImmutableJsonObject::class.java) as TypeToken<Expressible<ImmutableJsonObject?>>
                    )

        /**
         * Same null handling as the other adapters: a JSON null gives a null Modal, and anything
         * else must be an object.
         */
        override fun read(reader: JsonReader): Screen.Content.Modal? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var content: Expressible<List<com.eldevan.remote_ui.models.components.ComponentContainer>>? = null
            var backgroundColor: Expressible<String?>? = null
            var contentId: Expressible<String?>? = null
            var trackingProperties: Expressible<ImmutableJsonObject?>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "content" -> content = contentAdapter.read(reader)
                    "backgroundColor" -> backgroundColor = backgroundColorAdapter.read(reader)
                    "contentId" -> contentId = contentIdAdapter.read(reader)
                    "trackingProperties" -> trackingProperties = trackingPropertiesAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Content is the only field a modal cannot do without. Background color, content id
            // and tracking properties may all be null.
            @Suppress("SENSELESS_COMPARISON")
            return com.eldevan.remote_ui.models.components.ExpressibleScreenContentModal(
                content ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Screen.Content.Modal"), backgroundColor, contentId, trackingProperties
            )
        }

        override fun write(writer: JsonWriter, pojo: Screen.Content.Modal?) {
            if (pojo == null) {
                writer.nullValue()
                return
            }
            // Like the map screen write, this cast rejects any Modal that is not
            // ExpressibleScreenContentModal.
            pojo as com.eldevan.remote_ui.models.components.ExpressibleScreenContentModal
            writer.beginObject()
            writer.name("content")
            contentAdapter.write(writer, pojo._content)
            writer.name("backgroundColor")
            backgroundColorAdapter.write(writer, pojo._backgroundColor)
            writer.name("contentId")
            contentIdAdapter.write(writer, pojo._contentId)
            writer.name("trackingProperties")
            trackingPropertiesAdapter.write(writer, pojo._trackingProperties)
            writer.endObject()
        }
    }

    /**
     * Reads and writes Screen.Content.Specialize. Its value is a plain Gson JsonObject, while
     * tracking properties use ImmutableJsonObject.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentSpecialize_TypeAdapter(
            private val gson: Gson
    ) : TypeAdapter<Screen.Content.Specialize>() {
            
        private val idAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        String::class.java) as TypeToken<Expressible<String>>
                    )
                
        private val valueAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        JsonObject::class.java) as TypeToken<Expressible<JsonObject>>
                    )
                
        private val trackingPropertiesAdapter =
                    gson.getAdapter(
                        TypeToken.getParameterized(Expressible::class.java,
                        ImmutableJsonObject::class.java) as TypeToken<Expressible<ImmutableJsonObject?>>
                    )

        override fun read(reader: JsonReader): Screen.Content.Specialize? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var id: Expressible<String>? = null
            var value: Expressible<JsonObject>? = null
            var trackingProperties: Expressible<ImmutableJsonObject?>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "id" -> id = idAdapter.read(reader)
                    "value" -> value = valueAdapter.read(reader)
                    "trackingProperties" -> trackingProperties = trackingPropertiesAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Both id and value are required. If both are absent, the exception names id, because
            // it is checked first.
            @Suppress("SENSELESS_COMPARISON")
            return com.eldevan.remote_ui.models.components.ExpressibleScreenContentSpecialize(
                id ?: throw IllegalArgumentException("Null or missing id for com.eldevan.remote_ui.models.components.Screen.Content.Specialize"), value ?: throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Screen.Content.Specialize"), trackingProperties
            )
        }

        override fun write(writer: JsonWriter, pojo: Screen.Content.Specialize?) {
            if (pojo == null) {
                writer.nullValue()
                return
            }
            // Writing is limited to ExpressibleScreenContentSpecialize. Other Specialize
            // implementations throw ClassCastException here.
            pojo as com.eldevan.remote_ui.models.components.ExpressibleScreenContentSpecialize
            writer.beginObject()
            writer.name("id")
            idAdapter.write(writer, pojo._id)
            writer.name("value")
            valueAdapter.write(writer, pojo._value)
            writer.name("trackingProperties")
            trackingPropertiesAdapter.write(writer, pojo._trackingProperties)
            writer.endObject()
        }
    }

    /**
     * Reads and writes Screen.Content.Table as a JSON object with eight keys; navigation and
     * sections are required on read.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentTable_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Screen.Content.Table>() {

        private val navigationAdapter: TypeAdapter<Expressible<Screen.Navigation>>
        private val sectionsAdapter: TypeAdapter<Expressible<List<Screen.Section>>>
        private val footerAdapter: TypeAdapter<Expressible<Screen.Footer?>>
        private val headerAdapter: TypeAdapter<Expressible<String?>>
        private val backgroundColorAdapter: TypeAdapter<Expressible<String?>>
        private val contentIdAdapter: TypeAdapter<Expressible<String?>>
        private val trackingPropertiesAdapter: TypeAdapter<Expressible<ImmutableJsonObject?>>
        private val extendsContentBelowNavigationAdapter: TypeAdapter<Expressible<Boolean?>>

        /**
         * All delegate adapters are fetched once, when the adapter is constructed, and reused for
         * every read and write.
         */
        init {
            navigationAdapter = TypeToken.getParameterized(Expressible::class.java, Screen.Navigation::class.java).let {
                // getParameterized returns an untyped token, so this cast is unchecked. Kotlin
                // nullability in the type argument does not exist at runtime, so String and
                // String? resolve to the same token.
                gson.getAdapter(it as TypeToken<Expressible<Screen.Navigation>>)
            }
            sectionsAdapter = TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(List::class.java, Screen.Section::class.java).type
            ).let {
                gson.getAdapter(it as TypeToken<Expressible<List<Screen.Section>>>)
            }
            footerAdapter = TypeToken.getParameterized(Expressible::class.java, Screen.Footer::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<Screen.Footer?>>)
            }
            headerAdapter = TypeToken.getParameterized(Expressible::class.java, String::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<String?>>)
            }
            // backgroundColor, header and contentId all use the same Expressible<String> token,
            // but each is kept in its own field.
            backgroundColorAdapter = TypeToken.getParameterized(Expressible::class.java, String::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<String?>>)
            }
            contentIdAdapter = TypeToken.getParameterized(Expressible::class.java, String::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<String?>>)
            }
            trackingPropertiesAdapter = TypeToken.getParameterized(Expressible::class.java, ImmutableJsonObject::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<ImmutableJsonObject?>>)
            }
            // javaObjectType gives the boxed java.lang.Boolean as the type argument;
            // Boolean::class.java would give the primitive boolean.
            extendsContentBelowNavigationAdapter = TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType).let {
                gson.getAdapter(it as TypeToken<Expressible<Boolean?>>)
            }
        }

        override fun write(out: JsonWriter, value: Screen.Content.Table?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only the ExpressibleScreenContentTable implementation can be written; any other
            // Screen.Content.Table fails this cast with ClassCastException. The underscore fields
            // are the Expressible wrappers, so the JSON keeps each field in its unresolved form.
            val real = value as ExpressibleScreenContentTable

            // Every key is written with its name in a fixed order. read does not depend on this
            // order.
            out.beginObject()
            out.name("navigation")
            navigationAdapter.write(out, real._navigation)
            out.name("sections")
            sectionsAdapter.write(out, real._sections)
            out.name("footer")
            footerAdapter.write(out, real._footer)
            out.name("header")
            headerAdapter.write(out, real._header)
            out.name("backgroundColor")
            backgroundColorAdapter.write(out, real._backgroundColor)
            out.name("contentId")
            contentIdAdapter.write(out, real._contentId)
            out.name("trackingProperties")
            trackingPropertiesAdapter.write(out, real._trackingProperties)
            out.name("extendsContentBelowNavigation")
            extendsContentBelowNavigationAdapter.write(out, real._extendsContentBelowNavigation)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Screen.Content.Table? {
            // A JSON null is consumed with nextNull so the reader moves past it before the method
            // returns null. Returning without consuming it would leave the token for the caller.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            // Every local starts as null, so after the loop a null means the key was absent or its
            // adapter returned null.
            var navigation: Expressible<Screen.Navigation>? = null
            var sections: Expressible<List<Screen.Section>>? = null
            var footer: Expressible<Screen.Footer?>? = null
            var header: Expressible<String?>? = null
            var backgroundColor: Expressible<String?>? = null
            var contentId: Expressible<String?>? = null
            var trackingProperties: Expressible<ImmutableJsonObject?>? = null
            var extendsContentBelowNavigation: Expressible<Boolean?>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                val name = `in`.nextName()
                // Keys may come in any order. A repeated key overwrites the earlier value, so the
                // last one wins. Unknown keys are skipped, so extra server fields do not fail the
                // read.
                when (name) {
                    "navigation" -> navigation = navigationAdapter.read(`in`)
                    "sections" -> sections = sectionsAdapter.read(`in`)
                    "footer" -> footer = footerAdapter.read(`in`)
                    "header" -> header = headerAdapter.read(`in`)
                    "backgroundColor" -> backgroundColor = backgroundColorAdapter.read(`in`)
                    "contentId" -> contentId = contentIdAdapter.read(`in`)
                    "trackingProperties" -> trackingProperties = trackingPropertiesAdapter.read(`in`)
                    "extendsContentBelowNavigation" -> extendsContentBelowNavigation =
                        extendsContentBelowNavigationAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            // Consumes the closing brace so the reader is left after this object for the enclosing
            // adapter.
            `in`.endObject()
            // navigation and sections are required; if either key is absent, or its adapter
            // returned null, this throws IllegalArgumentException. The remaining fields are
            // optional and are passed through as null.
            return ExpressibleScreenContentTable(
                navigation
                    ?: throw IllegalArgumentException("Null or missing navigation for com.eldevan.remote_ui.models.components.Screen.Content.Table"),
                sections
                    ?: throw IllegalArgumentException("Null or missing sections for com.eldevan.remote_ui.models.components.Screen.Content.Table"),
                footer,
                header,
                backgroundColor,
                contentId,
                trackingProperties,
                extendsContentBelowNavigation,
            )
        }
    }

    /**
     * Reads and writes Screen.Content.Takeover as a JSON object with six keys; only content is
     * required on read.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentTakeover_TypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Screen.Content.Takeover>() {

        private val contentAdapter: TypeAdapter<Expressible<List<ComponentContainer>>>
        private val backgroundColorAdapter: TypeAdapter<Expressible<String?>>
        private val onExitAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>
        private val onEnterAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>
        private val contentIdAdapter: TypeAdapter<Expressible<String?>>
        private val trackingPropertiesAdapter: TypeAdapter<Expressible<ImmutableJsonObject?>>

        init {
            contentAdapter = TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(List::class.java, ComponentContainer::class.java).type
            ).let {
                gson.getAdapter(it as TypeToken<Expressible<List<ComponentContainer>>>)
            }
            backgroundColorAdapter = TypeToken.getParameterized(Expressible::class.java, String::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<String?>>)
            }
            // onExit and onEnter use identical tokens, Expressible<List<Deferred<Action>>>, built
            // innermost first.
            onExitAdapter = TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(
                    List::class.java,
                    TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                ).type
            ).let {
                gson.getAdapter(it as TypeToken<Expressible<List<Deferred<Action>>?>>)
            }
            onEnterAdapter = TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(
                    List::class.java,
                    TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                ).type
            ).let {
                gson.getAdapter(it as TypeToken<Expressible<List<Deferred<Action>>?>>)
            }
            contentIdAdapter = TypeToken.getParameterized(Expressible::class.java, String::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<String?>>)
            }
            trackingPropertiesAdapter = TypeToken.getParameterized(Expressible::class.java, ImmutableJsonObject::class.java).let {
                gson.getAdapter(it as TypeToken<Expressible<ImmutableJsonObject?>>)
            }
        }

        override fun write(out: JsonWriter, value: Screen.Content.Takeover?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleScreenContentTakeover can be written; another Takeover
            // implementation fails this cast with ClassCastException.
            val real = value as ExpressibleScreenContentTakeover

            out.beginObject()
            out.name("content")
            contentAdapter.write(out, real._content)
            out.name("backgroundColor")
            backgroundColorAdapter.write(out, real._backgroundColor)
            out.name("onExit")
            onExitAdapter.write(out, real._onExit)
            out.name("onEnter")
            onEnterAdapter.write(out, real._onEnter)
            out.name("contentId")
            contentIdAdapter.write(out, real._contentId)
            out.name("trackingProperties")
            trackingPropertiesAdapter.write(out, real._trackingProperties)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Screen.Content.Takeover? {
            // Consume the JSON null so the reader advances past it before returning null.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            var content: Expressible<List<ComponentContainer>>? = null
            var backgroundColor: Expressible<String?>? = null
            var onExit: Expressible<List<Deferred<Action>>?>? = null
            var onEnter: Expressible<List<Deferred<Action>>?>? = null
            var contentId: Expressible<String?>? = null
            var trackingProperties: Expressible<ImmutableJsonObject?>? = null

            `in`.beginObject()
            while (`in`.hasNext()) {
                // Keys may arrive in any order; a repeated key keeps its last value, and unknown
                // keys are skipped.
                val name = `in`.nextName()
                when (name) {
                    "content" -> content = contentAdapter.read(`in`)
                    "backgroundColor" -> backgroundColor = backgroundColorAdapter.read(`in`)
                    "onExit" -> onExit = onExitAdapter.read(`in`)
                    "onEnter" -> onEnter = onEnterAdapter.read(`in`)
                    "contentId" -> contentId = contentIdAdapter.read(`in`)
                    "trackingProperties" -> trackingProperties = trackingPropertiesAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Only content is required; a missing or null content throws IllegalArgumentException,
            // and every other field may be null.
            return ExpressibleScreenContentTakeover(
                content
                    ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Screen.Content.Takeover"),
                backgroundColor,
                onExit,
                onEnter,
                contentId,
                trackingProperties,
            )
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleScreenContentWeb_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Content.Web>() {

        /**
         * The cast is unchecked. Kotlin nullability is not part of the runtime type, so
         * Expressible<Screen.Navigation?> and Expressible<Screen.Navigation> resolve to the same
         * token.
         */
        private val navigationAdapter: TypeAdapter<Expressible<Screen.Navigation?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Screen.Navigation::class.java) as TypeToken<Expressible<Screen.Navigation?>>
        )
        private val stateAdapter: TypeAdapter<Expressible<JsonObject?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject?>>
        )
        /**
         * Built inside out: Deferred<Action>, then a List of that, then Map<String, ...>, then
         * Expressible of the map. Each adapter is resolved once per adapter instance and reused
         * for every read and write.
         */
        private val handlersAdapter: TypeAdapter<Expressible<Map<String, List<Deferred<Action>>>>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(
                    Map::class.java,
                    String::class.java,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                ).type
            ) as TypeToken<Expressible<Map<String, List<Deferred<Action>>>>>
        )
        private val footerAdapter: TypeAdapter<Expressible<Screen.Footer?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Screen.Footer::class.java) as TypeToken<Expressible<Screen.Footer?>>
        )
        private val backgroundColorAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
        )
        private val contentIdAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>
        )
        private val trackingPropertiesAdapter: TypeAdapter<Expressible<ImmutableJsonObject?>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, ImmutableJsonObject::class.java) as TypeToken<Expressible<ImmutableJsonObject?>>
        )
        /**
         * Content is the only field here not wrapped in Expressible, so its JSON value must be a
         * WebContent object itself and cannot be an expression.
         */
        private val contentAdapter = gson.getAdapter(Screen.Content.Web.WebContent::class.java)

        override fun read(reader: JsonReader): Screen.Content.Web? {
            // A JSON null yields null rather than an error. The required-field checks below apply
            // only when an object is present.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var contentContentVal: Screen.Content.Web.WebContent? = null
            var navigation: Expressible<Screen.Navigation?>? = null
            var state: Expressible<JsonObject?>? = null
            var handlers: Expressible<Map<String, List<Deferred<Action>>>>? = null
            var footer: Expressible<Screen.Footer?>? = null
            var backgroundColor: Expressible<String?>? = null
            var contentId: Expressible<String?>? = null
            var trackingProperties: Expressible<ImmutableJsonObject?>? = null
            while (reader.hasNext()) {
                // Unknown keys are skipped, so payloads with extra fields still parse. A repeated
                // key overwrites the earlier value, so the last one wins.
                when (reader.nextName()) {
                    "footer" -> {
                        footer = footerAdapter.read(reader)
                    }
                    "trackingProperties" -> {
                        trackingProperties = trackingPropertiesAdapter.read(reader)
                    }
                    "contentId" -> {
                        contentId = contentIdAdapter.read(reader)
                    }
                    "handlers" -> {
                        handlers = handlersAdapter.read(reader)
                    }
                    "state" -> {
                        state = stateAdapter.read(reader)
                    }
                    "content" -> {
                        contentContentVal = contentAdapter.read(reader)
                    }
                    "backgroundColor" -> {
                        backgroundColor = backgroundColorAdapter.read(reader)
                    }
                    "navigation" -> {
                        navigation = navigationAdapter.read(reader)
                    }
                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Required fields are checked only after endObject, so the whole object is consumed
            // first and keys may come in any order. A key whose value reads as null fails the same
            // way as an absent key.
            if (contentContentVal == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Screen.Content.Web")
            }
            if (handlers == null) {
                throw IllegalArgumentException("Null or missing handlers for com.eldevan.remote_ui.models.components.Screen.Content.Web")
            }
            // Arguments follow the ExpressibleScreenContentWeb constructor order, not the order
            // keys were read. Navigation, state, footer, backgroundColor, contentId and
            // trackingProperties may be null here.
            return ExpressibleScreenContentWeb(
                contentContentVal,
                navigation,
                state,
                handlers,
                footer,
                backgroundColor,
                contentId,
                trackingProperties
            )
        }

        override fun write(writer: JsonWriter, web: Screen.Content.Web?) {
            if (web == null) {
                writer.nullValue()
                return
            }
            // The cast ties writing to ExpressibleScreenContentWeb, so any other
            // Screen.Content.Web implementation fails here with ClassCastException. The
            // underscored fields it reads hold the Expressible wrappers, not resolved values.
            web as ExpressibleScreenContentWeb
            writer.beginObject()
            writer.name("content")
            // Content is written from the plain property, matching read, which takes it as a bare
            // WebContent.
            contentAdapter.write(writer, web.content)
            // Optional fields are written even when null. Whether the key is kept then depends on
            // the writer's serializeNulls setting.
            writer.name("navigation")
            navigationAdapter.write(writer, web._navigation)
            writer.name("state")
            stateAdapter.write(writer, web._state)
            writer.name("handlers")
            handlersAdapter.write(writer, web._handlers)
            writer.name("footer")
            footerAdapter.write(writer, web._footer)
            writer.name("backgroundColor")
            backgroundColorAdapter.write(writer, web._backgroundColor)
            writer.name("contentId")
            contentIdAdapter.write(writer, web._contentId)
            writer.name("trackingProperties")
            trackingPropertiesAdapter.write(writer, web._trackingProperties)
            writer.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleScreenFooter_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Footer>() {

        private val contentAdapter: TypeAdapter<Expressible<List<ComponentContainer>>> = gson.getAdapter(
            TypeToken.getParameterized(
                Expressible::class.java,
                TypeToken.getParameterized(List::class.java, ComponentContainer::class.java).type
            ) as TypeToken<Expressible<List<ComponentContainer>>>
        )
        private val styleAdapter: TypeAdapter<Expressible<Screen.Footer.Style>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Screen.Footer.Style::class.java) as TypeToken<Expressible<Screen.Footer.Style>>
        )

        override fun read(reader: JsonReader): Screen.Footer? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var content: Expressible<List<ComponentContainer>>? = null
            var style: Expressible<Screen.Footer.Style>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "content" -> {
                        content = contentAdapter.read(reader)
                    }
                    "style" -> {
                        style = styleAdapter.read(reader)
                    }
                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Both content and style are required, so a footer object missing either throws
            // instead of producing a partial footer.
            if (content == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Screen.Footer")
            }
            if (style == null) {
                throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Screen.Footer")
            }
            return ExpressibleScreenFooter(
                content,
                style
            )
        }

        override fun write(writer: JsonWriter, footer: Screen.Footer?) {
            if (footer == null) {
                writer.nullValue()
                return
            }
            // As with web content, only ExpressibleScreenFooter can be written; other
            // Screen.Footer implementations throw ClassCastException.
            footer as ExpressibleScreenFooter
            writer.beginObject()
            writer.name("content")
            contentAdapter.write(writer, footer._content)
            writer.name("style")
            styleAdapter.write(writer, footer._style)
            writer.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentButtonContent_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Navigation.Content.ButtonContent>() {

        private val buttonAdapter: TypeAdapter<Expressible<Component.Primary.Button>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Component.Primary.Button::class.java) as TypeToken<Expressible<Component.Primary.Button>>
        )

        override fun read(reader: JsonReader): Screen.Navigation.Content.ButtonContent? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var button: Expressible<Component.Primary.Button>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "button" -> {
                        button = buttonAdapter.read(reader)
                    }
                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Button is the only field, so an empty object {} fails here.
            if (button == null) {
                throw IllegalArgumentException("Null or missing button for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.ButtonContent")
            }
            return ExpressibleScreenNavigationContentButtonContent(
                button
            )
        }

        override fun write(writer: JsonWriter, content: Screen.Navigation.Content.ButtonContent?) {
            if (content == null) {
                writer.nullValue()
                return
            }
            // Only ExpressibleScreenNavigationContentButtonContent can be written; other
            // implementations throw ClassCastException.
            content as ExpressibleScreenNavigationContentButtonContent
            writer.beginObject()
            writer.name("button")
            buttonAdapter.write(writer, content._button)
            writer.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentLayoutContent_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Navigation.Content.LayoutContent>() {

        private val layoutAdapter: TypeAdapter<Expressible<Component.Layout>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, Component.Layout::class.java) as TypeToken<Expressible<Component.Layout>>
        )

        override fun read(reader: JsonReader): Screen.Navigation.Content.LayoutContent? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var layout: Expressible<Component.Layout>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "layout" -> {
                        layout = layoutAdapter.read(reader)
                    }
                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Layout is the only field, so an empty object {} fails here.
            if (layout == null) {
                throw IllegalArgumentException("Null or missing layout for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.LayoutContent")
            }
            return ExpressibleScreenNavigationContentLayoutContent(
                layout
            )
        }

        override fun write(writer: JsonWriter, content: Screen.Navigation.Content.LayoutContent?) {
            if (content == null) {
                writer.nullValue()
                return
            }
            // Only ExpressibleScreenNavigationContentLayoutContent can be written; other
            // implementations throw ClassCastException.
            content as ExpressibleScreenNavigationContentLayoutContent
            writer.beginObject()
            writer.name("layout")
            layoutAdapter.write(writer, content._layout)
            writer.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentSpecialize_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Navigation.Content.Specialize>() {

        private val idAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
        )
        private val valueAdapter: TypeAdapter<Expressible<JsonObject>> = gson.getAdapter(
            TypeToken.getParameterized(Expressible::class.java, JsonObject::class.java) as TypeToken<Expressible<JsonObject>>
        )

        override fun read(reader: JsonReader): Screen.Navigation.Content.Specialize? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            var id: Expressible<String>? = null
            var value: Expressible<JsonObject>? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "id" -> {
                        id = idAdapter.read(reader)
                    }
                    "value" -> {
                        value = valueAdapter.read(reader)
                    }
                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Both id and value must be present and non-null.
            if (id == null) {
                throw IllegalArgumentException("Null or missing id for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.Specialize")
            }
            if (value == null) {
                throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.Specialize")
            }
            return ExpressibleScreenNavigationContentSpecialize(
                id,
                value
            )
        }

        override fun write(writer: JsonWriter, content: Screen.Navigation.Content.Specialize?) {
            if (content == null) {
                writer.nullValue()
                return
            }
            // Only ExpressibleScreenNavigationContentSpecialize can be written; other
            // implementations throw ClassCastException.
            content as ExpressibleScreenNavigationContentSpecialize
            writer.beginObject()
            writer.name("id")
            idAdapter.write(writer, content._id)
            writer.name("value")
            valueAdapter.write(writer, content._value)
            writer.endObject()
        }
    }

  class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentSplitTilesTileComponent_TypeAdapter(gson: Gson) : TypeAdapter<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent>() {
    private val gson: Gson

    private val contentAdapter: TypeAdapter<Expressible<String>>

    private val tileTypeAdapter: TypeAdapter<Expressible<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent.TileType>>

    private val tileStyleAdapter: TypeAdapter<Expressible<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent.TileStyle>>

    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>

    /**
     * Every field adapter is looked up once here, so read and write never query gson per call. The
     * same gson instance must also know how to build Expressible, Deferred and Action adapters, or
     * getAdapter fails at construction.
     */
    init {
      this.gson = gson

      val contentTypeToken = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      contentAdapter = gson.getAdapter(contentTypeToken)

      val tileTypeTypeToken = TypeToken.getParameterized(Expressible::class.java,
        com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent.TileType::class.java) as TypeToken<Expressible<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent.TileType>>
      tileTypeAdapter = gson.getAdapter(tileTypeTypeToken)

      val tileStyleTypeToken = TypeToken.getParameterized(Expressible::class.java,
        com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent.TileStyle::class.java) as TypeToken<Expressible<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent.TileStyle>>
      tileStyleAdapter = gson.getAdapter(tileStyleTypeToken)

      // This builds the runtime type Expressible<List<Deferred<Action>>> by nesting three
      // getParameterized calls. getParameterized returns an untyped token, so the cast is
      // unchecked and relies on the argument order matching the declared field type.
      val actionTypeToken = TypeToken.getParameterized(Expressible::class.java,
        TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>?>>
      actionAdapter = gson.getAdapter(actionTypeToken)
    }

    @Suppress("IMPLICIT_CAST_TO_ANY", "RemoveExplicitTypeArguments")
    override fun read(reader: JsonReader): com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent? {
      // A JSON null becomes a Kotlin null. nextNull consumes the token so the enclosing reader
      // stays in step.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }

      reader.beginObject()
      var contentValue: Expressible<String>? = null
      var tileTypeValue: Expressible<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent.TileType>? = null
      var tileStyleValue: Expressible<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent.TileStyle>? = null
      var actionValue: Expressible<List<Deferred<Action>>?>? = null
      while (reader.hasNext()) {
        // Keys match exactly and in any order. A key that appears twice keeps its last value, and
        // any key not listed is skipped, so extra fields from newer payloads do not break reading.
        when (reader.nextName()) {
          "content" -> contentValue = contentAdapter.read(reader)
          "tileType" -> tileTypeValue = tileTypeAdapter.read(reader)
          "tileStyle" -> tileStyleValue = tileStyleAdapter.read(reader)
          "action" -> actionValue = actionAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()

      // Checks run only after endObject, so the reader has consumed the whole object even when a
      // required field is missing. A JSON null and an absent key both count as missing for
      // content, tileType and tileStyle; action is the only optional field and stays null.
      return ExpressibleScreenNavigationContentSplitTilesTileComponent(
          _content = contentValue ?: throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent"),
          _tileType = tileTypeValue ?: throw IllegalArgumentException("Null or missing tileType for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent"),
          _tileStyle = tileStyleValue ?: throw IllegalArgumentException("Null or missing tileStyle for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent"),
          _action = actionValue
      )
    }

    @Suppress("RemoveExplicitTypeArguments")

    override fun write(out: JsonWriter, component: com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent?) {
      if (component == null) {
        out.nullValue()
        return
      }

      // write only accepts the concrete ExpressibleScreenNavigationContentSplitTilesTileComponent;
      // any other TileComponent implementation fails here with ClassCastException before anything
      // is written, so the output never holds a half-open object.
      component as ExpressibleScreenNavigationContentSplitTilesTileComponent

      // Keys are always written in this fixed order, and action is written even when it is null.
      // read does not depend on this order.
      out.beginObject()
      out.name("content")
      // The underscored fields hold the Expressible wrappers rather than resolved values, so what
      // is written can be read back by read into an equal set of Expressible fields.
      contentAdapter.write(out, component._content)
      out.name("tileType")
      tileTypeAdapter.write(out, component._tileType)
      out.name("tileStyle")
      tileStyleAdapter.write(out, component._tileStyle)
      out.name("action")
      actionAdapter.write(out, component._action)
      out.endObject()
    }
  }

  class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentSplitTiles_TypeAdapter(gson: Gson) : TypeAdapter<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles>() {
    private val gson: Gson

    private val tilesAdapter: TypeAdapter<Expressible<List<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent>>>

    init {
      this.gson = gson
      // This builds the type Expressible<List<TileComponent>>. Each list element goes through
      // whatever TileComponent adapter gson supplies, which includes the one above when this
      // factory is registered.
      val tilesTypeToken = TypeToken.getParameterized(Expressible::class.java,
        TypeToken.getParameterized(List::class.java, com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent::class.java).type) as TypeToken<Expressible<List<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent>>>
      tilesAdapter = gson.getAdapter(tilesTypeToken)
    }

    @Suppress("IMPLICIT_CAST_TO_ANY", "RemoveExplicitTypeArguments")
    override fun read(reader: JsonReader): com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }

      reader.beginObject()
      var tilesValue: Expressible<List<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles.TileComponent>>? = null
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "tiles" -> tilesValue = tilesAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()

      // An empty tiles list is accepted. Only a null or absent "tiles" throws.
      return ExpressibleScreenNavigationContentSplitTiles(
          _tiles = tilesValue ?: throw IllegalArgumentException("Null or missing tiles for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles")
      )
    }

    @Suppress("RemoveExplicitTypeArguments")

    override fun write(out: JsonWriter, tiles: com.eldevan.remote_ui.models.components.Screen.Navigation.Content.SplitTiles?) {
      if (tiles == null) {
        out.nullValue()
        return
      }

      tiles as ExpressibleScreenNavigationContentSplitTiles

      out.beginObject()
      out.name("tiles")
      tilesAdapter.write(out, tiles._tiles)
      out.endObject()
    }
  }

  class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentTitleWithSubtitle_TypeAdapter(gson: Gson) : TypeAdapter<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TitleWithSubtitle>() {
    private val gson: Gson

    private val titleAdapter: TypeAdapter<Expressible<Component.Primary.Text>>

    private val subtitleAdapter: TypeAdapter<Expressible<Component.Primary.Text>>

    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    init {
      this.gson = gson
      val titleTypeToken = TypeToken.getParameterized(Expressible::class.java, Component.Primary.Text::class.java) as TypeToken<Expressible<Component.Primary.Text>>
      titleAdapter = gson.getAdapter(titleTypeToken)
      // The title and subtitle adapters use the same type token. The two are kept as separate
      // fields only to match the two JSON keys.
      val subtitleTypeToken = TypeToken.getParameterized(Expressible::class.java, Component.Primary.Text::class.java) as TypeToken<Expressible<Component.Primary.Text>>
      subtitleAdapter = gson.getAdapter(subtitleTypeToken)
      val actionTypeToken = TypeToken.getParameterized(Expressible::class.java,
        TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>
      actionAdapter = gson.getAdapter(actionTypeToken)
    }

    @Suppress("IMPLICIT_CAST_TO_ANY", "RemoveExplicitTypeArguments")
    override fun read(reader: JsonReader): com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TitleWithSubtitle? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }

      reader.beginObject()
      var titleValue: Expressible<Component.Primary.Text>? = null
      var subtitleValue: Expressible<Component.Primary.Text>? = null
      var actionValue: Expressible<List<Deferred<Action>>>? = null
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "title" -> titleValue = titleAdapter.read(reader)
          "subtitle" -> subtitleValue = subtitleAdapter.read(reader)
          "action" -> actionValue = actionAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()

      // Unlike TileComponent, all three fields are required here, so a missing "action" throws
      // instead of yielding null.
      return ExpressibleScreenNavigationContentTitleWithSubtitle(
          _title = titleValue ?: throw IllegalArgumentException("Null or missing title for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TitleWithSubtitle"),
          _subtitle = subtitleValue ?: throw IllegalArgumentException("Null or missing subtitle for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TitleWithSubtitle"),
          _action = actionValue ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TitleWithSubtitle")
      )
    }

    @Suppress("RemoveExplicitTypeArguments")
    override fun write(out: JsonWriter, subtitle: com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TitleWithSubtitle?) {
      if (subtitle == null) {
        out.nullValue()
        return
      }

      // The parameter is the whole TitleWithSubtitle, not just its subtitle. The cast requires the
      // concrete Expressible class.
      subtitle as ExpressibleScreenNavigationContentTitleWithSubtitle

      out.beginObject()
      out.name("title")
      titleAdapter.write(out, subtitle._title)
      out.name("subtitle")
      subtitleAdapter.write(out, subtitle._subtitle)
      out.name("action")
      actionAdapter.write(out, subtitle._action)
      out.endObject()
    }
  }

  class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentTitle_TypeAdapter(gson: Gson) : TypeAdapter<com.eldevan.remote_ui.models.components.Screen.Navigation.Content.Title>() {
    private val gson: Gson

    private val textAdapter: TypeAdapter<Expressible<String>>

    private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>>

    init {
      this.gson = gson
      val textTypeToken = TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>
      textAdapter = gson.getAdapter(textTypeToken)
      val actionTypeToken = TypeToken.getParameterized(Expressible::class.java,
        TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>
      actionAdapter = gson.getAdapter(actionTypeToken)
    }

    @Suppress("IMPLICIT_CAST_TO_ANY", "RemoveExplicitTypeArguments")
    override fun read(reader: JsonReader): com.eldevan.remote_ui.models.components.Screen.Navigation.Content.Title? {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull()
        return null
      }

      reader.beginObject()
      var textValue: Expressible<String>? = null
      var actionValue: Expressible<List<Deferred<Action>>>? = null
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "text" -> textValue = textAdapter.read(reader)
          "action" -> actionValue = actionAdapter.read(reader)
          else -> reader.skipValue()
        }
      }
      reader.endObject()

      // Both text and action are required, and a JSON null for either one throws just like an
      // absent key.
      return ExpressibleScreenNavigationContentTitle(
          _text = textValue ?: throw IllegalArgumentException("Null or missing text for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.Title"),
          _action = actionValue ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.Title")
      )
    }

    @Suppress("RemoveExplicitTypeArguments")
    override fun write(out: JsonWriter, title: com.eldevan.remote_ui.models.components.Screen.Navigation.Content.Title?) {
      if (title == null) {
        out.nullValue()
        return
      }

      // The cast requires the concrete ExpressibleScreenNavigationContentTitle. The wrapped fields
      // are written unresolved, so expressions survive a write and read round trip.
      title as ExpressibleScreenNavigationContentTitle

      out.beginObject()
      out.name("text")
      textAdapter.write(out, title._text)
      out.name("action")
      actionAdapter.write(out, title._action)
      out.endObject()
    }
  }

    /**
     * Reads and writes TripDetails as a JSON object. All four fields are required on read.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentTripDetails_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Navigation.Content.TripDetails>() {
        /**
         * The type is parameterised so Gson resolves the adapter for Expressible<String> rather
         * than the raw type. Adapters are fetched once, when this adapter is built, and not on
         * each read.
         */
        private val fieldLocationTypeAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val fieldDateRangeTypeAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        /**
         * The nested getParameterized calls build the full generic type
         * Expressible<List<Deferred<Action>>>. Gson then picks its adapter by that full type, not
         * by the raw Expressible class.
         */
        private val fieldLocationActionTypeAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)
        private val fieldDateActionTypeAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)

        override fun read(`in`: JsonReader): Screen.Navigation.Content.TripDetails? {
            // A JSON null maps to a null model. The token must still be consumed so that the
            // reader moves on to the next value.
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var fieldLocation: Expressible<String>? = null
            var fieldDateRange: Expressible<String>? = null
            var fieldLocationAction: Expressible<List<Deferred<Action>>>? = null
            var fieldDateAction: Expressible<List<Deferred<Action>>>? = null
            while (`in`.hasNext()) {
                // Unknown keys are skipped, so extra server fields do not break parsing. If a key
                // repeats, the later value overwrites the earlier one.
                when (`in`.nextName()) {
                    "location" -> {
                        fieldLocation = fieldLocationTypeAdapter.read(`in`)}
                    "dateRange" -> {
                        fieldDateRange = fieldDateRangeTypeAdapter.read(`in`)}
                    "locationAction" -> {
                        fieldLocationAction = fieldLocationActionTypeAdapter.read(`in`)}
                    "dateAction" -> {
                        fieldDateAction = fieldDateActionTypeAdapter.read(`in`)}
                    else -> `in`.skipValue()
                }
            }
            // This consumes the closing brace. Without it the enclosing reader would be left
            // inside this object.
            `in`.endObject()
            // Each required field is checked only after the whole object has been read, so keys
            // may arrive in any order. A key that is absent, or whose adapter returned null, ends
            // the read with an IllegalArgumentException naming that field.
            return ExpressibleScreenNavigationContentTripDetails(fieldLocation ?: throw IllegalArgumentException("Null or missing location for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TripDetails"), fieldDateRange ?: throw IllegalArgumentException("Null or missing dateRange for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TripDetails"), fieldLocationAction ?: throw IllegalArgumentException("Null or missing locationAction for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TripDetails"), fieldDateAction ?: throw IllegalArgumentException("Null or missing dateAction for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TripDetails"))
        }

        /**
         * Every key is written in a fixed order, and each one read() requires is always present.
         * The output can therefore be read back by read().
         */
        override fun write(out: JsonWriter, value: Screen.Navigation.Content.TripDetails?) {
            if (value == null) {
                out.nullValue()
                return
            }

            // Writing needs the concrete Expressible class to reach the underscored backing
            // fields. Any other implementation of TripDetails fails here with a ClassCastException
            // before anything is written.
            val details = value as ExpressibleScreenNavigationContentTripDetails
            out.beginObject()
            out.name("location")
            fieldLocationTypeAdapter.write(out, details._location)
            out.name("dateRange")
            fieldDateRangeTypeAdapter.write(out, details._dateRange)
            out.name("locationAction")
            fieldLocationActionTypeAdapter.write(out, details._locationAction)
            out.name("dateAction")
            fieldDateActionTypeAdapter.write(out, details._dateAction)
            out.endObject()
        }
    }

    /**
     * Reads and writes TwoTitleWithSubtitle as a JSON object with six keys. All are required
     * except titleColor.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationContentTwoTitleWithSubtitle_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Navigation.Content.TwoTitleWithSubtitle>() {
        private val fieldTitle1TypeAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val fieldTitle2TypeAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        private val fieldTitleStyleTypeAdapter: TypeAdapter<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(Either::class.java, Legacy.TextStyle::class.java, ExtendedTextStyle::class.java).type) as TypeToken<Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>>)
        /**
         * The token is built from String because a Java type cannot carry Kotlin nullability, so
         * the cast to Expressible<String?> reuses the plain Expressible<String> adapter. Only the
         * declared type says that the field may hold null.
         */
        private val fieldTitleColorTypeAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        private val fieldSubtitleTypeAdapter: TypeAdapter<Expressible<Component.Primary.Text>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.Text::class.java) as TypeToken<Expressible<Component.Primary.Text>>)
        private val fieldActionTypeAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)

        override fun read(`in`: JsonReader): Screen.Navigation.Content.TwoTitleWithSubtitle? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var fieldTitle1: Expressible<String>? = null
            var fieldTitle2: Expressible<String>? = null
            var fieldTitleStyle: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>? = null
            var fieldTitleColor: Expressible<String?>? = null
            var fieldSubtitle: Expressible<Component.Primary.Text>? = null
            var fieldAction: Expressible<List<Deferred<Action>>>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "title1" -> {
                        fieldTitle1 = fieldTitle1TypeAdapter.read(`in`)}
                    "title2" -> {
                        fieldTitle2 = fieldTitle2TypeAdapter.read(`in`)}
                    "titleStyle" -> {
                        fieldTitleStyle = fieldTitleStyleTypeAdapter.read(`in`)}
                    "titleColor" -> {
                        fieldTitleColor = fieldTitleColorTypeAdapter.read(`in`)}
                    "subtitle" -> {
                        fieldSubtitle = fieldSubtitleTypeAdapter.read(`in`)}
                    "action" -> {
                        fieldAction = fieldActionTypeAdapter.read(`in`)}
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // titleColor is the one field here passed on without a throw, so a missing or null
            // titleColor yields a null field rather than an IllegalArgumentException. Every other
            // field is required.
            return ExpressibleScreenNavigationContentTwoTitleWithSubtitle(fieldTitle1 ?: throw IllegalArgumentException("Null or missing title1 for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TwoTitleWithSubtitle"), fieldTitle2 ?: throw IllegalArgumentException("Null or missing title2 for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TwoTitleWithSubtitle"), fieldTitleStyle ?: throw IllegalArgumentException("Null or missing titleStyle for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TwoTitleWithSubtitle"), fieldTitleColor, fieldSubtitle ?: throw IllegalArgumentException("Null or missing subtitle for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TwoTitleWithSubtitle"), fieldAction ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Screen.Navigation.Content.TwoTitleWithSubtitle"))
        }

        override fun write(out: JsonWriter, value: Screen.Navigation.Content.TwoTitleWithSubtitle?) {
            if (value == null) {
                out.nullValue()
                return
            }

            // The cast needs the concrete Expressible class. Another TwoTitleWithSubtitle
            // implementation throws here before any output.
            val subtitle = value as ExpressibleScreenNavigationContentTwoTitleWithSubtitle
            out.beginObject()
            out.name("title1")
            fieldTitle1TypeAdapter.write(out, subtitle._title1)
            out.name("title2")
            fieldTitle2TypeAdapter.write(out, subtitle._title2)
            out.name("titleStyle")
            fieldTitleStyleTypeAdapter.write(out, subtitle._titleStyle)
            out.name("titleColor")
            // titleColor is written even when it holds null. The field adapter decides how that
            // null appears in the JSON.
            fieldTitleColorTypeAdapter.write(out, subtitle._titleColor)
            out.name("subtitle")
            fieldSubtitleTypeAdapter.write(out, subtitle._subtitle)
            out.name("action")
            fieldActionTypeAdapter.write(out, subtitle._action)
            out.endObject()
        }
    }

    /**
     * Reads and writes ImageItem as a JSON object. Both image and action are required on read.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleScreenNavigationItemImageItem_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen.Navigation.Item.ImageItem>() {
        private val fieldImageTypeAdapter: TypeAdapter<Expressible<Image>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image>>)
        private val fieldActionTypeAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type) as TypeToken<Expressible<List<Deferred<Action>>>>)

        override fun read(`in`: JsonReader): Screen.Navigation.Item.ImageItem? {
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
                return null
            }

            `in`.beginObject()
            var fieldImage: Expressible<Image>? = null
            var fieldAction: Expressible<List<Deferred<Action>>>? = null
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "image" -> {
                        fieldImage = fieldImageTypeAdapter.read(`in`)}
                    "action" -> {
                        fieldAction = fieldActionTypeAdapter.read(`in`)}
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // The image field is checked before action, so when both are missing the error names
            // image.
            return ExpressibleScreenNavigationItemImageItem(fieldImage ?: throw IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.Screen.Navigation.Item.ImageItem"), fieldAction ?: throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Screen.Navigation.Item.ImageItem"))
        }

        override fun write(out: JsonWriter, value: Screen.Navigation.Item.ImageItem?) {
            if (value == null) {
                out.nullValue()
                return
            }

            // The cast needs the concrete Expressible class. Another ImageItem implementation
            // throws here before any output.
            val item = value as ExpressibleScreenNavigationItemImageItem
            out.beginObject()
            out.name("image")
            fieldImageTypeAdapter.write(out, item._image)
            out.name("action")
            fieldActionTypeAdapter.write(out, item._action)
            out.endObject()
        }
    }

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

    /**
     * Reads and writes a date field entry as {"min": ..., "max": ...}, with both bounds optional.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSharedFieldEntryDate_TypeAdapter(gson: Gson) : TypeAdapter<Shared.FieldEntry.Date>() {
        private val minAdapter: TypeAdapter<Expressible<LocalDate?>>
        private val maxAdapter: TypeAdapter<Expressible<LocalDate?>>

        init {
            val type = TypeToken.getParameterized(Expressible::class.java, LocalDate::class.java)
            // Both fields use one token for Expressible<LocalDate>. Keeping them separate lets
            // each bound change type on its own.
            minAdapter = gson.getAdapter(type) as TypeAdapter<Expressible<LocalDate?>>
            maxAdapter = gson.getAdapter(type) as TypeAdapter<Expressible<LocalDate?>>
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
            var min: Expressible<LocalDate?>? = null
            var max: Expressible<LocalDate?>? = null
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
        private val defaultRegionAdapter: TypeAdapter<Expressible<String?>>

        private val returnKeyAdapter: TypeAdapter<Expressible<Shared.FieldEntry.Text.ReturnKey?>>

        private val returnActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>>

        init {
            defaultRegionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java)) as TypeAdapter<Expressible<String?>>
            returnKeyAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.FieldEntry.Text.ReturnKey::class.java)) as TypeAdapter<Expressible<Shared.FieldEntry.Text.ReturnKey?>>
            returnActionAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type)) as TypeAdapter<Expressible<List<Deferred<Action>>?>>
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Shared.FieldEntry.Phone? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var defaultRegion: Expressible<String?>? = null
            var returnKey: Expressible<Shared.FieldEntry.Text.ReturnKey?>? = null
            var returnAction: Expressible<List<Deferred<Action>>?>? = null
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
        private val valueAdapter: TypeAdapter<Expressible<String?>>

        init {
            val type = TypeToken.getParameterized(Expressible::class.java, String::class.java)
            displayAdapter = gson.getAdapter(type) as TypeAdapter<Expressible<String>>
            valueAdapter = gson.getAdapter(type) as TypeAdapter<Expressible<String?>>
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Shared.FieldEntry.Picker.Value? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var display: Expressible<String>? = null
            var value: Expressible<String?>? = null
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
        private val valuesAdapter: TypeAdapter<Expressible<List<Shared.FieldEntry.Picker.Value>?>>

        init {
            // The list elements are read through whatever adapter Gson returns for
            // Shared.FieldEntry.Picker.Value. A failure on any one option therefore fails the
            // whole picker.
            valuesAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, TypeToken.getParameterized(List::class.java, Shared.FieldEntry.Picker.Value::class.java).type)) as TypeAdapter<Expressible<List<Shared.FieldEntry.Picker.Value>?>>
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Shared.FieldEntry.Picker? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var values: Expressible<List<Shared.FieldEntry.Picker.Value>?>? = null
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
        private val showDropdownArrowAdapter: TypeAdapter<Expressible<Boolean?>>

        init {
            // The boxed Boolean type, as a generic type argument
            showDropdownArrowAdapter = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Boolean::class.javaObjectType)) as TypeAdapter<Expressible<Boolean?>>
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Shared.FieldEntry.Tap? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            var showDropdownArrow: Expressible<Boolean?>? = null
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
     * This adapter converts between Shared.FieldEntry.Text and a JSON object with returnKey, style
     * and returnAction keys. Each value goes through the adapter for its Expressible type.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSharedFieldEntryText_TypeAdapter(gson: Gson) :
        TypeAdapter<Shared.FieldEntry.Text>() {
        /**
         * Adapters are resolved once per instance from the Gson passed in, so read and write do
         * not look them up again on every call.
         */
        private val returnKeyAdapter: TypeAdapter<Expressible<Shared.FieldEntry.Text.ReturnKey?>> =
            gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Shared.FieldEntry.Text.ReturnKey::class.java)
                    as TypeToken<Expressible<Shared.FieldEntry.Text.ReturnKey?>>
            )
        private val styleAdapter: TypeAdapter<Expressible<Shared.FieldEntry.Text.InputStyle>> =
            gson.getAdapter(
                TypeToken.getParameterized(Expressible::class.java, Shared.FieldEntry.Text.InputStyle::class.java)
                    as TypeToken<Expressible<Shared.FieldEntry.Text.InputStyle>>
            )
        /**
         * This builds the nested type Expressible<List<Deferred<Action>>> from the inside out.
         * getParameterized returns an untyped token, so the cast is unchecked and only holds if
         * the arguments match the declared type.
         */
        private val returnActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>?>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type
                ) as TypeToken<Expressible<List<Deferred<Action>>?>>
            )
        
        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Shared.FieldEntry.Text? {
            // A JSON null must be consumed with nextNull. Returning without it would leave the
            // reader on the null token and break the enclosing read.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            
            var returnKey: Expressible<Shared.FieldEntry.Text.ReturnKey?>? = null
            var style: Expressible<Shared.FieldEntry.Text.InputStyle>? = null
            var returnAction: Expressible<List<Deferred<Action>>?>? = null
            
            `in`.beginObject()
            while (`in`.hasNext()) {
                // Fields may arrive in any order because each is stored in a local variable and
                // the model is built only after the loop.
                when (`in`.nextName()) {
                    "returnKey" -> {
                        returnKey = returnKeyAdapter.read(`in`)
                    }
                    "style" -> {
                        style = styleAdapter.read(`in`)
                    }
                    "returnAction" -> {
                        returnAction = returnActionAdapter.read(`in`)
                    }
                    else -> {
                        // Unknown keys are skipped whole, nested objects and arrays included, so
                        // extra fields in a payload do not break reading. If a known key appears
                        // twice, the later value overwrites the earlier one.
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            
            // style is the only required field. The check runs after endObject, so the whole
            // object has already been consumed when it throws. A missing style or one read back as
            // null both fail here, while returnKey and returnAction may stay null.
            if (style == null) {
                throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.Shared.FieldEntry.Text")
            }
            return ExpressibleSharedFieldEntryText(returnKey, style, returnAction)
        }
        
        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Shared.FieldEntry.Text?) {
            // A null model is written as a JSON null, which matches the null handling in read so
            // the two round-trip.
            if (value == null) {
                out.nullValue()
                return
            }
            // The cast requires the concrete ExpressibleSharedFieldEntryText, whose underscored
            // fields hold the raw Expressible values. Any other implementation of
            // Shared.FieldEntry.Text fails here with a ClassCastException before anything is
            // written.
            val thisObject = value as ExpressibleSharedFieldEntryText
            out.beginObject()
            // Every field name is written even when its value is null. The output order is fixed
            // here, while read accepts any order.
            out.name("returnKey")
            returnKeyAdapter.write(out, thisObject._returnKey)
            out.name("style")
            styleAdapter.write(out, thisObject._style)
            out.name("returnAction")
            returnActionAdapter.write(out, thisObject._returnAction)
            out.endObject()
        }
    }

    /**
     * This adapter converts between Shared.FieldEntry.Time and an object with optional min and max
     * keys, each an Expressible LocalTime.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSharedFieldEntryTime_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Shared.FieldEntry.Time>() {
        /**
         * min and max each get their own field but use the same LocalTime token. The resolved
         * adapter must handle a null LocalTime inside the Expressible, as the declared type
         * allows.
         */
        private val minAdapter: TypeAdapter<Expressible<LocalTime?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalTime::class.java) as TypeToken<Expressible<LocalTime?>>)
        private val maxAdapter: TypeAdapter<Expressible<LocalTime?>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, LocalTime::class.java) as TypeToken<Expressible<LocalTime?>>)
        
        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Shared.FieldEntry.Time? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            
            var min: Expressible<LocalTime?>? = null
            var max: Expressible<LocalTime?>? = null
            
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "min" -> {
                        min = minAdapter.read(`in`)
                    }
                    "max" -> {
                        max = maxAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            
            // Both bounds are optional and there is no required-field check. An empty object {}
            // yields a Time with null min and max.
            return ExpressibleSharedFieldEntryTime(min, max)
        }
        
        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Shared.FieldEntry.Time?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleSharedFieldEntryTime is accepted. Another implementation of
            // Shared.FieldEntry.Time throws a ClassCastException before any output.
            val thisObject = value as ExpressibleSharedFieldEntryTime
            out.beginObject()
            out.name("min")
            minAdapter.write(out, thisObject._min)
            out.name("max")
            maxAdapter.write(out, thisObject._max)
            out.endObject()
        }
    }

    /**
     * This adapter converts between RangeSelection and an object holding start, end, startAction
     * and endAction. All four keys are required when reading.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSharedSliderSelectionRangeSelection_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Shared.SliderSelection.RangeSelection>() {
        /**
         * javaObjectType gives the boxed java.lang.Double. Double::class.java would be the
         * primitive double, which cannot stand as a generic type argument.
         */
        private val startAdapter: TypeAdapter<Expressible<Double>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)
        private val endAdapter: TypeAdapter<Expressible<Double>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)
        private val startActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java ,Action::class.java).type).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )
        private val endActionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java ,Action::class.java).type).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )
        
        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Shared.SliderSelection.RangeSelection? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            
            var start: Expressible<Double>? = null
            var end: Expressible<Double>? = null
            var startAction: Expressible<List<Deferred<Action>>>? = null
            var endAction: Expressible<List<Deferred<Action>>>? = null
            
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "start" -> {
                        start = startAdapter.read(`in`)
                    }
                    "end" -> {
                        end = endAdapter.read(`in`)
                    }
                    "startAction" -> {
                        startAction = startActionAdapter.read(`in`)
                    }
                    "endAction" -> {
                        endAction = endActionAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            
            // All four fields are required and checked in declaration order, so only the first
            // absent field is named in the error. An object with neither start nor end reports
            // start.
            if (start == null) {
                throw IllegalArgumentException("Null or missing start for com.eldevan.remote_ui.models.components.Shared.SliderSelection.RangeSelection")
            }
            if (end == null) {
                throw IllegalArgumentException("Null or missing end for com.eldevan.remote_ui.models.components.Shared.SliderSelection.RangeSelection")
            }
            if (startAction == null) {
                throw IllegalArgumentException("Null or missing startAction for com.eldevan.remote_ui.models.components.Shared.SliderSelection.RangeSelection")
            }
            if (endAction == null) {
                throw IllegalArgumentException("Null or missing endAction for com.eldevan.remote_ui.models.components.Shared.SliderSelection.RangeSelection")
            }
            return ExpressibleSharedSliderSelectionRangeSelection(start, end, startAction, endAction)
        }
        
        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Shared.SliderSelection.RangeSelection?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleSharedSliderSelectionRangeSelection is accepted. Another
            // implementation throws a ClassCastException before beginObject, so no partial object
            // is written.
            val thisObject = value as ExpressibleSharedSliderSelectionRangeSelection
            out.beginObject()
            out.name("start")
            startAdapter.write(out, thisObject._start)
            out.name("end")
            endAdapter.write(out, thisObject._end)
            out.name("startAction")
            startActionAdapter.write(out, thisObject._startAction)
            out.name("endAction")
            endActionAdapter.write(out, thisObject._endAction)
            out.endObject()
        }
    }

    /**
     * This adapter converts between SingleSelection and an object with required value and action
     * keys.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSharedSliderSelectionSingleSelection_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Shared.SliderSelection.SingleSelection>() {
        private val valueAdapter: TypeAdapter<Expressible<Double>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)
        private val actionAdapter: TypeAdapter<Expressible<List<Deferred<Action>>>> =
            gson.getAdapter(
                TypeToken.getParameterized(
                    Expressible::class.java,
                    TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type
                ) as TypeToken<Expressible<List<Deferred<Action>>>>
            )
        
        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Shared.SliderSelection.SingleSelection? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            
            var value: Expressible<Double>? = null
            var action: Expressible<List<Deferred<Action>>>? = null
            
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "value" -> {
                        value = valueAdapter.read(`in`)
                    }
                    "action" -> {
                        action = actionAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            
            // value is checked before action, so an object missing both reports value.
            if (value == null) {
                throw IllegalArgumentException("Null or missing value for com.eldevan.remote_ui.models.components.Shared.SliderSelection.SingleSelection")
            }
            if (action == null) {
                throw IllegalArgumentException("Null or missing action for com.eldevan.remote_ui.models.components.Shared.SliderSelection.SingleSelection")
            }
            return ExpressibleSharedSliderSelectionSingleSelection(value, action)
        }
        
        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Shared.SliderSelection.SingleSelection?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleSharedSliderSelectionSingleSelection is accepted. Any other
            // implementation throws a ClassCastException here.
            val thisObject = value as ExpressibleSharedSliderSelectionSingleSelection
            out.beginObject()
            out.name("value")
            valueAdapter.write(out, thisObject._value)
            out.name("action")
            actionAdapter.write(out, thisObject._action)
            out.endObject()
        }
    }

    /**
     * This adapter converts between Shared.Source.Base64 and an object with a single required
     * content key holding an Expressible String.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSharedSourceBase64_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Shared.Source.Base64>() {
        private val contentAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        
        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Shared.Source.Base64? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            
            var content: Expressible<String>? = null
            
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "content" -> {
                        content = contentAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            
            if (content == null) {
                throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Shared.Source.Base64")
            }
            return ExpressibleSharedSourceBase64(content)
        }
        
        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Shared.Source.Base64?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleSharedSourceBase64 is accepted. Any other Shared.Source.Base64
            // throws a ClassCastException.
            val thisObject = value as ExpressibleSharedSourceBase64
            out.beginObject()
            out.name("content")
            contentAdapter.write(out, thisObject._content)
            out.endObject()
        }
    }

    /**
     * This adapter converts between Shared.Source.Local and an object with a single required name
     * key.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSharedSourceLocal_TypeAdapter(private val gson: Gson) :
        TypeAdapter<Shared.Source.Local>() {
        private val nameAdapter: TypeAdapter<Expressible<String>> =
            gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
        
        @Throws(IOException::class)
        override fun read(`in`: JsonReader): Shared.Source.Local? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            
            var name: Expressible<String>? = null
            
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "name" -> {
                        name = nameAdapter.read(`in`)
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            
            if (name == null) {
                throw IllegalArgumentException("Null or missing name for com.eldevan.remote_ui.models.components.Shared.Source.Local")
            }
            return ExpressibleSharedSourceLocal(name)
        }
        
        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: Shared.Source.Local?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleSharedSourceLocal is accepted. Any other Shared.Source.Local throws
            // a ClassCastException.
            val thisObject = value as ExpressibleSharedSourceLocal
            out.beginObject()
            out.name("name")
            nameAdapter.write(out, thisObject._name)
            out.endObject()
        }
    }

	class com_eldevan_remote_ui_models_components_ExpressibleSharedSourceRemoteRemoteImage_TypeAdapter(
		private val gson: Gson,
	) : TypeAdapter<Shared.Source.Remote.RemoteImage?>() {
		private val urlAdapter: TypeAdapter<Expressible<String>> =
			gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)
		/**
		 * Int::class.javaObjectType yields the boxed Integer class. A generic type argument cannot
		 * be the primitive int, so the boxed class is needed to look up the Expressible adapter.
		 */
		private val widthAdapter: TypeAdapter<Expressible<Int>> =
			gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int>>)
		private val heightAdapter: TypeAdapter<Expressible<Int>> =
			gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int>>)

		override fun read(`in`: JsonReader): Shared.Source.Remote.RemoteImage? {
			if (`in`.peek() == JsonToken.NULL) {
				`in`.nextNull()
				return null
			}
			`in`.beginObject()
			var url: Expressible<String>? = null
			var width: Expressible<Int>? = null
			var height: Expressible<Int>? = null
			while (`in`.hasNext()) {
				when (`in`.nextName()) {
					"url" -> url = urlAdapter.read(`in`)
					"width" -> width = widthAdapter.read(`in`)
					"height" -> height = heightAdapter.read(`in`)
					else -> `in`.skipValue()
				}
			}
			`in`.endObject()
			// All three fields are required. The checks run in url, width, height order, so when
			// several are missing the message names url first.
			requireNotNull(url) { "Null or missing url for com.eldevan.remote_ui.models.components.Shared.Source.Remote.RemoteImage" }
			requireNotNull(width) { "Null or missing width for com.eldevan.remote_ui.models.components.Shared.Source.Remote.RemoteImage" }
			requireNotNull(height) { "Null or missing height for com.eldevan.remote_ui.models.components.Shared.Source.Remote.RemoteImage" }
			return ExpressibleSharedSourceRemoteRemoteImage(url, width, height)
		}

		override fun write(
			out: JsonWriter,
			value: Shared.Source.Remote.RemoteImage?,
		) {
			if (value == null) {
				out.nullValue()
				return
			}
			out.beginObject()
			// Fields are written in the fixed order url, width, height. Reading does not depend on
			// this order.
			out.name("url")
			urlAdapter.write(out, (value as ExpressibleSharedSourceRemoteRemoteImage)._url)
			out.name("width")
			widthAdapter.write(out, (value as ExpressibleSharedSourceRemoteRemoteImage)._width)
			out.name("height")
			heightAdapter.write(out, (value as ExpressibleSharedSourceRemoteRemoteImage)._height)
			out.endObject()
		}
	}

	/**
	 * Reads and writes Shared.Source.Remote as an object whose only field is "image", which holds
	 * an Expressible RemoteImage.
	 */
	class com_eldevan_remote_ui_models_components_ExpressibleSharedSourceRemote_TypeAdapter(
		private val gson: Gson,
	) : TypeAdapter<Shared.Source.Remote?>() {
		private val imageAdapter: TypeAdapter<Expressible<Shared.Source.Remote.RemoteImage>> =
			gson.getAdapter(
				TypeToken.getParameterized(
					Expressible::class.java,
					Shared.Source.Remote.RemoteImage::class.java,
				)
					as TypeToken<Expressible<Shared.Source.Remote.RemoteImage>>,
			)

		/**
		 * A JSON null becomes a Kotlin null without opening an object, so a nullable field holding
		 * this type can be read back as null.
		 */
		override fun read(`in`: JsonReader): Shared.Source.Remote? {
			if (`in`.peek() == JsonToken.NULL) {
				`in`.nextNull()
				return null
			}
			`in`.beginObject()
			var image: Expressible<Shared.Source.Remote.RemoteImage>? = null
			// Keys may come in any order, and unknown keys are skipped, so extra server fields are
			// tolerated. If a key appears twice, the later value replaces the earlier one.
			while (`in`.hasNext()) {
				when (`in`.nextName()) {
					"image" -> image = imageAdapter.read(`in`)
					else -> `in`.skipValue()
				}
			}
			`in`.endObject()
			// A missing "image" and an explicit null both end here with an
			// IllegalArgumentException carrying this message. This check runs only after
			// endObject, so the reader has already consumed the whole object.
			requireNotNull(image) { "Null or missing image for com.eldevan.remote_ui.models.components.Shared.Source.Remote" }
			return ExpressibleSharedSourceRemote(image)
		}

		override fun write(
			out: JsonWriter,
			value: Shared.Source.Remote?,
		) {
			if (value == null) {
				out.nullValue()
				return
			}
			out.beginObject()
			out.name("image")
			// The cast accepts only the concrete ExpressibleSharedSourceRemote. Any other
			// implementation of Shared.Source.Remote fails here with a ClassCastException, not
			// with a JSON error. The write methods below follow the same rule for their own types.
			imageAdapter.write(out, (value as ExpressibleSharedSourceRemote)._image)
			out.endObject()
		}
	}

	class com_eldevan_remote_ui_models_components_ExpressibleSizeModeFixed_TypeAdapter(
		private val gson: Gson,
	) : TypeAdapter<SizeMode.Fixed?>() {
		private val unitAdapter: TypeAdapter<Expressible<SizeUnit?>> =
			gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, SizeUnit::class.java) as TypeToken<Expressible<SizeUnit?>>)
		private val valueAdapter: TypeAdapter<Expressible<Double>> =
			gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)

		override fun read(`in`: JsonReader): SizeMode.Fixed? {
			if (`in`.peek() == JsonToken.NULL) {
				`in`.nextNull()
				return null
			}
			`in`.beginObject()
			var unit: Expressible<SizeUnit?>? = null
			var value: Expressible<Double>? = null
			while (`in`.hasNext()) {
				when (`in`.nextName()) {
					"unit" -> unit = unitAdapter.read(`in`)
					"value" -> value = valueAdapter.read(`in`)
					else -> `in`.skipValue()
				}
			}
			`in`.endObject()
			// Only "value" is required. "unit" may be absent or null and is handed to the model as
			// null.
			requireNotNull(value) { "Null or missing value for com.eldevan.remote_ui.models.components.SizeMode.Fixed" }
			return ExpressibleSizeModeFixed(unit, value)
		}

		override fun write(
			out: JsonWriter,
			value: SizeMode.Fixed?,
		) {
			if (value == null) {
				out.nullValue()
				return
			}
			out.beginObject()
			// "unit" is always written, even when _unit is null. The output therefore keeps the
			// same set of keys on every write.
			out.name("unit")
			unitAdapter.write(out, (value as ExpressibleSizeModeFixed)._unit)
			out.name("value")
			valueAdapter.write(out, (value as ExpressibleSizeModeFixed)._value)
			out.endObject()
		}
	}

	class com_eldevan_remote_ui_models_components_ExpressibleSizedImageSize_TypeAdapter(
		private val gson: Gson,
	) : TypeAdapter<SizedImage.Size?>() {
		private val dimensionAdapter: TypeAdapter<Expressible<SizedImage.Size.Dimension?>> =
			gson.getAdapter(
				TypeToken.getParameterized(
					Expressible::class.java,
					SizedImage.Size.Dimension::class.java,
				)
					as TypeToken<Expressible<SizedImage.Size.Dimension?>>,
			)
		private val unitAdapter: TypeAdapter<Expressible<SizeUnit?>> =
			gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, SizeUnit::class.java) as TypeToken<Expressible<SizeUnit?>>)
		private val valueAdapter: TypeAdapter<Expressible<Double>> =
			gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Double::class.javaObjectType) as TypeToken<Expressible<Double>>)

		override fun read(`in`: JsonReader): SizedImage.Size? {
			if (`in`.peek() == JsonToken.NULL) {
				`in`.nextNull()
				return null
			}
			`in`.beginObject()
			var dimension: Expressible<SizedImage.Size.Dimension?>? = null
			var unit: Expressible<SizeUnit?>? = null
			var value: Expressible<Double>? = null
			while (`in`.hasNext()) {
				when (`in`.nextName()) {
					"dimension" -> dimension = dimensionAdapter.read(`in`)
					"unit" -> unit = unitAdapter.read(`in`)
					"value" -> value = valueAdapter.read(`in`)
					else -> `in`.skipValue()
				}
			}
			`in`.endObject()
			// "dimension" and "unit" are optional and pass through as null when missing. Only
			// "value" must be present.
			requireNotNull(value) { "Null or missing value for com.eldevan.remote_ui.models.components.SizedImage.Size" }
			return ExpressibleSizedImageSize(dimension, unit, value)
		}

		override fun write(
			out: JsonWriter,
			value: SizedImage.Size?,
		) {
			if (value == null) {
				out.nullValue()
				return
			}
			out.beginObject()
			out.name("dimension")
			dimensionAdapter.write(out, (value as ExpressibleSizedImageSize)._dimension)
			out.name("unit")
			unitAdapter.write(out, (value as ExpressibleSizedImageSize)._unit)
			out.name("value")
			valueAdapter.write(out, (value as ExpressibleSizedImageSize)._value)
			out.endObject()
		}
	}

	class com_eldevan_remote_ui_models_components_ExpressibleSizedImageDecorationCornerRadius_TypeAdapter(
		private val gson: Gson,
	) : TypeAdapter<SizedImage.Decoration.CornerRadius?>() {
		/**
		 * Each nested adapter is looked up once, when this adapter is built, and reused for every
		 * read and write.
		 */
		private val cornerRadiusAdapter: TypeAdapter<Expressible<Int>> =
			gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Int::class.javaObjectType) as TypeToken<Expressible<Int>>)

		override fun read(`in`: JsonReader): SizedImage.Decoration.CornerRadius? {
			if (`in`.peek() == JsonToken.NULL) {
				`in`.nextNull()
				return null
			}
			`in`.beginObject()
			var cornerRadius: Expressible<Int>? = null
			while (`in`.hasNext()) {
				when (`in`.nextName()) {
					"cornerRadius" -> cornerRadius = cornerRadiusAdapter.read(`in`)
					else -> `in`.skipValue()
				}
			}
			`in`.endObject()
			requireNotNull(cornerRadius) { "Null or missing cornerRadius for com.eldevan.remote_ui.models.components.SizedImage.Decoration.CornerRadius" }
			return ExpressibleSizedImageDecorationCornerRadius(cornerRadius)
		}

		override fun write(
			out: JsonWriter,
			value: SizedImage.Decoration.CornerRadius?,
		) {
			if (value == null) {
				out.nullValue()
				return
			}
			out.beginObject()
			out.name("cornerRadius")
			cornerRadiusAdapter.write(
				out,
				(value as ExpressibleSizedImageDecorationCornerRadius)._cornerRadius,
			)
			out.endObject()
		}
	}

    /**
     * Delegate adapters are resolved once, when this adapter is constructed with its Gson, not on
     * every read.
     */
    class com_eldevan_remote_ui_models_components_ExpressibleSizedImage_TypeAdapter(gson: Gson) : TypeAdapter<SizedImage?>() {
        /**
         * getParameterized returns an untyped token, so this cast is unchecked. It is correct only
         * while the type arguments match the declared adapter type.
         */
        private val sizeAdapter: TypeAdapter<Expressible<SizedImage.Size>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, SizedImage.Size::class.java) as TypeToken<Expressible<SizedImage.Size>>)
        private val imageAdapter: TypeAdapter<Expressible<Image>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image>>)
        private val decorationAdapter: TypeAdapter<Expressible<SizedImage.Decoration?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, SizedImage.Decoration::class.java) as TypeToken<Expressible<SizedImage.Decoration?>>)

        override fun read(`in`: JsonReader): SizedImage? {
            // A JSON null at the top of this value becomes a Kotlin null instead of an error. The
            // reader must still consume it with nextNull to stay positioned.
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()

            var size: Expressible<SizedImage.Size>? = null
            var image: Expressible<Image>? = null
            var decoration: Expressible<SizedImage.Decoration?>? = null

            while (`in`.hasNext()) {
                // Key order in the JSON does not matter. If a key repeats, the last value wins.
                // Unknown keys are skipped rather than rejected.
                when (`in`.nextName()) {
                    "size" -> size = sizeAdapter.read(`in`)
                    "image" -> image = imageAdapter.read(`in`)
                    "decoration" -> decoration = decorationAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Required fields are checked only after endObject, so the whole object is consumed
            // even when the result is rejected. A key that is absent and a key whose adapter
            // returned null both fail the same way.
            if (size == null) throw IllegalArgumentException("Null or missing size for com.eldevan.remote_ui.models.components.SizedImage")
            if (image == null) throw IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.SizedImage")
            return ExpressibleSizedImage(size, image, decoration)
        }

        override fun write(out: JsonWriter, value: SizedImage?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleSizedImage can be written. Any other SizedImage implementation fails
            // here with ClassCastException before anything is emitted.
            value as ExpressibleSizedImage
            out.beginObject()
            out.name("size")
            sizeAdapter.write(out, value._size)
            out.name("image")
            imageAdapter.write(out, value._image)
            // Optional fields are still written when null. The delegate adapter decides how a null
            // is encoded, so the key is always present in the output.
            out.name("decoration")
            decorationAdapter.write(out, value._decoration)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleSmallComponentBadge_TypeAdapter(private val gson: Gson) : TypeAdapter<SmallComponent.Badge?>() {
        private val styleAdapter: TypeAdapter<Expressible<Shared.Badge.Style>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Shared.Badge.Style::class.java) as TypeToken<Expressible<Shared.Badge.Style>>)
        /**
         * This requests the same TypeToken as colorAdapter, so both resolve to one adapter. The
         * nullable String differs only in Kotlin typing. Color is required only because of the
         * check after reading.
         */
        private val textAdapter: TypeAdapter<Expressible<String?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String?>>)
        private val imageAdapter: TypeAdapter<Expressible<Image?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Image::class.java) as TypeToken<Expressible<Image?>>)
        private val colorAdapter: TypeAdapter<Expressible<String>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, String::class.java) as TypeToken<Expressible<String>>)

        override fun read(`in`: JsonReader): SmallComponent.Badge? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()

            var style: Expressible<Shared.Badge.Style>? = null
            var text: Expressible<String?>? = null
            var image: Expressible<Image?>? = null
            var color: Expressible<String>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "text" -> text = textAdapter.read(`in`)
                    "color" -> color = colorAdapter.read(`in`)
                    "image" -> image = imageAdapter.read(`in`)
                    "style" -> style = styleAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            if (style == null) throw IllegalArgumentException("Null or missing style for com.eldevan.remote_ui.models.components.SmallComponent.Badge")
            // Text and image are optional, while style and color must be present. The constructor
            // receives them in a different order than the JSON keys are read.
            if (color == null) throw IllegalArgumentException("Null or missing color for com.eldevan.remote_ui.models.components.SmallComponent.Badge")
            return ExpressibleSmallComponentBadge(style, text, image, color)
        }

        override fun write(out: JsonWriter, value: SmallComponent.Badge?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleSmallComponentBadge can be written. Other Badge implementations
            // throw ClassCastException here.
            value as ExpressibleSmallComponentBadge
            out.beginObject()
            out.name("style")
            styleAdapter.write(out, value._style)
            out.name("text")
            textAdapter.write(out, value._text)
            out.name("image")
            imageAdapter.write(out, value._image)
            out.name("color")
            colorAdapter.write(out, value._color)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_ExpressibleSmallComponentSticker_TypeAdapter(private val gson: Gson) : TypeAdapter<SmallComponent.Sticker?>() {
        private val imageAdapter: TypeAdapter<Expressible<SizedImage>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, SizedImage::class.java) as TypeToken<Expressible<SizedImage>>)
        private val textAdapter: TypeAdapter<Expressible<Component.Primary.Text?>> = gson.getAdapter(TypeToken.getParameterized(Expressible::class.java, Component.Primary.Text::class.java) as TypeToken<Expressible<Component.Primary.Text?>>)

        override fun read(`in`: JsonReader): SmallComponent.Sticker? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()

            var image: Expressible<SizedImage>? = null
            var text: Expressible<Component.Primary.Text?>? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "image" -> image = imageAdapter.read(`in`)
                    "text" -> text = textAdapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            // Only image is required. A missing text stays null and is passed through.
            if (image == null) throw IllegalArgumentException("Null or missing image for com.eldevan.remote_ui.models.components.SmallComponent.Sticker")
            return ExpressibleSmallComponentSticker(image, text)
        }

        override fun write(out: JsonWriter, value: SmallComponent.Sticker?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Only ExpressibleSmallComponentSticker can be written. Other Sticker implementations
            // throw ClassCastException here.
            value as ExpressibleSmallComponentSticker
            out.beginObject()
            out.name("image")
            imageAdapter.write(out, value._image)
            out.name("text")
            textAdapter.write(out, value._text)
            out.endObject()
        }
    }

    class com_eldevan_remote_ui_models_components_Screen_TypeAdapter(private val gson: Gson) : TypeAdapter<Screen?>() {
        /**
         * Screen fields are plain values, not Expressible wrappers, so their adapters are looked
         * up by class rather than by a parameterized token.
         */
        private val content_Adapter: TypeAdapter<Screen.Content> = gson.getAdapter(Screen.Content::class.java)
        private val identifier_Adapter: TypeAdapter<String> = gson.getAdapter(String::class.java)

        override fun read(`in`: JsonReader): Screen? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()

            var content: Screen.Content? = null
            var identifier: String? = null

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "content" -> content = content_Adapter.read(`in`)
                    "identifier" -> identifier = identifier_Adapter.read(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            if (content == null) throw IllegalArgumentException("Null or missing content for com.eldevan.remote_ui.models.components.Screen")
            if (identifier == null) throw IllegalArgumentException("Null or missing identifier for com.eldevan.remote_ui.models.components.Screen")
            // Screen is built directly, so write needs no cast and reads content and identifier
            // straight from the value.
            return Screen(content, identifier)
        }

        override fun write(out: JsonWriter, value: Screen?) {
            if (value == null) {
                out.nullValue()
                return
            }
            out.beginObject()

            out.name("content")
            val content = value.content
            content_Adapter.write(out, content)

            out.name("identifier")
            val identifier = value.identifier
            identifier_Adapter.write(out, identifier)

            out.endObject()
        }
    }

}
