package com.eldevan.mountainview.lodging.listmap.viewmodel
