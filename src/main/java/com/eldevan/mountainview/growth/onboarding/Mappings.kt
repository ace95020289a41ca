package com.eldevan.mountainview.growth.onboarding

import com.eldevan.growth.common.api.toDomainModel
import com.eldevan.growth.onboarding.OnboardingScreen
import com.eldevan.growth.onboarding.api.IntroAnimation
import com.eldevan.growth.onboarding.api.Voucher
import com.eldevan.growth.onboarding.api.OnboardingScreen as ApiOnboardingScreen
import com.eldevan.growth.onboarding.api.ShareSignUpContent as ApiShareSignUpContent

/**
 * Each branch smart-casts the receiver and calls the more specific variant extension, so it does
 * not recurse into this function. The when has no else, so adding an API variant will not compile
 * until a branch is added here.
 */
fun ApiOnboardingScreen.toDomainModel(): OnboardingScreen? = when (this) {
    is ApiOnboardingScreen.SignUp -> toDomainModel()

    is ApiOnboardingScreen.ShareSignUp -> toDomainModel()

    is ApiOnboardingScreen.NotificationsWithFlashDeals -> toDomainModel()

    is ApiOnboardingScreen.ValueProp -> toDomainModel()

    is ApiOnboardingScreen.ShareToUnlock -> toDomainModel()

    is ApiOnboardingScreen.NotificationsWithWatch -> toDomainModel()

    is ApiOnboardingScreen.SuperAppX -> toDomainModel()

    is ApiOnboardingScreen.Unknown -> null
}

/**
 * Each API info entry becomes one Item, in the same order, and an empty info list gives an empty
 * items list.
 */
fun ApiOnboardingScreen.ValueProp.toDomainModel() =
    OnboardingScreen.ValueProp(
        title = title,
        subtitle = subtitle,
        items = info.map { item ->
            OnboardingScreen.ValueProp.Item(
                image = item.image.toDomainModel(),
                text = item.text,
            )
        },
        image = image.toDomainModel(),
        cta = cta,
        trackingProperties = trackingProperties,
    )

/**
 * Each deal's expiration object is flattened into a Badge made of its converted icon, its text and
 * its background colour.
 */
fun ApiOnboardingScreen.NotificationsWithFlashDeals.toDomainModel() =
    OnboardingScreen.NotificationsWithFlashDeals(
        title = title,
        subtitle = subtitle,
        flashDeals = flashDeals.map { item ->
            OnboardingScreen.NotificationsWithFlashDeals.FlashDeal(
                image = item.image.toDomainModel(),
                location = item.location,
                badge = OnboardingScreen.NotificationsWithFlashDeals.Badge(
                    icon = item.expiration.icon.toDomainModel(),
                    text = item.expiration.text,
                    backgroundColor = item.expiration.backgroundColor
                ),
                discountSticker = item.discountSticker
            )
        },
        primaryCta = primaryCta,
        secondaryCta = secondaryCta,
        trackingProperties = trackingProperties
    )

/**
 * The watch preview has its own pair of CTAs, separate from the screen-level primaryCta and
 * secondaryCta, and both pairs are copied.
 */
fun ApiOnboardingScreen.NotificationsWithWatch.toDomainModel() =
    OnboardingScreen.NotificationsWithWatch(
        title = title,
        subtitle = subtitle,
        watchPreview = OnboardingScreen.NotificationsWithWatch.WatchPreview(
            items = watchPreview.info.map {
                OnboardingScreen.NotificationsWithWatch.Item(
                    image = it.image.toDomainModel(),
                    title = it.title,
                    subtitle = it.subtitle,
                )
            },
            primaryCta = watchPreview.primaryCta,
            secondaryCta = watchPreview.secondaryCta,
        ),
        primaryCta = primaryCta,
        secondaryCta = secondaryCta,
        trackingProperties = trackingProperties
    )

/**
 * introAnimation is null when the API omits it or when its animation is UNKNOWN, as handled in the
 * IntroAnimation converter below, so the screen is still built without it.
 */
