package app.keyboard.files

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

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

  // Posts the event to the app's event bus.
  @JvmStatic
  fun refreshEvent(event: Any) {
    EventBus.getDefault().post(event);
  }

  @JvmField
  val scope: Lazy<CoroutineScope> = lazy { MainScope() };
}
