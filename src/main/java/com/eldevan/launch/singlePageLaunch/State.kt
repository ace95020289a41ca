package com.eldevan.launch.singlePageLaunch

import com.eldevan.launch.singlePageLaunch.components.ViewPagerItem

data class State(val header: Header, val mainContent: Content, val bottomNavigationBarBehavior: BottomNavigationBarBehavior) {
    sealed class Content {
        object Loading: Content()
        /**
         * Data class equality compares these lambdas by reference, so each new callback makes an
         * unequal state.
         */
        data class Offline(val onRetry: () -> Unit): Content()
        data class Error(val onRetry: () -> Unit): Content()
        data class Ready(val items: ArrayList<ViewPagerItem>): Content()
    }
}
