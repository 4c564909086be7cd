/*
 * Callback that takes three values of separately typed parameters and returns nothing, usable as a
 * lambda.
 */
package app.media.model2;

@FunctionalInterface
public interface TriConsumer<T, O, R> {
    void accept(T t, O o, R r);
}
