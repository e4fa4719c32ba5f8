/*
 * Holds a single menu resource id as a static integer constant.
 */
package kidz.bwainy.livewallroom;

public final class MenuIds {

	public static final int menu_settings = 0x7f080000;

}
