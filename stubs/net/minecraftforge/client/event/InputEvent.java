// Stand-in for Forge 47's InputEvent.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    public static class Key extends InputEvent {
    }

    public static class MouseScrollingEvent extends InputEvent {
        private final double scrollDelta;

        /**
         * Carries only the delta, not the real event's mouse position and buttons.
         */
        public MouseScrollingEvent(double scrollDelta) {
            this.scrollDelta = scrollDelta;
        }

        public double getScrollDelta() {
            return scrollDelta;
        }
    }
}
