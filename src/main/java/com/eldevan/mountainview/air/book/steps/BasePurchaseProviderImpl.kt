/*
 * Base class for purchase providers that adds nothing to PurchaseProvider.
 */
package com.eldevan.mountainview.air.book.steps

abstract class BasePurchaseProviderImpl : PurchaseProvider
