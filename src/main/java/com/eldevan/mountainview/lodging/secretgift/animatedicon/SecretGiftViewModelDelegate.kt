/*
 * Derives the secret-gift icon's state and one-off effects from two flags, a query stream and the
 * manager's redeemed flow. The Rx streams and the coroutine collection each queue reducers that
 * copy InnerState, and some of them attach effects. mapState then exposes the visible fields. The
 * redeemed value, and so the icon-seen effect, only arrives after init runs with a view-model
 * scope.
 */
package com.eldevan.mountainview.lodging.secretgift.animatedicon

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.secretgift.Query
import com.eldevan.mountainview.secretgift.QueryProvider
import com.eldevan.mountainview.secretgift.SecretGiftExperiment
import com.eldevan.mountainview.secretgift.SecretGiftManager
import com.eldevan.mountainview.secretgift.SecretGiftView
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SecretGiftViewModelDelegate(
    secretDealObservable: Observable<Boolean>,
    secretGiftObservable: Observable<Boolean>,
    private val secretGiftManager: SecretGiftManager,
    queryProvider: QueryProvider
) : BaseMviDelegate<SecretGiftViewModelDelegate.InnerState, SecretGiftView.State, SecretGiftView.Effect>() {
    override val initialChange: Change<InnerState, SecretGiftView.Effect>
    /**
     * This subject starts empty, so the icon-seen combination below stays silent until the
     * redeemed flow first emits.
     */
    internal val secretGiftRedeemedObs: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val onSecretGiftClicked: () -> Unit

    init {
        // combineLatest waits until all three sources have emitted. secretGift wins over
        // secretDeal: both true gives SecretGift, only secretDeal gives SecretDeal, and neither
        // gives Disabled.
        enqueue(
            Observables.combineLatest(
                secretDealObservable,
                secretGiftObservable,
                queryProvider.secretGiftFlowWQuery,
                { secretDeal, secretGift, query ->
                    { innerState: InnerState ->
                        innerState.copy(
                            secretGiftExperiment = if (secretGift) SecretGiftExperiment.SecretGift else if (secretDeal) SecretGiftExperiment.SecretDeal else SecretGiftExperiment.Disabled,
                            query = query
                        ).asChange()
                    } as (InnerState) -> Change<InnerState, SecretGiftView.Effect>
                }
            )
        )

        // This fires again on every emission of either source. When secretGift is true and
        // redeemed is false, it attaches an icon-seen effect with the experiment and query already
        // held in state.
        enqueue(
            Observables.combineLatest(
                secretGiftObservable,
                secretGiftRedeemedObs,
                { secretGift, redeemed ->
                    { innerState: InnerState ->
                        if (secretGift && !redeemed) innerState.withEffects(
                            SecretGiftView.Effect.SecretGiftIconSeen(
                                secretGiftExperiment = innerState.secretGiftExperiment,
                                query = innerState.query
                            )
                        ) else innerState.asChange()
                    }
                }
            )
        )
        initialChange = InnerState(secretGiftExperiment = SecretGiftExperiment.Disabled, secretGiftRedeemed = false, query = Query.Empty).asChange()
        // The handler reads the experiment and query from the state current at dispatch time, not
        // from construction time.
        onSecretGiftClicked = dispatch {
            withEffects(SecretGiftView.Effect.ShowSecretGiftTakeoverClicked(secretGiftExperiment = secretGiftExperiment, query = query))
        }
    }

    override fun init(viewModelCoroutineScope: CoroutineScope) {
        super.init(viewModelCoroutineScope)

        // Collection lasts as long as the given scope. Each value first feeds the icon-seen
        // subject and is then stored in state for showSecretGift.
        viewModelCoroutineScope.launch {
            secretGiftManager.redeemed.collect {
                secretGiftRedeemedObs.onNext(it)
                enqueue { s -> s.copy(secretGiftRedeemed = it).asChange() }
            }
        }
    }

    /**
     * The query stays internal; the view gets only the experiment, the visibility and the shared
     * click handler.
     */
    override fun mapState(innerState: InnerState) =
        SecretGiftView.State(
            secretGiftExperiment = innerState.secretGiftExperiment,
            showSecretGift = innerState.showSecretGift,
            onSecretGiftClicked = onSecretGiftClicked
        )

    data class InnerState(
        val secretGiftExperiment: SecretGiftExperiment,
        val secretGiftRedeemed: Boolean,
        val query: Query
    ) {
        // For example, SecretGift with redeemed true hides the icon, SecretDeal shows it whatever
        // the redemption, and Disabled never shows it.
        val showSecretGift = when (secretGiftExperiment) {
            SecretGiftExperiment.SecretGift -> !secretGiftRedeemed
            SecretGiftExperiment.SecretDeal -> true
            else -> false
        }
    }
}
