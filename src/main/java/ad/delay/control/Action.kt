/*
 * Single-method callback interface: run takes no arguments and returns nothing.
 */
package ad.delay.control

interface Action {
    fun run()
}
