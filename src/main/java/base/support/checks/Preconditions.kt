package base.support.checks

/** The parameter null checks (core.runtime.checks.Preconditions), under the name the vendor settings launcher imports. */
typealias Preconditions = core.runtime.checks.Preconditions
