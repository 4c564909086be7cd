// Stands in for the ad SDK's slot description (an AdSlot and its builder: the unit, user id and media extra of a
// reward-video request); the SDK is not served by any registry.
package vendor.ad.slot

class AdSlot private constructor() {
    class Builder(val unitId: String) {
        var userId: String? = null
        var mediaExtra: String? = null
    }
}
