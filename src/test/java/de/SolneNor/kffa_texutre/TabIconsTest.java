/*
 * Tests icon replacement two ways. The first boots the stub Knot launcher, which applies the mod's
 * mixins, runs its client entrypoints and plays the stub Main's scripted session. It then compares
 * all printed output from before and after one key press. The second calls TabIconReplacer
 * directly and reads back each styled run of its result.
 */
package de.SolneNor.kffa_texutre;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Optional;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5251;

import org.junit.jupiter.api.Test;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

class TabIconsTest {

    @Test
    void startShowsIconsAndToggleBringsStarsBack() throws Exception {
        // Stdout is captured because the stub session reports each screen only as printed lines.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true, UTF_8));
        KnotClient.main(new String[0]);
        System.setOut(console);
        // In chat only the 0xFF5555 line keeps its star, and after the key press the plain
        // characters come back.
        assertEquals("""
                chat: [[★] Notch] [[<E337>] Alex] [[<E335>] Steve: hi]
                nameplate: [<E336> Steve] [<E339> Steve]
                text display: [Top <E338> 1]
                action bar: [§cKFFA Icons §7» §fAus]
                chat: [[★] Notch] [[★] Alex] [[✸] Steve: hi]
                text display: [Top * 1]
                """, out.toString(UTF_8));
    }

    @Test
    void onlyStarsInMappedColoursBecomeIcons() {
        class_2561 plain = class_2561.method_43473().method_10852(colored("Steve", 0x707374))
                .method_10852(colored("★", 0x123456)).method_10852(class_2561.method_43470("*"));
        assertFalse(TabIconReplacer.containsReplaceable(plain));
        assertFalse(TabIconReplacer.containsReplaceable(null));
        assertSame(plain, TabIconReplacer.replace(plain));

        class_2561 text = class_2561.method_43473().method_10852(colored("a✸★☆✦✧*b", 0x707374))
                .method_10852(colored("★", 0xE9CE17)).method_10852(plain);
        assertTrue(TabIconReplacer.containsReplaceable(text));
        StringBuilder runs = new StringBuilder();
        TabIconReplacer.replace(text).method_27658((style, string) -> {
            class_5251 color = style.method_10973();
            runs.append(string).append(color == null ? "" : color.method_27716()).append('|');
            return Optional.empty();
        }, class_2583.field_24360);
        // Colours print in decimal (0x707374 is 7369588), and each replaced character becomes its
        // own uncoloured run while the text around it keeps its colour.
        assertEquals("||a7369588|" + "\uE335|".repeat(6) + "b7369588|\uE337||Steve7369588|★1193046|*|", runs.toString());
    }

    private static class_2561 colored(String string, int rgb) {
        return class_2561.method_43470(string).method_10862(class_2583.field_24360.method_27703(new class_5251(rgb)));
    }
}
