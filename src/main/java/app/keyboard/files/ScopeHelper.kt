package app.keyboard.files

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ScopeHelper {
  // Runs the block in the shared scope; failures are only printed.
  @JvmStatic
  fun <T> launch(block: suspend () -> T): Job {
    return scope.value.launch {
      try {
        block();
      } catch (e: Throwable) {
        e.printStackTrace();
      }
    };
  }

  @JvmField
  val scope: Lazy<CoroutineScope> = lazy { MainScope() };
}
