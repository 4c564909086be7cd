package app.widget.holder

import app.lib.kit.util.core.lazy.memoize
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
