/*
 * Holds no members, and its private constructor prevents instances.
 */
package unnamed;

public final class Constants {
  private Constants() {
  }
}
