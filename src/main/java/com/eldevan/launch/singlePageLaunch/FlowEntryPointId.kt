package com.eldevan.launch.singlePageLaunch

/**
 * The remote UI entry points the home screen asks the flow coordinator for; [value] is the key
 * under which each one's components come back.
 */
enum class FlowEntryPointId(val value: String) {
    Header("header"),
    TopBanners("topBanners"),
}
