/*
 * A touchable sprite that, when pressed, plays the click sound and turns edit mode off through
 * setEditMode(false) on its LivewallSets.
 */
package kidz.bwainy.livewallroom;

import android.view.MotionEvent;

import org.andengine.input.a.a_2;

class SetsBackTouchSprite extends org.andengine.c.f.i {
	
	final LivewallSets sets;
	
	SetsBackTouchSprite(final LivewallSets lwsets, final float pX, final float pY, final org.andengine.opengl.d.d.b pTextureRegion, final org.andengine.opengl.e.g pVertexBufferObjectManager) {
	    super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	    sets = lwsets;
	}
	
	@Override
	public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Unlike the target sprites, this one never sets touchActive and does not react to
		// ACTION_UP.
		boolean handled = false;
		// Acts only on ACTION_DOWN while photosChanged is false. Every other event returns false.
		if (pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN && !sets.photosChanged) {
			sets.playClickSound();
			sets.setEditMode(false);
			handled = true;
		}
	    return handled;
	}
    
}
