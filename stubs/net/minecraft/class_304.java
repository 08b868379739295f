// Stands in for Minecraft's KeyBinding.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<Integer, class_304> KEY_TO_BINDING = new HashMap<>();

    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        KEY_TO_BINDING.put(code, this);
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public static void method_1420(int code) {
        // Unbound codes throw here, while Minecraft ignores keys without a binding.
        KEY_TO_BINDING.get(code).timesPressed++;
    }
}
