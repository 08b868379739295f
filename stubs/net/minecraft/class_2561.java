// Stands in for Minecraft's Text.
package net.minecraft;

import java.util.Optional;

/**
 * Only visiting and two factories are modelled, while Minecraft's Text also exposes style and
 * siblings.
 */
public interface class_2561 {

    <T> Optional<T> method_27658(class_5246<T> visitor, class_2583 style);

    static class_5250 method_43473() {
        return new class_5250("");
    }

    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }

    // Real: StringVisitable.StyledVisitor.
    interface class_5246<T> {
        Optional<T> accept(class_2583 style, String string);
    }
}
