package app.cleanup.holder.view

/** The media clean page's binding (layout cleanup_fragment_media_clean) under the name its observer casts to. */
typealias CleanupHolder = com.cleaner.cleanup.databinding.CleanMediaBinding
