// Stands in for Minecraft's main: plays the example session.
package net.minecraft.client.main;

import java.util.List;
import java.util.Optional;

import net.minecraft.*;

public class Main {

    /**
     * Ignores args and scripts a fixed session printed to stdout, while Minecraft's main parses
     * its arguments and launches the client.
     */
    public static void main(String[] args) {
        class_310 client = new class_310();
        class_746 player = client.field_1724 = new class_746();
        client.field_1687 = new class_638();

        class_338 chat = client.field_1705.method_1743();
        chat.method_1812(colored("[✸] Steve: hi", 0x707374));
        chat.method_1812(colored("[★] Alex", 0xE9CE17));
        chat.method_1812(colored("[★] Notch", 0xFF5555));

        player.displayName = colored("✦ Steve", 0x176197);
        class_10055 state = new class_10055();
        state.field_53525 = colored("☆ Steve", 0x29E3E7);
        new class_897<class_746, class_10055>().updateRenderState(player, state, 0);

        class_8113.class_8123 display = new class_8113.class_8123();
        display.text = colored("Top * 1", 0x5CCB1E);
        client.field_1687.entities.add(display);
        class_8138.class_8141 renderer = new class_8138.class_8141();

        print("chat:", chat.visibleMessages);
        print("nameplate:", List.of(state.field_53337, state.field_53525));
        print("text display:", List.of(renderer.lines(display).line()));

        class_304.method_1420(344);
        client.method_1574();
        print("action bar:", List.of(player.overlayMessage));
        print("chat:", chat.visibleMessages);
        print("text display:", List.of(renderer.lines(display).line()));
    }

    private static class_2561 colored(String string, int rgb) {
        return class_2561.method_43470(string).method_10862(class_2583.field_24360.method_27703(new class_5251(rgb)));
    }

    private static void print(String place, List<class_2561> texts) {
        StringBuilder line = new StringBuilder(place);
        for (class_2561 text : texts) {
            line.append(" [");
            text.method_27658((style, string) -> {
                for (char c : string.toCharArray()) {
                    // Private-use characters print as four-digit hex in angle brackets.
                    line.append(Character.getType(c) == Character.PRIVATE_USE ? String.format("<%04X>", (int) c) : c);
                }
                return Optional.empty();
            }, class_2583.field_24360);
            line.append(']');
        }
        System.out.println(line);
    }
}
