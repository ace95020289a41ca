/*
 * Output that must be Parcelable, so an Android Bundle can hold it.
 */
package com.eldevan.mountainview.flow_redux

import android.os.Parcelable

interface State : Parcelable, Output
