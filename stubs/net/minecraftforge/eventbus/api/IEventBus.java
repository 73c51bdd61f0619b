// Stand-in for Forge 47's IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** Registers the static @SubscribeEvent methods of a class. */
    void register(Object target);

    /** Calls every listener whose parameter type the event is; returns whether it was canceled. */
    boolean post(Event event);
}