fun ApiOnboardingScreen.SignUp.toDomainModel() =
    OnboardingScreen.SignUp(
        introAnimation = introAnimation?.toDomainModel(),
        title = title,
        subtitle = subtitle,
        vouchers = vouchers.map { voucher -> voucher.toDomainModel() },
        backupImage = backupImage.toDomainModel(),
        primaryCta = primaryCta,
        secondaryCta = secondaryCta,
        trackingProperties = trackingProperties,
    )

/**
 * Success and failure contents both go through the same private ShareSignUpContent converter.
 */
fun ApiOnboardingScreen.ShareSignUp.toDomainModel() =
    OnboardingScreen.ShareSignUp(
        success = success.toDomainModel(),
        failure = failure.toDomainModel(),
        primaryCta = primaryCta,
        secondaryCta = secondaryCta,
        trackingProperties = trackingProperties
    )

/**
 * A missing pill stays null; a present pill has its image converted and its amount and subtitle
 * copied.
 */
private fun ApiShareSignUpContent.toDomainModel() =
    OnboardingScreen.ShareSignUp.Content(
        title = title,
        subtitle = subtitle,
        pill = pill?.let { pill ->
            OnboardingScreen.ShareSignUp.Pill(
                image = pill.image.toDomainModel(),
                amount = pill.amount,
                subtitle = pill.subtitle,
            )
        },
        image = image.toDomainModel(),
    )

/**
 * This converter is private, unlike most variant converters here, so it is reached only through
 * the dispatcher. Vouchers and the intro animation are mapped the same way as in SignUp.
 */
private fun ApiOnboardingScreen.ShareToUnlock.toDomainModel() =
    OnboardingScreen.ShareToUnlock(
        introAnimation = introAnimation?.toDomainModel(),
        title = title,
        subtitle = subtitle,
        vouchers = vouchers.map { it.toDomainModel() },
        primaryCta = primaryCta,
        secondaryCta = secondaryCta,
        successToast = successToast,
        failureToast = failureToast,
        shareMessage = shareMessage,
        shareUrl = shareUrl,
        trackingProperties = trackingProperties
    )

/**
 * Only cardIcon needs image conversion, and infoItems are mapped one-to-one in order.
 */
fun ApiOnboardingScreen.SuperAppX.toDomainModel() =
    OnboardingScreen.SuperAppX(
        badgeText = badgeText,
        title = title,
        subtitle = subtitle,
        cardTitle = cardTitle,
        cardSubtitle = cardSubtitle,
        cardIcon = cardIcon.toDomainModel(),
        infoTitle = infoTitle,
        infoItems = infoItems.map {
            OnboardingScreen.SuperAppX.InfoItem(
                badgeText = it.badgeText,
                text = it.text,
            )
        },
        primaryCtaUrl = primaryCtaUrl,
        primaryCta = primaryCta,
        secondaryCta = secondaryCta,
        trackingProperties = trackingProperties
    )

/**
 * The domain types are fully qualified because the API Voucher and IntroAnimation are imported
 * under the same simple names.
 */
private fun Voucher.toDomainModel() =
    com.eldevan.growth.onboarding.Voucher(
        image = image.toDomainModel(),
        icon = icon.toDomainModel(),
        title = title,
        subtitle = subtitle,
    )

/**
 * Only LOOTBOX produces a domain animation, and UNKNOWN gives null. Because this when is an
 * exhaustive expression, a new API enum constant will not compile until it gets a branch here.
 */
private fun IntroAnimation.toDomainModel() =
    when (animation) {
        IntroAnimation.Animation.LOOTBOX ->
            com.eldevan.growth.onboarding.IntroAnimation(
                title = title,
                subtitle = subtitle,
                animation = com.eldevan.growth.onboarding.IntroAnimation.Animation.LOOTBOX,
                trackingProperties = trackingProperties
            )

        IntroAnimation.Animation.UNKNOWN -> null
    }
