/*
 * A loading condition that holds only while the enable_powder option in Config is true. FlightMod
 * registers CODEC under ID, so loaded data can refer to it.
 */
package org.ralvivio.flightmod;

import com.mojang.serialization.MapCodec;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.conditions.ICondition;

public class PowderEnabledCondition implements ICondition {

  public static final ResourceLocation ID =
      ResourceLocation.fromNamespaceAndPath(FlightMod.MODID, "powder_enabled");

  /**
   * The condition has no fields, so a unit codec always decodes to this one shared instance.
   */
  public static final MapCodec<PowderEnabledCondition> CODEC =
      MapCodec.unit(new PowderEnabledCondition());

  @Override
  public boolean test(IContext context) {
    return Config.ENABLE_POWDER.get();
  }

  @Override
  public MapCodec<? extends ICondition> codec() {
    return CODEC;
  }
}
