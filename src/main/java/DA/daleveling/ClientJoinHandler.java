/*
 * On each client tick, checks whether the f_91074_ field of the Minecraft instance is non-null.
 * The first time it is, this opens a WelcomeScreen built from the string of that object's
 * m_7755_().
 */
package DA.daleveling;

import DA.daleveling.client.WelcomeScreen;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Daleveling.MOD_ID, value = Dist.CLIENT)
public class ClientJoinHandler {

    /**
     * Set before the screen opens and never cleared, so the screen appears at most once while the
     * class stays loaded, even if f_91074_ later becomes null and then set again.
     */
    private static boolean displayed = false;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (!displayed && Minecraft.m_91087_().f_91074_ != null) {
            displayed = true;
            Minecraft.m_91087_().m_91152_(
                    new WelcomeScreen(Minecraft.m_91087_().f_91074_.m_7755_().getString()));
        }
    }
}
