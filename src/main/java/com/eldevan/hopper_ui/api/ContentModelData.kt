/*
 * Declares the parcelable data models that content-model JSON is mapped into: a sealed root
 * holding screen-level payloads, and a nested sealed Component hierarchy of reusable UI blocks.
 * JSON keys are bound through Gson @SerializedName. The sealed classes and most subclasses are
 * also tagged with the custom @SealedClassSerializable and @SerializedClassName annotations. Every
 * data class is @Parcelize, so it can be written to a Parcel; JsonElement values, which are not
 * Parcelable, go through JsonElementParceler by way of @TypeParceler. Payloads nest components by
 * type; for example, WalletDetails holds a WalletOverview and InformationCards, and each card
 * holds ItemizedInformation rows.
 */
package com.eldevan.hopper_ui.api

import android.os.Parcelable
import com.eldevan.api.SafeEnum
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.hopper_ui.api.level0.Icon
import com.eldevan.hopper_ui.api.level1.IconOrIllustration
import com.eldevan.hopper_ui.api.level1.Illustration
import com.eldevan.hopper_ui.api.level3.RemoteUILink
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Content Model API Data Models
 */
@SealedClassSerializable
@SerializedClassName
sealed class ContentModelData : Parcelable {

  /**
   * Top-level payload that only wraps the banner. The banner is not itself a ContentModelData, so
   * it reaches callers only through this header property.
   */
  @SerializedClassName
  @Parcelize
  data class HomeScreenHeader(

    @SerializedName("header")
    val header: HomeScreenHeaderBanner

  ) : ContentModelData()

  /**
   * Extends Parcelable directly rather than ContentModelData, so it is a nested value type and not
   * one of the sealed variants. Only the illustration is non-null: title, subtitle, style and
   * backgroundColor may all be absent, leaving a banner with nothing but its illustration.
   * backgroundColor is kept as a raw string with no parsing here.
   */
  @SerializedClassName
  @Parcelize
  data class HomeScreenHeaderBanner(

    @SerializedName("illustration")
    val illustration: Illustration,

    @SerializedName("title")
    val title: String?,

    @SerializedName("subtitle")
    val subtitle: String?,

    @SerializedName("style")
    val style: Style?,

    @SerializedName("backgroundColor")
    val backgroundColor: String?

  ) : Parcelable {

    @Parcelize
    enum class Style : Parcelable, SafeEnum {

      @SerializedName("LargeRegular") LargeRegular,

      @SerializedName("LargeCentered") LargeCentered,

      @SerializedName("MediumRegular") MediumRegular,

      @SerializedName("MediumCentered") MediumCentered,

      /**
       * Tagged as the SafeEnum unknown member and given no serialized name, so no JSON string
       * selects it by name.
       */
      @SafeEnum.UnknownMember Unknown
    }
  }

  /**
   * Every box-state text and both close-button flags are non-null. The two confirmation-screen
   * texts and both trip-summary banner fields are nullable, so that content may be missing while
   * the box texts are required by type.
   */
  @Parcelize
  @SerializedClassName
  data class PostBookingBunnyBundlePrompt(
    @SerializedName("surpriseBoxCTA") val surpriseBoxCTA: String,
    @SerializedName("surpriseBoxSpeechBubble") val surpriseBoxSpeechBubble: String,

    @SerializedName("unopenedBoxTitle") val unopenedBoxTitle: String,
    @SerializedName("unopenedBoxSubtitle") val unopenedBoxSubtitle: String,
    @SerializedName("unopenedBoxHasCloseButton") val unopenedBoxHasCloseButton: Boolean,

    @SerializedName("openedBoxTitle") val openedBoxTitle: String,
    @SerializedName("openedBoxSubtitle") val openedBoxSubtitle: String,
    @SerializedName("openedBoxHasCloseButton") val openedBoxHasCloseButton: Boolean,

    @SerializedName("confirmationScreenTitle") val confirmationScreenTitle: String?,
    @SerializedName("confirmationScreenSubtitle") val confirmationScreenSubtitle: String?,

    @SerializedName("tripSummaryBannerIllustration") val tripSummaryBannerIllustration: Illustration?,
    @SerializedName("tripSummaryBannerText") val tripSummaryBannerText: String?,

    ) : ContentModelData()


