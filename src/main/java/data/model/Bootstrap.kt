/*
 * Declares an empty abstract base type with no members of its own.
 */
package data.model

abstract class Bootstrap
