/*
 * Lists a tab bar's item ids, empty when bar or items are null.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.mountainview.launch.api.TabBar

internal fun TabBar?.idList(): List<String> = this?.items?.map { it.id } ?: listOf()
