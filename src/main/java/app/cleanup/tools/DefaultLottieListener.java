package app.cleanup.tools;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The end callback for a Lottie animation that needs none: does nothing. */
public final class DefaultLottieListener implements Function0<Unit> {
    public static final DefaultLottieListener INSTANCE = new DefaultLottieListener();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
