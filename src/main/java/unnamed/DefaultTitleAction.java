package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The title bar's click action for a side that has none: does nothing. */
public final class DefaultTitleAction implements Function0<Unit> {
    public static final DefaultTitleAction INSTANCE = new DefaultTitleAction();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