  /**
   * The wallet screen: its texts, the overview of the total offer amount and one card per offer.
   */
  @Parcelize
  @SerializedClassName
  data class WalletDetails(
    @SerializedName("screenTitle") val screenTitle: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("overview") val overview: Component.WalletOverview,
    @SerializedName("offers") val offers: List<Component.InformationCard>,
  ) : ContentModelData()

  // Fallback for unrecognised content; keeps the raw JSON.
  @Parcelize
  @TypeParceler<JsonElement, JsonElementParceler>()
  data class Unknown(
    val `value`: JsonElement
  ) : ContentModelData()

  /**
   * Because it extends ContentModelData, any Component is also a valid top-level ContentModelData.
   * Components reference each other by type, for example AnnouncementDetails → AnnouncementItem →
   * SmallTakeover → ItemizedInformation.
   */
  @SealedClassSerializable
  @SerializedClassName
  sealed class Component : ContentModelData(), Parcelable {

    // Used by SmallCTABanner. The wire strings are camelCase while the constants are capitalised,
    // so renaming a constant leaves its JSON value unchanged, but editing a @SerializedName
    // changes which JSON string matches.
    @Parcelize
    enum class ActionStyle : Parcelable, SafeEnum {
      @SerializedName("title")            Title,
      @SerializedName("illustration")     Illustration,
      @SerializedName("illustratedMessage") IllustratedMessage,
      @SerializedName("smallIllustration")  SmallIllustration,
      @SerializedName("awarenessInfo")    AwarenessInfo,
      @SerializedName("warningMessage")   WarningMessage,
      @SafeEnum.UnknownMember             Unknown
    }

    // image accepts either an icon or an illustration through IconOrIllustration and may be null.
    // Only uniqueId and backgroundColor are non-null, so a banner can carry no text at all.
    @SerializedClassName
    @Parcelize
    data class AnnouncementBanner(
        @SerializedName(    "uniqueId")                val uniqueId: String,
        @SerializedName(    "image")                   val image: IconOrIllustration?,
        @SerializedName(    "title")                   val title: String?,
        @SerializedName(    "message")                 val message: String?,
        @SerializedName(    "ctaText")                 val ctaText: String?,
        @SerializedName(    "accessoryIcon")           val accessoryIcon: Icon?,
        @SerializedName(    "backgroundColor")         val backgroundColor: String
    ) : Component(), Parcelable

    // An optional Badge and title sit over a non-null list of AnnouncementItem entries.
    @SerializedClassName
    @Parcelize
    data class AnnouncementDetails(
        @SerializedName("uniqueId")                    val uniqueId: String,
        @SerializedName("badge")                       val badge: Badge?,
        @SerializedName("title")                       val title: String?,
        @SerializedName("items")                       val items: List<AnnouncementItem>
    ) : Component(), Parcelable
    // actionTakeover nests a complete SmallTakeover, so an item can carry the content of a
    // follow-up takeover inside the same payload.
    @SerializedClassName
    @Parcelize
    data class AnnouncementItem(
        @SerializedName("icon")                        val icon: Icon,
        @SerializedName("title")                       val title: String?,
        @SerializedName("description")                 val description: String?,
        @SerializedName("actionText")                  val actionText: String?,
        @SerializedName("actionTakeover")              val actionTakeover: SmallTakeover?
    ) : Component(), Parcelable

