package common.collection

import app.share.model.LifecycleListener

/** The session manager's registry: each lifecycle listener under its id, in the order they were registered. */
class SessionLifecycle : LinkedHashMap<String, LifecycleListener>()
