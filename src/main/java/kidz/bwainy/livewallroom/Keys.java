/*
 * Declares an empty final class with no fields or methods.
 */
package kidz.bwainy.livewallroom;

public final class Keys {
}
