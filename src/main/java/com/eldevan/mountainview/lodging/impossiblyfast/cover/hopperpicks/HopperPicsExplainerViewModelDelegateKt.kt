package com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks
