package oO0O0O00.o0oo0o0O

import androidx.lifecycle.ViewModel

/** The view-model base class under the name its callers use. */
abstract class o00000OO : ViewModel()
