package support.fragment.transaction

typealias FragmentSwitcher = oO0O0O00.oOOOO0oo.oO0Oo0Oo.o0O0OoOo
