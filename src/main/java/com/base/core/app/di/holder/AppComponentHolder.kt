package com.base.core.app.di.holder

typealias AppComponentHolder = app.ui.di.AppComponentHolder
