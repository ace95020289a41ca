package com.eldevan.mountainview.lodging.manager.mutablefilter
