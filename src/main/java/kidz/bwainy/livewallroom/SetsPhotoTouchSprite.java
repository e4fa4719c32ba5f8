/*
 * One photo frame, identified by index. ACTION_DOWN, while photosChanged is false, records PHOTOS
 * as the target, stores this frame's index and loads its saved choice, then scales the frame to
 * 1.05. The matching ACTION_UP restores scale 1.0 and opens edit mode.
 */
package kidz.bwainy.livewallroom;

import android.view.MotionEvent;

import org.andengine.input.a.a_2;

class SetsPhotoTouchSprite extends org.andengine.c.f.i {
	
	final LivewallSets sets;
	private final int index;
	
	SetsPhotoTouchSprite(final LivewallSets lwsets, final float pX, final float pY, final org.andengine.opengl.d.d.b pTextureRegion, final org.andengine.opengl.e.g pVertexBufferObjectManager, final int pindex) {
	    super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	    sets = lwsets;
	    this.index = pindex;
	}
	
	@Override
	public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		boolean handled = true;
		if (pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN && !sets.photosChanged) {
			sets.touchActive = true;
			// Must be set before the next lines read photoKeys[photoIndex]. SetsIndexTouchSprite
			// later appends it to the preference key.
			sets.photoIndex = index;
			sets.pendingTarget = SceneType.PHOTOS;
			sets.selectedKind = 2;
			// index must be a valid position in photoKeys, or this line throws.
			sets.currentIndex = sets.photoKeys[sets.photoIndex];
			sets.visibleCount = 8;
			sets.playClickSound();
			h(1.05F);
		} else if (pSceneTouchEvent.e() == MotionEvent.ACTION_UP && sets.touchActive) {
			sets.touchActive = false;
			h(1.0F);
			sets.setEditMode(true);
		} else {
			handled = false;
		}
	    return handled;
	}
	
    @Override
    protected void a_(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {
    	super.a_(pGLState, pCamera);
    	pGLState.s();
    }
    
}
