// Stands in for Minecraft's ChatHud.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_338 {
    private final List<class_303> messages = new ArrayList<>();
    public final List<class_2561> visibleMessages = new ArrayList<>();

    public void method_1812(class_2561 message) {
        class_303 line = new class_303(0, message, null, null);
        addVisibleMessage(line);
        messages.add(0, line);
    }

    private void addVisibleMessage(class_303 message) {
        // Stores the whole text unwrapped, while Minecraft splits it into width-wrapped lines.
        visibleMessages.add(0, message.comp_893());
    }

    private void refresh() {
        visibleMessages.clear();
        for (int i = messages.size() - 1; i >= 0; i--) {
            addVisibleMessage(messages.get(i));
        }
    }
}
