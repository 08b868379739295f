package de.SolneNor.kffa_texutre;

import de.SolneNor.kffa_texutre.mixin.ChatHudAccessor;
import de.SolneNor.kffa_texutre.mixin.TextDisplayEntityAccessor;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1297;
import net.minecraft.class_2561;
import net.minecraft.class_303;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_338;
import net.minecraft.class_3675;
import net.minecraft.class_8113;

/**
 * Replaces the coloured star placeholders in chat lines, entity nameplates and
 * text displays with their matching PUA icon characters.
 *
 * Text replacement itself lives in {@link TabIconReplacer}; the mixins in the
 * {@code mixin} package apply it at the right places.
 *
 * Toggle key: right shift (key 344). When the toggle flips, chat and text
 * display caches are invalidated immediately.
 */
public class TabIconsClient implements ClientModInitializer {

    private static class_304 toggleKey;
    /**
     * Starts enabled; only the tick callback below flips it.
     */
    private static boolean enabled = true;

    @Override
    public void onInitializeClient() {
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.kffa_icons.toggle",
                class_3675.class_307.field_1668,
                344,
                "category.kffa_icons"
        ));

        ClientTickEvents.END_CLIENT_TICK.register((class_310 client) -> {
            // Loops so every press queued within one tick flips the state; an even count ends
            // where it started.
            while (toggleKey.method_1436()) {
                enabled = !enabled;
                // Stored/cached content is not re-captured, so refresh immediately.
                refreshChatIcons(client);
                invalidateTextDisplayCache(client);
                // The status message needs a player; without one the toggle still happens, just
                // silently.
                if (client.field_1724 != null) {
                    class_2561 status = enabled
                            ? class_2561.method_43470("§aKFFA Icons §7» §fAn")
                            : class_2561.method_43470("§cKFFA Icons §7» §fAus");
                    client.field_1724.method_7353(status, true);
                }
            }
        });
    }

    /** Whether icon replacement is currently active. Checked by all consumers. */
    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Rebuilds the visible chat lines so toggling updates what is already in the
     * chat window. The rebuild is skipped if no stored line contains a star to replace.
     */
    private static void refreshChatIcons(class_310 client) {
        if (client.field_1705 == null) return;

        class_338 chatHud = client.field_1705.method_1743();
        // Skips quietly if the accessor mixin is not applied to the chat HUD.
        if (!(chatHud instanceof ChatHudAccessor accessor)) return;

        boolean anyChanged = false;
        // Scans stored lines, which never hold icons, so the same check works for turning on and
        // turning off.
        for (class_303 line : accessor.tabicons$getMessages()) {
            if (TabIconReplacer.containsReplaceable(line.comp_893())) {
                anyChanged = true;
                break;
            }
        }

        if (!anyChanged) return;

        // Rebuilding the visible lines runs them through ChatHudMixin again, now under the new
        // toggle state.
        accessor.tabicons$invokeRefresh();
    }

    /** Forces text displays to rebuild their cached display text. */
    private static void invalidateTextDisplayCache(class_310 client) {
        if (client.field_1687 == null) return;

        for (class_1297 entity : client.field_1687.method_18112()) {
            if (entity instanceof class_8113.class_8123 textDisplay
                    && textDisplay instanceof TextDisplayEntityAccessor accessor) {
                // Null makes the display rebuild its lines, which sends the text through the
                // renderer hook again.
                accessor.tabicons$setTextLines(null);
            }
        }
    }
}
