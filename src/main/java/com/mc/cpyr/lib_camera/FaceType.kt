package com.mc.cpyr.lib_camera

/**
 * The face effects of the magic camera, in the order of its tabs (FaceTypeSelectHandler: 0..3).
 * [value] is the name a page shows and is asked for by.
 */
enum class FaceType {
    AGE_CHANGE,
    BACK_CHILDHOOD,
    CARTOON,
    SWAP_GENDER;

    val value: String get() = name
}
