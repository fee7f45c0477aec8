// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.item.alchemy.PotionContents;

public class ItemStack {
  private final Item item;
  private PotionContents contents;
  public ItemStack(Item item) { this.item = item; }
  public Item getItem() { return item; }
  /**
   * The type is ignored; the game stores components per type.
   */
  public void set(Class<PotionContents> type, PotionContents contents) { this.contents = contents; }
  public PotionContents get(Class<PotionContents> type) { return contents; }

  public String getDescriptionId() { return item + (contents == null ? "" : ".effect." + contents.potion().value().name()); }
  public String toString() { return getDescriptionId(); }
}
