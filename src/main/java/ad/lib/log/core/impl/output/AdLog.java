package ad.lib.log.core.impl.output;

/** The ad layer's log, under the name this package's callers use. */
public class AdLog extends ad.util.AdLog {
}
