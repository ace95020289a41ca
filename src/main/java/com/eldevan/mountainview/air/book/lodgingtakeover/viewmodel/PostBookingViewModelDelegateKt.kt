package com.eldevan.mountainview.air.book.lodgingtakeover.viewmodel
