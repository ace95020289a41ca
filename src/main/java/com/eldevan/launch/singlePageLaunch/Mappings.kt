package com.eldevan.launch.singlePageLaunch

import com.eldevan.launch.singlePageLaunch.tabBar.TabBar

/**
 * A null TabBar or null items both give an empty list, never null.
 */
internal fun TabBar?.idList(): List<String> = this?.items?.map { it.id } ?: listOf()
