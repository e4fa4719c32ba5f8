package kidz.bwainy.livewallroom;

import android.content.Context;

/**
 * One image file of an atlas folder, named as name+X-Y$rest. Entries are looked up by the bare
 * name before the '+'.
 */
class AtlasEntry {
	int index;
	int area;
	int offsetX;
	int offsetY;
	final String fileName;
	org.andengine.opengl.d.d.b region;
	org.andengine.opengl.d.d.c tiledRegion;
	private final String file;

	AtlasEntry(String file) {
		this.file = file;
		this.fileName = file.substring(0, file.lastIndexOf("+"));
	}

	/**
	 * Adds the file, from the folder set last, to the atlas; the region is placed when the atlas
	 * is built.
	 */
	void placeInAtlas(org.andengine.opengl.d.a.a.c atlas, Context context) {
		region = org.andengine.opengl.d.a.a.b.a(atlas, context, file);
	}
}
