/*
 * Wraps a value consumer as a Runnable so it can be scheduled. Each run checks the callback and
 * gives it Boolean.TRUE.
 */
package app.events.handler;

import core.runtime.checks.Preconditions;

import app.media.model2.ValueConsumer;

import support.text.codec.bytes.strings.ByteStrings2;

/** Passes {@code true} to the callback when run. */
public final class AcceptRunnable implements Runnable {
    public final ValueConsumer callback;
    
    public AcceptRunnable(ValueConsumer callback) {
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        final ValueConsumer callback = this.callback;
        // The check runs when the task executes, not when it is built, so a null callback is only
        // caught at run time.
        Preconditions.checkNotNull(
                callback,
                ByteStrings2.decode(new byte[]{}, 157));
        callback.accept(Boolean.TRUE);
    }
}
