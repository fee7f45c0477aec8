package org.ralvivio.flightmod;

import net.neoforged.neoforge.common.ModConfigSpec;

// Entrypoint for our configurations.
public class Config {
  private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

  /**
   * Read by PowderEnabledCondition while recipe conditions are evaluated, so it gates whether
   * magic powder recipes load.
   */
  public static final ModConfigSpec.BooleanValue ENABLE_POWDER;
  public static final ModConfigSpec SPEC;

  // This is where you can add your config entires for users to get a choice in.
  static {
    BUILDER.push("Flight Mod Configuration");
      ENABLE_POWDER = BUILDER
        .comment("Enable Magic Powder Recipe?")
        .define("enable_powder", true);
    BUILDER.pop();
    
    // SPEC must be built after every define call and pop, since later entries would not be part of
    // it.
    SPEC = BUILDER.build();
  }
}
