// Stand-in.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.world.item.*;

/**
 * The game's potion field is Optional.
 */
public record PotionContents(Holder<Potion> potion) {
  public static ItemStack createItemStack(Item item, Holder<Potion> potion) {
    ItemStack stack = new ItemStack(item);
    stack.set(PotionContents.class, new PotionContents(potion));
    return stack;
  }
}
