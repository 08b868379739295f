// Stands in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1297 {
    public class_2561 overlayMessage;

    public void method_7353(class_2561 message, boolean overlay) {
        // Non-overlay messages are dropped here, while Minecraft adds them to chat.
        if (overlay) overlayMessage = message;
    }
}
