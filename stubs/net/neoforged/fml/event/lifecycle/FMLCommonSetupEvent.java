// Stand-in.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
  public final List<Runnable> work = new ArrayList<>();
  /**
   * Returns no future here, unlike NeoForge's enqueueWork.
   */
  public void enqueueWork(Runnable runnable) { work.add(runnable); }
}
