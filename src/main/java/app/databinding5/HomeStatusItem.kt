/*
 * Supplies fixed text colour and drawable resources for a cleanup header card, with most getters
 * returning a constant resource or null. The button and failed-state getters also clear the label
 * text each time they are called.
 */
package app.databinding5

import android.content.Context
import android.graphics.drawable.Drawable

import app.cleanup.header.card.CleanupHeaderCard
import app.playback.PlaybackController

class HomeStatusItem(context: Context, fragment: PlaybackController) : CleanupHeaderCard(context, fragment) {
	override fun getTextColorRes(): Int = R.color.white
	override fun getEmptyIconRes(): Int = R.drawable.ic_home_smile
	override fun getIconBackground(): Int? = R.drawable.ic_home_clear_connected
	override fun getSpeedBackground(): Int? = R.drawable.ic_home_clear_connected
	override fun getIconBackgroundDone(): Int? = null
	override fun getIconBackgroundCancelled(): Int? = null
	/**
	 * This clears the label before returning the normal speed drawable, and does nothing to the
	 * text when labelView is null.
	 */
	override fun getButtonBackground(): Int? {
		labelView?.text = ""
		return R.drawable.ic_home_speed
	}
	/**
	 * This clears the label in the same way as getButtonBackground, but returns the red variant
	 * for the failed state.
	 */
	override fun getIconBackgroundFailed(): Int? {
		labelView?.text = ""
		return R.drawable.ic_home_speed_red
	}
	override fun getIconBackgroundPaused(): Int? = R.drawable.ic_home_clear_connected
	/**
	 * This always returns true, whatever the card's state.
	 */
	override fun isAdReady(): Boolean = true
	override fun getTitleText(): String = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 113)
	override fun getHeaderBgRes(): Int? = R.drawable.bg_scan_status
	override fun getHeaderBackground(): Drawable? = null
	override fun getDoneBackground(): Int? = null
	override fun getIconBackgroundActive(): Int? = null
}
