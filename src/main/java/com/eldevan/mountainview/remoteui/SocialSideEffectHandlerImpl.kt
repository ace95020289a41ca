/*
 * Turns social side effects from a remote UI flow into Android actions: system share sheets, story
 * shares to the Instagram app, runtime permission prompts and a read of the phone's contacts.
 * consume picks a branch by side-effect type. Image shares first write the image as a PNG in the
 * app's external downloads folder, insert it into MediaStore and share the returned content URI.
 * Each result goes back to the flow through performRemoteUIAction, with a JSON payload and the
 * caller's tracking context. A plain share stores its request in the request field and gives the
 * chooser a broadcast PendingIntent, so handleBroadcast can later match that broadcast by request
 * code, report the chosen app and run the share's follow-up actions.
 */
package com.eldevan.mountainview.remoteui

import android.Manifest
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.eldevan.logger.Logger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.OnRequestPermissionResultManager
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.ui.HopperImageResourceMapping
import com.eldevan.navigation.deeplinking.BroadcastHandler
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Permission.PermissionAction.RequestedPermission
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.navigation.SocialSideEffectHandler
import java.io.File
import java.io.FileOutputStream
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles side effects for one remote UI context. contextId is written into each share broadcast.
 * performRemoteUIAction is the only path by which results reach the flow's deferred actions: a
 * boolean, a contact array or an empty object.
 */
