/*
 * Describes one pager tab: its identity, title, page fragment and selection flags, plus a track
 * hook. The adapter reads view as the page, and track sends data keyed by tag.
 */
package app.ui.tab

import androidx.fragment.app.Fragment
import app.bootstrap2.EventDispatcher
import app.runtime.codec.bytes.ByteDecoder
import io.reactivex.rxjava3.core.Observable
import support.text.codec.strings.StringDecoder

abstract class TabItem {

    abstract val tag: String

    abstract val position: Int

    /**
     * The tab type of this object
     *
     * @return Type of this object
     */
    abstract val type: Int

    /**
     * The title of this object
     */
    var title: String = ""

    /**
     * TabPagerAdapter.getItem reads this and fails if it is null.
     */
    open var view: Fragment? = null

    open val fragment: Fragment? = null

    abstract val content: Observable<Fragment>

    open val isSelectable: Boolean
        get() = true

    open val isClickable: Boolean
        get() = true

    open fun track() {
        val id = tag
        // Builds the tracking data from tag, then adds tag again under a decoded key.
        val expData = ByteDecoder.dispatchForResult(byteArrayOf(), 141, id).apply {
            put(StringDecoder.decode(byteArrayOf(), 170), id)
        }
        ByteDecoder.dispatch(byteArrayOf(), 240, EventDispatcher, expData)
    }

}
