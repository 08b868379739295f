package de.SolneNor.kffa_texutre.mixin;

import de.SolneNor.kffa_texutre.TabIconReplacer;

import net.minecraft.class_2561;
import net.minecraft.class_303;
import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Replaces stars in chat messages when they become visible.
 *
 * Hooked into {@code addVisibleMessage}, NOT {@code addMessage}, so the stored
 * message stays unmodified while the visible line shows the icon.
 */
@Mixin(value = class_338.class, priority = 900)
public class ChatHudMixin {

    /**
     * Runs at HEAD so the replaced message is what the method goes on to use. The stored message
     * is never touched.
     */
    @ModifyVariable(method = "addVisibleMessage", at = @At("HEAD"), argsOnly = true)
    private class_303 tabicons$replaceOnVisibleAdd(class_303 message) {
        class_2561 original = message.comp_893();
        class_2561 replaced = TabIconReplacer.replace(original);
        // Relies on replace returning its own input when nothing matched, so no new line is built.
        if (replaced == original) {
            return message;
        }

        // Only the text changes; the other three components are copied as they are.
        return new class_303(
                message.comp_892(),
                replaced,
                message.comp_915(),
                message.comp_894()
        );
    }
}
