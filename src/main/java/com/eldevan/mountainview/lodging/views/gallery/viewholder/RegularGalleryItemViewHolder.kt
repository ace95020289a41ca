/*
 * Binds one gallery image URL into a recycled item view and reports taps on the image as adapter
 * positions. Each bind passes the container to the base binder, gives the bitmap modifier and the
 * load-failure callback to the layout, wires click handling, then maps the gallery scale type onto
 * the ImageView. When the context is a lifecycle owner, one observer is kept across rebinds; with
 * any other context, a new click listener replaces the old one on every bind.
 */
package com.eldevan.mountainview.lodging.views.gallery.viewholder

import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.mountainview.imagegallery.BitmapModifier
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery
import com.eldevan.mountainview.lodging.views.gallery.UrlContainer
import com.eldevan.mountainview.utils.singleClicks

internal open class RegularGalleryItemViewHolder(
    binding: ViewDataBinding,
    val scaleType: LodgingGallery.ScaleType,
    val bitmapModifier: BitmapModifier?,
    val onImageClickListener: ((Int) -> Unit)?,
    val onImageLoadFailed: ((url: String, error: Exception) -> Unit)?
) : DataBindingViewHolder<UrlContainer>(binding, null) {
    /**
     * Looked up by id in the inflated root, so every layout used with this holder needs a
     * hotelImage view.
     */
    val imageView: ImageView = binding.root.findViewById(R.id.hotelImage)
    /**
     * Once set it stays true for the holder's lifetime, so rebinding a recycled holder never adds
     * a second observer.
     */
    private var clicksObserved = false

    override fun bind(item: UrlContainer) {
        val data = item as UrlContainer
        super.bind(data)

        // Data binding variable ids for the bitmap modifier and the load-failure callback
        binding.setVariable(11, bitmapModifier)
        binding.setVariable(72, onImageLoadFailed)

        val context = binding.root.context
        if (context is LifecycleOwner) {
            if (!clicksObserved) {
                clicksObserved = true
                imageView.singleClicks().observe(context, {
                    // The position is read when the tap arrives, not at bind time, so a recycled
                    // holder reports its current item and a detached holder reports nothing.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                        return@observe
                    }
                    onImageClickListener?.invoke(bindingAdapterPosition)
                })
            }
        } else {
            imageView.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onImageClickListener?.invoke(bindingAdapterPosition)
                }
            }
        }

        imageView.scaleType = when (scaleType) {
            LodgingGallery.ScaleType.CROP_CENTER -> ImageView.ScaleType.CENTER_CROP
            LodgingGallery.ScaleType.FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
        }
    }
}
