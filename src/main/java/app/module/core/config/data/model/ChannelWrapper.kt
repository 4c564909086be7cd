package app.module.core.config.data.model

/** A channel handed to the news SDK loader. */
class ChannelWrapper(@JvmField val config: ChannelConfig) {
    override fun toString(): String = "ChannelWrapper(type=${config.type}, sourceId=${config.sourceId})"
}
