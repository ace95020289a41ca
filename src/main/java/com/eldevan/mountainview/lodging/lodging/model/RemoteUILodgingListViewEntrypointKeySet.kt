/*
 * Ties ten list entry point IDs to list indexes 0 through 9, with a matching ID and index in each
 * constant.
 */
package com.eldevan.mountainview.lodging.lodging.model

enum class RemoteUILodgingListViewEntrypointKeySet constructor(val entrypointID: String, val indexInList: Int) {
    /**
     * indexInList is stored, not taken from ordinal, so reordering constants leaves it unchanged:
     * LODGING_POSITION_3 keeps 3.
     */
    LODGING_POSITION_0("lodgingPosition0", 0),
    LODGING_POSITION_1("lodgingPosition1", 1),
    LODGING_POSITION_2("lodgingPosition2", 2),
    LODGING_POSITION_3("lodgingPosition3", 3),
    LODGING_POSITION_4("lodgingPosition4", 4),
    LODGING_POSITION_5("lodgingPosition5", 5),
    LODGING_POSITION_6("lodgingPosition6", 6),
    LODGING_POSITION_7("lodgingPosition7", 7),
    LODGING_POSITION_8("lodgingPosition8", 8),
    LODGING_POSITION_9("lodgingPosition9", 9),
}
