/*
 * Empty view model whose companion initializer runs one call when the class loads.
 */
package app.guide.page

import app.ui.base3.BaseViewModel
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class GuideBase : BaseViewModel() {
  companion object {
    init {
      o0O0OoOo.oOO0oo0O(byteArrayOf(), 129)
    }
  }
}
