/*
 * Mixin interface exposing the chat HUD's stored message list and its refresh method, which
 * TabIconsClient uses to rebuild the visible chat after a toggle.
 */
package de.SolneNor.kffa_texutre.mixin;

import java.util.List;

import net.minecraft.class_303;
import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_338.class)
public interface ChatHudAccessor {

    @Invoker("refresh")
    void tabicons$invokeRefresh();

    @Accessor("messages")
    List<class_303> tabicons$getMessages();
}
