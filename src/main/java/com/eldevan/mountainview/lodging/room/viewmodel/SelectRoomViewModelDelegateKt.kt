package com.eldevan.mountainview.lodging.room.viewmodel
