package app.base.tools.log.core.output;

/** The ad layer's log, under the name this package's callers use. */
public class AdLog extends ad.util.AdLog {
}
