package com.eldevan.mountainview.lodging.list

/**
 * This is a fraction of the parent: 0.9 means 90%.
 */
private const val PARENT_PERCENTAGE_OFFSET = 0.9
