package com.eldevan.mountainview.lodging.list.hybridmap.viewmodel
