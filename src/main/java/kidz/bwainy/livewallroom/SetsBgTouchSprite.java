/*
 * A rectangle touch area that starts a background selection. ACTION_DOWN, while photosChanged is
 * false, records BG as the pending target and arms touchActive. The matching ACTION_UP opens edit
 * mode. Its draw step calls s() on the GL state after the inherited a_.
 */
package kidz.bwainy.livewallroom;

import android.view.MotionEvent;

import org.andengine.input.a.a_2;

class SetsBgTouchSprite extends org.andengine.c.c.d {
	
	final LivewallSets sets;
	
	SetsBgTouchSprite(final LivewallSets lwsets, final float pX, final float pY, final float pWidth, final float pHeight, final org.andengine.opengl.e.g pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
	    sets = lwsets;
	}
	
	@Override
	public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		boolean handled = true;
		// There is no pixel test, so any ACTION_DOWN here selects BG. selectedKind 0 indexes
		// resourceKeys when the choice is saved, and currentIndex starts from bgIndex.
		if (pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN && !sets.photosChanged) {
			sets.touchActive = true;
			sets.pendingTarget = SceneType.BG;
			sets.selectedKind = 0;
			sets.currentIndex = sets.bgIndex;
			// visibleCount is 8, the same as for photos, stairs and table. Only the couch uses 5.
			sets.visibleCount = 8;
			sets.playClickSound();
		} else if (pSceneTouchEvent.e() == MotionEvent.ACTION_UP && sets.touchActive) {
			sets.touchActive = false;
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
