package com.eldevan.mountainview.lodging.insurance.viewmodel
