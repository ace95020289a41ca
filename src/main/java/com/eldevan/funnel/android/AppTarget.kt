package com.eldevan.funnel.android

/**
 * A target the app can open. FunnelTarget and the unknown member in mountainview.models.moscow
 * implement it.
 */
interface AppTarget
