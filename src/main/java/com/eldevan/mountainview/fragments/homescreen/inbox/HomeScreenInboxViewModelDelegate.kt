/*
 * Turns the saved inbox stream and the adapter's row actions into inbox effects, and starts the
 * remote calls that those actions trigger. The state is always Unit, so every output is an effect.
 * Each stream is mapped to a function of the current state and handed to post (no Change) or to
 * enqueue (a Change with effects). Watch toggling, topic removal and funnel lookups each enqueue
 * their own stream. Their results come back as snackbars, InboxError or EnterFunnel. After a watch
 * change, the saved alerts are replaced and the saved inbox is reloaded.
 */
package com.eldevan.mountainview.fragments.homescreen.inbox

import com.eldevan.air.api.AlertGroupingKey
import com.eldevan.funnel.FunnelSource
import com.eldevan.ktx.exhaustive
import com.eldevan.launch.singlePageLaunch.ForwardTrackingContextLaunch
import com.eldevan.launch.singlePageLaunch.InboxFunnelPath
import com.eldevan.launch.singlePageLaunch.InboxManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.R
import com.eldevan.mountainview.adapters.InboxAdapter
import com.eldevan.mountainview.air.watches.AlertsClient
import com.eldevan.mountainview.models.alert.AlertsData
import com.eldevan.mountainview.models.inbox.InboxMessage
import com.eldevan.mountainview.models.inbox.InboxResponse
import com.eldevan.mountainview.models.inbox.InboxState
import com.eldevan.mountainview.models.inbox.SourceInboxFunnel
import com.eldevan.mountainview.models.inbox.Topic
import com.eldevan.mountainview.models.inbox.TopicState
import com.eldevan.mountainview.models.routereport.Funnel
import com.eldevan.mountainview.models.routereport.ItineraryFunnel
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.utils.Pair
import com.eldevan.mountainview.utils.SavedItem
import io.reactivex.Observable

/**
 * Delegate for the home screen inbox, turning inbox data and inbox actions into effects.
 */
