/*
 * Holds a single MediaItem in a read-only property, nothing more.
 */
package app.cache.task.cleanup

import app.gallery.model2.MediaItem

class ItemHolder(val value: MediaItem) {

}
