/*
 * A FrameLayout that shows an image pager with a dot indicator, configured once from XML
 * attributes when it is constructed. The attributes set whether the indicator shows, which item
 * layout the adapter inflates, and the image scale type. The adapter is given callbacks that
 * forward image load failures and clicks to the settable properties. Page selection keeps the
 * indicator in step and reports focus to the listener. New image lists go through setImageList,
 * and programmatic jumps go through setPosition.
 */
package com.eldevan.mountainview.lodging.views.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.eldevan.mountainview.imagegallery.BitmapModifier
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.LodgingGalleryLayoutBinding

class LodgingGallery @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class ScaleType { CROP_CENTER, FIT_CENTER }

    internal val binding: LodgingGalleryLayoutBinding
    private val adapter: GalleryAdapter

    interface GalleryActionsListener {
        fun onImageClicked(position: Int)
        fun onImageFocused(position: Int)
    }

    var galleryActionsListener: GalleryActionsListener? = null
        set(value) {
            field = value
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LodgingGallery)
        val showDotIndicator = typedArray.getBoolean(R.styleable.LodgingGallery_gallery_show_dot_indicator, true)
        val itemZoom = typedArray.getBoolean(R.styleable.LodgingGallery_gallery_item_zoomable, false)
        val customLayoutId = typedArray.getResourceId(R.styleable.LodgingGallery_gallery_layout, 0)
        val scaleTypeIndex = typedArray.getInt(R.styleable.LodgingGallery_gallery_scale_type, 0)
        // The attribute's integer is used as the enum ordinal, so 0 gives CROP_CENTER and 1 gives
        // FIT_CENTER.
        val scaleType: ScaleType = ScaleType.values()[scaleTypeIndex]
        // All attribute values are read before recycling, because the TypedArray must not be used
        // afterwards.
        typedArray.recycle()

        binding = LodgingGalleryLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.dotIndicator.visibility = if (showDotIndicator) View.VISIBLE else View.GONE

        val defaultLayout = if (itemZoom) R.layout.zoomable_pager_item else R.layout.hotel_pager_item
        // getResourceId returns the default of 0 when gallery_layout is unset, so any real custom
        // layout takes priority over the zoom-based default.
        val layoutId = if (customLayoutId != 0) customLayoutId else defaultLayout

        // The lambdas read onImageLoadFailed and galleryActionsListener when they are invoked, not
        // when they are created, so a listener assigned after construction still receives events.
        adapter = GalleryAdapter(
            scaleType,
            layoutId,
            { url, exception -> onImageLoadFailed?.invoke(url, exception) },
            { position -> galleryActionsListener?.onImageClicked(position) })

        // Fires for user swipes as well as setCurrentItem calls, so the indicator and
        // onImageFocused follow every page change.
        binding.galleryPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.dotIndicator.onPageChange(position)
                galleryActionsListener?.onImageFocused(position)
            }
        })
        binding.galleryPager.adapter = adapter
    }

    var onImageLoadFailed: ((String, Exception) -> Unit)? = null
        set(value) {
            field = value
        }

    fun setDotSpacingExtra(value: Boolean) {
        binding.extraSpace.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun <T: UrlContainer> setImageList(imageUrls: List<T>, bitmapModifier: BitmapModifier?) {
        // Uses list equality against the adapter's committed list, so resubmitting equal contents
        // changes nothing, not even the bitmap modifier.
        if(imageUrls != adapter.currentList) {
            adapter.bitmapModifier = bitmapModifier
            // The indicator is rebound once each new list has been committed.
            adapter.submitList(imageUrls) {
                binding.dotIndicator.setupWithViewPager(binding.galleryPager)
            }
        }
    }

    fun setPosition(position: Int, animate: Boolean = false) {
        // Ignores requests when there is no adapter, when the index is outside 0 until itemCount,
        // or when the page is already showing.
        binding.galleryPager.adapter ?: return
        if (position < 0 || position >= binding.galleryPager.adapter!!.itemCount) {
            return
        }
        if (binding.galleryPager.currentItem == position) {
            return
        }

        // The indicator is moved at once; the later onPageSelected callback moves it to the same
        // position again and notifies the listener.
        binding.dotIndicator.onPageChange(position)
        binding.galleryPager.setCurrentItem(position, animate)
    }
}
