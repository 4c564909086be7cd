/*
 * Loading this object runs one StringLookup decode and discards the result.
 */
package app.util.ui

import app.support.strings.codec.lookup.StringLookup

object AppConstants {
  init {
    StringLookup.decode(byteArrayOf(), 173)
  }
}
