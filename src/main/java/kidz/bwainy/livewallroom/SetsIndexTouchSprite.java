/*
 * One option in the choice list for the current target, with index as its position. Pressing an
 * option other than the current one plays the click, scales it to 1.1 and aligns the star to it.
 * Releasing it saves index to Preferences, applies it and leaves edit mode. Pressing the option
 * already chosen scales it to 0.85, and releasing it runs scaleIn on it and on the star instead of
 * saving.
 */
package kidz.bwainy.livewallroom;

import android.view.MotionEvent;

import org.andengine.input.a.a_2;

class SetsIndexTouchSprite extends org.andengine.c.f.i {
	
	final LivewallSets sets;
	private final int index;
	
	SetsIndexTouchSprite(final LivewallSets lwsets, final float pX, final float pY, final org.andengine.opengl.d.d.b pTextureRegion, final org.andengine.opengl.e.g pVertexBufferObjectManager, final int idx) {
	    super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	    sets = lwsets;
	    index = idx;
	}
	
	@Override
	public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		boolean handled = true;
		if (pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN && !sets.photosChanged) {
			sets.touchActive = true;
			// The comparison runs before currentIndex changes, and it is repeated on ACTION_UP, so
			// the same check decides both halves of the press.
			if (sets.currentIndex != index) {
				sets.playClickSound();
				h(1.1F);
				sets.alignStar(this);
			} else {
				sets.clickSound.j();
				h(0.85F);
			}
		} else if (pSceneTouchEvent.e() == MotionEvent.ACTION_UP && sets.touchActive) {
			sets.touchActive = false;
			h(1.0F);
			if (sets.currentIndex != index) {
				sets.currentIndex = index;
				if (sets.pendingTarget == SceneType.PHOTOS) {
					// Photo choices are saved per frame. For a key k and photoIndex 3, the key is
					// k + "3".
					Preferences.getInstance().setInt(sets.resourceKeys[sets.selectedKind] + sets.photoIndex, index);
				} else {
					Preferences.getInstance().setInt(sets.resourceKeys[sets.selectedKind], index);
				}
				// applySelection runs after currentIndex holds the new index and the choice has
				// been saved.
				sets.applySelection();
				sets.setEditMode(false);
			} else {
				sets.scaleIn(this, 0.6F, 0.7F);
				sets.scaleIn(sets.starSprite, 0.5F, 0.8F);
			}
		} else {
			handled = false;
		}
	    return handled;
	}
    
}
