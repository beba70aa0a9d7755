package com.cyvinix.iconpack

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/** The application: it holds Hilt's singleton component. */
@HiltAndroidApp(Application::class)
class IconPackApp : Hilt_IconPackApp()
