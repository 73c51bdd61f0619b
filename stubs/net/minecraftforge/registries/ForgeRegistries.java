// Stand-in for Forge 47's ForgeRegistries: the sound event registry, a map by name.
package net.minecraftforge.registries;

import java.util.HashMap;

import net.minecraft.sounds.SoundEvent;

public class ForgeRegistries {
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new HashMap<>()::put;
}
