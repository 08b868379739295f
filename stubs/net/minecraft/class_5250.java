// Stands in for Minecraft's MutableText.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class class_5250 implements class_2561 {
    private final String literal;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(String literal) {
        this.literal = literal;
    }

    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    @Override
    public <T> Optional<T> method_27658(class_5246<T> visitor, class_2583 parent) {
        // Without its own colour the parent style is used whole, while Minecraft merges the two
        // field by field.
        class_2583 own = style.method_10973() == null ? parent : style;
        Optional<T> result = visitor.accept(own, literal);
        for (class_2561 sibling : siblings) {
            if (result.isPresent()) return result;
            result = sibling.method_27658(visitor, own);
        }
        return result;
    }
}
