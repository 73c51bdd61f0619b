// Stand-in for Forge 47's IForgeRegistry: takes the entries registered to it.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    void register(ResourceLocation key, V value);
}
