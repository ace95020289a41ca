/*
 * Shows a swipeable set of images in a ViewPager with a dot indicator, or a placeholder image when
 * the list is empty. The dot indicator setting and the scale mode are read from XML attributes
 * once, at construction. setImageList rebuilds the adapter only when the list changes and keeps
 * the page the user last reached. Each page selection, and each listener assignment, reports a
 * ScrollingState to the listener.
 */
package com.eldevan.remote_ui.android.imagegallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.viewpager.widget.ViewPager
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.databinding.ImageGalleryLayoutBinding
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

class ImageGallery @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding: ImageGalleryLayoutBinding
    /**
     * Assigning a listener reports the current page and page count at once, with a count of 0 if
     * no adapter is set yet, so the listener need not wait for a swipe.
     */
    var galleryActionsListener: GalleryActionsListener? = null
        set(value) {
            field = value
            value?.onImageFocused(
                ScrollingState(
                    binding.galleryPager.currentItem,
                    binding.galleryPager.adapter?.count ?: 0
                )
            )
        }

    /**
     * Holds the last page reported by onPageSelected. While it is non-null, it wins over the
     * position argument of setImageList.
     */
    private var manualScrollPositon: Int? = null
    private val scaleType: ScaleType
    var previousImageUrls: List<Any>? = null

    init {
        binding = ImageGalleryLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageGallery)
        val showDotIndicator = typedArray.getBoolean(R.styleable.ImageGallery_show_dot_indicator, true)
        // The attribute holds an index into ScaleType and defaults to 0, which is CROP_CENTER.
        scaleType = ScaleType.values()[typedArray.getInt(R.styleable.ImageGallery_imagegallery_scaletype, 0)]
        typedArray.recycle()

        if (!showDotIndicator) {
            binding.dotIndicator.visibility = View.GONE
        } else {
            binding.dotIndicator.visibility = View.VISIBLE
        }
        binding.dotIndicator.setupWithViewPager(binding.galleryPager)
        binding.galleryPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                manualScrollPositon = position
                galleryActionsListener?.onImageFocused(
                    ScrollingState(
                        position,
                        binding.galleryPager.adapter?.count ?: 0
                    )
                )
            }
        })
    }

    fun setImageList(
        dataBindingComponent: DataBindingComponent,
        imageUrls: List<LoadableImage>,
        onClick: List<Deferred<Action>>?,
        position: Int
    ) {
        // The lists are compared by list equality, so an equal list of images leaves the adapter,
        // the page and the dots untouched.
        if (imageUrls != previousImageUrls) {
            previousImageUrls = imageUrls
            if (imageUrls.isNotEmpty()) {
                binding.galleryPager.visibility = View.VISIBLE
                binding.placeholderImage.visibility = View.GONE
            } else {
                binding.galleryPager.visibility = View.GONE
                binding.placeholderImage.visibility = View.VISIBLE
            }
            binding.galleryPager.adapter =
                GalleryAdapter(dataBindingComponent, imageUrls, scaleType, onClick)
            binding.dotIndicator.setupWithViewPager(binding.galleryPager)
            // The value is saved and restored around setPosition because setCurrentItem can fire
            // onPageSelected, which rewrites manualScrollPositon. For example, after a swipe to
            // page 3, a new list of at least four images passed with position 0 opens at page 3.
            val selectedPosition = manualScrollPositon
            setPosition(selectedPosition ?: position)
            manualScrollPositon = selectedPosition
        }
    }

    /**
     * Moves the dot indicator to position in every case. The pager moves only when position is
     * below the page count and differs from the current page, and with no adapter the pager is
     * left as it is.
     */
    fun setPosition(position: Int, smoothScroll: Boolean = false) {
        binding.dotIndicator.onPageChange(position)
        binding.galleryPager.adapter?.let {
            if (position < it.count && binding.galleryPager.currentItem != position) {
                binding.galleryPager.setCurrentItem(position, smoothScroll)
            }
        }
    }

    interface GalleryActionsListener {
        fun onImageFocused(scrollingState: ScrollingState)
        fun onImageClicked(index: Int)
    }

    data class ScrollingState(val position: Int, val totalCount: Int) {
        /**
         * position is zero-based, so it is shown plus one. For example, the third page of five
         * fills the template with 3 and 5.
         */
        fun getTextValue(): TextState.HtmlValue {
            return TextState.HtmlValue(
                R.string.carousel_title_template,
                arrayOf(
                    TextResource.FormatArg.GeneralArg(position + 1),
                    TextResource.FormatArg.GeneralArg(totalCount)
                )
            )
        }
    }


    enum class ScrimStyle {
        Shade, None
    }

    enum class ScaleType {
        CROP_CENTER, FIT_CENTER
    }
}
