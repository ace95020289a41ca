package com.eldevan.mountainview.impossiblyfast.pagination

/**
 * Defines an accumulated data structure while paginating data.
 */
interface PagedData <ITEM_TYPE : Any>
