/*
 * Overrides SettingsLauncher entry points with exactly one explicit launch per entry point before
 * falling back to the base class, unlike AutoStartSettingsOpener, and also covers
 * openWifiSettings. Each method tracks an ActionTracker event and starts a component built from
 * decoded names. It returns true if startActivity does not throw. Otherwise it returns the base
 * result, except openSettingsFallback, which returns false.
 */
package app.autostart.settings

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.settings2.SettingsLauncher
import app.text.secure.codec.impl.StringCipher
import common.analytics.events.ActionTracker
import guard.text.decode.codec.StringDecoder

class FallbackAutoStartSettingsOpener : SettingsLauncher()
{
	/**
	 * Launched as a new task; any exception from building or starting the intent leaves the result
	 * to the base openWifiSettings.
	 */
	override fun openWifiSettings(context: Context): Boolean
	{
		ActionTracker.track(context, StringCipher.decrypt(byteArrayOf(), 230))
		var result = true
		try
		{
			val intent = Intent()
			intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 166), StringDecoder.decode(byteArrayOf(), 103))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			context.startActivity(intent)
		}
		catch (e: Exception)
		{
			e.printStackTrace()
			result = super.openWifiSettings(context)
		}

		return result
	}

	override fun openAppDetails(context: Context): Boolean{
		ActionTracker.track(context, StringDecoder.decode(byteArrayOf(), 248))
		var result = true
		try
		{
			val intent = Intent()
			intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 196), StringCipher.decrypt(byteArrayOf(), 232))
			// addFlags ORs SINGLE_TOP into a fresh intent's empty flag set, so it has the same
			// effect as assigning it.
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
			context.startActivity(intent)
		}
		catch (e: Exception)
		{
			e.printStackTrace()
			// There is no second candidate here, so one failed launch goes directly to the base
			// class.
			result = super.openAppDetails(context)
		}

		return result
	}

	/**
	 * A single attempt, so true means only that this one explicit launch did not throw.
	 */
	override fun openSettingsFallback(context: Context): Boolean{
		ActionTracker.track(context, StringCipher.decrypt(byteArrayOf(), 182))
		var result = true
		try
		{
			val intent = Intent()
			intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 93), StringCipher.decrypt(byteArrayOf(), 204))
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
			context.startActivity(intent)
		}
		catch (e: Exception)
		{
			e.printStackTrace()
			// The base class is still tried, but its result is not reported.
			super.openSettingsFallback(context)
			result = false
		}

		return result
	}

	/**
	 * No platform-level check here, unlike AutoStartSettingsOpener.openImageGallery: the same
	 * component with SINGLE_TOP and NEW_DOCUMENT is used on every device.
	 */
	override fun openImageGallery(context: Context): Boolean{
		ActionTracker.track(context, StringDecoder.decode(byteArrayOf(), 15))
		var result = true
		try
		{
			val intent = Intent()
			intent.component = ComponentName(StringCipher.decrypt(byteArrayOf(), 133), StringDecoder.decode(byteArrayOf(), 110))
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
			context.startActivity(intent)
		}
		catch (e: Exception)
		{
			e.printStackTrace()
			result = super.openImageGallery(context)
		}

		return result
	}

	/**
	 * One NEW_TASK launch, followed by the base openMainSettings on any exception.
	 */
	override fun openMainSettings(context: Context): Boolean{
		ActionTracker.track(context, StringCipher.decrypt(byteArrayOf(), 249))
		var result = true
		try
		{
			val intent = Intent()
			intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 152), StringCipher.decrypt(byteArrayOf(), 126))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			context.startActivity(intent)
		}
		catch (e: Exception)
		{
			e.printStackTrace()
			result = super.openMainSettings(context)
		}

		return result
	}

	/**
	 * Same pattern as openMainSettings, with its own component and tracking event.
	 */
	override fun openNetworkSettings(context: Context): Boolean{
		ActionTracker.track(context, StringDecoder.decode(byteArrayOf(), 230))
		var result = true
		try
		{
			val intent = Intent()
			intent.component = ComponentName(StringCipher.decrypt(byteArrayOf(), 62), StringDecoder.decode(byteArrayOf(), 122))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			context.startActivity(intent)
		}
		catch (e: Exception)
		{
			e.printStackTrace()
			result = super.openNetworkSettings(context)
		}

		return result
	}
}
