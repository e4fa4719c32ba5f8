/*
 * Holds a single drawable resource id as a static integer constant.
 */
package kidz.bwainy.livewallroom;

public final class Drawables {

	public static final int ic_launcher = 0x7f020000;

}
