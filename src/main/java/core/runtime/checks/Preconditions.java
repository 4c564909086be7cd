package core.runtime.checks;

/** Null checks of the kind Kotlin makes: a null value throws, with the name it was given as the message. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
    }

    public static void checkArgumentNotNull(Object value, String name) {
        if (value == null) throw new IllegalArgumentException(name);
    }

    /** A parameter's null check, under the names the auto-start settings launchers call (check, track). */
    public static void check(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void track(Object value, String name) {
        checkNotNull(value, name);
    }
}
