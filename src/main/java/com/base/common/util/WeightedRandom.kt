package com.base.common.util

import kotlin.random.Random

/** Picks one of its entries at random, each as often as its weight. */
class WeightedRandom<E : WeightedRandom.Entry<*>>(private val random: Random = Random.Default) {

    /** An entry of [value]; [weight] is the weight it was added with. */
    class Entry<T>(val value: T) {
        var weight: Int = 0
    }

    private val entries = ArrayList<E>()
    private var total = 0

    fun add(entry: E, weight: Int) {
        require(weight > 0) { "weight must be positive" }
        entry.weight = weight
        entries.add(entry)
        total += weight
    }

    fun next(): E {
        check(entries.isNotEmpty()) { "no entries" }
        var point = random.nextInt(total)
        for (entry in entries) {
            point -= entry.weight
            if (point < 0) return entry
        }
        return entries.last()
    }
}
