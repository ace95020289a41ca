package com.eldevan.mountainview.lodging.impossiblyfast.list

/**
 * Identity of a list entry for DiffUtil: the class, plus the lodging id or the entry point's flow and
 * key. Prices and watch state change the content but never the identity.
 */
val ListViewItem.identifier: String
    get() = when (this) {
        is ListViewItem.Lodging -> "${this.javaClass.simpleName}/${this.id}"
        is ListViewItem.RemoteUIEntryPoint -> "${this.javaClass.simpleName}/${this.flow.identifier}" +
                "/${this.entryPoint.entrypointID}"
        else -> this.javaClass.simpleName
    }

/**
 * Includes price texts, watch state and cashback, so the result changes whenever any of those
 * change, even when the identifier stays the same.
 */
val ListViewItem.content: String
    get() = when (this) {
        is ListViewItem.FetchMoreError -> "${this.javaClass.simpleName}/${this.title}/${this.message}"
        is ListViewItem.Lodging -> "${this.javaClass.simpleName}/${this.id}/${this.name}" +
                "/${this.strikethroughPrice}" +
                "/${this.hopperPrice}" +
                "/${this.overallHopperPrice}" +
                "/${this.watchButtonViewModel.watchState}" +
                "/${this.cashbackViewItem}"
        is ListViewItem.RemoteUIEntryPoint -> "${this.javaClass.simpleName}/${this.flow.contentId}"
        else -> this.javaClass.simpleName
    }
