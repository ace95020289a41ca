package com.eldevan.mountainview.air.book

/**
 * Maps a list to its size.
 */

class PostBookingModuleLambda2(val classId: Int) : (Any?) -> Any {
   override fun invoke(array: Any?): Any {

      // A null or non-list argument throws ClassCastException.
      val list = array as List<*>
      return list.size
   }
   }
