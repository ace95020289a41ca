/*
 * Opens help-center pages through the injected BrowserNavigator in a frameless web view: each
 * Article maps to its own fixed URL, and the home call opens the site root.
 */
package com.eldevan.mountainview.help

import com.eldevan.browser.BrowserNavigator
import com.eldevan.help.HelpCenter

class HelpCenterImpl(private val browserNavigator: BrowserNavigator) : com.eldevan.help.HelpCenter {

    override fun displayArticle(article: HelpCenter.Article) {
        // The when is used as a value and has no else branch, so a new Article constant will not
        // compile until it is given a URL here.
        val url = when (article) {
            HelpCenter.Article.PendingBooking -> "https://help.example/why-is-my-booking-pending-HJKKIFdKD"
            HelpCenter.Article.ErrorWhileCheckingOut -> "https://help.example/i-got-an-error-while-booking-in-the-app!-B1dYIYOtv"
        }

        browserNavigator.openLinkInFramelessWebView(url)
    }

    override fun displayHome(fromBooking: Boolean) {
        browserNavigator.openLinkInFramelessWebView("https://help.example")
    }
}
