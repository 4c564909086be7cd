package com.mc.cpyr.module_lottery.mvvm.view

/**
 * The prizes of the lottery wheel, each with the weight it is drawn by. The wheel's gold, red-packet
 * and gift-bag ranges are its small, medium and large prizes; the weights are those the routed dial
 * (app/wallet/ui/LotteryDialFragment) draws its small, medium and large prizes by (60, 15, 25).
 */
enum class LotteryType(val weight: Int) {
    GOLD(60),
    RED_PACKET(15),
    GIFT_BAG(25)
}
