/*
 * Named group of images; FolderAdapter shows its name, count and first image.
 */
package app.gallery.model

data class Folder constructor(
    val name: String,
    val images: MutableList<Image>
)
