/*
 * Two singleton objects name the bottom sheet pages: installments and CVV.
 */
package com.eldevan.payments.view.upc

sealed class BottomSheetPage {
    object Installments : BottomSheetPage()
    object CVV : BottomSheetPage()
}
