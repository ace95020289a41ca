/*
 * Drives a server-defined UI flow: flow definitions and action lists arrive as events, are folded
 * one at a time into a FlowContext holding state, data, screens and entry points, and each action
 * becomes zero or more side effects. merge and perform only queue events, and the updates chain
 * processes them on Schedulers.single(). That chain publishes the context through contextSubject
 * when an action set triggerUpdate, and hands each update's effects to a coroutine that re-emits
 * the UI-facing ones. Nothing is processed until getSideEffectGroup is subscribed, since only it
 * subscribes to updates.
 */
package com.eldevan.remote_ui.core.flow

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.eldevan.gson.ktx.getAndReplace
import com.eldevan.gson.ktx.read
import com.eldevan.gson.ktx.write
import com.eldevan.logger.Logger
import com.eldevan.phone.PhoneNumberValidator
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.core.navigation.ComposeSideEffect
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.navigation.Layout
import com.eldevan.remote_ui.core.navigation.Presentation
import com.eldevan.remote_ui.core.processor.EvaluationContext
import com.eldevan.remote_ui.core.processor.ExpressionEvaluator
import com.eldevan.remote_ui.core.processor.evaluate
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.PresentationStyle
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Viewable
import com.eldevan.utils.Option
import com.tordalia.authentication.OneTimePasswordProvider
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.UnicastSubject
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Owns one flow at a time, fixed by the first merged identifier. The three Gson instances have
 * separate roles. withExpressibleGson parses actions that may hold expressions and serializes
 * SetValues values. noExpressionsGson backs the evaluation of deferred actions and entry points.
 * systemGson converts between app objects and JSON for event values and observed variables.
 * coroutineDispatcher only decides where compose side effects are emitted.
 */
