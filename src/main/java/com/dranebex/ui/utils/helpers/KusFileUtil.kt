/*
 * Turns content URIs picked by the user into byte arrays and preview metadata for attachments.
 * getThumbnailFileDetails checks a content URI's MIME type against a blocked-extension list,
 * builds an image or document thumbnail, and reads the name and size, rejecting anything estimated
 * above 5 MB. getFileByteArray then produces the bytes: images other than GIFs are decoded, turned
 * upright from their EXIF orientation and re-encoded as JPEG at quality 70, while every other type
 * is copied raw from the content resolver. The size estimate and the JPEG encoder share
 * COMPRESSION_QUALITY, so changing it moves both.
 */
package com.dranebex.ui.utils.helpers

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.text.format.Formatter
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.exifinterface.media.ExifInterface
import com.dranebex.core.DranebexCore
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.exception.KusFileNotSupportedException
import com.dranebex.core.exception.KusFileTooLargeException
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.R
import com.dranebex.ui.model.KusThumbnailFile
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val COMPRESSION_QUALITY = 70
private const val AUTHORITY_SUFFIX = ".kustomersdk"
private const val MAX_BITMAP_PIXELS = 1000000

/**
 * The context comes from DranebexCore when this object is first accessed. DranebexCore must be
 * initialised before then.
 */
@SuppressLint("StaticFieldLeak")
object KusFileUtil {

    /**
     * Used by getFileByteArray and rotateBitmap, which take no context argument; the other methods
     * use the context passed to them.
     */
    val context: Context = DranebexCore.getInstance().context
    /**
     * 5 × 10^6 = 5,000,000 bytes as a Double, compared against Long sizes; this is a decimal 5 MB,
     * smaller than 5 MiB (5,242,880 bytes).
     */
    private val MAX_FILE_SIZE = 5 * Math.pow(10.0, 6.0)
    /**
     * Matched against the extension derived from the MIME type, not from the file name; an unknown
     * MIME type gives a null extension, which this list does not contain, so such files are not
     * blocked.
     */
    private val extensionBlacklist = listOf(
            "vbs", "exe","bin",
            "bat",	"chm",	"com",	"cpl",	"crt",	"hlp",	"hta",	"inf",	"ins",	"isp",	"jse",
            "lnk",	"mdb" ,	"pcd",	"pif",	"ps1",	"ps2",	"reg",	"scr",	"sct",	"shs",	"vbe",
            "vba",	"wsf",	"wsh",	"wsl",	"msc",	"msi",	"msp",	"mst")

    /**
     * Returns null for a null or blank MIME type and for any exception, which is logged; fileName
     * is used only in that log message.
     */
    fun getFileByteArray(mimeType: String?, uri: Uri?, fileName: String): ByteArray? {
        return try {
            when {
                mimeType.isNullOrBlank() -> {
                    null
                }
                // The "image" prefix match is case-sensitive. GIFs take the raw-copy branch,
                // because decoding to a Bitmap and re-encoding as JPEG would keep only a single
                // frame.
                mimeType.startsWith("image") && !mimeType.contains("gif") -> {
                    val bitmap = getBitmapFromUri(context, uri)
                    val rotatedBitmap = rotateBitmap(uri, bitmap)
                    getCompressedByteArrayFromBitmap(rotatedBitmap)
                }
                else -> getDocumentByteArray(context.contentResolver, uri)
            }
        } catch (e: Exception) {
            KusLog.kusLogError("Error while getting FileByteArray for file $fileName", e)
            null
        }
    }

