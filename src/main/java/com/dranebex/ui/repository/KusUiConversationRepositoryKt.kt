/*
 * Declares a private page size of 100 under a fixed JVM class name.
 */
@file:JvmName("KusUiConversationRepositoryKt")

package com.dranebex.ui.repository

private const val PAGE_SIZE = 100
