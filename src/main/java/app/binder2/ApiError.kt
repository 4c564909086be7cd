package app.binder2

import com.app.feature.binder.api.Session

/** The auth-error code that a [session]'s requests answer with. */
class ApiError(val session: Session, val code: String)
