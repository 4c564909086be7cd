/*
 * Models an ad flow as a source, a style, optional sense parameters and an ordered list of path
 * strings, each split into a path name and an ad name. A lazy parser fills transient lookup state
 * on first use: a name-to-entry map, the ordered name list for step lookups, and a cached flow
 * key. Every public query calls that parser first, and equality and hashing compare only the flow
 * key.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable
import common.params.ParamMaps
import stringguard.runtime.codec.core.impl.ByteStringDecoder
import stringguard.runtime.codec.core.impl.DecryptHelper

/**
 * 记录广告流程
 * @param from 广告来源
 * @param style 广告样式
 * @param paths 流程路径
 */
class FlowPath(
    val from: String, val style: String, val paths: List<String>, val senseParams: String = ""
) : Serializable {
    /**
     * Keyed by path name; when names repeat, the later entry wins.
     */
    @Transient
    private var pathHash: Map<String, PathEntry> = emptyMap()

    @Transient
    private var pathNames: MutableList<String> = mutableListOf()

    @Transient
    private var flowKeyCache = ""

    // Deserialization skips the initializers above; a restored path is made afresh so that they hold.
    private fun readResolve(): Any = FlowPath(from, style, paths, senseParams)

    private fun parser() {
        // While paths is empty the map stays empty, so this check passes again on every call.
        if (paths.isNotEmpty() && pathHash.isNullOrEmpty()) {
            val map = hashMapOf<String, PathEntry>()
            // Cleared so that a rerun does not append the names twice.
            pathNames.clear()

            paths.forEach {
                val pathEntry =
                    if (it.isNotEmpty()) {
                        it.split(ByteStringDecoder.decode(byteArrayOf(), 163)).run {
                            when {
                                isEmpty() -> PathEntry("", "")
                                size == 1 -> PathEntry(this[0], "")
                                // Only the first two segments are used; any further ones are
                                // dropped.
                                size > 1 -> PathEntry(this[0], this[1])
                                else -> PathEntry("", "")
                            }
                        }
                    } else PathEntry("", "")
                map[pathEntry.pathName] = pathEntry
                // Every path, including duplicates and empty strings, keeps its position here, so
                // step numbers follow the paths list.
                pathNames.add(pathEntry.pathName)
            }
            pathHash = map;
        }

        if (flowKeyCache.isNullOrEmpty()) {
            // Trimming makes whitespace-only sense params count the same as none.
            val param = senseParams.trim()
                .ifEmpty { null } ?: ""
            flowKeyCache = paths.joinToString(ByteStringDecoder.decode(byteArrayOf(), 117)) { it.toString() }
            // The from, style and param segment comes first, followed by the joined paths.
            flowKeyCache = listOf(from, style, param)
                .joinToString(ByteStringDecoder.decode(byteArrayOf(), 102)) { it.toString() } + "/" + flowKeyCache
        }
    }

    fun containsPath(pathName: String): Boolean {
        parser()
        // Empty names are rejected even though empty path strings are stored under an empty key.
        if (pathName.isEmpty()) return false
        return pathHash.containsKey(pathName)
    }

    fun containsStep(stepIndex: Int): Boolean {
        return containsPath(getStepPath(stepIndex))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FlowPath

        parser()
        other.parser()
        // Instances with the same from, style, trimmed params and paths are equal.
        return flowKeyCache == other.flowKeyCache
    }

    /**
     * 由 from、style、senseParams 与 paths 拼成的流程键, 两段之间以 "/" 分隔
     */
    fun getFlowKey(): String {
        parser()
        return flowKeyCache
    }

    /**
     * Wraps the flow key in a single-entry parameter map.
     */
    fun getParam(): Map<String, String> {
        return ParamMaps.toParamMap(ByteStringDecoder.decode(byteArrayOf(), 59) to getFlowKey())
    }

    // paths 广告总流程, 所以广告只需要路径名就可以区分
    fun getPathAdName(pathName: String): String {
        parser()
        if (pathName.isEmpty()) return ""
        return pathHash[pathName]?.adName ?: ""
    }

    fun getStepAdName(stepIndex: Int): String {
        return getPathAdName(getStepPath(stepIndex))
    }

    fun getStepPath(stepIndex: Int): String {
        parser()
        // Steps are 1-based: step 1 maps to pathNames[0], while 0, negative numbers or numbers
        // past the count give an empty string.
        val index = stepIndex - 1
        return if (index >= 0 && index < pathNames.size) pathNames[index] else ""
    }

    override fun hashCode(): Int {
        parser()
        // Derived from the same key as equals, so equal instances hash alike.
        return flowKeyCache.hashCode() * 31
    }

    class PathEntry(val pathName: String, val adName: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as PathEntry
            return pathName == other.pathName && adName == other.adName
        }

        override fun hashCode(): Int {
            var result = pathName.hashCode()
            result = result * 31 + adName.hashCode()
            return result
        }

        override fun toString(): String {
            // Renders both names between fixed decoded text fragments.
            return ByteStringDecoder.decode(byteArrayOf(), 7) + pathName +
                    DecryptHelper.decode(byteArrayOf(), 193) + adName +
                    ByteStringDecoder.decode(byteArrayOf(), 8)
        }
    }
}
