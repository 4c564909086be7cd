package core.NumberParser.picker.city.lib.model

import java.io.Serializable

/** A city of the picker: its name and pinyin (the list is sorted and indexed by the pinyin's first letter). */
class City(val name: String, val pinyin: String) : Serializable {

    /** The list's index letter: the pinyin's first letter, upper case. */
    val indexLetter: String
        get() = pinyin.take(1).uppercase()

    override fun equals(other: Any?): Boolean = other is City && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}
