package com.eldevan.mountainview.lodging.details

/**
 * File-private, so it is visible only inside this file; its value equals its name.
 */
private const val detailsProgressTag = "detailsProgressTag"
