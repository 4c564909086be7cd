package core.NumberParser.picker.city.lib.model

/** Posted on the event bus when the device has been located: [location] is the located city's name. */
class LocationEvent(@JvmField val location: String?)
