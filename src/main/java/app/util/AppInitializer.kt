/*
 * Implements the member-less Initializer interface and adds no behavior of its own.
 */
package app.util

class AppInitializer : Initializer
