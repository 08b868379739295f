// Stands in for Minecraft's LivingEntityRenderState.
package net.minecraft;

public class class_10042 extends class_10017 {
    public class_2561 field_53464;
}
