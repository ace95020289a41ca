/*
 * Maps the API RemoteImage to the manager-layer RemoteImage, copying url, width and height
 * unchanged.
 */
@file:JvmName("RemoteImageKt")

package com.eldevan.hopper_ui.api.level1

import com.eldevan.hopper_ui.model.level1.RemoteImage as ManageredRemoteImage

fun RemoteImage.toManagerModel(): ManageredRemoteImage =
    ManageredRemoteImage(url, width, height)
