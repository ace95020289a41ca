package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem
/**
 * Sets the error mode of the gallery adapter, submits the [listings] and then runs
 * [expandContractBottomSheet].
 *
 * @param adapter gallery adapter
 * @param isErrorMode listing detail error mode
 * @param listings list of lodgings detail cards
 * @param expandContractBottomSheet action run once the list is committed
 */
class LodgingGalleryUpdateRunnable(
    private val adapter: LodgingGalleryAdapter,
    private val isErrorMode: Boolean,
    private val listings: List<ListViewItem>,
    private val expandContractBottomSheet: () -> Unit
) : Runnable {
    override fun run() {
        // Error mode is set before the list is submitted. The bottom-sheet action runs only once
        // the list is committed.
        adapter.errorMode.set(isErrorMode)
        adapter.submitList(listings) {
            expandContractBottomSheet()
        }
    }
}
