/*
 * Fills the weather views of BatteryChargeScreenFragment from the first forecast in each emitted
 * result. Each change casts the value to WeatherResult, shows the weather container, and maps the
 * forecast's condition name to a small drawable. It then writes a min~max temperature line and
 * sets the icon last. The generic T is never checked, so any value that is not a WeatherResult
 * fails at the cast.
 */
package app.lock.battery

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.common.R
import app.common.weather.model.WeatherResult
import app.text.builder.TextBuilders

/**
 * 将天气数据绑定到界面
 *
 * 根据天气状况设置对应的天气图标
 * 格式化并显示最低/最高温度
 * Bind weather data to UI
 *
 * Set the corresponding weather icon according to the weather condition
 * Formats and displays minimum and maximum temperatures
 */
class WeatherObserver<T>(@JvmField val host: BatteryChargeScreenFragment) : Observer<T> {

    override fun onChanged(t: T) {
        val wrappedList = t as WeatherResult
        // Only index 0 is read. A null forecasts list throws at !!, and an empty list throws on
        // the index.
        val weatherData = wrappedList.forecasts!![0]

        host.binding.weatherContainer.isVisible = true

        // Matching is on the condition's string form. Any name not listed here falls back to the
        // sunny icon, the same drawable used for both clear cases. For example,
        // PARTLY_CLOUDY_NIGHT maps to ic_cloudy_small.
        val weatherIcon = when (weatherData.condition().toString()) {
            "DUST" -> R.drawable.ic_floating_dust_small
            "FOG" -> R.drawable.ic_fog_small
            "SAND" -> R.drawable.ic_sand_dust_small
            "WIND" -> R.drawable.ic_gale_small

            "CLOUDY" ->
                R.drawable.ic_overcast_small
            "PARTLY_CLOUDY_DAY",
            "PARTLY_CLOUDY_NIGHT" -> R.drawable.ic_cloudy_small

            "CLEAR_DAY", "CLEAR_NIGHT" ->
                R.drawable.ic_sunny_small

            "LIGHT_RAIN" ->
                R.drawable.ic_light_rain_small
            "MODERATE_RAIN" ->
                R.drawable.ic_moderate_rain_small
            "HEAVY_RAIN" ->
                R.drawable.ic_heavy_rain_small
            "STORM_RAIN" ->
                R.drawable.ic_rainstorm_small

            "LIGHT_HAZE" ->
                R.drawable.ic_mild_haze_small
            "MODERATE_HAZE" ->
                R.drawable.ic_moderate_haze_small
            "HEAVY_HAZE" ->
                R.drawable.ic_severe_haze_small

            "LIGHT_SNOW" ->
                R.drawable.ic_light_snow_small
            "MODERATE_SNOW" ->
                R.drawable.ic_moderate_snow_small
            "HEAVY_SNOW" ->
                R.drawable.ic_heavy_snow_small
            "STORM_SNOW" ->
                R.drawable.ic_blizzard_small

            else -> R.drawable.ic_sunny_small
        }

        val temperatureView = host.binding.weatherTemperature
        // After whatever the builder starts with, the text is the minimum, a tilde, the maximum
        // and then a suffix string. For example, 12 and 20 give 12~20 followed by that suffix.
        temperatureView.text = TextBuilders.builder(byteArrayOf(), 51, temperatureView).append(weatherData.minTemperature()).append('~').append(weatherData.maxTemperature()).append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 86)).toString()
        host.binding.weatherIcon.setImageResource(weatherIcon)
    }
}
