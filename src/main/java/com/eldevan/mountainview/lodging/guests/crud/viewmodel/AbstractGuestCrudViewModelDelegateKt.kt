package com.eldevan.mountainview.lodging.guests.crud.viewmodel
