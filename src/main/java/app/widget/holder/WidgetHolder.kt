/*
 * Keeps a lazily created WidgetHolder instance; the companion's init runs a string lookup and
 * discards its result.
 */
package app.widget.holder

import com.common.ktx.util.delegate.ext.lazyValue as memoize
import app.shared.strings.lookup.table.StringLookup

class WidgetHolder {
  companion object {
    val lazyInstance = memoize { WidgetHolder() }

    init {
      // Result is not used.
      StringLookup.lookup(byteArrayOf(), 189)
    }
  }
}
