/*
 * Value holder that ties a name and an anchor View to two lists of related views. Equality and the
 * hash cover all four fields, so two bundles match only when their names, anchors and both lists
 * are equal.
 */
package app.share.model

import android.view.View
import app.runtime.strings.text.codec.StringDecoder
import data.model.strings.codec.ByteStrings

class ViewBundle constructor(
        @JvmField val name: String,
        @JvmField val anchor: View,
        @JvmField val primaryViews: List<View>,
        @JvmField val secondaryViews: List<View>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewBundle) return false
        if (name != other.name) return false
        if (anchor != other.anchor) return false
        // List equality goes element by element in order, so the same views in a different order
        // make two bundles unequal.
        if (primaryViews != other.primaryViews) return false
        if (secondaryViews != other.secondaryViews) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Each field's hash is folded in with multiplier 31 in declaration order, so equal bundles
        // always give equal hashes.
        result = 31 * result + anchor.hashCode()
        result = 31 * result + primaryViews.hashCode()
        result = 31 * result + secondaryViews.hashCode()
        return result
    }

    override fun toString(): String {
        return ByteStrings.decode(byteArrayOf(), 45) + name +
                ByteStrings.decode(byteArrayOf(), 229) + anchor +
                StringDecoder.decode(byteArrayOf(), 73) + primaryViews +
                StringDecoder.decode(byteArrayOf(), 62) + secondaryViews + ")"
    }
}
