/*
 * Decodes a Base64 image string into a bitmap, saves it, and builds a content URL and an Instagram
 * intent from it. It then hides the loading dialog and launches the intent, or logs and shows a
 * toast when no app can handle it.
 */
package com.eldevan.mountainview.remoteui

import android.graphics.BitmapFactory
import android.util.Base64

internal suspend fun SocialSideEffectHandlerImpl.shareInstagramImage(background: String) {
    val soureByteArray = Base64.decode(background, 0)
    val bitmap = BitmapFactory.decodeByteArray(soureByteArray, 0, soureByteArray.size)

    val imagePath = downloadAndSaveImage(bitmap)
    val contentUrl = buildContentUrlForImageSharing(imagePath)
    val intent = buildInstagramIntent(contentUrl)

    activity.hideLoadingDialog()

    if (intent.resolveActivity(activity.packageManager) != null) {
        activity.startActivity(intent)
    } else {
        logger.i(this::class.simpleName + "Could not launch intent.")
        activity.runOnUiThread(InstagramLaunchFailedToast(this))
    }
}