@Suppress("TooManyFunctions")
class FlowCoordinator(
    val contextId: String,
    val tracker: Tracker,
    private val usageTrackingProvider: UsageTrackingProvider,
    private val cacheManager: CacheManager,
    val withExpressibleGson: Gson,
    internal val noExpressionsGson: Gson,
    val systemGson: Gson,
    internal val logger: Logger,
    private val loadingConfiguration: LoadingConfiguration,
    val phoneValidator: PhoneNumberValidator,
    val oneTimePasswordProvider: OneTimePasswordProvider,
    internal val isDebug: Boolean,
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
    val updateLoadingOverlayOpacity: (Float) -> Unit
) {
    /**
     * Null until the first merge sets it; after that, merge rejects any flow with a different
     * identifier. It is used in failure logs and enter_screen analytics, and becomes an empty
     * string in payment, offline and login effects while unset.
     */
    var flowId: String? = null

    /**
     * Effects from one update that had navigation, delivered by getSideEffectGroup. complete calls
     * lifecycle.stopWork("Event"), and the final FlowTerminated group uses the same callback.
     */
    data class SideEffectGroup(
        val sideEffects: List<FlowSideEffect>,
        val trackingContext: TrackingContext,
        val complete: () -> Unit
    )

    /**
     * UnicastSubject buffers events sent before anyone subscribes and admits only one observer,
     * which is the updates chain. A second subscription is refused with an IllegalStateException.
     */
    private val events: UnicastSubject<Event> = UnicastSubject.create()
    /**
     * Created with no replay and no buffer. An effect emitted while nothing collects is dropped,
     * and while collectors exist each emit suspends until all of them take it.
     */
    private val _composeSideEffect: MutableSharedFlow<ComposeSideEffect> = MutableSharedFlow()
    val composeSideEffect: kotlinx.coroutines.flow.Flow<ComposeSideEffect>
        get() = _composeSideEffect
    /**
     * Holds the last published FlowContext, so late subscribers to getScreen, getEntryPoints,
     * observeVariable and currentState see it at once. It receives a context only when
     * triggerUpdate was set.
     */
    private val contextSubject: BehaviorSubject<FlowContext> = BehaviorSubject.create()
    /*
    Create a CoroutineScopeExceptionHandler to handle uncaught errors in coroutines launched in this FlowCoordinator's scope
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        onFlowFailure(throwable, flowId)
    }
    /**
     * SupervisorJob keeps one failing side-effect coroutine from cancelling the scope, so later
     * updates can still launch theirs.
     */
    private val coroutineScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + coroutineDispatcher + coroutineExceptionHandler)

    /**
     * Tracks outstanding work: an "Event" unit starts as each event enters the chain, and a
     * "Perform" unit covers each delayed Action.Perform. getSideEffectGroup ends when onComplete
     * emits.
     */
    val lifecycle = FlowLifecycle()

    /**
     * Replaced on each merge via withFlow. It is used for the merge's Update and is captured for
     * the FlowTerminated group when getSideEffectGroup is called.
     */
    var trackingContext: TrackingContext = TrackingContext()

    /**
     * startWork runs before observeOn moves everything onto the single scheduler, so events are
     * processed one at a time in queue order. scan passes the previous Update's context into
     * process, starting from an empty seed context; skip(1) hides that seed because scan emits it
     * first. Any exception from process, such as an unknown screen in Push, is logged and tracked
     * by onFlowFailure. The chain then completes, so no later event is processed. The chain is
     * cold and runs only for the subscriber of getSideEffectGroup.
     */
    private val updates: Observable<Update> = events
        .doOnNext { lifecycle.startWork("Event") }
        // We want to perform events in order.
        .observeOn(Schedulers.single())
        .scan(Update(
            context = FlowContext(
                null,
                JsonObject(),
                JsonObject(),
                mapOf(),
                mapOf(),
                false
            ),
            trackingContext = trackingContext
        )) { update, event ->
            process(event, update.context)
        }
        .skip(1)
        .onErrorResumeNext(Function<Throwable, Observable<Update>> { error ->
            onFlowFailure(error, flowId)
        })
        .doOnNext { update ->
            if (update.context.triggerUpdate) {
                // Reset before publishing because Perform updates keep the same FlowContext
                // object. Left true, the next event would republish even if it changed nothing.
                update.context.triggerUpdate = false
                // Publishing re-runs every getScreen, getEntryPoints and observeVariable mapping
                // against the new context.
                contextSubject.onNext(update.context)
            }
            // Every update's effects go to compose, including empty lists and effects that
            // getSideEffectGroup also delivers.
            sendComposeSideEffects(update.navigation)
        }
        .doFinally {
            // Runs when the chain completes, fails or is disposed, so every stream built on
            // contextSubject completes too.
            contextSubject.onComplete()
        }

    /**
     * The evaluator is handed the context's own state and data objects, so it sees state writes
     * made earlier in the same action list. gson selects how expression results are parsed, and
     * withExpressibleGson is always passed alongside it.
     */
    internal fun evaluationContext(context: FlowContext, gson: Gson): EvaluationContext {
        return EvaluationContext(
            context.state,
            context.data,
            setOf(),
            gson,
            withExpressibleGson,
            phoneValidator,
            usageTrackingProvider
        )
    }

    /**
     * Returns Observable.empty() so onErrorResumeNext ends the chain quietly. The coroutine
     * handler calls it only for logging and tracking and ignores the result.
     */
    private fun onFlowFailure(error: Throwable, flowId: String?): Observable<Update> {
        logger.e(Exception("** Failure in Flow Coordinator with identifier $flowId: ", error))
        tracker.trackFlowCrash(error, flowId ?: "No Flow ID")
        return Observable.empty()
    }

    /**
     * error() throws IllegalStateException for an identifier that is not in context.screens.
     * Inside process, that ends all flow processing through onErrorResumeNext.
     */
    private fun screenTypeFor(context: FlowContext, screen: String): Layout {
        // Obtain screen from context, or fail
        val screenObject = context.screens[screen]
            ?: error("Missing screen '$screen'")

        // Map Screen.Content to its corresponding Layout
        return when (screenObject.content) {
            is Screen.Content.Table -> Layout.Table
            is Screen.Content.ImageGalleryScreen -> Layout.ImageGallery
            is Screen.Content.Takeover -> Layout.TakeOver
            is Screen.Content.Calendar -> Layout.Calendar
            is Screen.Content.MapScreen -> Layout.Map
            is Screen.Content.Modal -> Layout.Modal
            is Screen.Content.Web -> Layout.Web
            is Screen.Content.Specialize -> Layout.Specialize
        }
    }

    /**
     * Builds the enter_screen event. With flowId "checkout" and screen "payment" the details are
     * {"flow":"checkout","screen":"payment"}. Before any merge flowId is null, and only the screen
     * key is added.
     */
    private fun screenViewAnalytics(screen: String): FlowSideEffect {
        val details = JsonObject()
        flowId?.let {
            details.add("flow", JsonPrimitive(it))
        }
        details.add("screen", JsonPrimitive(screen))

        return FlowSideEffect.Analytics("enter_screen", details)
    }

    /**
     * Runs on the single scheduler for each queued event and returns the next Update. Merge builds
     * a new context; Perform keeps the context and produces side effects.
     */
    private fun process(event: Event, context: FlowContext): Update {
        return when (event) {
            is Event.Merge -> {
                // The first flow's action is kept as the initial load action, and later merges
                // never replace it once set.
                val action = context.initialLoadAction ?: event.flow.action
                val state = context.state
                // JsonObject.add replaces existing members, so top-level keys from the new flow
                // overwrite old ones while other keys stay. The object is updated in place, so
                // earlier published contexts and evaluators see the change too.
                event.flow.state.entrySet().forEach { (key, value) ->
                    state.add(key, value)
                }
                val data = context.data
                // Data is merged the same way as state: same-named top-level keys are overwritten
                // in place.
                event.flow.data.entrySet().forEach { (key, value) ->
                    data.add(key, value)
                }

                val oldScreens = context.screens
                // associateBy keeps the last screen when the new flow repeats an identifier.
                val newScreens = event.flow.screens.associateBy { it.identifier }
                // New screens replace old ones with the same identifier. For example, old screens
                // a and b merged with new screens b and c keep the old a and take the new b and c.
                val screens = if (oldScreens.isEmpty()) {
                    newScreens
                } else {
                    oldScreens.toMutableMap().also {
                        it.putAll(newScreens)
                    }
                }

                val oldEntryPoints = context.entryPoints
                val newEntryPoints = event.flow.entryPoints ?: mapOf()
                // Map plus lets the new flow win on duplicate keys, and a null entryPoints adds
                // nothing.
                val entryPoints = oldEntryPoints + newEntryPoints

                // triggerUpdate is true so the merged context is published as soon as this update
                // passes through the chain.
                Update(
                    FlowContext(
                        action,
                        state,
                        data,
                        screens,
                        entryPoints,
                        true
                    ),
                    trackingContext = trackingContext
                )
            }
            is Event.Perform -> {
                val thisEvent = event
                // withExpressibleGson lets an expression result parse into Deferred actions.
                val evaluationContext = evaluationContext(context, withExpressibleGson)
                // The action list itself may be an expression, evaluated against the current state
                // to yield the list.
                val evaluatedActions = when (val action = event.action) {
                    is Expressible.Expression -> action.expression.evaluate<List<Deferred<Action>>>(
                        evaluationContext,
                        object : TypeToken<List<Deferred<Action>>>() {}.type
                    )
                    is Expressible.Value -> action.value
                }
                // Actions from makeTrackingActions run ahead of the event's own actions.
                val actions = event.makeTrackingActions() + evaluatedActions

                val navigation = processActions(
                    context,
                    actions,
                    thisEvent.eventValue,
                    thisEvent.trackingContext
                )

                // The same context object is returned. Actions changed its state in place, and it
                // is published only if one of them set triggerUpdate.
                Update(
                    context,
                    navigation,
                    event.trackingContext
                )
            }
        }
    }

    /**
     * Actions are resolved one at a time inside the fold, so a Deferred.Json action is evaluated
     * after every earlier action's state writes. An Update that comes before it is visible to its
     * expressions. A Deferred.Value action is used as given.
     */
    private fun processActions(
        context: FlowContext,
        actions: List<Deferred<Action>>,
        eventData: JsonElement,
        eventTrackingContext: TrackingContext
    ): List<FlowSideEffect> {
        // Each action's effects are appended to the accumulated list. For actions A then B the
        // result is A's effects followed by B's. Each action's own effects keep their order.
        return actions.fold(emptyList()) { previousActions, action ->
            val fetchedAction = when (action) {
                is Deferred.Json -> {
                    // A missing _scope is treated as an empty object.
                    val scope = action.json["_scope"]?.asJsonObject ?: JsonObject()
                    val scopeValues = LinkedHashMap<String, JsonElement>()
                    // $event is added first and scope entries after it, so a scope key named
                    // $event overrides the event value. LinkedHashMap keeps this order for
                    // getAndReplace.
                    scopeValues["\$event"] = eventData
                    for ((k, v) in scope.entrySet()) {
                        scopeValues[k] = v
                    }
                    // The scope values are put into state before evaluation. getAndReplace returns
                    // what they replaced, so the same call can put it back afterwards. With
                    // eventData 5 and _scope {"i": 2}, expressions read $event as 5 and i as 2
                    // during evaluation.
                    val replacedValues = context.state.getAndReplace(scopeValues)

                    // Built after the scope values are in place, so expressions see them;
                    // noExpressionsGson parses the evaluation results.
                    val evaluatedContext = evaluationContext(context, noExpressionsGson)
                        .copy(state = context.state)

                    // The raw JSON may be a whole expression that yields an Action, or an Action
                    // value whose fields contain expressions.
                    val expressible: Expressible<Action> = withExpressibleGson.fromJson(action.json, object : TypeToken<Expressible<Action>>() {}.type)
                    when (expressible) {
                        is Expressible.Expression -> {
                            expressible.expression.evaluate<Action>(
                                evaluatedContext,
                                object : TypeToken<Action>() {}.type
                            )
                        }
                        is Expressible.Value -> {
                            // Evaluates the expressions inside the action's fields with the scoped
                            // context.
                            expressible.value.evaluate(ExpressionEvaluator(evaluatedContext))
                        }
                    }
                        // Restore the state values that were replaced by the scope.
                        .also {
                            context.state.getAndReplace(replacedValues)
                        }
                }
                is Deferred.Value -> action.value
            }

            // The effects are appended, keeping earlier actions' effects first.
            previousActions + perform(
                fetchedAction,
                context,
                eventData,
                eventTrackingContext
            )
        }
    }

    /**
     * Each call launches its own coroutine and emits the list in order within it. Only navigation,
     * analytics, URL and overlay effects are mapped to ComposeSideEffect, with pushed and
     * presented screens flagged isFlowScreen. Every other type falls through else and reaches
     * consumers only through getSideEffectGroup.
     */
    private fun sendComposeSideEffects(sideEffects: List<FlowSideEffect>) {
        coroutineScope.launch {
            sideEffects.forEach { sideEffect ->
                when (sideEffect) {
                    is FlowSideEffect.Push -> _composeSideEffect.emit(
                        ComposeSideEffect.Push(
                            identifier = sideEffect.identifier,
                            layout = sideEffect.layout,
                            isFlowScreen = true,
                        )
                    )
                    is FlowSideEffect.Present -> _composeSideEffect.emit(
                        ComposeSideEffect.Present(
                            identifier = sideEffect.identifier,
                            layout = sideEffect.layout,
                            isFlowScreen = true,
                        )
                    )
                    is FlowSideEffect.Pop -> _composeSideEffect.emit(ComposeSideEffect.Pop)
                    is FlowSideEffect.Dismiss -> _composeSideEffect.emit(ComposeSideEffect.Dismiss)
                    is FlowSideEffect.PopAllFlowScreens -> _composeSideEffect.emit(ComposeSideEffect.PopAllFlowScreens)
                    is FlowSideEffect.Analytics -> _composeSideEffect.emit(ComposeSideEffect.Analytics(
                        identifier = sideEffect.event,
                        properties = sideEffect.properties,
                    ))
                    is FlowSideEffect.OpenURL -> _composeSideEffect.emit(ComposeSideEffect.OpenURL(sideEffect.url))
                    is FlowSideEffect.OverlayAction.Show -> {
                        _composeSideEffect.emit(ComposeSideEffect.OverlayAction.Show(sideEffect.message))
                    }
                    is FlowSideEffect.OverlayAction.Hide -> {
                        _composeSideEffect.emit(ComposeSideEffect.OverlayAction.Hide)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Before any context is published, this returns a new empty JsonObject. After that it is the
     * coordinator's own state object, which later actions keep changing in place.
     */
    val currentState: JsonObject
        get() {
            return contextSubject.value?.state ?: JsonObject()
        }

    /**
     * Emits a map for every published context, re-evaluating expression entry points against the
     * state at that moment. The map has one key per distinct requested identifier.
     */
    fun getEntryPoints(identifiers: List<String>): Observable<Map<String, List<ComponentContainer>>> {
        return contextSubject
            .observeOn(Schedulers.single())
            .map { context ->
                val evaluationContext = evaluationContext(context, noExpressionsGson)
                identifiers.associateWith { identifier ->
                    when (val entryPoint = context.entryPoints[identifier]) {
                        is Expressible.Value -> entryPoint.value
                        is Expressible.Expression -> entryPoint.expression.evaluate<List<ComponentContainer>>(
                            evaluationContext,
                            object : TypeToken<List<ComponentContainer>>() {}.type
                        )
                        // An identifier the flow does not define yields an empty list rather than
                        // an error.
                        null -> emptyList()
                    }
                }
            }
    }

    /**
     * ScreenStateEvaluator runs for every published context. On failure the error is pushed into
     * events, which ends the updates chain through onFlowFailure and so completes contextSubject.
     * This stream itself then completes without a value.
     */
    fun getScreen(identifier: String): Observable<ScreenState> {
        return contextSubject
            .observeOn(Schedulers.single())
            .map<ScreenState> { context -> ScreenStateEvaluator(identifier, this).invoke(context) }
            .doOnError(events::onError)
            .onErrorResumeNext(Function<Throwable, Observable<ScreenState>> { Observable.empty<ScreenState>() })
    }

    /**
     * Subscribing here starts the updates chain, so it can be subscribed only once. Updates
     * without navigation are dropped, and the stream stops when lifecycle.onComplete emits. A
     * final group holding FlowTerminated always follows, also after a failure.
     */
    fun getSideEffectGroup(): Observable<SideEffectGroup> {
        val stop: () -> Unit = { lifecycle.stopWork("Event") }

        // Its tracking context is the one current when this method is called.
        val completionEffect = SideEffectGroup(listOf(FlowSideEffect.FlowTerminated), trackingContext, stop)
        return updates
            .filter { update -> update.navigation.isNotEmpty() }
            .takeUntil(lifecycle.onComplete)
            .map { update -> SideEffectGroup(update.navigation, update.trackingContext, stop) }
            .concatWith(Maybe.just(completionEffect))
    }

    /**
     * After merging flow "A", merging "B" returns false and queues nothing, while another "A" is
     * merged into the existing context. Merge is queued before Perform, so the flow's action runs
     * against the merged state and screens.
     */
    fun merge(flow: Flow): Boolean {
        if (flowId == null) {
            flowId = flow.identifier
        }
        if (flowId != flow.identifier) return false
        // Updated before Perform is queued, so that event carries the new flow's tracking.
        trackingContext = trackingContext.withFlow(flow)
        events.onNext(Event.Merge(flow))
        events.onNext(Event.Perform(flow.action, JsonNull.INSTANCE, trackingContext))
        return true
    }

    /**
     * Emits a Result for each published context. It is a failure when the variable cannot be read
     * or systemGson cannot convert it to type, and a failure does not end the stream.
     */
    fun <T> observeVariable(variable: String, type: Type): Observable<Result<T>> {
        return contextSubject
            .map { context ->
                kotlin.runCatching { context.state.read(variable) }
                    .mapCatching { element -> systemGson.fromJson<T>(element, type) }
            }
    }

    fun perform(actions: List<Deferred<Action>>, trackingContext: TrackingContext) {
        perform(actions, JsonNull.INSTANCE, trackingContext)
    }

    /**
     * Converts eventData with systemGson, where null becomes JsonNull. The tree becomes $event for
     * scoped actions and the value written by UpdateFromUI.
     */
    fun performGson(actions: List<Deferred<Action>>, eventData: Any?, trackingContext: TrackingContext) {
        val eventValue = systemGson.toJsonTree(eventData)
        perform(actions, eventValue, trackingContext)
    }

    /**
     * onSeen runs once per identity recorded in the caller's set. onVisible and impression
     * analytics are queued on every call, in that order after onSeen. ComponentContainers get a
     * component tracking context, and other viewables get a viewable one.
     */
    fun performViewSeen(viewable: Viewable, onSeen: MutableSet<String>, trackingContext: TrackingContext) {
        val trackingContext =
            (viewable as? ComponentContainer)?.let { trackingContext.withComponent(it) }
                ?: trackingContext.withViewable(viewable)
        viewable.onSeen?.let { seenActions ->
            if (!onSeen.contains(viewable.identity)) {
                onSeen.add(viewable.identity)
                perform(seenActions, trackingContext)
            }
        }
        viewable.onVisible?.let { onVisible ->
            perform(onVisible, trackingContext)
        }
        trackingContext.makeImpressionAnalytics()?.let { analytics ->
            perform(analytics, trackingContext)
        }
    }

    /**
     * Viewability-aware form. Default runs the single-configuration form above; the ad
     * configurations run onAdInsertion or onAdImpression once per identity. The identities already
     * handled are kept per configuration in seenIdentifiers.
     */
    fun performViewSeen(
        viewable: Viewable,
        seenIdentifiers: MutableMap<Viewable.ViewabilityConfiguration, Set<String>>,
        configuration: Viewable.ViewabilityConfiguration,
        trackingContext: TrackingContext
    ) {
        // The stored sets are read-only, so a mutable copy is updated and written back below.
        val seen = seenIdentifiers[configuration].orEmpty().toMutableSet()
        when (configuration) {
            // The default path adds the identity to the copy through the overload above.
            Viewable.ViewabilityConfiguration.Default -> performViewSeen(viewable, seen, trackingContext)
            Viewable.ViewabilityConfiguration.AdInsertion,
            Viewable.ViewabilityConfiguration.AdImpression -> {
                val actions = if (configuration == Viewable.ViewabilityConfiguration.AdInsertion) {
                    viewable.onAdInsertion
                } else {
                    viewable.onAdImpression
                }
                // add returns false for an identity already handled, so each configuration runs
                // its actions at most once per identity. When the actions are null, the identity
                // is not recorded.
                if (actions != null && seen.add(viewable.identity)) {
                    val viewTrackingContext =
                        (viewable as? ComponentContainer)?.let { trackingContext.withComponent(it) }
                            ?: trackingContext.withViewable(viewable)
                    perform(actions, viewTrackingContext)
                }
            }
        }
        // Written back on every call, which also creates the entry for a configuration seen for
        // the first time.
        seenIdentifiers[configuration] = seen
    }

    /**
     * Only queues the event. The actions run later on the single scheduler, after any events
     * already queued.
     */
    fun perform(actions: List<Deferred<Action>>, eventValue: JsonElement, trackingContext: TrackingContext) {
        events.onNext(Event.Perform(actions, eventValue, trackingContext))
    }

    /**
     * Maps one resolved action to the side effects it produces, in order. State-changing actions
     * write to context.state and set triggerUpdate instead of returning effects. Runs inside
     * processActions on the single scheduler.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun perform(
        action: Action,
        context: FlowContext,
        eventValue: JsonElement,
        eventTrackingContext: TrackingContext
    ): List<FlowSideEffect> {
        return when (action) {
            is Action.Offline -> {
                // Without an initial load action, which exists only after a merge, nothing is
                // registered. The offline flow is built from the current context and shares its
                // state and data objects; its id is empty when flowId is null.
                context.initialLoadAction?.let { initialLoadAction ->
                    val flow = Flow(
                        flowId ?: "",
                        context.data,
                        context.screens.values.toList(),
                        context.state,
                        initialLoadAction,
                        context.entryPoints,
                        null,
                        null
                    )
                    listOf(FlowSideEffect.RegisterOffline(flow, action))
                } ?: emptyList()
            }
            is Action.Update -> {
                // Writes into the shared state object, so the change is visible to the next action
                // in the same list, and flags the context for publishing.
                context.state.write(action.variable, action.value)
                context.triggerUpdate = true
                emptyList()
            }
            is Action.SetValues -> {
                // Each value is serialized with withExpressibleGson before being written.
                action.values.forEach { (variable, value) -> context.state.write(variable, withExpressibleGson.toJsonTree(value)) }
                context.triggerUpdate = true
                emptyList()
            }
            is Action.Noop -> emptyList()
            is Action.UpdateFromUI -> {
                // Writes the event's value: performGson with "abc" stores the string "abc", while
                // perform without a value stores JsonNull.
                context.state.write(action.variable, eventValue)
                context.triggerUpdate = true
                emptyList()
            }
            is Action.Push -> {
                // An unknown identifier throws here and ends flow processing. The navigation
                // effect comes before its enter_screen analytics.
                val screenType = screenTypeFor(context, action.identifier)
                listOf(
                    FlowSideEffect.Push(action.identifier, screenType),
                    screenViewAnalytics(action.identifier),
                )
            }
            is Action.Present -> {
                // Same as Push, including the failure for an unknown identifier.
                val screenType = screenTypeFor(context, action.identifier)
                listOf(
                    FlowSideEffect.Present(action.identifier, screenType),
                    screenViewAnalytics(action.identifier),
                )
            }
            is Action.Pop -> listOf(FlowSideEffect.Pop)
            is Action.TearDown ->
                listOfNotNull<FlowSideEffect>(
                    FlowSideEffect.PopAllFlowScreens,
                    action.url?.let { FlowSideEffect.OpenURL(it) }
                )
            is Action.Dismiss -> listOf(FlowSideEffect.Dismiss)
            is Action.OpenURL -> listOf(FlowSideEffect.OpenURL(action.url))
            is Action.Analytics -> {
                listOf(FlowSideEffect.Analytics(action.event, action.properties))
            }
            is Action.PublishValue ->
                listOf(FlowSideEffect.PublishValue(action.command, action.value ?: JsonNull.INSTANCE))
            is Action.Native ->
                when (val nativeAction = action.value) {
                    is Action.Native.FlightsAction.PurchaseComplete -> {
                        // Called directly while processing, and no side effect is produced.
                        cacheManager.refreshLoggedInItems()
                        emptyList()
                    }
                    is Action.Native.FlightsAction.Payment -> {
                        // Each payment effect carries the flow id, which is empty when none is
                        // set.
                        when (val paymentAction = nativeAction.action) {
                            is Action.Native.FlightsAction.Payment.PaymentAction.View ->
                                listOf(FlowSideEffect.Payment.ViewPaymentMethods(paymentAction.getPaymentsModified(), flowId ?: ""))
                            is Action.Native.FlightsAction.Payment.PaymentAction.Select -> listOf(FlowSideEffect.Payment.SelectPaymentMethod(paymentAction.action, paymentAction.requireCvv ?: false, paymentAction.bannerMessage, paymentAction.selectedPaymentMethodId, flowId ?: ""))
                            is Action.Native.FlightsAction.Payment.PaymentAction.Create -> listOf(FlowSideEffect.Payment.CreatePaymentMethod(paymentAction.getCardAdded(), flowId ?: ""))
                        }
                    }
                    is Action.Native.FlightsAction.Funnel -> {
                        // A null fromHomeScreen counts as false.
                        listOf(FlowSideEffect.Funnel(nativeAction.action, nativeAction.fromHomeScreen ?: false))
                    }
                    is Action.Native.FlightsAction.Dranebex -> when (val dranebexAction = nativeAction.action) {
                        Action.Native.FlightsAction.Dranebex.DranebexAction.OpenFAQ -> listOf(FlowSideEffect.Dranebex.OpenFAQ)
                        is Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport ->
                            listOf(
                                FlowSideEffect.Dranebex.ContactSupport(
                                    dranebexAction.funnelType,
                                    dranebexAction.attributes,
                                    dranebexAction.initialMessages,
                                    dranebexAction.productKey?.let {
                                        FlowSideEffect.Dranebex.ProductKey(
                                            it.productId,
                                            it.productType
                                        )
                                    }
                                )
                            )
                        is Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant ->
                            listOf(
                                FlowSideEffect.Dranebex.OpenConversationalAssistant(
                                    dranebexAction.funnelType,
                                    dranebexAction.attributes,
                                    dranebexAction.assistantId,
                                    dranebexAction.productKey?.let {
                                        FlowSideEffect.Dranebex.ProductKey(
                                            it.productId,
                                            it.productType
                                        )
                                    }
                                )
                            )
                    }
                    is Action.Native.FlightsAction.InstagramStory -> listOf(FlowSideEffect.SocialAction.InstagramStoryShare(nativeAction.action.referralUrl, nativeAction.action.background))
                    is Action.Native.FlightsAction.JsonViewer -> listOf(FlowSideEffect.JsonViewer(nativeAction.action.title, nativeAction.action.json))
                    is Action.Native.FlightsAction.PublishState -> listOf(FlowSideEffect.PublishState(context.state))
                    is Action.Native.FlightsAction.PublishValue -> listOf(FlowSideEffect.PublishValue(nativeAction.command, nativeAction.value))
                    is Action.Native.FlightsAction.Lodging -> {
                        when (val lodgingAction = nativeAction.action) {
                            is Action.Native.FlightsAction.Lodging.LodgingAction.SaveTeamBuyDetails ->
                                listOf(FlowSideEffect.Lodging.SaveTeamBuyDetails(lodgingAction.teamId))
                            is Action.Native.FlightsAction.Lodging.LodgingAction.SaveTeamBuyDetailsV2 -> {
                                // expirationTime is parsed as ISO 8601, and withOffsetParsed keeps
                                // the parsed offset instead of converting to the default zone. An
                                // unparseable value is logged and the action produces no effect.
                                var from: DateTime? = null
                                try {
                                    from = ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(lodgingAction.expirationTime)
                                }
                                catch(e: Exception) { logger.e("SaveTeamBuyDetailsV2: Error Parsing ${lodgingAction.expirationTime}: $e"); }
                                from?.let {
                                    listOf(
                                        FlowSideEffect.Lodging.SaveTeamBuyDetailsV2(
                                            lodgingAction.teamId,
                                            lodgingAction.starterGivenName,
                                            it
                                        )
                                    )
                                } ?: emptyList()
                            }
                            is Action.Native.FlightsAction.Lodging.LodgingAction.Details -> {
                                listOf(
                                    FlowSideEffect.Lodging.Details(
                                        lodgingAction.lodgingId,
                                        lodgingAction.dateRange,
                                        lodgingAction.lodgingFunnelType
                                    )
                                )
                            }
                            is Action.Native.FlightsAction.Lodging.LodgingAction.Search -> {
                                when (val search = lodgingAction.value) {
                                    is Action.Native.FlightsAction.Lodging.LodgingAction.Search.SearchValue.More -> {
                                        listOf(
                                            FlowSideEffect.Lodging.Search(
                                                search.dateRange,
                                                search.display,
                                                search.groupingKey,
                                                search.featureEntryType
                                            )
                                        )
                                    }
                                }
                            }
                            is Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2 -> {
                                // The whole lodging action is serialized to a JSON object with
                                // withExpressibleGson and passed on.
                                listOf(FlowSideEffect.Lodging.ExerciseV2(withExpressibleGson.toJsonTree(lodgingAction).asJsonObject
                                ))
                            }
                        }
                    }
                    is Action.Native.FlightsAction.Recaptcha -> {
                        listOf(FlowSideEffect.BackgroundAction.RecaptchaAction(nativeAction.action.activity, nativeAction.action.action, nativeAction.action.errorAction))
                    }
                    is Action.Native.FlightsAction.PlayIntegrity -> {
                        listOf(FlowSideEffect.BackgroundAction.PlayIntegrityAction(nativeAction.action.nonce, nativeAction.action.action, nativeAction.action.timeout))
                    }
                    is Action.Native.FlightsAction.ReadFromClipboard -> {
                        listOf(FlowSideEffect.SystemActions.ReadFromClipboardAction(nativeAction.action))
                    }
                    is Action.Native.FlightsAction.Authentication -> {
                        when (val authAction = nativeAction.action) {
                            is Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn -> {
                                // Login carries the flow id, empty when none is set, together with
                                // the action to run on success.
                                listOf(
                                    FlowSideEffect.Authentication.LogIn(
                                        flowId ?: "",
                                        authAction.successAction
                                    )
                                )
                            }
                            is Action.Native.FlightsAction.Authentication.AuthenticationAction.FacebookLogIn -> {
                                listOf(FlowSideEffect.Authentication.FacebookLogIn(authAction.action))
                            }
                            is Action.Native.FlightsAction.Authentication.AuthenticationAction.GoogleLogIn -> {
                                listOf(FlowSideEffect.Authentication.GoogleLogIn(authAction.action))
                            }
                            is Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken -> {
                                listOf(
                                    FlowSideEffect.Authentication.ProvideAuthToken(
                                        authAction.action,
                                        authAction.refreshToken,
                                        authAction.accessToken,
                                        authAction.userId,
                                        authAction.newUser,
                                        authAction.accessTokenExpiration
                                    )
                                )
                            }
                            is Action.Native.FlightsAction.Authentication.AuthenticationAction.DeleteUser -> {
                                listOf(FlowSideEffect.Authentication.DeleteUser(authAction.action))
                            }
                        }
                    }
                    is Action.Native.FlightsAction.Passenger -> {
                        when(val passengerAction = nativeAction.action) {
                            is Action.Native.FlightsAction.Passenger.PassengerAction.Select -> {
                                // The passenger Select action produces a ground driver-selection
                                // effect.
                                listOf(
                                    FlowSideEffect.Ground.SelectDriver(
                                        passengerAction.dateForAge,
                                        passengerAction.selectedPerson,
                                        passengerAction.requireDriverInfo,
                                        passengerAction.action
                                    )
                                )
                            }
                            is Action.Native.FlightsAction.Passenger.PassengerAction.HomesSelect -> {
                                listOf(FlowSideEffect.Homes.HomesSelect(passengerAction.dateForAge, passengerAction.selectedPerson, passengerAction.action))
                            }
                        }
                    }
                    is Action.Native.FlightsAction.Ground -> {
                        when (val groundAction = nativeAction.action) {
                            is Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection ->
                                listOf(FlowSideEffect.Ground.SelectLocation(groundAction.initialPickupQuery, groundAction.initialDropOffQuery, groundAction.selectAction))
                            is Action.Native.FlightsAction.Ground.GroundAction.SelectTimeAndAge -> {
                                // PresentationStyle maps one-to-one onto Presentation.
                                val presentation = when (groundAction.presentStyle) {
                                    PresentationStyle.Present -> Presentation.Present
                                    PresentationStyle.Push -> Presentation.Push
                                }
                                listOf(
                                    FlowSideEffect.Ground.SelectTimeAndAge(
                                        presentation,
                                        groundAction.hideAgeSelector,
                                        groundAction.driverAge,
                                        groundAction.overrideTitle,
                                        groundAction.pickUpDate,
                                        groundAction.dropOffDate,
                                        groundAction.pickUpTime,
                                        groundAction.dropOffTime,
                                        groundAction.selectAction,
                                    )
                                )
                            }
                            is Action.Native.FlightsAction.Ground.GroundAction.CondensedSearch -> {
                                // Same one-to-one mapping as for SelectTimeAndAge.
                                val presentation = when (groundAction.presentStyle) {
                                    PresentationStyle.Present -> Presentation.Present
                                    PresentationStyle.Push -> Presentation.Push
                                }
                                listOf(
                                    FlowSideEffect.Ground.CondensedSearch(
                                        presentation,
                                        groundAction.tapCalendarFieldAction,
                                        groundAction.navigationTitle,
                                        groundAction.initialPickupQuery,
                                        groundAction.initialDropOffQuery,
                                        groundAction.initialPickUpDateTime,
                                        groundAction.initialDropOffDateTime,
                                        groundAction.initialDriverAge,
                                        groundAction.hideAgeSelector,
                                        groundAction.onPerformSearch
                                    )
                                )
                            }
                            is Action.Native.FlightsAction.Ground.GroundAction.CondensedSearchDateSelection ->
                                listOf(FlowSideEffect.Ground.CondensedSearchDateSelection(groundAction.pickUpDate, groundAction.dropOffDate))
                        }
                    }
                    is Action.Native.FlightsAction.Share -> {
                        listOf(FlowSideEffect.SocialAction.Share(nativeAction.action.text, nativeAction.action.url, nativeAction.action.image, nativeAction.action.action))
                    }
                    is Action.Native.FlightsAction.Screenshot -> {
                        listOf(FlowSideEffect.SocialAction.Screenshot(nativeAction.action.identifier, nativeAction.action.action))
                    }
                    is Action.Native.FlightsAction.Permission -> {
                        listOf(FlowSideEffect.SocialAction.PermissionPrompt(nativeAction.action.permission, nativeAction.action.action))
                    }
                    is Action.Native.FlightsAction.SyncContacts -> {
                        listOf(FlowSideEffect.SocialAction.SyncContacts(nativeAction.action.action))
                    }
                    is Action.Native.FlightsAction.HomesGuestAction -> {
                        when (val guestAction = nativeAction.action) {
                            is Action.Native.FlightsAction.HomesGuestAction.GuestAction.HomesSelect ->
                                with(guestAction.guestsInfo) {
                                    // A null guestsInfo, or any null field in it, falls back to 2
                                    // adults, 0 children and no pets.
                                    listOf(
                                        FlowSideEffect.Homes.GuestSelect(
                                            this?.adults ?: 2,
                                            this?.children ?: 0,
                                            this?.petfriendly ?: false,
                                            guestAction.maxGuests,
                                            guestAction.maxPets,
                                            guestAction.action
                                        )
                                    )
                                }
                        }
                    }
                    is Action.Native.FlightsAction.HomesDatesAction -> {
                        when (val datesAction = nativeAction.action) {
                            is Action.Native.FlightsAction.HomesDatesAction.DatesAction.HomesDatesSelect ->
                                listOf(
                                    FlowSideEffect.Homes.HomesDatesSelect(
                                        datesAction.checkIn,
                                        datesAction.checkOut,
                                        datesAction.action
                                    )
                                )
                        }
                    }
                    is Action.Native.FlightsAction.Subscription -> {
                        when (val subscriptionAction = nativeAction.action) {
                            is Action.Native.FlightsAction.Subscription.SubscriptionAction.WebPurchase ->
                                listOf(
                                    FlowSideEffect.SubscriptionAction.WebPurchase(
                                        subscriptionAction.webPurchaseLink,
                                        subscriptionAction.successAction,
                                        subscriptionAction.cancelAction
                                    )
                                )
                        }
                    }
                    is Action.Native.FlightsAction.ReloadTabBar -> listOf(FlowSideEffect.SystemActions.ReloadTabBar)
                    is Action.Native.FlightsAction.PriceDropExplainer -> emptyList()
                    is Action.Native.FlightsAction.Toast -> {
                        listOf(FlowSideEffect.ToastNavigationAction(nativeAction.action.components, nativeAction.action.duration))
                    }
                }
            is Action.UpdateAppPreferences -> listOf(FlowSideEffect.UpdateAppPreferences(action.language, action.currency))
            is Action.DelayedAction -> listOf(FlowSideEffect.DelayedAction(action.delayInSeconds))
            is Action.Perform -> {
                // Pending work is registered before scheduling, and markDone runs only after the
                // event is queued, so the lifecycle cannot complete while the delay runs.
                // afterDelay is in seconds: 1.5 becomes 1500 ms, and fractions of a millisecond
                // are truncated. The nested actions re-enter the queue as a new Perform with the
                // same event value and tracking context.
                val markDone = lifecycle.makeWork("Perform")
                Schedulers.single().scheduleDirect(
                    {
                        events.onNext(Event.Perform(action.action, eventValue, eventTrackingContext))
                        markDone()
                    },
                    (action.afterDelay * 1000).toLong(),
                    TimeUnit.MILLISECONDS
                )
                // Effects from the delayed actions come from that later event.
                emptyList()
            }
            is Action.CopyToClipboard -> listOf(FlowSideEffect.SystemActions.CopyToClipboard(action.value))
            is Action.ScrollTo -> {
                listOf(
                    FlowSideEffect.SystemActions.ScrollTo(
                        when (val target = action.target) {
                            is Action.ScrollTo.Target.Identifier -> FlowSideEffect.SystemActions.ScrollTo.Target.Identifier(target.identifier)
                            is Action.ScrollTo.Target.Index -> FlowSideEffect.SystemActions.ScrollTo.Target.Index(target.index)
                            Action.ScrollTo.Target.Screen -> FlowSideEffect.SystemActions.ScrollTo.Target.Screen
                        },
                        when (action.location) {
                            Action.ScrollTo.Location.BOTTOM -> FlowSideEffect.SystemActions.ScrollTo.Location.BOTTOM
                            Action.ScrollTo.Location.CENTER -> FlowSideEffect.SystemActions.ScrollTo.Location.CENTER
                            Action.ScrollTo.Location.TOP -> FlowSideEffect.SystemActions.ScrollTo.Location.TOP
                        },
                        action.animated
                    )
                )
            }
            is Action.OverlayAction.Visible -> listOf(FlowSideEffect.OverlayAction.Show(action.message))
            is Action.OverlayAction.Hidden -> listOf(FlowSideEffect.OverlayAction.Hide)
            is Action.Submit -> {
                listOf(
                    FlowSideEffect.Submit(
                        action.url,
                        action.loadingMessage,
                        action.idempotent,
                        action.body,
                        action.initialState,
                        when (action.showLoadingOverlay) {
                            // A null showLoadingOverlay falls back to the coordinator's
                            // loadingConfiguration.
                            true -> LoadingConfiguration.SHOW_OVERLAY_ON_SUBMIT
                            false -> LoadingConfiguration.NO_AUTOMATIC_OVERLAY_ON_SUBMIT
                            else -> loadingConfiguration
                        },
                        action.handler,
                        action.errorAction
                    )
                )
            }
            is Action.ResetUsage -> {
                // The count is kept by usageTrackingProvider, which every evaluation context
                // receives, not in the state JSON.
                usageTrackingProvider.removeTrackedCount(action.key)
                // Publish the state again so the change is picked up.
                context.triggerUpdate = true
                emptyList()
            }
            is Action.TrackUsage -> {
                usageTrackingProvider.increaseTrackedCount(action.key)
                // Publish the state again so the change is picked up.
                context.triggerUpdate = true
                emptyList()
            }
            is Action.Specialize -> {
                listOf(FlowSideEffect.Specialize(action.id, action.value))
            }
            is Action.TrackingPing -> listOf(FlowSideEffect.TrackingPing(action.url))
        }
    }
}

/**
 * Single-identifier form of getEntryPoints, emitting the list wrapped in Option for every
 * published context.
 */
fun FlowCoordinator.getEntryPoint(identifier: String): Observable<Option<List<ComponentContainer>>> =
    getEntryPoints(listOf(identifier)).map {
        val value = it[identifier]
        if (value != null) Option(value) else Option.none
    }
