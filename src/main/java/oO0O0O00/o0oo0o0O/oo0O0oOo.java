package oO0O0O00.o0oo0o0O;

/** androidx.lifecycle.Observer, under the shortened name its callers import (an observer of LiveData values). */
public interface oo0O0oOo<T> extends androidx.lifecycle.Observer<T> {
}
