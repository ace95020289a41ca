/*
 * Loads a video playlist once and turns the result into Loading, Error or Loaded screen state for
 * an MVI delegate. `init` fetches the playlist and folds the outcome into `InnerState`, and
 * `mapState` derives the UI state from it. Each loaded video gets callbacks bound to its data and
 * list position. When one fires, it enqueues a change that keeps the state as it is and emits an
 * effect to open a hotel, share a link, or report watching or an impression.
 */
package com.eldevan.growth.ads.ui.videofeed

import android.net.Uri
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.getTextValue
import com.eldevan.growth.ads.core.videofeed.VideoFeedManager
import com.eldevan.growth.ads.core.videofeed.model.VideoData
import com.eldevan.growth.ads.ui.videofeed.tracking.VideoFeedTrackable
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.environment.TargetEnvironment
import com.eldevan.share.DeepLinkBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import org.joda.time.LocalDate

internal class VideoFeedViewModelDelegate(
    private val viewFeedManager: VideoFeedManager,
    private val deepLinkBuilder: DeepLinkBuilder
) : BaseMviDelegate<
        VideoFeedViewModelDelegate.InnerState,
        State,
        Effect
        >() {

    data class InnerState(
        val isLoading: Boolean,
        val error: Throwable?,
        val videos: List<VideoData>
    )

    // The delegate starts as loading, with no error and no videos, so `mapState` shows Loading
    // until the playlist call finishes.
    override val initialChange: Change<InnerState, Effect>
        get() = InnerState(true, null, emptyList()).asChange()

    override fun init(viewModelCoroutineScope: CoroutineScope) {
        /**
         * The base initialisation runs before the load is launched, so base setup comes before any
         * change is enqueued.
         */
        super.init(viewModelCoroutineScope)

        viewModelCoroutineScope.launch {
            // Only one of the two branches runs, and each clears `isLoading` so the screen leaves
            // Loading.
            viewFeedManager.getPlaylist()
                .onSuccess { data ->
                    enqueue {
                        // `error = error` keeps the receiver's current error, which is null from
                        // the initial state. The `VideoFeedLoaded` effect is emitted together with
                        // the new videos.
                        copy(
                            isLoading = false,
                            error = error,
                            videos = data.videos
                        ).withEffects(Effect.VideoFeedLoaded)
                    }
                }.onFailure {
                    // On failure `videos` keeps its previous value, which is empty after the
                    // initial state, and no effect is emitted.
                    enqueue { _ ->
                        copy(
                            isLoading = false,
                            error = it
                        ).asChange()
                    }
                }
        }

    }

    // Loading is checked before error, so a loading state wins. Loaded is reached only with no
    // error, even when the video list is empty.
    override fun mapState(innerState: InnerState): State = when {
        innerState.isLoading -> State.Loading
        innerState.error != null -> State.Error
        else -> {
            // `index` is the video's position in `innerState.videos`, and it is passed to the
            // share, watched and impression callbacks for tracking.
            State.Loaded(
                videos = innerState.videos.mapIndexed { index, data ->
                    State.Video(
                        url = Uri.parse(data.videoURL),
                        title = data.videoTitle.getTextValue(),
                        subtitle = data.videoSubtitle.getTextValue(),
                        userName = data.videoUser.getTextValue(),
                        productContent = data.productData?.run {
                            // Product content is null without `productData`, and the image is null
                            // without `productImageUrl`. A tap handler is set only for a
                            // `SpecificHotelLink`; any other action type gives null.
                            State.Video.ProductContent(
                                image = productImageUrl?.run {
                                    DrawableState.Value(
                                        value = DrawableResource.Url(
                                            url = this, width = null, height = null, mode = null,
                                        )
                                    )
                                },
                                title = productTitle.getTextValue(),
                                subtitle = productSubtitle?.getTextValue(),
                                onProductLinkTapped = (productLink as? VideoData.Action.SpecificHotelLink)
                                    ?.let { link -> (this@VideoFeedViewModelDelegate::onOpenHotel).runWith(link) }
                            )
                        },
                        onShare = (::onShare).runWith(data, index),
                        onWatched = (::onWatched).runWith(data, index),
                        onImpression = (::onImpression).runWith(data, index)
                    )
                }.toCollection(ArrayList())
            )
        }
    }

    // Check-in and check-out come from the device's current local date. For example, if today is
    // day D, the stay runs from D+14 to D+17.
    private fun onOpenHotel(link: VideoData.Action.SpecificHotelLink) {
        // The state is left as it is; only the effect is added.
        enqueue {
            withEffects(
                Effect.OpenHotel(
                    lodgingId = link.lodgingId,
                    // Default stay: check-in two weeks from today, three nights
                    travelDates = TravelDates(
                        startDay = LocalDate().plusWeeks(2),
                        endDay = LocalDate().plusWeeks(2).plusDays(3)
                    )
                )
            )
        }
    }

    // The share sheet title is the raw `videoTitle`, not its text value, and the URL is rebuilt on
    // each tap.
    private fun onShare(videoData: VideoData, index: Int) {
        enqueue {
            withEffects(
                Effect.ShareVideo(
                    shareSheetTitle = videoData.videoTitle,
                    shareUrl = videoData.buildShareUrl(),
                    videoFeedTrackable = VideoFeedTrackable(videoData, index)
                )
            )
        }
    }

    // Emits a tracking effect only, with the video and its list position.
    private fun onWatched(videoData: VideoData, index: Int) {
        enqueue {
            withEffects(Effect.WatchedVideo(VideoFeedTrackable(videoData, index)))
        }
    }

    // Same as `onWatched`, but emits an impression effect.
    private fun onImpression(videoData: VideoData, index: Int) {
        enqueue {
            withEffects(Effect.VideoImpression(VideoFeedTrackable(videoData, index)))
        }
    }

    private fun VideoData.buildShareUrl(): String {
        val params = VideoShareLinkReadableParams(videoId = this.videoId)
        return HttpUrl.Builder()
            .scheme("https")
            .host(
                if (deepLinkBuilder.targetEnvironmentProvider.currentEnvironment.id == TargetEnvironment.Production.id) {
                    "go.app.example"
                } else {
                    "go.staging.app.example"
                }
            )
            .apply { params.paths.forEach { addPathSegment(it) } }
            .also { paramMap ->
                mapOf("install" to "true").forEach { (name, value) ->
                    paramMap.addQueryParameter(name, value)
                }
            }
            .build()
            .toString()
    }

}
