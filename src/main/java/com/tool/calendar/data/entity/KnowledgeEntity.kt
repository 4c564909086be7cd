/*
 * Holds an optional list of tip strings, which may themselves be null, and exposes it read-only
 * through getTips.
 */
package com.tool.calendar.data.entity

import java.io.Serializable
import vendor.serialization.annotations.ParamMarker.ParamValue

data class KnowledgeEntity(
        @field:ParamValue("tips")
        private var tips: List<String?>? = null
) : BaseEntity(), Serializable {
    fun getTips() = tips
}
