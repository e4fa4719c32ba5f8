/*
 * Names the scene parts a touch can target, plus NULL.
 */
package kidz.bwainy.livewallroom;

enum SceneType {
	NULL,
	BG,
	COUCH,
	PHOTOS,
	STAIRS,
	TABLE;
}
