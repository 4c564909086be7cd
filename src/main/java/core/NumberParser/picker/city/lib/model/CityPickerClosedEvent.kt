package core.NumberParser.picker.city.lib.model

/** Posted on the event bus when the city picker closes. */
class CityPickerClosedEvent
