package kidz.bwainy.livewallroom;

import android.view.MotionEvent;

import org.andengine.input.a.a_2;

class SetsCouchTouchSprite extends org.andengine.c.f.i {
	
	final LivewallSets sets;
	
	SetsCouchTouchSprite(final LivewallSets lwsets, final float pX, final float pY, final org.andengine.opengl.d.d.b pTextureRegion, final org.andengine.opengl.e.g pVertexBufferObjectManager) {
	    super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	    sets = lwsets;
	}
	
	@Override
	public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		boolean handled = true;
		if (pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN && !sets.photosChanged) {
			// The press counts only on a black pixel of couchBitmap at the local touch point.
			// Anywhere else it returns false and leaves touchActive and the selection unchanged.
			if (sets.isBlackPixel(sets.couchBitmap, pTouchAreaLocalX, pTouchAreaLocalY)) {
				sets.touchActive = true;
				sets.pendingTarget = SceneType.COUCH;
				sets.selectedKind = 1;
				sets.currentIndex = sets.couchIndex;
				// visibleCount is 5 here, while the other targets set 8.
				sets.visibleCount = 5;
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
	
    @Override
    protected void a_(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {
    	super.a_(pGLState, pCamera);
    	pGLState.s();
    }
    
}
