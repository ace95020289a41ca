package com.dranebex.ui

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

// target is the Dranebex instance for task callbacks and the click handler for map clicks
private class DranebexListenerAdapter(private val target: Any) : GoogleMap.OnMapClickListener, OnCompleteListener<Any> {
  /**
   * Unchecked casts: a target of the wrong type throws ClassCastException only when that callback
   * actually fires.
   */
  override fun onComplete(task: Task<Any>) = Dranebex.onTaskComplete(target as Dranebex, task)
  override fun onMapClick(lng: LatLng) = (target as () -> Unit).invoke()
}
