/*
 * Intercepts mouse scrolling on the client while f_91074_ is set and f_91080_ is null. It moves
 * the f_35977_ index of m_150109_() by the scroll delta and cancels the event.
 */
package DA.daleveling.client;

import DA.daleveling.Daleveling;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Daleveling.MOD_ID, value = Dist.CLIENT)
public class HotbarScrollHandler {
    @SubscribeEvent
    public static void onMouseScroll(InputEvent.MouseScrollingEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91080_ != null)
            return;

        double delta = event.getScrollDelta();
        // The delta is truncated to int, so a fraction such as 0.5 becomes 0, which leaves the
        // index unchanged but still cancels the event.
        if (delta != 0) {
            int selected = mc.f_91074_.m_150109_().f_35977_;
            selected -= (int) delta;
            // Java's % keeps the sign of the dividend, so a delta of 1 from index 0 gives -1 % 9 =
            // -1, and the next line adds 9 to give 8, keeping the index within 0 to 8.
            selected %= 9;
            if (selected < 0) selected += 9;
            mc.f_91074_.m_150109_().f_35977_ = selected;
            event.setCanceled(true);
        }
    }
}
