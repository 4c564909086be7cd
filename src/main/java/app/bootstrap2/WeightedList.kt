/*
 * Holds items with positive integer weights and picks one at random with probability proportional
 * to its weight.
 */
package app.bootstrap2

import android.content.res.Resources
import java.util.Random

class WeightedList<T> {

    private val items = ArrayList<Item<T>>(8)
    private var totalWeight = 0
    private val randomLazy = lazy { Random(System.currentTimeMillis()) }

    data class Item<T>(val value: T) {
        var weight: Int = 0
    }

    fun add(item: Item<T>, weight: Int): WeightedList<T> {
        // Non-positive weights are dropped, so totalWeight always equals the sum of the stored
        // weights.
        if (weight <= 0) {
            return this
        }

        item.weight = weight
        totalWeight += weight
        items.add(item)
        return this
    }

    // Walks the items from the last one, subtracting weights until the roll lands inside one.
    fun pick(): Item<T> {
        // An empty list throws Resources.NotFoundException.
        if (items.isEmpty()) {
            throw Resources.NotFoundException(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 206))
        }
        val random = randomLazy.value
        // seek falls in [0, totalWeight). For example, with A weighted 2 and B weighted 3, B is
        // checked first: seek 0–2 returns B, and seek 3–4 becomes 0–1 and returns A.
        var seek = random.nextInt(totalWeight)
        for (i in items.size - 1 downTo 0) {
            val item = items[i]
            if (seek < item.weight) {
                return item
            } else {
                seek -= item.weight
            }
        }
        return items.last()
    }

    fun pickValue() = pick().value

}
