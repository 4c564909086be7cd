/*
 * Helpers for ad parameters and config. handleState reacts to a Direction by closing, advancing
 * the status or destroying, parseConfigType maps a type string to a ConfigType, and matchesEntry
 * asks the shared ConfigRepository whether its loaded config has an attribute.
 */
package app.config.helper

import ad.core.AdParam
import app.logging.LogRouter
import app.mediation.loader.ConfigRepository
import app.state.entry.Attribute
import app.state.entry.ConfigType
import ads.banner.view.Direction
import app.util.text.codec.impl.ByteStrings
import strings.runtime.codec.bytes.StringDecoder

// Decoded once when the file's class is initialised; the value itself is not used.
private val ignored: String = StringDecoder.decode(byteArrayOf(), 18)

/**
 * Logs the direction, then acts on its ordinal; any ordinal other than 3, 5 or 8 only logs.
 */
fun AdParam.handleState(direction: Direction) {
    LogRouter.debug(
        ByteStrings.decode(byteArrayOf(), 87),
        ByteStrings.decode(byteArrayOf(), 46) + direction
    )
    // Directions are matched by their position in the enum.
    when (direction.ordinal) {
        3 -> {
            close()
        }
        5 -> {
            // Only status 3 or 5 moves to 6, so a repeated call with the same direction leaves
            // status 6 unchanged.
            if (statusCode == 3 || statusCode == 5) {
                applyStatus(6)
            }
        }
        8 -> {
            destory()
        }
    }
}

fun parseConfigType(type: String?): ConfigType {
    // Lowercasing makes the match case-insensitive; branches are tried top to bottom, the first
    // equal decoded string wins, and no match gives CONFIG_TYPE_DEFAULT.
    val lowerType = type?.lowercase()
    return when (lowerType) {
        StringDecoder.decode(byteArrayOf(), 192) -> ConfigType.CONFIG_TYPE_1
        StringDecoder.decode(byteArrayOf(), 206) -> ConfigType.CONFIG_TYPE_2
        ByteStrings.decode(byteArrayOf(), 180) -> ConfigType.CONFIG_TYPE_3
        ByteStrings.decode(byteArrayOf(), 175) -> ConfigType.CONFIG_TYPE_4
        StringDecoder.decode(byteArrayOf(), 31) -> ConfigType.CONFIG_TYPE_5
        ByteStrings.decode(byteArrayOf(), 165) -> ConfigType.CONFIG_TYPE_6
        StringDecoder.decode(byteArrayOf(), 134) -> ConfigType.CONFIG_TYPE_7
        ByteStrings.decode(byteArrayOf(), 183) -> ConfigType.CONFIG_TYPE_8
        ByteStrings.decode(byteArrayOf(), 148) -> ConfigType.CONFIG_TYPE_9
        StringDecoder.decode(byteArrayOf(), 164) -> ConfigType.CONFIG_TYPE_10
        ByteStrings.decode(byteArrayOf(), 116) -> ConfigType.CONFIG_TYPE_11
        ByteStrings.decode(byteArrayOf(), 255) -> ConfigType.CONFIG_TYPE_12
        StringDecoder.decode(byteArrayOf(), 109) -> ConfigType.CONFIG_TYPE_13
        else -> ConfigType.CONFIG_TYPE_DEFAULT
    }
}

fun matchesEntry(attribute: Attribute): Boolean {
    // Gives false while the repository holds no config.
    return ConfigRepository.getInstance().config?.hasType(attribute) ?: false
}
