// Stand-in for Forge 47's PlayerEvent.
package net.minecraftforge.event.entity.player;

import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent extends Event {
    public static class PlayerLoggedInEvent extends PlayerEvent {
    }
}
