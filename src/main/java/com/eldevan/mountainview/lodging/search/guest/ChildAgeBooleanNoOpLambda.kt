package com.eldevan.mountainview.lodging.search.guest

// No-op handler for open-state change requests of a child age row.
@JvmField
val childAgeRowOpenChangeRequest: (Boolean) -> Unit = {}
