package com.eldevan.mountainview.lodging.impossiblyfast.list.map
