package app.common.util

/** Adds (or shows) a fragment in a container, under the name these callers import. */
typealias FragmentUtils = app.crashreport.FragmentHelper
