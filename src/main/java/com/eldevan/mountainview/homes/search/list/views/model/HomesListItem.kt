/*
 * Defines the kinds of rows the homes search list can show, each carrying a string id that the
 * list can key rows by. Fixed rows take ids from the companion constants, a remote UI row takes
 * its entry point's identifier, a tile takes its data's id, and a tile placeholder takes whatever
 * id it is given. Each placeholder id is its loaded row's id with "_placeholder" appended, so the
 * two never share an id.
 */
package com.eldevan.mountainview.homes.search.list.views.model

import androidx.compose.runtime.Immutable
import com.google.android.gms.maps.model.LatLngBounds
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.ui.core.model.HomesListTileDataItem
import com.eldevan.mountainview.homes.ui.core.model.HomesMark
import com.eldevan.mountainview.homes.ui.core.model.PromotionBanner
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.banner.AnnouncementBanner
import com.eldevan.remote_ui.android.entrypoints.RemoteUIEntryPoint

@Immutable
sealed class HomesListItem(open val id: String) {

    /**
     * Resolves to "header_placeholder", the same string as HEADER_PLACEHOLDER.
     */
    object HeaderPlaceholder : HomesListItem(HEADER_ID + "_placeholder")

    data class Header(
        val title: TextState,
        val subTitle: TextState,
        val banners: List<AnnouncementBanner>?,
        val promotionBanners: List<PromotionBanner>?
    ) : HomesListItem(HEADER_ID)

    data class EmptyResults(val onExpandSearchAreaClicked: () -> Unit): HomesListItem(EMPTY_RESULTS_ID)

    data class PageLoadError(
        val retryCta: Cta
    ) : HomesListItem(PAGE_LOAD_ERROR_ID)

    /**
     * Resolves to "map_placeholder", matching MAP_PLACEHOLDER_ID.
     */
    object MapPlaceholder : HomesListItem(MAP_ID + "_placeholder")
    data class Map(
        val makers: List<HomesMark>,
        val bounds: LatLngBounds,
        val onMapClicked: () -> Unit
    ) : HomesListItem(MAP_ID)

    /**
     * The id ignores keyPrefix, so two rows built from the same entry point get the same id
     * whatever their prefixes.
     */
    data class RemoteUiEntryPoint(
        val keyPrefix: String,
        val entryPoint: RemoteUIEntryPoint
    ) : HomesListItem(entryPoint.entryPointIdentifier)


    data class Tile(val data: HomesListTileDataItem) : HomesListItem(data.id)
    /**
     * The caller supplies the id unchanged; no prefix is added here.
     */
    data class TilePlaceholder(override val id: String) : HomesListItem(id)

    companion object {
        const val PAGE_PLACEHOLDER_PREFIX = "page_"
        const val EMPTY_RESULTS_ID = "empty"
        const val PAGE_LOAD_ERROR_ID = "page_load_error"
        const val HEADER_ID = "header"
        const val MAP_ID = "map"
        const val MAP_PLACEHOLDER_ID = MAP_ID + "_placeholder"
        const val HEADER_PLACEHOLDER = HEADER_ID + "_placeholder"
    }
}
