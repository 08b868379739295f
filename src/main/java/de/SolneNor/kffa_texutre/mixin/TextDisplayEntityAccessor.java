/*
 * Writes the text display's cached textLines field. @Mutable lets the setter work on a final
 * field, and TabIconsClient passes null on each toggle.
 */
package de.SolneNor.kffa_texutre.mixin;

import net.minecraft.class_8113;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_8113.class_8123.class)
public interface TextDisplayEntityAccessor {

    @Accessor("textLines")
    @Mutable
    void tabicons$setTextLines(class_8113.class_8123.class_8125 textLines);
}
