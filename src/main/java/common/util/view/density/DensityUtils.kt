package common.util.view.density

/** [ui.metrics.DensityUtils] under the name its callers here import. */
typealias DensityUtils = ui.metrics.DensityUtils