    // Every field except uniqueId is nullable. highlightedContent adds an optional piece of text
    // with its own background tint.
    @Parcelize
    data class AnnouncementRow(

      @SerializedName("uniqueId")
      val uniqueId: String,

      @SerializedName("icon")
      val icon: Icon?,

      @SerializedName("title")
      val title: String?,

      @SerializedName("subtitle")
      val subtitle: String?,

      @SerializedName("highlightedContent")
      val highlightedContent: HighlightedContent?,

      @SerializedName("ctaText")
      val ctaText: String?
    ) : Component() {

      /**
       * Both fields are non-null. backgroundTint is a raw string, like the other colour fields in
       * this file.
       */
      @Parcelize
      data class HighlightedContent(

        @SerializedName("text")
        val text: String,

        @SerializedName("backgroundTint")
        val backgroundTint: String
      ) : Parcelable
    }

    // Referenced by AnnouncementDetails.badge. color and style are plain strings rather than
    // enums, so any value passes through unchanged and any mapping happens where these fields are
    // read.
    @Parcelize
    data class Badge(

      @SerializedName("text")
      val text: String,

      @SerializedName("color")
      val color: String,

      @SerializedName("style")
      val style: String?
    ) : Component()

    // The illustration is kept as a raw JsonElement rather than a typed Illustration. Its
    // property-level @TypeParceler sends only this field through JsonElementParceler. All four
    // fields are non-null.
    @SerializedClassName
    @Parcelize
    data class BigBanner(

      @SerializedName("title")
      val title: String,

      @SerializedName("subtitle")
      val subtitle: String,

      @SerializedName("cta")
      val cta: String,

      @SerializedName("illustration")
      @TypeParceler<JsonElement, JsonElementParceler>
      val illustration: JsonElement
    ) : Component()

    /**
     * One wallet offer: its illustration, title, itemized details and the button that acts on it.
     */
    @Parcelize
    @SerializedClassName
    data class InformationCard(
      @SerializedName("illustration") val illustration: Illustration,
      @SerializedName("title") val title: String,
      @SerializedName("items") val items: List<ItemizedInformation>,
      @SerializedName("primaryCTA") val primaryCTA: PossiblyTapable.Tapable.WithAction<InformationCardButton, Action>?,
      @SerializedName("trackingProperties")
      @TypeParceler<JsonElement?, JsonElementParceler>
      val trackingProperties: JsonElement?,
    ) : Component()

    // Button content used as the first type argument of InformationCard.primaryCTA; only its text
    // is modelled.
    @Parcelize
    @SerializedClassName
    data class InformationCardButton(
      @SerializedName("text") val text: String,
    ) : Component()

    // Sealed group of takeovers that are both Components and TakeoverData. Each subclass overrides
    // uniqueId and trackingProperties; InformationTakeover and SmallTakeover implement the same
    // interface outside this group. Code that needs only those two values can therefore treat all
    // five takeover kinds alike.
    @SealedClassSerializable
    @SerializedClassName
    sealed class HomeScreenTakeover : Component(), Parcelable, TakeoverData {

      // Tracking properties are parcelled through JsonElementParceler.
      @Parcelize
      @SerializedClassName
      @TypeParceler<JsonElement?, JsonElementParceler>()
      /**
       * Refers to its content through link instead of carrying it inline. alwaysShow and variantId
       * are nullable, so a payload without them yields null rather than false or an empty string.
       */
      data class RemoteUI(
        @SerializedName("uniqueId") override val uniqueId: String,
        @SerializedName("link") val link: RemoteUILink,
        @SerializedName("trackingProperties") override val trackingProperties: JsonElement?,
        @SerializedName("alwaysShow") val alwaysShow: Boolean?,
        @SerializedName("variantId") val variantId: String?,
      ) : HomeScreenTakeover()

