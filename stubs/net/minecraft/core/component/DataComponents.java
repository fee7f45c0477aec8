// Stand-in.
package net.minecraft.core.component;

import net.minecraft.world.item.alchemy.PotionContents;

public class DataComponents {
  /**
   * A Class here; the game's is a DataComponentType.
   */
  public static final Class<PotionContents> POTION_CONTENTS = PotionContents.class;
}
