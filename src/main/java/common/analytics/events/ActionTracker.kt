package common.analytics.events

/**
 * The parameter null check that opens each auto-start launcher's method (where VendorSettingsLauncher calls
 * Preconditions.check with the same arguments): core.runtime.checks.Preconditions, under the name these callers import.
 */
typealias ActionTracker = core.runtime.checks.Preconditions
