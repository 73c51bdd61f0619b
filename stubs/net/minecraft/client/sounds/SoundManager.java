// Stand-in for Minecraft 1.20.1's SoundManager: plays nothing, records each sound in `played`,
// marked unknown when its namespace's sounds.json does not declare it.
package net.minecraft.client.sounds;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;

public class SoundManager {
    public final List<String> played = new ArrayList<>();

    public void m_120367_(SoundInstance sound) {
        ResourceLocation id = sound.sound().location();
        played.add("sound " + id + (declared(id) ? "" : " UNKNOWN"));
    }

    private boolean declared(ResourceLocation id) {
        try (InputStream json = getClass().getClassLoader().getResourceAsStream("assets/" + id.namespace() + "/sounds.json")) {
            return json != null && new String(json.readAllBytes()).contains("\"" + id.path() + "\"");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
