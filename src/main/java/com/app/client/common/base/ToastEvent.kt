package com.app.client.common.base

/** A message that a view model asks its page to show as a toast. */
class ToastEvent(val message: String)
