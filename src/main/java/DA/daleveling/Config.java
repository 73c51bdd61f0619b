/*
 * Subscribes an empty listener for mod config events on the mod event bus, so config loading and
 * reloading pass through here with no effect.
 */
package DA.daleveling;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = Daleveling.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    // Config placeholder for configuration options
    @SubscribeEvent
    public static void onModConfigEvent(final ModConfigEvent event)
    {
    }
}
