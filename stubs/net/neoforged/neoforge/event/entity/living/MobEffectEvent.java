// Stand-in.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

public abstract class MobEffectEvent extends Event {
  /**
   * Not cancellable here, unlike NeoForge's Remove event.
   */
  public static class Remove extends MobEffectEvent {
    private final LivingEntity entity;
    private final Holder<MobEffect> effect;
    public Remove(LivingEntity entity, Holder<MobEffect> effect) { this.entity = entity; this.effect = effect; }
    public LivingEntity getEntity() { return entity; }
    public Holder<MobEffect> getEffect() { return effect; }
  }
}
