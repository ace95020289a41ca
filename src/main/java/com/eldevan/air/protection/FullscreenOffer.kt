/*
 * Carries a fullscreen offer takeover that Gson builds from the JSON keys and that Android Parcels
 * carry between components. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so any change to one must be
 * mirrored in the other. Lists are written as a count followed by their elements, and nullable
 * parcelable fields go through writeParcelable. secondary is written behind a 0/1 presence flag,
 * and trackingProperties goes through JsonElementParceler. banners exposes only what the
 * legitimate extension keeps, while the raw _banners list is what gets parceled.
 */
package com.eldevan.air.protection

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonElement
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.api.legitimate
import com.eldevan.hopper_ui.api.level1.Illustration

/**
 * Model for a fullscreen offer takeover
 *
 * @param screenTitle title for the whole screen
 * @param themeColor color for the takeover
 * @param headerIllustration illustration for header
 * @param headerTitle title for header
 * @param headerSubtitle subtitle for header
 * @param provider provider of the offer
 * @param _banners banner promotions for this takeover
 * @param benefits list of benefits for this takeover
 * @param choicesIllustration illustration for the choices screen
 * @param choicesHeader header title for choices screen
 * @param choicesSubtitle subtitle for choices screen
 * @param choiceCards list of cards indicating user's choices
 * @param infoScreens list of info screens
 * @param requiredChoices requirements for this takeover
 * @param secondary secondary CTA button metadata
 * @param trackingProperties tracking properties
 */
data class FullscreenOffer(
    @SerializedName("screenTitle") val screenTitle: String,
    @SerializedName("themeColor") val themeColor: String,
    @SerializedName("headerIllustration") val headerIllustration: Illustration?,
    @SerializedName("headerTitle") val headerTitle: String,
    @SerializedName("headerSubtitle") val headerSubtitle: String?,
    @SerializedName("provider") val provider: String?,
    @SerializedName("banners") private val _banners: List<PossiblyTapable<ContentModelData.Component.FlatAnnouncementBanner, Action>>,
    @SerializedName("benefits") val benefits: List<Benefit>,
    @SerializedName("choicesIllustration") val choicesIllustration: Illustration?,
    @SerializedName("choicesHeader") val choicesHeader: String?,
    @SerializedName("choicesSubtitle") val choicesSubtitle: String?,
    @SerializedName("choiceCards") val choiceCards: List<ChoiceCard>,
    @SerializedName("infoScreens") val infoScreens: List<InfoScreenWithEntry>,
    @SerializedName("requiredChoices") val requiredChoices: OfferRequirement?,
    @SerializedName("secondary") val secondary: OfferTakeoverButton?,
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?
) : Parcelable {

    /**
     * The filter runs again on every read, and _banners itself is never changed, so a parcel round
     * trip keeps entries that this getter hides.
     */
    val banners: List<PossiblyTapable<ContentModelData.Component.FlatAnnouncementBanner, Action>>
        get() = _banners.legitimate

    /**
     * Zero declares that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: android.os.Parcel,
        flags: Int
    ) = with(dest) {
        // This sequence is the wire format, and createFromParcel consumes the values in the same
        // positions.
        writeString(screenTitle)
        writeString(themeColor)
        // writeParcelable records the class name along with the value so the reader can rebuild it
        // with the class loader, and a null illustration comes back as null.
        writeParcelable(headerIllustration as Parcelable?, flags)
        writeString(headerTitle)
        writeString(headerSubtitle)
        writeString(provider)
        // The count comes first because the reader sizes List(readInt()) from it; for example, two
        // banners write 2 followed by two parcelables.
        writeInt(_banners.size)
        for (banner in _banners) {
            writeParcelable(banner, flags)
        }
        writeInt(benefits.size)
        for (benefit in benefits) {
            // Benefits are written inline without a class name, so the reader has to call
            // Benefit.CREATOR directly rather than readParcelable.
            benefit.writeToParcel(dest, flags)
        }
        writeParcelable(choicesIllustration as Parcelable?, flags)
        writeString(choicesHeader)
        writeString(choicesSubtitle)
        writeInt(choiceCards.size)
        for (card in choiceCards) {
            card.writeToParcel(dest, flags)
        }
        writeInt(infoScreens.size)
        for (entry in infoScreens) {
            entry.writeToParcel(dest, flags)
        }
        writeParcelable(requiredChoices as Parcelable?, flags)

        // A 0 means no button bytes follow, and a 1 means the button's own fields follow; the
        // reader branches on readInt() == 0.
        if (secondary == null) {
            writeInt(0)
        } else {
            writeInt(1)
            secondary.writeToParcel(dest, flags)
        }

        // This has to stay last because the reader calls JsonElementParceler.create after every
        // other field.
        with(JsonElementParceler) { trackingProperties.write(dest, flags) }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<FullscreenOffer> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: android.os.Parcel): FullscreenOffer = with(source) {
                // The !! on screenTitle, themeColor and headerTitle holds because those fields are
                // non-null when written, so readString returns them non-null.
                FullscreenOffer(
                    screenTitle = readString()!!,
                    themeColor = readString()!!,
                    headerIllustration = readParcelable<Parcelable>(FullscreenOffer::class.java.classLoader) as Illustration?,
                    headerTitle = readString()!!,
                    headerSubtitle = readString(),
                    provider = readString(),
                    _banners = List(readInt()) {
                        // Because of type erasure, the cast to the banner list type checks nothing
                        // at runtime, so a wrong element type would fail only when an element is
                        // used.
                        readParcelable<Parcelable>(FullscreenOffer::class.java.classLoader)
                    } as List<PossiblyTapable<ContentModelData.Component.FlatAnnouncementBanner, Action>>,
                    benefits = List(readInt()) { Benefit.CREATOR.createFromParcel(this) },
                    choicesIllustration = readParcelable<Parcelable>(FullscreenOffer::class.java.classLoader) as Illustration?,
                    choicesHeader = readString(),
                    choicesSubtitle = readString(),
                    choiceCards = List(readInt()) { parcelableCreator<ChoiceCard>().createFromParcel(this) },
                    infoScreens = List(readInt()) { parcelableCreator<InfoScreenWithEntry>().createFromParcel(this) },
                    requiredChoices = readParcelable<Parcelable>(FullscreenOffer::class.java.classLoader) as OfferRequirement?,
                    secondary = if (readInt() == 0) null else parcelableCreator<OfferTakeoverButton>().createFromParcel(this),
                    trackingProperties = JsonElementParceler.create(this)
                )
            }

            // Returns a null-filled array of the requested size, which Parcel uses when reading
            // arrays of offers.
            override fun newArray(size: Int): Array<FullscreenOffer?> = arrayOfNulls(size)
        }
    }
}
