package com.dranebex.ui.ui.customviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusViewOfflineBannerBinding

/**
 * The banner row shown at the top of a list while the device is offline.
 */
class KusOfflineBannerItem

/**
 * Adapter row for a [KusOfflineBannerItem]; the banner has a fixed text, so there is nothing to bind.
 */
class KusOfflineBannerView :
    KusItemView<KusOfflineBannerItem, KusOfflineBannerView.ViewHolder>(KusOfflineBannerItem::class.java) {

    class ViewHolder(val binding: KusViewOfflineBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getFeedItemType(): Int = R.layout.kus_view_offline_banner

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(KusViewOfflineBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindViewHolder(model: KusOfflineBannerItem, viewHolder: ViewHolder) {}

    override fun areContentsTheSame(oldItem: KusOfflineBannerItem, newItem: KusOfflineBannerItem) = true

    override fun areItemsTheSame(oldItem: KusOfflineBannerItem, newItem: KusOfflineBannerItem) = true
}
