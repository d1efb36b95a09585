/*
 * Injects an empty handler at the start of method_1514 in class_310, on the client only, so the
 * mixin is applied but changes no game behavior.
 */
package io.github.oz.damage2health.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class ExampleClientMixin {

    /**
     * The HEAD injection runs before the target method's own code, and the empty body leaves its
     * result unchanged.
     */
    @Inject(at = @At("HEAD"), method = "method_1514")
    private void init(CallbackInfo info) {
        // Intentionally empty.
    }
}
