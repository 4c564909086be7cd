/*
 * Adapts a two-argument consumer to the controller. Each accept checks the controller, then the
 * direction, then the tag, and only when all three pass does it forward the pair to transitionTo.
 * Because of that order, a null controller is caught before either argument is looked at.
 */
package app.ad.manager;

import core.runtime.checks.Preconditions;

import ads.banner.view.Direction;

import app.media.model2.PairConsumer;

import support.text.codec.bytes.strings.ByteStrings2;

import app.text.codec.strings.decoder.StringDecoder;

/**
 * Passes a target state and its tag on to the controller's transition.
 */
public final class ValueBinder implements PairConsumer<Direction, String> {
    /**
     * The single target for every accept call on this binder.
     */
    public final AdOpener controller;
    
    /** Creates a binder for the specified controller. */
    public ValueBinder(AdOpener controller) {
        this.controller = controller;
    }
    
    @Override
    public final void accept(Direction targetState, String payload) {
        final AdOpener controller = this.controller;
        Direction direction = targetState;
        String tag = payload;
        Preconditions.checkNotNull(
                controller,
                StringDecoder.decode(new byte[]{}, 193));
        // Both arguments must be non-null before any transition is attempted.
        Preconditions.checkArgumentNotNull(
                direction,
                ByteStrings2.decode(new byte[]{}, 239));
        Preconditions.checkArgumentNotNull(
                tag,
                StringDecoder.decode(new byte[]{}, 255));
        // The direction goes first and the tag second, the same order in which accept received
        // them.
        controller.transitionTo(
                direction,
                tag);
    }
}
