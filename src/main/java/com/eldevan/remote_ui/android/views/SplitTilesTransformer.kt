package com.eldevan.remote_ui.android.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.eldevan.androidktx.PositionInformation
import com.eldevan.remote_ui.databinding.ItemRemoteuiToolbarSplitTilesItemBinding
import com.eldevan.remote_ui.models.components.Screen

/**
 * Builds and refreshes the tile views of a split-tiles navigation bar. Each tile shows its content
 * text and performs its action on tap; Expanded tiles share the row width equally, Wrapped tiles
 * take only the width of their text.
 */
internal class SplitTilesTransformer(
    private val inflater: LayoutInflater,
    private val container: LinearLayout,
    private val dataBindingComponent: DataBindingComponent,
    private val bindings: RemoteUiBindings,
) {

    fun createView(tile: Screen.Navigation.Content.SplitTiles.TileComponent): View =
        ItemRemoteuiToolbarSplitTilesItemBinding.inflate(inflater, container, false, dataBindingComponent).root

    @Suppress("UNUSED_PARAMETER")
    fun updateView(tile: Screen.Navigation.Content.SplitTiles.TileComponent, view: View, position: PositionInformation) {
        DataBindingUtil.getBinding<ItemRemoteuiToolbarSplitTilesItemBinding>(view)?.contentText?.text = tile.content
        bindings.onClick(view, tile.action)
        view.updateLayoutParams<LinearLayout.LayoutParams> {
            when (tile.tileType) {
                Screen.Navigation.Content.SplitTiles.TileComponent.TileType.Expanded -> {
                    width = 0
                    weight = 1f
                }
                Screen.Navigation.Content.SplitTiles.TileComponent.TileType.Wrapped -> {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    weight = 0f
                }
            }
        }
    }
}
