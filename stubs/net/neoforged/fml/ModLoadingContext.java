// Stand-in.
package net.neoforged.fml;

public class ModLoadingContext {
  public static ModContainer activeContainer;
  /**
   * A new object per call; NeoForge's is thread-bound.
   */
  public static ModLoadingContext get() { return new ModLoadingContext(); }
  public ModContainer getActiveContainer() { return activeContainer; }
}
