// Stand-in.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;

public class Potions {
  public static final Holder<Potion> WATER = potion("water");
  public static final Holder<Potion> SLOW_FALLING = potion("slow_falling");
  /**
   * No effects on either slow falling potion, unlike the game.
   */
  public static final Holder<Potion> LONG_SLOW_FALLING = potion("slow_falling");

  private static Holder<Potion> potion(String name) {
    Potion potion = new Potion(name);
    return () -> potion;
  }
}
