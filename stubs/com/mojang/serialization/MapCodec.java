// Stand-in.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface MapCodec<A> {
  /**
   * Raw JSON here; DFU decodes through DynamicOps.
   */
  A decode(JsonElement input);
  static <A> MapCodec<A> unit(A value) { return input -> value; }
}
