/*
 * After the renderer fills an entity's render state, each label field that state may hold is
 * passed through TabIconReplacer. The general field is handled for every entity, and the extra
 * fields only when the state is the living or player subtype.
 */
package de.SolneNor.kffa_texutre.mixin;

import de.SolneNor.kffa_texutre.TabIconReplacer;

import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_10055;
import net.minecraft.class_1297;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces stars in every entity label. The text lives in several render state
 * fields, so all of them are replaced here.
 */
@Mixin(class_897.class)
public abstract class EntityRendererMixin<T extends class_1297, S extends class_10017> {

    /**
     * Runs at RETURN so the values set by updateRenderState are already in place. Null fields are
     * skipped, and replace returns disabled or unmatched text unchanged.
     */
    @Inject(method = "updateRenderState", at = @At("RETURN"))
    private void tabicons$replaceAllNameFields(T entity, S state, float tickDelta, CallbackInfo ci) {
        if (state.field_53337 != null) {
            state.field_53337 = TabIconReplacer.replace(state.field_53337);
        }

        if (state instanceof class_10042 livingState && livingState.field_53464 != null) {
            livingState.field_53464 = TabIconReplacer.replace(livingState.field_53464);
        }

        if (state instanceof class_10055 playerState && playerState.field_53525 != null) {
            playerState.field_53525 = TabIconReplacer.replace(playerState.field_53525);
        }
    }
}
