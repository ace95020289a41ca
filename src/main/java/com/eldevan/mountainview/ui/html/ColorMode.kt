package com.eldevan.mountainview.ui.html

/**
 * How a hex color in HTML text is read: ArgbAndroid as Android's #AARRGGBB, RgbaRemoteui as
 * #RRGGBBAA, the order remote UI content uses.
 */
enum class ColorMode { ArgbAndroid, RgbaRemoteui }
