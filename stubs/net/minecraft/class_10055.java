// Stands in for Minecraft's PlayerEntityRenderState.
package net.minecraft;

public class class_10055 extends class_10042 {
    public class_2561 field_53525;
}
