/*
 * Shows a favorites list of banner, header and lodging rows, each a WatchItem variant bound
 * through data binding. DiffCallback matches rows across updates by a per-variant key, and
 * getItemViewType picks each variant's layout. Lodging rows also get a shaded, outline-clipped
 * gallery and are reported to the optional callback.
 */
package com.eldevan.mountainview.lodging.favorites

import android.content.Context

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil

import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.mountainview.imagegallery.VerticalShadeTransformation
import com.eldevan.mountainview.imagegallery.VerticalShadingModifierFactory
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ListItemLodgingFavoritesBinding
import com.eldevan.mountainview.lodging.lodging.model.Lodging

class FavoritesListAdapter(
    context: Context,
    private val onItemDisplayed: ((Int, Lodging) -> Unit)? = null,
    )
    : DataBindingAdapter<WatchItem, DataBindingComponent>(DiffCallback()) {

    companion object {
        /**
         * Created lazily once and shared by every adapter instance, since it lives in the
         * companion object.
         */
        private val BITMAP_SHADING_MODIFIER_FACTORY by lazy {
            VerticalShadingModifierFactory()
        }
    }

    /**
     * Resolved once per adapter, without a theme, and reused on each lodging bind.
     */
    private val shadeColor = ResourcesCompat.getColor(context.resources, R.color.black_overlay_color, null)

    class DiffCallback() : DiffUtil.ItemCallback<WatchItem>() {
        override fun areItemsTheSame(oldItem: WatchItem, newItem: WatchItem): Boolean = getIdentifier(oldItem) == getIdentifier(newItem)
        override fun areContentsTheSame(oldItem: WatchItem, newItem: WatchItem): Boolean = oldItem == newItem

        private companion object {
            /**
             * The key is the variant's simple class name plus its distinguishing fields, e.g. a
             * lodging with id 42 gives "LodgingRow/42", so different variants never share a key.
             */
            fun getIdentifier(watchItem: WatchItem): String {
                return when (watchItem) {
                    is WatchItem.WatchingBanner -> "${WatchItem.WatchingBanner::class.java.simpleName}/${watchItem.banner}"
                    is WatchItem.Header -> "${WatchItem.Header::class.java.simpleName}/${watchItem.display}/${watchItem.dateRange}"
                    is WatchItem.LodgingRow -> "${WatchItem.LodgingRow::class.java.simpleName}/${watchItem.lodging.id}"
                }
            }
        }
    }

    /**
     * The layout resource id doubles as the view type, so each variant maps to exactly one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is WatchItem.WatchingBanner -> R.layout.item_favorites_banner
            is WatchItem.Header -> R.layout.item_favorites_header
            is WatchItem.LodgingRow -> R.layout.list_item_lodging_favorites
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<WatchItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        when (val item = getItem(position)) {
            is WatchItem.WatchingBanner -> {}
            is WatchItem.Header -> {}
            is WatchItem.LodgingRow -> {
                // This cast holds because LodgingRow positions use the list_item_lodging_favorites
                // view type above.
                with(holder.binding as ListItemLodgingFavoritesBinding) {
                    // 11 is the generated binding variable id for the gallery shading modifier
                    setVariable(11, BITMAP_SHADING_MODIFIER_FACTORY.createModifier(shadeColor, VerticalShadeTransformation.ShadingEdge.Bottom, 0.33f))
                    lodgingGallery.apply {
                        // Checking first skips setting the flag again on recycled views that
                        // already clip.
                        if (!clipToOutline) clipToOutline = true
                    }
                }
                // Fires on every bind, so a row scrolled back into view reports again.
                onItemDisplayed?.invoke(position, item.lodging)
            }
        }
    }
}
