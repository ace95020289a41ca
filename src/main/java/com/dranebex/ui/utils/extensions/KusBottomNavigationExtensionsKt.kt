package com.dranebex.ui.utils.extensions

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives every tab its own NavHostFragment, built from the graph ids of [navGraphIds] with the
 * arguments mapped to each, so each tab keeps its own back stack. A tab's menu item id is the id of
 * its graph. Only the selected tab's host is attached; the returned LiveData holds its
 * NavController and changes when another tab is selected. A deep link in [intent] selects the
 * tab whose graph handles it.
 */
internal fun BottomNavigationView.setupWithNavController(
    navGraphIds: Map<Int, Bundle?>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    // Keyed by graph id, which is also the menu item id of the tab.
    val hosts = linkedMapOf<Int, NavHostFragment>()

    navGraphIds.entries.forEachIndexed { index, (navGraphId, args) ->
        val tag = "kusBottomNavigation#$index"
        // A host restored by the FragmentManager is reused, keeping its back stack.
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(navGraphId, args).also {
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        hosts[host.navController.graph.id] = host
    }

    fun select(graphId: Int): Boolean {
        val selected = hosts[graphId] ?: return false
        fragmentManager.beginTransaction().apply {
            hosts.values.filter { it != selected }.forEach { detach(it) }
            attach(selected)
            setPrimaryNavigationFragment(selected)
        }.commitNow()
        selectedNavController.value = selected.navController
        return true
    }

    setOnItemSelectedListener { item -> select(item.itemId) }
    // Reselecting a tab goes back to the start of its graph.
    setOnItemReselectedListener { item ->
        hosts[item.itemId]?.navController?.let { controller ->
            controller.popBackStack(controller.graph.startDestinationId, false)
        }
    }

    select(if (hosts.containsKey(selectedItemId)) selectedItemId else hosts.keys.firstOrNull() ?: 0)

    hosts.forEach { (graphId, host) ->
        if (host.navController.handleDeepLink(intent) && selectedItemId != graphId) {
            selectedItemId = graphId
        }
    }
    return selectedNavController
}