class HomeScreenInboxViewModelDelegate(
    private val inboxActionObservable: Observable<Pair<InboxAdapter.InboxAction, InboxMessage>>,
    private val inboxManager: InboxManager,
    private val alertsClient: AlertsClient,
    private val logger: Logger
) :

    BaseMviDelegate<Unit, Unit, HomeScreenInboxView.Effect>() {

    override val initialChange: Change<Unit, HomeScreenInboxView.Effect> get() = Unit.asChange()

    /**
     * The inner state and the view state are the same Unit value.
     */
    override fun mapState(innerState: Unit) = innerState
    
    init {

        // On each saved inbox emission, itineraries may be reloaded. This is posted as a function
        // that returns Unit rather than a Change.
        SavedItem.Inbox.value.latest
            .map<(Unit) -> Unit> { inbox ->
                { maybeReloadItineraries(inbox.inboxState()) }
            }
            .let(::post)

        // Each inbox emission also sends the full topic list to the view, so the rows are redrawn
        // after every reload.
        SavedItem.Inbox.value.latest
            .map<(Unit) -> Change<Unit, HomeScreenInboxView.Effect>> { inbox ->
                { it.withEffects(HomeScreenInboxView.Effect.UpdateInboxData(inbox.inboxState().topics())) }
            }
            .let(::enqueue)

        inboxActionObservable
            .map<(Unit) -> Change<Unit, HomeScreenInboxView.Effect>> { input ->
                {
                    // A list is used because handleInboxActionAndMessage returns null for toggle
                    // and remove actions. Their results arrive later through separately enqueued
                    // streams.
                    val effects = mutableListOf<HomeScreenInboxView.Effect>()
                    input.foreach { action, inboxMessage ->
                        handleInboxActionAndMessage(action, inboxMessage)?.let { effects.add(it) }
                    }
                    // The effect list is empty when the action produced no immediate effect.
                    it.withEffects(effects)
                }
            }
            .let(::enqueue)
    }

    /**
     * On success, the returned alerts data is stored and the inbox is reloaded before the
     * snackbar. onErrorReturn turns any error into one failure change, so the error never reaches
     * enqueue.
     */
    private fun deleteWatch(alertKey: AlertGroupingKey) {
        alertsClient.deleteWatch(alertKey).toObservable()
            .map<(Unit) -> Change<Unit, HomeScreenInboxView.Effect>> { alertsData ->
                { innerState ->
                    toggledWatch(alertsData)
                    innerState.withEffects(HomeScreenInboxView.Effect.SnackbarMessage(R.string.inbox_message_stop_watching))
                }
            }
            .onErrorReturn { error ->
                {
                    logger.w("Unable to stop watching a trip", error)
                    it.withEffects(HomeScreenInboxView.Effect.SnackbarMessage(R.string.inbox_message_stop_watching_failed))
                }
            }
            .let(::enqueue)
    }

    /**
     * Mirrors deleteWatch but creates the watch, passing null as the second argument.
     */
    private fun createWatch(alertKey: AlertGroupingKey) {
        alertsClient.createWatch(alertKey, null).toObservable()
            .map<(Unit) -> Change<Unit, HomeScreenInboxView.Effect>> { alertsData ->
                { innerState ->
                    toggledWatch(alertsData)
                    innerState.withEffects(HomeScreenInboxView.Effect.SnackbarMessage(R.string.inbox_message_resume_watching))
                }
            }
            .onErrorReturn { error ->
                {
                    logger.w("Unable to stop watching a trip", error)
                    it.withEffects(HomeScreenInboxView.Effect.SnackbarMessage(R.string.inbox_message_remove_from_list_failed))
                }
            }
            .let(::enqueue)
    }

    /**
     * A response can arrive without error yet carry a failure payload in its inbox. That case
     * emits InboxError with the payload plus a snackbar. An empty failure yields a change with no
     * effects.
     */
    private fun deleteTopic(topic: Topic) {
        val topicId = topic.id()
        inboxManager.deleteTopic<InboxResponse>(topicId)
            .map<(Unit) -> Change<Unit, HomeScreenInboxView.Effect>> { response ->
                { innerState ->
                    if (response.inbox().failure().isNotEmpty) {
                        innerState.withEffects(
                            HomeScreenInboxView.Effect.InboxError(response.inbox().failure()),
                            HomeScreenInboxView.Effect.SnackbarMessage(R.string.inbox_message_remove_from_list_failed)
                        )
                    } else {
                        innerState.asChange()
                    }
                }
            }
            .onErrorReturn { error ->
                {
                    // Errors on the call itself are only logged and shown as a snackbar.
                    // InboxError is reserved for failure payloads.
                    logger.w("Unable to remove inbox item from list", error)
                    it.withEffects(HomeScreenInboxView.Effect.SnackbarMessage(R.string.inbox_message_remove_from_list_failed))
                }
            }
            .let(::enqueue)
    }

    /**
     * Runs inside the change functions, so it takes effect when the change is invoked. Reloading
     * the saved inbox lets the init streams see the new watch state.
     */
    private fun toggledWatch(alertsData: AlertsData) {
        SavedItem.Alerts.value.provide(alertsData)
        SavedItem.Inbox.value.reload()
    }

    /**
     * Returns the effect to show at once, or null when the action only starts asynchronous work. A
     * topic whose state has no funnel yields EmptyFunnel for every action, so toggle and remove do
     * nothing for it.
     */
    private fun handleInboxActionAndMessage(
        action: InboxAdapter.InboxAction,
        inboxMessage: InboxMessage
    ): HomeScreenInboxView.Effect? {
        if (inboxMessage.topic.state().funnel.isEmpty) {
            logger.w("Funnel is not defined")
            return HomeScreenInboxView.Effect.EmptyFunnel
        }
        val funnel = inboxMessage.topic.state().funnel.get()
        return when (action) {
            InboxAdapter.InboxAction.SeeDetail -> HomeScreenInboxView.Effect.SeeDetail(
                SourceInboxFunnel(inboxMessage, funnel, FunnelSource.Inbox),
                ::proceedToFunnel
            )
            InboxAdapter.InboxAction.ToggleWatching -> {
                // Toggling applies only to a ShopFunnel whose topic state is AlertTopicState. Any
                // other combination returns null silently.
                if (funnel is Funnel.ShopFunnel && inboxMessage.topic.state() is TopicState.AlertTopicState) {
                    val state: TopicState.AlertTopicState = inboxMessage.topic.state() as TopicState.AlertTopicState

                    // An active alert is deleted and an inactive one is created. For example, an
                    // active alert leads to deleteWatch and, on success, the stop-watching
                    // snackbar. If neither option is present, nothing is called.
                    if (state.alertState().asActive().isNotEmpty) {
                        deleteWatch(funnel.alertKey())
                    } else if (state.alertState().asInactive().isNotEmpty) {
                        createWatch(funnel.alertKey())
                    }
                }
                null
            }
            InboxAdapter.InboxAction.RemoveFromList -> {
                deleteTopic(inboxMessage.topic)
                null
            }
        }.exhaustive
    }

    /**
     * Does nothing when nothing is unread. Otherwise it reloads saved itineraries once, as soon as
     * it finds an unread topic whose funnel is an ItineraryFunnel.
     */
    private fun maybeReloadItineraries(inboxState: InboxState) {
        if (!inboxState.hasUnread()) {
            return
        }

        for (message in inboxState.topics()) {
            val topic = message.topic
            if (topic.status().asUnread().nonEmpty && topic.state().funnel.nonEmpty && topic.state()
                .funnel.get() is ItineraryFunnel
            ) {
                SavedItem.Itineraries.value.reload()
                // Stops at the first match, so three unread itinerary topics still cause a single
                // reload.
                break
            }
        }
    }

    /**
     * For each intent that funnelIntent emits, sends EnterFunnel with the same path the view
     * supplied.
     */
    private fun proceedToFunnel(trackingStoreContext: ForwardTrackingContextLaunch, inboxFunnelPath: InboxFunnelPath) {
        inboxManager.funnelIntent(trackingStoreContext, inboxFunnelPath)
            .map<(Unit) -> Change<Unit, HomeScreenInboxView.Effect>> { intent ->
                { it.withEffects(HomeScreenInboxView.Effect.EnterFunnel(inboxFunnelPath, intent)) }
            }
            .let(::enqueue)
    }
}
