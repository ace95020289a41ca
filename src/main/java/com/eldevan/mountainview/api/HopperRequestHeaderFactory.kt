/*
 * Builds the H-Request header value. It takes a snapshot of identity, usage session, preferences,
 * tagged saved items and device details from the injected providers. The snapshot is serialized to
 * JSON with Gson, gzip-compressed and Base64-encoded without line wraps. getHRequestHeader is the
 * only public entry point, and it collects the metadata again on each call, so each header
 * reflects state at the moment it is built. IOExceptions from serialization are logged and
 * rethrown as RuntimeException.
 */
package com.eldevan.mountainview.api

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.util.Base64
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.eldevan.androidktx.getScreenHeight
import com.eldevan.logger.Logger
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.mountainview.models.saveditem.SavedItemRequest
import com.eldevan.mountainview.models.v2.RequestMetadata
import com.eldevan.mountainview.utils.CurrencySettingsProvider
import com.eldevan.mountainview.utils.LocaleUtils
import com.eldevan.mountainview.utils.SavedItemRequestMapper
import com.eldevan.mountainview.utils.TaggedSavedItems
import com.eldevan.mountainview.utils.android.GooglePayInfoProvider
import com.eldevan.user.UserSettingsProvider
import com.eldevan.user.session.UsageSessionManager
import com.tordalia.authentication.CredentialStoreV2Provider
import org.joda.time.DateTimeZone
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPOutputStream

class HopperRequestHeaderFactory(
    private val logger: Logger,
    private val context: Context,
    private val taggedSavedItems: TaggedSavedItems,
    private val credsStoreProvider: CredentialStoreV2Provider,
    private val userSettingsProvider: UserSettingsProvider,
    private val currencySettingsProvider: CurrencySettingsProvider,
    private val appId: String,
    private val packageInfo: PackageInfo,
    private val gson: Gson,
    private val hopperLocaleReader: HopperLocaleReader,
    private val googlePayInfoProvider: GooglePayInfoProvider,
    private val usageSessionManager: UsageSessionManager,
) {

    /**
     * Reads every provider on each call; this class caches none of the values.
     */
    @SuppressLint("HardwareIds")
    private fun getRequestMetadata(): RequestMetadata {
        // A null versionName is sent as "unknown", and versionCode is sent as the build number.
        return RequestMetadata(
            identity = RequestMetadata.Identity(
                userId = userSettingsProvider.userId,
                authToken = credsStoreProvider.getAccessToken(),
                deviceId = userSettingsProvider.deviceId,
                appId = appId,
                version = RequestMetadata.Version(
                    value = packageInfo.versionName ?: "unknown",
                    buildNumber = packageInfo.versionCode
                )
            ),
            session = getUsageSessionMetadata(),
            preferences = RequestMetadata.Preferences(
                locale = LocaleUtils.normalizeLocaleString(hopperLocaleReader.appLocale),
                currency = currencySettingsProvider.getCurrency().code,
                timeZone = DateTimeZone.getDefault(),
            ),
            savedItems = getTaggedSavedItemInfos(),
            deviceInfo = RequestMetadata.DeviceInfo(
                screenHeight = context.getScreenHeight(),
                screenWidth = getScreenWidthCompatApi30(context),
                screenScale = context.resources.displayMetrics.density.toDouble(),
                paymentEnabled = googlePayInfoProvider.googlePayEnabled,
                osVersion = Build.VERSION.SDK_INT.toString(),
                notifications = NotificationManagerCompat.from(context).areNotificationsEnabled(),
                model = Build.MODEL,
            )
        )
    }

    /**
     * Width of the current window in pixels, or 0 when no window manager is available.
     */
    private fun getScreenWidthCompatApi30(context: Context): Int {
        // An Activity's own window manager is preferred; other contexts fall back to the
        // WINDOW_SERVICE system service, and a failed cast yields null.
        val windowManager = (context as? Activity)?.windowManager
            ?: context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        // API 30 and later read the current window bounds; older versions fill DisplayMetrics from
        // the default display.
        val width: Int? = if (Build.VERSION.SDK_INT >= 30) {
            windowManager?.currentWindowMetrics?.bounds?.width()
        } else {
            val metrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager?.defaultDisplay?.getMetrics(metrics)
            // When windowManager is null, getMetrics never runs and the newly constructed metrics'
            // widthPixels is returned unchanged.
            metrics.widthPixels
        }
        // Only the API 30+ branch can produce null here.
        return width ?: 0
    }

    /**
     * A new SavedItemRequestMapper is created for each entry, and the cast throws
     * ClassCastException if it returns anything other than a SavedItemRequest.
     */
    private fun getTaggedSavedItemInfos(): List<SavedItemRequest> =
        taggedSavedItems.subjects.entries.map { SavedItemRequestMapper().invoke(it) as SavedItemRequest }

    /**
     * Ids of the current and previous usage sessions, or null where there is none.
     */
    private fun getUsageSessionMetadata(): RequestMetadata.UsageSessionMetadata {
        val sessionInformation = usageSessionManager.getSessionInformation()
        return RequestMetadata.UsageSessionMetadata(
            current = sessionInformation.current?.id,
            previous = sessionInformation.previous?.id
        )
    }

    @Throws(IOException::class)
    private fun getSerialize(requestMetadata: RequestMetadata?): String {
        // The JSON is gzip-compressed into memory and then Base64-encoded, so the binary result
        // can be carried as a header value.
        val out = ByteArrayOutputStream()

        // use closes the writer, which finishes the GZIP stream; out is read only after that, so
        // the compressed data is complete.
        GZIPOutputStream(out).writer(Charsets.UTF_8).use { writer ->
            try {
                if (requestMetadata != null) {
                    gson.toJson(requestMetadata, RequestMetadata::class.java, gson.newJsonWriter(writer))
                } else {
                    // A null metadata still produces a JSON null document rather than an empty
                    // payload.
                    gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(writer))
                }
            } catch (e: IOException) {
                // JsonIOException is unchecked, so it propagates past the IOException handler in
                // getHRequestHeader.
                throw JsonIOException(e)
            }
        }
        // NO_WRAP keeps the encoded value on a single line, since header values cannot contain
        // line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    fun getHRequestHeader(): String =
        try {
            getSerialize(getRequestMetadata())
        } catch (e: IOException) {
            // also logs the wrapping exception before it is thrown, so the failure is recorded
            // even if a caller catches it.
            throw RuntimeException("Failed to serialize header", e).also(logger::e)
        }
}
