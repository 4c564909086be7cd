/*
 * Loads key/value pairs from an XML document whose root element holds simple child elements, with
 * each child's tag name as the key and its text as the value. Subclasses give the root tag and the
 * stream, and Asset reads a file from the app's assets. Reading entries while the list is empty
 * runs load, which parses with parseEntries and then replaces entries and rebuilds index together.
 * getValue therefore finds keys only after entries has been read or load called. A failed load is
 * reported and leaves the list empty, so the next read tries again.
 */
package app.lookup

import android.content.Context
import app.common.base.util.di.holder.AppComponentHolder
import app.common.base.util.log.crash.report
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

abstract class XmlStore {

    var entries: List<Entry> = ArrayList()
        get() {
            if (field.isEmpty()) {
                try {
                    load()
                } catch (e: Exception) {
                    e.report(
                        oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(
                            byteArrayOf(),
                            212,
                            StringBuilder()
                                .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 136))
                                .append(rootTag)
                        )
                    )
                }
            }
            return field
        }
        private set
    /**
     * Maps each key to its entry; with duplicate keys the later entry wins here, while entries
     * keeps both.
     */
    val index = HashMap<String, Entry>(16)

    abstract val rootTag: String

    /**
     * Fetched from AppComponentHolder on every access rather than stored.
     */
    val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    @Throws(IOException::class, XmlPullParserException::class)
    fun load() {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setFeature(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 100), false)
        openStream().use { input ->
            InputStreamReader(
                input,
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 195)
            ).use { reader ->
                parser.setInput(reader)
                // Skips the prolog, whitespace and comments up to the root element, which
                // parseEntries requires as the current event.
                while (parser.next() != XmlPullParser.START_TAG) {
                }
                val parsed = parseEntries(parser)
                // The list and the map are assigned under this object's lock so that they are
                // rebuilt as one step.
                synchronized(this) {
                    entries = parsed
                    index.clear()
                    for (entry in parsed) {
                        index[entry.key] = entry
                    }
                }
            }
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun parseEntries(parser: XmlPullParser): List<Entry> {
        // Throws XmlPullParserException unless the parser is on the start tag of rootTag.
        parser.require(XmlPullParser.START_TAG, null, rootTag)
        val result = ArrayList<Entry>()
        var current: Entry? = null
        while (true) {
            val token = parser.next()
            // Only the closing root tag ends the loop; end tags of children fall through to the
            // when below.
            if (token == XmlPullParser.END_TAG && parser.name == rootTag) {
                break
            }
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    if (current != null) {
                        if (parser.eventType != XmlPullParser.START_TAG) {
                            throw IllegalStateException()
                        }
                        // skip the nested element together with its children
                        var depth = 1
                        // depth counts the open elements inside the skipped one, rising at each
                        // start tag and reaching 0 at the skipped element's own end tag.
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.END_TAG -> depth -= 1
                                XmlPullParser.START_TAG -> depth += 1
                            }
                        }
                    }
                    current = Entry(parser.name, "")
                }

                XmlPullParser.TEXT -> {
                    // Whitespace between children arrives while current is null and is dropped; a
                    // null text becomes empty, and a later text event overwrites an earlier one.
                    current?.value = parser.text ?: ""
                }

                XmlPullParser.END_TAG -> {
                    // For <root><a>1</a><b/></root> this yields Entry(a, 1) and then Entry(b, ""),
                    // since b gets no text event.
                    current?.also { result.add(it) }
                    current = null
                }
            }
        }
        return result
    }

    /**
     * Returns an empty string for any key that is not in index.
     */
    fun getValue(key: String): String = index[key]?.value ?: ""

    /**
     * The fields are var so that a text event can fill value after the entry is created at its
     * start tag.
     */
    data class Entry(var key: String, var value: String) {
        override fun toString(): String =
            oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(
                byteArrayOf(),
                77,
                StringBuilder()
                    .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 13))
                    .append(key)
                    .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 128))
                    .append(value)
            )
    }

    class Asset(val assetName: String, override val rootTag: String) : XmlStore() {
        @Throws(IOException::class)
        override fun openStream(): InputStream = context.assets.open(assetName)
    }

    companion object
}
