// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R> {
  final ResourceLocation id;
  private final Supplier<? extends T> factory;
  private T value;
  DeferredHolder(ResourceLocation id, Supplier<? extends T> factory) { this.id = id; this.factory = factory; }
  T create() { return value = factory.get(); }
  /**
   * Null before registration here; NeoForge throws when unbound.
   */
  public T get() { return value; }
  public R value() { return value; }
}
