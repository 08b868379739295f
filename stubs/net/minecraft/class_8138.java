// Stands in for Minecraft's DisplayEntityRenderer, with its TextDisplayEntityRenderer.
package net.minecraft;

public abstract class class_8138 {

    public static class class_8141 extends class_8138 {

        private class_8113.class_8123.class_8125 getLines(class_2561 text, int width) {
            // Ignores the width and never wraps, unlike Minecraft.
            return new class_8113.class_8123.class_8125(text);
        }

        public class_8113.class_8123.class_8125 lines(class_8113.class_8123 entity) {
            return entity.splitLines(this::getLines);
        }
    }
}
