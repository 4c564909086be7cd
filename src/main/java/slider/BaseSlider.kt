package slider

/** Base of PhrasePicker; its callers use no member of it. */
open class BaseSlider
