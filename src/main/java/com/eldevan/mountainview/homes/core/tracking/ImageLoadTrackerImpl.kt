/*
 * Reports an image load failure as a HOMES_FAILED_IMAGE event through the wrapped
 * BaseHomesTracker, always with the URL and the throwable's message. A failure reason and status
 * code are added from a Glide exception's first root cause or from a Coil HTTP exception's
 * response.
 */
package com.eldevan.mountainview.homes.core.tracking

import coil.network.HttpException
import com.bumptech.glide.load.engine.GlideException
import com.eldevan.tracking.event.Trackable
import okhttp3.ResponseBody.Companion.asResponseBody

internal class ImageLoadTrackerImpl(val baseTracker: BaseHomesTracker) : ImageLoadTracker {
    override fun trackLoadFailedImage(imageUrl: String?, throwable: Throwable?, vararg trackables: Trackable) {
        val glideException = throwable as? GlideException
        // Only the first root cause is used; if there is none, a Glide failure adds no
        // failure_reason or status_code.
        val failureThrowable = glideException?.rootCauses?.firstOrNull()
        val okeHttpThrowable: HttpException? = throwable as? HttpException
        baseTracker.trackEvent(
            event = HomesTrackingEvent.HOMES_FAILED_IMAGE,
            properties = mutableMapOf<String, Any?>(
                "image_url" to imageUrl,
                "error_description" to throwable?.message,
            ).also { props ->
                failureThrowable?.let {
                    props["failure_reason"] = failureThrowable.message
                    // status_code stays null unless that root cause is Glide's own HttpException.
                    props["status_code"] = (failureThrowable as? com.bumptech.glide.load.HttpException)?.statusCode?.toString()
                }
                okeHttpThrowable?.run {
                    val response = response
                    // Read a copy of the buffered body so the original response stays readable
                    val responseBody = response.body?.let { responseBody ->
                        responseBody.source().buffer.clone().asResponseBody(responseBody.contentType(), responseBody.contentLength())
                            .string()
                    }
                    // failure_reason is the body text, or null when the response has no body.
                    props["failure_reason"] = responseBody
                    props["status_code"] = response.code.toString()
                }
            },
            trackables = *trackables,
        )
    }
}
