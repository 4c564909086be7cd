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
}
