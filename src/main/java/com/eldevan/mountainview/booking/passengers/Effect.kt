/*
 * One-off events from the frequent flyer form, carrying the program name, membership number or
 * edit mode. Cancel actions carry no data, so they are single objects.
 */
package com.eldevan.mountainview.booking.passengers

sealed class Effect {
    data class ProgramListSpinnerClicked(val editMode: Boolean) : Effect()
    data class DeleteConfirmationClicked(val programName: String?) : Effect()
    data class FrequentFlyerProgramSelected(val programName: String) : Effect()
    object DeleteCancelClicked : Effect()
    data class SaveClicked(val programName: String?, val membershipNumber: String?) : Effect()
    object CancelClicked : Effect()
}
