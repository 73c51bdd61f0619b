/*
 * Drives the mod through scripted sessions and checks what it prints: each test hands commands
 * such as join, tick, render, press and scroll to Main.run and matches the draw, sound and screen
 * lines that come back. play also fails a session on any MISSING, UNKNOWN or 'error in' marker;
 * the sound manager stub prints UNKNOWN for a sound its sounds.json does not declare.
 */
package DA.daleveling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.jupiter.api.Test;

/** Each session is played by the start in a class loader of its own, so the mod's static state is fresh. */
class DalevelingTest {

    private static String play(String... commands) throws Exception {
        URL classes = Daleveling.class.getProtectionDomain().getCodeSource().getLocation();
        // With the platform loader as parent, the mod and stub classes are defined anew by this
        // loader rather than shared with the test's own loader.
        try (URLClassLoader game = new URLClassLoader(new URL[] { classes }, ClassLoader.getPlatformClassLoader())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // run is static, hence the null target.
            Class.forName("net.minecraft.client.main.Main", true, game)
                    .getMethod("run", BufferedReader.class, PrintStream.class)
                    .invoke(null, new BufferedReader(new StringReader(String.join("\n", commands))), new PrintStream(out, true));
            String printed = out.toString();
            // (?s) lets the dots span lines, so a marker anywhere in the output fails the session.
            assertFalse(printed.matches("(?s).*(MISSING|UNKNOWN|error in).*"), printed);
            return printed;
        }
    }

    /** What each `render` drew, from index 1 on. */
    private static String[] frames(String printed) {
        // Limit -1 keeps trailing empty pieces, so two renders give three pieces even if the last
        // draws nothing after its crosshair line.
        return printed.split("vanilla crosshair\n", -1);
    }

    @Test
    void welcomeScreenOpensOnceWithTheNameAndClosesAfter100Ticks() throws Exception {
        // The one render follows the first tick; tick 105 runs on past the close.
        String out = play("join Steve", "tick", "render", "tick 105");
        assertTrue(out.startsWith("tick 1: sound daleveling:gui.open\ntick 1: opened WelcomeScreen\n"), out);
        assertTrue(out.matches("(?s).*color 1.00 1.00 1.00 0.05\ntext \"(WELCOME|WELCOME BACK|LET'S GO FOR ADVENTURE), STEVE\".*"), out);
        assertTrue(out.endsWith("tick 90: sound daleveling:gui.close\ntick 100: closed WelcomeScreen\n"), out);
    }

    @Test
    void statsHudReplacesVanillaBarsAndIsToggledByJ() throws Exception {
        String off = play("join Steve", "render");
        // The vanilla bars are left out even while the stats HUD is off.
        assertFalse(off.matches("(?s).*vanilla (player_health|food_level|experience_bar).*"), off);
        assertFalse(off.contains("\"HP\""), off);

        String on = play("join Steve", "health 14 20", "food 15", "level 3", "press J", "render");
        assertTrue(on.contains("fill 167,71 to 269,72 #FFFFFFFF\ntext \"HP\" at 153,56 #FFFFFF bold\n"), on);
        assertTrue(on.contains("fill 167,107 to 277,108 #FF00BFFF\ntext \"MP\" at 153,92 #FFFFFF bold\n"), on);
        assertTrue(on.contains("text \"XP - 3\" at 222,210 #FFFFFF bold\n"), on);

        assertFalse(play("join Steve", "press J", "press J", "render").contains("\"HP\""));
        // Hiding the GUI suppresses every blit, fill and text line even with the HUD on.
        String hidden = play("join Steve", "press J", "hide", "render");
        assertFalse(hidden.matches("(?s).*(blit|fill|text) .*"), hidden);
    }

    @Test
    void levelUpPopupIsDrawnOnceTheLevelRises() throws Exception {
        // The first level seen, 4, brings no popup; only the rise to 5 does.
        String[] frames = frames(play("join Steve", "level 4", "render", "level 5", "render"));
        assertFalse(frames[1].contains("YOU HAVE GAINED"), frames[1]);
        assertTrue(frames[2].contains("text \"YOU HAVE GAINED \""), frames[2]);

        // Rises count from the last level seen, not the highest: 5, then 2, then 3 shows the popup
        // on the third frame.
        String[] afterDrop = frames(play("join Steve", "level 5", "render", "level 2", "render", "level 3", "render"));
        assertTrue(afterDrop[3].contains("text \"YOU HAVE GAINED \""), afterDrop[3]);
    }

    @Test
    void targetBarShowsNameAndHealthColouredByKind() throws Exception {
        String monster = play("join Steve", "target monster Zombie 10 20", "render");
        assertTrue(monster.contains("fill 163,73 to 312,95 #AAFF5555\ntext \"97.50%\" at 221,80 #FFFFFF\n"
                + "text \"Zombie\" at 222,30 #FFFFAA\n"), monster);
        assertTrue(play("join Steve", "target animal Cow 10 20", "render").contains(" #AA55FF55\n"));
        assertTrue(play("join Steve", "target other Golem 10 20", "render").contains(" #AAFFFF55\n"));

        assertFalse(play("join Steve", "target monster Zombie 10 20 invisible", "render").contains("Zombie"));
        assertFalse(play("join Steve", "target monster Zombie 0 20", "render").contains("Zombie"));
    }

    @Test
    void verticalHotbarReplacesTheVanillaOne() throws Exception {
        String out = play("join Steve", "item 0 stone 64", "offhand shield", "scroll -2", "render");
        assertFalse(out.contains("vanilla hotbar"), out);
        // Splitting gives one more piece than there are matches, hence the minus one; nine is the
        // slot count in the column at x 448.
        assertEquals(9, out.split("slots(_hover)?.png at 448,").length - 1, out);
        assertTrue(out.contains("blit daleveling:textures/gui/slots_hover.png at 448,76 22x22\ntext \"3\" at 472,82 #BD41D7\n"), out);
        assertTrue(out.contains("item stone at 502,35\ntext \"64\" at 502,35 #FFFFFF\n"), out);
        assertTrue(out.contains("item shield at 473,35\ntext \"L\" at 412,34 #AAAAFF\n"), out);

        assertFalse(play("join Steve", "render").contains("\"L\""));
    }

    @Test
    void mouseWheelMovesTheSelectedSlotUnlessAScreenIsOpen() throws Exception {
        // From slot 0, a delta of 1 wraps to 8 and -1 returns to 0; with no screen open each
        // scroll is cancelled.
        assertEquals("selected slot 8, event cancelled\nselected slot 0, event cancelled\n",
                play("join Steve", "scroll 1", "scroll -1"));
        // After the first tick the welcome screen is open, so the scroll passes through
        // uncancelled.
        assertTrue(play("join Steve", "tick", "scroll 1").endsWith("selected slot 0\n"));
    }
}
