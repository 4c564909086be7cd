// Stands in for hidden strings: the plaque page's event names are not in the first commit; each is empty.
package core.base.kit.stat.event.keys

object AdEvents {
    fun firstAdStart(): String = ""
    fun secondAdStart(): String = ""
    fun thirdAdStart(): String = ""
    fun fourthAdStart(): String = ""
    fun firstAdShown(): String = ""
    fun secondAdShown(): String = ""
    fun thirdAdShown(): String = ""
    fun fourthAdShown(): String = ""
}
