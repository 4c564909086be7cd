package oO0O0O00.o00Ooo0.oOOOO0oo;

/** The data-binding library's view ids (androidx.databinding.library.R.id) under their shortened name. */
public final class o0O0OoOo {
    /** The tag key under which a root view holds its binding. */
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;

    private o0O0OoOo() {
    }
}
