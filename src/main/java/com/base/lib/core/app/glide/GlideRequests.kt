package com.base.lib.core.app.glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.bumptech.glide.RequestManager

/**
 * The app's RequestManager (what Glide's annotation processor generates for an AppGlideModule):
 * its requests are [GlideRequest]s. Glide makes it through com.bumptech.glide.GeneratedAppGlideModuleImpl.
 */
class GlideRequests(glide: Glide, lifecycle: Lifecycle, treeNode: RequestManagerTreeNode, context: Context) :
    RequestManager(glide, lifecycle, treeNode, context) {

    override fun <ResourceType : Any?> `as`(resourceClass: Class<ResourceType>): GlideRequest<ResourceType> =
        GlideRequest(glide, this, resourceClass, context)

    override fun asDrawable(): GlideRequest<Drawable> = super.asDrawable() as GlideRequest<Drawable>

    override fun load(string: String?): GlideRequest<Drawable> = super.load(string) as GlideRequest<Drawable>
}
