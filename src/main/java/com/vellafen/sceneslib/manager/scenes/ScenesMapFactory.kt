/*
 * Singleton function object; each invocation returns a new, empty Int-to-SceneData map.
 */
package com.vellafen.sceneslib.manager.scenes

import com.common.scenes.model.entity.SceneData

object ScenesMapFactory : () -> MutableMap<Int, SceneData> by { mutableMapOf() }