      // Written from the wallet onboarding takeover's callers (ContentModelCoordinatorImpl, WalletOnboardingViewModelDelegate).
      @Parcelize
      @SerializedClassName
      @TypeParceler<JsonElement?, JsonElementParceler>()
      /**
       * Reuses WalletOverview, the same type that WalletDetails.overview holds. primaryCta is
       * non-null and must be the WithAction variant, while dismissText is optional.
       */
      data class WalletOnboarding(
        @SerializedName("uniqueId") override val uniqueId: String,
        @SerializedName("walletOverview") val walletOverview: WalletOverview,
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("primaryCta") val primaryCta: PossiblyTapable.Tapable.WithAction<TakeoverButton, Action>,
        @SerializedName("dismissText") val dismissText: String?,
        @SerializedName("trackingProperties") override val trackingProperties: JsonElement?,
      ) : HomeScreenTakeover()

    }

    // Unlike AnnouncementBanner, this banner uses a closed Accessory enum and a tintColor string.
    // The icon and all three texts are optional.
    @Parcelize
    @SerializedClassName
    data class FlatAnnouncementBanner(
      @SerializedName("uniqueId") val uniqueId: String,
      @SerializedName("title") val title: String?,
      @SerializedName("message") val message: String?,
      @SerializedName("ctaMessage") val ctaMessage: String?,
      @SerializedName("icon") val icon: Icon?,
      @SerializedName("accessory") val accessory: Accessory,
      @SerializedName("tintColor") val tintColor: String,
    ) : Component() {

      enum class Accessory : SafeEnum {
        @SerializedName("none") None,
        @SerializedName("dismiss") Dismiss,
        @SerializedName("info") Info,
        @SafeEnum.UnknownMember Unknown,
      }
    }

    // Title, subtitle, illustration and items are non-null, and the action button is optional. It
    // implements TakeoverData directly rather than sitting under HomeScreenTakeover, so a `when`
    // over HomeScreenTakeover does not cover it.
    @SerializedClassName
    @Parcelize
    data class InformationTakeover(
      @SerializedName("uniqueId")
      override val uniqueId: String,
      @SerializedName("title")
      val title: String,
      @SerializedName("subtitle")
      val subtitle: String,
      @SerializedName("illustration")
      val illustration: Illustration,
      @SerializedName("items")
      val items: List<ItemizedInformation>,
      @SerializedName("primaryCTA")
      val primaryCTA: PossiblyTapable.Tapable.WithAction<TakeoverButton, Action>?,
      @SerializedName("dismissText")
      val dismissText: String?,
      @SerializedName("trackingProperties")
      @TypeParceler<JsonElement?, JsonElementParceler>
      override val trackingProperties: JsonElement?,
    ) : Component(), TakeoverData

    // Icon-plus-title row reused by InformationCard, InformationTakeover and SmallTakeover. The
    // icon may be null.
    @SerializedClassName
    @Parcelize
    data class ItemizedInformation(
      @SerializedName("icon")
      val icon: Icon?,
      @SerializedName("title")
      val title: String,
    ) : Component()

    // The gradient comes from two raw colour strings, top and bottom, and the bottom illustration
    // is required. The title, subtitle and CTA label are all optional.
    @SerializedClassName
    @Parcelize
    data class OneScreenGradientIllustratedCTAFooter(
      @SerializedName("gradientTopColor")
      val gradientTopColor: String,
      @SerializedName("gradientBottomColor")
      val gradientBottomColor: String,
      @SerializedName("bottomIllustration")
      val bottomIllustration: Illustration,
      @SerializedName("title")
      val title: String?,
      @SerializedName("subtitle")
      val subtitle: String?,
      @SerializedName("primaryCTA")
      val primaryCTA: String?,
    ) : Component()

    // style draws from ActionStyle, the only use of that enum in this file. All four fields are
    // non-null.
    @SerializedClassName
    @Parcelize
    data class SmallCTABanner(
      @SerializedName("title") val title: String,
      @SerializedName("message") val message: String,
      @SerializedName("illustration") val illustration: Illustration,
      @SerializedName("style") val style: ActionStyle
    ) : Component()

