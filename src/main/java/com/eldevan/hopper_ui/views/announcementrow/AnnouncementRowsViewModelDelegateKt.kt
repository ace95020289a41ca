package com.eldevan.hopper_ui.views.announcementrow
