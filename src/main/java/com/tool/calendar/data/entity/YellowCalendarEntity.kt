/*
 * Holds one day's record as nine nullable strings and derives display values from three of them:
 * getYiList and getJiList split yi and ji into word lists, and getYinliDate keeps the part of
 * yinli that follows 年.
 */
package com.tool.calendar.data.entity

import java.io.Serializable
import vendor.serialization.annotations.ParamMarker.ParamValue

data class YellowCalendarEntity(
    @field:ParamValue("yi")
    private var yi: String? = null,

    @field:ParamValue("yinli")
    private var yinli: String? = null,

    @field:ParamValue("wuxing")
    private var wuxing: String? = null,

    @field:ParamValue("jishen")
    private var jishen: String? = null,

    @field:ParamValue("yangli")
    private var yangli: String? = null,

    @field:ParamValue("baiji")
    private var baiji: String? = null,

    @field:ParamValue("chongsha")
    private var chongsha: String? = null,

    @field:ParamValue("xiongshen")
    private var xiongshen: String? = null,

    @field:ParamValue("ji")
    private var ji: String? = null
) : BaseEntity(), Serializable {

    /**
     * 适宜事项
     */
    fun getYiList(): List<String> {
        val yiList = ArrayList<String>()
        if (!yi.isNullOrEmpty()) {
            // Splits on single spaces and drops the empty tokens that doubled, leading or trailing
            // spaces leave behind, e.g. " a  b" gives [a, b]; a null or empty yi returns an empty
            // list.
            yi!!.split(" ").forEach {
                if (it.isNotEmpty()) {
                    yiList.add(it)
                }
            }
            return yiList
        }
        return yiList
    }

    fun getYinli() = yinli

    /**
     * 农历中“年”之后的部分
     */
    fun getYinliDate(): String {
        var yinliDate = ""
        if (!yinli.isNullOrEmpty()) {
            // Takes the second piece of the split, so "A年B" gives "B" and "A年B年C" gives only "B";
            // a yinli without 年 has no index 1 and throws IndexOutOfBoundsException.
            yinliDate = yinli!!.split("年")[1]
        }
        return yinliDate
    }

    /**
     * 忌讳事项
     */
    fun getJiList(): List<String> {
        val jiList = ArrayList<String>()
        if (!ji.isNullOrEmpty()) {
            ji!!.split(" ").forEach {
                if (it.isNotEmpty()) {
                    jiList.add(it)
                }
            }
            return jiList
        }
        return jiList
    }

    /**
     * A non-null but empty yi or yinli still makes this true.
     */
    fun hasYiOrYinli() = yi != null || yinli != null
}
