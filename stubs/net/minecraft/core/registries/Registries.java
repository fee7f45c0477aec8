// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

public class Registries {
  /**
   * Plain ids here; the game's keys are ResourceKeys.
   */
  public static final ResourceLocation ITEM = ResourceLocation.parse("minecraft:item");
  public static final ResourceLocation MOB_EFFECT = ResourceLocation.parse("minecraft:mob_effect");
  public static final ResourceLocation POTION = ResourceLocation.parse("minecraft:potion");
}