    /**
     * Maps the MIME type to an extension, then picks the matching icon and tint; a null or unknown
     * MIME type falls to the generic icon and colour.
     */
    fun getFileTypeDrawable(fileType: String?, context: Context): Drawable? {
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType);
        val iconResId = getFileTypeIcon(extension)
        val colorResId = getFileTypeColor(extension)
        return ContextCompat.getDrawable(context, iconResId)?.apply {
            DrawableCompat.setTint(this, ContextCompat.getColor(context, colorResId))
        }
    }

    @Throws(
        KusApplicationException::class,
        KusFileNotSupportedException::class,
        KusFileTooLargeException::class,
        FileNotFoundException::class
    )
    /**
     * Returns null for any URI not starting with "content", such as a file URI. Steps run in
     * order: blocked-type check, thumbnail, then a cursor query for name and size, so a blocked
     * file throws before any query.
     */
    fun getThumbnailFileDetails(context: Context, uri: Uri): KusThumbnailFile? {
        if (uri.toString().startsWith(ContentResolver.SCHEME_CONTENT)) {
            val mimeType = getMimeType(context.contentResolver, uri)
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            if (extensionBlacklist.contains(extension)) {
                throw KusFileNotSupportedException("Files of type $mimeType with extension $extension not supported")
            }
            val kusThumbnailFile = if (isMimeTypeImage(mimeType)) {
                // Asks the provider for a 100×100 thumbnail; the result may be null, and the Image
                // entry still carries the URI.
                val thumbnail: Bitmap? = DocumentsContract.getDocumentThumbnail(context.contentResolver, uri, Point(100, 100), null)
                KusThumbnailFile.Image(uri, thumbnail)
            } else {
                KusThumbnailFile.Document(uri)
            }
            kusThumbnailFile.fileType = mimeType
            val cursor = context.contentResolver.query(uri, null, null, null, null)!!
            try {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                // Only the first row of the cursor is read.
                cursor.moveToFirst()
                kusThumbnailFile.fileName = cursor.getString(nameIndex)
                var size = cursor.getLong(sizeIndex)
                if (isMimeTypeImage(mimeType)) {
                    // Images are judged by their estimated compressed size, not their stored size:
                    // a 12,000,000-byte photo estimates to 3,000,000 and passes, while a
                    // 12,000,000-byte PDF is rejected.
                    size = getEstimatedCompressedImageSize(size)
                }
                if (size > MAX_FILE_SIZE) {
                    throw KusFileTooLargeException("File size greater than 5 MB")
                }
                // For images this is the estimate, so displayFileSize shows the estimated
                // compressed size rather than the size on disk.
                kusThumbnailFile.fileSize = size
                kusThumbnailFile.displayFileSize = Formatter.formatFileSize(context, size)
            } finally {
                // Runs even when the too-large exception is thrown, so the cursor is closed on
                // both paths.
                cursor.close()
            }
            return kusThumbnailFile
        }
        return null
    }

    fun getUriFromFile(context: Context, file: File): Uri {
        // The authority is the package name plus ".kustomersdk"; a FileProvider with exactly that
        // authority must be declared, otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.packageName + AUTHORITY_SUFFIX, file)
    }

    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        // The timestamp only goes down to the second, but createTempFile adds random characters,
        // so two calls within one second still get distinct files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"     /* prefix */
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // If getExternalFilesDir returned null, createTempFile falls back to the default
        // temporary-file directory.
        return File.createTempFile(imageFileName,  /* prefix */".jpg",  /* suffix */storageDir /* directory */)
    }

    @Throws(IOException::class)
    fun getBitmapFromUri(context: Context, uri: Uri?): Bitmap? {
        if (uri == null) return null
        val parcelFileDescriptor: ParcelFileDescriptor? = context.contentResolver.openFileDescriptor(uri, "r")
        val fileDescriptor: FileDescriptor? = parcelFileDescriptor?.fileDescriptor
        val image: Bitmap? = BitmapFactory.decodeFileDescriptor(fileDescriptor)
        parcelFileDescriptor?.close()
        return image
    }

    private fun getCompressedByteArrayFromBitmap(bitmap: Bitmap?): ByteArray? {
        if (bitmap == null) return null
        val outputStream = ByteArrayOutputStream()
        // Always JPEG at quality 70 of 100; JPEG has no alpha channel, so any transparency in the
        // source is not kept.
        bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESSION_QUALITY, outputStream)
        return outputStream.toByteArray()
    }

    @Throws(IOException::class)
    private fun rotateBitmap(uri: Uri?, bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null

        val exifInterface: ExifInterface? = uri?.let {
            val input: InputStream? = context.contentResolver.openInputStream(it)
            input?.use { stream -> ExifInterface(stream) }
        }

        val orientation: Int? = exifInterface?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        if (degrees != 0f) {
            val matrix = Matrix().apply { postRotate(degrees) }
            // Builds a new filtered bitmap; for 90 and 270 the sides swap, so a 4000×3000 image
            // tagged ROTATE_90 comes out 3000×4000.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true)
        }
        return bitmap
    }

    private fun getMimeType(contentResolver: ContentResolver, uri: Uri) = contentResolver.getType(uri)

    /**
     * Case-sensitive prefix check; a null MIME type counts as not an image.
     */
    private fun isMimeTypeImage(mimeType: String?) = mimeType?.startsWith("image") ?: false

    /**
     * Uses the same extension groups as getFileTypeColor; a new type needs adding to both to get
     * its own icon and colour.
     */
    fun getFileTypeIcon(extension: String?) = when(extension) {
        "pdf" -> R.drawable.ic_kus_pdf
        "doc", "docx" -> R.drawable.ic_kus_word
        "txt" -> R.drawable.ic_kus_txt
        "xls", "xlsx" -> R.drawable.ic_kus_xls
        "avi", "mp4", "mov" -> R.drawable.ic_kus_video
        "zip" -> R.drawable.ic_kus_zip
        else ->  R.drawable.ic_kus_others
    }

    private fun getFileTypeColor(extension: String?) = when(extension) {
        "pdf" -> R.color.kusPdfFileColor
        "doc", "docx" -> R.color.kusWordFileColor
        "txt" -> R.color.kusTextFileColor
        "xls", "xlsx" -> R.color.kusExcelFileColor
        "avi", "mp4", "mov" -> R.color.kusVideoFileColor
        "zip" -> R.color.kusZipFileColor
        else -> R.color.kusOtherFileColor
    }

    /**
     * Reads the whole stream into memory in 1000-byte chunks; a null uri throws at the !! and is
     * caught below, returning null after logging.
     */
    private fun getDocumentByteArray(contentResolver: ContentResolver, uri: Uri?): ByteArray? {
        val bufferArray = ByteArray(1000)
        var byteRead : Int
        val output = ByteArrayOutputStream()
        var inputStream: InputStream? = null
        return try {
            inputStream = contentResolver.openInputStream(uri!!)
            while (true) {
                // read returns -1 only at end of stream; a 2500-byte file, for example, may be
                // read as 1000, 1000, 500, then -1.
                byteRead = inputStream!!.read(bufferArray, 0, 1000)
                if (byteRead != -1) {
                    output.write(bufferArray, 0, byteRead)
                } else {
                    break
                }
            }
            output.toByteArray()
        } catch (e: FileNotFoundException) {
            KusLog.kusLogError("FileNotFoundException ${e.message}")
            null
        } catch (e: Exception) {
            KusLog.kusLogError("Exception ${e.message}")
            null
        } finally {
            // Close failures are logged and swallowed, so the value from the try or catch block is
            // still returned.
            try {
                inputStream?.close()
                output.close()
            } catch (e: Exception) {
                KusLog.kusLogError("IOException ${e.message}")
            }
        }
    }

    /**
     * Rough ratio table keyed by JPEG quality; its one call passes no quality, so it uses
     * COMPRESSION_QUALITY, 70, and the ratio 0.25.
     */
    private fun getEstimatedCompressedImageSize(originalSize: Long, qualityPercent: Int = COMPRESSION_QUALITY): Long {
        val compressionRatio = when {
            qualityPercent >= 90 -> 0.5 // Very high quality (~50% of original)
            qualityPercent >= 70 -> 0.25 // Good quality (~25%)
            qualityPercent >= 50 -> 0.15 // Medium quality (~15%)
            else -> 0.1                  // Low quality (~10%)
        }

        // Truncates toward zero: 4,000,001 bytes × 0.25 gives 1,000,000.
        return (originalSize * compressionRatio).toLong()
    }
}
