package common.util.ui.dimension

/** dp to px conversion ([ui.metrics.DensityUtils] under the name its callers here use). */
typealias DimensionUtils = ui.metrics.DensityUtils
