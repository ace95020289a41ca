/*
 * Purchase loader contract: Unit parameters, PurchaseResult results, Throwable errors, and no
 * domain effects.
 */
package com.eldevan.air.protection.offers.usermerchandise.purchase.loader

import com.eldevan.common.loader.LoaderViewModel

interface PurchaseLoaderViewModel : LoaderViewModel<Unit, PurchaseResult, Throwable, Nothing>
