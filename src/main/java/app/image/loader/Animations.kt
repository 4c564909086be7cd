package app.image.loader

/** Glide (image loading: with/get and its request retriever) under the name its callers import. */
typealias Animations = com.bumptech.glide.Glide
