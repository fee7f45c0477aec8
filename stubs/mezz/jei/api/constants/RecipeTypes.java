// Stand-in.
package mezz.jei.api.constants;

import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;

public class RecipeTypes {
  /**
   * A Class here; JEI's is a RecipeType.
   */
  public static final Class<IJeiBrewingRecipe> BREWING = IJeiBrewingRecipe.class;
}
