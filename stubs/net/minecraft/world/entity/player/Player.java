// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Player extends LivingEntity {
  private final Abilities abilities = new Abilities();
  private final GameType gameMode;

  public Player(Level level, GameType gameMode) { super(level); this.gameMode = gameMode; }
  public Abilities getAbilities() { return abilities; }
  public boolean isCreative() { return gameMode == GameType.CREATIVE; }
  public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
  public void onUpdateAbilities() {}

  public void tick() {
    super.tick();
    // Only Post is posted; NeoForge also posts Pre before the tick.
    NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
  }
}
