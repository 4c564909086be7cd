/*
 * Callbacks the preview list uses for page selection, toggling and dismissal.
 */
package app.wallpaper.preview.info

interface PreviewCallback {

    fun onPageSelected(index: Int, isLast: Boolean)

    /**
     * @param index recyclerview中第几个
     */
    fun onPreviewToggled(shouldUpdate: Boolean, index: Int)

    fun onPreviewDismissed()
}
