// Stand-in.
package net.minecraft.world.level;

public class Level {
  public final boolean isClientSide;
  public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
}
