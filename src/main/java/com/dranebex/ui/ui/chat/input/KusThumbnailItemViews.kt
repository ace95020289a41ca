/*
 * Adapter rows for files picked but not yet sent. Images show their thumbnail bitmap; documents
 * show a type icon, name and size. Both classes take the same onRemove callback and call it with
 * the row's model when its remove button is tapped. Both match rows by uri, so one file stays one
 * row however its other fields change.
 */
package com.dranebex.ui.ui.chat.input

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusItemDocumentThumbnailBinding
import com.dranebex.ui.databinding.KusItemImageThumbnailBinding
import com.dranebex.ui.model.KusThumbnailFile
import com.dranebex.ui.utils.helpers.KusFileUtil

/**
 * A picked image waiting in the input bar; its remove button drops it from the message.
 */
internal class KusImageThumbnailItemView(private val onRemove: (KusThumbnailFile) -> Unit) :
    KusItemView<KusThumbnailFile.Image, KusImageThumbnailItemView.ViewHolder>(KusThumbnailFile.Image::class.java) {

    class ViewHolder(val binding: KusItemImageThumbnailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getFeedItemType(): Int = R.layout.kus_item_image_thumbnail

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(KusItemImageThumbnailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindViewHolder(model: KusThumbnailFile.Image, viewHolder: ViewHolder) {
        viewHolder.binding.ivAttachment.setImageBitmap(model.thumbnail)
        // The click listener is set on every bind, so a recycled row removes the file it now
        // shows, not one it showed before.
        viewHolder.binding.ivRemoveImage.setOnClickListener { onRemove(model) }
    }

    /**
     * Full data equality: any changed field makes the row rebind.
     */
    override fun areContentsTheSame(oldItem: KusThumbnailFile.Image, newItem: KusThumbnailFile.Image) = oldItem == newItem

    /**
     * Identity is the uri alone; two entries with the same uri are treated as the same row.
     */
    override fun areItemsTheSame(oldItem: KusThumbnailFile.Image, newItem: KusThumbnailFile.Image) = oldItem.uri == newItem.uri
}

/**
 * A picked document waiting in the input bar: its type icon, name and size; its remove button
 * drops it from the message.
 */
internal class KusDocumentThumbnailItemView(private val onRemove: (KusThumbnailFile) -> Unit) :
    KusItemView<KusThumbnailFile.Document, KusDocumentThumbnailItemView.ViewHolder>(KusThumbnailFile.Document::class.java) {

    class ViewHolder(val binding: KusItemDocumentThumbnailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getFeedItemType(): Int = R.layout.kus_item_document_thumbnail

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(KusItemDocumentThumbnailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindViewHolder(model: KusThumbnailFile.Document, viewHolder: ViewHolder) {
        with(viewHolder.binding) {
            // The icon is looked up from fileType with the row's own context on each bind.
            ivDocumentType.setImageDrawable(KusFileUtil.getFileTypeDrawable(model.fileType, root.context))
            tvDocumentName.text = model.fileName
            // displayFileSize is shown as it arrives; no size formatting happens here.
            tvDocumentSize.text = model.displayFileSize
            // Like the image row, the listener is replaced on each bind so it always removes the
            // document currently shown.
            ivRemoveDocument.setOnClickListener { onRemove(model) }
        }
    }

    override fun areContentsTheSame(oldItem: KusThumbnailFile.Document, newItem: KusThumbnailFile.Document) =
        oldItem == newItem

    /**
     * Documents with the same uri count as one row; name or size changes only rebind it.
     */
    override fun areItemsTheSame(oldItem: KusThumbnailFile.Document, newItem: KusThumbnailFile.Document) =
        oldItem.uri == newItem.uri
}
