/*
 * Turns a selected PhotoItem into the ordered list of CacheEntry rows for the result presets. The
 * branch is chosen by the ordinal of the item's type, so each of the four handled positions gets
 * its own fixed drawables and numeric values. A null item or any other ordinal gives an empty
 * list. Every branch first adds an entry for the item's own photo, then one entry per preset
 * drawable. Drawables are decoded from app resources reached through EnvEngine, which must be set
 * up before the builder runs.
 */
package app.fenriza.result.presets

import android.content.res.Resources
import android.graphics.BitmapFactory
import app.base.core.env.setup.engine.EnvEngine
import app.feature.magic.camera.R
import image.cache.request.CacheEntry
import app.bgchange.model.PhotoItem
import app.protect.strings.codec.lookup.StringLookup
import guard.text.cipher.runtime.StringCipher

/**
 * Holds no cached bitmaps, so every call to buildResultItems decodes fresh copies of each
 * drawable.
 */
object ResultListBuilder {
    /**
     * This is a computed getter, not a stored value: each read goes through
     * EnvEngine.baseAppComponent.context again, and nothing is captured when the object is first
     * loaded.
     */
    private val resources: Resources
        get() = EnvEngine.baseAppComponent.context.resources

    /**
     * Returns a new list on each call. Entries keep the order of the add calls, so a non-empty
     * result always has the original photo at index 0.
     */
    fun buildResultItems(photoItem: PhotoItem?): List<CacheEntry> {
        val resultList: MutableList<CacheEntry> = mutableListOf()
        // A null item returns the empty list instead of throwing.
        if (photoItem == null) return resultList
        // Branches depend on the declaration order of the type's constants, not their names, so
        // reordering those constants would swap preset sets. Ordinals outside 0 to 3 match no
        // branch.
        when (photoItem.type.ordinal) {
            // older age presets
            0 -> {
                // The item's thumbnail is preferred. The default background drawable is decoded
                // only when the thumbnail is null.
                val originBitMap = photoItem.thumbnail
                    ?: BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_iv_nor_bg
                    )
                // The original-photo entry passes both booleans as false and attaches a Payload
                // holding the same bitmap, which no preset entry does. Its numeric value in this
                // branch is 0.
                resultList.add(
                    CacheEntry(
                        originBitMap,
                        StringCipher.decode(byteArrayOf(), 4),
                        0L,
                        false,
                        false,
                        CacheEntry.Payload(true, originBitMap)
                    )
                )
                val age80 = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.magic_camera_result_age_80
                )
                // Only the first preset passes a fourth argument of true, and the later ones rely
                // on CacheEntry's defaults. The older presets then run downward: 80, 70, 60, 50.
                resultList.add(
                    CacheEntry(
                        age80,
                        StringCipher.decode(byteArrayOf(), 34),
                        80L,
                        true
                    )
                )

                val age70 = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.magic_camera_result_age_70
                )
                resultList.add(
                    CacheEntry(
                        age70,
                        StringCipher.decode(byteArrayOf(), 201),
                        70L
                    )
                )

                val age60 = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.magic_camera_result_age_60
                )
                // This label comes from StringLookup, not StringCipher. Both helpers are mixed
                // across entries, so keep each call as it stands when editing a neighbour.
                resultList.add(
                    CacheEntry(
                        age60,
                        StringLookup.decode(byteArrayOf(), 40),
                        60L
                    )
                )

                val age50 = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.magic_camera_result_age_50
                )
                resultList.add(
                    CacheEntry(
                        age50,
                        StringCipher.decode(byteArrayOf(), 35),
                        50L
                    )
                )
            }
            // younger age presets
            1 -> {
                val originBitMap = photoItem.thumbnail
                    ?: BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_iv_nor_bg
                    )
                resultList.add(
                    CacheEntry(
                        originBitMap,
                        StringLookup.decode(byteArrayOf(), 47),
                        10L,
                        false,
                        false,
                        CacheEntry.Payload(true, originBitMap)
                    )
                )
                val age10 = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.magic_camera_result_age_10
                )
                // Younger presets run upward after the original: 10, 20, 30. This is the reverse
                // of the older branch's order.
                resultList.add(
                    CacheEntry(
                        age10,
                        StringLookup.decode(byteArrayOf(), 64),
                        10L,
                        true
                    )
                )

                val age20 = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.magic_camera_result_age_20
                )
                resultList.add(
                    CacheEntry(
                        age20,
                        StringCipher.decode(byteArrayOf(), 230),
                        20L
                    )
                )

                val age30 = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.magic_camera_result_age_30
                )
                resultList.add(
                    CacheEntry(
                        age30,
                        StringLookup.decode(byteArrayOf(), 14),
                        30L
                    )
                )
            }
            // cartoon preset
            2 -> {
                val originBitMap = photoItem.thumbnail
                    ?: BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_iv_nor_bg
                    )
                // The cartoon branch has a single preset, so a result for this type holds two
                // entries in all.
                resultList.add(
                    CacheEntry(
                        originBitMap,
                        StringCipher.decode(byteArrayOf(), 71),
                        0L,
                        false,
                        false,
                        CacheEntry.Payload(true, originBitMap)
                    )
                )
                val man = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.magic_camera_result_cartoon
                )
                resultList.add(
                    CacheEntry(
                        man,
                        StringCipher.decode(byteArrayOf(), 74),
                        50L,
                        true
                    )
                )
            }
            // gender presets
            3 -> {
                val originBitMap = photoItem.thumbnail
                    ?: BitmapFactory.decodeResource(
                        resources,
                        R.drawable.magic_camera_result_iv_nor_bg
                    )
                // The original entry uses -1 in this branch. That sets it apart from the two
                // gender presets, which use 1 and 0.
                resultList.add(
                    CacheEntry(
                        originBitMap,
                        StringLookup.decode(byteArrayOf(), 65),
                        -1L,
                        false,
                        false,
                        CacheEntry.Payload(true, originBitMap)
                    )
                )
                val man = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.magic_camera_result_gender_man
                )
                // Man comes first, with value 1 and the true flag. Woman follows with 0 and
                // default flags.
                resultList.add(
                    CacheEntry(
                        man,
                        StringLookup.decode(byteArrayOf(), 140),
                        1L,
                        true
                    )
                )

                val woman = BitmapFactory.decodeResource(
                    resources,
                    R.drawable.magic_camera_result_gender_woman
                )
                resultList.add(
                    CacheEntry(
                        woman,
                        StringCipher.decode(byteArrayOf(), 206),
                        0L
                    )
                )
            }
        }
        // Every non-null input reaches this line, and an unmatched ordinal returns the list still
        // empty.
        return resultList
    }
}
