/*
 * Declares an empty singleton object with no members or state.
 */
package com.eldevan.air.selfserve.api.schedulechange

object ScheduleChangeUserActionResponseContents
