package app.binder.store

import app.binder.result.ResultPayload
import com.app.feature.binder.api.Session

/** A [session]'s stored value, kept like a [ResultPayload]. */
class SessionStore(session: Session, value: String) : ResultPayload(session, value)
