/*
 * Declares how callers open help: the home screen or a fixed article.
 */
package com.eldevan.help

interface HelpCenter {
    fun displayHome(fromBooking: Boolean)
    fun displayArticle(article: Article)

    enum class Article {
        PendingBooking,
        ErrorWhileCheckingOut
    }
}
