/*
 * Declares a holder, extending BaseHolder, whose getProvider result is annotated @NotNull.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ProviderHolder extends BaseHolder {
  @NotNull
  Provider getProvider();
}
