// Stands in for Minecraft's DisplayEntity, with its TextDisplayEntity and TextLines.
package net.minecraft;

import java.util.function.BiFunction;

public abstract class class_8113 extends class_1297 {

    public static class class_8123 extends class_8113 {
        public class_2561 text;
        private class_8125 textLines;

        public class_8125 splitLines(BiFunction<class_2561, Integer, class_8125> splitter) {
            // Width is fixed at 200, while Minecraft uses the display's line width setting.
            if (textLines == null) textLines = splitter.apply(text, 200);
            return textLines;
        }

        public record class_8125(class_2561 line) {
        }
    }
}
