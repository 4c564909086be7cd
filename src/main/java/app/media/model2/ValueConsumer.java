/*
 * Single-value callback with no result; the loader classes implement it to react to events and
 * tasks.
 */
package app.media.model2;

@FunctionalInterface
public interface ValueConsumer<T> {
    void accept(T t);
}
