// Stand-in for Minecraft 1.20.1's client start: loads the mods as Forge does, then plays a session of typed
// commands, one a line, printing what each one caused. The commands are listed in README.md.
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.Window;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;

public class Main {
    private final Minecraft mc = new Minecraft(new Window(480, 270));
    private final IEventBus forgeBus = new EventBus();
    private final PrintStream out;
    private int ticks;

    private Main(PrintStream out) {
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        run(new BufferedReader(new InputStreamReader(System.in)), System.out);
    }

    public static void run(BufferedReader in, PrintStream out) throws Exception {
        Main game = new Main(out);
        FMLModContainer.loadMods(game.forgeBus);
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            try {
                game.command(line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                out.println("error in '" + line + "': " + e);
            }
        }
    }

    private void command(String[] args) {
        switch (args[0]) {
            case "join" -> {
                mc.f_91074_ = new LocalPlayer(args[1]);
                // Forge fires this from the server for a player who logs in and carries that
                // player, but here it is posted on the client's bus with no player.
                forgeBus.post(new PlayerEvent.PlayerLoggedInEvent());
            }
            case "tick" -> {
                for (int i = args.length > 1 ? Integer.parseInt(args[1]) : 1; i > 0; i--) tick();
            }
            case "press" -> press(args[1]);
            case "hide" -> mc.f_91066_.f_92062_ = !mc.f_91066_.f_92062_;
            case "scroll" -> {
                // In the game, the selected slot moves by itself when this is not cancelled, but
                // here the slot changes only if a listener changes it.
                boolean canceled = forgeBus.post(new InputEvent.MouseScrollingEvent(Double.parseDouble(args[1])));
                out.println("selected slot " + player().m_150109_().f_35977_ + (canceled ? ", event cancelled" : ""));
            }
            case "health" -> {
                player().health = Float.parseFloat(args[1]);
                player().maxHealth = Float.parseFloat(args[2]);
            }
            case "food" -> player().m_36324_().foodLevel = Integer.parseInt(args[1]);
            case "level" -> player().f_36078_ = Integer.parseInt(args[1]);
            case "item" -> player().m_150109_().items[Integer.parseInt(args[1])] = stack(args, 2);
            case "offhand" -> player().offhand = stack(args, 1);
            case "target" -> mc.f_91076_ = args[1].equals("none") ? null : target(args);
            case "render" -> render();
            default -> throw new IllegalArgumentException("unknown command");
        }
    }

    private LocalPlayer player() {
        if (mc.f_91074_ == null) throw new IllegalStateException("no player has joined");
        return mc.f_91074_;
    }

    private static ItemStack stack(String[] args, int at) {
        return new ItemStack(args[at], args.length > at + 1 ? Integer.parseInt(args[at + 1]) : 1);
    }

    private static LivingEntity target(String[] args) {
        String name = args[2];
        float health = Float.parseFloat(args[3]);
        float maxHealth = Float.parseFloat(args[4]);
        LivingEntity entity = switch (args[1]) {
            case "monster" -> new Monster(name, health, maxHealth);
            case "animal" -> new Animal(name, health, maxHealth);
            case "villager" -> new Villager(name, health, maxHealth);
            case "other" -> new LivingEntity(name, health, maxHealth);
            default -> throw new IllegalArgumentException("unknown kind of target: " + args[1]);
        };
        entity.invisible = args.length > 5 && args[5].equals("invisible");
        return entity;
    }

    private void tick() {
        ticks++;
        Screen before = mc.f_91080_;
        // Posted once per tick, whereas Forge posts it at both the start and the end of each tick.
        forgeBus.post(new TickEvent.ClientTickEvent());
        if (mc.f_91080_ != null) mc.f_91080_.m_86600_();
        mc.m_91106_().played.forEach(sound -> out.println("tick " + ticks + ": " + sound));
        mc.m_91106_().played.clear();
        if (mc.f_91080_ != before) {
            if (before != null) out.println("tick " + ticks + ": closed " + before.getClass().getSimpleName());
            if (mc.f_91080_ != null) out.println("tick " + ticks + ": opened " + mc.f_91080_.getClass().getSimpleName());
        }
    }

    private void press(String key) {
        if (key.length() != 1) throw new IllegalArgumentException("not a one-character key: " + key);
        for (KeyMapping mapping : mc.f_91066_.keyMappings) {
            if (mapping.key == Character.toUpperCase(key.charAt(0))) {
                mapping.click();
                out.println("clicked " + mapping.name);
            }
        }
        forgeBus.post(new InputEvent.Key());
    }

    private void render() {
        GuiGraphics graphics = new GuiGraphics();
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
            if (!forgeBus.post(new RenderGuiOverlayEvent.Pre(graphics, overlay.type()))) {
                graphics.drawn.add("vanilla " + overlay.type().id());
                forgeBus.post(new RenderGuiOverlayEvent.Post(graphics, overlay.type()));
            }
        }
        // Mouse position and partial tick are always passed as zero.
        if (mc.f_91080_ != null) mc.f_91080_.m_88315_(graphics, 0, 0, 0);
        graphics.drawn.forEach(out::println);
    }
}
