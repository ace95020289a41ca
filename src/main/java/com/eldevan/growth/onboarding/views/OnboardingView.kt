/*
 * Defines the parcelable payloads for a set of onboarding screens and the small value types nested
 * in them, each carried across Android parcels by hand-written serialisation. Every type's
 * writeToParcel emits its properties in a fixed order, and its CREATOR reads them back in exactly
 * that order, because a Parcel holds no field names. Nested values are written inline by calling
 * their own writeToParcel, and read back by calling the matching CREATOR. Lists carry an Int count
 * first, and nullable objects carry a 0/1 presence Int first. The nullable tracking JSON of each
 * screen always goes last, through JsonElementParceler.
 */
package com.eldevan.growth.onboarding.views

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonElement
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.growth.onboarding.views.common.CDNImageData

/**
 * Sealed, so the data classes below that extend it are the only screen variants; each one supplies
 * its own Parcelable implementation rather than sharing one here.
 */
sealed class OnboardingView : Parcelable {

    /**
     * Screen payload with an optional intro animation, a voucher list and the texts and URL for
     * sharing; it also implements Animated through the introAnimation property.
     */
    data class ShareToUnlockViewData(
            override val introAnimation: IntroAnimation?,
            val title: String,
            val subtitle: String,
            val vouchers: List<Voucher>,
            val primaryCta: String,
            val secondaryCta: String,
            val successToast: String,
            val failureToast: String,
            val shareMessage: String,
            val shareUrl: String,
            val trackingProperties: JsonElement?) : OnboardingView(), Animated {

        /**
         * Write order: presence flag, optional animation, title, subtitle, voucher count and
         * vouchers, six strings from primaryCta to shareUrl, then tracking JSON; createFromParcel
         * below must consume the same sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // A 0 means absent and nothing else is written; a 1 is followed by the animation's own
            // fields, which is what the reader's readInt() == 0 check expects.
            if (introAnimation == null) writeInt(0) else {
                writeInt(1)
                introAnimation.writeToParcel(parcel, flags)
            }
            writeString(title)
            writeString(subtitle)
            // The count comes first so the reader knows how many Voucher blocks follow; for two
            // vouchers the parcel holds 2 and then two image/icon/title/subtitle blocks, and an
            // empty list writes 0 and reads back as an empty list.
            writeInt(vouchers.size)
            vouchers.forEach { it.writeToParcel(parcel, flags) }
            writeString(primaryCta)
            writeString(secondaryCta)
            writeString(successToast)
            writeString(failureToast)
            writeString(shareMessage)
            writeString(shareUrl)
            // The nullable value is passed as the receiver of JsonElementParceler's write, and
            // JsonElementParceler.create reads it back, so both sides must stay last and paired.
            with(JsonElementParceler) { trackingProperties.write(parcel, flags) }
        }

        /**
         * Zero because none of the written content is a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ShareToUnlockViewData> {
                override fun createFromParcel(parcel: Parcel): ShareToUnlockViewData = parcel.run {
                    // Arguments are evaluated top to bottom, so their order alone matches the
                    // write order; readString()!! throws if a null string comes back, which a
                    // well-aligned parcel from writeToParcel does not produce for these non-null
                    // properties.
                    ShareToUnlockViewData(
                            if (readInt() == 0) null else IntroAnimation.CREATOR.createFromParcel(parcel),
                            readString()!!,
                            readString()!!,
                            (0 until readInt()).map { Voucher.CREATOR.createFromParcel(parcel) },
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            JsonElementParceler.create(parcel))
                }

                // Returns an array of nulls of the requested length, as Parcelable.Creator
                // requires for typed arrays.
                override fun newArray(size: Int): Array<ShareToUnlockViewData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Screen payload with a badge, a card with an icon, a titled list of info items and a
     * call-to-action URL; unlike the share and sign-up screens it has no intro animation.
     */
    data class SuperAppXViewData(
            val badgeText: String,
            val title: String,
            val subtitle: String,
            val cardTitle: String,
            val cardSubtitle: String,
            val cardIcon: CDNImageData,
            val infoTitle: String,
            val infoItems: List<InfoItem>,
            val primaryCtaUrl: String,
            val primaryCta: String,
            val secondaryCta: String,
            val trackingProperties: JsonElement?) : OnboardingView() {

        /**
         * Order: five strings, card icon, info title, item count and items, three strings, then
         * tracking JSON.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(badgeText)
            writeString(title)
            writeString(subtitle)
            writeString(cardTitle)
            writeString(cardSubtitle)
            // The icon is non-null, so it is written directly with no presence flag and read back
            // unconditionally.
            cardIcon.writeToParcel(parcel, flags)
            writeString(infoTitle)
            writeInt(infoItems.size)
            infoItems.forEach { it.writeToParcel(parcel, flags) }
            writeString(primaryCtaUrl)
            writeString(primaryCta)
            writeString(secondaryCta)
            with(JsonElementParceler) { trackingProperties.write(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * One row of the info list: a badge text and a body text, written and read as two strings
         * in that order.
         */
        data class InfoItem(
                val badgeText: String,
                val text: String) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(badgeText)
                writeString(text)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<InfoItem> {
                    override fun createFromParcel(parcel: Parcel): InfoItem = parcel.run {
                        // badgeText is read first, then text, matching writeToParcel.
                        InfoItem(readString()!!, readString()!!)
                    }

                    override fun newArray(size: Int): Array<InfoItem?>
                            = arrayOfNulls(size)
                }
            }
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<SuperAppXViewData> {
                override fun createFromParcel(parcel: Parcel): SuperAppXViewData = parcel.run {
                    // The CDNImageData creator is called between the fifth and sixth strings,
                    // exactly where cardIcon was written; moving either side alone would shift
                    // every later read.
                    SuperAppXViewData(
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            CDNImageData.CREATOR.createFromParcel(parcel),
                            readString()!!,
                            (0 until readInt()).map { InfoItem.CREATOR.createFromParcel(parcel) },
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            JsonElementParceler.create(parcel))
                }

                override fun newArray(size: Int): Array<SuperAppXViewData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Screen payload holding texts, a single watch preview, two call-to-action labels and tracking
     * JSON.
     */
    data class NotificationsWithWatchView(
            val title: String,
            val subtitle: String,
            val watchPreview: WatchPreview,
            val primaryCta: String,
            val secondaryCta: String,
            val trackingProperties: JsonElement?) : OnboardingView() {

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(title)
            writeString(subtitle)
            // The preview writes its own item count, items and two strings inline here, before
            // this screen's own primaryCta and secondaryCta.
            watchPreview.writeToParcel(parcel, flags)
            writeString(primaryCta)
            writeString(secondaryCta)
            with(JsonElementParceler) { trackingProperties.write(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Preview block with its own list of items and its own pair of call-to-action labels,
         * separate from those of the enclosing screen.
         */
        data class WatchPreview(
                val info: List<Item>,
                val primaryCta: String,
                val secondaryCta: String) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                // Item count prefix; the reader's (0 until readInt()) reads it once and then
                // creates that many Items.
                writeInt(info.size)
                info.forEach { it.writeToParcel(parcel, flags) }
                writeString(primaryCta)
                writeString(secondaryCta)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<WatchPreview> {
                    override fun createFromParcel(parcel: Parcel): WatchPreview = parcel.run {
                        // Item here resolves to NotificationsWithWatchView.Item, the nested class
                        // declared below, not ValuePropView.Item.
                        WatchPreview(
                                (0 until readInt()).map { Item.CREATOR.createFromParcel(parcel) },
                                readString()!!,
                                readString()!!)
                    }

                    override fun newArray(size: Int): Array<WatchPreview?>
                            = arrayOfNulls(size)
                }
            }
        }

        /**
         * Preview entry made of an image followed by a title and subtitle, all three non-null.
         */
        data class Item(
                val image: CDNImageData,
                val title: String,
                val subTitle: String) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                image.writeToParcel(parcel, flags)
                writeString(title)
                writeString(subTitle)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<Item> {
                    override fun createFromParcel(parcel: Parcel): Item = parcel.run {
                        Item(
                                CDNImageData.CREATOR.createFromParcel(parcel),
                                readString()!!,
                                readString()!!)
                    }

                    override fun newArray(size: Int): Array<Item?>
                            = arrayOfNulls(size)
                }
            }
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<NotificationsWithWatchView> {
                // WatchPreview is read by its own creator between the subtitle and primaryCta
                // strings, mirroring writeToParcel.
                override fun createFromParcel(parcel: Parcel): NotificationsWithWatchView =
                        parcel.run {
                            NotificationsWithWatchView(
                                    readString()!!,
                                    readString()!!,
                                    WatchPreview.CREATOR.createFromParcel(parcel),
                                    readString()!!,
                                    readString()!!,
                                    JsonElementParceler.create(parcel))
                        }

                override fun newArray(size: Int): Array<NotificationsWithWatchView?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Screen payload listing flash deals, each with an image, location, expiration badge and
     * discount sticker text.
     */
    data class NotificationsWithFlashDealsData(
            val title: String,
            val subtitle: String,
            val flashDeals: List<FlashDeal>,
            val primaryCta: String,
            val secondaryCta: String,
            val trackingProperties: JsonElement?) : OnboardingView() {

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(title)
            writeString(subtitle)
            // Deal count prefix; zero deals produce just this Int and an empty list on read.
            writeInt(flashDeals.size)
            flashDeals.forEach { it.writeToParcel(parcel, flags) }
            writeString(primaryCta)
            writeString(secondaryCta)
            with(JsonElementParceler) { trackingProperties.write(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * One deal; its expiration is a nested Badge written inline after the location string.
         */
        data class FlashDeal(
                val image: CDNImageData,
                val location: String,
                val expiration: Badge,
                val discountSticker: String) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                image.writeToParcel(parcel, flags)
                writeString(location)
                // The Badge writes its icon, text and background colour here, so the discount
                // sticker string comes after all of them.
                expiration.writeToParcel(parcel, flags)
                writeString(discountSticker)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<FlashDeal> {
                    override fun createFromParcel(parcel: Parcel): FlashDeal = parcel.run {
                        // Reads in the write order: image, location, the Badge via its creator,
                        // then the sticker string.
                        FlashDeal(
                                CDNImageData.CREATOR.createFromParcel(parcel),
                                readString()!!,
                                Badge.CREATOR.createFromParcel(parcel),
                                readString()!!)
                    }

                    override fun newArray(size: Int): Array<FlashDeal?> {
                        return arrayOfNulls(size)
                    }
                }
            }

        }

        /**
         * Icon with a text and a background colour string; it is used by FlashDeal.expiration.
         */
        data class Badge(
                val icon: CDNImageData,
                val text: String,
                val backgroundColor: String) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                icon.writeToParcel(parcel, flags)
                writeString(text)
                writeString(backgroundColor)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<Badge> {
                    override fun createFromParcel(parcel: Parcel): Badge = parcel.run {
                        Badge(
                                CDNImageData.CREATOR.createFromParcel(parcel),
                                readString()!!,
                                readString()!!)
                    }

                    override fun newArray(size: Int): Array<Badge?>
                            = arrayOfNulls(size)
                }
            }

        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotificationsWithFlashDealsData> {
                override fun createFromParcel(parcel: Parcel): NotificationsWithFlashDealsData =
                        parcel.run {
                            // Reads title, subtitle, the counted deal list, two call-to-action
                            // labels and tracking JSON, in the order writeToParcel wrote them.
                            NotificationsWithFlashDealsData(
                                    readString()!!,
                                    readString()!!,
                                    (0 until readInt()).map { FlashDeal.CREATOR.createFromParcel(parcel) },
                                    readString()!!,
                                    readString()!!,
                                    JsonElementParceler.create(parcel))
                        }

                override fun newArray(size: Int): Array<NotificationsWithFlashDealsData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Screen payload holding two content blocks of the same Content type, one for success and one
     * for failure, plus call-to-action labels and tracking JSON.
     */
    data class ShareSignUp(
            val success: Content,
            val failure: Content,
            val primaryCta: String,
            val secondaryCta: String,
            val trackingProperties: JsonElement?) : OnboardingView() {

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // Both blocks share one type, so only position tells them apart; success must be
            // written first because the creator assigns the first Content read to success.
            success.writeToParcel(parcel, flags)
            failure.writeToParcel(parcel, flags)
            writeString(primaryCta)
            writeString(secondaryCta)
            with(JsonElementParceler) { trackingProperties.write(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Content block with a title, subtitle, an optional pill and a required image.
         */
        data class Content(
                val title: String,
                val subtitle: String,
                val pill: Pill?,
                val image: CDNImageData) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(title)
                writeString(subtitle)
                // Presence flag for the optional pill, using the same 0 absent and 1 present
                // scheme as the intro animations.
                if (pill == null) writeInt(0) else {
                    writeInt(1)
                    pill.writeToParcel(parcel, flags)
                }
                image.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<Content> {
                    override fun createFromParcel(parcel: Parcel): Content = parcel.run {
                        // The pill flag is read between subtitle and image; when it is 0 no pill
                        // bytes are consumed and the image is read next.
                        Content(
                                readString()!!,
                                readString()!!,
                                if (readInt() == 0) null else Pill.CREATOR.createFromParcel(parcel),
                                CDNImageData.CREATOR.createFromParcel(parcel))
                    }

                    override fun newArray(size: Int): Array<Content?> {
                        return arrayOfNulls(size)
                    }
                }
            }

        }

        /**
         * Pill showing an image with an amount string and a subtitle, written and read in that
         * order.
         */
        data class Pill(
                val image: CDNImageData,
                val amount: String,
                val subtitle: String) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                image.writeToParcel(parcel, flags)
                writeString(amount)
                writeString(subtitle)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<Pill> {
                    override fun createFromParcel(parcel: Parcel): Pill = parcel.run {
                        Pill(
                                CDNImageData.CREATOR.createFromParcel(parcel),
                                readString()!!,
                                readString()!!)
                    }

                    override fun newArray(size: Int): Array<Pill?>
                            = arrayOfNulls(size)
                }
            }
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ShareSignUp> {
                override fun createFromParcel(parcel: Parcel): ShareSignUp = parcel.run {
                    // The first Content read becomes success and the second becomes failure,
                    // matching the write order.
                    ShareSignUp(
                            Content.CREATOR.createFromParcel(parcel),
                            Content.CREATOR.createFromParcel(parcel),
                            readString()!!,
                            readString()!!,
                            JsonElementParceler.create(parcel))
                }

                override fun newArray(size: Int): Array<ShareSignUp?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Intro animation descriptor shared by ShareToUnlockViewData and SignUpViewData; it is
     * Parcelable but not itself an OnboardingView.
     */
    data class IntroAnimation(
            val title: String,
            val subtitle: String,
            val animation: Animation,
            val trackingProperties: JsonElement?) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(title)
            writeString(subtitle)
            // The enum is written as its constant name, so the read side depends on the same
            // constant names existing when it runs.
            writeString(animation.name)
            with(JsonElementParceler) { trackingProperties.write(parcel, flags) }
        }

        override fun describeContents() = 0

        /**
         * The only constant is LOOTBOX, so name and valueOf round-trip just that value.
         */
        enum class Animation {
            LOOTBOX
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<IntroAnimation> {
                override fun createFromParcel(parcel: Parcel) = parcel.run {
                    // Animation.valueOf throws IllegalArgumentException for a name that matches no
                    // constant.
                    IntroAnimation(
                            readString()!!,
                            readString()!!,
                            Animation.valueOf(readString()!!),
                            JsonElementParceler.create(parcel))
                }

                override fun newArray(size: Int) = arrayOfNulls<IntroAnimation>(size)
            }
        }
    }

    /**
     * Sign-up screen payload: an optional intro animation, a voucher list, a required backup
     * image, two call-to-action labels and tracking JSON; it also implements Animated.
     */
    data class SignUpViewData(
            override val introAnimation: IntroAnimation?,
            val title: String,
            val subtitle: String,
            val vouchers: List<Voucher>,
            val backup: CDNImageData,
            val primaryCta: String,
            val secondaryCta: String,
            val trackingProperties: JsonElement?) : OnboardingView(), Animated {

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // Same presence flag layout as ShareToUnlockViewData, so both creators read the
            // optional animation the same way.
            if (introAnimation == null) writeInt(0) else {
                writeInt(1)
                introAnimation.writeToParcel(parcel, flags)
            }
            writeString(title)
            writeString(subtitle)
            writeInt(vouchers.size)
            vouchers.forEach { it.writeToParcel(parcel, flags) }
            // The backup image comes right after the vouchers and before primaryCta, and the
            // creator reads it at that same point.
            backup.writeToParcel(parcel, flags)
            writeString(primaryCta)
            writeString(secondaryCta)
            with(JsonElementParceler) { trackingProperties.write(parcel, flags) }
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SignUpViewData> {
                override fun createFromParcel(parcel: Parcel) = parcel.run {
                    // Reads flag and optional animation, title, subtitle, counted vouchers, backup
                    // image, two strings, then tracking JSON.
                    SignUpViewData(
                            if (readInt() == 0) null else IntroAnimation.CREATOR.createFromParcel(parcel),
                            readString()!!,
                            readString()!!,
                            (0 until readInt()).map { Voucher.CREATOR.createFromParcel(parcel) },
                            CDNImageData.CREATOR.createFromParcel(parcel),
                            readString()!!,
                            readString()!!,
                            JsonElementParceler.create(parcel))
                }

                override fun newArray(size: Int) = arrayOfNulls<SignUpViewData>(size)
            }
        }
    }

    /**
     * Value proposition screen with a list of image-and-text items, a header image and a single
     * call-to-action text.
     */
    data class ValuePropView(
            val title: String,
            val subtitle: String,
            val items: List<Item>,
            val image: CDNImageData,
            val ctaText: String,
            val trackingProperties: JsonElement?) : OnboardingView() {

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(title)
            writeString(subtitle)
            writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
            // The header image follows the item list, so the reader must finish all counted items
            // before reading it.
            image.writeToParcel(parcel, flags)
            writeString(ctaText)
            with(JsonElementParceler) { trackingProperties.write(parcel, flags) }
        }

        override fun describeContents() = 0

        /**
         * List entry made of an image and a text.
         */
        data class Item(
                val image: CDNImageData,
                val text: String) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                image.writeToParcel(parcel, flags)
                writeString(text)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Item> {
                    override fun createFromParcel(parcel: Parcel) = parcel.run {
                        Item(
                                CDNImageData.CREATOR.createFromParcel(parcel),
                                readString()!!)
                    }

                    override fun newArray(size: Int) = arrayOfNulls<Item>(size)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ValuePropView> {
                override fun createFromParcel(parcel: Parcel) = parcel.run {
                    // Item here resolves to ValuePropView.Item, which reads an image and one
                    // string, unlike the three-field Item in NotificationsWithWatchView.
                    ValuePropView(
                            readString()!!,
                            readString()!!,
                            (0 until readInt()).map { Item.CREATOR.createFromParcel(parcel) },
                            CDNImageData.CREATOR.createFromParcel(parcel),
                            readString()!!,
                            JsonElementParceler.create(parcel))
                }

                override fun newArray(size: Int) = arrayOfNulls<ValuePropView>(size)
            }
        }
    }

    /**
     * Voucher card with two images and two strings; it is shared by ShareToUnlockViewData and
     * SignUpViewData and is read back by each of their creators.
     */
    data class Voucher(
            val image: CDNImageData,
            val icon: CDNImageData,
            val title: String,
            val subtitle: String) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // image is written before icon; both are CDNImageData, so swapping either side would
            // swap the two images on read without any error.
            image.writeToParcel(parcel, flags)
            icon.writeToParcel(parcel, flags)
            writeString(title)
            writeString(subtitle)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Voucher> {
                // Uses with(parcel) where the other creators use parcel.run; both give the parcel
                // as receiver and return the constructed Voucher.
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    Voucher(
                            CDNImageData.CREATOR.createFromParcel(parcel),
                            CDNImageData.CREATOR.createFromParcel(parcel),
                            readString()!!,
                            readString()!!)
                }

                override fun newArray(size: Int) = arrayOfNulls<Voucher>(size)
            }
        }
    }
}
