/*
 * Carries one luck reading as twelve nullable strings, each tagged with a ParamValue key, on top
 * of BaseEntity. Only color, number, all and date have getters, but every field still takes part
 * in the data-class equals, hashCode, toString and copy.
 */
package com.tool.calendar.data.entity

import java.io.Serializable
import vendor.serialization.annotations.ParamMarker.ParamValue

data class LuckEntity(
    @field:ParamValue("date")
    private var date: String? = null,

    @field:ParamValue("all")
    private var all: String? = null,

    @field:ParamValue("love")
    private var love: String? = null,

    @field:ParamValue("summary")
    private var summary: String? = null,

    @field:ParamValue("number")
    private var number: String? = null,

    @field:ParamValue("color")
    private var color: String? = null,

    @field:ParamValue("money")
    private var money: String? = null,

    @field:ParamValue("work")
    private var work: String? = null,

    @field:ParamValue("name")
    private var name: String? = null,

    @field:ParamValue("health")
    private var health: String? = null,

    @field:ParamValue("QFriend")
    private var QFriend: String? = null,

    @field:ParamValue("rangTime")
    private var rangTime: String? = null
) : BaseEntity(), Serializable {
    fun getColor() = color

    fun getNumber() = number

    fun getAll() = all

    fun getDate() = date

    /**
     * True for any non-null date, including an empty string, so it is not a blank check.
     */
    fun hasDate() = date != null
}
