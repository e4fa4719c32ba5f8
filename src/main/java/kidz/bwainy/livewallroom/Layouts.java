/*
 * Holds a single layout resource id as a static integer constant.
 */
package kidz.bwainy.livewallroom;

public final class Layouts {

	public static final int activity_livewall_room = 0x7f030000;

}
