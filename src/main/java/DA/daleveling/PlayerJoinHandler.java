/*
 * Subscribes a handler for player login events on the Forge bus, limited to the client dist; its
 * body is empty, so no login triggers any action.
 */
package DA.daleveling;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Daleveling.MOD_ID, value = Dist.CLIENT)
public class PlayerJoinHandler {

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
    }
}
