/*
 * Declares a BaseFailure subtype that adds no members of its own.
 */
package app.splash.ui.fragment

import app.platform.result.model.error.base.types.BaseFailure

class StartupFailure : BaseFailure()
