// Stand-in for Forge 47's DeferredRegister: creates its entries and registers them when registered on a bus.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name), supplier);
        entries.add(entry);
        return entry;
    }

    /**
     * The bus is ignored and every entry is created and registered at once, whereas Forge waits
     * for the registry event on that bus; entries added after this call are never created.
     */
    public void register(IEventBus bus) {
        entries.forEach(this::create);
    }

    private <I extends T> void create(RegistryObject<I> entry) {
        entry.value = entry.supplier.get();
        registry.register(entry.id, entry.value);
    }
}
