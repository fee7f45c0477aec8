// Stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
  /**
   * Ids here; the game uses ResourceKeys.
   */
  public static final ResourceLocation INGREDIENTS = ResourceLocation.parse("minecraft:ingredients");
  public static final ResourceLocation FOOD_AND_DRINKS = ResourceLocation.parse("minecraft:food_and_drinks");
}
