/*
 * Rewrites the first text parameter at the head of getLines, so the lines this renderer builds
 * already carry icons. Disabled or unmatched text passes through unchanged.
 */
package de.SolneNor.kffa_texutre.mixin;

import de.SolneNor.kffa_texutre.TabIconReplacer;

import net.minecraft.class_2561;
import net.minecraft.class_8138;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_8138.class_8141.class)
public class TextDisplayEntityRendererMixin {

    @ModifyVariable(method = "getLines", at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private class_2561 tabicons$replaceTextDisplay(class_2561 text) {
        return TabIconReplacer.replace(text);
    }
}
