/*
 * Holds a lazily created shared instance with an enabled flag, initially true, and an observable
 * loaded flag, initially false.
 */
package app.activity.tracker

import core.observable.ObservableValue

class SettingsHolder {

	companion object {
		val instance by lazy { SettingsHolder() }

		init {
			oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 137)
		}
	}

	var enabled = true

	@JvmField
	val loaded = ObservableValue(false)
}
