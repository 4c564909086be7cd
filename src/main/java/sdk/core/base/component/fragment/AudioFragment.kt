package sdk.core.base.component.fragment

/** The base that ContentProbe extends; its callers use no member of it. */
open class AudioFragment
