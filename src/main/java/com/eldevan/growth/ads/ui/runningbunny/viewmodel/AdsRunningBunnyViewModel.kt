/*
 * Drives a loading screen that shows an ad while the caller waits: display flags and ad params
 * come from the SavedStateHandle, and initialize() fetches an ad through GetRunningBunnyAd and
 * maps it into ViewState. Lifecycle callbacks and dismiss() publish one-shot ViewEvents, and the
 * click handlers send tracking events before dismissing. Durations are timestamps taken at
 * construction, on ad load (adStartTime) and from ctaAvailabilityTime, which the caller sets.
 * initialize() should finish before dismiss(), because adStartTime, trackingData and the ad model
 * are only filled on a successful load.
 */
package com.eldevan.growth.ads.ui.runningbunny.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldevan.air.models.Place
import com.eldevan.growth.ads.api.runningbunny.tracking.AdsTrackingManager
import com.eldevan.growth.ads.core.runningbunny.domain.BunnyId
import com.eldevan.growth.ads.core.runningbunny.domain.Event
import com.eldevan.growth.ads.core.runningbunny.domain.Funnel
import com.eldevan.growth.ads.core.runningbunny.domain.FunnelParams
import com.eldevan.growth.ads.core.runningbunny.domain.RunningBunnyAd
import com.eldevan.growth.ads.core.runningbunny.domain.Slice
import com.eldevan.growth.ads.core.runningbunny.usecase.GetRunningBunnyAd
import com.eldevan.growth.ads.core.runningbunny.usecase.RunningBunnyTrackingManager
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.model.RunningBunnyAdParams
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.model.UiAdModel
import com.eldevan.logger.Logger
import com.eldevan.mountainview.views.loading.Loader
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Lifecycle callbacks only fire once a LifecycleOwner registers this instance as an observer.
 */
class AdsRunningBunnyViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getRunningBunnyAd: GetRunningBunnyAd,
    private val trackingManager: RunningBunnyTrackingManager,
    private val adsTrackingManager: AdsTrackingManager,
    private val logger: Logger,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * isOpaque and progressDescription are copied unchanged from saved state; showResultsCta turns
     * true only through enableCta().
     */
    data class ViewState(
        val isOpaque: Boolean,
        val progressDescription: String?,
        val isDismissible: Boolean,
        val uiAdModel: UiAdModel,
        val showResultsCta: Boolean,
    )

    /**
     * One-shot signals for the screen, delivered through the event flow rather than as state.
     */
    sealed class ViewEvent {
        object Dismiss : ViewEvent()
        object AppWentBackground : ViewEvent()
        object AppForeground : ViewEvent()
    }

    /**
     * Nullable: initialize() requires the entry to be present, while onTappedOnAd() checks it
     * before tracking.
     */
    val params = savedStateHandle.get<RunningBunnyAdParams>("ARG_AD_PARAMS")

    /**
     * A missing opaque key gives false, and isDismissible is true only when the behavior is
     * exactly Cancelable. dismiss() instead treats anything except Blocking, a missing key
     * included, as cancellable.
     */
    private val _state = MutableStateFlow(
        ViewState(
            isOpaque = savedStateHandle["ARG_OPAQUE_KEY"] ?: false,
            progressDescription = savedStateHandle["ARG_DESCRIPTION_KEY"],
            isDismissible = savedStateHandle.get<Loader.Behavior>("ARG_BEHAVIOR_KEY") == Loader.Behavior.Cancelable,
            uiAdModel = UiAdModel.None,
            showResultsCta = false,
        )
    )

    val state = _state.asStateFlow()

    /**
     * With replay 0 and one extra slot dropping the oldest, tryEmit never suspends or fails. An
     * event emitted with no collector is lost, and a slow collector sees only the newest buffered
     * event.
     */
    private val _event = MutableSharedFlow<ViewEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val event = _event.asSharedFlow()

    /**
     * Taken when the ViewModel is created, so dismiss() reports the whole time the loader was
     * shown, whether or not an ad ever loaded.
     */
    private val startTime = System.currentTimeMillis()
    /**
     * Stays 0 until an ad loads; trackViewedLoadingAd() only measures from it once the ad model is
     * no longer None.
     */
    private var adStartTime: Long = 0L
    /**
     * Never assigned in this class; if the caller never sets it, the CTA view duration is measured
     * from 0.
     */
    var ctaAvailabilityTime: Long = 0L
    /**
     * Only a FullScreenVideo ad supplies this; every other ad type resets it to null.
     */
    private var trackingData: String? = null

    /**
     * Bunny id reported with the running bunny tracking events.
     */
    private val bunnyId = "prePredictionAd"

    /**
     * Lets onResume tell a pause-then-resume apart from a full stop-and-start cycle.
     */
    private var resumeNeedsForeground = false

    /**
     * Background is signalled on pause and foreground on start. A pause followed directly by
     * resume, with no stop, signals foreground on resume.
     */
    override fun onPause(owner: LifecycleOwner) {
        // Set before emitting, so the next onStart or onResume reports the return to foreground.
        resumeNeedsForeground = true
        _event.tryEmit(ViewEvent.AppWentBackground)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Cleared here so a resume that follows this start does not emit a second AppForeground.
        resumeNeedsForeground = false
        _event.tryEmit(ViewEvent.AppForeground)
    }

    /**
     * Example: pause then resume gives AppWentBackground then AppForeground on resume; pause,
     * stop, start, resume gives AppForeground on start and nothing on resume.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (resumeNeedsForeground) {
            resumeNeedsForeground = false
            _event.tryEmit(ViewEvent.AppForeground)
        }
    }

    /**
     * Each call tracks the impression, the running-bunny view, the ad view and possibly the CTA
     * view, then emits Dismiss. Calling it again repeats all of that tracking.
     */
    fun dismiss(isUserRequest: Boolean) {
        adsTrackingManager.trackImpression(trackingData = trackingData)

        viewModelScope.launch {
            val now = System.currentTimeMillis()
            val viewedTimeMs = now - startTime
            // toSeconds truncates, so 2999 ms is reported as 2 seconds alongside the exact
            // millisecond value.
            val viewedTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(viewedTimeMs).toInt()
            val isCancellable = savedStateHandle.get<Loader.Behavior>("ARG_BEHAVIOR_KEY") != Loader.Behavior.Blocking

            trackingManager.trackViewedRunningBunny(
                cancelable = isCancellable,
                userRequestedExit = isUserRequest,
                runtime = viewedTimeSeconds,
                runtimeMs = viewedTimeMs,
                bunnyId = bunnyId,
            )
        }
        trackViewedLoadingAd()

        // The CTA view is tracked only for a full-screen video whose CTA is enabled by the ad and
        // already shown through enableCta().
        with(_state.value) {
            if (uiAdModel is UiAdModel.FullScreenVideo &&
                uiAdModel.displayCta &&
                showResultsCta
            ) {
                viewModelScope.launch {
                    val now = System.currentTimeMillis()
                    // Measured from ctaAvailabilityTime rather than from ad start, covering only
                    // the time the CTA was on screen.
                    val viewedTimeMs = now - ctaAvailabilityTime
                    trackingManager.trackViewedLoadingAdCta(
                        element = _state.value.uiAdModel.trackingProperties,
                        runtimeMs = viewedTimeMs,
                        runtime = TimeUnit.MILLISECONDS.toSeconds(viewedTimeMs).toInt()
                    )
                }
            }
        }

        // if we have already dropped it, that's okay
        _event.tryEmit(ViewEvent.Dismiss)
    }

    fun initialize() {
        viewModelScope.launch {
            // Throws if ARG_AD_PARAMS was absent from saved state, which ends this coroutine
            // before any ad is requested.
            params!!
            val adParams = GetRunningBunnyAd.Params(
                when (params.funnel) {
                    RunningBunnyAdParams.Funnel.DEMO -> Funnel.DEMO
                    RunningBunnyAdParams.Funnel.SEARCH_FLIGHT -> Funnel.SEARCH_FLIGHT
                },
                when (val params = params.funnelParams) {
                    is RunningBunnyAdParams.FunnelParams.SearchFlights -> FunnelParams.SearchFlights(
                        bunnyId = when (params.bunnyId) {
                            "enteringPrediction" -> BunnyId.ENTERING_PREDICTION
                            "calendarToPrediction" -> BunnyId.CALENDAR_TO_PREDICTION
                            else -> BunnyId.CALENDAR_TO_PREDICTION // Defaulting to calendarToPrediction
                        },
                        slices = ArrayList(params.sliceParams.map {
                            Slice(
                                origin = Place(
                                    regionType = it.originType,
                                    code = it.originCode,
                                    name = ""
                                ),
                                destination = Place(
                                    regionType = it.destinationType,
                                    code = it.destinationCode,
                                    name = ""
                                ),
                                departure = it.departure,
                            )
                        })
                    )

                    else -> FunnelParams.None
                }
            )

            // On failure the error is only logged: the state keeps UiAdModel.None, adStartTime
            // stays 0 and trackingData stays null.
            getRunningBunnyAd(adParams)
                .onSuccess { ad ->
                    _state.update {
                        // Null titles and subtitles of a full-screen video become empty strings;
                        // the None ad keeps the screen without an ad model.
                        val uiAdModel = when (ad) {
                            is RunningBunnyAd.DemoAd -> UiAdModel.DemoAd("", "", "")
                            is RunningBunnyAd.SquareVideo -> UiAdModel.SquareVideo(
                                title = ad.title,
                                subtitle = ad.subtitle,
                                videoUrl = ad.videoUrl,
                            )
                            is RunningBunnyAd.FullScreenVideo -> UiAdModel.FullScreenVideo(
                                title = ad.title.orEmpty(),
                                subtitle = ad.subtitle.orEmpty(),
                                videoUrl = ad.videoUrl,
                                tracking = ad.trackingProperties,
                                displayCta = ad.displayCta
                            )
                            is RunningBunnyAd.None -> UiAdModel.None
                        }
                        // A newly loaded ad always starts with the results CTA hidden until
                        // enableCta() is called again.
                        it.copy(uiAdModel = uiAdModel, showResultsCta = false)
                    }
                    // Set after the state update, so view durations count from the moment the ad
                    // model is published.
                    adStartTime = System.currentTimeMillis()
                    trackingData = when (ad) {
                        is RunningBunnyAd.FullScreenVideo -> ad.opaqueTrackingData
                        else -> null
                    }
                }
                .onFailure { logger.e("AdsRunningBunnyViewModel", it) }
        }
    }

    /**
     * Tracks the tap with the current ad's properties; nothing is sent when the screen has no ad
     * params.
     */
    fun onTappedOnAd() {
        viewModelScope.launch {
            if (params != null) {
                trackingManager.trackEventWithProperties(Event.TAPPED_LOADING_AD_VIDEO, _state.value.uiAdModel.trackingProperties)
            }
        }
    }

    fun trackViewedLoadingAd() {
        // Skipped while no ad has loaded, so a dismiss before loading reports no ad view. Example:
        // adStartTime 10000 and now 13500 give 3500 ms and runtime 3.
        if (_state.value.uiAdModel != UiAdModel.None) {
            viewModelScope.launch {
                val now = System.currentTimeMillis()
                val viewedTimeMs = now - adStartTime
                trackingManager.trackViewedLoadingAd(
                    element = _state.value.uiAdModel.trackingProperties,
                    runtimeMs = viewedTimeMs,
                    runtime = TimeUnit.MILLISECONDS.toSeconds(viewedTimeMs).toInt()
                )
            }
        }
    }

    /**
     * Reports the cancel tap with whatever ad model is current, including None.
     */
    fun trackCancel() {
        viewModelScope.launch {
            trackingManager.trackEventWithProperties(
                Event.TAPPED_LOADING_AD_CANCEL,
                _state.value.uiAdModel.trackingProperties
            )
        }
    }

    fun trackLaunchedRunningBunny() {
        viewModelScope.launch {
            // Uses the same rule as dismiss(): every behavior except Blocking, a missing key
            // included, counts as cancellable.
            val isCancellable = savedStateHandle.get<Loader.Behavior>("ARG_BEHAVIOR_KEY") != Loader.Behavior.Blocking
            trackingManager.trackLaunchedRunningBunny(
                cancelable = isCancellable,
                bunnyId = bunnyId,
            )
        }
    }

    /**
     * Launched before dismiss(), so the tap event is queued ahead of the view events that
     * dismiss() launches.
     */
    fun trackTappedResultsCta() {
        viewModelScope.launch {
            trackingManager.trackEventWithProperties(
                Event.TAPPED_LOADING_AD_CTA, _state.value.uiAdModel.trackingProperties
            )
        }
    }

    /**
     * Shows the results CTA of a full-screen video ad once loading has finished.
     */
    fun enableCta() {
        _state.update { it.copy(showResultsCta = true) }
    }

    /**
     * The results CTA was tapped: tracked, then the loader is closed at the user's request.
     */
    fun onCtaClick() {
        trackTappedResultsCta()
        dismiss(true)
    }

    /**
     * A tap on the ad itself.
     */
    fun onActionCtaClick() {
        onTappedOnAd()
    }

    /**
     * The close button of a dismissible ad was tapped.
     */
    fun onDismissClick() {
        trackCancel()
        dismiss(true)
    }

    /**
     * Back is tracked as a user-requested exit; onBack then runs the loader's own back handling.
     */
    fun onBackPressed(onBack: () -> Unit) {
        // Tracking and the Dismiss event are issued before the caller's back action runs.
        dismiss(true)
        onBack()
    }
}
