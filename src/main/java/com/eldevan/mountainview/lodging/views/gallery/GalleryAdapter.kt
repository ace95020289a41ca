/*
 * Creates gallery pages from a list of URL containers. Every page is inflated from the one layout
 * given at construction, and that layout also picks zoomable or regular holders. Each holder gets
 * the scale type, the bitmap modifier set at that moment, and both callbacks.
 */
package com.eldevan.mountainview.lodging.views.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.mountainview.imagegallery.BitmapModifier
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.views.gallery.viewholder.RegularGalleryItemViewHolder
import com.eldevan.mountainview.lodging.views.gallery.viewholder.ZoomableGalleryItemViewHolder

internal class GalleryAdapter(
        val scaleType: LodgingGallery.ScaleType,
        @LayoutRes val layoutResId: Int,
        val onImageLoadFailed: (url: String, Exception) -> Unit,
        val onImageClickListener: (position: Int) -> Unit,
) : DataBindingAdapter<UrlContainer, DataBindingComponent>(
        DiffCallback()
) {

    /**
     * Read only when a holder is created, so holders built earlier keep the value they were given.
     */
    var bitmapModifier: BitmapModifier? = null

    /**
     * Every position reports layoutResId, so all pages share one view type and one recycled pool.
     */
    override fun getItemViewType(position: Int): Int = layoutResId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<UrlContainer> {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutResId, parent, false, null)

        // Only the zoomable layout gets a ZoomableGalleryItemViewHolder; any other layout resource
        // falls back to the regular holder.
        val holder = if (layoutResId == R.layout.zoomable_pager_item)
            ZoomableGalleryItemViewHolder(
                    binding,
                    scaleType,
                    bitmapModifier,
                    onImageClickListener,
                    onImageLoadFailed,
            ).apply {
                // Sends touches on the image to the holder's onTouchEvent, whose result tells the
                // view whether the touch was consumed.
                imageView.setOnTouchListener { _, event ->
                    this.onTouchEvent(event)
                }
            }
        else RegularGalleryItemViewHolder(
                binding,
                scaleType,
                bitmapModifier,
                onImageClickListener,
                onImageLoadFailed,
        )

        return holder
    }

    internal class DiffCallback : DiffUtil.ItemCallback<UrlContainer>() {

        /**
         * URL equality marks the same page, so equal URLs with unequal containers count as a
         * changed page to rebind, not a removal plus insertion.
         */
        override fun areItemsTheSame(oldItem: UrlContainer, newItem: UrlContainer): Boolean = oldItem.url == newItem.url

        override fun areContentsTheSame(oldItem: UrlContainer, newItem: UrlContainer): Boolean = oldItem == newItem
    }
}
