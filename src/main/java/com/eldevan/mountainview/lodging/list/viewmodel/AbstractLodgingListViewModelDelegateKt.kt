package com.eldevan.mountainview.lodging.list.viewmodel
