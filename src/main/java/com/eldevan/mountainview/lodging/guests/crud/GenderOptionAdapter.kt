/*
 * SimpleAdapter subclass that passes every argument through unchanged; each data map supplies
 * values for the from keys, shown in the to view ids.
 */
package com.eldevan.mountainview.lodging.guests.crud

import android.content.Context
import android.widget.SimpleAdapter

class GenderOptionAdapter(
    context: Context,
    data: List<Map<String, *>>,
    resource: Int,
    from: Array<String>,
    to: IntArray
) : SimpleAdapter(context, data, resource, from, to)
