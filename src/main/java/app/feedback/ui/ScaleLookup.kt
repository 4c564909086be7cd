package app.feedback.ui

interface ScaleLookup {
    fun getItems(): List<o0O0Oo0.OOo.o000oo0O>

    fun toIndex(value: Float): Int
    fun toPosition(value: Float): Int
}
