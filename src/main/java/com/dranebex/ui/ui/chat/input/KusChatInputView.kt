package com.dranebex.ui.ui.chat.input

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusChatInputBarLayoutBinding
import com.dranebex.ui.model.KusThumbnailFile
import com.dranebex.ui.ui.chat.KusChatViewModel
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.extensions.showToast
import com.dranebex.ui.utils.helpers.KusFileUtil

/**
 * The chat screen's input bar: the text field, the attachment button with the files picked so far,
 * and the send button. It hands what the customer sends to the chat view model.
 */
class KusChatInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = KusChatInputBarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var viewModel: KusChatViewModel? = null
    private val files = mutableListOf<KusThumbnailFile>()
    private val thumbnailAdapter = KusAdapter.createInstance(
        KusImageThumbnailItemView(::removeFile),
        KusDocumentThumbnailItemView(::removeFile)
    )

    init {
        binding.rvThumbnailAttachment.adapter = thumbnailAdapter
        binding.rvThumbnailAttachment.remove()
    }

    /**
     * lifecycleOwner is the screen's view lifecycle; the bar holds no observer beyond it.
     */
    fun initView(viewModel: KusChatViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel
        binding.btnSendMessage.setOnClickListener { send() }
        binding.ivAttachment.setOnClickListener { viewModel.onAttachmentClicked() }
    }

    private fun send() {
        val text = binding.etTypeMessage.text?.toString()?.trim()
        // Nothing is sent without text or a picked file.
        if (text.isNullOrEmpty() && files.isEmpty()) return
        viewModel?.sendMessage(text?.takeIf { it.isNotEmpty() }, files.toList())
        binding.etTypeMessage.text?.clear()
        files.clear()
        showFiles()
    }

    fun enableInputView() {
        setInputEnabled(true)
    }

    fun disableInputView() {
        setInputEnabled(false)
    }

    private fun setInputEnabled(enabled: Boolean) {
        binding.etTypeMessage.isEnabled = enabled
        binding.ivAttachment.isEnabled = enabled
        binding.btnSendMessage.isEnabled = enabled
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == KusChatViewModel.REQUEST_CODE_FILE_PERMISSION) {
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            viewModel?.onFilePermissionResult(granted)
        }
    }

    /**
     * A picked file is read for its details and shown in the bar; a file that is too large or of a
     * kind not supported is refused with a message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != KusChatViewModel.REQUEST_CODE_PICK_FILE || resultCode != Activity.RESULT_OK) return
        val uri = data?.data ?: return
        try {
            KusFileUtil.getThumbnailFileDetails(context, uri)?.let { file ->
                files.add(file)
                showFiles()
            }
        } catch (e: Exception) {
            KusLog.kusLogDebug("Error attaching file ${e.localizedMessage}")
            context.showToast(e.localizedMessage ?: context.getString(R.string.kus_something_went_wrong))
        }
    }

    private fun removeFile(file: KusThumbnailFile) {
        files.remove(file)
        showFiles()
    }

    private fun showFiles() {
        thumbnailAdapter.submitList(files.toList<Any>())
        if (files.isEmpty()) binding.rvThumbnailAttachment.remove() else binding.rvThumbnailAttachment.show()
    }
}
