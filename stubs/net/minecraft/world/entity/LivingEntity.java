// Stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public class LivingEntity {
  private final Level level;
  private final Map<MobEffect, Integer> effects = new HashMap<>();
  public LivingEntity(Level level) { this.level = level; }
  public Level level() { return level; }
  public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect.value()); }

  public void addEffect(MobEffectInstance instance) {
    if (effects.put(instance.effect().value(), instance.duration()) == null) instance.effect().value().onEffectStarted(this, 0);
  }

  public void removeEffect(Holder<MobEffect> effect) {
    NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, effect));
    effects.remove(effect.value());
  }

  public void tick() {
    effects.replaceAll((effect, ticks) -> ticks - 1);
    // Expiry here posts no event; NeoForge posts an expiry event when effects run out.
    effects.values().removeIf(ticks -> ticks <= 0);
  }
}
