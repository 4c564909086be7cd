package com.base.lib.core.app.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/** A request of [GlideRequests] (what Glide's annotation processor generates). */
class GlideRequest<T>(glide: Glide, requestManager: RequestManager, transcodeClass: Class<T>, context: Context) :
    RequestBuilder<T>(glide, requestManager, transcodeClass, context)
