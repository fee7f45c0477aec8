// Stand-in.
package net.neoforged.neoforge.event.brewing;

import net.minecraft.world.item.alchemy.PotionBrewing;
import net.neoforged.bus.api.Event;

public class RegisterBrewingRecipesEvent extends Event {
  private final PotionBrewing brewing;
  public RegisterBrewingRecipesEvent(PotionBrewing brewing) { this.brewing = brewing; }
  /**
   * Gives the table itself; NeoForge returns a PotionBrewing.Builder.
   */
  public PotionBrewing getBuilder() { return brewing; }
}
