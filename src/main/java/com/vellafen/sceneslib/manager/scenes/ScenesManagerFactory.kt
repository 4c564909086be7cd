/*
 * Singleton function object; each invocation builds a new ScenesManager.
 */
package com.vellafen.sceneslib.manager.scenes

object ScenesManagerFactory : () -> ScenesManager by { ScenesManager() }
