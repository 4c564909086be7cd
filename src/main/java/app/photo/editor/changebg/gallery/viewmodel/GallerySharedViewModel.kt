package app.photo.editor.changebg.gallery.viewmodel

/** The page-wide picture model (thumbnailPath: the picture chosen in the gallery dialog) under the name the dialog imports. */
typealias GallerySharedViewModel = gallery.vm.GalleryViewModel2
