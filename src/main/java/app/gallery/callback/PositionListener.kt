/*
 * A callback that receives a selected position as an int.
 */
package app.gallery.callback

interface PositionListener {

    fun onPositionSelected(position: Int)
}
