package com.dranebex.ui.model

import android.graphics.Bitmap
import android.net.Uri

/**
 * A file the customer picked to attach, as the chat input shows it before upload: an image with
 * its thumbnail, or any other document. Type, name and sizes are filled in after the file is read.
 */
sealed class KusThumbnailFile(open val uri: Uri) {
    var fileType: String? = null
    var fileName: String? = null
    var fileSize: Long = 0
    var displayFileSize: String? = null

    data class Image(override val uri: Uri, val thumbnail: Bitmap?) : KusThumbnailFile(uri)

    data class Document(override val uri: Uri) : KusThumbnailFile(uri)
}
