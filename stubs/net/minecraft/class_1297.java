// Stands in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public class_2561 displayName;

    /**
     * Returns the stored text as is, while Minecraft builds it from the name and team.
     */
    public class_2561 method_5476() {
        return displayName;
    }
}
