// Stand-in.
package mezz.jei.api.registration;

import java.util.List;

/**
 * Keyed by Class here; JEI's addRecipes takes a RecipeType.
 */
public interface IRecipeRegistration {
  <T> void addRecipes(Class<T> recipeType, List<T> recipes);
}
