/*
 * Decides whether to show the secret-gift takeover and builds the intent for the next screen. It
 * combines experiment flags with the redeemed and last-seen providers. It also passes last-seen
 * and redeemed state through to callers unchanged, apart from rewrapping the Option type.
 */
package com.eldevan.mountainview.lodging.secretgift

import android.app.Activity
import android.content.Intent
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.mountainview.secretgift.SecretGiftManager
import com.eldevan.mountainview.secretgift.SecretGiftTrigger
import com.eldevan.utils.Option
import io.reactivex.Maybe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime

class SecretGiftManagerImpl(
    private val secretGiftLastSeenProvider: SecretGiftLastSeenProvider,
    private val secretGiftRedeemedProvider: SecretGiftRedeemedProvider,
    private val experimentsManager: LodgingExperimentsManager
) : SecretGiftManager, SecretGiftNextIntentProvider {

    /**
     * The icon shows only when the user is activated, the gift is not redeemed and the holdout is
     * off.
     */
    override val showSecretGiftIconOnHomeScreen: Boolean
        get() = experimentsManager.userActivatedForSecretGift && !secretGiftRedeemedProvider.getCurrentRedeemed() && !experimentsManager.homeScreenHoldoutEnabled

    override fun getNextIntentForTakeover(
        activity: Activity,
        forceTakeOver: Boolean,
        fallbackToHotelsSearch: Boolean,
        lodgingSearchEntryPoint: LodgingSearchEntryPoint,
        secretGiftUrl: String
    ): Maybe<Intent> {
        // The holdout wins even over forceTakeOver, because the && short-circuits before the run
        // block is entered.
        val showTakeOver =
            // no takeover during the home screen holdout
            !experimentsManager.homeScreenHoldoutEnabled && run {
                // a forced takeover is always shown
                forceTakeOver ||
                        (
                                // never shown again once it has been redeemed
                                if (secretGiftRedeemedProvider.getCurrentRedeemed()) {
                                    false
                                } else {
                                    // otherwise shown if never seen or last seen more than a day ago
                                    val isSeen =
                                        secretGiftLastSeenProvider.getCurrentLastSeenOn().value?.isBefore(DateTime.now().minusDays(1))
                                            .let { if (it != null) Option(it) else Option.none }
                                            .value

                                    // Null means the takeover was never seen, so it is shown.
                                    isSeen == null || isSeen
                                }
                                )
            }

        return if (showTakeOver) {
            // fromCallable builds the intent only on subscription, not when this method returns.
            Maybe.fromCallable {
                SecretGiftWebViewActivity.intent(
                    context = activity,
                    forceTakeOver = forceTakeOver,
                    hasFallback = fallbackToHotelsSearch,
                    entryPoint = lodgingSearchEntryPoint,
                    trigger = SecretGiftTrigger.HomeScreen,
                    secretGiftUrl = secretGiftUrl
                )
            }
        } else {
            // With no takeover, a fallback opens hotel search; without one the Maybe completes
            // with no intent.
            if (fallbackToHotelsSearch) {
                Maybe.fromCallable {
                    SearchHotelsCoordinator.launchFromFunnelIntent(activity, lodgingSearchEntryPoint)
                }
            } else {
                Maybe.empty()
            }
        }
    }

    /**
     * Each emitted value is rewrapped to the non-null Option type the manager interface exposes.
     */
    override val lastSeenOn: Flow<Option<DateTime>>
        get() = secretGiftLastSeenProvider.getLastSeenOn().map { Option(it.value) }

    override fun setLastSeenNow(): Unit = secretGiftLastSeenProvider.setLastSeenNow()

    override val redeemed: Flow<Boolean>
        get() = secretGiftRedeemedProvider.getRedeemed()

    override fun setRedeemed(): Unit = secretGiftRedeemedProvider.setRedeemed()
}
