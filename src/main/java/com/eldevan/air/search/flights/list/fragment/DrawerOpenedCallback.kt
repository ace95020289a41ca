/*
 * Wraps a drawer and its position indices as a no-argument callback that reports the drawer
 * opening.
 */
package com.eldevan.air.search.flights.list.fragment

internal class DrawerOpenedCallback(
    private val drawer: Drawer,
    private val drawerIndex: Int,
    private val sliceIndex: Int,
    private val sliceIndexOffset: Int
) : () -> Unit {

    override fun invoke() {
        // When the drawer has no onDrawerOpened listener, the safe call makes this do nothing.
        drawer.onDrawerOpened?.invoke(drawerIndex, sliceIndex, sliceIndexOffset)
    }
}
