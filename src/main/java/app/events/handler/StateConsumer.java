/*
 * Turns a state signal into at most one setTimer call per flag on the controller. accept ignores
 * its argument and switches on the owner's ordinal. For most ordinals it claims a flag with
 * compareAndSet, so only the first caller reaches setTimer. Ordinal 6 reports on every call.
 */
package app.events.handler;

import core.runtime.checks.Preconditions;

import ads.banner.view.Direction;

import app.media.model2.ValueConsumer;

import support.text.codec.bytes.strings.ByteStrings2;

import app.text.codec.strings.decoder.StringDecoder;

/**
 * Marks the controller's flag for the given state once and reports the
 * state with its tag; the state at ordinal 6 is always reported.
 */
public final class StateConsumer implements ValueConsumer {
    public final Direction owner;
    /**
     * Holds the flags, so the once-only rule spans every consumer that shares this controller.
     */
    public final MainHandlerCallback controller;
    public final String tag;
    
    /** Creates a consumer for the given state, controller and tag. */
    public StateConsumer(
            Direction owner,
            MainHandlerCallback controller,
            String tag) {
        this.owner = owner;
        this.controller = controller;
        this.tag = tag;
    }
    
    @Override
    public final void accept(Object signal) {
        final Direction owner = this.owner;
        final MainHandlerCallback controller = this.controller;
        final String tag = this.tag;
        Preconditions.checkNotNull(
                owner,
                ByteStrings2.decode(new byte[]{}, 224));
        Preconditions.checkNotNull(
                controller,
                StringDecoder.decode(new byte[]{}, 52));
        Preconditions.checkNotNull(
                tag,
                StringDecoder.decode(new byte[]{}, 4));
        // Ordinal 0 and any ordinal above 11 match no case, so nothing is set or reported for
        // them.
        switch (owner.ordinal()) {
            case 1:
                // Only the caller that flips the flag from false to true proceeds. For example,
                // two ordinal-1 consumers on one controller give a single setTimer call.
                if (controller.started.compareAndSet(false, true)) {
                    controller.setTimer(owner, tag);
                }
                break;
            case 2:
                if (controller.finished.compareAndSet(false, true)) {
                    controller.setTimer(owner, tag);
                }
                break;
            case 3:
            // Ordinals 3 and 9 share the cancelled flag, so once either reports, the other is
            // suppressed.
            case 9:
                if (controller.cancelled.compareAndSet(false, true)) {
                    controller.setTimer(owner, tag);
                }
                break;
            case 4:
                if (controller.timedOut.compareAndSet(false, true)) {
                    controller.setTimer(owner, tag);
                }
                break;
            case 5:
            // Ordinals 5 and 10 likewise share the resumed flag.
            case 10:
                if (controller.resumed.compareAndSet(false, true)) {
                    controller.setTimer(owner, tag);
                }
                break;
            // Here the flag is forced true without a compareAndSet, so repeats still call
            // setTimer.
            case 6:
                controller.stopped.set(true);
                controller.setTimer(owner, tag);
                break;
            case 7:
                if (controller.paused.compareAndSet(false, true)) {
                    controller.setTimer(owner, tag);
                }
                break;
            case 8:
                if (controller.reported.compareAndSet(false, true)) {
                    controller.setTimer(owner, tag);
                }
                break;
            case 11:
                if (controller.dismissed.compareAndSet(false, true)) {
                    controller.setTimer(owner, tag);
                }
                break;
        }
    }
}
