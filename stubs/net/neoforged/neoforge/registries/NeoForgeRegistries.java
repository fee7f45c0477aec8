// Stand-in.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;

public class NeoForgeRegistries {
  public static class Keys {
    /**
     * A plain id, not NeoForge's ResourceKey.
     */
    public static final ResourceLocation CONDITION_CODECS = ResourceLocation.parse("neoforge:condition_codecs");
  }
}
