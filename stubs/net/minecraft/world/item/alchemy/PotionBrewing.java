// Stand-in.
package net.minecraft.world.item.alchemy;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.item.*;

public class PotionBrewing {
  private final Map<List<Object>, Holder<Potion>> mixes = new HashMap<>();

  /**
   * Here on PotionBrewing; the game keeps addMix on its Builder.
   */
  public void addMix(Holder<Potion> from, Item ingredient, Holder<Potion> to) { mixes.put(List.of(from.value(), ingredient), to); }

  public ItemStack mix(ItemStack ingredient, ItemStack potion) {
    var mixed = mixes.get(List.of(potion.get(PotionContents.class).potion().value(), ingredient.getItem()));
    return mixed == null ? potion : PotionContents.createItemStack(potion.getItem(), mixed);
  }
}
