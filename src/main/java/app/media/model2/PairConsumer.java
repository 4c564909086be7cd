/*
 * Single-method callback that receives two values and returns nothing, usable as a lambda target.
 */
package app.media.model2;

@FunctionalInterface
public interface PairConsumer<F, S> {
    void accept(F f, S s);
}