    // Same optional texts as the gradient footer, but framed by a top and a bottom illustration
    // instead of gradient colours.
    @SerializedClassName
    @Parcelize
    data class OneScreenIllustratedCTAFooter(
      @SerializedName("topIllustration") val topIllustration: Illustration,
      @SerializedName("bottomIllustration") val bottomIllustration: Illustration,
      @SerializedName("title") val title: String?,
      @SerializedName("subtitle") val subtitle: String?,
      @SerializedName("primaryCTA") val primaryCTA: String?
    ) : Component()

    // image accepts an icon or an illustration. description and ctaText are optional.
    @SerializedClassName
    @Parcelize
    data class SavingsSummaryItem(
      @SerializedName("uniqueId") val uniqueId: String,
      @SerializedName("image") val image: IconOrIllustration,
      @SerializedName("title") val title: String,
      @SerializedName("description") val description: String?,
      @SerializedName("ctaText") val ctaText: String?,
      ) : Component()

    // Looser than InformationTakeover: title, subtitle and items are all nullable. primaryCTA is
    // typed as the general Tapable rather than Tapable.WithAction, so it accepts any Tapable
    // subtype with these type arguments.
    @Parcelize
    @SerializedClassName
    data class SmallTakeover(
      @SerializedName("uniqueId")
      override val uniqueId: String,
      @SerializedName("title")
      val title: String?,
      @SerializedName("subtitle")
      val subtitle: String?,
      @SerializedName("illustration")
      val illustration: Illustration,
      @SerializedName("items")
      val items: List<ItemizedInformation>?,
      @SerializedName("primaryCTA")
      val primaryCTA: PossiblyTapable.Tapable<TakeoverButton, Action>?,
      @SerializedName("dismissText")
      val dismissText: String?,
      @SerializedName("trackingProperties")
      @TypeParceler<JsonElement?, JsonElementParceler>
      override val trackingProperties: JsonElement?
    ) : Component(), TakeoverData

    // Button content used by WalletOnboarding, InformationTakeover and SmallTakeover as the first
    // type argument of their primaryCTA.
    @Parcelize
    @SerializedClassName
    data class TakeoverButton(
      @SerializedName("text")
      val text: String
    ) : Component()

    // Like BigBanner, this class keeps the illustration as a raw JsonElement parcelled through
    // JsonElementParceler. style is required, while both CTA labels are optional.
    @Parcelize
    @SerializedClassName
    data class TopIllustratedInformation(
      @SerializedName("title")
      val title: String,
      @SerializedName("subtitle")
      val subtitle: String,
      @SerializedName("style")
      val style: Style,
      @SerializedName("primaryCTA")
      val primaryCTA: String?,
      @SerializedName("secondaryCTA")
      val secondaryCTA: String?,
      @SerializedName("illustration")
      @TypeParceler<JsonElement, JsonElementParceler>
      val illustration: JsonElement
    ) : Component() {

      /**
       * The wire values are the lowercase strings "normal" and "large", and the JSON must match
       * them exactly to select these constants.
       */
      @Parcelize
      enum class Style : Parcelable, SafeEnum {
        @SerializedName("normal")
        Normal,

        @SerializedName("large")
        Large,
        @SafeEnum.UnknownMember
        Unknown
      }
    }

    // Holds the total as a String rather than a number, so no arithmetic or formatting happens in
    // this model. Shared by WalletDetails and WalletOnboarding.
    @Parcelize
    data class WalletOverview(

      @SerializedName("totalOfferAmount")
      val totalOfferAmount: String

    ): Component()

    // Fallback inside the Component hierarchy that mirrors ContentModelData.Unknown. Here
    // @TypeParceler sits on the property rather than the class, which has the same effect for this
    // single field.
    @Parcelize
    data class Unknown(

      @TypeParceler<JsonElement, JsonElementParceler>()
      val value: JsonElement

    ): Component()
  }
}
