package core.NumberParser.picker.city.lib.location

import core.NumberParser.picker.city.lib.model.City

/** The city where the device was last located (none until a location comes in). */
object LocationHolder {
    @JvmField
    var city: City? = null
}
