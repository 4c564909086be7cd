/*
 * Decides whether a gate request passes. It passes only when FeatureState is both enabled and
 * available and the config value under a fixed key is missing, empty, not an integer, or zero. The
 * result, the request tag and the availability are logged.
 */
package app.startup3

import com.base.lib.core.util.log.LogUtils
import com.sdk.core.common.FeatureState
import app.ad.config2.ConfigStore
import com.startup.core.function.Mapper
import com.startup.core.gate.manager.model.request.GateRequest
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

object ConfigGate : Mapper<GateRequest, Boolean> {
 override fun apply(t: GateRequest): Boolean {
  var passed = true
  if (FeatureState.enabled && FeatureState.isAvailable()) {
   val key = o0O0OoOo.oOO0oo0O(byteArrayOf(), 231)
   val values = ConfigStore.getValues()
   var parsed = 0
   if (values != null) {
    val value = values[key]
    if (!value.isNullOrEmpty()) {
     // A value that fails to parse counts as 0, so "abc" lets the gate pass while "1" or "-3"
     // closes it.
     parsed = try {
      value.toInt()
     } catch (e: Exception) {
      0
     }
    }
   }
   // A non-zero config value closes the gate
   if (parsed != 0) {
    passed = false
   }
  } else {
   passed = false
  }

  LogUtils.log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 177) + passed
    + o0O0OoOo.oOO0oo0O(byteArrayOf(), 20) + t.tag
    + o0O0OoOo.oOO0oo0O(byteArrayOf(), 32) + FeatureState.isAvailable()
  )
  return passed
 }
}
