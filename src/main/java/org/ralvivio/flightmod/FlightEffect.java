/*
 * Defines the flight status effect, a beneficial effect with a light blue colour. When it starts
 * on a player it allows flying, and the removal handler takes flight away again, except from
 * creative and spectator players.
 */
package org.ralvivio.flightmod;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public class FlightEffect extends MobEffect {
  public FlightEffect() {
    super(MobEffectCategory.BENEFICIAL, 0x22adf5);
  }

  @Override
  public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
    return true;
  }

  @Override
  public void onEffectStarted(LivingEntity entity, int amplifier) {
    // Only players have abilities, so other living entities get the effect with no change in
    // movement.
    if (entity instanceof Player player) {
      player.getAbilities().mayfly = true;
      // Pushes the changed abilities to the player so the client learns it may now fly.
      player.onUpdateAbilities();
    }
  }

  @SubscribeEvent
  public static void onEffectRemoved(MobEffectEvent.Remove event) {
    // Creative and spectator players are skipped so the flight their game mode gives them is not
    // taken away.
    if (event.getEntity() instanceof Player player &&
        event.getEffect().value() == FlightMod.FLIGHT_EFFECT.get() &&
        !player.isCreative() &&
        !player.isSpectator()) {
          player.getAbilities().mayfly = false;
          player.getAbilities().flying = false;
          player.onUpdateAbilities();
    }
  }
}
