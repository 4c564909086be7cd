package app.cleanup.holder

import com.eandroiddt.app.R

/** Colour ids of the cleanup sort popup (R.color under the name their callers import). */
object CleanupColors {
    @JvmField val cleanup_junk_health = R.color.cleanup_junk_health
    @JvmField val cleanup_subtitle = R.color.cleanup_subtitle
    @JvmField val cleanup_divider = R.color.cleanup_divider
}
