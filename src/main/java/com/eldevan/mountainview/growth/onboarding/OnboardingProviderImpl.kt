/*
 * Loads the onboarding screen list from the API once, keeps the outcome in memory, and maps the
 * API screen models to the domain `OnboardingScreen` types. `getScreens` is the entry point. On
 * its first call it runs `loadScreens`, which switches to the IO dispatcher, waits up to one
 * second for a non-null saved experiments value, then calls the API inside `runCatching`. Each
 * later call reuses the stored `Result`, whether it succeeded or failed. It then filters that
 * result by SDK level and converts each screen, dropping screen types it does not recognise.
 */
package com.eldevan.mountainview.growth.onboarding

import com.eldevan.build.info.BuildInfo
import com.eldevan.cache.SavedItem
import com.eldevan.growth.common.api.toDomainModel
import com.eldevan.growth.onboarding.IntroAnimation
import com.eldevan.growth.onboarding.OnboardingExperimentManager
import com.eldevan.growth.onboarding.OnboardingProvider
import com.eldevan.growth.onboarding.OnboardingScreen
import com.eldevan.growth.onboarding.Voucher
import com.eldevan.growth.onboarding.api.OnboardingApi
import com.eldevan.growth.onboarding.api.OnboardingResponse
import com.eldevan.growth.onboarding.api.OnboardingScreen.NotificationsWithWatch
import com.eldevan.growth.onboarding.api.OnboardingScreen.SignUp
import com.eldevan.growth.onboarding.api.OnboardingScreen.SuperAppX
import com.eldevan.growth.onboarding.api.OnboardingScreen.ValueProp
import com.eldevan.mountainview.experiments.ExperimentsContainer
import io.reactivex.Completable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class OnboardingProviderImpl(
    private val client: OnboardingApi,
    private val savedItem: Lazy<SavedItem<ExperimentsContainer>>,
    private val buildInfo: BuildInfo,
    private val onboardingExperimentManager: OnboardingExperimentManager
) : OnboardingProvider {

    /**
     * Dispatcher used only by `loadScreens` for the experiments wait and the network call.
     */
    private val context: CoroutineDispatcher = Dispatchers.IO

    /**
     * Stays null until the first load finishes. After that it holds either the response or the
     * failure, and it is never reset.
     */
    private var response: Result<OnboardingResponse>? = null

    override suspend fun getScreens(): Result<List<OnboardingScreen>> {
        // A failed `Result` is non-null, so the elvis stores it as well. Later calls then return
        // the same failure without calling the API again.
        response = response ?: loadScreens()
        if (response?.isFailure == true) {
            // `exceptionOrNull()` is non-null here because `isFailure` was just checked. The cause
            // is wrapped again because the return type is a `Result` of a list, not of a response.
            return Result.failure(response?.exceptionOrNull()!!)
        }
        // `getOrThrow` cannot throw at this point because failures returned above. A missing
        // screen list becomes an empty success.
        val onboardingScreens = response?.getOrThrow()?.orderedScreens ?: emptyList()
        // Screens are filtered before mapping, so the SDK rule sees API types. For example, on SDK
        // 32 a NotificationsWithWatch screen is dropped, while on SDK 33 it is kept and converted.
        return Result.success(
            onboardingScreens
                .filter {
                    // Filter NotificationsWithWatch for devices < Android 13
                    !(buildInfo.sdkVersion < 33 && it is NotificationsWithWatch)
                }
                .mapNotNull { screen ->
                    when (screen) {
                        is ValueProp -> OnboardingScreen.ValueProp(
                            title = screen.title,
                            subtitle = screen.subtitle,
                            info = screen.info.map {
                                OnboardingScreen.ValueProp.Item(
                                    image = it.image.toDomainModel(),
                                    text = it.text
                                )
                            }.let(::ArrayList),
                            image = screen.image.toDomainModel(),
                            cta = screen.cta,
                            trackingProperties = screen.trackingProperties
                        )

                        is NotificationsWithWatch -> OnboardingScreen.NotificationsWithWatch(
                            title = screen.title,
                            subtitle = screen.subtitle,
                            watchPreview = OnboardingScreen.NotificationsWithWatch.WatchPreview(
                                info = screen.watchPreview.info.map {
                                    // Watch preview items rename the API `subtitle` field to the
                                    // domain `subTitle` parameter.
                                    OnboardingScreen.NotificationsWithWatch.Item(
                                        image = it.image.toDomainModel(),
                                        title = it.title,
                                        subTitle = it.subtitle
                                    )
                                }.let(::ArrayList),
                                primaryCta = screen.watchPreview.primaryCta,
                                secondaryCta = screen.watchPreview.secondaryCta
                            ),
                            primaryCta = screen.primaryCta,
                            secondaryCta = screen.secondaryCta,
                            trackingProperties = screen.trackingProperties
                        )

                        is SignUp -> OnboardingScreen.SignUp(
                            introAnimation = screen.introAnimation?.let {
                                // The `when` covers both API animation values, so the outcome is
                                // either a LOOTBOX `IntroAnimation` or no animation at all.
                                when (it.animation) {
                                    com.eldevan.growth.onboarding.api.IntroAnimation.Animation.LOOTBOX -> IntroAnimation(
                                        title = it.title,
                                        subtitle = it.subtitle,
                                        animation = IntroAnimation.Animation.LOOTBOX,
                                        trackingProperties = it.trackingProperties
                                    )
                                    // An UNKNOWN animation leaves `introAnimation` null but still
                                    // keeps the SignUp screen. A null API `introAnimation` gives
                                    // the same result through `?.let`.
                                    com.eldevan.growth.onboarding.api.IntroAnimation.Animation.UNKNOWN -> null
                                }
                            },
                            title = screen.title,
                            subtitle = screen.subtitle,
                            vouchers = screen.vouchers.map {
                                Voucher(
                                    image = it.image.toDomainModel(),
                                    icon = it.icon.toDomainModel(),
                                    title = it.title,
                                    subtitle = it.subtitle
                                )
                            }.let(::ArrayList),
                            backupImage = screen.backupImage.toDomainModel(),
                            primaryCta = screen.primaryCta,
                            secondaryCta = screen.secondaryCta,
                            trackingProperties = screen.trackingProperties
                        )

                        is SuperAppX -> OnboardingScreen.SuperAppX(
                            badgeText = screen.badgeText,
                            title = screen.title,
                            subtitle = screen.subtitle,
                            cardTitle = screen.cardTitle,
                            cardSubtitle = screen.cardSubtitle,
                            cardIcon = screen.cardIcon.toDomainModel(),
                            infoTitle = screen.infoTitle,
                            infoItem = screen.infoItems.map {
                                // The API `infoItems` list becomes the domain `infoItem` argument,
                                // keeping only the badge text and text of each item.
                                OnboardingScreen.SuperAppX.InfoItem(
                                    badgeText = it.badgeText,
                                    text = it.text
                                )
                            }.let(::ArrayList),
                            primaryCtaUrl = screen.primaryCtaUrl,
                            primaryCta = screen.primaryCta,
                            secondaryCta = screen.secondaryCta,
                            trackingProperties = screen.trackingProperties
                        )

                        is com.eldevan.growth.onboarding.api.OnboardingScreen.Unknown -> null
                    }
                }
        )
    }

    /**
     * The first access to `savedItem.value` also initialises the `Lazy`.
     */
    private suspend fun loadScreens(): Result<OnboardingResponse> = withContext(context) {
        // Wait briefly for the saved experiments before requesting the screens
        savedItem.value.latestOptional
            .filter { it.value != null }
            .firstElement()
            .ignoreElement()
            .timeout(1, TimeUnit.SECONDS, Completable.complete())
            .await()
        // The API call runs only after the wait above completes. Any exception it throws is
        // captured as a failed `Result` instead of propagating from `getScreens`.
        runCatching { client.onboarding() }
    }
}
