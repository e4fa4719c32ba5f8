/*
 * The stairs touch target. ACTION_DOWN, while photosChanged is false and only on a black pixel of
 * stairsBitmap, selects STAIRS, makes stairsIndex current, plays the click and scales to 1.05. The
 * matching ACTION_UP restores scale 1.0 and opens edit mode.
 */
package kidz.bwainy.livewallroom;

import android.view.MotionEvent;

import org.andengine.input.a.a_2;

class SetsStairsTouchSprite extends org.andengine.c.f.i {
	
	final LivewallSets sets;
	
	SetsStairsTouchSprite(final LivewallSets lwsets, final float pX, final float pY, final org.andengine.opengl.d.d.b pTextureRegion, final org.andengine.opengl.e.g pVertexBufferObjectManager) {
	    super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	    sets = lwsets;
	}
	
	@Override
	public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		boolean handled = true;
		if (pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN && !sets.photosChanged) {
			// The mask is tested at the touch's local coordinates. A miss returns false and
			// changes no state.
			if (sets.isBlackPixel(sets.stairsBitmap, pTouchAreaLocalX, pTouchAreaLocalY)) {
				sets.touchActive = true;
				sets.pendingTarget = SceneType.STAIRS;
				sets.selectedKind = 3;
				sets.currentIndex = sets.stairsIndex;
				sets.visibleCount = 8;
				sets.playClickSound();
				h(1.05F);
			}
			else {
				handled = false;
			}
		} else if (pSceneTouchEvent.e() == MotionEvent.ACTION_UP && sets.touchActive) {
			sets.touchActive = false;
			h(1.0F);
			sets.setEditMode(true);
		} else {
			handled = false;
		}
	    return handled;
	}
	
    /**
     * s() runs after super.a_, as in the other scene sprites.
     */
    @Override
    protected void a_(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {
    	super.a_(pGLState, pCamera);
    	pGLState.s();
    }
    
}
