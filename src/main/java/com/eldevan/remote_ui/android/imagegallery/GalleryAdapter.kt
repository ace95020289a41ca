/*
 * Supplies ViewPager pages for an image gallery, one page per LoadableImage. Each page is inflated
 * through data binding with the shared DataBindingComponent and receives its item and the click
 * actions. Its image scale mode is set from the gallery's ScaleType. The root view it returns is
 * the key that the pager later checks and removes.
 */
package com.eldevan.remote_ui.android.imagegallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.eldevan.remote_ui.BR
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.databinding.ImageGalleryPagerItemBinding
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

internal open class GalleryAdapter(
    private val dataBindingComponent: DataBindingComponent,
    private val items: List<LoadableImage>,
    private val scaleType: ImageGallery.ScaleType,
    private val onClick: List<Deferred<Action>>?
) : PagerAdapter() {

    /**
     * The key is the page root returned by instantiateItem, so the safe cast finds the view to
     * detach, and any other object is ignored.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        val v = view as? View
        v?.let {
            container.removeView(v)
        }
    }

    /**
     * This equality holds only because instantiateItem uses the page root view itself as its key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val binding = DataBindingUtil.inflate<ImageGalleryPagerItemBinding>(
            LayoutInflater.from(container.context),
            R.layout.image_gallery_pager_item,
            container,
            false,
            dataBindingComponent
        ).apply {
            setVariable(BR.item, item)
            setVariable(BR.onClick, onClick)
        }

        val imageView = binding.root.findViewById<ImageView>(R.id.hotelImage)
        imageView.scaleType = when (scaleType) {
            ImageGallery.ScaleType.CROP_CENTER -> ImageView.ScaleType.CENTER_CROP
            ImageGallery.ScaleType.FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
        }

        // The page is inflated with attachToRoot false, so it has to be added here before the
        // pager can show it.
        container.addView(binding.root)
        return binding.root
    }
}
