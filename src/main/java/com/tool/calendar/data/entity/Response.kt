/*
 * Wraps a result as a status code, a message and an optional typed payload; callers check
 * isSuccess and hasData before reading getData.
 */
package com.tool.calendar.data.entity

import java.io.Serializable
import vendor.serialization.annotations.ParamMarker.ParamValue

data class Response<T>(
        @field:ParamValue("code")
        private var code: Int = 0,

        @field:ParamValue("message")
        private var message: String? = null,

        @field:ParamValue("data")
        private var data: T? = null
) : Serializable {

    fun getData() = data

    /**
     * Only code 200 counts as success; the default of 0 means a Response built without a code
     * reports failure.
     */
    fun isSuccess() = code == 200

    fun hasData() = data != null

    /**
     * The check is against Response<*>, so two instances declared with different type arguments
     * still match when code, message and data are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is Response<*> && code == other.code && message == other.message && data == other.data
        }
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Response(code=$code, message=$message, data=$data)"
    }

}
