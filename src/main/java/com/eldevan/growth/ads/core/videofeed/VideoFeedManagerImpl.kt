/*
 * Loads the playlist from the provider on the IO dispatcher and turns any thrown exception into a
 * failed Result.
 */
package com.eldevan.growth.ads.core.videofeed

import com.eldevan.growth.ads.core.videofeed.model.VideoFeedData
import com.eldevan.growth.ads.core.videofeed.provider.VideoFeedProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class VideoFeedManagerImpl(
    private val videoFeedProvider: VideoFeedProvider,
) : VideoFeedManager {

    private val context: CoroutineContext = Dispatchers.IO

    override suspend fun getPlaylist(): Result<VideoFeedData> = withContext(context) {
        // runCatching also catches CancellationException, so cancellation comes back as a failed
        // Result instead of propagating.
        runCatching { videoFeedProvider.getPlaylist() }
    }
}
