package com.frame.mvvm.base

import android.app.Application

/** Stand-in for the maker's mvvm library's app holder; the Application sets [app] first thing. */
object Ktx {
    lateinit var app: Application
}
