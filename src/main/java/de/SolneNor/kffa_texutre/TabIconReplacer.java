/*
 * Swaps star symbols for private-use icon characters inside text runs whose color exactly matches
 * a table entry. Both public methods walk the text run by run with the same color lookup and star
 * scan. replace builds a fresh text, splitting each matching run around its stars, and returns the
 * untouched input when nothing changed or the toggle in TabIconsClient is off.
 */
package de.SolneNor.kffa_texutre;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5250;
import net.minecraft.class_5251;

/**
 * Shared text replacement logic. For every styled run whose color maps to a
 * PUA icon character, every star symbol (U+2738, U+2605, U+2606, ..., "*") contained in
 * the run's text is swapped for that icon.
 */
public final class TabIconReplacer {

    /**
     * Stars are compared as whole strings of one code point each, so the scans below must cut the
     * text into single code points before the lookup.
     */
    private static final Set<String> STARS = Set.of(
            "✸", "★", "☆", "✦", "✧", "*"
    );

    /**
     * Keys are exact 24-bit color integers, so a run whose color differs by a single unit gets no
     * icon. The map is filled only in the static block.
     */
    private static final Map<Integer, Character> COLOR_TO_ICON = new HashMap<>();

    static {
        COLOR_TO_ICON.put(0x707374, '\uE335');
        COLOR_TO_ICON.put(0x176197, '\uE336');
        COLOR_TO_ICON.put(0xE9CE17, '\uE337');
        COLOR_TO_ICON.put(0x5CCB1E, '\uE338');
        COLOR_TO_ICON.put(0x29E3E7, '\uE339');
        COLOR_TO_ICON.put(0x6819A4, '\uE33A');
    }

    private TabIconReplacer() {}

    /** True if the text contains any star to replace. */
    public static boolean containsReplaceable(class_2561 input) {
        if (input == null) return false;
        // This is a one-element array because the lambda cannot assign a local. Once it is set,
        // later runs skip the lookup. Unlike replace, this check ignores the enabled flag.
        boolean[] found = {false};
        input.method_27658((style, string) -> {
            if (!found[0]) {
                Character icon = iconFor(style);
                if (icon != null && containsStar(string)) {
                    found[0] = true;
                }
            }
            return Optional.empty();
        }, class_2583.field_24360);
        return found[0];
    }

    /** Replaces stars in the visible text. Returns the original object if nothing matched. */
    public static class_2561 replace(class_2561 input) {
        if (input == null || !TabIconsClient.isEnabled()) return input;

        boolean[] changed = {false};
        class_5250 result = class_2561.method_43473();

        input.method_27658((style, string) -> {
            appendWithIcons(result, string, style, changed);
            return Optional.empty();
        }, class_2583.field_24360);

        // Returning the same reference when nothing changed lets callers compare by identity and
        // skip rebuilding.
        return changed[0] ? result : input;
    }

    private static void appendWithIcons(class_5250 result, String string, class_2583 style, boolean[] changed) {
        Character icon = iconFor(style);
        if (icon == null || !containsStar(string)) {
            result.method_10852(class_2561.method_43470(string).method_10862(style));
            return;
        }

        // The cast picks the overload that takes a color. The icon gets the run's style without
        // its color, while the text around it keeps the full style.
        class_2583 iconStyle = style.method_27703((class_5251) null);
        StringBuilder plain = new StringBuilder();

        // Steps by code point so a surrogate pair is never split. Example: the run "Lv ★5" in a
        // mapped color appends "Lv ", the icon, and "5" as three pieces.
        for (int i = 0; i < string.length(); ) {
            int codePoint = string.codePointAt(i);
            int charCount = Character.charCount(codePoint);
            String ch = string.substring(i, i + charCount);

            if (STARS.contains(ch)) {
                if (plain.length() > 0) {
                    result.method_10852(class_2561.method_43470(plain.toString()).method_10862(style));
                    plain.setLength(0);
                }
                result.method_10852(class_2561.method_43470(String.valueOf(icon)).method_10862(iconStyle));
                changed[0] = true;
            } else {
                plain.append(ch);
            }

            i += charCount;
        }

        if (plain.length() > 0) {
            result.method_10852(class_2561.method_43470(plain.toString()).method_10862(style));
        }
    }

    private static boolean containsStar(String string) {
        for (int i = 0; i < string.length(); ) {
            int codePoint = string.codePointAt(i);
            int charCount = Character.charCount(codePoint);
            if (STARS.contains(string.substring(i, i + charCount))) {
                return true;
            }
            i += charCount;
        }
        return false;
    }

    private static Character iconFor(class_2583 style) {
        class_5251 color = style.method_10973();
        // Runs without an explicit color never map to an icon.
        if (color == null) return null;
        return COLOR_TO_ICON.get(color.method_27716());
    }
}
