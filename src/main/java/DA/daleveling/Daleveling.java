/*
 * Mod entry class. It declares a deferred sound registry keyed by the mod id, holding two sound
 * events named gui.open and gui.close. On construction it attaches that registry to the mod event
 * bus, so Forge creates the entries when the sound registry event fires.
 */
package DA.daleveling;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(Daleveling.MOD_ID)
public class Daleveling {
    public static final String MOD_ID = "daleveling";
    /**
     * Entries added here are only suppliers, and no SoundEvent object exists until the registry
     * has been attached to the bus and registration has run.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MOD_ID);

    /**
     * The registry name and the sound location share the same path, so this resolves to
     * daleveling:gui.open.
     */
    public static final RegistryObject<SoundEvent> GUI_OPEN =
            SOUNDS.register("gui.open",
                    () -> SoundEvent.m_262824_(new ResourceLocation(MOD_ID, "gui.open")));

    public static final RegistryObject<SoundEvent> GUI_CLOSE =
            SOUNDS.register("gui.close",
                    () -> SoundEvent.m_262824_(new ResourceLocation(MOD_ID, "gui.close")));

    public Daleveling() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Without this call neither sound is ever registered, and both RegistryObject fields stay
        // empty.
        SOUNDS.register(modEventBus);
    }
}
