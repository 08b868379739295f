// Stands in for Minecraft's EntityRenderer.
package net.minecraft;

public class class_897<T extends class_1297, S extends class_10017> {

    /**
     * Always copies the name, while Minecraft sets it only when a label shows.
     */
    public void updateRenderState(T entity, S state, float tickDelta) {
        state.field_53337 = entity.method_5476();
    }
}
