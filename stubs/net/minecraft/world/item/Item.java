// Stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class Item {
  public ResourceLocation id;
  /**
   * Properties are ignored here, unlike the game.
   */
  public Item(Properties properties) {}
  public String toString() { return "item." + id.namespace() + "." + id.path(); }
  public static class Properties {}
}
