package com.eldevan.mountainview.lodging.listredesigned.viewmodel
