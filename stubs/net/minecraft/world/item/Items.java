// Stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class Items {
  public static final Item POTION = item("potion");
  public static final Item REDSTONE = item("redstone");

  private static Item item(String path) {
    Item item = new Item(new Item.Properties());
    item.id = ResourceLocation.parse("minecraft:" + path);
    return item;
  }
}