class SocialSideEffectHandlerImpl(
    private val contextId: String,
    internal val activity: HopperCoreActivity,
    private val tracker: Tracker,
    private val logger: Logger,
    gson: Gson,
    private val flowCoordinator: FlowCoordinator,
    private val performRemoteUIAction: (List<Deferred<Action>>, JsonElement, TrackingContext) -> Unit,
) : SocialSideEffectHandler(), BroadcastHandler {

    /**
     * Reporting hooks for the share sheet. onStartShare is reported just before the text chooser
     * opens. onFinishedSharingContent is reported when the chooser broadcast comes back with the
     * picked component, which is null if the broadcast lacks that extra.
     */
    interface Tracker {
        fun onFinishedSharingContent(flowId: String, completedComponent: ComponentName?)
        fun onStartShare(flowId: String)
    }

    /**
     * One phone row read from the contacts provider, serialised as an object with name and
     * phone_number keys before it is passed to the flow. The query walks phone rows, so a contact
     * with several numbers yields several entries.
     */
    data class SyncedContact(
        val name: String,
        val phoneNumber: String
    )

    /**
     * The most recent share request. Each Share overwrites it, so only the last chooser's
     * broadcast can match in handleBroadcast.
     */
    private var request: SocialActionRequest? = null

    /**
     * Handles one social side effect. Work that reads files, the network or the contacts provider
     * runs in a new coroutine on the IO dispatcher, so consume returns before those results are
     * delivered. Failures are logged, shown as a toast for story shares, or end the coroutine
     * without a result.
     */
    override fun consume(socialAction: FlowSideEffect.SocialAction, trackingContext: TrackingContext, onFailed: () -> Unit) {
        val activity = activity
        when (socialAction) {
            is FlowSideEffect.SocialAction.Share -> {
                // The random code ties this share to its later broadcast. It is the PendingIntent
                // request code, which keeps the PendingIntents of separate shares distinct under
                // FLAG_UPDATE_CURRENT, and it is also the value handleBroadcast compares against
                // the request_code extra.
                val requestCode = Random().nextInt()
                this.request = SocialActionRequest(requestCode, socialAction, trackingContext)
                val context: Context = activity.applicationContext
                // The chooser fires this broadcast when the user picks a target, and FLAG_MUTABLE
                // lets the system add the chosen-component extra that handleBroadcast reads. It is
                // created once and reused by every image branch below.
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    requestCode,
                    Intent(activity, RemoteUIBroadcastReceiver::class.java).apply {
                        action = Intent.ACTION_SEND
                        putExtra("RemoteUIContextID", contextId)
                        putExtra("request_code", requestCode)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )

                when (socialAction.image) {
                    null -> {
                        // When both text and url are present they are joined with one space;
                        // otherwise whichever one exists is used. For example, text "See my trip"
                        // and url U give "See my trip U". If both are null, the share text is
                        // null.
                        val shareText = if (socialAction.text != null && socialAction.url != null) {
                            socialAction.text + " " + socialAction.url
                        } else {
                            if (socialAction.url != null) {
                                socialAction.url
                            } else {
                                socialAction.text
                            }
                        }
                        // A plain text share uses text/plain with EXTRA_TEXT, so it needs no
                        // stream and no URI grant.
                        val sendIntent: Intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, shareText)
                            type = "text/plain"
                        }

                        // A null title leaves the chooser's default heading in place.
                        val shareIntent =
                            Intent.createChooser(
                                sendIntent,
                                null,
                                pendingIntent.intentSender
                            )
                        // A missing flow id is reported as an empty string rather than skipped.
                        val identifier = flowCoordinator.flowId ?: ""
                        tracker.onStartShare(identifier)
                        activity.startActivity(shareIntent)
                    }

                    else -> {
                        // If its a remote image, we'll grab the Bitmap from Glide and save it locally so it can
                        // be used by the Share Intent
                        when (val source = socialAction.image?.source) {
                            is Shared.Source.Local -> {
                                // Local images are looked up by name in the bundled resource map,
                                // and the resource is decoded to a bitmap inside the coroutine,
                                // off the main thread.
                                val resource =
                                    HopperImageResourceMapping.resourcesMap.findResourceByName(source.name)
                                CoroutineScope(Dispatchers.IO).launch {
                                    val bitmap = BitmapFactory.decodeResource(activity.resources, resource.res)
                                    val filePath = withContext(Dispatchers.IO) {
                                        val file =
                                            File(
                                                activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                                                "temp_hopper_image.png"
                                            )
                                        // The PNG is always written to the same file name, so each
                                        // image share overwrites the previous temporary file.
                                        // Compression and close errors are only logged and the
                                        // path is returned anyway, so the insert below still runs
                                        // after a failed write.
                                        val out = FileOutputStream(file)
                                        try {
                                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                                        } catch (e: Exception) {
                                            logger.e(e)
                                        } finally {
                                            try {
                                                out.close()
                                            } catch (e: Exception) {
                                                logger.e(e)
                                            }
                                        }
                                        file.absolutePath
                                    }
                                    // insertImage copies the file into the shared image store and
                                    // returns its content URI as a string. A null result ends the
                                    // share without opening a chooser or reporting back to the
                                    // flow.
                                    val path = MediaStore.Images.Media.insertImage(
                                        activity.contentResolver,
                                        filePath, "hopper-share.png", "Hopper Share"
                                    ) ?: return@launch
                                    val shareIntentUri = Uri.parse(path)
                                    // The image is sent as EXTRA_STREAM with read permission
                                    // granted to the receiving app, and the text falls back to an
                                    // empty string. The same text, which may be null, becomes the
                                    // chooser title.
                                    val sendIntent: Intent = Intent().apply {
                                        action = Intent.ACTION_SEND
                                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        putExtra(Intent.EXTRA_TEXT, socialAction.text ?: "")
                                        putExtra(Intent.EXTRA_STREAM, shareIntentUri)
                                        setDataAndType(shareIntentUri, "image/*")
                                    }
                                    val shareIntent =
                                        Intent.createChooser(
                                            sendIntent,
                                            socialAction.text,
                                            pendingIntent.intentSender
                                        )
                                    activity.startActivity(shareIntent)
                                }
                            }

                            is Shared.Source.Remote -> {
                                val remoteImg = source.image.url
                                // A failed or interrupted download is logged and ends the share
                                // without a chooser.
                                CoroutineScope(Dispatchers.IO).launch {
                                    // Blocking download; this runs on the IO dispatcher
                                    val resource = try {
                                        Glide.with(activity).asBitmap().load(remoteImg).submit().get()
                                    } catch (e: Exception) {
                                        logger.e(e)
                                        return@launch
                                    }
                                    val file =
                                        File(
                                            activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                                            "temp_hopper_image.png"
                                        )
                                    // These are the same write-then-insert steps, on the same
                                    // temporary file, as in the local branch.
                                    val out = FileOutputStream(file)
                                    try {
                                        resource.compress(Bitmap.CompressFormat.PNG, 100, out)
                                    } catch (e: Exception) {
                                        logger.e(e)
                                    } finally {
                                        try {
                                            out.close()
                                        } catch (e: Exception) {
                                            logger.e(e)
                                        }
                                    }
                                    val filePath = file.absolutePath
                                    val path = MediaStore.Images.Media.insertImage(
                                        activity.contentResolver,
                                        filePath, "hopper-share.png", "Hopper Share"
                                    ) ?: return@launch
                                    val shareIntentUri = Uri.parse(path)
                                    val sendIntent: Intent = Intent().apply {
                                        action = Intent.ACTION_SEND
                                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        putExtra(Intent.EXTRA_TEXT, socialAction.text ?: "")
                                        putExtra(Intent.EXTRA_STREAM, shareIntentUri)
                                        setDataAndType(shareIntentUri, "image/*")
                                    }
                                    val shareIntent =
                                        Intent.createChooser(
                                            sendIntent,
                                            socialAction.text,
                                            pendingIntent.intentSender
                                        )
                                    activity.startActivity(shareIntent)
                                }
                            }

                            is Shared.Source.Base64 -> {
                                // Base64 content is decoded with the default flags and then into a
                                // bitmap. The rest matches the local branch.
                                val base64EncodedImage: String = source.content
                                CoroutineScope(Dispatchers.IO).launch {
                                    val decodedString: ByteArray =
                                        Base64.decode(base64EncodedImage, Base64.DEFAULT)
                                    val decodedByte = BitmapFactory.decodeByteArray(
                                        decodedString,
                                        0,
                                        decodedString.size
                                    )
                                    val filePath = withContext(Dispatchers.IO) {
                                        val file =
                                            File(
                                                activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                                                "temp_hopper_image.png"
                                            )
                                        val out = FileOutputStream(file)
                                        try {
                                            decodedByte.compress(Bitmap.CompressFormat.PNG, 100, out)
                                        } catch (e: Exception) {
                                            logger.e(e)
                                        } finally {
                                            try {
                                                out.close()
                                            } catch (e: Exception) {
                                                logger.e(e)
                                            }
                                        }
                                        file.absolutePath
                                    }
                                    val path = MediaStore.Images.Media.insertImage(
                                        activity.contentResolver,
                                        filePath, "hopper-share.png", "Hopper Share"
                                    ) ?: return@launch
                                    val shareIntentUri = Uri.parse(path)
                                    val sendIntent: Intent = Intent().apply {
                                        action = Intent.ACTION_SEND
                                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        putExtra(Intent.EXTRA_TEXT, socialAction.text ?: "")
                                        putExtra(Intent.EXTRA_STREAM, shareIntentUri)
                                        setDataAndType(shareIntentUri, "image/*")
                                    }
                                    val shareIntent =
                                        Intent.createChooser(
                                            sendIntent,
                                            socialAction.text,
                                            pendingIntent.intentSender
                                        )
                                    activity.startActivity(shareIntent)
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }

            is FlowSideEffect.SocialAction.InstagramStoryShare -> {
                // A story share needs a background image; without one, nothing happens. Each
                // source becomes the same temporary PNG and MediaStore URI as in Share. The URI
                // then goes straight to the story action instead of a chooser, with no broadcast
                // and no tracker call.
                if (socialAction.background != null) {
                    when (val source = socialAction.background?.source) {
                        is Shared.Source.Local -> {
                            val resource = HopperImageResourceMapping.resourcesMap.findResourceByName(source.name)

                            // The loading dialog stays up while the image is prepared. Each exit
                            // below that ends in a launch or an error hides it first.
                            activity.showLoadingDialog()

                            CoroutineScope(Dispatchers.IO).launch {
                                val bitmap = BitmapFactory.decodeResource(activity.resources, resource.res)
                                val filePath = withContext(Dispatchers.IO) {
                                    val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "temp_hopper_image.png")
                                    val out = FileOutputStream(file)
                                    try {
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                                    } catch (e: Exception) {
                                        logger.e(e)
                                    } finally {
                                        try {
                                            out.close()
                                        } catch (e: Exception) {
                                            logger.e(e)
                                        }
                                    }
                                    file.absolutePath
                                }
                                // Unlike the plain share, which ends silently, a null insert
                                // result here hides the dialog and shows the error toast on the UI
                                // thread.
                                val path = MediaStore.Images.Media.insertImage(activity.contentResolver, filePath, "hopper-share.png", "Hopper Share")
                                if (path == null) {
                                    activity.hideLoadingDialog()
                                    activity.runOnUiThread { handleInstagramShareError() }
                                    return@launch
                                }
                                val shareIntentUri = Uri.parse(path)
                                // The intent targets a single package with the story action. It
                                // passes the app id from resources as source_application and
                                // grants read access to the image URI.
                                val sendIntent = Intent().apply {
                                    action = "com.instagram.share.ADD_TO_STORY"
                                    setPackage("com.instagram.android")
                                    putExtra("source_application", activity.resources.getString(R.string.facebook_app_id))
                                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    setDataAndType(shareIntentUri, "image/*")
                                }
                                activity.hideLoadingDialog()

                                // resolveActivity returns null when no installed app handles the
                                // intent, for example when the target app is not installed. In
                                // that case the code logs and shows the toast instead of calling
                                // startActivity, which would otherwise throw.
                                if (sendIntent.resolveActivity(activity.packageManager) != null) {
                                    activity.startActivity(sendIntent)
                                } else {
                                    logger.i("${SocialSideEffectHandlerImpl::class.simpleName}Could not launch intent.")
                                    activity.runOnUiThread { handleInstagramShareError() }
                                }

                            }
                        }
                        is Shared.Source.Remote -> {
                            val backgroundUrl = source.image.url
                            activity.showLoadingDialog()

                            CoroutineScope(Dispatchers.IO).launch {
                                // Blocking download; this runs on the IO dispatcher
                                val resource = try {
                                    // A download failure here hides the dialog and shows the
                                    // toast, so the user sees that the story share stopped.
                                    Glide.with(activity).asBitmap().load(backgroundUrl).submit().get()
                                } catch (e: Exception) {
                                    logger.e(e)
                                    activity.hideLoadingDialog()
                                    activity.runOnUiThread { handleInstagramShareError() }
                                    return@launch
                                }
                                // This is the same fixed temporary file as in every other branch,
                                // overwritten on each share.
                                val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "temp_hopper_image.png")
                                val out = FileOutputStream(file)
                                try {
                                    resource.compress(Bitmap.CompressFormat.PNG, 100, out)
                                } catch (e: Exception) {
                                    logger.e(e)
                                } finally {
                                    try {
                                        out.close()
                                    } catch (e: Exception) {
                                        logger.e(e)
                                    }
                                }
                                val filePath = file.absolutePath
                                val path = MediaStore.Images.Media.insertImage(activity.contentResolver, filePath, "hopper-share.png", "Hopper Share")
                                if (path == null) {
                                    activity.hideLoadingDialog()
                                    activity.runOnUiThread { handleInstagramShareError() }
                                    return@launch
                                }
                                val shareIntentUri = Uri.parse(path)
                                val sendIntent = Intent().apply {
                                    action = "com.instagram.share.ADD_TO_STORY"
                                    setPackage("com.instagram.android")
                                    putExtra("source_application", activity.resources.getString(R.string.facebook_app_id))
                                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    setDataAndType(shareIntentUri, "image/*")
                                }
                                activity.hideLoadingDialog()

                                if (sendIntent.resolveActivity(activity.packageManager) != null) {
                                    activity.startActivity(sendIntent)
                                } else {
                                    logger.i("${SocialSideEffectHandlerImpl::class.simpleName}Could not launch intent.")
                                    activity.runOnUiThread { handleInstagramShareError() }
                                }

                            }
                        }
                        is Shared.Source.Base64 -> {
                            val base64EncodedImage = source.content
                            activity.showLoadingDialog()
                            // The Base64 background is decoded on the IO dispatcher, then goes
                            // through the same write, insert and launch steps as the local branch.
                            CoroutineScope(Dispatchers.IO).launch {
                                val decodedString = Base64.decode(base64EncodedImage, Base64.DEFAULT)
                                val bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                                val filePath = withContext(Dispatchers.IO) {
                                    val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "temp_hopper_image.png")
                                    val out = FileOutputStream(file)
                                    try {
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                                    } catch (e: Exception) {
                                        logger.e(e)
                                    } finally {
                                        try {
                                            out.close()
                                        } catch (e: Exception) {
                                            logger.e(e)
                                        }
                                    }
                                    file.absolutePath
                                }
                                val path = MediaStore.Images.Media.insertImage(activity.contentResolver, filePath, "hopper-share.png", "Hopper Share")
                                if (path == null) {
                                    activity.hideLoadingDialog()
                                    activity.runOnUiThread { handleInstagramShareError() }
                                    return@launch
                                }
                                val shareIntentUri = Uri.parse(path)
                                val sendIntent = Intent().apply {
                                    action = "com.instagram.share.ADD_TO_STORY"
                                    setPackage("com.instagram.android")
                                    putExtra("source_application", activity.resources.getString(R.string.facebook_app_id))
                                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    setDataAndType(shareIntentUri, "image/*")
                                }
                                activity.hideLoadingDialog()

                                if (sendIntent.resolveActivity(activity.packageManager) != null) {
                                    activity.startActivity(sendIntent)
                                } else {
                                    logger.i("${SocialSideEffectHandlerImpl::class.simpleName}Could not launch intent.")
                                    activity.runOnUiThread { handleInstagramShareError() }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }

            is FlowSideEffect.SocialAction.Screenshot -> {
            }

            is FlowSideEffect.SocialAction.PermissionPrompt -> {
                // The flow's success action runs for every permission outcome. The JSON boolean
                // tells it whether access was granted, so the flow decides what a denial means.
                val successAction = socialAction.action
                when (socialAction.permission) {
                    RequestedPermission.NOTIFICATIONS -> {
                        // Before API 33 (TIRAMISU), notifications need no runtime grant, so the
                        // flow is told true without a prompt.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            requestPermission(
                                Manifest.permission.POST_NOTIFICATIONS,
                                successAction,
                                trackingContext
                            )
                        } else {
                            performRemoteUIAction(successAction, JsonPrimitive(true), trackingContext)
                        }
                    }

                    // Contacts always go through requestPermission on every API level, which
                    // answers at once if access is already granted.
                    RequestedPermission.CONTACTS -> {
                        requestPermission(
                            Manifest.permission.READ_CONTACTS,
                            successAction,
                            trackingContext
                        )
                    }

                    // ATT is answered with true straight away, without any Android prompt.
                    RequestedPermission.ATT -> {
                        performRemoteUIAction(successAction, JsonPrimitive(true), trackingContext)
                    }

                    else -> {
                        // Unsupported permission: treated as not granted.
                        logger.w("${SocialSideEffectHandlerImpl::class.simpleName} " +
                                "Unsupported permission \"${socialAction.permission}\" " +
                                "encountered. Proceeding as though permission was not granted.")
                        // Any other permission is answered with false after the warning, so the
                        // flow still continues.
                        performRemoteUIAction(successAction, JsonPrimitive(false), trackingContext)
                    }
                }
            }

            is FlowSideEffect.SocialAction.SyncContacts -> {
                // The list is filled on the IO coroutine and read only after the switch to Main,
                // so two threads never use it at the same time.
                val contactsList: MutableList<SyncedContact> = mutableListOf()
                CoroutineScope(Dispatchers.IO).launch {
                    // All phone rows are read, with only the display name and number columns, no
                    // filter and the provider's default order. A null cursor leads to an empty
                    // array being sent.
                    val cursor = activity.contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        arrayOf(
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                        ),
                        null,
                        null,
                        null
                    )
                    if (cursor != null) {
                        // use closes the cursor even if reading a row throws.
                        cursor.use {
                            if (it.moveToFirst()) {
                                val columnDisplayName =
                                    it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                                val columnNumber =
                                    it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)

                                // The do-while reads the first row before any check. It then stops
                                // at the end of the cursor or once 1000 contacts are held, so 1500
                                // phone rows give 1000 entries and 3 rows give 3.
                                do {
                                    val name = it.getString(columnDisplayName)
                                    val phoneNumber = it.getString(columnNumber)
                                    contactsList.add(
                                        SyncedContact(
                                            name,
                                            phoneNumber
                                        )
                                    )
                                } while (it.moveToNext() && contactsList.size < 1000)
                            }
                        }
                    }
                    // Results are delivered on the main thread. The payload is a JSON array of
                    // name and phone_number objects, and it is empty when nothing was read.
                    withContext(Dispatchers.Main) {
                        val actions = socialAction.action
                        val contactsArray = JsonArray()
                        for (contact in contactsList) {
                            val jsonObject = JsonObject()
                            jsonObject.addProperty("name", contact.name)
                            jsonObject.addProperty("phone_number", contact.phoneNumber)
                            contactsArray.add(jsonObject)
                        }
                        performRemoteUIAction(actions, contactsArray, trackingContext)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Receives the chooser's broadcast. With no stored request it does nothing, and a missing
     * request_code extra reads as 0. On a match it reports the chosen component, which is null
     * when that extra is absent, and runs the share's follow-up actions. A broadcast carrying any
     * other code is ignored.
     */
    override fun handleBroadcast(activity: Context, intent: Intent) {
        val request = request ?: return
        val requestCode = intent.getIntExtra("request_code", 0)
        if (requestCode == request.requestCode) {
            val identifier = flowCoordinator.flowId ?: ""
            val completedComponent = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
            tracker.onFinishedSharingContent(identifier, completedComponent)

            val action = request.socialAction.action
            // The follow-up actions get an empty object; the chosen component goes only to the
            // tracker.
            val successBody = JsonObject()

            performRemoteUIAction(action, successBody, request.trackingContext)
        }
    }

    /**
     * Checks one runtime permission, asks for it if needed, and always answers the flow with a
     * JSON boolean. The answer is true at once when access is already granted; otherwise it comes
     * from the system dialog through a stored callback.
     */
    private fun requestPermission(
        permission: String,
        successAction: List<Deferred<Action>>,
        context: TrackingContext
    ) {
        // Every request uses this one fixed code, so a second pending request from the same
        // activity class replaces the first request's callback.
        val permissionRequestCode = 30301
        val activity = activity
        val isPermissionGranted = ContextCompat.checkSelfPermission(
            activity,
            permission
        ) == PackageManager.PERMISSION_GRANTED

        if (isPermissionGranted) {
            performRemoteUIAction(successAction, JsonPrimitive(true), context)
        } else {
            // An empty grantResults, which the system can deliver when the request is interrupted,
            // counts as denied.
            val callback: (Array<String>, IntArray) -> Unit = { _, grantResults ->
                val isGranted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED

                if (Manifest.permission.POST_NOTIFICATIONS == permission && !isGranted) {
                    // A denied notification prompt opens this app's notification settings page,
                    // and the flow still receives false right after.
                    val settingsIntent = Intent()
                    settingsIntent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    settingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                    activity.startActivity(settingsIntent)
                }
                performRemoteUIAction(successAction, JsonPrimitive(isGranted), context)
            }
            // Callbacks are registered per activity class and request code
            val callbacks = OnRequestPermissionResultManager.map.getOrPut(activity.javaClass) { LinkedHashMap() }
            // The callback is stored under this activity's class and the fixed code before the
            // prompt starts, replacing any earlier callback under the same code.
            callbacks[permissionRequestCode] = callback
            ActivityCompat.requestPermissions(activity, arrayOf(permission), permissionRequestCode)
        }
    }

    /**
     * Shown for every failed story share. Toast.makeText needs a thread with a Looper, so callers
     * on the IO coroutine post it through runOnUiThread.
     */
    private fun handleInstagramShareError() {
        Toast.makeText(activity, "Could not share to Instagram", Toast.LENGTH_SHORT).show()
    }
}
