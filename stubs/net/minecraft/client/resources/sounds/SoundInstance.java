// Stand-in for Minecraft 1.20.1's SoundInstance: the sound event to play.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;

public interface SoundInstance {
    SoundEvent sound();
}
